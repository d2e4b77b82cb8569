import com.nokia.mid.ui.FullCanvas;
import java.util.Vector;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

// This file holds one section of the GameCanvas class. It covers the boss sprite drawing,
// the item and bolt rendering, the speech bubble chat and the special attack label.
// Members used here but declared in other sections:
//   private String[] str2
//   private String[] str3
//   private void stageClear()
//   private void drawRoundRect(int i, int i1, int i2, int i3, int i4, int i5)
//   private void setClip(int i, int i1, int i2, int i3)
//   private void drawString(String s, int i, int i1, int i2)
//   private void drawImage(Image image, int i, int i1, int i2)
//   private void fillRoundRect(int i, int i1, int i2, int i3, int i4, int i5)
//   private void drawStage(Graphics graphics)
//   private void drawChr(Graphics graphics)
//   private void drawEny(Graphics graphics)
//   private void drawBad2Img(Graphics graphics, int i, int i1, int i2)
//   private void drawBad3Img(Graphics graphics, int i, int i1, int i2)
//   private void drawBad4Img(Graphics graphics, int i, int i1, int i2)
public class GameCanvas extends FullCanvas implements Runnable{
	private String[] str0={
		"How dare you kill  ",
		"my brothers, Lee!  ",
		"You are not an     ",
		"exception. Come on ",
		"and get ready to   ",
		"die!               "
	};
	private String[] str1={
		"What are these     ",
		"bottles?           ",
		"                   ",
		"Ha, Ha, Don't you  ",
		"know about my      ",
		"flying bottles?    ",
		"Now you'll be dead!",
		"You again?         ",
		"It was not me. You ",
		"killed my brother! ",
		"My bottles fly     ",
		"higher than my     ",
		"brothers'.         "
	};
	private int timeCnt;
	private int chX;
	private int spAttack;
	private int power;
	private int enyCnt=0;
	private int enyX;
	private int enyState;
	private int enyStateCnt;
	private int itemType=0;
	private int itemX=0;
	private Image bal0Img;
	private Image bal1Img; 
	private Image itemImg;
	private Image boltImg;
	private Vector bolt;
	private int chatCnt=0;
	private int levelupCnt;
	/**
	 * Picks the boss frame from enyState and enyStateCnt; every sprite is drawn with its top at y
	 * 90, and any enyStateCnt value not listed falls to the last branch of its state.
	 */
	private void drawBoss2(Graphics g){
		switch(enyState){
		case 0:	   // standby 
			drawBad2Img(g, enyStateCnt, enyX, 90);
			break;
		case 1:
			if(enyStateCnt == 3){
				drawBad2Img(g, 0, enyX, 90);
			} else if(enyStateCnt == 2){
				drawBad2Img(g, 4, enyX, 90);
			} else {
				drawBad2Img(g, 1, enyX, 90);
			}
			break;
		case 2:
			if(enyStateCnt == 3){
				drawBad2Img(g, 0, enyX, 90);
			} else if(enyStateCnt == 2){
				drawBad2Img(g, 7, enyX, 90);
			} else {
				drawBad2Img(g, 1, enyX, 90);
				
			}
			break;
		case 3:
			if(enyStateCnt == 2){
				drawBad2Img(g, 5, enyX, 90);
			} else {
				drawBad2Img(g, 2, enyX-3, 90);
			}
			break;
		// The shout label is drawn first, so the sprites land on top of it. From count 4 down, a
		// second frame drawn 3 pixels to the right trails the body to show the lunge.
		case 4:
			g.setColor(0xff0000);
			g.setFont(Font.getFont(0, 1, 8));
			drawString("Hoh!", enyX-10, 40, 4|16);
			if(enyStateCnt == 5){
				drawBad2Img(g, 6, enyX, 90);
			} else if(enyStateCnt == 4){
				drawBad2Img(g, 6, enyX+3, 90);
				drawBad2Img(g, 5, enyX, 90);
			} else if(enyStateCnt == 3){
				drawBad2Img(g, 5, enyX+3, 90);
				drawBad2Img(g, 3, enyX, 90);
			} else {
				drawBad2Img(g, 3, enyX+3, 90);
				drawBad2Img(g, 2, enyX, 90);
			}
			break;
		case 9:
			if(enyStateCnt == 2){
				drawBad2Img(g, 7, enyX, 90);
			} else {
				drawBad2Img(g, 8, enyX, 90);
			}
			break;
		// Frame 8 shows only at counts 20, 16 and 10 and frame 9 at every other count, which gives
		// the flicker.
		case 10:
			if(enyStateCnt == 20){
				drawBad2Img(g, 8, enyX, 90);
			} else if((enyStateCnt == 16) || (enyStateCnt == 10)){
				drawBad2Img(g, 8, enyX, 90);
			} else {
				drawBad2Img(g, 9, enyX, 90);
			}
			
			if(enyStateCnt < 15){
			} 
			break;
		}
	}
	private void drawBoss3(Graphics g){
		switch(enyState){
		case 0:	   // standby 
			drawBad3Img(g, 0, enyX, 90);
			break;
		case 1:
			if(enyStateCnt == 3){
				drawBad3Img(g, 0, enyX, 90);
			} else if(enyStateCnt == 2){
				drawBad3Img(g, 1, enyX, 90);
			} else {
				drawBad3Img(g, 0, enyX, 90);
			}
			break;
		case 2:
			if(enyStateCnt == 3){
				drawBad3Img(g, 0, enyX, 90);
			} else if(enyStateCnt == 2){
				drawBad3Img(g, 1, enyX, 90);
			} else {
				drawBad3Img(g, 0, enyX, 90);
			}
			break;
		case 3:
			if(enyStateCnt == 2){
				drawBad3Img(g, 2, enyX, 90);
			} else {
				drawBad3Img(g, 2, enyX, 90);
				drawBad3Img(g, 3, enyX, 90);
			}
			break;
		case 4:
			g.setColor(0xff0000);
			g.setFont(Font.getFont(0, 1, 8));
			drawString("Lew!", enyX-10, 40, 4|16);
			if(enyStateCnt == 5){
				drawBad3Img(g, 2, enyX, 90);
			} else if(enyStateCnt == 4){
				// Up to three frames are stacked at 3-pixel steps, from enyX+6 back to enyX, so
				// the lunge looks longer than it does for the other bosses.
				drawBad3Img(g, 2, enyX+6, 90);
				drawBad3Img(g, 4, enyX+3, 90);
			} else if(enyStateCnt == 3){
				drawBad3Img(g, 4, enyX+6, 90);
				drawBad3Img(g, 5, enyX+3, 90);
				drawBad3Img(g, 6, enyX, 90);
			} else {
				drawBad3Img(g, 5, enyX+6, 90);
				drawBad3Img(g, 6, enyX+3, 90);
			}
			break;
		case 9:
			if(enyStateCnt == 2){
				drawBad3Img(g, 1, enyX, 90);
			} else {
				drawBad3Img(g, 7, enyX+3, 90);
			}
			break;
		case 10:
			if(enyStateCnt == 20){
				drawBad3Img(g, 7, enyX+3, 90);
			} else if(enyStateCnt == 19){
				drawBad3Img(g, 8, enyX, 90);
			} else if((enyStateCnt == 16) || (enyStateCnt == 10)){
				drawBad3Img(g, 10, enyX, 90);
			} else {
				drawBad3Img(g, 9, enyX, 90);
			}
			if(enyStateCnt < 15){
			} 
			break;
		}
	}
	/**
	 * Every frame here is placed at enyX-10, so this boss sits 10 pixels left of where the others
	 * would draw at the same enyX.
	 */
	private void drawBoss4(Graphics g){
		if(enyState == 0){	   // standby 
			drawBad4Img(g, 16, enyX-10, 90);
		} else if(enyState == 1){
			if(enyStateCnt == 2){
				drawBad4Img(g, 15, enyX-10, 90);
			} else {
				drawBad4Img(g, 16, enyX-10, 90);
			}
		} else if(enyState == 2){
			if(enyStateCnt == 2){
				drawBad4Img(g, 15, enyX-10, 90);
			} else {
				drawBad4Img(g, 16, enyX-10, 90);
			}
		} else if(enyState == 3){
			if(enyStateCnt == 2){
				drawBad4Img(g, 12, enyX-10, 90);
				drawBad4Img(g, 13, enyX-10, 90);
			} else {
				drawBad4Img(g, 13, enyX-10, 90);
				drawBad4Img(g, 14, enyX-10, 90);
			}
		} else if(enyState == 4){
			g.setColor(0xff0000);
			g.setFont(Font.getFont(0, 1, 8));
			drawString("Bi!", enyX-10, 45, 4|16);
			if(enyStateCnt == 5){
				drawBad4Img(g, 11, enyX-10, 90);
			} else if(enyStateCnt == 4){
				drawBad4Img(g, 10, enyX-10+3, 90);
				drawBad4Img(g, 9, enyX-10, 90);
			} else if(enyStateCnt == 3){
				drawBad4Img(g, 9, enyX-10+6, 90);
				drawBad4Img(g, 8, enyX-10+3, 90);
				drawBad4Img(g, 6, enyX-10, 90);
			} else {
				// The last lunge frame reaches enyX-10+9, the widest trail of any attack.
				drawBad4Img(g, 8, enyX-10+9, 90);
				drawBad4Img(g, 6, enyX-10+6, 90);
				drawBad4Img(g, 5, enyX-10+3, 90);
			}
		} else if(enyState == 5){
			g.setColor(0xff0000);
			g.setFont(Font.getFont(0, 1, 8));
			drawString("Hak!", enyX-10, 45, 4|16);
			if(enyStateCnt == 5){
				drawBad4Img(g, 11, enyX-10, 90);
			} else if(enyStateCnt == 4){
				drawBad4Img(g, 10, enyX-10+3, 90);
				drawBad4Img(g, 9, enyX-10, 90);
				
			} else if(enyStateCnt == 3){
				drawBad4Img(g, 10, enyX-10+6, 90);
				drawBad4Img(g, 9, enyX-10+3, 90);
				drawBad4Img(g, 8, enyX-10, 90);
			} else {
				drawBad4Img(g, 9, enyX-10+9, 90);
				drawBad4Img(g, 8, enyX-10+6, 90);
				drawBad4Img(g, 7, enyX-10+3, 90);
			}
		} else if(enyState == 6){
			g.setColor(0xff0000);
			g.setFont(Font.getFont(0, 1, 8));
			drawString("Sin!", enyX-10, 45, 4|16);
			if(enyStateCnt == 5){
				drawBad4Img(g, 14, enyX-10, 90);
			} else if(enyStateCnt == 4){
				drawBad4Img(g, 14, enyX-10+3, 90);
				drawBad4Img(g, 13, enyX-10, 90);
				
			} else if(enyStateCnt == 3){
				drawBad4Img(g, 13, enyX-10+3, 90);
				drawBad4Img(g, 12, enyX-10, 90);
			} else {
				drawBad4Img(g, 14, enyX-10+3, 90);
				drawBad4Img(g, 12, enyX-10, 90);
			}
		} else if((enyState == 9) || 
				(enyState == 10)){
			if(enyState == 9){
				if(enyStateCnt == 2){
					drawBad4Img(g, 0, enyX-10, 90);
				} else {
					drawBad4Img(g, 1, enyX-10, 90);
				}
			} else if(enyState == 10){
				if(enyStateCnt == 20){
					drawBad4Img(g, 4, enyX-10, 90);
				} else if((enyStateCnt == 16) || (enyStateCnt == 10)){
					drawBad4Img(g, 3, enyX-10, 90);
				} else {
					drawBad4Img(g, 2, enyX-10, 90);
				}
				if(enyStateCnt < 15){
					g.setColor(0xff0000);
					g.setFont(Font.getFont(0, 1, 8));
					if(enyState == 1){
						stageClear();
					}
				} 
			}
		}
	}
	/**
	 * itemImg is a strip of 7-pixel frames. The 7x8 clip at itemX shows one frame, and the strip
	 * is shifted left by (itemType-1)*7; e.g. itemType 3 at itemX 50 draws the strip at 36,
	 * showing its columns 14 to 20. itemType 0 or below draws nothing.
	 */
	private void drawItem(Graphics g){
		try {
			if(itemType > 0){
				// bob the item up and down on alternate frames
				if(timeCnt%2 == 0){
					setClip(itemX, 75, 7, 8);
					drawImage(itemImg, itemX-((itemType-1)*7), 75, 0);
				} else {
					setClip(itemX, 75+2, 7, 8);
					drawImage(itemImg, itemX-((itemType-1)*7), 75+2, 0);
				}
			}
		} catch (Exception e) {
			System.out.println("item err");
		}
	}
	/**
	 * Painter's order: each later call draws over the earlier ones, so the chat bubble goes last
	 * to cover the scene.
	 */
	private void drawGame(Graphics g){
		drawStage(g);
		drawItem(g);
		drawChr(g);
		drawEny(g);
		drawBolt(g);
		drawManStr(g);
		if(chatCnt > 0){
			drawChat(g);
		}
	}
	private void drawChat(Graphics g){
		// slide the enemy in before the chat bubble shows
		if(enyX > 120){
			enyX-=3;
			chatCnt++;
			return;
		}
		// Earlier drawers leave a small clip behind, so it is widened to the whole play area
		// before the bubble is painted.
		setClip(0, 0, 128, 144);
		g.setColor(255, 241, 198);
		fillRoundRect(5, 40, 120-2, 60, 10, 10);
		g.setColor(221, 202, 144);
		drawRoundRect(5, 40, 120-2, 60, 10, 10);
		
		g.setColor(0xff0000);
		g.setFont(Font.getFont(0, 0, 8));
		// The page is chosen by chatCnt bands, with the highest band holding the first lines of
		// the talk. Blue text always goes with bal0Img at x 20 and red with bal1Img at x 95; keep
		// each pair together when adding a page.
		if(enyCnt == 2){
			if(chatCnt > 10){
				drawImage(bal1Img, 95, 100, 0);
				g.setColor(0xff0000);
				drawString(str0[0], 9, 50, 4|16);
				drawString(str0[1], 9, 63, 4|16);
			} else {
				drawImage(bal0Img, 20, 100, 0);
				g.setColor(0x0000ff);
				drawString(str0[2], 9, 48, 4|16);
				drawString(str0[3], 9, 60, 4|16);
				drawString(str0[4], 9, 72, 4|16);
				drawString(str0[5], 9, 84, 4|16);
			}
		} else if(enyCnt == 3){
			
		} else if(enyCnt == 4){
			if(chatCnt > 10){
				drawImage(bal0Img, 20, 100, 0);
				g.setColor(0x0000ff);
				drawString(str1[0], 9, 50, 4|16);
				drawString(str1[1], 9, 63, 4|16);
				drawString(str1[2], 9, 76, 4|16);
			} else {
				drawImage(bal1Img, 95, 100, 0);
				g.setColor(0xff0000);
				drawString(str1[3], 9, 48, 4|16);
				drawString(str1[4], 9, 60, 4|16);
				drawString(str1[5], 9, 72, 4|16);
				drawString(str1[6], 9, 84, 4|16);
			}
		} else if(enyCnt == 7){
			if(chatCnt > 10){
				drawImage(bal0Img, 20, 100, 0);
				g.setColor(0x0000ff);
				drawString(str1[7], 9, 50, 4|16);
			} else {
				drawImage(bal1Img, 95, 100, 0);
				g.setColor(0xff0000);
				drawString(str1[8], 9, 42, 4|16);
				drawString(str1[9], 9, 54, 4|16);
				drawString(str1[10], 9, 66, 4|16);
				drawString(str1[11], 9, 78, 4|16);
				drawString(str1[12], 9, 90, 4|16);
			}
		} else if(enyCnt == 8){
			drawImage(bal1Img, 95, 100, 0);
			g.setColor(0xff0000);
			drawString(str2[0], 9, 50, 4|16);
			drawString(str2[1], 9, 63, 4|16);
			drawString(str2[2], 9, 76, 4|16);
		} else if(enyCnt == 9){
			if(chatCnt > 10){
				drawImage(bal1Img, 95, 100, 0);
				g.setColor(0xff0000);
				drawString(str2[3], 9, 50, 4|16);
				drawString(str2[4], 9, 63, 4|16);
				drawString(str2[5], 9, 76, 4|16);
			} else {
				drawImage(bal0Img, 20, 100, 0);
				g.setColor(0x0000ff);
				drawString(str2[6], 9, 50, 4|16);
				drawString(str2[7], 9, 65, 4|16);
			}
		} else if(enyCnt == 10){
			
		} else if(enyCnt == 11){
			// This talk has four pages, split at chatCnt 30, 20 and 10.
			if(chatCnt > 30){
				drawImage(bal1Img, 95, 100, 0);
				g.setColor(0xff0000);
				drawString(str2[8], 9, 50, 4|16);
				drawString(str2[9], 9, 65, 4|16);
			} else if(chatCnt > 20){
				drawImage(bal0Img, 20, 100, 0);
				g.setColor(0x0000ff);
				drawString(str2[10], 9, 50, 4|16);
				drawString(str2[11], 9, 63, 4|16);
				drawString(str2[12], 9, 76, 4|16);
			} else if(chatCnt > 10){
				drawImage(bal1Img, 95, 100, 0);
				g.setColor(0xff0000);
				drawString(str2[13], 9, 50, 4|16);
			} else {
				drawImage(bal0Img, 20, 100, 0);
				g.setColor(0x0000ff);
				drawString(str2[14], 9, 50, 4|16);
			}
		} else if(enyCnt == 12){
			if(chatCnt > 10){
				drawImage(bal0Img, 20, 100, 0);
				g.setColor(0x0000ff);
				drawString(str3[0], 9, 50, 4|16);
				drawString(str3[1], 9, 65, 4|16);
			} else {
				drawImage(bal1Img, 95, 100, 0);
				g.setColor(0xff0000);
				drawString(str3[2], 9, 50, 4|16);
			}
		} else if(enyCnt == 13){
			if(chatCnt > 10){
				drawImage(bal0Img, 20, 100, 0);
				g.setColor(0x0000ff);
				drawString(str3[3], 9, 50, 4|16);
				drawString(str3[4], 9, 65, 4|16);
			} else {
				drawImage(bal1Img, 95, 100, 0);
				g.setColor(0xff0000);
				drawString(str3[5], 9, 50, 4|16);
				drawString(str3[6], 9, 63, 4|16);
				drawString(str3[7], 9, 76, 4|16);
			}
		} else if(enyCnt == 14){
			drawImage(bal1Img, 95, 100, 0);
			g.setColor(0xff0000);
			drawString(str3[8], 9, 48, 4|16);
			drawString(str3[9], 9, 60, 4|16);
			drawString(str3[10], 9, 72, 4|16);
			drawString(str3[11], 9, 84, 4|16);
		} else if(enyCnt == 15){
			if(chatCnt > 30){
				drawImage(bal1Img, 95, 100, 0);
				g.setColor(0xff0000);
				drawString(str3[12], 9, 50, 4|16);
				drawString(str3[13], 9, 63, 4|16);
				drawString(str3[14], 9, 76, 4|16);
			} else if(chatCnt > 20){
				drawImage(bal1Img, 95, 100, 0);
				g.setColor(0xff0000);
				drawString(str3[15], 9, 50, 4|16);
				drawString(str3[16], 9, 63, 4|16);
				drawString(str3[17], 9, 76, 4|16);
			} else if(chatCnt > 10){
				drawImage(bal0Img, 20, 100, 0);
				g.setColor(0x0000ff);
				drawString(str3[18], 9, 50, 4|16);
				drawString(str3[19], 9, 63, 4|16);
				drawString(str3[20], 9, 76, 4|16);
			} else {
				drawImage(bal0Img, 20, 100, 0);
				g.setColor(0x0000ff);
				drawString(str3[21], 9, 50, 4|16);
				drawString(str3[22], 9, 63, 4|16);
				drawString(str3[23], 9, 76, 4|16);
			}
		} else if(enyCnt == 16){
		}
	}
	/**
	 * Each entry is {row, x, frame}; the row sets y as 45+row*10, so row 1 draws at y 55.
	 */
	private void drawBolt(Graphics g){
		Vector ofrange=new Vector();
		// newBolt is the same Vector as bolt, so removing from it shortens bolt inside this loop.
		Vector newBolt=bolt;
		for(int i=0; i<bolt.size(); i++){
			int ch[]=(int[])bolt.elementAt(i);
			if(ch[2]==0){
				// Frame 0 gets a 13-pixel-wide clip, is drawn once and is then removed from the
				// list.
				setClip(ch[1], 45+(ch[0]*10), 13, 13);
				drawImage(boltImg, ch[1], 45+(ch[0]*10), 0);
				newBolt.removeElementAt(i);
			} else if(ch[2]==1){
				// Frames 1 to 3 use an 8-pixel window and shift the strip 13, 21 or 28 pixels left
				// to bring their frame into it; e.g. x 60 with frame 2 draws the strip at 39 and
				// shows its columns 21 to 28.
				setClip(ch[1], 45+(ch[0]*10), 8, 13);
				drawImage(boltImg, ch[1]-13, 45+(ch[0]*10), 0);  // centering
			} else if(ch[2]==2){
				setClip(ch[1], 45+(ch[0]*10), 8, 13);
				drawImage(boltImg, ch[1]-21, 45+(ch[0]*10), 0);  // centering
			} else if(ch[2]==3){
				setClip(ch[1], 45+(ch[0]*10), 8, 13);
				drawImage(boltImg, ch[1]-28, 45+(ch[0]*10), 0);  // centering
			}
		}
		bolt=newBolt;
	}
	/**
	 * Later checks overwrite earlier ones, so an attack label beats "Level up", which beats
	 * "NoPower". With none of them, an empty string is drawn.
	 */
	private void drawManStr(Graphics g){
		String str="";
		if(power<5){
			str="NoPower";
		}
		if(levelupCnt > 0){
			str="Level up";
		}
		switch(spAttack){
		case 1:
			str="Pa!"; 
			break;
		case 2:
			str="Bi!"; 
			break;
		case 3:
			str="Choo!"; 
			break;
		case 4:
			str="Hak!"; 
			break;
		case 5:
			str="Sin!"; 
			break;
		case 6:
			str="Yong!"; 
			break;
		}
		g.setFont(Font.getFont(0, 1, 8));
		g.setColor(0x0000ff);
		// Anchor 1|16 is HCENTER|TOP, so the label is centred over chX-1 with its top at y 44.
		drawString(str, chX-1, 44, 1|16);
	}
}
