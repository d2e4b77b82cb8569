import com.nokia.mid.ui.FullCanvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class GameCanvas extends FullCanvas implements Runnable
{	
	KungFuFighter fi = null;
	
	private int state;
	private int timeCnt;
	
	private int selIndex;
	private int gameIndex;
	
	private int helpIndex;
	private int settIndex;
	private int stage;
	/**
	 * coin starts at 1 and is not reset by reGame. Each continue from state 3 costs one, so the
	 * run allows only as many continues as coin held.
	 */
	private int coin  = 1;
	/**
	 * Holds the three most recent combo keys for attackSpace. reGame clears every slot to 0, which
	 * counts as empty.
	 */
	private int[] attackCode = new int[3];
	private int life;
	
	private int chState;
	private int spAttack;
	private int chStateCnt;
	private int power;
	private int hp;
	private int level;
	private int exp;
	private int enyCnt = 0;
	private int enyType;
	private int loadCnt = 0;
	private boolean uiOk = false;

	private Image manImg;
	private Image bad01Img;
	private Image bad02Img;
	private Image bad1Img;
	//com txt
	public Image[] comTextImg = new Image[8];

	private boolean sb = true;
	private int restTime = 0;
	private int stageFlash = 0;
	private boolean stageOk = false;
	private int bad01Type;
	private int levelupCnt;
	private boolean pauseCnt = false;
	private int doCnt = 10;

	/**
	 * Checks the last three keys in attackCode against fixed digit-key sequences (51, 54 and 57
	 * are the standard codes for keypad 3, 6 and 9). A 0 in a slot means no key was recorded
	 * there. If nothing matches, the character state stays as it is.
	 */
	private void attackSpace()
	{
		// Two-key combos start with an empty first slot and set chStateCnt to 3. The three-key
		// combos further down set it to 5. The sequences differ in their first slot, so at most
		// one branch can match.
		if(attackCode[0] == 0 && attackCode[1] == 57 && attackCode[2] == 51)
		{
			spAttack 	= 1;
			chStateCnt  = 3;
			chState     = 9;
		}
		else if(attackCode[0] == 0 && attackCode[1] == 51 && attackCode[2] == 54)
		{
			System.out.println("Bi!");
			spAttack = 2;
			chStateCnt  = 3;
			chState      = 9;
		}
		else if(attackCode[0] == 57 && attackCode[1] == 51 && attackCode[2] == 54)
		{
			System.out.println("Bi!");
			spAttack = 3;
			chStateCnt  = 5;
			chState      = 9;
		}
		else if(attackCode[0] == 54 && attackCode[1] == 57 && attackCode[2] == 51)
		{
			System.out.println("Hak!");
			spAttack = 4;
			chStateCnt  = 5;
			chState      = 9;
		}
		else if(attackCode[0] == 0 && attackCode[1] == 54 && attackCode[2] == 57)
		{
			System.out.println("Sin!");
			spAttack = 5;
			chStateCnt  = 3;
			chState      = 9;
		}
		else if(attackCode[0] == 51 && attackCode[1] == 54 && attackCode[2] == 57)
		{
			System.out.println("Yong!");
			spAttack = 6;
			chStateCnt  = 5;
			chState      = 9;
		}
	}
	
	/**
	 * Resets the per-run character values and the combo buffer, then enters state 2. coin, stage
	 * and enyCnt are left unchanged, so a continue keeps its progress.
	 */
	private void reGame()
	{
		spAttack    = 0;
		selIndex  = 0;
		chState  = 0;
		chStateCnt = 0;
		gameIndex    = 0;
		levelupCnt   = 0;

		life    = 3;
		level   = 1;
		power	= 50;
		hp	   = 50;
		exp	= 0;
		
		for(int i=0;i<3;i++)
		{
			attackCode[i] = 0;
		}
		// The state switch comes after every value is reset, so the new state starts from lives 3,
		// level 1, power 50, hp 50 and exp 0.
		stateChange(2);
	}

	/**
	 * Draws the soft-key labels along row 137 of the clip. Left labels sit at x=3 and right labels
	 * at x=100 or 115. States with no branch get no labels.
	 */
	public void setBar(Graphics g)
	{
		setClip(0, 0, 128, 144);
		
		if(state == 0)
		{
			drawImage(comTextImg[6], 90, 137, 0);
		}
		else if(state == 1)
		{
			drawImage(comTextImg[7], 100, 137, 0);
		}
		else if(state == 2)
		{
			drawImage(comTextImg[3], 115, 137, 0);
		}
		else if(state == 3)
		{
			// The left label is shown only while a coin remains, matching comm, where the left key
			// restarts only if coin > 0.
			if(coin > 0)
			{
				drawImage(comTextImg[0], 3, 137, 0);
			}
			drawImage(comTextImg[5], 100, 137, 0);
		}
		else if(state == 4)
		{
			drawImage(comTextImg[3], 115, 137, 0);
		}
		else if(state == 11 || state == 5)
		{
			drawImage(comTextImg[1], 3, 137, 0);
			drawImage(comTextImg[2], 100, 137, 0);
		}
		else if(state == 7)
		{
			drawImage(comTextImg[1], 3, 137, 0);
		}
		else if(state == 8)
		{
			drawImage(comTextImg[1], 100, 137, 0);
		}
		else if(state == 12)
		{
		}
	}

	// soft key command: 1 = left soft key (-6), 2 = right soft key (-7)
	private void comm(int bar)
	{
		// In state 2, once enyCnt reaches 16, either soft key is turned into keypad 7 and returns
		// early. The pause branch below is never reached in that case.
		if(state == 2)
		{
			if(enyCnt == 16)
			{
				keyPressed(55);
				return;
			}
		}
		if(state == 0)
		{
			// On the menu, only the right soft key acts, and it works as keypad 5 (select).
			if(bar != 1)
			{
				keyPressed(53);
			}
		}
		else if(state == 1)
		{
			stateChange(2);
		}
		else if(state == 2)
		{
			chState = 0;
			stateChange(4);
			pauseCnt = true;
		}
		else if(state == 3)
		{
			// Game-over screen. The left key spends a coin and restarts the run. The right key
			// saves, reloads data set 5 and returns to the menu.
			if(bar == 1)
			{
				if(coin > 0)
				{
					coin--;
					uiOk = true;
					reGame();
				}
			}
			else
			{
				System.out.println("go menu");
				saveGame();
				saveReGame();
				loadData(5);
				stateChange(0);
			}
		}
		else if(state == 4)
		{
			// From pause, either soft key is treated as the select key on the highlighted row.
			uiOk = true;
			keyPressed(-5);
		}
		else if(state == 5)
		{
			if(bar == 1)
			{
				stateChange(0);
			}
			else
			{
				// On help pages, the right key moves to the next page, wrapping 8 back to 0. doCnt
				// is reset to 10 on each page turn.
				doCnt = 10;
				helpIndex++;
				if(helpIndex == 9)
				{
					helpIndex = 0;
				}
			}
		}
		else if(state == 6)
		{
			if(bar == 1)
			{
				stateChange(0);
			}
		}
		else if(state == 7)
		{
			if(bar == 1)
			{
				stateChange(0);
			}
		}
		else if(state == 8)
		{
			if(bar == 2)
			{
				loadData(5);
				stateChange(0);
			}
		}
		else if(state == 10)
		{
			// The forwarded code is ignored by the state 10 branch. This only retries the loadCnt
			// check there.
			keyPressed(50);
		}
		else if(state == 11)
		{
			if(bar == 1)
			{
				// Reloads data set stage+1 only for stage above 0, then returns to the pause
				// screen rather than the game.
				if(stage > 0)
				{
					loadData(stage+1);
				}
				stateChange(4);
			}
			else
			{
				doCnt = 10;
				helpIndex++;
				if(helpIndex == 9)
				{
					helpIndex = 0;
				}
			}
		}
	}
	
	
	
	public void keyPressed(int k)
	{	
		// While stageFlash is above 0, every key is dropped, the soft keys included.
		if(stageFlash > 0)
		{
			return;
		}
		
		if(k == -7)
		{
			comm(2);
			return;
		}
		else if(k == -6)
		{
			comm(1);
			return;
		}
		
		
		switch(state)
		{
			case 0:	//menu
				sb7();
				// Left/right (or keypad 4/6) on row 3 set sb directly. This is checked before
				// up/down moves selIndex, so it uses the row highlighted before this key.
				if(selIndex == 3)
				{
					if(k == -3 || k == 52)
					{
						sb = true;
						setSave();
					}
					if(k == -4 || k == 54)
					{
						sb = false;
						setSave();
					}
				}

				// Negative codes are paired with keypad digits: -2 with 8, -1 with 2, -3 with 4,
				// -4 with 6. Either one of a pair moves the cursor the same way.
				if(k == -2 || k == 56)
				{
					selIndex++;
				}
				else if(k == -1 || k == 50)
				{
					selIndex--;
				}
				else
				{
					if(k == -5 || k == 53)// -5 = enter
					{
						// menu
						if(selIndex == 0)
						{
							stateChange(1);
						}
						else if(selIndex == 1)
						{
							gameContinue();
						}
						else if(selIndex == 2)
						{
							helpIndex = 0;
							stateChange(5);
						}
						else if(selIndex == 3)
						{
							settIndex = 0;
									
							if(sb == true)
							{
								sb = false;
								setSave();
							}
							else
							{
								sb = true;
								setSave();
							}
						}
						else if(selIndex == 4)
						{
							stateChange(7);
						}
						else if(selIndex == 5)
						{
							fi.destroyApp(true);
						}
					}
								
						
				}
						
				// Keeps the menu cursor in 0..5, wrapping from either end.
				if (selIndex > 5)
				{
					selIndex = 0;
				}
						
				if (selIndex < 0)
				{
					selIndex = 5;
				}
				break;
				
			case 2:	//game
			// The stage ends only when a key arrives after restTime has run out. The same key is
			// then still passed to actionKey.
			if(stageOk == true)
			{
				if(restTime <= 0)
				{
					// stage clear
					stageClear();
					stageOk = false;
				}
			}
			if(gameIndex == 0)
			{
				//action game
				actionKey(k);
			}
			else if(gameIndex == 1)
			{
			}
			break;
			case 4:	//pause
				if(selIndex == 2)
				{
					if(k == -3 || k == 52)
					{
						sb = true;
						setSave();
					}
					if(k == -4 || k == 54)
					{
						sb = false;
						setSave();
					}
				}
				// Keypad 5 is rewritten as -5 so the row checks below treat both as select. The
				// rewrite happens before the cursor code, so select never moves the cursor.
				if(k == 53)
				{
					k = -5;//enter
				}
				if(k == -2 || k == 56)
				{
					selIndex++;
				}
				else if(k == -1 || k == 50)
				{
					selIndex--;
				}
				//pause
				if(selIndex == 0 && k == -5)
				{
					//game resume
					stateChange(2);
				}
				else if(selIndex == 1 && k == -5)
				{
					helpIndex = 0;
					loadData(5);
					//game instructions
					chState = 0;
					stateChange(11);
				}
				else if(selIndex == 2 && k == -5)
				{
					if(sb == true)
					{
						sb = false;
						setSave();
					}
					else
					{
						sb = true;
						setSave();
					}
				}
				else if(selIndex == 3 && k == -5)
				{
					//Quit game
					saveGame();
					loadData(5);
					stateChange(0);
				}
					
				// Keeps the pause cursor in 0..3.
				if(selIndex > 3)
				{
					selIndex = 0;
				}
				
				if(selIndex < 0)
				{
					selIndex = 3;
				}
				// Set on every key handled in pause, not only on resume.
				pauseCnt = true;
				break;
			case 5:	//help
				// Only help pages 1 to 4 pass keys to actionKey. On the other pages, keys do
				// nothing except the soft keys.
				if(helpIndex == 1)
				{
					//action game
					actionKey(k);
					System.out.println("help 1 press key");
				}
				else if(helpIndex == 2)
				{
					//action game
					actionKey(k);
					System.out.println("help 2 press key");
				}
				else if(helpIndex == 3)
				{
					//action game
					actionKey(k);
					System.out.println("help 3 press key");
				}
				else if(helpIndex == 4)
				{
					//action game
					actionKey(k);
					System.out.println("help 4 press key");
				}
				break;
			case 10:	//loading bar
				// Keys are ignored until loadCnt reaches 14. After that, any key goes to the menu.
				if(loadCnt < 14)
				{
					break;
				}
				stateChange(0);
				break;
			case 11:	//game instructions
				if(helpIndex == 1)
				{
					//action game
					actionKey(k);
					System.out.println("help 1 press key");
				}
				else if(helpIndex == 2)
				{
					//action game
					actionKey(k);
					System.out.println("help 2 press key");
				}
				else if(helpIndex == 3)
				{
					//action game
					actionKey(k);
					System.out.println("help 3 press key");
				}
				else if(helpIndex == 4)
				{
					//action game
					actionKey(k);
					System.out.println("help 4 press key");
				}
				
				break;
			case 12:
				// Keypad 1 removes data set 0, loads set 1 and switches to state 1. Keypad 2 goes
				// straight to the menu. Both assign state directly instead of calling stateChange.
				if(k == 49)
				{
					//loading game
					removeData(0);
					loadData(1);
					
					timeCnt  = 0;
					selIndex = 0;
								
					doCnt = 10;
		 
					state = 1;
				}
				else if(k == 50)
				{
					//no load				
					state  = 0;
					// Returns here so the break and anything after the switch are skipped.
					doCnt  = 0;
					return;
				}
				break;
			}
	}
		
	
	/**
	 * Draws the w×h frame that starts at (sx, sy) in a sprite strip, placed so the frame point
	 * (offX, offY) lands on (x, y). With manImg frame 2 at x=60 (sx=24, w=22, offX=11), the clip
	 * covers x 49..70 and the strip is drawn at 60-24-11=25, so strip column 24 appears at 49.
	 */
	private void drawMr(Graphics g, int x, int y, Image img, int flag, 
			int sx, int sy, int w, int h, int offX, int offY)
	{
		// On help screens (5 and 11), every sprite is shifted down 30 pixels.
		if(state == 5 || state == 11)
		{
			setClip(x-offX, y-offY+30, w, h);
			drawImage(img, x-sx-offX, y-sy-offY+30, 0);
			// The clip is widened back to 128×160 after each frame, so later drawing is not cut to
			// the last sprite.
			setClip(0,0,128,160);
		}
		else
		{
			// Only the non-help path catches drawing exceptions. There, a failure prints a message
			// and the frame is skipped.
			try
			{
				setClip(x-offX, y-offY, w, h);
				drawImage(img, x-sx-offX, y-sy-offY, 0);
				setClip(0,0,128,160);
			}
			catch(Exception e)
			{
				System.out.println("img err");
			}
		}
	}
	
	/**
	 * Frame table for manImg. offY is usually h-1, so y is the bottom row of the sprite. An im
	 * outside 0..22 draws nothing.
	 */
	private void drawManImg(Graphics g, int im, int x, int y)
	{
		switch(im)
		{
			case 0:
			{
				int sx = 0;
				int sy = 1;
				int w  = 13;
				int h  = 40;
				int offX = 7;
				int offY = 39;
				
				// Frame 0 at (60, 100) clips to x 53..65, y 61..100.
				drawMr(g, x, y, manImg, 4, sx, sy, w, h, offX, offY);
			}
			break;
			case 1:
			{
				int sx = 12;
				int sy = 1;
				int w  = 13;
				int h  = 40;
				int offX = 9;
				int offY = 39;
				
				drawMr(g, x, y, manImg, 4, sx, sy, w, h, offX, offY);
			}
			break;
			case 2:
			{
				int sx = 24;
				int sy = 1;
				int w  = 22;
				int h  = 40;
				int offX = 11;
				int offY = 39;
				
				drawMr(g, x, y, manImg, 4, sx, sy, w, h, offX, offY);
			}
			break;
			case 3:
			{
				int sx = 46;
				int sy = 4;
				int w  = 29;
				int h  = 37;
				int offX = 16;
				int offY = 36;
				
				drawMr(g, x, y, manImg, 4, sx, sy, w, h, offX, offY);
			}
			break;
			case 4:
			{
				int sx = 75;
				int sy = 4;
				int w  = 37;
				int h  = 37;
				int offX = 14;
				int offY = 36;
				
				drawMr(g, x, y, manImg, 4, sx, sy, w, h, offX, offY);
			}
			break;
			case 5:
			{		
				int sx = 111;
				int sy = 16;
				int w  = 36;
				int h  = 25;
				int offX = 14;
				int offY = 24;
				
				drawMr(g, x, y, manImg, 4, sx, sy, w, h, offX, offY);
			}
			break;
			case 6:
			{
				int sx = 147;
				int sy = 0;
				int w  = 12;
				int h  = 41;
				int offX = 5;
				int offY = 40;
				
				drawMr(g, x, y, manImg, 4, sx, sy, w, h, offX, offY);
			}
			break;
			case 7:
			{
				int sx = 158;
				int sy = 4;
				int w  = 28;
				int h  = 37;
				int offX = 13;
				int offY = 36;
				
				drawMr(g, x, y, manImg, 4, sx, sy, w, h, offX, offY);
			}
			break;
			case 8:
			{
				int sx = 186;
				int sy = 4;
				int w  = 26;
				int h  = 37;
				int offX = 12;
				int offY = 36;
				
				drawMr(g, x, y, manImg, 4, sx, sy, w, h, offX, offY);
			}
			break;
			case 9:
			{
				int sx = 211;
				int sy = 4;
				int w  = 34;
				int h  = 37;
				int offX = 16;
				int offY = 36;
				
				drawMr(g, x, y, manImg, 4, sx, sy, w, h, offX, offY);
			}
			break;
			case 10:
			{		
				int sx = 245;
				int sy = 15;
				int w  = 29;
				int h  = 26;
				int offX = 12;
				int offY = 25;
				
				drawMr(g, x, y, manImg, 4, sx, sy, w, h, offX, offY);
			}
			break;
			case 11:
			{		
				int sx = 273;
				int sy = 20;
				int w  = 38;
				int h  = 21;
				int offX = 16;
				int offY = 20;
				
				drawMr(g, x, y, manImg, 4, sx, sy, w, h, offX, offY);
			}
			break;
			case 12:
			{		
				int sx = 310;
				int sy = 0;
				int w  = 20;
				int h  = 41;
				int offX = 9;
				int offY = 40;
				
				drawMr(g, x, y, manImg, 4, sx, sy, w, h, offX, offY);
			}
			break;
			case 13:
			{		
				int sx = 330;
				int sy = 3;
				int w  = 35;
				int h  = 38;
				int offX = 15;
				int offY = 37;
				
				drawMr(g, x, y, manImg, 4, sx, sy, w, h, offX, offY);
			}
			break;
			case 14:
			{	
				int sx = 365;
				int sy = 3;
				int w  = 27;
				int h  = 38;
				int offX = 10;
				int offY = 37;
				
				drawMr(g, x, y, manImg, 4, sx, sy, w, h, offX, offY);
			}
			break;
			case 15:
			{		
				int sx = 391;
				int sy = 2;
				int w  = 32;
				int h  = 39;
				int offX = 25;
				int offY = 38;
				
				drawMr(g, x, y, manImg, 4, sx, sy, w, h, offX, offY);
			}
			break;
			case 16:
			{		
				int sx = 422;
				int sy = 24;
				int w  = 35;
				int h  = 17;
				int offX = 14;
				int offY = 16;
				
				drawMr(g, x, y, manImg, 4, sx, sy, w, h, offX, offY);
			}
			break;
			case 17:
			{		
				int sx = 457;
				int sy = 30;
				int w  = 41;
				int h  = 11;
				int offX = 20;
				int offY = 10;
				
				drawMr(g, x, y, manImg, 4, sx, sy, w, h, offX, offY);
			}
			break;
			case 18:
			{		
				int sx = 495;
				int sy = 4;
				int w  = 15;
				int h  = 37;
				int offX = 10;
				int offY = 36;
				
				drawMr(g, x, y, manImg, 4, sx, sy, w, h, offX, offY);
			}
			break;
			case 19:
			{		
				int sx = 510;
				int sy = 11;
				int w  = 18;
				int h  = 30;
				int offX = 6;
				int offY = 29;
				
				drawMr(g, x, y, manImg, 4, sx, sy, w, h, offX, offY);
			}
			break;
			case 20:
			{		
				int sx = 527;
				int sy = 22;
				int w  = 28;
				int h  = 19;
				int offX = 14;
				int offY = 18;
				
				drawMr(g, x, y, manImg, 4, sx, sy, w, h, offX, offY);
			}
			break;
			case 21:
			{		
				int sx = 558;
				int sy = 13;
				int w  = 38;
				int h  = 28;
				int offX = 25;
				int offY = 27;
				
				drawMr(g, x, y, manImg, 4, sx, sy, w, h, offX, offY);
			}
			break;
			case 22:
			{		
				int sx = 596;
				int sy = 0;
				int w  = 19;
				int h  = 41;
				int offX = 9;
				int offY = 40;
				
				drawMr(g, x, y, manImg, 4, sx, sy, w, h, offX, offY);
			}
			break;
		}
	}
	
	/**
	 * Frame table for bad01Img, frames 0..12. Any other im draws nothing.
	 */
	private void drawBad01Img(Graphics g, int im, int x, int y)
	{
		switch(im)
		{
			case 0:
			{
				int sx = 0;
				int sy = 0;
				int w  = 14;
				int h  = 36;
				int offX = 8;
				int offY = 35;

				drawMr(g, x, y, bad01Img, 4, sx, sy, w, h, offX, offY);
			}
			break;
			case 1:
			{
				int sx = 13;
				int sy = 0;
				int w  = 14;
				int h  = 36;
				int offX = 7;
				int offY = 35;

				drawMr(g, x, y, bad01Img, 4, sx, sy, w, h, offX, offY);
			}
			break;
			case 2:
			{
				int sx = 27;
				int sy = 0;
				int w  = 22;
				int h  = 36;
				int offX = 13;
				int offY = 35;

				drawMr(g, x, y, bad01Img, 4, sx, sy, w, h, offX, offY);
			}
			break;
			case 3:
			{
				int sx = 48;
				int sy = 0;
				int w  = 18;
				int h  = 36;
				int offX = 10;
				int offY = 35;

				drawMr(g, x, y, bad01Img, 4, sx, sy, w, h, offX, offY);
			}
			break;
			case 4:
			{
				int sx = 66;
				int sy = 0;
				int w  = 27;
				int h  = 36;
				int offX = 19;
				int offY = 35;

				drawMr(g, x, y, bad01Img, 4, sx, sy, w, h, offX, offY);
			}
			break;
			case 5:
			{
				int sx = 93;
				int sy = 0;
				int w  = 29;
				int h  = 36;
				int offX = 22;
				int offY = 35;

				drawMr(g, x, y, bad01Img, 4, sx, sy, w, h, offX, offY);
			}
			break;
			case 6:
			{
				int sx = 122;
				int sy = 0;
				int w  = 16;
				int h  = 36;
				int offX = 8;
				int offY = 35;

				drawMr(g, x, y, bad01Img, 4, sx, sy, w, h, offX, offY);
			}
			break;
			case 7:
			{
				int sx = 139;
				int sy = 12;
				int w  = 26;
				int h  = 24;
				int offX = 16;
				int offY = 23;

				drawMr(g, x, y, bad01Img, 4, sx, sy, w, h, offX, offY);
			}
			break;
			case 8:
			{
				int sx = 164;
				int sy = 1;
				int w  = 17;
				int h  = 35;
				int offX = 8;
				int offY = 33;

				drawMr(g, x, y, bad01Img, 4, sx, sy, w, h, offX, offY);
			}
			break;
			case 9:
			{
				int sx = 181;
				int sy = 7;
				int w  = 22;
				int h  = 29;
				int offX = 13;
				int offY = 28;

				drawMr(g, x, y, bad01Img, 4, sx, sy, w, h, offX, offY);
			}
			break;
			case 10:
			{
				int sx = 203;
				int sy = 0;
				int w  = 32;
				int h  = 36;
				int offX = 16;
				int offY = 35;

				drawMr(g, x, y, bad01Img, 4, sx, sy, w, h, offX, offY);
			}
			break;
			case 11:
			{
				int sx = 234;
				int sy = 17;
				int w  = 36;
				int h  = 19;
				int offX = 19;
				int offY = 18;

				drawMr(g, x, y, bad01Img, 4, sx, sy, w, h, offX, offY);
			}
			break;
			case 12:
			{
				int sx = 269;
				int sy = 25;
				int w  = 40;
				int h  = 11;
				int offX = 20;
				int offY = 10;
				
				drawMr(g, x, y, bad01Img, 4, sx, sy, w, h, offX, offY);
			}
			break;
		}
	}

	
	private void drawBad02Img(Graphics g, int im, int x, int y)
	{
		// The frame layout depends on the type values. Types 1 and 4, or enyType 1, use the
		// 13-frame table. Types 2 and 3 each use a 6-frame table. enyType 1 wins even when
		// bad01Type is 2 or 3. Any other combination draws nothing.
		if(bad01Type == 1 || enyType == 1 || bad01Type == 4)
		{
			switch(im)
			{
				case 0:
				{
					int sx = 0;
					int sy = 0;
					int w  = 23;
					int h  = 38;
					int offX = 4;
					int offY = 37;

					drawMr(g, x, y, bad02Img, 4, sx, sy, w, h, offX, offY);
				}
				break;
				case 1:
				{
					int sx = 22;
					int sy = 0;
					int w  = 23;
					int h  = 38;
					int offX = 6;
					int offY = 37;

					drawMr(g, x, y, bad02Img, 4, sx, sy, w, h, offX, offY);
				}
				break;
				case 2:
				{
					int sx = 44;
					int sy = 0;
					int w  = 34;
					int h  = 38;
					int offX = 25;
					int offY = 37;

					drawMr(g, x, y, bad02Img, 4, sx, sy, w, h, offX, offY);
				}
				break;
				case 3:
				{
					int sx = 77;
					int sy = 0;
					int w  = 18;
					int h  = 38;
					int offX = 10;
					// offY exceeds h, so the frame's bottom edge sits at y-52+38 = y-14, above the
					// anchor row.
					int offY = 52;

					drawMr(g, x, y, bad02Img, 4, sx, sy, w, h, offX, offY);
				}
				break;
				case 4:
				{
					int sx = 94;
					int sy = 3;
					int w  = 35;
					int h  = 35;
					int offX = 30;
					int offY = 44;

					drawMr(g, x, y, bad02Img, 4, sx, sy, w, h, offX, offY);
				}
				break;
				case 5:
				{
					int sx = 128;
					int sy = 14;
					int w  = 45;
					int h  = 24;
					int offX = 34;
					int offY = 23;

					drawMr(g, x, y, bad02Img, 4, sx, sy, w, h, offX, offY);
				}
				break;
				case 6:
				{
					int sx = 172;
					int sy = 13;
					int w  = 45;
					int h  = 25;
					int offX = 23;
					int offY = 24;

					drawMr(g, x, y, bad02Img, 4, sx, sy, w, h, offX, offY);
				}
				break;
				case 7:
				{
					int sx = 220;
					int sy = 0;
					int w  = 28;
					int h  = 38;
					int offX = 11;
					int offY = 37;

					drawMr(g, x, y, bad02Img, 4, sx, sy, w, h, offX, offY);
				}
				break;
				case 8:
				{
					int sx = 247;
					int sy = 24;
					int w  = 42;
					int h  = 14;
					int offX = 17;
					int offY = 13;

					drawMr(g, x, y, bad02Img, 4, sx, sy, w, h, offX, offY);
				}
				break;
				case 9:
				{
					int sx = 289;
					int sy = 13;
					int w  = 28;
					int h  = 25;
					int offX = 6;
					int offY = 24;

					drawMr(g, x, y, bad02Img, 4, sx, sy, w, h, offX, offY);
				}
				break;
				case 10:
				{
					int sx = 317;
					int sy = 13;
					int w  = 24;
					int h  = 25;
					int offX = 8;
					int offY = 24;

					drawMr(g, x, y, bad02Img, 4, sx, sy, w, h, offX, offY);
				}
				break;
				case 11:
				{
					int sx = 341;
					int sy = 12;
					int w  = 24;
					int h  = 26;
					int offX = 7;
					int offY = 25;

					drawMr(g, x, y, bad02Img, 4, sx, sy, w, h, offX, offY);
				}
				break;
				case 12:
				{
					int sx = 364;
					int sy = 25;
					int w  = 36;
					int h  = 13;
					int offX = 11;
					int offY = 12;

					drawMr(g, x, y, bad02Img, 4, sx, sy, w, h, offX, offY);
				}
				break;

			}
		}
		else if(bad01Type == 2)
		{
			switch(im)
			{
				case 0:
				{
					int sx = 0;
					int sy = 0;
					int w  = 23;
					int h  = 38;
					int offX = 2;
					int offY = 37;

					drawMr(g, x, y, bad02Img, 4, sx, sy, w, h, offX, offY);
				}
				break;
				case 1:
				{
					int sx = 23;
					int sy = 0;
					int w  = 23;
					int h  = 38;
					int offX = 1;
					int offY = 37;

					drawMr(g, x, y, bad02Img, 4, sx, sy, w, h, offX, offY);
				}
				break;
				case 2:
				{
					int sx = 45;
					int sy = 0;
					int w  = 16;
					int h  = 38;
					int offX = 6;
					int offY = 47;

					drawMr(g, x, y, bad02Img, 4, sx, sy, w, h, offX, offY);
				}
				break;
				case 3:
				{
					int sx = 61;
					int sy = 0;
					int w  = 33;
					int h  = 38;
					int offX = 24;
					int offY = 48;

					drawMr(g, x, y, bad02Img, 4, sx, sy, w, h, offX, offY);
				}
				break;
				case 4:
				{
					int sx = 94;
					int sy = 0;
					int w  = 28;
					int h  = 38;
					int offX = 10;
					int offY = 32;

					drawMr(g, x, y, bad02Img, 4, sx, sy, w, h, offX, offY);
				}
				break;
				case 5:
				{
					int sx = 122;
					int sy = 25;
					int w  = 38;
					int h  = 13;
					int offX = 9;
					int offY = 12;

					drawMr(g, x, y, bad02Img, 4, sx, sy, w, h, offX, offY);
				}
				break;
			}
		}
		else if(bad01Type == 3)
		{
			switch(im)
			{
				case 0:
				{
					int sx = 0;
					int sy = 0;
					int w  = 23;
					int h  = 38;
					int offX = 2;
					int offY = 37;

					drawMr(g, x, y, bad02Img, 4, sx, sy, w, h, offX, offY);
				}
				break;
				case 1:
				{
					int sx = 23;
					int sy = 0;
					int w  = 24;
					int h  = 38;
					int offX = 1;
					int offY = 37;

					drawMr(g, x, y, bad02Img, 4, sx, sy, w, h, offX, offY);
				}
				break;
				case 2:
				{
					int sx = 46;
					int sy = 13;
					int w  = 44;
					int h  = 25;
					int offX = 27;
					int offY = 24;

					drawMr(g, x, y, bad02Img, 4, sx, sy, w, h, offX, offY);
				}
				break;
				case 3:
				{
					int sx = 90;
					int sy = 13;
					int w  = 42;
					int h  = 25;
					int offX = 19;
					int offY = 24;

					drawMr(g, x, y, bad02Img, 4, sx, sy, w, h, offX, offY);
				}
				break;
				case 4:
				{
					int sx = 137;
					int sy = 0;
					int w  = 28;
					int h  = 38;
					int offX = 12;
					int offY = 32;

					drawMr(g, x, y, bad02Img, 4, sx, sy, w, h, offX, offY);
				}
				break;
				case 5:
				{
					int sx = 164;
					int sy = 23;
					int w  = 42;
					int h  = 15;
					int offX = 14;
					int offY = 14;

					drawMr(g, x, y, bad02Img, 4, sx, sy, w, h, offX, offY);
				}
				break;
			}
		}
	}
	

	/**
	 * Frame table for bad1Img, frames 0..10. Any other im draws nothing.
	 */
	private void drawBad1Img(Graphics g, int im, int x, int y)
	{
		switch(im)
		{
			case 0:
			{
				int sx = 0;
				int sy = 0;
				int w  = 22;
				int h  = 37;
				int offX = 12;
				int offY = 36;
				
				drawMr(g, x, y, bad1Img, 4, sx, sy, w, h, offX, offY);
			}
			break;
			case 1:
			{
				int sx = 22;
				int sy = 1;
				int w  = 22;
				int h  = 36;
				int offX = 15;
				int offY = 35;
				
				drawMr(g, x, y, bad1Img, 4, sx, sy, w, h, offX, offY);
			}
			break;
			case 2:
			{
				int sx = 45;
				int sy = 5;
				int w  = 22;
				int h  = 32;
				int offX = 16;
				int offY = 30;
				
				drawMr(g, x, y, bad1Img, 4, sx, sy, w, h, offX, offY);
			}
			break;
			case 3:
			{
				int sx = 67;
				int sy = 0;
				int w  = 24;
				int h  = 37;
				int offX = 14;
				int offY = 36;
				
				drawMr(g, x, y, bad1Img, 4, sx, sy, w, h, offX, offY);
			}
			break;
			case 4:
			{
				int sx = 90;
				int sy = 0;
				int w  = 20;
				int h  = 37;
				int offX = 13;
				int offY = 36;
				
				drawMr(g, x, y, bad1Img, 4, sx, sy, w, h, offX, offY);
			}
			break;
			case 5:
			{
				int sx = 110;
				int sy = 0;
				int w  = 19;
				int h  = 37;
				int offX = 12;
				int offY = 36;
				
				drawMr(g, x, y, bad1Img, 4, sx, sy, w, h, offX, offY);
			}
			break;
			case 6:
			{
				int sx = 128;
				int sy = 0;
				int w  = 23;
				int h  = 37;
				int offX = 13;
				int offY = 36;
				
				drawMr(g, x, y, bad1Img, 4, sx, sy, w, h, offX, offY);
			}
			break;
			case 7:
			{
				int sx = 150;
				int sy = 0;
				int w  = 18;
				int h  = 37;
				int offX = 11;
				int offY = 36;
				
				drawMr(g, x, y, bad1Img, 4, sx, sy, w, h, offX, offY);
			}
			break;
			case 8:
			{
				int sx = 168;
				int sy = 0;
				int w  = 30;
				int h  = 37;
				int offX = 16;
				int offY = 36;
				
				drawMr(g, x, y, bad1Img, 4, sx, sy, w, h, offX, offY);
			}
			break;
			case 9:
			{
				int sx = 198;
				int sy = 14;
				int w  = 32;
				int h  = 23;
				int offX = 17;
				int offY = 22;
				
				drawMr(g, x, y, bad1Img, 4, sx, sy, w, h, offX, offY);
			}
			break;
			case 10:
			{
				int sx = 230;
				int sy = 27;
				int w  = 42;
				int h  = 10;
				int offX = 21;
				int offY = 9;
				
				drawMr(g, x, y, bad1Img, 4, sx, sy, w, h, offX, offY);
			}
			break;
		}
	}

}
