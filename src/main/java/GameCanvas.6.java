import com.nokia.mid.ui.FullCanvas;
import java.util.Vector;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class GameCanvas extends FullCanvas implements Runnable{
    private String thisPone;
    private int state ;
    private int selIndex;
    private int timeCnt;
    private int gameIndex;
    private int stage;
    private int coin=1;
    private int scX;//背景滑动
    private int chX;//人物所在位置
    private int sleep = 100;
    /**
     * Holds the last three attack key codes, newest at index 2.
     */
    private int[] attackCode = new int[3];
    private boolean scrollX = true;
    private int life;
    private int chState;//人物状态
    private int spAttack;//主角特技攻击
    private int chStateCnt;
    private int power;
    private int hp;
    private int level;
    private int exp;

    private int enyCnt = 0;
    private boolean eny;
    private boolean clearBoss;
    private int dieCnt;

    private int itemType = 0;

    private int screenX=128 ;
    private boolean uiOk=false;
    private Image menuImg;

    private Image onImg;
    private Image offImg;
    private Image chrImg;
    private Image fightImg;
    private Image blood1Img;
    private Image blood2Img;
    private Image blood3Img;

    private Image do1Img;
    private Image do2Img;
    private Image birdImg;
    private Image treeImg;
    private Image bad01Img;
    private Image bad02Img;
    private Image bad1Img;
    private Image bad2Img;
    private Image bad3Img;
    private Image bad4Img;
    private boolean sb = true;
    private int stageFlash = 0;
    private Vector bolt ;
    private boolean enyLine = false;
    private int chatCnt = 0;
    private int levelupCnt;
    /**
     * Door animation counter: runs from 10 down to 0, one step per frame, 7 px per step.
     */
    private int doCnt = 10;

    private void drawStory(Graphics g){
        // clip to screen
        setClip(0,0,128,144);
        if (doCnt > 0) {
            // fill screen
            g.setColor(0xffffff);
            fillRect(0,0, 128, 140);

            // draw blood and fight
            setClip(0,0,128,160);
            drawImage(blood3Img, 40-32, 40, 0);
            drawImage(blood2Img, 47-32, 55, 0);
            drawImage(blood1Img, 34-32, 5, 0);
            drawImage(chrImg, 47, 32, 0);
            setClip(17,10,84,34);
            drawImage(fightImg, 17, 10, 0);
            setClip(0, 0, 128, 160);
        }

        // draw door
        if (doCnt >= 0) {
            // left door
            setClip(0,50,64,100);
            // The door panel slides down 7 px per frame: y is -10 at doCnt 10, 25 at 5 and 60 at
            // 0.
            drawImage(do2Img, 41-32, 60-doCnt*7, 0);
            drawImage(do1Img, 32-32, 60-10, 0);
            // right door
            setClip(64,50,64,100);
            drawImage(do2Img, 51-32, 60-doCnt*7, 0);
            drawImage(do1Img, 42-32, 60-10, 0);
            // counter
            doCnt--;
            if (doCnt < 0) {
                doCnt = 0;
            }
        }

        g.setColor(0x000000);
        // Reveals the dark area below y=60 as the door rises. doCnt is at most 9 here, so the
        // height runs from 2 (doCnt 9) to 65 (doCnt 0).
        setClip(0,60,128, (10-doCnt)*7-5);
        if (doCnt <= 0) {
            // left door
            setClip(0,0,64,160);
            drawImage(do2Img, 9, 60, 0);
            drawImage(do1Img, 0, 60-10, 0);
            // right door
            setClip(64,0,64,160);
            drawImage(do2Img, 19, 60, 0);
            drawImage(do1Img, 10, 60-10, 0);
            // scrolling story text
            setClip(15,70,98,60);
            g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_PLAIN,Font.SIZE_SMALL));
                // Lines sit 14 px apart and scroll up 2 px per tick from a start y of 130.
                for(int i=0;i<cin1.length;i++)
                    drawString(cin1[i],20,i*14-timeCnt*2+90+40,Graphics.LEFT | Graphics.TOP);
                // Ends the story once the last line's y has passed 25, well above the text clip
                // top of 70. Example: with 5 lines, 4*14+105 = 161 goes negative at timeCnt 81.
                if(((cin1.length-1)*14-timeCnt*2+65+40)<0){
                    stateChange(2);
                }

        }
    }
    private void drawBird(Graphics g){
        // The bird flies a 10-tick loop, moving 7 px left and 6 px up each tick.
        int time = timeCnt % 10;
        setClip(70-7*time,100-6*time,5,3);
        // time % 3 picks one of three 5-px-wide frames in birdImg by shifting it under the fixed
        // 5x3 clip.
        if((time % 3) == 0){
            drawImage(birdImg,70-7*time,100-6*time,0);
        }
        else if((time %3)==1){
            drawImage(birdImg,70-7*time-5,100-6*time,0);
        }
        else {
            drawImage(birdImg,70-7*time-10,100-6*time,0);
        }
        // Restores the full-screen clip for later drawing.
        setClip(0,0,screenX,160);
    }
    private void drawLeave(Graphics g){

    }
    private void drawTree(Graphics g,int type,int x){
        // Trees appear only in stages 0 and 1.
        if(stage >= 2) return ;
        // tree
        if(!((state == 5) || (state == 11))){
            if(type == 1){
                drawImage(treeImg,x,0,0);
            }else{
                // Type 0 is drawn 48 px left and 30 px down, clipped to a height of 90.
                setClip(0,0,screenX,90);
                drawImage(treeImg,x-48,30,0);
            }
        }else{
            // In states 5 and 11 trees are drawn 29 px lower.
            if(type == 1){
                drawImage(treeImg,x,29,0);
            }else{
                setClip(0,29,screenX,90);
                drawImage(treeImg,x-48,29+30,0);
            }
        }

        setClip(0,0,screenX,160);
    }
    private void drawGress(Graphics g){
        // Every grass frame forces sleep back to 200.
        sleep = 200;
        g.setColor(0x000000);

        int cx ;

        // cx is 0..127, the scroll offset within one screen width. The tufts below repeat every
        // 128 px.
        cx = scX % screenX;
        if((state == 5) || (state == 11)){

            // The first tree repeats every 198 px of scroll. The second appears only once scX
            // reaches 178 and repeats every 378.
            drawTree(g,0,128-scX%(screenX+70));
            if((scX/178)>0) drawTree(g,1,128-scX%(screenX+250));

            int gressY = 119;

            int ngx0 ;
            // Wraps this tuft: once cx exceeds the tuft's base x it moves 128 px right. Example:
            // cx 50 gives ngx1 = -78, so the tuft at 30 draws at 108. cx 0 leaves it in place.
            ngx0 = (cx>0)?(cx-128):cx;
            drawLine(0-ngx0, gressY, 10-ngx0, gressY);
            drawLine(2-ngx0, gressY-1, 8-ngx0, gressY-1);
            drawLine(5-ngx0, gressY-1, 7-ngx0, gressY-10);
            // Blade tips alternate on even and odd ticks, so the grass sways.
            if(timeCnt %2==0)
                drawLine(7-ngx0, gressY-10, 10-ngx0, gressY-18);
            else
                drawLine(7-ngx0, gressY-10, 7-ngx0, gressY-18);

            int ngx1 ;
            ngx1 = (cx>30)?(cx-128):cx;
            if(timeCnt %2==0){
                drawLine(30-ngx1,gressY,25-ngx1,gressY-5);
                drawLine(32-ngx1,gressY,29-ngx1,gressY-3);
                drawLine(34-ngx1,gressY,36-ngx1,gressY-3);
                drawLine(35-ngx1,gressY,40-ngx1,gressY-5);
            }
            else{
                drawLine(30-ngx1,gressY,25-ngx1-1,gressY-5);
                drawLine(32-ngx1,gressY,29-ngx1-1,gressY-3);
                drawLine(34-ngx1,gressY,36-ngx1-1,gressY-3);
                drawLine(35-ngx1,gressY,40-ngx1-1,gressY-5);
            }
            int ngx2 ;
            ngx2 = (cx>40)?(cx-128):cx;
            if(timeCnt %2==0){
                drawLine(40-ngx2,gressY-1, 45-ngx2,gressY-1);
                drawLine(45-ngx2,gressY-1, 47-ngx2,gressY-5);
            }
            else{
                drawLine(40-ngx2,gressY-1, 45-ngx2,gressY-1);
                drawLine(45-ngx2,gressY-1, 46-ngx2,gressY-6);
            }
            int ngx3 ;
            ngx3 = (cx>60)?(cx-128):cx;
            drawLine(51-ngx3,gressY-1,51-ngx3,gressY-4);
            drawLine(52-ngx3,gressY-1,55-ngx3,gressY-4);
            drawLine(60-ngx3,gressY-1,63-ngx3,gressY-1);
            drawLine(60-ngx3,gressY-1,63-ngx3,gressY-1);
            drawLine(70-ngx3,gressY-1,75-ngx3,gressY-7);
            int ngx4 ;
            ngx4 = (cx>80)?(cx-128):cx;
            if(timeCnt %2==0){
                drawLine(30-ngx4+45,gressY,25-ngx4+45,gressY-5);
                drawLine(32-ngx4+45,gressY,29-ngx4+45,gressY-3);
                drawLine(34-ngx4+45,gressY,36-ngx4+45,gressY-3);
                drawLine(35-ngx4+45,gressY,40-ngx4+45,gressY-5);
            }
            else{
                drawLine(30-ngx4+45,gressY,25-ngx4-1+45,gressY-5);
                drawLine(32-ngx4+45,gressY,29-ngx4-1+45,gressY-3);
                drawLine(34-ngx4+45,gressY,36-ngx4-1+45,gressY-3);
                drawLine(35-ngx4+45,gressY,40-ngx4-1+45,gressY-5);
            }
            int ngx5 ;
            ngx5 = (cx>80)?(cx-128):cx;
            drawLine(90-ngx5,gressY-1,100-ngx5,gressY-1);
            drawLine(92-ngx5,gressY-2,99-ngx5,gressY-2);
            drawLine(95-ngx5,gressY-2,98-ngx5,gressY-6);
            if(timeCnt %2==0){
                drawLine(98-ngx5,gressY-6,101-ngx5,gressY-9);
            }
            else{
                drawLine(98-ngx5,gressY-6,103-ngx5,gressY-7);
            }
            int ngx6 ;
            ngx6 = (cx>100)?(cx-128):cx;
            drawLine(100-ngx6,gressY-1,110-ngx6,gressY-1);
            drawLine(102-ngx6,gressY-2,109-ngx6,gressY-2);
            drawLine(105-ngx6,gressY-2,108-ngx6,gressY-6);
            drawLine(107-ngx6,gressY-2,111-ngx6,gressY-5);
            if(timeCnt %2==0){
                drawLine(108-ngx6,gressY-6,109-ngx6,gressY-9);
                drawLine(111-ngx6,gressY-5,114-ngx6,gressY-7);
            }
            else {
                drawLine(108-ngx6,gressY-6,109-ngx6,gressY-7);
                drawLine(111-ngx6,gressY-5,115-ngx6,gressY-6);
            }
            int ngx7 ;
            ngx7 = (cx>120)?(cx-128):cx;
            drawLine(120-ngx7,gressY-1,125-ngx7,gressY-1);
            drawLine(122-ngx7,gressY-2,124-ngx7,gressY-5);
            drawLine(125-ngx7,gressY-2,128-ngx7,gressY-6);
        }else{
            drawTree(g,0,128-scX%(screenX+70));
            if((scX/178)>0) drawTree(g,1,128-scX%(screenX+250));

            // Outside states 5 and 11 the ground line is 29 px higher (90 rather than 119),
            // matching drawTree's offset.
            int gressY = 90;

            // fixed tufts
            drawLine(0, gressY-1, 2, gressY-1);
            drawLine(30, gressY-1, 32, gressY-1);
            drawLine(45, gressY-1, 47, gressY-1);
            drawLine(89, gressY-1, 91, gressY-1);

            int ngx0 ;
            ngx0 = (cx>0)?(cx-128):cx;
            drawLine(0-ngx0, gressY, 10-ngx0, gressY);
            drawLine(2-ngx0, gressY-1, 8-ngx0, gressY-1);
            drawLine(5-ngx0, gressY-1, 7-ngx0, gressY-10);
            if(timeCnt %2==0)
                drawLine(7-ngx0, gressY-10, 10-ngx0, gressY-18);
            else
                drawLine(7-ngx0, gressY-10, 7-ngx0, gressY-18);

            int ngx1 ;
            ngx1 = (cx>30)?(cx-128):cx;
            if(timeCnt %2==0){
                drawLine(30-ngx1,gressY,25-ngx1,gressY-5);
                drawLine(32-ngx1,gressY,29-ngx1,gressY-3);
                drawLine(34-ngx1,gressY,36-ngx1,gressY-3);
                drawLine(35-ngx1,gressY,40-ngx1,gressY-5);
            }
            else{
                drawLine(30-ngx1,gressY,25-ngx1-1,gressY-5);
                drawLine(32-ngx1,gressY,29-ngx1-1,gressY-3);
                drawLine(34-ngx1,gressY,36-ngx1-1,gressY-3);
                drawLine(35-ngx1,gressY,40-ngx1-1,gressY-5);
            }
            int ngx2 ;
            ngx2 = (cx>40)?(cx-128):cx;
            if(timeCnt %2==0){
                drawLine(40-ngx2,gressY-1, 45-ngx2,gressY-1);
                drawLine(45-ngx2,gressY-1, 47-ngx2,gressY-5);
            }
            else{
                drawLine(40-ngx2,gressY-1, 45-ngx2,gressY-1);
                drawLine(45-ngx2,gressY-1, 46-ngx2,gressY-6);
            }
            int ngx3 ;
            ngx3 = (cx>60)?(cx-128):cx;
            drawLine(51-ngx3,gressY-1,51-ngx3,gressY-4);
            drawLine(52-ngx3,gressY-1,55-ngx3,gressY-4);
            drawLine(60-ngx3,gressY-1,63-ngx3,gressY-1);
            drawLine(60-ngx3,gressY-1,63-ngx3,gressY-1);
            drawLine(70-ngx3,gressY-1,75-ngx3,gressY-7);
            int ngx4 ;
            ngx4 = (cx>80)?(cx-128):cx;
            if(timeCnt %2==0){
                drawLine(30-ngx4+45,gressY,25-ngx4+45,gressY-5);
                drawLine(32-ngx4+45,gressY,29-ngx4+45,gressY-3);
                drawLine(34-ngx4+45,gressY,36-ngx4+45,gressY-3);
                drawLine(35-ngx4+45,gressY,40-ngx4+45,gressY-5);
            }
            else{
                drawLine(30-ngx4+45,gressY,25-ngx4-1+45,gressY-5);
                drawLine(32-ngx4+45,gressY,29-ngx4-1+45,gressY-3);
                drawLine(34-ngx4+45,gressY,36-ngx4-1+45,gressY-3);
                drawLine(35-ngx4+45,gressY,40-ngx4-1+45,gressY-5);
            }
            int ngx5 ;
            ngx5 = (cx>80)?(cx-128):cx;
            drawLine(90-ngx5,gressY-1,100-ngx5,gressY-1);
            drawLine(92-ngx5,gressY-2,99-ngx5,gressY-2);
            drawLine(95-ngx5,gressY-2,98-ngx5,gressY-6);
            if(timeCnt %2==0){
                drawLine(98-ngx5,gressY-6,101-ngx5,gressY-9);
            }
            else{
                drawLine(98-ngx5,gressY-6,103-ngx5,gressY-7);
            }
            int ngx6 ;
            ngx6 = (cx>100)?(cx-128):cx;
            drawLine(100-ngx6,gressY-1,110-ngx6,gressY-1);
            drawLine(102-ngx6,gressY-2,109-ngx6,gressY-2);
            drawLine(105-ngx6,gressY-2,108-ngx6,gressY-6);
            drawLine(107-ngx6,gressY-2,111-ngx6,gressY-5);
            if(timeCnt %2==0){
                drawLine(108-ngx6,gressY-6,109-ngx6,gressY-9);
                drawLine(111-ngx6,gressY-5,114-ngx6,gressY-7);
            }
            else {
                drawLine(108-ngx6,gressY-6,109-ngx6,gressY-7);
                drawLine(111-ngx6,gressY-5,115-ngx6,gressY-6);
            }
            int ngx7 ;
            ngx7 = (cx>120)?(cx-128):cx;
            drawLine(120-ngx7,gressY-1,125-ngx7,gressY-1);
            drawLine(122-ngx7,gressY-2,124-ngx7,gressY-5);
            drawLine(125-ngx7,gressY-2,128-ngx7,gressY-6);
        }
    }
    
    private void drawTitle(Graphics g) {
        int title_x = 38, title_y = 70,title_w = 52,title_h=8;

        // clip to screen
        setClip(0,0,128,144);
        if (doCnt > 0) {
            // fill screen
            g.setColor(0xffffff);
            fillRect(0,0, 128,144);

            // draw blood and fight
            setClip(0,0,128,160);
            drawImage(blood3Img, 40-32, 40, 0);
            drawImage(blood2Img, 47-32, 55, 0);
            drawImage(blood1Img, 34-32, 5, 0);
            drawImage(chrImg, 47, 32, 0);
            setClip(17,10,84,34);
            drawImage(fightImg, 17, 10, 0);
            setClip(0, 0, 128, 160);
        }
        // Fires once per door opening. The first frame sees 10 and decrements, so 9 is seen only
        // on the second frame.
        if(doCnt == 9){
            sb11();
        }
        // draw door
        if (doCnt >= 0) {
            setClip(0,50,128,100);
            drawImage(do2Img, 46-32, 60-doCnt*7, 0);
            drawImage(do1Img, 37-32, 60-10, 0);
            // counter
            doCnt--;
            if (doCnt < 0) {
                doCnt = 0;
            }
        }

        g.setColor(0x000000);
        setClip(0,60,128, (10-doCnt)*7-5);  

        g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_SMALL));
        if (doCnt <= 0) {
            setClip(38,70, 52,55);
            
            try{
                drawImage(menuImg,title_x,title_y,0);
                if(sb){
                    setClip(76,99,13,7);
                    drawImage(onImg,63,99,0);
                }
                else{
                    setClip(76,99,19,7);
                    drawImage(offImg,57,99,0);
                }
            }
            catch(Exception e){
            }
            // highlight the selected menu row
            int title_x2 = -16;
            // Row y offsets are 0, 10, 18, 28, 37 and 48. A selIndex outside 0..5 leaves the
            // 38,70,52,55 clip.
            if(selIndex == 0){
                setClip(title_x,title_y,title_w,title_h);
            }
            else if(selIndex == 1){
                setClip(title_x,title_y+10,title_w,title_h);
            }
            else if(selIndex == 2){
                setClip(title_x,title_y+18,title_w,title_h);
            }
            else if(selIndex == 3){
                // On the sound row the on/off image is drawn at x=76 rather than 63/57, so a
                // different part of it shows.
                try{
                    if(sb){
                        setClip(76,99,13,7);
                        drawImage(onImg,76,99,0);
                    }
                    else {
                        setClip(76,99,19,7);
                        drawImage(offImg,76,99,0);
                    }
                }
                catch(Exception e){
                }
                setClip(title_x,title_y+28,title_w,title_h);
            }
            else if(selIndex == 4){
                setClip(title_x,title_y+37,title_w,title_h);
            }
            else if(selIndex == 5){
                setClip(title_x,title_y+48,title_w,title_h);
            }
            try{
                // The second copy of menuImg is 54 px further left. It shows only inside the
                // selected row's clip set above.
                drawImage(menuImg,title_x2,title_y,0);
            }
            catch(Exception e){

            }
        }
    }
    private void stateChange(int number){
        if(state == 0 && number == 1){
            // A positive rmsRead2 result sends state 0 to 12 and returns early. State then never
            // becomes 1, and removeData/loadData are skipped.
            if(rmsRead2()>0){
                state = 12;
                doCnt = 10;
                return;
            }
            removeData(0);
            loadData(1);
            timeCnt = 0;
            selIndex = 0;
            
        }
        else if(state==0 && number==5){
            chrInit();
        }
        else if(state==1){
            gameInit();
            
        }
        selIndex = 0;
        // Every state change restarts the door animation from 10 frames.
        doCnt = 10;
        state = number;
    }
    /**
     * Resets only the character fields. Scroll, stage, enemies and bolt keep their values.
     */
    private void chrInit(){
        chX = 20;
        scrollX = true;
        spAttack = 0;
        selIndex = 0;
        chState = 0;
        chStateCnt = 0;
        gameIndex = 0;
        levelupCnt = 0;
        life = 3;

        level = 1;
        power = 50;
        hp = 50;
        exp = 0;
    }
    /**
     * Full reset: drops enemy images, replaces bolt with an empty Vector, and clears stage, scroll
     * and attack history.
     */
    private void gameInit(){

        itemType = 0;
        coin = 1;
        bad02Img = null;
        bad01Img = null;
        bad1Img = null;
        bad2Img = null;
        bad3Img = null;
        bad4Img = null;
        uiOk = true;

        spAttack = 0;
        selIndex = 0;
        chState = 0;
        timeCnt = 0;
        chStateCnt = 0;
        gameIndex = 0;
        chX = 30;
        sleep = 200;
        levelupCnt = 0;
        scX = 200;
        life = 3;
        stage = 0;
        enyCnt = 0;
        chatCnt = 0;

        level = 1;
        power = 50;
        hp = 50;
        exp = 0;
        dieCnt = 0;

        bolt = new Vector<Object>();
        
        eny =false;
        enyLine = false;
        clearBoss = false;

        // Counts down elsewhere; 14 is the starting value for each new game.
        stageFlash = 14;
        for(int i = 0 ; i<3;i++) attackCode[i] = 0;
    }
    /**
     * chStateCnt holds how many ticks the new state lasts. Cases 1-5 get 3, 6-8 get 7, and 10 gets
     * 5.
     */
    private void chChange(int ch){
        switch(ch){
            case 1:
            case 2:
                    chStateCnt = 3;
                break;
            case 3:
            case 4:
            case 5:
                // With power under 5 the attack is refused and chState stays unchanged.
                if(power<5) return ;
                chStateCnt = 3;
                break;

            case 6:
            case 7:
            case 8:
                chStateCnt = 7;
                break;
            case 10:
                // Case 10 still sets chState with low power, but leaves chStateCnt at its old
                // value.
                if(power>=5) chStateCnt = 5;
                break;
        }
        chState = ch;
    }
    

    // remaps key codes for the Nokia3650 keypad
    private int keyTr(int key){
        // Maps by ASCII digit: '0'->'3', '9'->'6', '8'->'9', '2'->'4', '3'->'7', '6'->'2'. A
        // single pass is done, so remapped keys are not remapped again. All other codes pass
        // through.
        int returnVal = key;
        if(key == 48) returnVal = 51;
        else if(key == 57) returnVal = 54;
        else if(key == 56) returnVal = 57;
        else if(key == 49) returnVal = 49;
        else if(key == 50) returnVal = 52;
        else if(key == 51) returnVal = 55;
        else if(key == 54) returnVal = 50;

        return returnVal;
    }
    private void actionKey(int key){
        System.out.println("key===" + key);

        // thisPone must be set before the first key event, because equals is called on it.
        if(thisPone.equals("Nokia3650")){
            key = keyTr(key);
        }

        // Input is ignored while state 13 is running, when hp is 0 or less, during a special
        // attack with ticks left, and while chState is 10.
        if((chState==13) && (chStateCnt>0) ) return ;
        if(hp <= 0) return;
        if((spAttack)>0 && (chStateCnt>0)) return;
        if(chState == 10) return ;
        // Key codes -4 and '2' are the same action, as are -3 and '5', and -2 and '9'.
        if(key == -4 || key == '2'){
            chChange(1);
        }else if(key == -3 || key == '5'){
            chChange(2);
        }else if(key == -1){
            chChange(10);
        }else if(key =='3'){
            // sb8 runs even when chChange then refuses the attack for low power.
            sb8();
            chChange(3);
        }else if(key == '6'){
            sb8();
            chChange(4);
        }else if(key == '9' || key == -2){
            sb8();
            chChange(5);
        }else if(key == '1'){
            chChange(6);
        }else if(key == '4'){
            chChange(7);
        }else if(key =='7'){
            chChange(8);
        }
        else{
            // Unlisted keys leave chState and attackCode untouched.
            return;
        }

        // With power under 5 attack keys are not recorded, so no combo can build up.
        if(power < 5) return;
        // remember the last three attack keys
        if((key=='3') || (key=='6') || (key == '9') ){
             // Shift register of the last three attack keys, oldest first. Pressing 3, 6, 9 leaves
             // {'3','6','9'}. Codes are stored after keyTr remapping.
             attackCode[0] = attackCode[1];
             attackCode[1] = attackCode[2];
             attackCode[2] = key;
        }

    }


}
