/*
 * Checks the fight rules by calling GameCanvas's private methods through Phone.call on a canvas
 * whose own thread never runs. As a result each step happens only when a test calls it, and the
 * fields set beforehand are exactly what the method sees. Phone.detached builds the canvas from
 * the running MIDlet's display, so host must start the MIDlet before any instance is made.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

/** The rules the fights rest on, on a canvas of the running MIDlet whose own thread is not started. */
public class RulesTest {

    GameCanvas c = Phone.detached();

    @BeforeClass
    public static void host() throws Exception {
        Phone.start(false);
    }

    int i(String field) throws Exception {
        return ((Number) Phone.get(c, field)).intValue();
    }

    void set(String field, Object value) throws Exception {
        Phone.set(c, field, value);
    }

    Object call(String method, Object... args) throws Exception {
        return Phone.call(c, method, args);
    }

    /**
     * Puts the fighter into a known state. chX 35 is the place the knock-back, bolt and item
     * distances below are measured from.
     */
    void fighter(int chState, int hp, int power) throws Exception {
        set("chState", chState);
        set("chStateCnt", 0);
        set("spAttack", 0);
        set("hp", hp);
        set("power", power);
        set("level", 1);
        set("chX", 35);
    }

    /**
     * attackCode holds the last three attack keys, with 0 where fewer were pressed. The six combos
     * give spAttack 1 to 6 in order with chState 9; the timer is 3 for two-key combos and 5 for
     * three-key combos.
     */
    @Test
    public void combosMakeTheSixSpecialsAndNokia3650KeysAreRemapped() throws Exception {
        int[][] combos = {{0, '9', '3'}, {0, '3', '6'}, {'9', '3', '6'}, {'6', '9', '3'}, {0, '6', '9'}, {'3', '6', '9'}};
        for (int n = 0; n < combos.length; n++) {
            fighter(0, 50, 50);
            set("attackCode", combos[n].clone());
            call("attackSpace");
            assertEquals(n + 1, i("spAttack"));
            assertEquals(9, i("chState"));
            assertEquals(combos[n][0] == 0 ? 3 : 5, i("chStateCnt"));
        }
        // Three '3' presses match no combo, so the fighter stays idle.
        fighter(0, 50, 50);
        set("attackCode", new int[] {'3', '3', '3'});
        call("attackSpace");
        assertEquals(0, i("chState"));

        set("thisPhone", "Nokia3650");
        call("actionKey", (int) '0');
        assertEquals(3, i("chState"));
        assertEquals('3', ((int[]) Phone.get(c, "attackCode"))[2]);
        fighter(0, 50, 50);
        call("actionKey", (int) '6');
        assertEquals(1, i("chState"));
    }

    /**
     * With only 4 power, '3' is refused and not even recorded in attackCode, but a guard and a
     * jump (-1 is UP) still start with timer 7. At hp 0 every key is ignored.
     */
    @Test
    public void tooLittlePowerRefusesAttacksButNotGuardsOrJumps() throws Exception {
        fighter(0, 50, 4);
        call("actionKey", (int) '3');
        assertEquals(0, i("chState"));
        assertEquals(0, ((int[]) Phone.get(c, "attackCode"))[2]);
        call("actionKey", (int) '1');
        assertEquals(6, i("chState"));
        assertEquals(7, i("chStateCnt"));
        call("actionKey", -1);
        assertEquals(10, i("chState"));
        assertEquals(7, i("chStateCnt"));
        fighter(0, 0, 50);
        call("actionKey", (int) '3');
        assertEquals("no keys while hp is 0", 0, i("chState"));
    }

    @Test
    public void guardsBlockTheirHeightsAndBoltsPassBlockOrHit() throws Exception {
        // Each row is guard state, attack height and 1 if blocked. A block pushes the fighter 2 px
        // back (35 to 33) and costs no hp, while a hit of 5 leaves chX alone and hp at 45.
        int[][] attacks = {{6, 2, 1}, {7, 1, 1}, {8, 3, 1}, {8, 2, 0}, {6, 3, 0}, {0, 1, 0}};
        for (int[] a : attacks) {
            fighter(a[0], 50, 50);
            call("badAttack", a[1], 5);
            boolean blocked = a[2] == 1;
            assertEquals(blocked ? 33 : 35, i("chX"));
            assertEquals(blocked ? 50 : 45, i("hp"));
        }

        // Each row is bolt kind, fighter state and outcome (0 passes, 1 blocked, 2 hit). The bolt
        // starts at x 40 and one moveBolt brings it to the fighter's 35. Blocked and hit bolts end
        // with 0 in their third slot, and only a hit costs 5 hp.
        int[][] bolts = {{1, 5, 0}, {3, 10, 0}, {2, 6, 1}, {3, 8, 1}, {3, 6, 2}, {1, 0, 2}};
        for (int[] b : bolts) {
            fighter(b[1], 50, 50);
            Vector bolt = new Vector();
            bolt.addElement(new int[] {b[0], 40, 3});
            set("bolt", bolt);
            call("moveBolt");
            int[] left = (int[]) ((Vector) Phone.get(c, "bolt")).elementAt(0);
            assertEquals(35, left[1]);
            if (b[2] == 0) {
                assertNotEquals("passed bolts stay live", 0, left[2]);
            } else {
                assertEquals(0, left[2]);
            }
            assertEquals(b[2] == 2 ? 45 : 50, i("hp"));
        }
    }

    @Test
    public void onlyHpBelowZeroKillsAndTheLastLifeEndsTheGame() throws Exception {
        // Damage that brings hp exactly to 0 is only a hit (chState 11). During the respawn state
        // 13, damage is ignored.
        fighter(0, 5, 50);
        call("chDamage", 5);
        assertEquals(11, i("chState"));
        set("chState", 13);
        call("chDamage", 50);
        assertEquals("respawned fighter is immune", 0, i("hp"));
        fighter(0, 5, 50);
        set("life", 1);
        set("state", 2);
        // Damage of 6 on hp 5 is a death (chState 12). Eight actionCh ticks finish it: a life is
        // spent and hp comes back as 60 at level 1. With no life left, the same sequence sets game
        // over (state 3).
        call("chDamage", 6);
        assertEquals(12, i("chState"));
        for (int tick = 0; tick < 8; tick++) {
            call("actionCh");
        }
        assertEquals(0, i("life"));
        assertEquals(60, i("hp"));
        assertEquals(13, i("chState"));
        set("chState", 0);
        call("chDamage", 61);
        for (int tick = 0; tick < 8; tick++) {
            call("actionCh");
        }
        assertEquals(3, i("state"));
    }

    /**
     * With timeCnt 3 the kill drops item 3 at the enemy's x, and with timeCnt 4 it drops nothing.
     */
    @Test
    public void killsDropItemsAndPickupsStopAtTheLevelCap() throws Exception {
        set("enyX", 70);
        set("timeCnt", 3);
        call("makeItem");
        assertEquals(3, i("itemType"));
        assertEquals(70, i("itemX"));
        set("itemType", 0);
        set("timeCnt", 4);
        call("makeItem");
        assertEquals(0, i("itemType"));

        // An item at 40 is 5 px from the fighter's 35 and is not picked up, while at 39 it is.
        // Item 3 brings both hp and power to 60, the cap at level 1, and is used up.
        fighter(0, 50, 55);
        set("itemType", 3);
        set("itemX", 40);
        call("chkItem");
        assertEquals("5 px away is too far", 50, i("hp"));
        set("itemX", 39);
        call("chkItem");
        assertEquals(60, i("hp"));
        assertEquals(60, i("power"));
        assertEquals(0, i("itemType"));
    }

    @Test
    public void experienceAboveFiftyPerLevelRaisesTheLevel() throws Exception {
        // A level needs more than 50 exp times the level, so 50 is not enough but 51 is. Each
        // chkLevel call also adds 2 power, and levelling up resets exp and sets hp to 70.
        fighter(0, 20, 10);
        set("exp", 50);
        call("chkLevel");
        assertEquals(1, i("level"));
        assertEquals("power regenerates", 12, i("power"));
        set("exp", 51);
        call("chkLevel");
        assertEquals(2, i("level"));
        assertEquals(70, i("hp"));
        assertEquals(0, i("exp"));

        // A 1×1 uiImg keeps the panel art from covering the bar, so the pixel read back is the one
        // the experience track drew.
        Image screen = Image.createImage(176, 208);
        Graphics g = screen.getGraphics();
        set("dg", g);
        set("uiImg", Image.createImage(1, 1));
        set("level", 1);
        set("exp", 50);
        call("drawUi", g);
        int[] pixel = new int[1];
        screen.getRGB(pixel, 0, 1, 24 + 95, 13 + 125, 1, 1);
        assertEquals("80 px of the 88 px experience track are red", 0xFF0000, pixel[0] & 0xFFFFFF);
    }

    @Test
    public void savedProgressRoundTripsAndIsClampedAndAnEmptyStoreReadsZero() throws Exception {
        // Empty stores read as 0. Thirteen saved kills come back as stage 3, so four kills make a
        // stage.
        Phone.deleteStores("sbdata", "sbdata2");
        assertEquals(0, call("rmsRead1"));
        assertEquals(0, call("rmsRead2"));
        set("enyCnt", 13);
        set("coin", 1);
        set("life", 2);
        set("hp", 123);
        set("power", 45);
        call("saveGame");
        call("gameContinue");
        assertEquals(3, i("stage"));
        assertEquals(13, i("enyCnt"));
        assertEquals(1, i("coin"));
        assertEquals(2, i("life"));
        assertEquals(123, i("hp"));
        assertEquals(45, i("power"));

        set("life", 7);
        set("hp", 0);
        set("power", 0);
        call("saveGame");
        call("gameContinue");
        assertEquals(3, i("life"));
        assertEquals(50, i("hp"));
        assertEquals(50, i("power"));
    }

    /**
     * setSave stores sb, and a new canvas reads it back when it is built, which shows the flag is
     * loaded at construction.
     */
    @Test
    public void soundFlagRoundTripsThroughTheStoreSet() throws Exception {
        set("sb", false);
        call("setSave");
        assertFalse((Boolean) Phone.get(Phone.detached(), "sb"));
        set("sb", true);
        call("setSave");
        assertTrue((Boolean) Phone.get(Phone.detached(), "sb"));
    }
}
