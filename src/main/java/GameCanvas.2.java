import com.nokia.mid.ui.FullCanvas;
import java.util.Vector;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class GameCanvas extends FullCanvas implements Runnable {
	private int chX;
	private int chState,chStateCnt;
	private int spAttack;
	private int attackCode[]=new int[3];
	private boolean scrollX=true;
	private int life;
	private int hp;
	private int power;
	private int level;
	private int levelupCnt;
	private int exp;
	private int enyLine0[]={7,8,2,9,1,9,10,1,2,3,7,4,7,1,3,5};
	private int enyCnt=0;
	private int enyType;
	private boolean eny;
	private int enyHp,enyX;
	private int enyState,enyStateCnt;
	private int itemX=0;
	private int loadCnt=0;
	private int timeCnt,stage;
	private int screenX=128,screenY=144;
	private boolean uiOk=false;
	private Image chrImg,fightImg;
	private Image bad01Img,bad02Img,bad1Img,bad2Img,bad3Img,bad4Img;
	private Image enyImg[]=new Image[8];
	private boolean enyBack=false;
	private int enyBackCnt=0;
	private Vector bolt;
	private int scX;
	private boolean enyLine=false;
	private int chatCnt=0;
	private int bad01Type;
	private boolean pauseCnt=false;
	
	private void actEny0() {
		if(enyState ==3||enyState ==4||enyState ==5) {
			// The hit lands on count 2, one tick after the attack state is set at count 0 and the
			// counter reloads to 3.
			if(enyStateCnt==2) {
				if(bad01Type==1) badAttack(2,5);
				else if(bad01Type==2)badAttack(1,5);
				else if(bad01Type==3)badAttack(3,5);
				else if(bad01Type==4) {
					if(timeCnt%3==0)badAttack(1,5);
					else if(timeCnt%3==1)badAttack(2,5);
					else if(timeCnt%3==2)badAttack(3,5);
				}
			}
		}
		if(enyState ==9&&enyStateCnt>0) {
			enyStateCnt--;
			return;
		}
		if(enyStateCnt>0)enyStateCnt--;
		else
		enyStateCnt=3;
		if(enyX>120) enyBack =false;
		if(enyBackCnt<=0) enyBack =false;
		if(enyBackCnt>0) enyBackCnt--;
		// The counter cycles 3, 2, 1, 0, so the enemy only moves on two ticks of every four: 4 px
		// right while backing off, otherwise 3 px left.
		if(enyBack && enyStateCnt<=1) {
			enyState =1;
			enyX+=4;
		}else if(!enyBack && enyStateCnt<=1) {
			enyState =1;
			enyX-=3;
		}
		if(enyStateCnt>1&& enyState ==9) enyState =1;
			
		if((enyX-chX)<=15&&chState !=12) {
			// Attacks start only on the tick the counter reaches 0, at most once per four-tick
			// cycle.
			if(enyStateCnt>0) return;
			if(bad01Type==1) {
				System.out.println("2stick attack");
				enyState =3;
			}else if(bad01Type==2){
				System.out.println("1stick attack");
				enyState =3;
			}
			else if(bad01Type==3) {
				System.out.println("3stick attack");
				enyState =3;
			}
			else if(bad01Type==4) {
				System.out.println("3stick attack");
				if(timeCnt%3==0)enyState =3;
				else if(timeCnt%3==1)enyState =4;
				else if(timeCnt%3==2)enyState =5;
			}
		}
	}
	private void badAttack(int weapon,int enyHit) {
		// Guard states 6 and 7 block weapons 1 and 2, and 8 blocks weapon 3; a blocked hit pushes
		// the player back 2 px instead of dealing damage.
		if(chState==6) {
			if(weapon==1||weapon==2) chX-=2;
			else {
				chDamage(enyHit);
			}
		}
		else if(chState==7) {
			if(weapon==1||weapon==2) chX-=2;
			else {
				chDamage(enyHit);
			}
		}
		else if(chState==8) {
			if(weapon==3) chX-=2;
			else {
				chDamage(enyHit);
			}
		}
		else
		chDamage(enyHit);
	}
	private void actEny1() {
		if(enyState ==9&&enyStateCnt>0) {
			enyStateCnt--;
			return;
		}
		if(enyStateCnt>0) enyStateCnt--;
		else enyStateCnt=2;
		if(enyCnt==4||enyCnt==13){
			// Fires on timeCnt%10 of 1 and 3; on 0 the previous state is kept.
			if(timeCnt%10!=0) {
				if(timeCnt%10==1||timeCnt%10==3) {
					boltAttack(2);
					enyState =3;
				}
				else enyState =0;
			}
		}
		else if(enyCnt==7){
			if(timeCnt%10==0) {
				boltAttack(1);
				enyState =3;
			}
			else if(timeCnt%10==1||timeCnt%10==3) {
				boltAttack(2);
				enyState =3;
			}
			else enyState =0;
		}
	}
	
	private void boltAttack(int type) {
		// Bolt record: {type, x starting 10 px left of the enemy, 3}.
		int bolt0[]=new int[3];
		bolt0[0]=type;
		bolt0[1]=enyX-10;
		bolt0[2]=3;
		bolt.addElement(bolt0);
	}
	
	private void actMboss() {
		// Unlike actEny0, the hit-stun countdown here stops at 1 rather than 0.
		if(enyState ==9&&enyStateCnt>1) {
			enyStateCnt--;
			return;
		}
		if(enyStateCnt>0) enyStateCnt--;
		else enyStateCnt=3;
		if(enyX>120)enyBack=false;
		if(enyBackCnt<=0)enyBack=false;
		if(enyBackCnt>0)enyBackCnt--;
		if(enyBack&&enyStateCnt<=1) {
			enyState =1;
			enyX+=4;
		}else if(!enyBack&&enyStateCnt<=1) {
			enyState =1;
			enyX-=3;
		}
		if(enyX-chX>=15&&enyStateCnt>1&&enyState ==9) enyState =1;
		
		if((enyX-chX)<15&&chState!=12) {
			if(enyState==4&&enyStateCnt>0) {
				badAttack(2,5);
				return;
			}
			
			// timeCnt%5==0 with an even timeCnt means every tenth tick starts the 5-tick special;
			// the odd case, five ticks later, backs off instead.
			if(timeCnt%5==0&&enyState!=4) {
				if(timeCnt%2==0) {
					enyState =4;
					enyStateCnt=5;
				}
				else {
					enyState =1;
					enyBack =true;
				}
			}
			else {
				enyState =3;
				badAttack(2,5);
			}
		}
	}
	
	private void actBoss1() {
		if(enyState ==9&&enyStateCnt>1) {
			enyStateCnt--;
			return;
		}
		if(enyStateCnt>0)enyStateCnt--;
		else enyStateCnt=3;
		if(enyX>120) enyBack =false;
		if(enyBackCnt<=0)enyBack =false;
		if(enyBackCnt>0) enyBackCnt--;
		if(enyBack&&enyStateCnt<=1){
			enyState =1;
			enyX+=4;
		}else if(!enyBack&& enyStateCnt<=1) {
			enyState =1;
			enyX-=3;
		}
		if(enyX-chX>=15&& enyStateCnt>1&& enyState ==9) enyState =1;
		
		if((enyX-chX)<15&&chState!=12) {
			if(enyState==4&&enyStateCnt>0) {
				// The counter was set to 5 and is decremented before this check, and at 1 the
				// movement step resets the state to 1, so the combo lands weapons 1, 3 and 2 on
				// the three ticks after it starts.
				if(enyStateCnt==5) badAttack(2,5);
				else if(enyStateCnt==4) badAttack(1,5);
				else if(enyStateCnt==3||enyStateCnt==1)badAttack(3,5);
				else badAttack(2, 5);
				return;
			}
			
			if(timeCnt%5==0&& enyState !=4) {
				if(timeCnt%2==0) {
					enyState =4;
					enyStateCnt=5;
				}
				else {
					enyState =1;
					enyBack =true;
				}
			}
			else {
				enyState =3;
				badAttack(2,5);
			}
		}
	}
	
	private void actBoss2() {
		if(enyState ==9&&enyStateCnt>1) {
			enyStateCnt--;
			return;
		}
		if(enyStateCnt>0)enyStateCnt--;
		else enyStateCnt=3;
		if(enyX>120) enyBack =false;
		if(enyBackCnt<=0)enyBack =false;
		if(enyBackCnt>0) enyBackCnt--;
		if(enyBack && enyStateCnt<=1) {
			enyState =1;
			enyX+=4;
		}else if(!enyBack && enyStateCnt<=1) {
			enyState =1;
			enyX-=3;
		}
		if((enyX-chX)>15&& enyStateCnt>1&&enyState ==9) enyState =1;
		
		if((enyX-chX)<=15&&chState!=12) {
			if(enyState==4&&enyStateCnt>0) {
				if(enyStateCnt==5) badAttack(2,5);
				else if(enyStateCnt==4) badAttack(1,5);
				else if(enyStateCnt==3||enyStateCnt==1)badAttack(3,5);
				else badAttack(2,5);
				return;
			}
			
			if(timeCnt%5==0&& enyState !=4) {
				System.out.println("boss sp attack");
				enyState =4;
				enyStateCnt=5;
			}
			else {
				System.out.println("boss attack");
				enyState =3;
				badAttack(2, 5);
			}
		}
	}
	
	private void actBoss3() {
		if(enyState ==9&&enyStateCnt>1) {
			enyStateCnt--;
			return;
		}
		if(enyStateCnt>0)enyStateCnt--;
		else enyStateCnt=3;
		if(enyX>120) enyBack =false;
		if(enyBackCnt<=0)enyBack =false;
		if(enyBackCnt>0) enyBackCnt--;
		if(enyBack && enyStateCnt<=1) {
			enyState =1;
			enyX+=4;
		}else if(!enyBack && enyStateCnt<=1) {
			enyState =1;
			enyX-=3;
		}
		if((enyX-chX)>15&& enyStateCnt>1&&enyState ==9) enyState =1;
		
		if((enyX-chX)<=15&&chState!=12) {
			if(enyState==4&&enyStateCnt>0) {
				if(enyStateCnt==5) badAttack(2,5);
				else if(enyStateCnt==4) {badAttack(1,5);
					badAttack(2,5);badAttack(3,5);}
				else if(enyStateCnt==3||enyStateCnt==1)badAttack(3,5);
				else badAttack(2,5);
				return;
			}
			
			if(timeCnt%5==0&& enyState !=4) {
				System.out.println("boss sp attack");
				enyState =4;
				enyStateCnt=5;
			}
			else {
				System.out.println("boss attack");
				enyState =3;
				badAttack(2,5);
			}
		}
	}
	
	private void actBoss4() {
		if(enyState ==9&&enyStateCnt>1) {
			enyStateCnt--;
			return;
		}
		if(enyStateCnt>0)enyStateCnt--;
		else enyStateCnt=3;
		if((enyX-chX)>16) {
			if(enyState<3||enyState >=9||enyStateCnt<=1){
				enyState =1;
				enyX-=3;
			}
		}else {
			if(chState!=12) {
				if(enyState ==4 && enyStateCnt>0) {
					// No movement step runs within 16 px, so the combo runs its full course:
					// weapons 1, 2 and 3 together at count 4, then 3, 2 and 3.
					if(enyStateCnt==5) badAttack(2,5);
					else if(enyStateCnt==4) {badAttack(1,5);
						badAttack(2,5);badAttack(3,5);}
					else if(enyStateCnt==3||enyStateCnt==1)badAttack(3,5);
					else badAttack(2,5);
					return;
				}
				if(enyState ==5 && enyStateCnt>0) {
					if(enyStateCnt==5) badAttack(2,5);
					else if(enyStateCnt==4) {badAttack(1,5);
						badAttack(2,5);badAttack(3,5);}
					else if(enyStateCnt==3||enyStateCnt==1)badAttack(3,5);
					else badAttack(2,5);
					return;
				}
				if(enyState ==6 && enyStateCnt>0) {
					if(enyStateCnt==5) badAttack(2,5);
					else if(enyStateCnt==4) {badAttack(1,5);
					badAttack(2,5);badAttack(3,5);}
					else if(enyStateCnt==3||enyStateCnt==1)badAttack(3,5);
					else badAttack(2,5);
					return;
				}
				if(timeCnt%5==0&& enyState !=4) {
				System.out.println("boss sp attack");
				// Picks one of three special states from the time, e.g. timeCnt 5 gives 6/5=1,
				// state 5; timeCnt 10 gives 2, state 6; timeCnt 15 gives 3%3=0, state 4.
				if(((timeCnt+1)/5)%3==0) enyState =4;
				else if(((timeCnt+1)/5)%3==1) enyState =5;
				else enyState =6;
				enyStateCnt=5;
				}
				else {
				System.out.println("boss attack");
				enyState =3;
				badAttack(2, 5);
				}
			}
		}
	}
	
	private void makeEny() {
		// All enemy image references are cleared so only the one set by the chosen builder below
		// stays.
		bad02Img=null;
		bad01Img=null;
		bad1Img=null;bad2Img=null;
		bad3Img=null;bad4Img=null;
		if((enyCnt)==2) {
			chatCnt=20;
		}
		if((enyCnt)==4) {
			chatCnt=20;
		}
		if((enyCnt)==7) {
			chatCnt=20;
		}
		if((enyCnt)==8) {
			chatCnt=20;
		}
		if((enyCnt)==9) {
			chatCnt=20;
		}
		if((enyCnt)==11) {
			chatCnt=40;
		}
		if((enyCnt)==12) {
			chatCnt=20;
		}
		if((enyCnt)==13) {
			chatCnt=20;
		}
		if((enyCnt)==14) {
			chatCnt=20;
		}
		if((enyCnt)==15) {
			chatCnt=40;
		}
		uiOk=true;
		// enyCnt indexes enyLine0, so it must stay in 0..15; a value not listed leaves no new
		// enemy built.
		if(enyLine0[enyCnt]==7)
			bad01_1();
		else if(enyLine0[enyCnt]==8)
			bad01_2();
		else if(enyLine0[enyCnt]==9)
			bad01_3();
		else if(enyLine0[enyCnt]==10)
			bad01_4();
		else if(enyLine0[enyCnt]==1)
			bad02();
		else if(enyLine0[enyCnt]==2)
			makeMboss();
		else if(enyLine0[enyCnt]==3)
			makeSboss1();
		else if(enyLine0[enyCnt]==4)
			makeSboss2();
		else if(enyLine0[enyCnt]==5)
			makeSboss3();
	}
	
	private void makeSboss1() {
		System.out.println("make boss1");
		bad1Img=enyImg[1];
		eny=true;
		enyType=3;
		enyHp=300;
		enyX=128;
		enyState=0;enyStateCnt=0;
	}
	
	private void makeSboss2() {
		System.out.println("make boss2");
		bad2Img=enyImg[2];
		eny=true;
		enyType=4;
		enyHp=500;
		enyX=128;
		enyState=0;enyStateCnt=0;
	}
	
	private void makeSboss3() {
		System.out.println("make boss3");
		bad3Img=enyImg[3];
		eny=true;
		enyType=5;
		enyHp=600;
		enyX=128;
		enyState=0;enyStateCnt=0;
	}
	
	private void makeMboss() {
		bad01Img=enyImg[0];
		System.out.println("make mboss");
		eny=true;
		enyType=2;
		// For example stage 1 with scX 500 gives 200+200+10 = 410.
		enyHp=200+stage*200+(scX/50);
		enyX=128;
		enyState=0;enyStateCnt=0;
	}
	private void bad01_1() {
		bad02Img=enyImg[5];
		bad01Type=1;
		eny=true;
		enyType=0;
		// For example stage 0 with scX 1000 gives 30+0+20 = 50.
		enyHp=30+stage*100+scX/50;
		enyX=128;
		enyState=0;enyStateCnt=0;
	}
	
	private void bad01_2() {
		bad02Img=enyImg[6];
		bad01Type=2;
		eny=true;
		enyType=0;
		enyHp=30+stage*100+scX/50;
		enyX=128;
		enyState=0;enyStateCnt=0;
	}
	private void bad01_3() {
		bad02Img=enyImg[7];
		bad01Type=3;
		eny=true;
		enyType=0;
		enyHp=30+stage*100+scX/50;
		enyX=128;
		enyState=0;enyStateCnt=0;
	}
	private void bad01_4() {
		bad02Img=enyImg[5];
		bad01Type=4;
		eny=true;
		enyType=0;
		enyHp=30+stage*100+scX/50;
		enyX=128;
		enyState=0;enyStateCnt=0;
	}
	
	private void bad02() {
		bad02Img=enyImg[5];
		eny=true;
		enyType=1;
		enyHp=2;
		enyX=128;
		enyState=0;enyStateCnt=0;
	}
	
	private void chkLevel() {
		levelupCnt--;
		if(levelupCnt<0)levelupCnt=0;
		// Threshold grows with level: level 2 needs exp above 100. The new hp uses the raised
		// level, e.g. level 3 gives 80.
		if(exp>(50*level)) {
			uiOk=true;
			sb4();
			level=level+1;
			hp=50+(10*level);
			levelupCnt=5;
			exp=0;
		}
		// Power regenerates 2 per call up to the same cap as hp.
		if(power<(50+(10*level))) power+=2;
	}
	
	private void reLife() {
		hp=50+(10*level);
		power=50+(10*level);
		// State 13 holds the player in place for 10 ticks after a respawn.
		chState=13;chStateCnt=10;
	}
	
	private void actionCh() {
		chStateCnt--;
		// State 12 returns early, so the ordinary reset below never ends it; only the countdown to
		// 0 costs a life.
		if(chState==12) {
			if(chStateCnt==0) {
				life--;
				// Lives may reach 0 and still respawn; only going below 0 ends play.
				if(life<0){
					sb10();
					pauseCnt=true;
					stateChange(3);
				}
				else reLife();
			}
			return;
		}
		// The counter keeps being decremented while idle, so it is clamped back to 0 each tick.
		if(chStateCnt<1){
			chStateCnt=0;
			chState=0;
			spAttack=0;
		}
		if(chState!=0) {
			if(chState==2)
				chX=chX-4;
			
			else if(chState==13|| chState ==3||chState==4||chState==5)
				;
			else if(chState==6||chState==7||chState==8)
				;
			else if(chState==11|| chState ==12)
				chX=chX-3;
			else {
				// While scrolling the player walks forward only up to x 40; scroll() takes over
				// past that.
				if(scrollX) {
					if(chX<=40) chX=chX+3;
				}
				else
					chX=chX+3;
			}
		}
		if(chStateCnt==0) {
			// Runs on every tick the counter sits at 0, clearing the stored attack input.
			this.attackSpace();
			for(int ii=0; ii<3; ii++) {attackCode[ii]=0;}
			return;
		}
	}
	
	private void scroll() {
		// Keeps the player between x 35 and 40 by moving the world, enemy and item by 3 px
		// instead.
		if(chX>40) {
			enyLine=true;
			chX=chX-3;
			scX=scX+3;
			enyX=enyX-3;
			itemX=itemX-3;
		}
		else enyLine=false;
		if(chX<35) {
			chX=35;
			scX=scX-3;
			enyX=enyX+3;
			itemX=itemX+3;
		}
		if(power<0) power=0;
		// The enemy is kept at least 8 px ahead of the player.
		if((chX+8)>enyX) enyX=chX+8;
	}
	
	private void drawJamba(Graphics g) {
		g.setColor(16777215);
		g.fillRect(0,0,176,208);
		
		try {
			// The image is loaded on every draw; a load failure leaves only the white fill.
			Image jamba=Image.createImage("/jamba.png");
			g.drawImage(jamba, 88,75, Graphics.HCENTER|Graphics.TOP);
			jamba=null;
		}catch(Exception e){}
		
	
	}
	
	private void drawLoading(Graphics g) {
		if(loadCnt==0) {
			drawJamba(g);
			return;
		}
		if (loadCnt<=1) {
			g.setColor(16777215);
			this.fillRect(0, 0,screenX,screenY);
		}

		for (int ii=0; ii<(loadCnt/2); ii++) {
			g.setColor(16711680);
			fillRect((1+5*loadCnt),118,4,6);
		}
		System.out.println("draw loading");
		try {
			this.setClip(0, 0, 128, 160);
			// Blood images build up over loadCnt 2, 3 and 4, and all three stay from then on.
			if(loadCnt==2) 
				{drawImage(Image.createImage("/blood003.png"),8,40,0);
				sb1();}
			else if(loadCnt==3) {drawImage(Image.createImage("/blood003.png"),8,40,0);
			drawImage(Image.createImage("/blood002.png"),15,55,0);}
			else if(loadCnt==4){drawImage(Image.createImage("/blood003.png"),8,40,0);drawImage(Image.createImage("/blood002.png"),15,55,0);
			drawImage(Image.createImage("/blood001.png"),2,5,0);}
			else if(loadCnt>4) {
				drawImage(Image.createImage("/blood003.png"),8,40,0);drawImage(Image.createImage("/blood002.png"),15,55,0);
				drawImage(Image.createImage("/blood001.png"),2,5,0);
			}
			drawImage(chrImg,47,32,0);
			drawImage(fightImg,17,10,0);
			drawImage(Image.createImage("/logo.png"),0,127,0);
		}catch(Exception e) {
			System.out.println("loading err:"+e);
		}
		// From loadCnt 14 the prompt blinks by alternating frames of timeCnt.
		if (loadCnt>=14) {
			if (timeCnt%2==0) {
				g.setColor(16777215);
				fillRect(5, 111, 75, 5);
			}
			else {
				try{drawImage(Image.createImage("/press.png"),5,111,0);}
				catch(Exception e) {}
			}
		}
	}
	
}
