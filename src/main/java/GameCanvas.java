import com.nokia.mid.sound.Sound;
import com.nokia.mid.ui.FullCanvas;
import java.util.Vector;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class GameCanvas extends FullCanvas implements Runnable {

	private Graphics dg;		 		// GRAPHICS

	/**
	 * Most dialog lines are padded to 19 characters.
	 */
	private String[] str0 = {
		"How dare you kill  ", "my brothers, Lee!  ", "You are not an     ",
		"exception. Come on ", "and get ready to   ", "die!               "

	};
	private String[] str1 = {
		"What are these     ", "bottles?           ", "                   ",
		"Ha, Ha, Don't you  ", "know about my      ", "flying bottles?    ",
		"Now you'll be dead!", "You again?         ", "It was not me. You ",
		"killed my brother! ", "My bottles fly     ", "higher than my     ",
		"brothers'.         "

	};
	private String[] str2 = {
		"I've waited for you", "to come. Now, prove", "your skills to me! ",
		"You are messing up ", "our White Tiger!   ", "How dare u...!     ",
		"Sorry, but I have  ", "to kill you, too.  ", "You Novice!        ",
		"Get out of here!   ", "No, I can't unless ", "I finish           ",
		"my mission.        ", "What do you want?  ", "Your blood!        "

	};
	private String[] str3 = {
		"I am getting to the", "end of the fight.  ", "Not at all!        ",
		"I am tired of your ", "bottles!           ", "Oh, yes. I'll make ",
		"you not to get     ", "tired any more!    ", "It can't           ",
		"be true. You are   ", "smashing us        ", "totally!           ",
		"Clap, Clap, Clap.  ", "Your martial art is", "very impressing!   ",
		"But remember, I am ", "the most perilous  ", "one.               ",
		"For a long time,   ", "I've waited for the", "moment. I'll be    ",
		"free from the      ", "Black Dragon, if I ", "defeat you. "

	};
	private String[] cin1 = {
		"1879", "I was bleeding", "to die in     ", "Xian.         ",
		"My boss found ", "me and saved  ", "my life.      ",
		"I am the      ", "heinous killer", "of Black      ",
		"Dragon.       ", "But,          ", "I've found my ",
		"love.         ", "I want to     ", "leave this    ",
		"bloody life.  ", "Now, my final ", "mission is to ",
		"destroy the   ", "White Tiger.  "};

	private String thisPone;

	//Variably definitions.
	private int state;									// Status controle variably.
	private int selIndex;								// Menu controlable number.
	private int timeCnt;								// Main cnt.
	private int gameIndex;							// Game controlable number.
	private int helpIndex;
	private int settIndex;
	private int stage;
	private int coin = 1;							// Coin number.
	private int scX;										// ScrollX.
	private int[] attackCode = new int[3];
	private boolean scrollX = true;			// Set controlable ScrollX.

	//Character valiably.
	private int chX;										// Move character x positon.
	private int sleep = 100;						// controle gaming speed.
	private int life;										// have life number.
	private int chState;								// Character motion.
	private int spAttack;								// Character attck motion.
	private int chStateCnt;							// Character action state cnter.
	private int power;									// Now charwcter Power
	private int hp;
	private int level;
	private int exp;

	//Enemy Variably
	private int[] enyLine0 = {7, 8, 2, 9, 1, 9, 10, 1, 2, 3, 7, 4, 7, 1, 3, 5
	};
	private int enyCnt = 0;
	private int enyType;
	private boolean eny;
	private int enyHp;
	private int enyX;
	private int enyState;
	private int enyStateCnt;
	private boolean clearBoss;
	private int dieCnt;// mulit enemy die effect number
	private int itemType = 0;
	private int itemX = 0;

	//Image Definitions.
	private int loadCnt = 0;// loaded img number.
	private int screenX = 128;// screen wide.
	private int screenY = 144;// screen hight.
	private boolean uiOk = false;// ui flag.
	private Image faceImg;
	private Image menuImg;
	private Image onImg;
	private Image offImg;
	private Image helpImg;
	private Image bal0Img;
	private Image bal1Img;
	private Image arrowImg;
	private Image lifeImg;
	private Image chrImg;
	private Image fightImg;
	private Image blood1Img;
	private Image blood2Img;
	private Image blood3Img;
	private Image do1Img;
	private Image do2Img;
	private Image leavesImg;
	private Image cloudImg;
	private Image bgImg[] = new Image[3];
	private Image uiImg;

	private Image birdImg;
	private Image treeImg;
	private Image manImg;
	private Image itemImg;
	private Image boltImg;
	private Image bad01Img;

	private Image bad02Img;
	private Image bad1Img;
	private Image bad2Img;
	private Image bad3Img;
	private Image bad4Img;
	public Image comTextImg[] = new Image[8];
	private Image captionImg;
	private Image[] enyImg = new Image[8];

	// SoundDifinitons
	private boolean sb = true;

	private int restTime = 0;
	private int stageFlash = 0;
	private boolean stageOk = false;

	private boolean enyBack = false;
	private int enyBackCnt = 0;
	private Vector bolt;

	private boolean enyLine = false;
	private int enyTypeCnt = 0;
	private int chatCnt = 0;

	private int bad01Type;
	private int levelupCnt;					// level up cnt

	//------------------------PAD ACTION -------------------------------
	private boolean pauseCnt = false;
	private int doCnt = 10;
	private int oldSt = 88;
	private int bestCnt = 0;
	private Sound[] sbb = new Sound[13];
	private Sound playSound;

	private void removeData(int dataNum) {
		if (dataNum == 0) {
			birdImg = null;
		}
	}

	public void loadData(int stageNum) {
		loadCnt = 0;

		// An exception skips the rest of the case, so every image after the failing one stays
		// unloaded.
		try {

			switch (stageNum) {

				case (0):
					loadCnt = 0;
					// loadCnt drives the progress display. serviceRepaints flushes the pending
					// paint so each step shows before the next load blocks.
					serviceRepaints();
					repaint();
					delay(500);
					loadCnt = 0;
					serviceRepaints();
					repaint();
					delay(2000);

					loadCnt = 0;
					serviceRepaints();
					repaint();

					//remove engin out trash
					loadCnt = 1;
					serviceRepaints();
					delay(200);

					// Images are dropped before reloading so their memory can be reclaimed before
					// the new allocations.
					birdImg = null;
					treeImg = null;
					cloudImg = null;
					leavesImg = null;
					uiImg = null;
					manImg = null;
					bad01Img = null;
					bad02Img = null;
					itemImg = null;
					bad1Img = null;
					bad2Img = null;
					bad3Img = null;
					boltImg = null;
					arrowImg = null;
					helpImg = null;
					menuImg = null;
					onImg = null;
					offImg = null;

					//intro erea
					loadCnt = 2;
					serviceRepaints();
					repaint();
					delay(200);

					menuImg = Image.createImage("/menu.png");
					onImg = Image.createImage("/on.png");
					offImg = Image.createImage("/off.png");
					helpImg = Image.createImage("/help.png");
					arrowImg = Image.createImage("/arrow.png");
					leavesImg = Image.createImage("/leaves.png");

					loadCnt = 3;
					serviceRepaints();
					repaint();
					delay(200);
					faceImg = Image.createImage("/face.png");
					cloudImg = Image.createImage("/cloud.png");
					lifeImg = Image.createImage("/life.png");

					loadCnt = 4;
					serviceRepaints();
					repaint();
					delay(200);
					bgImg[0] = Image.createImage("/bg1.png");
					bgImg[1] = Image.createImage("/bg2.png");
					bgImg[2] = Image.createImage("/bg3.png");

					loadCnt = 5;
					serviceRepaints();
					repaint();

					delay(200);
					blood1Img = Image.createImage("/blood001.png");
					blood2Img = Image.createImage("/blood002.png");
					blood3Img = Image.createImage("/blood003.png");

					loadCnt = 6;
					serviceRepaints();
					repaint();
					delay(200);
					enyImg[0] = Image.createImage("/bad01.png");
					enyImg[1] = Image.createImage("/bad1.png");

					loadCnt = 7;
					serviceRepaints();
					repaint();
					enyImg[2] = Image.createImage("/bad2.png");
					enyImg[3] = Image.createImage("/bad3.png");

					delay(200);
					loadCnt = 8;
					serviceRepaints();
					repaint();

					enyImg[5] = Image.createImage("/bad02-1.png");

					delay(200);
					enyImg[6] = Image.createImage("/bad02-2.png");
					enyImg[7] = Image.createImage("/bad02-3.png");
					birdImg = Image.createImage("/bird.png");
					uiImg = Image.createImage("/ui.png");

					loadCnt = 9;
					serviceRepaints();
					repaint();

					delay(200);

					treeImg = Image.createImage("/tree.png");
					bal0Img = Image.createImage("/bal0.png");
					bal1Img = Image.createImage("/bal1.png");

					loadCnt = 10;
					serviceRepaints();
					repaint();
					delay(200);

					boltImg = Image.createImage("/bolt.png");

					do1Img = Image.createImage("/do1.png");
					do2Img = Image.createImage("/do2.png");

					loadCnt = 11;
					serviceRepaints();
					repaint();
					delay(200);

					itemImg = Image.createImage("/item.png");

					loadCnt = 12;
					serviceRepaints();
					repaint();
					delay(200);

					manImg = Image.createImage("/man.png");

					loadCnt = 13;
					serviceRepaints();
					repaint();
					delay(200);

                                       comTextImg[0] = Image.createImage("/comm0.png"); 
                                       // A collection between the dialog images keeps peak heap
                                       // use down on small devices.
                                       System.gc();
				       comTextImg[1] = Image.createImage("/comm1.png"); 
                                       System.gc();
                                       comTextImg[2] = Image.createImage("/comm2.png"); 
                                       System.gc();
                                       comTextImg[3] = Image.createImage("/comm3.png"); 
                                       System.gc();
                                       comTextImg[4] = Image.createImage("/comm4.png"); 
                                       System.gc();
                                       comTextImg[5] = Image.createImage("/comm5.png"); 
                                       System.gc();
                                       comTextImg[6] = Image.createImage("/comm6.png"); 
                                       System.gc();
                                       comTextImg[7] = Image.createImage("/comm7.png"); 

					sb1();

					loadCnt = 14;
					serviceRepaints();
					repaint();
					delay(200);
					break;
				case (5):
					cloudImg = null;
					treeImg = null;
					birdImg = null;
					cloudImg = Image.createImage("/cloud.png");
					treeImg = Image.createImage("/tree.png");
					birdImg = Image.createImage("/bird.png");
			}
		} catch (Exception e) {
			System.out.println("img err");
		}
	}

	KungFuFighter fi;

	public GameCanvas(Display display, KungFuFighter fi) {
		thisPone = System.getProperty("microedition.platform");
		System.out.println(thisPone + ":pone");
		makeSb(); // make sound

		try {
			captionImg = Image.createImage("/caption.png");
			fightImg = Image.createImage("/fight.png");
			chrImg = Image.createImage("/chr.png");
		} catch (Exception e) {
		}
		scX = 0;
		setLoad();

		this.fi = fi;
		init();
	}

	private void init() {
		// The canvas starts in state 10.
		state = 10;
		selIndex = 0;
		timeCnt = 0;
		chX = 30;
	}

	/**
	 * Loading runs on this thread before the loop, so no game ticks happen until all images are
	 * loaded.
	 */
	public void run() {
		loadData(0);
		while (true) {
			try {

				if (state == 2)
				{
					// Both branches sleep 200 ms, so one tick is always about 200 ms.
					Thread.sleep(200);
				} else {
					Thread.sleep(200);
				}

				timeCnt++;
				// timeCnt wraps at 1000. Code that uses it modulo 4 or 10 is unaffected by the
				// wrap.
				if (timeCnt >= 1000) {
					timeCnt = 0;
				}

				//-------------------------------- GaMING PROCESS -------------------------------
				if (state == 2) {

					//----------------- STAGECLEAR EFFECT ----------------------------

					if (stageFlash == 15) {
						// stageClear sets stageFlash to 30, and the stage changes when it reaches
						// 15.
						stageChange();
					} else if (stageFlash == 0) {
						if (dieCnt > 0) {
							dieCnt--;
						}
                                                if(chatCnt>0){chatCnt--;}
						if (restTime > 0) {
							restTime--;
						}
						// A new enemy appears only when none is alive, the rest time is over, chX
						// is below 45 and no death effect is playing.
						if (eny == false && restTime <= 0 && chX < 45 && dieCnt == 0) {
							if (stageOk == false) {
								makeEny();
							}
						}

						moveBolt();

						if(chatCnt<=0){
							actionCh();
						}
						
//																																item
						chkItem();

//																																applevel
						chkLevel();
						attackCount();

//																																bad
						if (eny == true && state != 4) {
                                                      if(chatCnt<=0){ 
							actEny();
                                                      }
						}

						scroll();
					} else   //when stageflash    (stageflash !=0)
					{
						// While the stage flash runs, all game logic is paused.
						chState = 1;
					}

					// character stands still while a dialog is shown
					if (chatCnt > 0) {
						// This runs after the branch above, so an open dialog overrides any
						// chState set there.
						chState = 0;
						chStateCnt = 0;
					}

				}//gameing mode
			} catch (Exception e) {
				System.out.println(e + "run err");
			}

//																																repaint

			repaint();

		}//s_loop

	}
                 
	/**
	 * The power cap grows with level: 50 at level 0, 80 at level 3.
	 */
	private void addPower(int powerVal) {
		power += powerVal;
		if (power > level * 10 + 50) {
			power = level * 10 + 50;
		}
	}

	//-------------------- ITEM CHECKED ---------------------------
	private void chkItem() {
		// An item is picked up within 5 px. itemType 0 means no item is present.
		if (Math.abs(itemX - chX) < 5 && itemType > 0) {
			sb12();
			if (itemType == 1) {
					 //health item
				hp += 30;
                         } else if (itemType == 2) {
					 //power item
				power +=  30;
			} else if (itemType == 3) {
					 //both item
				hp += 30;
				power += 30;
                        } 
			// hp and power share the level cap of level*10+50.
			if (hp > level * 10 + 50) {
				hp = level * 10 + 50;
			}
			if (power > level * 10 + 50) {
				power = level * 10 + 50;
			}

			itemType = 0;
			itemX = 0;
			System.out.println("item ok");
		}
	}

	private void attackCount() {
		// chStates 3, 4 and 5 attack at heights 1, 2 and 3. chState 10 hits only after its first
		// frames.
		if (chState == 3) {
			attackChk(1, 15, 5);
		} else if (chState == 4) {
			attackChk(2, 15, 5);
		} else if (chState == 5) {
			attackChk(3, 15, 5);
		} else if (chState == 10 ) {
			if(2<chStateCnt){
				attackChk(10, 15, 5);
		                 }
		} else if (chState == 9) {
			// Specials make several attackChk calls per tick, and each landed call deals its own
			// damage, so a frame with three calls deals three times as much.
			if (spAttack == 1) {
				if (chStateCnt == 3) {
					attackChk(1, 15, 5);
				} else {
					attackChk(1, 15, 5);
					attackChk(2, 15, 5);
					attackChk(3, 15, 5);
				}
			} else if (spAttack == 2) {
				if (chStateCnt == 3) {
					attackChk(3, 15, 5);
				} else {
					attackChk(1, 15, 5);
					attackChk(3, 15, 5);
				}
			} else if (spAttack == 3) {
				if (chStateCnt == 5) {
					attackChk(3, 15, 5);
				} else if (chStateCnt == 4) {
					attackChk(3, 15, 5);
					attackChk(3, 15, 5);
				} else if (chStateCnt == 3) {
					attackChk(1, 15, 5);
					attackChk(2, 15, 5);
				} else {
					attackChk(1, 15, 5);
					attackChk(2, 15, 5);
					attackChk(3, 15, 5);
				}
			} else if (spAttack == 4) {
				if (chStateCnt == 5) {
					attackChk(1, 15, 5);
				} else if (chStateCnt == 4) {
					attackChk(2, 15, 5);
				} else if (chStateCnt == 3) {
					attackChk(2, 15, 5);
					attackChk(2, 15, 5);
				} else {
					attackChk(1, 15, 5);
					attackChk(2, 15, 5);
					attackChk(3, 15, 5);
				}
			} else if (spAttack == 5) {
				if (chStateCnt == 3) {
					attackChk(2, 15, 5);
				} else {
					attackChk(2, 15, 5);
					attackChk(3, 15, 5);
				}
			} else if (spAttack == 6) {
				if (chStateCnt == 5) {
					attackChk(3, 15, 5);
				} else if (chStateCnt == 4) {
					attackChk(1, 15, 5);
					attackChk(2, 15, 5);
				} else if (chStateCnt == 3) {
					attackChk(1, 15, 5);
					attackChk(2, 15, 5);
					attackChk(3, 15, 5);
				} else {
					attackChk(1, 15, 5);
					attackChk(2, 15, 5);
					attackChk(3, 15, 5);
				}
			}
		}
	}

	private void makeItem() {
		// When timeCnt is a multiple of 4, itemType is left unchanged, so if it is 0 no item is
		// dropped. Items drop at the enemy's position.
		if (timeCnt % 4 == 1) {
			itemType = 1;
		} else if (timeCnt % 4 == 2) {
			itemType = 2;
		} else if (timeCnt % 4 == 3) {
			itemType = 3;
		}
		itemX = enyX;
	}

	private void delay(int t) {
		try {
			Thread.sleep(t);
		} catch (Exception e) {
		}
	}

	private void gameClear() {
		enyCnt = 0;
		// Resetting stage and enyCnt before saveGame lets a new game start from stage 0.
		stage = 0;
		saveGame();
		state = 8;
		sb1();
	}

	//--------------------- STAGE CHANGE ---------------------------------------------
	private void stageChange() {
		delay(300);

		// Stages 0 to 2 load the next set of data, and stage 3 ends the game. stage is advanced
		// only after the reset below.
		if (stage == 0) {
			loadData(2);
		} else if (stage == 1) {
			loadData(3);
		} else if (stage == 2) {
			loadData(4);
		} else if (stage == 3) {
			gameClear();
			return;
		}
		delay(300);

//--------------------------- SET VARIABLY -------------------------------

		spAttack = 0;
		selIndex = 0;
		chState = 0;
		timeCnt = 0;
		chStateCnt = 0;
		gameIndex = 0;
		chX = 30;
		sleep = 200;
		scX = 200;

		eny = false;
		enyLine = false;
		for (int i = 0; i < 3; i++) {
			attackCode[i] = 0;
		}
		stage++;
	}

	private void stageClear() {
		stageFlash = 30;
		sb3();
	}
////////////////////////////////////////////////////////////////////////
//---------------------- ATTECK DAMAGE at FIND EYNE-ME  ------------------------
/////////////////////////////////////////////////////////////////////////

	private void attackChk(int kind, int _long, int _damage) 
       {
 		// Callers pass 5, so each landed call deals 3. Several calls in one tick stack: three
 		// calls deal 9.
 		_damage = _damage - 2;
		if (state == 5 || state == 11) {
			return;
		}
		// Only the distance ahead is bounded, so any enemy whose x is at most _long past chX is in
		// range.
		if (enyX - chX <= _long) {

			// Kind 1 against enemy type 1 only pushes it back 4 px and deals no damage.
			if (kind == 1 && enyType == 1) {
				//bag.
				enyX += 4;
				return;
			} else if (enyHp <= 0 && enyState != 10)// enemy die
			{
				uiOk = true;
				scrollX = true;
				//Sound Start.EnemyDie
				sb6();
				// Exp uses the count before the increment. The first kill gives 10, the third
				// gives 50.
				addExp(10 + enyCnt * 20);
				enyCnt++;
				////---^^^^^^^^^^^^^^Bad Die Count^^^^^^^^^^^^^^^^---\\\\
				restTime = 20;
				if (enyCnt == 3) {
					restTime = 30;
				} else if (enyCnt == 9) {
					restTime = 30;
				} else if (enyCnt == 10) {
					restTime = 30;
				} else if (enyCnt == 12) {
					restTime = 30;
				} else if (enyCnt == 15) {
					restTime = 30;
				} else if (enyCnt == 16) {
					restTime = 30;
				}
				// Every fourth kill sets stageOk, which stops run() from spawning more enemies.
				if (enyCnt == 4 || enyCnt == 8 || enyCnt == 12 || enyCnt == 16) {
					stageOk = true;
				}
				makeItem();
				enyHp = 0;
				enyState = 10;
				enyStateCnt = 3;
				if (enyType > 2) {
					// Types above 2 get a 20-tick death animation instead of 3. actEny counts it
					// down and clears eny at 0.
					enyStateCnt = 20;
				}
			} else if (enyState == 10) {} else if (enyState > 3 && enyState < 9 && chState != 9) // eney pain...
			{} else // common attack
			{
				//Sound Start
				sb2();
				//---------------- HIT Effect Action...
				enyHp -= _damage;
				enyX += 3;
				enyState = 9;
				enyStateCnt = 3;
				enyBack = true;
				enyBackCnt = timeCnt%10;
			}
		}
		int[] boltStr;

		for (int i = 0; i < bolt.size(); i++) 
                {

			boltStr = (int[]) bolt.elementAt(i);
			// Bolts of the same kind lying between chX and _long+5 px ahead are made harmless and
			// pushed back 3 px.
			if (boltStr[0] == kind   && boltStr[1] - chX < _long+5 && boltStr[1] - chX>0) 
                        {
				boltStr[2] = 0;
				boltStr[1] += 3;
				bolt.setElementAt(boltStr, i);

			}
		}
	}
////////////////////////////////////////
//-------------- BOLT MOVE ACTION ------------
////////////////////////////////////////

	private void moveBolt() {

		// Each bolt is an int[]: [0] is the height kind (1, 2 or 3), [1] the x position and [2] a
		// state counter, where 0 means the bolt can no longer hurt the character. newBolt refers
		// to the same Vector as bolt, so removals and updates act on bolt directly.
		Vector newBolt = new Vector();
		newBolt = bolt;

//------------------- MOVE CHEANGE------------------

		for (int i = 0; i < bolt.size(); i++) 
                {

			int[] boltStr = (int[]) bolt.elementAt(i);
			// Bolts travel 5 px left per tick. For example, a bolt at x 40 with chX 30 is at 35,
			// then 30, and hits once |x - chX| < 3.
			boltStr[1] -= 5 ;

			// A positive counter counts down and wraps to 3 on reaching zero, so a live bolt never
			// drops to 0 here. Only a block, a hit or a deflection sets it to 0.
			if (boltStr[2] > 0) {
				boltStr[2]--;// go..
				if (boltStr[2] == 0) {
					boltStr[2] = 3;   // death.
				}
			}

			if (boltStr[1] < 0) //end
			{
				newBolt.removeElementAt(i);
			} else //NOT  end.
			{

				if (Math.abs(boltStr[1] - chX) < 3 && boltStr[2] != 0) 
                                {
					// A smash (chState 5 or 8) lets kind 1 through, and chState 10 lets kind 3
					// through. The bolt stays live for later ticks.
					if (
                                          (boltStr[0] == 1 && (chState == 5 || chState == 8)) || // smash //
                                          (boltStr[0] == 3 && chState == 10 ) )
                                        {
						System.out.println("pass bolt");
					} else if ((boltStr[0] == 1 || boltStr[0] == 2) && 
                                                   (chState == 6 || chState == 7)) 
                                        {
						System.out.println("block bolt");
						boltStr[2] = 0;
					} else if ((boltStr[0] == 2 || boltStr[0] == 3) && chState == 8) 
                                        {
						System.out.println("block bolt");
						boltStr[2] = 0;
					} else 
                                       {
						// Any bolt not passed or blocked deals 5 damage and is then made harmless,
						// so it hits at most once.
						System.out.println("creck bolt");
						chDamage(5);
						boltStr[2] = 0;
					}
				}
				newBolt.setElementAt(boltStr, i);
			}
		}
		bolt = newBolt;
	}
///////////////////////////////////////////////////////////////////////////////
//------------------ CHARACTER NA DAMAGE ---------------------
////////////////////////////////////////////////////////////////////////////
	private void chDamage(int dam) 
        {
 		// chState 13 makes the character immune to all damage.
 		if (chState == 13) 
                {
			return;
		}
		hp -= dam;
		// Only a negative hp kills. Taking exactly the remaining hp leaves hp at 0 in the hurt
		// state 11.
		if (hp < 0) 
                {
			//DIE
			sb5();
			hp = 0;
			chState = 12;
			chStateCnt = 8;
		} else 
                {
			//DAMAGE...
			sb9();
			chState = 11;
			chStateCnt = 3;
		}
	}
////////////////////////////////////////////////////////////////////////////
//------------------EnemyMove ACTION  ------------
////////////////////////////////////////////////////////////////////////////
	private void actEny() {
		// While the hero's death state (12) runs, enemies freeze.
		if (chState == 12) //hero die...
                {
			return;
		}
		// Dying enemies skip their behaviour until the death countdown ends.
		if (enyState == 10)
                {
			enyStateCnt--;
			if (enyStateCnt == 0) 
                        {
				eny = false;
			}
			return;
		}
		if (enyType == 0) {
			actEny0();
		} else if (enyType == 1) {
			actEny1();
		} else if (enyType == 2) {
			actMboss();
		} else if (enyType == 3) {
			actBoss1();
		} else if (enyType == 4) {
			actBoss2();
		} else if (enyType == 5) {
			actBoss3();
		} else if (enyType == 6) {
			actBoss4();
		}
	}

}
