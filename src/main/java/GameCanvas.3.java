import com.nokia.mid.ui.FullCanvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class GameCanvas extends FullCanvas implements Runnable {
    /* Image */
	private String thisPone;
	private Image helpImg;					// 게임도움말
	                private Image arrowImg;
	                private Image chrImg;
	                private Image fightImg;
	                private Image blood1Img;
	                private Image blood2Img;
	                private Image blood3Img;
	                private Image do1Img;
	                private Image do2Img;
	                private Image cloudImg;
	                private Image[] bgImg = new Image[3];
	                private Image uiImg;
	                private Image itemImg;
	                private Image captionImg;

	            private boolean sb = true;
	            private Graphics dg;
	            private int doCnt = 10; // 화면 발생 변수
	            private int timeCnt; // 구름의 이동에 사용되는 변수

	        private int state;

	        private int loadCnt = 0;
	                private int selIndex;

	        private int helpIndex; // help 화면의 페이지 번호
	        private int stage; // 스테이지 index 는 0,1,2,3,...
	        private int stageFlash;
	        private boolean pauseCnt = false;



	/* 화면 오프셋(24,13)을 더해 그리는 함수들 */
    private void drawRoundRect(int nX, int nY, int nWidth, int nHeight, int nArcWidth, int nArcHeight) {
        // Every helper adds the same frame offset, so callers work in frame coordinates and the
        // result lands inside the 176x208 screen; 24+128+24 = 176. For example, drawString at
        // (64,20) is drawn at (88,33). All the helpers must keep the same pair.
        final int FRAME_X = 24, FRAME_Y = 13;
        dg.drawRoundRect(nX+FRAME_X, nY+FRAME_Y, nWidth, nHeight, nArcWidth, nArcHeight);
    }
    private void setClip(int nX, int nY, int nWidth, int nHeight) {
        final int FRAME_X = 24, FRAME_Y = 13;
        dg.setClip(nX + FRAME_X, nY + FRAME_Y, nWidth, nHeight);
    }
    private void drawString(String s, int x, int y, int anchor) {
        final int FRAME_X = 24, FRAME_Y = 13;
        dg.drawString(s, x + FRAME_X, y + FRAME_Y, anchor);
    }
    private void drawImage(Image i, int x, int y, int anchor) {
        final int FRAME_X = 24, FRAME_Y = 13;
        dg.drawImage(i, x + FRAME_X, y + FRAME_Y, anchor);
    }
    private void drawLine(int x1, int y1, int x2, int y2) {
        final int FRAME_X = 24, FRAME_Y = 13;
        dg.drawLine(x1 + FRAME_X, y1 + FRAME_Y, x2 + FRAME_X, y2 + FRAME_Y);
    }
    private void drawRect(int x, int y, int width, int height) {
        final int FRAME_X = 24, FRAME_Y = 13;
        dg.drawRect(x + FRAME_X,y + FRAME_Y, width, height);
    }
    private void fillRect(int x, int y, int width, int height) {
        final int FRAME_X = 24, FRAME_Y = 13;
        dg.fillRect(x + FRAME_X, y + FRAME_Y, width, height);
    }
    private void fillRoundRect(int x, int y, int width, int height, int arcwidth, int archeight) {
        final int FRAME_X = 24, FRAME_Y = 13;
        dg.fillRoundRect(x + FRAME_X, y + FRAME_Y, width, height, arcwidth, archeight);
    }
    
    /* 화면을 그리는 함수 */
    public void paint(Graphics g) {
    	// The helpers draw through dg, so it must be set before any draw method runs; it holds the
    	// Graphics of the current paint only.
    	dg=g;
        if(state==10) { // 로딩 화면 출력
            drawLoading(g);
        } else if(state==0){ // 타이틀 화면을 출력
            drawTitle(g);
        } else if(state==1) { // 스토리 화면(Static Image) 출력
            drawStory(g);
        } else if(state==2) { // 게임 화면 출력
            drawGame(g);
        } else if(state==3) { // 게임오버 화면 출력
            drawGameOver(g);
        } else if(state==4) { // 일시정지 화면 출력
            drawPause(g);
        } else if(state==5){ // 게임 도움말 화면 출력
            drawHelp(g);
        } else if(state==7) { // 소개화면 출력
            drawAbout(g);
        } else if(state==8) { // 게임 클리어의 화면 출력
            drawClear(g);
        } else if(state==11) { // 도움말 화면 출력
            drawSHelp(g);
        } else if(state==12) { // 새 게임 확인 화면 출력
            drawNew(g);
        }
        // The caption and bar are drawn last, over the state screen, in raw screen coordinates.
        // The clip is reset to the whole screen because the frame helpers leave a smaller clip
        // behind. Only the first loading frame (state 10, loadCnt 0) skips them.
        if(!(state==10 && loadCnt==0)) {
            g.setClip(0,0,176,208);
            g.drawImage(captionImg,0,0,0);
            setBar(g);
        }
    }
    
    /* 방문자의 choice 에 따라 새로운 게임을 결정하는 화면을 출력하는 함수 */
    private void drawNew(Graphics g){
        setClip(0,0,128,144);
        if(doCnt>0) {
            g.setColor(0xffffff);
            fillRect(0,0,128,144);
            setClip(0,0,128,144);
            drawImage(blood3Img,8,40,0);
            drawImage(blood2Img,15,55,0);
            drawImage(blood1Img,2,5,0);
            drawImage(chrImg,47,32,0);
            setClip(17,10,84,34);
            drawImage(fightImg,17,10,0);
        }
        // This is tested before the decrement, so it fires on the paint where doCnt is 9, once per
        // run of the countdown.
        if(doCnt==9) {
            sb11();
        }

        if(doCnt>=0){
            setClip(0,50,128,89);
            // doCnt counts down once per paint. The panel's y = 60-7*doCnt slides from -10 at
            // doCnt 10 to 60 at 0. Clamping at 0 keeps the text branch below showing on every
            // later paint.
            drawImage(do2Img,14,60-7*doCnt,0);
            drawImage(do1Img,5,50,0);

            doCnt--;
            if(doCnt<0)
                doCnt = 0;
        }
        g.setColor(0);
        setClip(0,60,128,(10-doCnt)*7-5);
        g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_SMALL));
        if(doCnt<=0) {
            setClip(0,0,128,139);
            g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_PLAIN,Font.SIZE_SMALL));
            drawString("Do you want",64,68,g.TOP|g.HCENTER);
            drawString("to start the",64,80,g.TOP|g.HCENTER);
            drawString("game from the",64,92,g.TOP|g.HCENTER);
            drawString("stage '1'?",64,104,g.TOP|g.HCENTER);
            drawString("1.yes   2.no",64,117,g.TOP|g.HCENTER);
        }
    }
    
    /* 도움말 화면을 출력하는 함수 */
    private void drawSHelp(Graphics g) {
        drawHelp(g);
    }
    
    /* 게임 클리어 화면을 출력하는 함수 */
    private void drawClear(Graphics g) {
    		g.setColor(0);
		fillRect(0, 0, 128, 160);
        g.setColor(0x858080);
        // A grey copy is drawn one pixel up-left and one down-right, then white in the middle, to
        // give the title an outline.
        drawString("Game Cleared!",64,20,g.TOP|g.HCENTER);
        drawString("Game Cleared!",66,22,g.TOP|g.HCENTER);
        g.setColor(0xffffff);
        drawString("Game Cleared!",65,21,g.TOP|g.HCENTER);
        g.setColor(0xffffff);
        g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_SMALL));
        drawString("Finally,",64, 43, g.TOP|g.HCENTER);
        drawString("I cleared out the",20, 60, g.TOP|g.LEFT);
        drawString("White Tiger. I'll",20, 72, g.TOP|g.LEFT);
        drawString("never come back  ",20, 84, g.TOP|g.LEFT);
        drawString("to this bloody   ",20, 96, g.TOP|g.LEFT);
        drawString("life. My new life",20, 108, g.TOP|g.LEFT);
        drawString("has just begun.  ",20, 120, g.TOP|g.LEFT);
        // Ending on this screen stops any stage wipe still in progress.
        stageFlash=0;
    }

    /* 게임 도움말 화면을 출력하는 함수 */
    private void drawHelp(Graphics g) {
        setClip(0,0,128,160);
        g.setColor(0xffc07f);
        fillRect(0,0,128,23);
        drawImage(bgImg[0],0,23,0);
        g.setColor(0);
        fillRect(0,23+96,128,25);

        // The ground is drawn before the sliding panels so the panels cover it.
        drawGress(g);
        if(doCnt>=0){
            setClip(0,0,128,100);
            drawImage(do2Img,6,10-7*doCnt,0);
            drawImage(do1Img,0,0,0);
            // The right-hand panel is clipped to the last 38 pixels (x 90 to 127), so only its own
            // copy of do1Img/do2Img shows there.
            setClip(128-38,0,38,160);
            drawImage(do2Img,21,10-7*doCnt,0);
            drawImage(do1Img,10,0,0);

            doCnt--;
            if(doCnt<0)
                doCnt = 0;
        }
        g.setColor(0);
        setClip(0,0,128,(10-doCnt)*7-5);
        if(doCnt<=0) {
            setClip(0,0,128,160);
            g.setColor(0xad1c1c);
            setClip(38,6,52,5);
            drawImage(helpImg,38,6,0);
            setClip(70,6,7,5);
            // helpImg holds a row of 7-pixel glyphs on its second row. A 7x5 window at x=70 with
            // the image shifted left by helpIndex*7 and up by 7 shows one glyph. For example,
            // helpIndex 3 puts the image at x=49, so image columns 21 to 27 show.
            drawImage(helpImg,70-helpIndex*7,6-7,0);
            setClip(0,0,128,160);
            if(helpIndex==0){
                g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_PLAIN,Font.SIZE_SMALL));
                drawString("You can equip ",13,20,g.TOP|g.LEFT);
                drawString("yourself with ",13,32,g.TOP|g.LEFT);
                drawString("different skills.",13,44,g.TOP|g.LEFT);
                drawString("Now, try these keys",13,56,g.TOP|g.LEFT);
                drawString("and train yourself.",13,68,g.TOP|g.LEFT);
            }
            else if(helpIndex==1){
                g.setColor(0x000000);
                g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_PLAIN,Font.SIZE_SMALL));
                drawString("Move",64,20,g.TOP|g.HCENTER);
                g.setColor(0xad1c1c);
                drawString("foward",30,32,g.TOP|g.LEFT);
                drawString("back",30,44,g.TOP|g.LEFT);
                drawString("jump",30,56,g.TOP|g.LEFT);
                drawString("  ",70,56,g.TOP|g.LEFT);
                drawString("down",30,68,g.TOP|g.LEFT);
                drawString("  ",70,68,g.TOP|g.LEFT);
                // thisPone must be non-null before help pages 1 to 4 are painted, or equals
                // throws. The key labels shown depend on this string alone.
                if(thisPone.equals("Nokia3650")) {
                	drawString(" 6, ",70,32,g.TOP|g.LEFT);
                    drawString(" 5, ",70,44,g.TOP|g.LEFT);
                } else {
                    drawString(" 2, ",70,32,g.TOP|g.LEFT);
                    drawString(" 5, ",70,44,g.TOP|g.LEFT);
                }
                // Each arrow is one cell of arrowImg, picked by a small clip with the image
                // shifted under it. A failed draw is dropped so the rest of the page still paints.
                try{
                    setClip(86,32,9,10);
                    drawImage(arrowImg,53,32,0);
                }catch(Exception e){}
                try{
                    setClip(86,44,8,10);
                    drawImage(arrowImg,86,44,0);
                }catch(Exception e){}
                try{
                    setClip(77,58,10,10);
                    drawImage(arrowImg,67,58,0);
                }catch(Exception e){}
                try{
                    setClip(77,70,10,10);
                    drawImage(arrowImg,56,70,0);
                }catch(Exception e){}
                // The help demo pages run the same update-then-draw sequence every paint, so the
                // character moves while the page is open. Keep the order: actions, then scroll,
                // then attack count, then draw.
                addPower(100);
                actionCh();
                scroll();
                attackCount();
                drawChr(g);
            }
            else if(helpIndex==2){
                g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_PLAIN,Font.SIZE_SMALL));
                g.setColor(0);
                drawString("Attack",64,22,g.TOP|g.HCENTER);
                g.setColor(0xad1c1c);
                drawString("upper",30,34,g.TOP|g.LEFT);
                drawString("middle",30,48,g.TOP|g.LEFT);
                drawString("bottom",30,62,g.TOP|g.LEFT);
                if(thisPone.equals("Nokia3650")) {
                    drawString("(0)",80,34,g.TOP|g.LEFT);
                    drawString("(9)",80,48,g.TOP|g.LEFT);
                    drawString("(8)",80,62,g.TOP|g.LEFT);
                } else {
                    drawString("(3)",80,34,g.TOP|g.LEFT);
                    drawString("(6)",80,48,g.TOP|g.LEFT);
                    drawString("(9)",80,62,g.TOP|g.LEFT);
                }
                addPower(100);
                actionCh();
                scroll();
                attackCount();
                drawChr(g);
            }
            else if(helpIndex==3){
                g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_PLAIN,Font.SIZE_SMALL));
                g.setColor(0);
                drawString("Defence",64,25,g.TOP|g.HCENTER);
                g.setColor(0xad1c1c);
                drawString("upper ",30,41,g.TOP|g.LEFT);
                drawString("bottom",30,58,g.TOP|g.LEFT);
                if(thisPone.equals("Nokia3650")) {
                    drawString("(1,2)",75,41,g.TOP|g.LEFT);
                    drawString("(3)",75,58,g.TOP|g.LEFT);
                } else {
                    drawString("(1,4)",75,41,g.TOP|g.LEFT);
                    drawString("(7)",75,58,g.TOP|g.LEFT);
                }
                addPower(100);
                actionCh();
                scroll();
                attackCount();
                drawChr(g);
            }
            else if(helpIndex==4){
                // doCnt is already 0 inside this branch, so this test always passes here.
                if(doCnt<=0) {
                    setClip(0,70,128,40);
                    drawImage(do2Img,6,20,0);
                    setClip(28,70,100,40);
                    drawImage(do2Img,21,20,0);
                    setClip(0,0,128,144);
                }
                g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_PLAIN,Font.SIZE_SMALL));
                drawString("PA",15,42,g.TOP|g.LEFT);
                drawString("BI",15,55,g.TOP|g.LEFT);
                drawString("SIN",60,42,g.TOP|g.LEFT);
                drawString("HAK",60,55,g.TOP|g.LEFT);
                drawString("CHOO",15,67,g.TOP|g.LEFT);
                drawString("YONG",15,79,g.TOP|g.LEFT);
                if(thisPone.equals("Nokia3650")) {
                    drawString("(8,0)",30,42,g.TOP|g.LEFT);
                    drawString("(0,9)",30,55,g.TOP|g.LEFT);
                    drawString("(9,8)",80,42,g.TOP|g.LEFT);
                    drawString("(9,8,0)",80,55,g.TOP|g.LEFT);
                    drawString("(8,0,9)",45,67,g.TOP|g.LEFT);
                    drawString("(0,9,8)",45,79,g.TOP|g.LEFT);
                } else {
                    drawString("(9,3)",30,42,g.TOP|g.LEFT);
                    drawString("(3,6)",30,55,g.TOP|g.LEFT);
                    drawString("(6,9)",80,42,g.TOP|g.LEFT);
                    drawString("(6,9,3)",80,55,g.TOP|g.LEFT);
                    drawString("(9,3,6)",45,67,g.TOP|g.LEFT);
                    drawString("(3,6,9)",45,79,g.TOP|g.LEFT);
                }
                g.setColor(0);
                drawString("Learn different skills",12,16,g.TOP|g.LEFT);
                drawString("by hitting keys below",12,29,g.TOP|g.LEFT);
                addPower(100);
                actionCh();
                scroll();
                attackCount();
                drawChr(g);
                drawChr(g);
            }
            else if(helpIndex==5){
                g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_SMALL));
                g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_PLAIN,Font.SIZE_SMALL));
                g.setColor(0);
                drawString("Experience Gauge",15,20,g.TOP|g.LEFT);
                g.setColor(0xad1c1c);
                drawString("Gain this by ",15,35,g.TOP|g.LEFT);
                drawString("defeating enemies",15,47,g.TOP|g.LEFT);
                drawString("to strengthen",15,59,g.TOP|g.LEFT);
                drawString("your character.",15,71,g.TOP|g.LEFT);
                // Each gauge page clips to the 24-pixel UI strip before drawing uiImg. The red
                // rectangle then marks the gauge the page describes.
                setClip(0,105,128,24);
                try{
                    drawImage(uiImg,0,105,0);
                } catch(Exception e) {}
                g.setColor(0xff0000);
                drawRect(20,110,88,5);
                setClip(0,0,128,160);
            }
            else if(helpIndex==6){
                g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_SMALL));
                g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_PLAIN,Font.SIZE_SMALL));
                g.setColor(0);
                drawString("HP(Health Point)",64,20,g.TOP|g.HCENTER);
                g.setColor(0xad1c1c);
                drawString("This level will  ",20,35,g.TOP|g.LEFT);
                drawString("be dropped if    ",20,47,g.TOP|g.LEFT);
                drawString("you are hit by   ",20,59,g.TOP|g.LEFT);
                drawString("enemies.         ",20,71,g.TOP|g.LEFT);
                setClip(0,105,128,24);
                try{
                    drawImage(uiImg,0,105,0);
                } catch(Exception e) {}
                g.setColor(0xff0000);
                drawRect(19,122,45,5);
                setClip(0,0,128,160);
            }
            else if(helpIndex==7){
                g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_SMALL));
                g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_PLAIN,Font.SIZE_SMALL));
                g.setColor(0);
                drawString("Power",64,20,g.TOP|g.HCENTER);
                g.setColor(0xad1c1c);
                drawString("Power for attack.",20,35,g.TOP|g.LEFT);
                drawString("If this is empty,",20,47,g.TOP|g.LEFT);
                drawString("you can't attack.",20,59,g.TOP|g.LEFT);
                drawString("",20,60,g.TOP|g.LEFT);
                setClip(0,105,128,24);
                try{
                    drawImage(uiImg,0,105,0);
                } catch(Exception e) {}
                g.setColor(0xff0000);
                drawRect(19,116,45,5);
                setClip(0,0,128,160);
            }
            else if(helpIndex==8){
                g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_PLAIN,Font.SIZE_SMALL));
                g.setColor(0);
                drawString("Item",64,20,g.TOP|g.HCENTER);
                g.setColor(0xad1c1c);
                drawString("+HP 30",30,35,g.TOP|g.LEFT);
                drawString("+POWER 30",30,48,g.TOP|g.LEFT);
                drawString("+POWER,HP 30",30,61,g.TOP|g.LEFT);
                if(doCnt<=0) {
                    // itemImg holds 7x8 icons side by side. Offsets of 0, 7 and 14 pixels pick the
                    // first, second and third icons for the three lines of text.
                    setClip(20,37,7,8);
                    drawImage(itemImg,20,37,0);
                    setClip(20,50,7,8);
                    drawImage(itemImg,13,50,0);
                    setClip(20,63,7,8);
                    drawImage(itemImg,6,63,0);
                }
                setClip(0,0,128,160);

            }
        }
    }

    /* 게임 개발자 소개 화면을 출력하는 함수 */
    private void drawAbout(Graphics g) {
        setClip(0,0,128,140);
        g.setColor(0xffffff);
        fillRect(0, 0, 128-8*0,140);
        setClip(0,0,128,160);
        drawImage(blood3Img,8,40,0);
        drawImage(blood2Img,15,55,0);
        drawImage(blood1Img,2,5,0);
        drawImage(chrImg,47,32,0);
        setClip(17,10,84,34);
        drawImage(fightImg,17,10,0);

        setClip(0,0,128,160);
        if(doCnt>=0){
            setClip(0,50,128,100);
            drawImage(do2Img,14,60-7*doCnt,0);
            drawImage(do1Img,5,50,0);

            doCnt--;
            if(doCnt<0)
                doCnt = 0;
        }

        if(doCnt<=0) {
            g.setColor(0);
            g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_PLAIN,Font.SIZE_SMALL));
            try {
                // The image is loaded from the JAR on every paint once the countdown ends. A
                // failed load is ignored so the text below is still drawn.
                drawImage(Image.createImage("/about.png"),47,56,0);
            } catch(Exception e) {}
            setClip(0,60,128,90);
            g.setColor(0);
            g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_PLAIN,Font.SIZE_SMALL));
            drawString("URL:",64,70,g.TOP|g.HCENTER);
            drawString("www.gamestudio.example",64,82,g.TOP|g.HCENTER);
            drawString("/KungFuFighter",64,94,g.TOP|g.HCENTER);
            drawString("EMAIL:",64,108,g.TOP|g.HCENTER);
            drawString("info@gamestudio.example",64,120,g.TOP|g.HCENTER);
        }

    }
    
    /* PAUSE MENU 화면을 출력하는 함수 */
    private void drawPause(Graphics g) {
        // The flag is cleared on entry, so it is consumed by the first paint of this state.
        if(pauseCnt==true) {
            pauseCnt=false;
        } else if(doCnt==0) {
        }
        drawGame(g);
        g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_PLAIN,Font.SIZE_SMALL));

        if(doCnt>0){
            setClip(0,20,128,100);
            // The last sliding frame (doCnt 1) gives y = 60-7-30 = 23, the same resting position
            // the settled branch uses, so the panel does not jump.
            drawImage(do2Img,14,60-7*doCnt-30,0);
            drawImage(do1Img,5,20,0);
            g.setColor(0);
            drawString("Options",64,20+3,g.TOP|g.HCENTER);
            doCnt--;
            if(doCnt<0)
                doCnt = 0;
        } else {
            setClip(0,20,128,100);
            drawImage(do2Img,14,23,0);
            drawImage(do1Img,5,20,0);
            g.setColor(0);
            drawString("Options",64,20+3,g.TOP|g.HCENTER);
        }
        g.setColor(0);
        setClip(0,30,128,(10-doCnt)*7-5);
        if(doCnt<=0) {
            setClip(0,0,128,160);
            drawString("RESUME",64,40,g.TOP|g.HCENTER);
            drawString("HELP",64,53,g.TOP|g.HCENTER);
            // The sound label follows sb, so it must be redrawn the same way in the highlight pass
            // below.
            if(sb)
                drawString("SOUND ON",64,66,g.TOP|g.HCENTER);
            else
                drawString("SOUND OFF",64,66,g.TOP|g.HCENTER);
            drawString("QUIT",64,79,g.TOP|g.HCENTER);
            g.setColor(0xff0000);
            // All four items are drawn in black first, and then the one at selIndex (0 to 3) is
            // drawn again in red on top. Any other selIndex leaves no item highlighted.
            if(selIndex==0)
                drawString("RESUME",64,40,g.TOP|g.HCENTER);
            else if(selIndex==1)
                drawString("HELP",64,53,g.TOP|g.HCENTER);
            else if(selIndex==2) {
                if(sb)
                    drawString("SOUND ON",64,66,g.TOP|g.HCENTER);
                else
                    drawString("SOUND OFF",64,66,g.TOP|g.HCENTER);
            } else if(selIndex==3)
                drawString("QUIT",64,79,g.TOP|g.HCENTER);
            }
    }
    
    /* 게임 오버 화면을 출력하는 함수 */
    private void drawGameOver(Graphics g) {
    	
        // The text is drawn only on the paint where pauseCnt was set, and the flag is cleared
        // here. Later paints draw nothing from this method.
        if(pauseCnt==true) {
            pauseCnt=false;
            g.setColor(0x858080);
            drawString("Game Over",30,40,g.TOP|g.LEFT);
            drawString("Game Over",32,42,g.TOP|g.LEFT);
            g.setColor(0);
            drawString("Game Over",31,41,g.TOP|g.LEFT);
        }
    }
    
    /* 게임화면을 그리는 함수 */
    private void drawStage(Graphics g) {
        setClip(0,0,128,160);
        if(stage==0) {
            drawImage(bgImg[0],0,0,0);
            // The cloud moves 3 pixels per tick, from x=128 to 128-63*3 = -61, and starts over
            // every 64 ticks.
            drawImage(cloudImg,128-(timeCnt%64)*3,10,0);
        } else if(stage==1) {
            drawImage(bgImg[1],0,0,0);
        } else if(stage==2) {
            drawImage(bgImg[2],0,0,0);
        } else if(stage==3) {
        	drawImage(bgImg[0],0,0,0);
        	
        }
        drawGress(g);
        drawLeaves(g);
        drawUi(g);
        // The wipe below is limited to the top 90 pixels of the frame.
        setClip(0,0,128,90);
        // Stage Effect
        if(stageFlash>0) {
            g.setColor(0);
            if(stageFlash>15) {
                for(int i=0;i<2;i++) {
                    // In the first half of the wipe (stageFlash 29 down to 16), bars grow by 9
                    // pixels a frame, from 9 to 126. Bands are 30 pixels tall, so the 90-pixel
                    // clip shows three of them.
                    fillRect(0,i*60,(30-stageFlash)*9,30);
                    fillRect((stageFlash-15)*9,i*60+30,(30-stageFlash)*9,30);
                }
            } else {
                for(int i=0;i<3;i++) {
                    // In the second half of the wipe (stageFlash 15 down to 1), the bars shrink
                    // from 135 to 9 pixels wide. Even bands are pinned to the right edge and odd
                    // bands to the left.
                    fillRect((15-stageFlash)*9,i*60,(stageFlash)*9,30);
                    fillRect(0,i*60+30,(stageFlash)*9,30);
                }
            }
            // The wipe advances one step per paint and stops at 0. drawClear sets it to 0, which
            // cuts any wipe short.
            stageFlash--;
        }
    }
}
