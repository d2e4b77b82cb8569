/*
 * Drives the real KungFuFighter MIDlet through Phone. Each test starts or restarts the game,
 * presses keys on the host's event thread, and reads or writes GameCanvas fields by reflection.
 * Phone.until waits for the canvas's own thread to catch up. Phone.start wipes the three stores
 * unless a test keeps them, so a record written with Phone.writeRecord before a start that keeps
 * them is what the game finds. Writing fields such as enyX, hp or restTime skips long play and
 * puts the game straight into the case under test.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.List;

import javax.microedition.lcdui.Display;

import org.junit.Test;
import org.microemu.MIDletAccess;
import org.microemu.MIDletBridge;

import com.nokia.mid.sound.Sound;

/** One test for each job of the game, through the real MIDlet in MicroEmulator. */
public class JobsTest {

    @Test
    public void startLoadsTheSoundSettingAndTheArtThenTheMenu() throws Exception {
        // The first start empties the stores, so the record written next is the only sound setting
        // the second start can find.
        Phone.start(false);
        Phone.writeRecord("set", 1);
        // Restarting with the stores kept makes the game read set = 1 while loading, and sb comes
        // out false, so sound is off.
        Phone phone = Phone.start(true);
        assertFalse((Boolean) phone.get("sb"));
        // seen keeps the highest loadCnt observed, so the later assert shows the bar really
        // stepped up to at least 10 instead of jumping straight to 14.
        int seen = 0;
        while (phone.i("loadCnt") < 14) {
            seen = Math.max(seen, phone.i("loadCnt"));
            // Keys pressed while loading must do nothing: state has to stay 10 until loadCnt
            // reaches 14.
            phone.press(Phone.SELECT);
            phone.press(Phone.RIGHT_SOFT);
            assertEquals(10, phone.i("state"));
            // Sleeping between samples lets the loading thread advance rather than the loop
            // spinning on the same count.
            Thread.sleep(30);
        }
        assertTrue("progress bar grows", seen >= 10);
        assertNotNull(phone.get("manImg"));
        assertNotNull(((Object[]) phone.get("comTextImg"))[7]);
        // Once loading is done, any key, here '7', leaves for the title menu in state 0.
        phone.press('7');
        assertEquals(0, phone.i("state"));

        // pauseApp then startApp, as the host sends them around an interruption; the same canvas
        // must stay current and the game must not drop back to state 10.
        MIDletAccess host = MIDletBridge.getMIDletAccess(Phone.midlet);
        host.pauseApp();
        host.startApp();
        assertSame("a resume keeps the canvas", phone.canvas, Display.getDisplay(Phone.midlet).getCurrent());
        assertEquals(0, phone.i("state"));
    }

    /**
     * Six rows, 0 to 5: UP from row 0 wraps to 5 and DOWN wraps back to 0. Keys '8' and '2' step
     * like DOWN and UP, so four 8s reach row 4 and one 2 returns to 3. Row 4 opens state 7, and
     * SELECT, '5' and the right soft key each open it.
     */
    @Test
    public void titleMenuMovesWrapsAndPicks() throws Exception {
        Phone phone = Phone.menu();
        phone.press(Phone.UP);
        assertEquals(5, phone.i("selIndex"));
        phone.press(Phone.DOWN);
        assertEquals(0, phone.i("selIndex"));
        phone.press('8');
        phone.press('8');
        phone.press('8');
        phone.press('8');
        phone.press('2');
        assertEquals(3, phone.i("selIndex"));
        phone.press(Phone.DOWN);
        for (int key : new int[] {Phone.SELECT, '5', Phone.RIGHT_SOFT}) {
            phone.press(key);
            assertEquals(7, phone.i("state"));
            phone.press(Phone.LEFT_SOFT);
            assertEquals(0, phone.i("state"));
            // Row 4 is written back each round, so every key is tried from the same row whatever
            // the way back leaves selIndex at.
            phone.set("selIndex", 4);
        }
    }

    /**
     * New game (row 0) opens the story in state 1, and the fight begins with the fresh values life
     * 3, level 1, hp 50, power 50 and stage 0.
     */
    @Test
    public void newGameTellsTheStoryThenFightsAndAsksOverASave() throws Exception {
        Phone phone = Phone.menu();
        phone.press(Phone.SELECT);
        assertEquals(1, phone.i("state"));
        Phone.until(() -> phone.painted().contains("1879"));
        phone.set("timeCnt", 195); // the last line has scrolled out
        phone.untilInt("state", 2);
        assertEquals(3, phone.i("life"));
        assertEquals(1, phone.i("level"));
        assertEquals(50, phone.i("hp"));
        assertEquals(50, phone.i("power"));
        assertEquals(0, phone.i("stage"));

        // The sbdata2 record is written after the menu is up, so the overwrite question (state 12)
        // depends on the store being read when New game is chosen. '2' declines and '1' goes on to
        // the story.
        Phone saved = Phone.menu();
        Phone.writeRecord("sbdata2", 103050050);
        saved.press(Phone.SELECT);
        assertEquals(12, saved.i("state"));
        saved.press('2');
        assertEquals(0, saved.i("state"));
        saved.press(Phone.SELECT);
        saved.press('1');
        assertEquals(1, saved.i("state"));
        // life is lowered during the story, and the left soft key skips the rest of it. Getting
        // life 3 in the fight shows the fresh values are set as the fight starts, not before the
        // story.
        saved.set("life", 1);
        saved.press(Phone.LEFT_SOFT);
        saved.untilInt("state", 2);
        assertEquals(3, saved.i("life"));
    }

    /**
     * Here the fighter's place is chX + scX, because walking may scroll the screen instead of
     * moving chX. RIGHT walks (chState 1) forward and '5' moves back (chState 2), so the test
     * compares sums.
     */
    @Test
    public void fightMovesAttacksComboesKillsAndTalks() throws Exception {
        Phone phone = Phone.menu().fight();
        int x = phone.i("chX") + phone.i("scX");
        phone.press(Phone.RIGHT);
        assertEquals(1, phone.i("chState"));
        Phone.until(() -> phone.i("chX") + phone.i("scX") > x);
        phone.untilInt("chState", 0);
        phone.press('5');
        assertEquals(2, phone.i("chState"));
        Phone.until(() -> phone.i("chX") + phone.i("scX") < x);
        // UP jumps (10), '1' guards (6), and '7' switches at once to the other guard (8) without
        // waiting for the first to end.
        phone.press(Phone.UP);
        assertEquals(10, phone.i("chState"));
        phone.untilInt("chState", 0);
        phone.press('1');
        assertEquals(6, phone.i("chState"));
        phone.press('7');
        assertEquals(8, phone.i("chState"));
        phone.untilInt("chState", 0);
        // '9' then '3' is the first combo in RulesTest, so spAttack becomes 1 and chState 9, and
        // the special costs power.
        phone.press('9');
        phone.press('3');
        Phone.until(() -> phone.i("spAttack") == 1);
        assertEquals(9, phone.i("chState"));
        Phone.until(() -> phone.i("power") < 50);

        Phone.until(() -> (Boolean) phone.get("eny"));
        phone.untilInt("chState", 0);
        // The first kill raises enyCnt to 1 and gives 10 exp before the body disappears.
        phone.finishEnemy();
        phone.untilInt("enyCnt", 1);
        assertEquals(10, phone.i("exp"));
        Phone.until(() -> !(Boolean) phone.get("eny"));

        // With two kills and no rest time left, the next enemy talks first. Once the talk is cut
        // short, an enemy 10 px ahead hits the fighter.
        phone.set("enyCnt", 2);
        phone.set("restTime", 0);
        Phone.until(() -> phone.i("chatCnt") > 0);
        Phone.until(() -> phone.painted().contains("How dare you kill"));
        phone.set("chatCnt", 0);
        phone.set("enyX", phone.i("chX") + 10);
        Phone.until(() -> phone.i("hp") < 50);
    }

    /**
     * enyCnt 3 makes the next kill the fourth, which sets stageOk. Before restTime runs out, RIGHT
     * starts no wipe; after it, the wipe (stageFlash over 15) runs and stage becomes 1.
     */
    @Test
    public void fourKillsEndAStageAndTheFourthStageClearsTheGame() throws Exception {
        Phone phone = Phone.menu().fight();
        phone.set("enyCnt", 3);
        Phone.until(() -> (Boolean) phone.get("eny"));
        phone.finishEnemy();
        phone.untilInt("enyCnt", 4);
        assertTrue((Boolean) phone.get("stageOk"));
        phone.press(Phone.RIGHT);
        assertEquals(0, phone.i("stageFlash"));
        phone.set("restTime", 0);
        phone.press(Phone.RIGHT);
        assertTrue(phone.i("stageFlash") > 15);
        phone.untilInt("stage", 1);
        phone.untilInt("stageFlash", 0);

        // Stage 3 with 15 kills makes the next kill the sixteenth. Its enemy talks, so chatCnt is
        // cleared and the test waits for the fighter to be idle before striking.
        phone.set("stage", 3);
        phone.set("enyCnt", 15);
        Phone.until(() -> (Boolean) phone.get("eny"));
        phone.set("chatCnt", 0);
        phone.untilInt("chState", 0);
        phone.finishEnemy();
        phone.untilInt("enyCnt", 16);
        phone.set("restTime", 0);
        // After the rest time, a key leads to state 8. Leaving it returns to the menu with sbdata
        // written as 0, and Continue then starts over at stage 0 with no kills.
        phone.press(Phone.LEFT_SOFT);
        phone.untilInt("state", 8);
        phone.untilInt("stageFlash", 0);
        phone.press(Phone.RIGHT_SOFT);
        assertEquals(0, phone.i("state"));
        assertEquals(Integer.valueOf(0), Phone.record("sbdata"));
        phone.press(Phone.DOWN);
        phone.press(Phone.SELECT);
        assertEquals(2, phone.i("state"));
        assertEquals(0, phone.i("stage"));
        assertEquals(0, phone.i("enyCnt"));
    }

    /**
     * At level 2, dying with one life left costs that life and refills hp to 70 while the fight
     * (state 2) goes on. The next death, with life 0, is game over (state 3).
     */
    @Test
    public void deathCostsALifeAndGameOverContinuesOrSaves() throws Exception {
        Phone phone = Phone.menu().fight();
        Phone.until(() -> (Boolean) phone.get("eny"));
        phone.set("life", 1);
        phone.set("level", 2);
        phone.set("enyX", phone.i("chX") + 10);
        phone.set("hp", 1);
        phone.untilInt("chState", 13);
        assertEquals(0, phone.i("life"));
        assertEquals(70, phone.i("hp"));
        assertEquals(2, phone.i("state"));
        phone.set("enyX", phone.i("chX") + 10);
        phone.set("hp", 1);
        phone.untilInt("state", 3);
        // Continuing spends the only coin and restores 3 lives. With coin 0 the left soft key
        // stays on game over, and the right soft key leaves for the menu and saves sbdata2.
        phone.press(Phone.LEFT_SOFT);
        assertEquals(2, phone.i("state"));
        assertEquals(0, phone.i("coin"));
        assertEquals(3, phone.i("life"));
        phone.set("life", 0);
        phone.set("enyX", phone.i("chX") + 10);
        phone.set("hp", 1);
        phone.untilInt("state", 3);
        phone.press(Phone.LEFT_SOFT);
        assertEquals("no coin left", 3, phone.i("state"));
        phone.press(Phone.RIGHT_SOFT);
        assertEquals(0, phone.i("state"));
        assertNotNull(Phone.record("sbdata2"));
    }

    /**
     * The right soft key pauses (state 4). Waiting for RESUME to be painted makes sure the pause
     * menu is drawn before any of its rows is used.
     */
    @Test
    public void pauseMenuResumesHelpsSwitchesSoundAndQuits() throws Exception {
        Phone phone = Phone.menu().fight();
        phone.press(Phone.RIGHT_SOFT);
        assertEquals(4, phone.i("state"));
        Phone.until(() -> phone.painted().contains("RESUME"));
        phone.press(Phone.DOWN);
        phone.press(Phone.SELECT);
        assertEquals(11, phone.i("state"));
        phone.press(Phone.RIGHT_SOFT);
        assertEquals(1, phone.i("helpIndex"));
        phone.press(Phone.LEFT_SOFT);
        assertEquals(4, phone.i("state"));
        // Two more DOWN presses reach the sound row. '5' turns sound off and stores set = 1, and
        // LEFT turns it back on.
        phone.press(Phone.DOWN);
        phone.press(Phone.DOWN);
        phone.press('5');
        assertFalse((Boolean) phone.get("sb"));
        assertEquals(Integer.valueOf(1), Phone.record("set"));
        Phone.until(() -> phone.painted().contains("SOUND OFF"));
        phone.press(Phone.LEFT);
        assertTrue((Boolean) phone.get("sb"));
        // Back on row 0, the left soft key resumes. Then with five kills, the left soft key, UP
        // and SELECT quit to the menu, and the quit stores the kill count in sbdata and a record
        // in sbdata2.
        phone.press(Phone.UP);
        phone.press(Phone.UP);
        phone.press(Phone.LEFT_SOFT);
        assertEquals(2, phone.i("state"));
        phone.set("enyCnt", 5);
        phone.press(Phone.LEFT_SOFT);
        phone.press(Phone.UP);
        phone.press(Phone.SELECT);
        assertEquals(0, phone.i("state"));
        assertEquals(Integer.valueOf(5), Phone.record("sbdata"));
        assertNotNull(Phone.record("sbdata2"));
    }

    /**
     * With no save, Continue (row 1) starts a fresh fight. After restarting with stored kills 9
     * and an sbdata2 record, the fight resumes at stage 2, in line with four kills a stage, with
     * the coin, lives, hp and power the asserts list.
     */
    @Test
    public void continueRestoresTheSavedFightOrStartsAFreshOne() throws Exception {
        Phone phone = Phone.menu();
        phone.press(Phone.DOWN);
        phone.press(Phone.SELECT);
        assertEquals(2, phone.i("state"));
        assertEquals(0, phone.i("stage"));
        assertEquals(50, phone.i("hp"));

        Phone.writeRecord("sbdata", 9);
        Phone.writeRecord("sbdata2", 102033060);
        Phone saved = Phone.menu(true);
        saved.press(Phone.DOWN);
        saved.press(Phone.SELECT);
        assertEquals(2, saved.i("state"));
        assertEquals(2, saved.i("stage"));
        assertEquals(9, saved.i("enyCnt"));
        assertEquals(1, saved.i("coin"));
        assertEquals(2, saved.i("life"));
        assertEquals(33, saved.i("hp"));
        assertEquals(60, saved.i("power"));
    }

    /**
     * Help (row 2, state 5) turns its pages with the right soft key: pages 1 to 8, then page 0
     * again, so helpIndex = page % 9. The tenth press starts a demo in which RIGHT walks the
     * fighter.
     */
    @Test
    public void helpTurnsNinePagesAndDemoesTheFightKeys() throws Exception {
        Phone phone = Phone.menu();
        phone.press(Phone.DOWN);
        phone.press(Phone.DOWN);
        phone.press(Phone.SELECT);
        assertEquals(5, phone.i("state"));
        for (int page = 1; page <= 9; page++) {
            phone.press(Phone.RIGHT_SOFT);
            assertEquals(page % 9, phone.i("helpIndex"));
        }
        phone.press(Phone.RIGHT_SOFT);
        Phone.until(() -> phone.i("doCnt") == 0);
        int x = phone.i("chX");
        phone.press(Phone.RIGHT);
        assertEquals(1, phone.i("chState"));
        Phone.until(() -> phone.i("chX") > x);
        phone.press(Phone.LEFT_SOFT);
        assertEquals(0, phone.i("state"));
    }

    /**
     * The sound row (row 3) toggles with RIGHT or SELECT and stores set as 1 for off and 0 for on.
     * After a restart with the stores kept, sound is still off and nothing has played.
     */
    @Test
    public void soundSettingIsSavedReadAtTheNextStartAndSilencesSounds() throws Exception {
        Phone phone = Phone.menu();
        phone.press(Phone.DOWN);
        phone.press(Phone.DOWN);
        phone.press(Phone.DOWN);
        phone.press(Phone.RIGHT);
        assertFalse((Boolean) phone.get("sb"));
        assertEquals(Integer.valueOf(1), Phone.record("set"));

        Phone next = Phone.menu(true);
        assertFalse((Boolean) next.get("sb"));
        assertNull("no sound while off", next.get("playSound"));
        next.set("selIndex", 3);
        next.press(Phone.SELECT);
        assertTrue((Boolean) next.get("sb"));
        assertEquals(Integer.valueOf(0), Phone.record("set"));
        next.set("selIndex", 0);
        next.fight();
        // '3' plays an attack sound once sound is on. With the sound table then emptied, '6' must
        // still start its attack (chState 4).
        next.press('3');
        assertNotNull(next.get("playSound"));
        next.set("sbb", new Sound[12]); // as when the sounds fail to load
        next.untilInt("chState", 0);
        next.press('6');
        assertEquals("the attack goes on without its sound", 4, next.i("chState"));
    }

    /**
     * About (row 4, state 7) is drawn only once doCnt reaches 0. The right soft key keeps it open
     * and the left soft key returns to the menu.
     */
    @Test
    public void aboutShowsTheAddressesAndGoesBack() throws Exception {
        Phone phone = Phone.menu();
        phone.set("selIndex", 4);
        phone.press(Phone.SELECT);
        assertEquals(7, phone.i("state"));
        Phone.until(() -> phone.i("doCnt") == 0);
        List<String> text = phone.painted();
        assertTrue(text.contains("www.gamestudio.example"));
        assertTrue(text.contains("info@gamestudio.example"));
        phone.press(Phone.RIGHT_SOFT);
        assertEquals(7, phone.i("state"));
        phone.press(Phone.LEFT_SOFT);
        assertEquals(0, phone.i("state"));
    }
}
