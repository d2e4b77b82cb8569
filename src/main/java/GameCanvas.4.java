import com.nokia.mid.ui.FullCanvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

// Drawing code for the heads-up display, the player character, the falling leaves and the enemies.
public class GameCanvas extends FullCanvas implements Runnable {
    private boolean uiOk = false;
    private boolean eny;
    private int timeCnt;
    private int stage;
    private int scX;
    private int chX;
    private int life;
    private int chState;
    private int spAttack;
    private int chStateCnt;
    private int power;
    private int hp;
    private int level;
    private int exp;
    private int enyType;
    private int enyHp;
    private int enyX;
    private int enyState;
    private int enyStateCnt;
    private Image faceImg;
    private Image lifeImg;
    private Image leavesImg;
    private Image uiImg;
    private int bad01Type;

    private void drawLeaves(Graphics graphics) {
        int drift = timeCnt % 5;
        // The first leaf moves 4 px left per tick and wraps every 32 ticks. timeCnt%5 picks one of
        // five 4-px cells in leavesImg. At timeCnt 33 the clip is at x 124, the sheet is drawn at
        // 124-12 = 112 so cell 3 shows, and y is 30+1-3 = 28.
        setClip(128 - timeCnt % 32 * 4, 30 + timeCnt % 32 - drift, 4, 4);
        drawImage(leavesImg, 128 - timeCnt % 32 * 4 - timeCnt % 5 * 4, 30 + timeCnt % 32 - drift, 0);
        // The second leaf moves 8 px per tick and wraps every 16 ticks. It uses the same five-cell
        // frame selection, with a small vertical bob.
        setClip(128 - timeCnt % 16 * 8, 60 + timeCnt % 5 - drift, 4, 4);
        drawImage(leavesImg, 128 - timeCnt % 16 * 8 - timeCnt % 5 * 4, 60 + timeCnt % 5 - drift, 0);
    }

    private void drawUi(Graphics graphics) {
        setClip(0, 0, 128, 128);
        // Face 0, style 0, size 8 is the plain small system font used for the stage label.
        graphics.setFont(Font.getFont(0, 0, 8));
        setClip(0, 0, 128, 144);
        graphics.setColor(173, 28, 28);
        // One heart is drawn per life, 12 px apart. A life of 0 or less draws none. 4|0x10 is
        // LEFT|TOP anchoring.
        for(int i = 0; i < this.life; ++i) {
            this.drawImage(lifeImg, i*12, 0, 4|0x10);
        }

        this.drawString("STAGE "+(this.stage+1), 80, 2, 4|0x10);
        graphics.setColor(0);
        // The black panel covers y 90..118 behind the HUD, and uiImg is drawn directly under it at
        // y 119.
        this.fillRect(0, 90, 128, 29);
        this.drawImage(this.uiImg, 0, 119, 0);
        if(this.timeCnt%2 == 0) {
            graphics.setColor(16711680);
        }
        else {
            graphics.setColor(0xFFFFFF);  
            }

        // The black tracks are painted first, so the coloured fills that follow cover only their
        // current length and the rest stays black.
        graphics.setColor(0);
        this.fillRect(20, 125, 88, 2);
        this.fillRect(28, 132, 36, 2);
        this.fillRect(28, 138, 36, 2);

        // This clip limits drawing to x 20..63, which holds the 36 px power and hp bars starting
        // at x 28. Any fill that starts at x 20 is also cut at x 63.
        setClip(20, 0, 44, 160);
        graphics.setColor(16711680);
        // Integer division runs before the multiply, so the experience bar grows in 8-pixel steps.
        // With exp 12 and level 2, 12/10 gives 1, so the bar is 8 px wide. level must not be 0
        // here.
        int barWidth = this.exp/(this.level*5)*8;
        if(barWidth > 88) {
            this.fillRect(20, 125, 88, 2);
        } else {
            this.fillRect(20, 125, barWidth, 2);
        }

        // Power is scaled against 50+10*level and then divided by 3. At level 1 (cap 60), power 60
        // gives 6000/60/3 = 33 px, and power 66 or more reaches the 36 px limit.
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
        // The enemy face and bar appear only while an enemy exists and enyHp is not negative;
        // otherwise enyBar stays 0.
        if(this.eny && this.enyHp >= 0) {            
        
                if(this.enyType == 0) {
                    // The clip is a 17x22 window at (110,120), and the face sheet is drawn offset
                    // so that one cell shows through it. Drawing the sheet at x 93 exposes sheet
                    // columns 17..33, and drawing at y 98 exposes rows 22..43.
                    this.setClip(110, 120, 17, 22);
                    try {
                     this.drawImage(this.faceImg, 93, 120, 0);
                    }
                    catch (Exception _e) {}
                    // The enemy bar is scaled to about 33 px at full health, and the divisor grows
                    // with stage and scroll position. At stage 0 with scX 0, enyHp 29 gives
                    // 30*33/30 = 33 px, and enyHp 0 still gives 1 px.
                    enyBar = (this.enyHp+1)*33/(30+this.stage*100+this.scX/50);
                }

                else if(this.enyType == 1) {
                    this.setClip(110, 120, 17, 22);
                    try {
                       this.drawImage(this.faceImg, 93, 120, 0);
                    }
                    catch (Exception _e) {}
                    // Type 1 shows no gradient: the bar is full while enyHp is above 0 (40, later
                    // capped to 35) and empty at 0.
                    if(this.enyHp > 0) {                    
                    enyBar = 40;
                    }else enyBar = 0;
                }

                else if(this.enyType == 2) {
                    this.setClip(110, 120, 17, 22);
                    try {
                    this.drawImage(this.faceImg, 110, 120, 0);
                    }
                    catch (Exception _e) {}
                enyBar = (this.enyHp+1)*33/(200+this.stage*200+this.scX/50);
                }

                else if(this.enyType == 3) {
                    this.setClip(110, 120, 17, 22);
                    try {
                        this.drawImage(this.faceImg, 110, 98, 0);
                    }
                    catch (Exception _e) {}
                    enyBar = (this.enyHp+1)*33/300;
                }

                else if(this.enyType == 4) {
                    this.setClip(110, 120, 17, 22);
                    try {
                    this.drawImage(this.faceImg, 93, 98, 0);
                    }
                    catch (Exception _e) {}
                    enyBar = (this.enyHp+1)*33/500;
                }

                else if(this.enyType == 5) {
                    // Type 5 uses a wider 25x19 window, and its sheet offset is aligned to that
                    // window instead of the 17x22 one.
                    this.setClip(102, 122, 25, 19);
                    try {
                        this.drawImage(this.faceImg, 102, 75, 0);
                    }
                    catch (Exception _e) {}
                    enyBar = (this.enyHp+1)*33/600;
                }

                else if(this.enyType == 6) {
                    this.setClip(99, 114, 25, 27);
                    try {
                        this.drawImage(this.faceImg, 99, 67, 0);
                    }
                    catch (Exception _e) {}
                    enyBar = (this.enyHp+1)*33/700;
            }
        }

        // The face branches narrow the clip, so the full screen must be restored before the enemy
        // track and bar are drawn.
        this.setClip(0, 0, 128, 160);
        graphics.setColor(0);
        this.fillRect(66, 138, 35, 2);
        graphics.setColor(65280);
        // 35 px is the width of the black track drawn at x 66, so the bar never spills past it.
        if(enyBar > 35) {
            enyBar = 35;
        }

        // The bar is right-aligned and ends at x 101, so it shrinks from the left as enemy health
        // drops. With enyBar 0 the width is zero and only the black track remains.
        this.fillRect(66+(35-enyBar), 138, enyBar, 2);
        this.uiOk = false;
    }

    private void drawChr(Graphics graphics) {
        if(this.chState == 0) {
            this.drawManImg(graphics, 0, this.chX, 90);
        }
        else if(this.chState == 1) {
            // Walking alternates frames 0 and 1 on odd and even ticks.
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
            // In states 3, 4, 5, 9 and 10 each draw call costs 5 power. How often drawChr runs
            // therefore sets the power drain rate.
            this.power -= 5;
        // Counts above 3 show frame 22 and count 2 shows frame 21. Count 3, like 1 and below,
        // falls through to frame 20.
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
    // In a special attack, frames that sit further back along chStateCnt are drawn 3 px apart
    // behind the character. They are painted oldest first so the frame at chX ends up on top.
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
        // The longer special attacks build a trail of up to four frames as chStateCnt counts down.
        // At count 5 one frame is drawn, and at count 2 or lower four frames are drawn at chX-9,
        // -6, -3 and 0.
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
            // For counts 8 down to 3 the frames run 19,18,17,16,17,16. Counts 2 and below hold
            // frame 16.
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
            // At counts 10 to 7 the character drops in from y 0 to y 90 in 30 px steps. At count 5
            // it is drawn solid. At count 6 and at counts 4 and below it blinks, appearing only on
            // even ticks.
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

    /**
     * Nothing is drawn unless eny is set. Enemy types outside 0..6 also draw nothing.
     */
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

    /**
     * Type 0 enemies use frames 0..8 of drawBad02Img. bad01Type selects the attack frames in
     * states 3, 9 and 10.
     */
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
            // In state 3, a bad01Type outside 1..4 draws nothing.
            case 3: {
                if(this.bad01Type == 1) {
                    if(this.enyStateCnt >= 3) {
                        this.drawBad02Img(graphics, 2, this.enyX, 90);
                    }
                    else if(this.enyStateCnt == 2) {
                        // sb7 runs from inside the draw pass on the tick the count equals 2. It
                        // runs again on every draw made while the count is still 2.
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
                // The state 9 frames are drawn at y 95, 5 px lower than the other states.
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

    /**
     * Type 1 enemies use frames 9..12 of the same sheet. States 0 to 2 share one pose.
     */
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
                graphics.setFont(Font.getFont(0, 1, 8));
                // The callout text is centred above the enemy at y 40. It leaves the colour red
                // and the font bold on graphics after this call.
                this.drawString("Choon!", this.enyX-0xF, 40, 4|0x10);
                if(this.enyStateCnt == 5) {
                    this.drawBad01Img(graphics, 6, this.enyX, 90);
                }
                else if(this.enyStateCnt == 4) {
                    // The lunge overlays a second frame 3 px ahead of enyX, and which frames are
                    // used depends on the countdown.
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
                graphics.setFont(Font.getFont(0, 1, 8));
                // The bold small font and red colour stay set on graphics after the callout is
                // drawn.
                this.drawString("Pal!", this.enyX-0xA, 40, 4|0x10);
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
                // Frame 9 flashes only at counts 20, 16 and 10. Every other count shows frame 10.
                if((this.enyStateCnt == 20 || this.enyStateCnt == 16) || this.enyStateCnt == 10) {
                    this.drawBad1Img(graphics, 9, this.enyX, 90);
                }
                else {
                    this.drawBad1Img(graphics, 10, this.enyX, 90);
                }

                if(this.enyStateCnt < 15) {
                    graphics.setColor(16711680);
                    graphics.setFont(Font.getFont(0, 1, 8));
                }
                break;
            }
            default: {
                break;
            }
        }
    }
}
