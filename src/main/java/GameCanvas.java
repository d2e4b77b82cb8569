import com.nokia.mid.sound.Sound;
import com.nokia.mid.ui.FullCanvas;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.util.Vector;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStore;

public class GameCanvas extends FullCanvas implements Runnable {

	/**
	 * Graphics of the latest paint call. paint stores it first, and every offset wrapper
	 * (drawImage, fillRect, setClip and the rest) draws through it; before the first paint it is
	 * null.
	 */
	private Graphics dg;		 		// GRAPHICS

	/**
	 * Lines drawChat shows when enyCnt is 2: entries 0 and 1 while chatCnt is above 10, then
	 * entries 2 to 5. The strings are padded with spaces to a common width so the left-aligned
	 * lines line up in the bubble.
	 */
	private String[] str0 = {
		"How dare you kill  ", "my brothers, Lee!  ", "You are not an     ",
		"exception. Come on ", "and get ready to   ", "die!               "

	};
	/**
	 * Dialog for enyCnt 4 (entries 0 to 6) and enyCnt 7 (entries 7 to 12). drawChat reads fixed
	 * indexes, so inserting or removing a line shifts every later exchange.
	 */
	private String[] str1 = {
		"What are these     ", "bottles?           ", "                   ",
		"Ha, Ha, Don't you  ", "know about my      ", "flying bottles?    ",
		"Now you'll be dead!", "You again?         ", "It was not me. You ",
		"killed my brother! ", "My bottles fly     ", "higher than my     ",
		"brothers'.         "

	};
	/**
	 * Dialog for enyCnt 8 (entries 0 to 2), 9 (3 to 7) and 11 (8 to 14), read by fixed index in
	 * drawChat.
	 */
	private String[] str2 = {
		"I've waited for you", "to come. Now, prove", "your skills to me! ",
		"You are messing up ", "our White Tiger!   ", "How dare u...!     ",
		"Sorry, but I have  ", "to kill you, too.  ", "You Novice!        ",
		"Get out of here!   ", "No, I can't unless ", "I finish           ",
		"my mission.        ", "What do you want?  ", "Your blood!        "

	};
	/**
	 * Dialog for enyCnt 12 (entries 0 to 2), 13 (3 to 7), 14 (8 to 11) and 15 (12 to 23). The
	 * enyCnt 15 exchange spreads its twelve lines over four 10-tick bands of a 40-tick chatCnt.
	 */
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
	/**
	 * Story lines that drawStory scrolls upward, 14 px apart. The array length decides when the
	 * scroll ends and the game starts: each extra line adds 7 ticks, since the text moves 2 px per
	 * tick.
	 */
	private String[] cin1 = {
		"1879", "I was bleeding", "to die in     ", "Xian.         ",
		"My boss found ", "me and saved  ", "my life.      ",
		"I am the      ", "heinous killer", "of Black      ",
		"Dragon.       ", "But,          ", "I've found my ",
		"love.         ", "I want to     ", "leave this    ",
		"bloody life.  ", "Now, my final ", "mission is to ",
		"destroy the   ", "White Tiger.  "};

	/**
	 * Value of the microedition.platform system property, read in the constructor. actionKey and
	 * help pages 1 to 4 compare it with one fixed platform name to choose between keyTr's remapped
	 * keys and the default key labels.
	 */
	private String thisPhone;

	//Variably definitions.
	private int state;									// Status controle variably.
	/**
	 * Cursor in the title menu (wrapped to 0..5 in keyPressed) and the pause menu (wrapped to
	 * 0..3). stateChange resets it to 0 on every screen change.
	 */
	private int selIndex;								// Menu controlable number.
	/**
	 * Advanced once per run loop and wrapped from 1000 to 0. Animation frames, enemy attack
	 * choices, item types and knockback lengths are taken from it by modulo, and drawStory uses
	 * its raw value as the scroll position.
	 */
	private int timeCnt;								// Main cnt. 구름의 이동에 사용되는 변수
	/**
	 * Only the value 0 makes keyPressed pass game keys to actionKey, and every reset sets it back
	 * to 0.
	 */
	private int gameIndex;							// Game controlable number.
	/**
	 * comm wraps it from 9 back to 0, so pages 0 to 8 exist. Pages 1 to 4 also run the live hero
	 * demo.
	 */
	private int helpIndex; // help 화면의 페이지 번호
	private int settIndex;
	/**
	 * Stage index 0 to 3. It picks the background and trees, raises grunt hp by 100 and mid-boss
	 * hp by 200 per stage, and once stage 3 is cleared stageChange ends the game.
	 */
	private int stage; // 스테이지 index 는 0,1,2,3,...
	/**
	 * Continues left after game over. comm spends one to call reGame, setBar shows the continue
	 * label only while it is above 0, and saveGame packs it into the top digits of the saved
	 * number.
	 */
	private int coin = 1;							// Coin number.
	/**
	 * Scroll distance of the scenery. scroll adds 3 when the hero pushes past x 40 and subtracts 3
	 * below x 35. drawGrass and drawTree place scenery from it, and grunt and mid-boss hp add
	 * scX/50, so enemies met further along are a little tougher; e.g. scX 500 adds 10 hp.
	 */
	private int scX;										// ScrollX. 背景滑动
	/**
	 * Holds the last three attack key codes, newest at index 2.
	 * Holds the three most recent combo keys for attackSpace. reGame clears every slot to 0, which
	 * counts as empty.
	 */
	private int[] attackCode = new int[3];
	/**
	 * While true, actionCh moves the hero forward only while chX is 40 or less, and scroll moves
	 * the scene instead.
	 */
	private boolean scrollX = true;			// Set controlable ScrollX.

	//Character valiably.
	private int chX;										// Move character x positon. 人物所在位置
	private int sleep = 100;						// controle gaming speed.
	/**
	 * Extra lives. actionCh decrements it when the death animation ends and shows game over only
	 * when it drops below 0, so a value of 3 allows four deaths; drawUi draws one heart per life.
	 */
	private int life;										// have life number.
	/**
	 * Hero action code, set by chChange, attackSpace, chDamage and reLife: 0 idle, 1 forward, 2
	 * back, 3/4/5 the upper, middle and bottom attacks, 6 and 7 upper guard, 8 bottom guard, 9
	 * combo, 10 jump (key code -1), 11 hurt, 12 dying, 13 respawning. The meanings of 1 to 8
	 * follow the key labels on the help pages.
	 */
	private int chState;								// Character motion. 人物状态
	/**
	 * Active combo number 1 to 6 from attackSpace, 0 when none. attackCount and drawChr pick hit
	 * calls and frames from it, drawManStr shows its shout, and actionKey ignores keys while it is
	 * nonzero and the action count is still running.
	 */
	private int spAttack;								// Character attck motion. 主角特技攻击
	/**
	 * Ticks left in the current chState. actionCh decrements it once per tick; when it runs out
	 * the hero returns to idle and attackSpace checks the combo buffer. Several frame choices in
	 * drawChr and attackCount read its exact value.
	 */
	private int chStateCnt;							// Character action state cnter.
	/**
	 * Attack power, capped at 50 + 10*level by addPower, chkItem and chkLevel's regeneration. Each
	 * painted attack frame in drawChr costs 5, chChange refuses attacks below 5, and scroll floors
	 * it at 0.
	 */
	private int power;									// Now charwcter Power
	/**
	 * Health, capped at 50 + 10*level. chDamage lowers it, and the hero dies only when it goes
	 * below 0.
	 */
	private int hp;
	/**
	 * Starts at 1. Every cap, threshold and bar divides by it or adds a multiple of it, so drawUi
	 * needs it to be at least 1.
	 */
	private int level;
	/**
	 * Experience since the last level-up; chkLevel resets it to 0 once it passes 50*level.
	 */
	private int exp;

	//Enemy Variably
	private int[] enyLine0 = {7, 8, 2, 9, 1, 9, 10, 1, 2, 3, 7, 4, 7, 1, 3, 5
	};
	/**
	 * Enemies defeated this run, used as the index into enyLine0 (16 entries) when makeEny picks
	 * the next enemy. It also picks the dialog, the longer rest times and the bolts actEny1
	 * throws, and saveGame stores it as the resume point. Nothing resets it between stages.
	 */
	private int enyCnt = 0;
	/**
	 * Kind of the current enemy, which picks both the AI method in actEny and the drawing method
	 * in drawEny: 0 grunt, 1 bolt thrower, 2 mid-boss, 3 and up bosses.
	 */
	private int enyType;
	/**
	 * True while an enemy is on the field. run spawns a new one only while it is false, and actEny
	 * clears it when a dying enemy's counter reaches 0.
	 */
	private boolean eny;
	/**
	 * Enemy health. Each damaging hit subtracts 3, and the kill is registered on the first
	 * in-range attack after it reaches 0 or less.
	 */
	private int enyHp;
	/**
	 * Enemy x in play-area coordinates. Enemies start at 128 and walk left toward the hero; scroll
	 * shifts them with the scene and keeps them at least 8 px ahead of chX.
	 */
	private int enyX;
	/**
	 * Enemy action code: 0 standby, 1 walking, 3 normal attack, 4 to 6 special attacks, 9 hit
	 * stun, 10 dying.
	 */
	private int enyState;
	/**
	 * Ticks left in the enemy's state. The AI methods use it as a short cycle (3, 2, 1, 0 or 2, 1,
	 * 0) that paces walking and attacks, and as the length of specials, stun and death; the draw
	 * methods pick frames from its exact value.
	 */
	private int enyStateCnt;
	private boolean clearBoss;
	private int dieCnt;// mulit enemy die effect number
	/**
	 * 0 when no item lies on the ground; otherwise 1 health, 2 power or 3 both, as chkItem applies
	 * them and drawItem picks the icon cell.
	 */
	private int itemType = 0;
	/**
	 * Item x; scroll moves it together with the scene.
	 */
	private int itemX = 0;

	//Image Definitions.
	private int loadCnt = 0;// loaded img number.
	/**
	 * Logical play-area size. Clips and fills use these values in play-area coordinates, and the
	 * wrappers shift them by (24,13) on the display.
	 */
	private int screenX = 128;// screen wide.
	private int screenY = 144;// screen hight.
	private boolean uiOk = false;// ui flag.
	private Image faceImg;
	private Image menuImg;
	private Image onImg;
	private Image offImg;
	private Image helpImg;					// 게임도움말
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
	/**
	 * One background per stage index 0 to 2; drawStage reuses index 0 for stage 3.
	 */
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
	//eny img
	private Image bad2Img;
	private Image bad3Img;
	private Image bad4Img;
	//com txt
	public Image comTextImg[] = new Image[8];
	/**
	 * Frame image that paint draws at the display origin over every screen except the splash. It
	 * is loaded in the constructor, ahead of loadData, because paint draws it on every loading
	 * frame after the splash.
	 */
	private Image captionImg;
	/**
	 * Enemy sprite sheets loaded once by loadData(0): slot 0 the mid-boss, 1 to 3 the three
	 * bosses, 5 to 7 the grunt variants. The make methods point bad01Img, bad1Img, bad2Img,
	 * bad3Img or bad02Img at a slot rather than reloading.
	 */
	private Image[] enyImg = new Image[8];

	// SoundDifinitons
	private boolean sb = true;

	/**
	 * Ticks to wait after a kill before run may spawn again: 20, or 30 after certain kills.
	 * keyPressed also waits for it to reach 0 before starting a stage clear.
	 */
	private int restTime = 0;
	/**
	 * Stage-wipe counter. stageClear sets it to 30 and gameInit to 14, and drawStage lowers it
	 * once per paint. run holds the game logic while it is nonzero and calls stageChange when it
	 * equals 15; keyPressed ignores every key while it is above 0.
	 */
	private int stageFlash = 0;
	/**
	 * Set by attackChk after kills 4, 8, 12 and 16. While it is set no enemy spawns, and the next
	 * game key after restTime reaches 0 clears it and calls stageClear.
	 */
	private boolean stageOk = false;

	/**
	 * Knockback flag set on each normal hit. While it holds, the walking step of the enemy AI
	 * moves the enemy 4 px away instead of 3 px toward the hero.
	 */
	private boolean enyBack = false;
	/**
	 * Knockback ticks, set to timeCnt % 10 (0 to 9) on a hit and counted down by the walking AI.
	 * At 0 enyBack is cleared, so a hit on a tick where timeCnt ends in 0 gives no knockback walk
	 * beyond the 3 px push.
	 */
	private int enyBackCnt = 0;
	/**
	 * Live projectiles, each an int[3] laid out as moveBolt describes. gameInit creates the
	 * Vector, so moveBolt, attackChk and drawBolt need gameInit to have run first.
	 */
	private Vector bolt;

	private boolean enyLine = false;
	private int enyTypeCnt = 0;
	/**
	 * Dialog ticks. makeEny sets 20 or 40; while it is above 0 run skips actionCh and actEny and
	 * holds the hero idle, and drawChat picks each line by which 10-tick band it is in.
	 */
	private int chatCnt = 0;

	/**
	 * Grunt variant 1 to 4, set by bad01_1 to bad01_4. It picks the attack height in actEny0 and
	 * the coordinate table in drawBad02Img, and it keeps its value after the grunt dies.
	 */
	private int bad01Type;
	/**
	 * Ticks the "Level up" label stays up; chkLevel sets it to 5 and counts it down.
	 */
	private int levelupCnt;					// level up cnt

	//------------------------PAD ACTION -------------------------------
	private boolean pauseCnt = false;
	/**
	 * Door-slide countdown from 10 to 0 used by the title, story, help, about, pause and new-game
	 * screens. Each paint of those screens lowers it by 1, and stateChange and comm set it back to
	 * 10 so the next screen plays the slide again.
	 */
	private int doCnt = 10; // 화면 발생 변수
	private int oldSt = 88;
	/**
	 * Enemy count read from or written to "sbdata"; gameContinue resumes at stage bestCnt/4 with
	 * enyCnt set to bestCnt.
	 */
	private int bestCnt = 0;
	/**
	 * Sound slots filled by makeSb; each playing sb method uses one fixed slot.
	 */
	private Sound[] sbb = new Sound[13];
	/**
	 * The sound now playing. Every playing sb method stops it before starting another, so sounds
	 * cut each other off rather than overlap.
	 */
	private Sound playSound;

	private void removeData(int dataNum) {
		// Only dataNum 0 does anything: it drops birdImg, which loadData(5) creates again later.
		if (dataNum == 0) {
			birdImg = null;
		}
	}

	/**
	 * stageNum 0 loads every image in fourteen steps, setting loadCnt, repainting and sleeping
	 * between steps so drawLoading can show progress; keyPressed leaves the loading state only
	 * once loadCnt reaches 14. stageNum 5 re-creates the cloud, tree and bird images, and any
	 * other value only resets loadCnt to 0.
	 */
	public void loadData(int stageNum) {
		loadCnt = 0;

		try {

			switch (stageNum) {

				case (0):
					loadCnt = 0;
					// serviceRepaints lets any queued paint finish, repaint queues one for the new
					// loadCnt, and the sleep gives the UI thread time to draw it. With loadCnt 0
					// that is the splash image, kept up for about 2.5 s.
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
					// loadCnt 1 makes drawLoading clear the area to white before the progress
					// drawing starts.
					serviceRepaints();
					delay(200);

					// The image references are dropped before the new loads so the garbage
					// collector may reclaim the old bitmaps; the images needed later are created
					// again below.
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

					// Each step loads a few images and then advances loadCnt. A failure partway
					// skips the rest, leaving later images null and loadCnt below 14, so the
					// loading screen cannot be left.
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

                                       // The eight soft-key label images that setBar draws, with a
                                       // collection request between loads.
                                       comTextImg[0] = Image.createImage("/comm0.png"); 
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

					// The title tune plays as loading ends.
					sb1();

					// 14 is the value keyPressed's loading case waits for, and drawLoading starts
					// blinking the press prompt from it.
					loadCnt = 14;
					serviceRepaints();
					repaint();
					delay(200);
					break;
				// Used on the return to the title and when help opens from pause. It re-creates
				// the scenery images, including birdImg, which removeData(0) dropped when a new
				// game started.
				case (5):
					cloudImg = null;
					treeImg = null;
					birdImg = null;
					cloudImg = Image.createImage("/cloud.png");
					treeImg = Image.createImage("/tree.png");
					birdImg = Image.createImage("/bird.png");
			}
		} catch (Exception e) {
			// One handler covers the whole switch, so after the first image that fails, the rest
			// of that case is skipped.
			System.out.println("img err");
		}
	}

	KungFuFighter fi;

	/**
	 * Reads the platform name, builds the sounds, loads the three images the loading screen draws,
	 * restores the sound setting and enters state 10. The bulk asset loading happens later in run.
	 */
	public GameCanvas(Display display, KungFuFighter fi) {
		thisPhone = System.getProperty("microedition.platform");
		System.out.println(thisPhone + ":pone");
		makeSb(); // make sound

		// If one of these fails, the images after it stay null and the handler hides the error.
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

	/**
	 * Start values: state 10 makes paint show the loading screen, and the hero starts at x 30.
	 */
	private void init() {
		state = 10;
		selIndex = 0;
		timeCnt = 0;
		chX = 30;
	}

	/**
	 * loadData(0) runs first, so loading completes before any game tick. After that each pass
	 * sleeps 200 ms, advances timeCnt, runs one game tick in state 2 and asks for a repaint; the
	 * loop never ends.
	 */
	public void run() {
		loadData(0);
		while (true) {
			try {

				// Both branches sleep 200 ms, so the tick length is the same in every state.
				if (state == 2)
				{
					Thread.sleep(200);
				} else {
					Thread.sleep(200);
				}

				timeCnt++;
				// Wrapping keeps timeCnt bounded: a tick that would reach 1000 reads 0 instead.
				if (timeCnt >= 1000) {
					timeCnt = 0;
				}

				//-------------------------------- GaMING PROCESS -------------------------------
				if (state == 2) {

					//----------------- STAGECLEAR EFFECT ----------------------------

					if (stageFlash == 15) {
						// drawStage counts stageFlash down from 30; by 15 the wipe bars nearly
						// cover the play area, so the stage switches while the scene is hidden.
						// Any other nonzero value skips the logic below.
						stageChange();
					} else if (stageFlash == 0) {
						// Order within a tick: counters, spawn, bolts, hero, items, level, hero
						// hits, enemy, scroll. Hits are tested after the hero's action advances,
						// so attackCount sees the updated chStateCnt.
						if (dieCnt > 0) {
							dieCnt--;
						}
                                                if(chatCnt>0){chatCnt--;}
						if (restTime > 0) {
							restTime--;
						}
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
						chState = 1;
					}

					// character stands still while a dialog is shown
					if (chatCnt > 0) {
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
                 
	private void addPower(int powerVal) {
		power += powerVal;
		if (power > level * 10 + 50) {
			power = level * 10 + 50;
		}
	}

	//-------------------- ITEM CHECKED ---------------------------
	private void chkItem() {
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
		stage = 0;
		saveGame();
		state = 8;
		sb1();
	}

	//--------------------- STAGE CHANGE ---------------------------------------------
	private void stageChange() {
		delay(300);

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

	private void attackChk(int kind, int range, int damage) 
       {
 		damage = damage - 2;
		if (state == 5 || state == 11) {
			return;
		}
		// Only the distance ahead is bounded, so any enemy whose x is at most range past chX is in
		// range.
		if (enyX - chX <= range) {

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
				if (enyCnt == 4 || enyCnt == 8 || enyCnt == 12 || enyCnt == 16) {
					stageOk = true;
				}
				makeItem();
				enyHp = 0;
				enyState = 10;
				enyStateCnt = 3;
				if (enyType > 2) {
					enyStateCnt = 20;
				}
			} else if (enyState == 10) {} else if (enyState > 3 && enyState < 9 && chState != 9) // eney pain...
			{} else // common attack
			{
				//Sound Start
				sb2();
				//---------------- HIT Effect Action...
				enyHp -= damage;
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
			// Bolts of the same kind lying between chX and range+5 px ahead are made harmless and
			// pushed back 3 px.
			if (boltStr[0] == kind   && boltStr[1] - chX < range+5 && boltStr[1] - chX>0) 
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
		// state counter, where 0 means the bolt can no longer hurt the character.

//------------------- MOVE CHEANGE------------------

		for (int i = 0; i < bolt.size(); i++) 
                {

			int[] boltStr = (int[]) bolt.elementAt(i);
			boltStr[1] -= 5 ;

			if (boltStr[2] > 0) {
				boltStr[2]--;// go..
				if (boltStr[2] == 0) {
					boltStr[2] = 3;   // death.
				}
			}

			if (boltStr[1] < 0) //end
			{
				bolt.removeElementAt(i);
				i--;
			} else //NOT  end.
			{

				if (Math.abs(boltStr[1] - chX) < 3 && boltStr[2] != 0) 
                                {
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
						System.out.println("creck bolt");
						chDamage(5);
						boltStr[2] = 0;
					}
				}
				bolt.setElementAt(boltStr, i);
			}
		}
	}
///////////////////////////////////////////////////////////////////////////////
//------------------ CHARACTER NA DAMAGE ---------------------
////////////////////////////////////////////////////////////////////////////
	private void chDamage(int dam) 
        {
 		if (chState == 13) 
                {
			return;
		}
		hp -= dam;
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
		if (chState == 12) //hero die...
                {
			return;
		}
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

	private void actEny0() {
		if(enyState ==3||enyState ==4||enyState ==5) {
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
		if(enyBack && enyStateCnt<=1) {
			enyState =1;
			enyX+=4;
		}else if(!enyBack && enyStateCnt<=1) {
			enyState =1;
			enyX-=3;
		}
		if(enyStateCnt>1&& enyState ==9) enyState =1;
			
		if((enyX-chX)<=15&&chState !=12) {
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
		int bolt0[]=new int[3];
		bolt0[0]=type;
		bolt0[1]=enyX-10;
		bolt0[2]=3;
		bolt.addElement(bolt0);
	}
	
	private void actMboss() {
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
		enyHp=200+stage*200+(scX/50);
		enyX=128;
		enyState=0;enyStateCnt=0;
	}
	private void bad01_1() {
		bad02Img=enyImg[5];
		bad01Type=1;
		eny=true;
		enyType=0;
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
		if(exp>(50*level)) {
			uiOk=true;
			sb4();
			level=level+1;
			hp=50+(10*level);
			levelupCnt=5;
			exp=0;
		}
		if(power<(50+(10*level))) power+=2;
	}
	
	private void reLife() {
		hp=50+(10*level);
		power=50+(10*level);
		chState=13;chStateCnt=10;
	}
	
	private void actionCh() {
		chStateCnt--;
		if(chState==12) {
			if(chStateCnt==0) {
				life--;
				if(life<0){
					sb10();
					pauseCnt=true;
					stateChange(3);
				}
				else reLife();
			}
			return;
		}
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
				if(scrollX) {
					if(chX<=40) chX=chX+3;
				}
				else
					chX=chX+3;
			}
		}
		if(chStateCnt==0) {
			this.attackSpace();
			for(int ii=0; ii<3; ii++) {attackCode[ii]=0;}
			return;
		}
	}
	
	private void scroll() {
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
		if((chX+8)>enyX) enyX=chX+8;
	}
	
	private void drawJamba(Graphics g) {
		g.setColor(16777215);
		g.fillRect(0,0,176,208);
		
		try {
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

	/* 화면 오프셋(24,13)을 더해 그리는 함수들 */
    private void drawRoundRect(int nX, int nY, int nWidth, int nHeight, int nArcWidth, int nArcHeight) {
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
        if(!(state==10 && loadCnt==0)) {
            g.setClip(0,0,176,208);
            g.drawImage(captionImg,0,0,0);
            setBar(g);
        }
    }
    
    /* 방문자의 choice 에 따라 새로운 게임을 결정하는 화면을 출력하는 함수 */
    private void drawNew(Graphics g){
        setClip(0,0,screenX,screenY);
        if(doCnt>0) {
            g.setColor(0xffffff);
            fillRect(0,0,screenX,screenY);
            setClip(0,0,screenX,screenY);
            drawImage(blood3Img,8,40,0);
            drawImage(blood2Img,15,55,0);
            drawImage(blood1Img,2,5,0);
            drawImage(chrImg,47,32,0);
            setClip(17,10,84,34);
            drawImage(fightImg,17,10,0);
        }
        if(doCnt==9) {
            sb11();
        }

        if(doCnt>=0){
            setClip(0,50,128,89);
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

        drawGrass(g);
        if(doCnt>=0){
            setClip(0,0,128,100);
            drawImage(do2Img,6,10-7*doCnt,0);
            drawImage(do1Img,0,0,0);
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
                // thisPhone must be non-null before help pages 1 to 4 are painted, or equals
                // throws. The key labels shown depend on this string alone.
                if(thisPhone.equals("Nokia3650")) {
                	drawString(" 6, ",70,32,g.TOP|g.LEFT);
                    drawString(" 5, ",70,44,g.TOP|g.LEFT);
                } else {
                    drawString(" 2, ",70,32,g.TOP|g.LEFT);
                    drawString(" 5, ",70,44,g.TOP|g.LEFT);
                }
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
                if(thisPhone.equals("Nokia3650")) {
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
                if(thisPhone.equals("Nokia3650")) {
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
                if(doCnt<=0) {
                    setClip(0,70,128,40);
                    drawImage(do2Img,6,20,0);
                    setClip(28,70,100,40);
                    drawImage(do2Img,21,20,0);
                    setClip(0,0,screenX,screenY);
                }
                g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_PLAIN,Font.SIZE_SMALL));
                drawString("PA",15,42,g.TOP|g.LEFT);
                drawString("BI",15,55,g.TOP|g.LEFT);
                drawString("SIN",60,42,g.TOP|g.LEFT);
                drawString("HAK",60,55,g.TOP|g.LEFT);
                drawString("CHOO",15,67,g.TOP|g.LEFT);
                drawString("YONG",15,79,g.TOP|g.LEFT);
                if(thisPhone.equals("Nokia3650")) {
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
        if(pauseCnt==true) {
            pauseCnt=false;
        } else if(doCnt==0) {
        }
        drawGame(g);
        g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_PLAIN,Font.SIZE_SMALL));

        if(doCnt>0){
            setClip(0,20,128,100);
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
            if(sb)
                drawString("SOUND ON",64,66,g.TOP|g.HCENTER);
            else
                drawString("SOUND OFF",64,66,g.TOP|g.HCENTER);
            drawString("QUIT",64,79,g.TOP|g.HCENTER);
            g.setColor(0xff0000);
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
            drawImage(cloudImg,128-(timeCnt%64)*3,10,0);
        } else if(stage==1) {
            drawImage(bgImg[1],0,0,0);
        } else if(stage==2) {
            drawImage(bgImg[2],0,0,0);
        } else if(stage==3) {
        	drawImage(bgImg[0],0,0,0);
        	
        }
        drawGrass(g);
        drawLeaves(g);
        drawUi(g);
        setClip(0,0,128,90);
        // Stage Effect
        if(stageFlash>0) {
            g.setColor(0);
            if(stageFlash>15) {
                for(int i=0;i<2;i++) {
                    fillRect(0,i*60,(30-stageFlash)*9,30);
                    fillRect((stageFlash-15)*9,i*60+30,(30-stageFlash)*9,30);
                }
            } else {
                for(int i=0;i<3;i++) {
                    fillRect((15-stageFlash)*9,i*60,(stageFlash)*9,30);
                    fillRect(0,i*60+30,(stageFlash)*9,30);
                }
            }
            stageFlash--;
        }
    }

    private void drawLeaves(Graphics graphics) {
        int drift = timeCnt % 5;
        setClip(128 - timeCnt % 32 * 4, 30 + timeCnt % 32 - drift, 4, 4);
        drawImage(leavesImg, 128 - timeCnt % 32 * 4 - timeCnt % 5 * 4, 30 + timeCnt % 32 - drift, 0);
        setClip(128 - timeCnt % 16 * 8, 60 + timeCnt % 5 - drift, 4, 4);
        drawImage(leavesImg, 128 - timeCnt % 16 * 8 - timeCnt % 5 * 4, 60 + timeCnt % 5 - drift, 0);
    }

    private void drawUi(Graphics graphics) {
        setClip(0, 0, 128, 128);
        // The plain small system font is used for the stage label.
        graphics.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
        setClip(0, 0, screenX, screenY);
        graphics.setColor(173, 28, 28);
        // One heart is drawn per life, 12 px apart. A life of 0 or less draws none.
        for(int i = 0; i < this.life; ++i) {
            this.drawImage(lifeImg, i*12, 0, Graphics.LEFT|Graphics.TOP);
        }

        this.drawString("STAGE "+(this.stage+1), 80, 2, Graphics.LEFT|Graphics.TOP);
        graphics.setColor(0);
        this.fillRect(0, 90, 128, 29);
        this.drawImage(this.uiImg, 0, 119, 0);
        if(this.timeCnt%2 == 0) {
            graphics.setColor(16711680);
        }
        else {
            graphics.setColor(0xFFFFFF);  
            }

        graphics.setColor(0);
        this.fillRect(20, 125, 88, 2);
        this.fillRect(28, 132, 36, 2);
        this.fillRect(28, 138, 36, 2);

        // This clip limits drawing to x 20..107, which holds the 88 px experience track and the
        // 36 px power and hp bars starting at x 28.
        setClip(20, 0, 88, 160);
        graphics.setColor(16711680);
        int barWidth = this.exp/(this.level*5)*8;
        if(barWidth > 88) {
            this.fillRect(20, 125, 88, 2);
        } else {
            this.fillRect(20, 125, barWidth, 2);
        }

        barWidth = this.power*100/(50+this.level*10)/3;
        if(barWidth > 36) {
            barWidth = 36;
        }

        this.fillRect(28, 132, barWidth, 2);
        graphics.setColor(0, 231, 0);
        barWidth = this.hp*100/(50+this.level*10)/3;
        if(barWidth > 36) {
            barWidth = 36;
        }
        this.fillRect(28, 138, barWidth, 2);

        int enyBar = 0;
        if(this.eny && this.enyHp >= 0) {            
        
                if(this.enyType == 0) {
                    this.setClip(110, 120, 17, 22);
                    try {
                     this.drawImage(this.faceImg, 93, 120, 0);
                    }
                    catch (Exception e) {}
                    enyBar = (this.enyHp+1)*33/(30+this.stage*100+this.scX/50);
                }

                else if(this.enyType == 1) {
                    this.setClip(110, 120, 17, 22);
                    try {
                       this.drawImage(this.faceImg, 93, 120, 0);
                    }
                    catch (Exception e) {}
                    if(this.enyHp > 0) {                    
                    enyBar = 40;
                    }else enyBar = 0;
                }

                else if(this.enyType == 2) {
                    this.setClip(110, 120, 17, 22);
                    try {
                    this.drawImage(this.faceImg, 110, 120, 0);
                    }
                    catch (Exception e) {}
                enyBar = (this.enyHp+1)*33/(200+this.stage*200+this.scX/50);
                }

                else if(this.enyType == 3) {
                    this.setClip(110, 120, 17, 22);
                    try {
                        this.drawImage(this.faceImg, 110, 98, 0);
                    }
                    catch (Exception e) {}
                    enyBar = (this.enyHp+1)*33/300;
                }

                else if(this.enyType == 4) {
                    this.setClip(110, 120, 17, 22);
                    try {
                    this.drawImage(this.faceImg, 93, 98, 0);
                    }
                    catch (Exception e) {}
                    enyBar = (this.enyHp+1)*33/500;
                }

                else if(this.enyType == 5) {
                    this.setClip(102, 122, 25, 19);
                    try {
                        this.drawImage(this.faceImg, 102, 75, 0);
                    }
                    catch (Exception e) {}
                    enyBar = (this.enyHp+1)*33/600;
                }

                else if(this.enyType == 6) {
                    this.setClip(99, 114, 25, 27);
                    try {
                        this.drawImage(this.faceImg, 99, 67, 0);
                    }
                    catch (Exception e) {}
                    enyBar = (this.enyHp+1)*33/700;
            }
        }

        this.setClip(0, 0, 128, 160);
        graphics.setColor(0);
        this.fillRect(66, 138, 35, 2);
        graphics.setColor(65280);
        if(enyBar > 35) {
            enyBar = 35;
        }

        this.fillRect(66+(35-enyBar), 138, enyBar, 2);
        this.uiOk = false;
    }

    private void drawChr(Graphics graphics) {
        if(this.chState == 0) {
            this.drawManImg(graphics, 0, this.chX, 90);
        }
        else if(this.chState == 1) {
            if(this.timeCnt%2 == 1) {
                this.drawManImg(graphics, 1, this.chX, 90);
            }
            else {
                this.drawManImg(graphics, 0, this.chX, 90);
            }
        }
        else if(this.chState == 2) {                
            if(this.timeCnt%2 == 1) {
                this.drawManImg(graphics, 1, this.chX, 90);
            }
            else {
                this.drawManImg(graphics, 0, this.chX, 90);
            }
        }
        else if(this.chState == 10) {
            this.power -= 5;
        if(this.chStateCnt > 3) {
        this.drawManImg(graphics, 22, this.chX, 90);
           }
        else if(this.chStateCnt == 2) {
        this.drawManImg(graphics, 21, this.chX, 90);
        }else {
        this.drawManImg(graphics, 20, this.chX, 90);
             }
        }
        else if(this.chState == 3) {
        this.power -= 5;
        if(this.timeCnt%2 == 1) {
        this.drawManImg(graphics, 2, this.chX, 90);
          }
        else {
        this.drawManImg(graphics, 3, this.chX, 90);
           }
        }
        else if(this.chState == 4) {
        this.power -= 5;
        if(this.timeCnt%2 == 1) {
        this.drawManImg(graphics, 2, this.chX, 90);
          }
        else {
        this.drawManImg(graphics, 4, this.chX, 90);
           }
        }
        else if(this.chState == 5) {
        this.power -= 5;
        if(this.timeCnt%2 == 1) {
        this.drawManImg(graphics, 2, this.chX, 90);
          }
       else {
        this.drawManImg(graphics, 5, this.chX, 90);
           }
        }
        else if(this.chState == 6) {
        this.drawManImg(graphics, 6, this.chX, 90);
        }
        else if(this.chState == 7) {
        this.drawManImg(graphics, 6, this.chX, 90);
        }
        else if(this.chState == 8) {
        this.drawManImg(graphics, 10, this.chX, 90);
        }
        else if(this.chState == 9) {
    this.power -= 5;
        if(this.spAttack == 1) {
        if(this.chStateCnt == 3) {
            this.drawManImg(graphics, 12, this.chX, 90);
         }
        else {
            this.drawManImg(graphics, 12, this.chX-3, 90);
            this.drawManImg(graphics, 14, this.chX, 90);
           }
           }
        else if(this.spAttack == 2) {
        if(this.chStateCnt == 3) {
            this.drawManImg(graphics, 11, this.chX, 90);
           }
        else {
            this.drawManImg(graphics, 11, this.chX-3, 90);
            this.drawManImg(graphics, 13, this.chX, 90);
           }
       }
        else if(this.spAttack == 3) {
        if(this.chStateCnt == 5) {
     this.drawManImg(graphics, 5, this.chX, 90);
           }
        else if(this.chStateCnt == 4) {
            this.drawManImg(graphics, 5, this.chX-3, 90);
            this.drawManImg(graphics, 11, this.chX, 90);
            }
        else if(this.chStateCnt == 3) {
            this.drawManImg(graphics, 5, this.chX-6, 90);
            this.drawManImg(graphics, 11, this.chX-3, 90);
            this.drawManImg(graphics, 12, this.chX, 90);
            }
        else {
            this.drawManImg(graphics, 5, this.chX-9, 90);
            this.drawManImg(graphics, 11, this.chX-6, 90);
            this.drawManImg(graphics, 12, this.chX-3, 90);
            this.drawManImg(graphics, 14, this.chX, 90);
            }        
      }
        else if(this.spAttack == 4) {
        if(this.chStateCnt == 5) {
            this.drawManImg(graphics, 7, this.chX, 90);
        }
        else if(this.chStateCnt == 4) {
            this.drawManImg(graphics, 7, this.chX-3, 90);
            this.drawManImg(graphics, 8, this.chX, 90);
         }
        else if(this.chStateCnt == 3) {
            this.drawManImg(graphics, 7, this.chX-6, 90);
            this.drawManImg(graphics, 8, this.chX-3, 90);
            this.drawManImg(graphics, 9, this.chX, 90);
          }
        else {
            this.drawManImg(graphics, 7, this.chX-9, 90);
            this.drawManImg(graphics, 8, this.chX-6, 90);
            this.drawManImg(graphics, 9, this.chX-3, 90);
            this.drawManImg(graphics, 13, this.chX, 90);
           }
        }
        else if(this.spAttack == 5) {
        if(this.chStateCnt == 3) {
            this.drawManImg(graphics, 5, this.chX, 90);
         }
        else {
            this.drawManImg(graphics, 5, this.chX-3, 90);
            this.drawManImg(graphics, 13, this.chX, 90);
             }
        }
        else if(this.spAttack == 6) {
        if(this.chStateCnt == 5) {
            this.drawManImg(graphics, 3, this.chX, 90);
         }
        else if(this.chStateCnt == 4) {
            this.drawManImg(graphics, 3, this.chX-3, 90);
            this.drawManImg(graphics, 4, this.chX, 90);
          }
        else if(this.chStateCnt == 3) {
            this.drawManImg(graphics, 3, this.chX-6, 90);
            this.drawManImg(graphics, 4, this.chX-3, 90);
            this.drawManImg(graphics, 5, this.chX, 90);
           }
        else {
            this.drawManImg(graphics, 3, this.chX-9, 90);
            this.drawManImg(graphics, 4, this.chX-6, 90);
            this.drawManImg(graphics, 5, this.chX-3, 90);
            this.drawManImg(graphics, 14, this.chX, 90);
            }
        }
        }
        else if(this.chState == 11) {
            if(this.chStateCnt == 3) {
           this.drawManImg(graphics, 18, this.chX, 90);
           }
        else {
        this.drawManImg(graphics, 19, this.chX, 90);
        }
        }
        else if(this.chState == 12) {
            if(this.chStateCnt == 8) {
        this.drawManImg(graphics, 19, this.chX, 90);
           }
        else if(this.chStateCnt == 7) {
        this.drawManImg(graphics, 18, this.chX, 90);
           }
        else if(this.chStateCnt == 6) {
        this.drawManImg(graphics, 17, this.chX, 90);
           }
        else if(this.chStateCnt == 5) {
        this.drawManImg(graphics, 16, this.chX, 90);
           }
        else if(this.chStateCnt == 4) {
        this.drawManImg(graphics, 17, this.chX, 90);
        }
        else if(this.chStateCnt == 3) {
        this.drawManImg(graphics, 16, this.chX, 90);
           }
        else {
        this.drawManImg(graphics, 16, this.chX, 90);
           }
        }
        else if(this.chState == 13) {
            if(this.chStateCnt == 10) {
        this.drawManImg(graphics, 0, this.chX, 0);
           }
        else if(this.chStateCnt == 9) {
        this.drawManImg(graphics, 0, this.chX, 30);
           }
        else if(this.chStateCnt == 8) {
        this.drawManImg(graphics, 0, this.chX, 60);
           }
        else if(this.chStateCnt == 7) {
        this.drawManImg(graphics, 0, this.chX, 90);
           }
        else if(this.chStateCnt == 5) {
        this.drawManImg(graphics, 0, this.chX, 90);
           }
        else if(this.timeCnt%2 == 0) {
        this.drawManImg(graphics, 0, this.chX, 90);
            }
       }
    }

    private void drawEny(Graphics graphics) {
        if(this.eny) {
            switch(this.enyType) {
                case 0: {
                    this.drawBad01(graphics);
                    break;
                }
                case 1: {
                    this.drawBad02(graphics);
                    break;
                }
                case 2: {
                    this.drawMboss(graphics);
                    break;
                }
                case 3: {
                    this.drawBoss1(graphics);
                    break;
                }
                case 4: {
                    this.drawBoss2(graphics);
                    break;
                }
                case 5: {
                    this.drawBoss3(graphics);
                    break;
                }
                case 6: {
                    this.drawBoss4(graphics);
                    break;
                }
                default: {
                    break;
                }
            }
        }
    }

    private void drawBad01(Graphics graphics) {
        switch(this.enyState) {
            case 0: {
                this.drawBad02Img(graphics, 0, this.enyX, 90);
                break;
            }
            case 1: {
                if(this.timeCnt%2 == 1) {
                    this.drawBad02Img(graphics, 0, this.enyX, 90);
                }
                else {
                    this.drawBad02Img(graphics, 1, this.enyX, 90);
                }
                break;
            }
            case 2: {
                if(this.timeCnt%2 == 1) {
                    this.drawBad02Img(graphics, 0, this.enyX, 90);
                }
                else {
                    this.drawBad02Img(graphics, 1, this.enyX, 90);
                }
                break;
            }
            case 3: {
                if(this.bad01Type == 1) {
                    if(this.enyStateCnt >= 3) {
                        this.drawBad02Img(graphics, 2, this.enyX, 90);
                    }
                    else if(this.enyStateCnt == 2) {
                        this.sb7();
                        this.drawBad02Img(graphics, 2, this.enyX, 90);
                    }
                    else {
                        this.drawBad02Img(graphics, 0, this.enyX-3, 90);
                    }
                    break;
                }

                if(this.bad01Type == 2) {
                    if(this.enyStateCnt >= 3) {
                        this.drawBad02Img(graphics, 2, this.enyX, 90);
                    }
                    else if(this.enyStateCnt == 2) {
                        this.sb7();
                        this.drawBad02Img(graphics, 3, this.enyX, 90);
                    }
                    else {
                        this.drawBad02Img(graphics, 1, this.enyX-3, 90);
                    }
                    break;
                }

                if(this.bad01Type == 3) {
                    if(this.enyStateCnt >= 3) {
                        this.drawBad02Img(graphics, 3, this.enyX, 90);
                    }
                    else if(this.enyStateCnt == 2) {
                        this.sb7();
                        this.drawBad02Img(graphics, 2, this.enyX, 90);
                    }
                    else {
                        this.drawBad02Img(graphics, 1, this.enyX-3, 90);
                    }
                    break;
                }

                if(this.bad01Type == 4) {
                    if(this.enyStateCnt >= 3) {
                        this.drawBad02Img(graphics, 3, this.enyX, 90);
                    }
                    else if(this.enyStateCnt == 2) {
                        this.sb7();
                        this.drawBad02Img(graphics, 4, this.enyX, 90);
                    }
                    else {
                        this.drawBad02Img(graphics, 1, this.enyX-3, 90);
                    }
                }
                break;
            }
            case 4: {
                if(this.enyStateCnt == 3) {
                    this.drawBad02Img(graphics, 2, this.enyX, 90);
                }
                else if(this.enyStateCnt == 2) {
                    this.drawBad02Img(graphics, 2, this.enyX, 90);
                }
                else {
                    this.drawBad02Img(graphics, 0, this.enyX-3, 90);
                }
                break;
            }
            case 5: {
                if(this.enyStateCnt == 3) {
                    this.drawBad02Img(graphics, 5, this.enyX, 90);
                }
                else if(this.enyStateCnt == 2) {
                    this.drawBad02Img(graphics, 6, this.enyX, 90);
                }
                else {
                    this.drawBad02Img(graphics, 1, this.enyX-3, 90);
                }
                break;
            }
            case 9: {
                if(this.bad01Type == 1) {
                    this.drawBad02Img(graphics, 7, this.enyX, 95);
                }
                else if(this.bad01Type == 4) {
                    this.drawBad02Img(graphics, 7, this.enyX, 95);
                }
                else {
                    this.drawBad02Img(graphics, 4, this.enyX, 95);
                }
                break;
            }
            case 10: {
                if(this.bad01Type == 1) {
                    if(this.enyStateCnt == 2) {
                        this.drawBad02Img(graphics, 7, this.enyX, 90);
                    }
                    else {
                        this.drawBad02Img(graphics, 8, this.enyX, 90);
                    }
                    break;
                }

                if(this.bad01Type == 4) {
                    if(this.enyStateCnt == 2) {
                        this.drawBad02Img(graphics, 7, this.enyX, 90);
                    }
                    else {
                        this.drawBad02Img(graphics, 8, this.enyX, 90);
                    }
                    break;
                }

                if(this.enyStateCnt == 2) {
                    this.drawBad02Img(graphics, 4, this.enyX, 90);
                }
                else {
                    this.drawBad02Img(graphics, 5, this.enyX, 90);
                }
                break;
            }
            default: {
                break;
            }
        }
    }

    private void drawBad02(Graphics graphics) {
        switch(this.enyState) {
            case 0:
            case 1:
            case 2: {
                this.drawBad02Img(graphics, 9, this.enyX, 90);
                break;
            }
            case 3: {
                if(this.enyStateCnt == 2) {
                    this.drawBad02Img(graphics, 10, this.enyX, 90);
                }
                else {
                    this.drawBad02Img(graphics, 10, this.enyX, 90);
                }
                break;
            }
            case 9: {
                this.drawBad02Img(graphics, 11, this.enyX, 90);
                break;
            }
            case 10: {
                if(this.enyStateCnt == 3) {
                    this.drawBad02Img(graphics, 11, this.enyX, 90);
                }
                else {
                    this.drawBad02Img(graphics, 12, this.enyX, 90);
                }
                break;
            }
            default: {
                break;
            }
        }
    }

    private void drawMboss(Graphics graphics) {
        switch(this.enyState) {
            case 0: {
                this.drawBad01Img(graphics, 7, this.enyX, 90);
                break;
            }
            case 1: {
                if(this.timeCnt%2 == 1) {
                    this.drawBad01Img(graphics, 0, this.enyX, 90);
                }
                else {
                    this.drawBad01Img(graphics, 1, this.enyX, 90);
                }
                break;
            }
            case 2: {
                if(this.timeCnt%2 == 1) {
                    this.drawBad01Img(graphics, 0, this.enyX, 90);
                }
                else {
                    this.drawBad01Img(graphics, 1, this.enyX, 90);
                }
                break;
            }
            case 3: {
                if(this.enyStateCnt == 2) {
                    this.drawBad01Img(graphics, 2, this.enyX, 90);
                }
                else {
                    this.drawBad01Img(graphics, 4, this.enyX-3, 90);
                }
                break;
            }
            case 4: {
                graphics.setColor(16711680);
                graphics.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
                this.drawString("Choon!", this.enyX-15, 40, Graphics.LEFT|Graphics.TOP);
                if(this.enyStateCnt == 5) {
                    this.drawBad01Img(graphics, 6, this.enyX, 90);
                }
                else if(this.enyStateCnt == 4) {
                    this.drawBad01Img(graphics, 3, this.enyX+3, 90);
                    this.drawBad01Img(graphics, 6, this.enyX, 90);
                }
                else if(this.enyStateCnt == 3) {
                    this.drawBad01Img(graphics, 2, this.enyX+3, 90);
                    this.drawBad01Img(graphics, 4, this.enyX, 90);
                }
                else {
                    this.drawBad01Img(graphics, 3, this.enyX+3, 90);
                    this.drawBad01Img(graphics, 5, this.enyX, 90);
                }
                break;
            }
            case 9: {
                if(this.enyStateCnt == 2) {
                    this.drawBad01Img(graphics, 8, this.enyX, 90);
                }
                else {
                    this.drawBad01Img(graphics, 9, this.enyX, 90);
                }
                break;
            }
            case 10: {
                if(this.enyStateCnt == 2) {
                    this.drawBad01Img(graphics, 11, this.enyX, 90);
                }
                else {
                    this.drawBad01Img(graphics, 12, this.enyX, 90);
                }
                break;
            }
            default: {
                break;
            }
        }
    }

    private void drawBoss1(Graphics graphics) {
        switch(this.enyState) {
            case 0: {
                this.drawBad1Img(graphics, 0, this.enyX, 90);
                break;
            }
            case 1: {
                if(this.enyStateCnt == 3) {
                    this.drawBad1Img(graphics, 1, this.enyX, 90);
                }
                else if(this.enyStateCnt == 2) {
                    this.drawBad1Img(graphics, 0, this.enyX, 90);
                }
                else {
                    this.drawBad1Img(graphics, 4, this.enyX, 90);
                }
                break;
            }
            case 2: {
                if(this.enyStateCnt == 3) {
                    this.drawBad1Img(graphics, 1, this.enyX, 90);
                }
                else if(this.enyStateCnt == 2) {
                    this.drawBad1Img(graphics, 0, this.enyX, 90);
                }
                else {
                    this.drawBad1Img(graphics, 4, this.enyX, 90);
                }
                break;
            }
            case 3: {
                if(this.enyStateCnt == 2) {
                    this.drawBad1Img(graphics, 6, this.enyX, 90);
                }
                else {
                    this.drawBad1Img(graphics, 2, this.enyX-3, 90);
                }
                break;
            }
            case 4: {
                graphics.setColor(16711680);
                graphics.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
                this.drawString("Pal!", this.enyX-10, 40, Graphics.LEFT|Graphics.TOP);
                if(this.enyStateCnt == 5) {
                    this.drawBad1Img(graphics, 5, this.enyX, 90);
                }
                else if(this.enyStateCnt == 4) {
                    this.drawBad1Img(graphics, 5, this.enyX+3, 90);
                    this.drawBad1Img(graphics, 6, this.enyX, 90);
                }
                else if(this.enyStateCnt == 3) {
                    this.drawBad1Img(graphics, 6, this.enyX+3, 90);
                    this.drawBad1Img(graphics, 2, this.enyX, 90);
                }
                else {
                    this.drawBad1Img(graphics, 2, this.enyX+3, 90);
                    this.drawBad1Img(graphics, 3, this.enyX, 90);
                }
                break;
            }
            case 9: {
                if(this.enyStateCnt == 2) {
                    this.drawBad1Img(graphics, 7, this.enyX, 90);
                }
                else {
                    this.drawBad1Img(graphics, 8, this.enyX, 90);
                }
                break;
            }
            case 10: {
                if((this.enyStateCnt == 20 || this.enyStateCnt == 16) || this.enyStateCnt == 10) {
                    this.drawBad1Img(graphics, 9, this.enyX, 90);
                }
                else {
                    this.drawBad1Img(graphics, 10, this.enyX, 90);
                }

                if(this.enyStateCnt < 15) {
                    graphics.setColor(16711680);
                    graphics.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
                }
                break;
            }
            default: {
                break;
            }
        }
    }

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
		case 4:
			g.setColor(0xff0000);
			g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
			drawString("Hoh!", enyX-10, 40, Graphics.LEFT|Graphics.TOP);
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
			g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
			drawString("Lew!", enyX-10, 40, Graphics.LEFT|Graphics.TOP);
			if(enyStateCnt == 5){
				drawBad3Img(g, 2, enyX, 90);
			} else if(enyStateCnt == 4){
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
			g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
			drawString("Bi!", enyX-10, 45, Graphics.LEFT|Graphics.TOP);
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
				drawBad4Img(g, 8, enyX-10+9, 90);
				drawBad4Img(g, 6, enyX-10+6, 90);
				drawBad4Img(g, 5, enyX-10+3, 90);
			}
		} else if(enyState == 5){
			g.setColor(0xff0000);
			g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
			drawString("Hak!", enyX-10, 45, Graphics.LEFT|Graphics.TOP);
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
			g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
			drawString("Sin!", enyX-10, 45, Graphics.LEFT|Graphics.TOP);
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
					g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
					if(enyState == 1){
						stageClear();
					}
				} 
			}
		}
	}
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
		setClip(0, 0, screenX, screenY);
		g.setColor(255, 241, 198);
		fillRoundRect(5, 40, 120-2, 60, 10, 10);
		g.setColor(221, 202, 144);
		drawRoundRect(5, 40, 120-2, 60, 10, 10);
		
		g.setColor(0xff0000);
		g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
		if(enyCnt == 2){
			if(chatCnt > 10){
				drawImage(bal1Img, 95, 100, 0);
				g.setColor(0xff0000);
				drawString(str0[0], 9, 50, Graphics.LEFT|Graphics.TOP);
				drawString(str0[1], 9, 63, Graphics.LEFT|Graphics.TOP);
			} else {
				drawImage(bal0Img, 20, 100, 0);
				g.setColor(0x0000ff);
				drawString(str0[2], 9, 48, Graphics.LEFT|Graphics.TOP);
				drawString(str0[3], 9, 60, Graphics.LEFT|Graphics.TOP);
				drawString(str0[4], 9, 72, Graphics.LEFT|Graphics.TOP);
				drawString(str0[5], 9, 84, Graphics.LEFT|Graphics.TOP);
			}
		} else if(enyCnt == 3){
			
		} else if(enyCnt == 4){
			if(chatCnt > 10){
				drawImage(bal0Img, 20, 100, 0);
				g.setColor(0x0000ff);
				drawString(str1[0], 9, 50, Graphics.LEFT|Graphics.TOP);
				drawString(str1[1], 9, 63, Graphics.LEFT|Graphics.TOP);
				drawString(str1[2], 9, 76, Graphics.LEFT|Graphics.TOP);
			} else {
				drawImage(bal1Img, 95, 100, 0);
				g.setColor(0xff0000);
				drawString(str1[3], 9, 48, Graphics.LEFT|Graphics.TOP);
				drawString(str1[4], 9, 60, Graphics.LEFT|Graphics.TOP);
				drawString(str1[5], 9, 72, Graphics.LEFT|Graphics.TOP);
				drawString(str1[6], 9, 84, Graphics.LEFT|Graphics.TOP);
			}
		} else if(enyCnt == 7){
			if(chatCnt > 10){
				drawImage(bal0Img, 20, 100, 0);
				g.setColor(0x0000ff);
				drawString(str1[7], 9, 50, Graphics.LEFT|Graphics.TOP);
			} else {
				drawImage(bal1Img, 95, 100, 0);
				g.setColor(0xff0000);
				drawString(str1[8], 9, 42, Graphics.LEFT|Graphics.TOP);
				drawString(str1[9], 9, 54, Graphics.LEFT|Graphics.TOP);
				drawString(str1[10], 9, 66, Graphics.LEFT|Graphics.TOP);
				drawString(str1[11], 9, 78, Graphics.LEFT|Graphics.TOP);
				drawString(str1[12], 9, 90, Graphics.LEFT|Graphics.TOP);
			}
		} else if(enyCnt == 8){
			drawImage(bal1Img, 95, 100, 0);
			g.setColor(0xff0000);
			drawString(str2[0], 9, 50, Graphics.LEFT|Graphics.TOP);
			drawString(str2[1], 9, 63, Graphics.LEFT|Graphics.TOP);
			drawString(str2[2], 9, 76, Graphics.LEFT|Graphics.TOP);
		} else if(enyCnt == 9){
			if(chatCnt > 10){
				drawImage(bal1Img, 95, 100, 0);
				g.setColor(0xff0000);
				drawString(str2[3], 9, 50, Graphics.LEFT|Graphics.TOP);
				drawString(str2[4], 9, 63, Graphics.LEFT|Graphics.TOP);
				drawString(str2[5], 9, 76, Graphics.LEFT|Graphics.TOP);
			} else {
				drawImage(bal0Img, 20, 100, 0);
				g.setColor(0x0000ff);
				drawString(str2[6], 9, 50, Graphics.LEFT|Graphics.TOP);
				drawString(str2[7], 9, 65, Graphics.LEFT|Graphics.TOP);
			}
		} else if(enyCnt == 10){
			
		} else if(enyCnt == 11){
			if(chatCnt > 30){
				drawImage(bal1Img, 95, 100, 0);
				g.setColor(0xff0000);
				drawString(str2[8], 9, 50, Graphics.LEFT|Graphics.TOP);
				drawString(str2[9], 9, 65, Graphics.LEFT|Graphics.TOP);
			} else if(chatCnt > 20){
				drawImage(bal0Img, 20, 100, 0);
				g.setColor(0x0000ff);
				drawString(str2[10], 9, 50, Graphics.LEFT|Graphics.TOP);
				drawString(str2[11], 9, 63, Graphics.LEFT|Graphics.TOP);
				drawString(str2[12], 9, 76, Graphics.LEFT|Graphics.TOP);
			} else if(chatCnt > 10){
				drawImage(bal1Img, 95, 100, 0);
				g.setColor(0xff0000);
				drawString(str2[13], 9, 50, Graphics.LEFT|Graphics.TOP);
			} else {
				drawImage(bal0Img, 20, 100, 0);
				g.setColor(0x0000ff);
				drawString(str2[14], 9, 50, Graphics.LEFT|Graphics.TOP);
			}
		} else if(enyCnt == 12){
			if(chatCnt > 10){
				drawImage(bal0Img, 20, 100, 0);
				g.setColor(0x0000ff);
				drawString(str3[0], 9, 50, Graphics.LEFT|Graphics.TOP);
				drawString(str3[1], 9, 65, Graphics.LEFT|Graphics.TOP);
			} else {
				drawImage(bal1Img, 95, 100, 0);
				g.setColor(0xff0000);
				drawString(str3[2], 9, 50, Graphics.LEFT|Graphics.TOP);
			}
		} else if(enyCnt == 13){
			if(chatCnt > 10){
				drawImage(bal0Img, 20, 100, 0);
				g.setColor(0x0000ff);
				drawString(str3[3], 9, 50, Graphics.LEFT|Graphics.TOP);
				drawString(str3[4], 9, 65, Graphics.LEFT|Graphics.TOP);
			} else {
				drawImage(bal1Img, 95, 100, 0);
				g.setColor(0xff0000);
				drawString(str3[5], 9, 50, Graphics.LEFT|Graphics.TOP);
				drawString(str3[6], 9, 63, Graphics.LEFT|Graphics.TOP);
				drawString(str3[7], 9, 76, Graphics.LEFT|Graphics.TOP);
			}
		} else if(enyCnt == 14){
			drawImage(bal1Img, 95, 100, 0);
			g.setColor(0xff0000);
			drawString(str3[8], 9, 48, Graphics.LEFT|Graphics.TOP);
			drawString(str3[9], 9, 60, Graphics.LEFT|Graphics.TOP);
			drawString(str3[10], 9, 72, Graphics.LEFT|Graphics.TOP);
			drawString(str3[11], 9, 84, Graphics.LEFT|Graphics.TOP);
		} else if(enyCnt == 15){
			if(chatCnt > 30){
				drawImage(bal1Img, 95, 100, 0);
				g.setColor(0xff0000);
				drawString(str3[12], 9, 50, Graphics.LEFT|Graphics.TOP);
				drawString(str3[13], 9, 63, Graphics.LEFT|Graphics.TOP);
				drawString(str3[14], 9, 76, Graphics.LEFT|Graphics.TOP);
			} else if(chatCnt > 20){
				drawImage(bal1Img, 95, 100, 0);
				g.setColor(0xff0000);
				drawString(str3[15], 9, 50, Graphics.LEFT|Graphics.TOP);
				drawString(str3[16], 9, 63, Graphics.LEFT|Graphics.TOP);
				drawString(str3[17], 9, 76, Graphics.LEFT|Graphics.TOP);
			} else if(chatCnt > 10){
				drawImage(bal0Img, 20, 100, 0);
				g.setColor(0x0000ff);
				drawString(str3[18], 9, 50, Graphics.LEFT|Graphics.TOP);
				drawString(str3[19], 9, 63, Graphics.LEFT|Graphics.TOP);
				drawString(str3[20], 9, 76, Graphics.LEFT|Graphics.TOP);
			} else {
				drawImage(bal0Img, 20, 100, 0);
				g.setColor(0x0000ff);
				drawString(str3[21], 9, 50, Graphics.LEFT|Graphics.TOP);
				drawString(str3[22], 9, 63, Graphics.LEFT|Graphics.TOP);
				drawString(str3[23], 9, 76, Graphics.LEFT|Graphics.TOP);
			}
		} else if(enyCnt == 16){
		}
	}
	private void drawBolt(Graphics g){
		for(int i=0; i<bolt.size(); i++){
			int boltStr[]=(int[])bolt.elementAt(i);
			if(boltStr[2]==0){
				setClip(boltStr[1], 45+(boltStr[0]*10), 13, 13);
				drawImage(boltImg, boltStr[1], 45+(boltStr[0]*10), 0);
				bolt.removeElementAt(i);
				i--;
			} else if(boltStr[2]==1){
				setClip(boltStr[1], 45+(boltStr[0]*10), 8, 13);
				drawImage(boltImg, boltStr[1]-13, 45+(boltStr[0]*10), 0);  // centering
			} else if(boltStr[2]==2){
				setClip(boltStr[1], 45+(boltStr[0]*10), 8, 13);
				drawImage(boltImg, boltStr[1]-21, 45+(boltStr[0]*10), 0);  // centering
			} else if(boltStr[2]==3){
				setClip(boltStr[1], 45+(boltStr[0]*10), 8, 13);
				drawImage(boltImg, boltStr[1]-28, 45+(boltStr[0]*10), 0);  // centering
			}
		}
	}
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
		g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
		g.setColor(0x0000ff);
		// The label is centred over chX-1 with its top at y 44.
		drawString(str, chX-1, 44, Graphics.HCENTER|Graphics.TOP);
	}

    private void drawStory(Graphics g){
        // clip to screen
        setClip(0,0,screenX,screenY);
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
                for(int i=0;i<cin1.length;i++)
                    drawString(cin1[i],20,i*14-timeCnt*2+90+40,Graphics.LEFT | Graphics.TOP);
                if(((cin1.length-1)*14-timeCnt*2+65+40)<0){
                    stateChange(2);
                }

        }
    }
    private void drawBird(Graphics g){
        int time = timeCnt % 10;
        setClip(70-7*time,100-6*time,5,3);
        if((time % 3) == 0){
            drawImage(birdImg,70-7*time,100-6*time,0);
        }
        else if((time %3)==1){
            drawImage(birdImg,70-7*time-5,100-6*time,0);
        }
        else {
            drawImage(birdImg,70-7*time-10,100-6*time,0);
        }
        setClip(0,0,screenX,160);
    }
    private void drawLeave(Graphics g){

    }
    private void drawTree(Graphics g,int type,int x){
        if(stage >= 2) return ;
        // tree
        if(!((state == 5) || (state == 11))){
            if(type == 1){
                drawImage(treeImg,x,0,0);
            }else{
                setClip(0,0,screenX,90);
                drawImage(treeImg,x-48,30,0);
            }
        }else{
            if(type == 1){
                drawImage(treeImg,x,29,0);
            }else{
                setClip(0,29,screenX,90);
                drawImage(treeImg,x-48,29+30,0);
            }
        }

        setClip(0,0,screenX,160);
    }
    private void drawGrass(Graphics g){
        sleep = 200;
        g.setColor(0x000000);

        int cx ;

        cx = scX % screenX;
        if((state == 5) || (state == 11)){

            drawTree(g,0,128-scX%(screenX+70));
            if((scX/178)>0) drawTree(g,1,128-scX%(screenX+250));

            int grassY = 119;

            int ngx0 ;
            ngx0 = (cx>0)?(cx-128):cx;
            drawLine(0-ngx0, grassY, 10-ngx0, grassY);
            drawLine(2-ngx0, grassY-1, 8-ngx0, grassY-1);
            drawLine(5-ngx0, grassY-1, 7-ngx0, grassY-10);
            if(timeCnt %2==0)
                drawLine(7-ngx0, grassY-10, 10-ngx0, grassY-18);
            else
                drawLine(7-ngx0, grassY-10, 7-ngx0, grassY-18);

            int ngx1 ;
            ngx1 = (cx>30)?(cx-128):cx;
            if(timeCnt %2==0){
                drawLine(30-ngx1,grassY,25-ngx1,grassY-5);
                drawLine(32-ngx1,grassY,29-ngx1,grassY-3);
                drawLine(34-ngx1,grassY,36-ngx1,grassY-3);
                drawLine(35-ngx1,grassY,40-ngx1,grassY-5);
            }
            else{
                drawLine(30-ngx1,grassY,25-ngx1-1,grassY-5);
                drawLine(32-ngx1,grassY,29-ngx1-1,grassY-3);
                drawLine(34-ngx1,grassY,36-ngx1-1,grassY-3);
                drawLine(35-ngx1,grassY,40-ngx1-1,grassY-5);
            }
            int ngx2 ;
            ngx2 = (cx>40)?(cx-128):cx;
            if(timeCnt %2==0){
                drawLine(40-ngx2,grassY-1, 45-ngx2,grassY-1);
                drawLine(45-ngx2,grassY-1, 47-ngx2,grassY-5);
            }
            else{
                drawLine(40-ngx2,grassY-1, 45-ngx2,grassY-1);
                drawLine(45-ngx2,grassY-1, 46-ngx2,grassY-6);
            }
            int ngx3 ;
            ngx3 = (cx>60)?(cx-128):cx;
            drawLine(51-ngx3,grassY-1,51-ngx3,grassY-4);
            drawLine(52-ngx3,grassY-1,55-ngx3,grassY-4);
            drawLine(60-ngx3,grassY-1,63-ngx3,grassY-1);
            drawLine(60-ngx3,grassY-1,63-ngx3,grassY-1);
            drawLine(70-ngx3,grassY-1,75-ngx3,grassY-7);
            int ngx4 ;
            ngx4 = (cx>80)?(cx-128):cx;
            if(timeCnt %2==0){
                drawLine(30-ngx4+45,grassY,25-ngx4+45,grassY-5);
                drawLine(32-ngx4+45,grassY,29-ngx4+45,grassY-3);
                drawLine(34-ngx4+45,grassY,36-ngx4+45,grassY-3);
                drawLine(35-ngx4+45,grassY,40-ngx4+45,grassY-5);
            }
            else{
                drawLine(30-ngx4+45,grassY,25-ngx4-1+45,grassY-5);
                drawLine(32-ngx4+45,grassY,29-ngx4-1+45,grassY-3);
                drawLine(34-ngx4+45,grassY,36-ngx4-1+45,grassY-3);
                drawLine(35-ngx4+45,grassY,40-ngx4-1+45,grassY-5);
            }
            int ngx5 ;
            ngx5 = (cx>80)?(cx-128):cx;
            drawLine(90-ngx5,grassY-1,100-ngx5,grassY-1);
            drawLine(92-ngx5,grassY-2,99-ngx5,grassY-2);
            drawLine(95-ngx5,grassY-2,98-ngx5,grassY-6);
            if(timeCnt %2==0){
                drawLine(98-ngx5,grassY-6,101-ngx5,grassY-9);
            }
            else{
                drawLine(98-ngx5,grassY-6,103-ngx5,grassY-7);
            }
            int ngx6 ;
            ngx6 = (cx>100)?(cx-128):cx;
            drawLine(100-ngx6,grassY-1,110-ngx6,grassY-1);
            drawLine(102-ngx6,grassY-2,109-ngx6,grassY-2);
            drawLine(105-ngx6,grassY-2,108-ngx6,grassY-6);
            drawLine(107-ngx6,grassY-2,111-ngx6,grassY-5);
            if(timeCnt %2==0){
                drawLine(108-ngx6,grassY-6,109-ngx6,grassY-9);
                drawLine(111-ngx6,grassY-5,114-ngx6,grassY-7);
            }
            else {
                drawLine(108-ngx6,grassY-6,109-ngx6,grassY-7);
                drawLine(111-ngx6,grassY-5,115-ngx6,grassY-6);
            }
            int ngx7 ;
            ngx7 = (cx>120)?(cx-128):cx;
            drawLine(120-ngx7,grassY-1,125-ngx7,grassY-1);
            drawLine(122-ngx7,grassY-2,124-ngx7,grassY-5);
            drawLine(125-ngx7,grassY-2,128-ngx7,grassY-6);
        }else{
            drawTree(g,0,128-scX%(screenX+70));
            if((scX/178)>0) drawTree(g,1,128-scX%(screenX+250));

            int grassY = 90;

            // fixed tufts
            drawLine(0, grassY-1, 2, grassY-1);
            drawLine(30, grassY-1, 32, grassY-1);
            drawLine(45, grassY-1, 47, grassY-1);
            drawLine(89, grassY-1, 91, grassY-1);

            int ngx0 ;
            ngx0 = (cx>0)?(cx-128):cx;
            drawLine(0-ngx0, grassY, 10-ngx0, grassY);
            drawLine(2-ngx0, grassY-1, 8-ngx0, grassY-1);
            drawLine(5-ngx0, grassY-1, 7-ngx0, grassY-10);
            if(timeCnt %2==0)
                drawLine(7-ngx0, grassY-10, 10-ngx0, grassY-18);
            else
                drawLine(7-ngx0, grassY-10, 7-ngx0, grassY-18);

            int ngx1 ;
            ngx1 = (cx>30)?(cx-128):cx;
            if(timeCnt %2==0){
                drawLine(30-ngx1,grassY,25-ngx1,grassY-5);
                drawLine(32-ngx1,grassY,29-ngx1,grassY-3);
                drawLine(34-ngx1,grassY,36-ngx1,grassY-3);
                drawLine(35-ngx1,grassY,40-ngx1,grassY-5);
            }
            else{
                drawLine(30-ngx1,grassY,25-ngx1-1,grassY-5);
                drawLine(32-ngx1,grassY,29-ngx1-1,grassY-3);
                drawLine(34-ngx1,grassY,36-ngx1-1,grassY-3);
                drawLine(35-ngx1,grassY,40-ngx1-1,grassY-5);
            }
            int ngx2 ;
            ngx2 = (cx>40)?(cx-128):cx;
            if(timeCnt %2==0){
                drawLine(40-ngx2,grassY-1, 45-ngx2,grassY-1);
                drawLine(45-ngx2,grassY-1, 47-ngx2,grassY-5);
            }
            else{
                drawLine(40-ngx2,grassY-1, 45-ngx2,grassY-1);
                drawLine(45-ngx2,grassY-1, 46-ngx2,grassY-6);
            }
            int ngx3 ;
            ngx3 = (cx>60)?(cx-128):cx;
            drawLine(51-ngx3,grassY-1,51-ngx3,grassY-4);
            drawLine(52-ngx3,grassY-1,55-ngx3,grassY-4);
            drawLine(60-ngx3,grassY-1,63-ngx3,grassY-1);
            drawLine(60-ngx3,grassY-1,63-ngx3,grassY-1);
            drawLine(70-ngx3,grassY-1,75-ngx3,grassY-7);
            int ngx4 ;
            ngx4 = (cx>80)?(cx-128):cx;
            if(timeCnt %2==0){
                drawLine(30-ngx4+45,grassY,25-ngx4+45,grassY-5);
                drawLine(32-ngx4+45,grassY,29-ngx4+45,grassY-3);
                drawLine(34-ngx4+45,grassY,36-ngx4+45,grassY-3);
                drawLine(35-ngx4+45,grassY,40-ngx4+45,grassY-5);
            }
            else{
                drawLine(30-ngx4+45,grassY,25-ngx4-1+45,grassY-5);
                drawLine(32-ngx4+45,grassY,29-ngx4-1+45,grassY-3);
                drawLine(34-ngx4+45,grassY,36-ngx4-1+45,grassY-3);
                drawLine(35-ngx4+45,grassY,40-ngx4-1+45,grassY-5);
            }
            int ngx5 ;
            ngx5 = (cx>80)?(cx-128):cx;
            drawLine(90-ngx5,grassY-1,100-ngx5,grassY-1);
            drawLine(92-ngx5,grassY-2,99-ngx5,grassY-2);
            drawLine(95-ngx5,grassY-2,98-ngx5,grassY-6);
            if(timeCnt %2==0){
                drawLine(98-ngx5,grassY-6,101-ngx5,grassY-9);
            }
            else{
                drawLine(98-ngx5,grassY-6,103-ngx5,grassY-7);
            }
            int ngx6 ;
            ngx6 = (cx>100)?(cx-128):cx;
            drawLine(100-ngx6,grassY-1,110-ngx6,grassY-1);
            drawLine(102-ngx6,grassY-2,109-ngx6,grassY-2);
            drawLine(105-ngx6,grassY-2,108-ngx6,grassY-6);
            drawLine(107-ngx6,grassY-2,111-ngx6,grassY-5);
            if(timeCnt %2==0){
                drawLine(108-ngx6,grassY-6,109-ngx6,grassY-9);
                drawLine(111-ngx6,grassY-5,114-ngx6,grassY-7);
            }
            else {
                drawLine(108-ngx6,grassY-6,109-ngx6,grassY-7);
                drawLine(111-ngx6,grassY-5,115-ngx6,grassY-6);
            }
            int ngx7 ;
            ngx7 = (cx>120)?(cx-128):cx;
            drawLine(120-ngx7,grassY-1,125-ngx7,grassY-1);
            drawLine(122-ngx7,grassY-2,124-ngx7,grassY-5);
            drawLine(125-ngx7,grassY-2,128-ngx7,grassY-6);
        }
    }
    
    private void drawTitle(Graphics g) {
        int title_x = 38, title_y = 70,title_w = 52,title_h=8;

        // clip to screen
        setClip(0,0,screenX,screenY);
        if (doCnt > 0) {
            // fill screen
            g.setColor(0xffffff);
            fillRect(0,0, screenX,screenY);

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
                drawImage(menuImg,title_x2,title_y,0);
            }
            catch(Exception e){

            }
        }
    }
    private void stateChange(int number){
        if(state == 0 && number == 1){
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
        doCnt = 10;
        state = number;
    }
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

        bolt = new Vector();
        
        eny =false;
        enyLine = false;
        clearBoss = false;

        stageFlash = 14;
        for(int i = 0 ; i<3;i++) attackCode[i] = 0;
    }
    private void chChange(int ch){
        switch(ch){
            case 1:
            case 2:
                    chStateCnt = 3;
                break;
            case 3:
            case 4:
            case 5:
                if(power<5) return ;
                chStateCnt = 3;
                break;

            case 6:
            case 7:
            case 8:
                chStateCnt = 7;
                break;
            case 10:
                if(power>=5) chStateCnt = 5;
                break;
        }
        chState = ch;
    }
    

    // remaps key codes for the Nokia3650 keypad
    private int keyTr(int key){
        int returnVal = key;
        if(key == KEY_NUM0) returnVal = KEY_NUM3;
        else if(key == KEY_NUM9) returnVal = KEY_NUM6;
        else if(key == KEY_NUM8) returnVal = KEY_NUM9;
        else if(key == KEY_NUM1) returnVal = KEY_NUM1;
        else if(key == KEY_NUM2) returnVal = KEY_NUM4;
        else if(key == KEY_NUM3) returnVal = KEY_NUM7;
        else if(key == KEY_NUM6) returnVal = KEY_NUM2;

        return returnVal;
    }
    private void actionKey(int key){
        System.out.println("key===" + key);

        // thisPhone must be set before the first key event, because equals is called on it.
        if(thisPhone.equals("Nokia3650")){
            key = keyTr(key);
        }

        if((chState==13) && (chStateCnt>0) ) return ;
        if(hp <= 0) return;
        if((spAttack)>0 && (chStateCnt>0)) return;
        if(chState == 10) return ;
        if(key == -4 || key == '2'){
            chChange(1);
        }else if(key == -3 || key == '5'){
            chChange(2);
        }else if(key == -1){
            chChange(10);
        }else if(key =='3'){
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
            return;
        }

        if(power < 5) return;
        // remember the last three attack keys
        if((key=='3') || (key=='6') || (key == '9') ){
             attackCode[0] = attackCode[1];
             attackCode[1] = attackCode[2];
             attackCode[2] = key;
        }

    }

	/**
	 * Checks the last three keys in attackCode against fixed digit-key sequences. A 0 in a slot
	 * means no key was recorded there. If nothing matches, the character state stays as it is.
	 */
	private void attackSpace()
	{
		if(attackCode[0] == 0 && attackCode[1] == KEY_NUM9 && attackCode[2] == KEY_NUM3)
		{
			spAttack 	= 1;
			chStateCnt  = 3;
			chState     = 9;
		}
		else if(attackCode[0] == 0 && attackCode[1] == KEY_NUM3 && attackCode[2] == KEY_NUM6)
		{
			System.out.println("Bi!");
			spAttack = 2;
			chStateCnt  = 3;
			chState      = 9;
		}
		else if(attackCode[0] == KEY_NUM9 && attackCode[1] == KEY_NUM3 && attackCode[2] == KEY_NUM6)
		{
			System.out.println("Bi!");
			spAttack = 3;
			chStateCnt  = 5;
			chState      = 9;
		}
		else if(attackCode[0] == KEY_NUM6 && attackCode[1] == KEY_NUM9 && attackCode[2] == KEY_NUM3)
		{
			System.out.println("Hak!");
			spAttack = 4;
			chStateCnt  = 5;
			chState      = 9;
		}
		else if(attackCode[0] == 0 && attackCode[1] == KEY_NUM6 && attackCode[2] == KEY_NUM9)
		{
			System.out.println("Sin!");
			spAttack = 5;
			chStateCnt  = 3;
			chState      = 9;
		}
		else if(attackCode[0] == KEY_NUM3 && attackCode[1] == KEY_NUM6 && attackCode[2] == KEY_NUM9)
		{
			System.out.println("Yong!");
			spAttack = 6;
			chStateCnt  = 5;
			chState      = 9;
		}
	}
	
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
		stateChange(2);
	}

	public void setBar(Graphics g)
	{
		setClip(0, 0, screenX, screenY);
		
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
		if(state == 2)
		{
			if(enyCnt == 16)
			{
				keyPressed(KEY_NUM7);
				return;
			}
		}
		if(state == 0)
		{
			if(bar != 1)
			{
				keyPressed(KEY_NUM5);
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
			keyPressed(KEY_NUM2);
		}
		else if(state == 11)
		{
			if(bar == 1)
			{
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
				if(selIndex == 3)
				{
					if(k == -3 || k == KEY_NUM4)
					{
						sb = true;
						setSave();
					}
					if(k == -4 || k == KEY_NUM6)
					{
						sb = false;
						setSave();
					}
				}

				if(k == -2 || k == KEY_NUM8)
				{
					selIndex++;
				}
				else if(k == -1 || k == KEY_NUM2)
				{
					selIndex--;
				}
				else
				{
					if(k == -5 || k == KEY_NUM5)// -5 = enter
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
					if(k == -3 || k == KEY_NUM4)
					{
						sb = true;
						setSave();
					}
					if(k == -4 || k == KEY_NUM6)
					{
						sb = false;
						setSave();
					}
				}
				if(k == KEY_NUM5)
				{
					k = -5;//enter
				}
				if(k == -2 || k == KEY_NUM8)
				{
					selIndex++;
				}
				else if(k == -1 || k == KEY_NUM2)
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
					
				if(selIndex > 3)
				{
					selIndex = 0;
				}
				
				if(selIndex < 0)
				{
					selIndex = 3;
				}
				pauseCnt = true;
				break;
			case 5:	//help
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
				if(k == KEY_NUM1)
				{
					//loading game
					removeData(0);
					loadData(1);
					
					timeCnt  = 0;
					selIndex = 0;
								
					doCnt = 10;
		 
					state = 1;
				}
				else if(k == KEY_NUM2)
				{
					//no load				
					state  = 0;
					doCnt  = 0;
					return;
				}
				break;
			}
	}
		
	
	private void drawMr(Graphics g, int x, int y, Image img, int flag, 
			int sx, int sy, int w, int h, int offX, int offY)
	{
		if(state == 5 || state == 11)
		{
			setClip(x-offX, y-offY+30, w, h);
			drawImage(img, x-sx-offX, y-sy-offY+30, 0);
			setClip(0,0,128,160);
		}
		else
		{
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

	private void drawBad2Img(Graphics g,int index,int bad2X,int bad2Y){
		switch (index) {
		case 0:
			drawMr(g, bad2X, bad2Y, bad2Img, 4, 0, 5, 23, 42, 15, 41);
			break;
		case 1:
			drawMr(g, bad2X, bad2Y, bad2Img, 4, 22, 5, 24, 42, 17, 41);
			break;
		case 2:
			drawMr(g, bad2X, bad2Y, bad2Img, 4, 45, 7, 36, 40, 24, 39);
			break;
		case 3:
			drawMr(g, bad2X, bad2Y, bad2Img, 4, 81, 7, 33, 40, 18, 39);
			break;
		case 4:
			drawMr(g, bad2X, bad2Y, bad2Img, 4, 113, 5, 22, 42, 12, 41);
			break;
		case 5:
			drawMr(g, bad2X, bad2Y, bad2Img, 4, 134, 10, 30, 37, 13, 36);
			break;
		case 6:
			drawMr(g, bad2X, bad2Y, bad2Img, 4, 163, 10, 37, 37, 17, 36);
			break;
		case 7:
			drawMr(g, bad2X, bad2Y, bad2Img, 4, 200, 0, 25, 47, 10, 46);
			break;
		case 8:
			drawMr(g, bad2X, bad2Y, bad2Img, 4, 224, 21, 29, 26, 13, 25);
			break;
		case 9:
			drawMr(g, bad2X, bad2Y, bad2Img, 4, 252, 33, 54, 14, 23, 13);
			break;
		}
	}

	private void drawBad3Img(Graphics g,int index,int bad3X,int bad3Y){
		switch (index) {
		case 0:
			drawMr(g, bad3X, bad3Y, bad3Img, 4, 0, 0, 15, 42, 7, 41);
			break;
		case 1:
			drawMr(g, bad3X, bad3Y, bad3Img, 4, 15, 0, 17, 42, 9, 41);
			break;
		case 2:
			drawMr(g, bad3X, bad3Y, bad3Img, 4, 32, 0, 17, 42, 10, 41);
			break;
		case 3:
			drawMr(g, bad3X, bad3Y, bad3Img, 4, 49, 0, 26, 42, 14, 41);
			break;
		case 4:
			drawMr(g, bad3X, bad3Y, bad3Img, 4, 75, 0, 28, 42, 18, 41);
			break;
		case 5:
			drawMr(g, bad3X, bad3Y, bad3Img, 4, 103, 0, 37, 42, 27, 41);
			break;
		case 6:
			drawMr(g, bad3X, bad3Y, bad3Img, 4, 140, 15, 36, 27, 23, 26);
			break;
		case 7:
			drawMr(g, bad3X, bad3Y, bad3Img, 4, 177, 0, 22, 42, 13, 41);
			break;
		case 8:
			drawMr(g, bad3X, bad3Y, bad3Img, 4, 199, 0, 35, 42, 11, 41);
			break;
		case 9:
			drawMr(g, bad3X, bad3Y, bad3Img, 4, 233, 21, 41, 21, 17, 20);
			break;
		case 10:
			drawMr(g, bad3X, bad3Y, bad3Img, 4, 274, 25, 46, 17, 16, 16);
			break;
		}
	}

	private void drawBad4Img(Graphics g,int index,int bad4X,int bad4Y){
		// horizontal offset applied to every bad4 frame
		int bad4OffsetX=15;
		switch (index) {
			case 0:
				drawMr(g, bad4X+bad4OffsetX, bad4Y, bad4Img, 4, 0, 0, 17, 37, 8, 36);
				break;
			case 1:
				drawMr(g, bad4X+bad4OffsetX, bad4Y, bad4Img, 4, 17, 0, 15, 37, 5, 36);
				break;
			case 2:
				drawMr(g, bad4X+bad4OffsetX, bad4Y, bad4Img, 4, 31, 26, 39, 11, 10, 10);
				break;
			case 3:
				drawMr(g, bad4X+bad4OffsetX, bad4Y, bad4Img, 4, 70, 22, 34, 15, 10, 14);
				break;
			case 4:
				drawMr(g, bad4X+bad4OffsetX, bad4Y, bad4Img, 4, 104, 0, 31, 37, 10, 36);
				break;
			case 5:
				drawMr(g, bad4X+bad4OffsetX, bad4Y, bad4Img, 4, 135, 0, 28, 37, 20, 36);
				break;
			case 6:
				drawMr(g, bad4X+bad4OffsetX, bad4Y, bad4Img, 4, 162, 0, 35, 37, 24, 36);
				break;
			case 7:
				drawMr(g, bad4X+bad4OffsetX, bad4Y, bad4Img, 4, 197, 0, 20, 37, 13, 36);
				break;
			case 8:
				drawMr(g, bad4X+bad4OffsetX, bad4Y, bad4Img, 4, 216, 15, 40, 22, 16, 21);
				break;
			case 9:
				drawMr(g, bad4X+bad4OffsetX, bad4Y, bad4Img, 4, 256, 1, 34, 36, 17, 35);
				break;
			case 10:
				drawMr(g, bad4X+bad4OffsetX, bad4Y, bad4Img, 4, 296, 0, 26, 37, 17, 36);
				break;
			case 11:
				drawMr(g, bad4X+bad4OffsetX, bad4Y, bad4Img, 4, 321, 0, 28, 37, 18, 36);
				break;
			case 12:
				drawMr(g, bad4X+bad4OffsetX, bad4Y, bad4Img, 4, 350, 11, 36, 26, 22, 25);
				break;
			case 13:
				drawMr(g, bad4X+bad4OffsetX, bad4Y, bad4Img, 4, 387, 0, 35, 37, 23, 36);
				break;
			case 14:
				drawMr(g, bad4X+bad4OffsetX, bad4Y, bad4Img, 4, 422, 0, 28, 37, 19, 36);
				break;
			case 15:
				drawMr(g, bad4X+bad4OffsetX, bad4Y, bad4Img, 4, 450, 0, 13, 37, 6, 36);
				break;
			case 16:
				drawMr(g, bad4X+bad4OffsetX, bad4Y, bad4Img, 4, 463, 0, 13, 37, 7, 36);
				break;
		}
	}
	
	
	
	
	// save
	private void setSave() {
		RecordStore rs=null;
		
		try {
			rs=RecordStore.openRecordStore("set",true);
			ByteArrayOutputStream baos=new ByteArrayOutputStream();
			DataOutputStream dos=new DataOutputStream(baos);
			if(sb==true){
				dos.writeInt(0); 
				System.out.println("sound on save");
			}else{
				dos.writeInt(1);
				System.out.println("sound off save");
			}
	        byte[] data=baos.toByteArray();
	        if(rs.getNumRecords()==0){
	            rs.addRecord(data, 0, data.length);
	        }else{
	            rs.setRecord(1, data, 0, data.length);
	        }
	        
	    }catch(Exception e){System.out.println("save errrrrrrr");}
		finally{
		    try{
		    	rs.closeRecordStore();
		    }catch(Exception e){}
		}
		
	}
	private void setLoad() {
		int i = 0;
		RecordStore rs=null;
		 ByteArrayInputStream bais;
		
		try {
			rs=RecordStore.openRecordStore("set",true);
			bais = new ByteArrayInputStream(rs.getRecord(1));
			DataInputStream dis =new DataInputStream(bais);
			i = dis.readInt();
	    }catch(Exception e){System.out.println("load errrrrrrr");}
		finally
		{
		    try{
		    	rs.closeRecordStore();
		    }catch(Exception e){}
		}
		if(i==0){
			sb=true;
		}
		else{
			sb=false;
		}
		
		if(i==1){
			System.out.println("sound off load");
		}else{
		System.out.println("sound on load");
		}
	}
	
	
	
	private void addExp(int exp2) {
		exp+=exp2;
	}
	private void gameContinue() {
		gameInit();
		int tempS=0; 
		
		bestCnt=rmsRead1();
		
		if(bestCnt>0){
			tempS=bestCnt/4;
		}
		
		stateChange(1);
		stateChange(2);
		
		stage=tempS;
		if(stage>0){
			loadData(stage+1);
		}
		
		enyCnt=bestCnt;
		stateChange(2);
		int loadINT =rmsRead2();
		if(loadINT == 0){
			System.out.println("=========init============");
			gameInit();
			enyState=0;
			stageFlash=0;
			stageOk=false;
			return;
		}

		coin = loadINT/100000000;
		life = (loadINT%100000000)/1000000;
		hp = (loadINT%1000000)/1000;
		power = loadINT%1000;
		
		if(life > 3)life =3;
		if( hp <= 0)  hp =50;
		if( power <= 0)  power =50;
		
		stageFlash=0;
		enyState=0;
		enyStateCnt=0;
		stageOk=false;		
		
	}
	private void saveReGame() {
		bestCnt=0;
		stage=0;
	}
	private void saveGame() {
		int saveINT;
		bestCnt =enyCnt;
		rmsSave1(bestCnt);
		saveINT= coin*100000000+life*1000000+hp*1000+power;
		
		rmsSave2(saveINT);
		
		System.out.println(("bestCnt:--------------------------"+bestCnt));
		System.out.println(("saveData:"+saveINT));
			
		
	}
	//////////////////////////////////////////////////////////////load
	
	public int rmsRead1() {
         RecordStore rs = null;
         int value = 0;
         try {
             //RecordStore 박스를 열고 점수 기록을 찾는다
            rs = RecordStore.openRecordStore("sbdata", true);
             //기록이 있으면 읽어들인다
            if (rs.getNumRecords() == 0) {
                 return value;
             }else{
                 //rms에 저장된 바이트 데이터를 읽어들인다
                 try{
                     ByteArrayInputStream bais = new ByteArrayInputStream(rs.getRecord(1));
                     DataInputStream dis = new DataInputStream(bais);
                     value = dis.readInt();
                     
                     }catch (Exception e2) {
     	                return value;
     	            }
                 
             }
         }catch (Exception e1) {         	
                        return value;
         }finally{
         try{
             rs.closeRecordStore();
         }catch(Exception e){}
         }
       return value;
     }
	
    private void rmsSave1(int value) {
         RecordStore rs = null;
         try{
             rs = RecordStore.openRecordStore("sbdata", true);
             
             ByteArrayOutputStream baos = new ByteArrayOutputStream();
             DataOutputStream dos = new DataOutputStream(baos);
             dos.writeInt(value);
             byte[] data = baos.toByteArray();
             if (rs.getNumRecords() == 0) {
                 rs.addRecord(data, 0, data.length);
             } else {
                 rs.setRecord(1, data, 0, data.length);
             }
             
         }catch (Exception e) {}finally{
             try {
                 rs.closeRecordStore();
             } catch (Exception e) {}
         }
     }
    
    
    
    public int rmsRead2() {
         RecordStore rs = null;
         int value = 0;
         try {
            rs = RecordStore.openRecordStore("sbdata2", true);
             //기록이 있으면 읽어들인다
            if (rs.getNumRecords() == 0) {
                 return value;
             }else{
                 //rms에 저장된 바이트 데이터를 읽어들인다
                 try{
                     ByteArrayInputStream bais = new ByteArrayInputStream(rs.getRecord(1));
                     DataInputStream dis = new DataInputStream(bais);
                     value = dis.readInt();
                     
                     }catch (Exception e2) {
     	                return value;
     	            }
                 
             }
         }catch (Exception e1) {         	
                        return value;
         }finally{
         try{
             rs.closeRecordStore();
         }catch(Exception e){}
         }
       return value;
     }
	
    private void rmsSave2(int value) {
         RecordStore rs = null;
         try{
             rs = RecordStore.openRecordStore("sbdata2", true);
             
             ByteArrayOutputStream baos = new ByteArrayOutputStream();
             DataOutputStream dos = new DataOutputStream(baos);
             dos.writeInt(value);
             byte[] data = baos.toByteArray();
             if (rs.getNumRecords() == 0) {
                 rs.addRecord(data, 0, data.length);
             } else {
                 rs.setRecord(1, data, 0, data.length);
             }
             
         }catch (Exception e) {}finally{
             try {
                 rs.closeRecordStore();
             } catch (Exception e) {}
         }
     }
   //////////////////////////////////////////////////////////
	
    
    
    
	private void makeSb(){
		
		
		try{
			
		sbb[0] = new Sound(readByte("/sound/title.ott",106),Sound.FORMAT_TONE);
		sbb[0].init(readByte("/sound/title.ott",106),Sound.FORMAT_TONE);
		
		sbb[1] = new Sound(readByte("/sound/puk.ott",23),Sound.FORMAT_TONE);
		sbb[1].init(readByte("/sound/puk.ott",23),Sound.FORMAT_TONE);
		
		sbb[2] = new Sound(readByte("/sound/stageclear.ott",108),Sound.FORMAT_TONE);
		sbb[2].init(readByte("/sound/stageclear.ott",108),Sound.FORMAT_TONE);
		
		sbb[3] = new Sound(readByte("/sound/levelup.ott",31),Sound.FORMAT_TONE);
		sbb[3].init(readByte("/sound/levelup.ott",31),Sound.FORMAT_TONE);
		
		sbb[4] = new Sound(readByte("/sound/die1.wav",2596),Sound.FORMAT_WAV);
		sbb[4].init(readByte("/sound/die1.wav",2596),Sound.FORMAT_WAV);
		
		sbb[5] = new Sound(readByte("/sound/die2.wav",8738),Sound.FORMAT_WAV);
		sbb[5].init(readByte("/sound/die2.wav",8738),Sound.FORMAT_WAV);
		
		sbb[6] = new Sound(readByte("/sound/nipe.ott",25),Sound.FORMAT_TONE);
		sbb[6].init(readByte("/sound/nipe.ott",25),Sound.FORMAT_TONE);
		
		sbb[7] = new Sound(readByte("/sound/kick1.ott",25),Sound.FORMAT_TONE);
		sbb[7].init(readByte("/sound/kick1.ott",25),Sound.FORMAT_TONE);
		
		sbb[8] = new Sound(readByte("/sound/puk.ott",23),Sound.FORMAT_TONE);
		sbb[8].init(readByte("/sound/puk.ott",23),Sound.FORMAT_TONE);
		
		sbb[9] = new Sound(readByte("/sound/gameover.ott",27),Sound.FORMAT_TONE);
		sbb[9].init(readByte("/sound/gameover.ott",27),Sound.FORMAT_TONE);
		
		sbb[11] = new Sound(readByte("/sound/item.ott",29),Sound.FORMAT_TONE);
		sbb[11].init(readByte("/sound/item.ott",29),Sound.FORMAT_TONE);
		
		}catch(Exception kk){
			System.out.println("sb load err");
			
		}
		
		
	}
	
	
	private void sb1(){
		System.out.println("sb1");
		if(!sb){
			return;
		}
		if(playSound!=null){
			playSound.stop();
		}
		playSound=null;
		System.gc(); 
		playSound = sbb[0];		
		if(playSound!=null) playSound.play(1);
		
	}
	
	private void sb2(){
		System.out.println("sb2");		
		try{
		if(!sb){
			return;
		}
		if(playSound!=null){
			playSound.stop();
		}
		playSound=null;
		System.gc();	
		playSound = sbb[1];	
		
		playSound.play(1);
		
		
		}catch(Exception ee){}
	}
	private void sb3(){
		System.out.println("sb3");
		if(!sb){
			return;
		}
		if(playSound!=null){
			playSound.stop();
		}
		playSound=null;
		System.gc();	
		playSound = sbb[2];	
		
		if(playSound!=null) playSound.play(1);
		
	}
	private void sb4(){
		System.out.println("sb4");	
		if(!sb){
		return;
		}
		if(playSound!=null){
			playSound.stop();
		}
		playSound=null;
		System.gc();	
		playSound = sbb[3];			
		if(playSound!=null) playSound.play(1);
		
	}
	private void sb5(){
		System.out.println("sb5"); 
		if(!sb){
			return;
		}
		if(playSound!=null){
			playSound.stop();
		}
		playSound=null;
		System.gc();	
		playSound = sbb[4];			
		if(playSound!=null) playSound.play(1);
		
	}
	private void sb6(){
		System.out.println("sb6");
		if(!sb){
			return;
		}
		if(playSound!=null){
			playSound.stop();
		}
		playSound=null;
		System.gc();	
		playSound = sbb[5];			
		if(playSound!=null) playSound.play(1);
		
	}
	private void sb7(){
		System.out.println("sb7");
		System.gc();	
	}
	private void sb8(){
		System.gc();	
		System.out.println("puk1sound");
		if(!sb){
			return;
		}
		if(playSound!=null){
			playSound.stop();
		}
		playSound=null;
		playSound = sbb[7];			
		if(playSound!=null) playSound.play(1);
		
	}
	private void sb9(){
		try{
		System.out.println("sb9");
		if(!sb){
		return;
		}
		if(playSound!=null){
			playSound.stop();
		}
		playSound=null;
		System.gc();	
		playSound = sbb[8];			
		playSound.play(1);
		
		}catch(Exception ee){}
	}
	private void sb10(){
		System.out.println("sb10");
		if(!sb){
			return;
		}
		if(playSound!=null){
			playSound.stop();
		}
		playSound=null;
		System.gc();	
		playSound = sbb[9];			
		if(playSound!=null) playSound.play(1);
		
	}
	private void sb11(){
		System.gc();
		if(!sb){
			return;
		}
	}
	private void sb12(){
		System.out.println("sb12");
		if(!sb){
			return;
		}
		if(playSound!=null){
			playSound.stop();
		}
		playSound=null;
		System.gc();	
		playSound = sbb[11];			
		if(playSound!=null) playSound.play(1);
		
	}
	
	public byte[] readByte(String path,int size){
		// reads the first size bytes of the resource path
		byte[] b=null;
		try{
			System.gc();
			// If the resource is missing, the read fails after b is allocated, so an array of size
			// zero bytes is returned.
			InputStream is=getClass().getResourceAsStream(path);		
			// size is the fixed byte count read from the resource. A smaller count truncates the
			// data; reads go on until size bytes are in or the resource ends.
			b=new byte[size];
			new DataInputStream(is).readFully(b,0,b.length);
			is.close();
		}catch(Exception e){}
		return b;
	}

}
