import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStore;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Test helper: runs the MIDlet KungFuFighter in MicroEmulator's headless host, presses keys the
 * way the host sends them and reads the canvas's fields.
 */
class Phone {
    static final int LEFT_SOFT = -6, RIGHT_SOFT = -7, UP = -1, DOWN = -2, LEFT = -3, RIGHT = -4, SELECT = -5;

    static KungFuFighter midlet;
    GameCanvas canvas;

    /**
     * Starts the MIDlet as the host does (the first time through Headless, later by startApp again
     * with its canvas dropped, as on a new start), and waits for its new canvas. The stores are
     * emptied first unless kept.
     */
    static Phone start(boolean keepStores) throws Exception {
        if (!keepStores) {
            deleteStores("set", "sbdata", "sbdata2");
        }
        Phone phone = new Phone();
        Object old = null;
        if (midlet == null) {
            System.setProperty("java.awt.headless", "true");
            Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system", "KungFuFighter"});
            until(() -> MIDletBridge.getCurrentMIDlet() instanceof KungFuFighter);
            midlet = (KungFuFighter) MIDletBridge.getCurrentMIDlet();
        } else {
            old = Display.getDisplay(midlet).getCurrent();
            // the old canvas's thread never ends: park it on the loading screen, where it does nothing
            set(old, "state", 10);
            midlet.gameCanvas = null;
            midlet.startApp();
        }
        final Object previous = old;
        until(() -> Display.getDisplay(midlet).getCurrent() instanceof GameCanvas
                && Display.getDisplay(midlet).getCurrent() != previous);
        phone.canvas = (GameCanvas) Display.getDisplay(midlet).getCurrent();
        return phone;
    }

    static Phone menu() throws Exception {
        return menu(false);
    }

    /** Starts the game and waits through the loading screen to the title menu. */
    static Phone menu(boolean keepStores) throws Exception {
        Phone phone = start(keepStores);
        phone.untilInt("loadCnt", 14);
        phone.press(SELECT);
        phone.untilInt("state", 0);
        return phone;
    }

    /** From the title menu: New game, the story skipped, and the stage wipe over. */
    Phone fight() throws Exception {
        press(SELECT);
        untilInt("state", 1);
        press(RIGHT_SOFT);
        untilInt("state", 2);
        untilInt("stageFlash", 0);
        return this;
    }

    /** Brings the live enemy within reach with no hp left, and hits it. */
    void finishEnemy() throws Exception {
        set("enyX", i("chX") + 10);
        set("enyHp", 0);
        press('6');
    }

    /** A canvas of the running MIDlet whose own thread is not started. */
    static GameCanvas detached() {
        return new GameCanvas(Display.getDisplay(midlet), midlet);
    }

    /** A key press as the host delivers it, on the display's event thread. */
    void press(int key) throws Exception {
        MIDletBridge.getMIDletAccess(midlet).getDisplayAccess().keyPressed(key);
        final CountDownLatch done = new CountDownLatch(1);
        Display.getDisplay(midlet).callSerially(done::countDown);
        done.await(2, TimeUnit.SECONDS); // a destroyed MIDlet's display runs nothing more
    }

    int i(String field) throws Exception {
        return ((Number) get(canvas, field)).intValue();
    }

    Object get(String field) throws Exception {
        return get(canvas, field);
    }

    void set(String field, Object value) throws Exception {
        set(canvas, field, value);
    }

    void untilInt(String field, int value) throws Exception {
        until(() -> i(field) == value);
    }

    /** The strings one paint of the canvas draws. */
    List<String> painted() {
        final List<String> drawn = new ArrayList<String>();
        canvas.paint(new Graphics() {
            public void drawString(String s, int x, int y, int anchor) {
                drawn.add(s.trim());
            }

            public void setClip(int x, int y, int width, int height) {
            }

            public void setColor(int rgb) {
            }

            public void setColor(int red, int green, int blue) {
            }

            public void setFont(Font font) {
            }

            public void drawImage(Image img, int x, int y, int anchor) {
            }

            public void drawLine(int x1, int y1, int x2, int y2) {
            }

            public void drawRect(int x, int y, int width, int height) {
            }

            public void fillRect(int x, int y, int width, int height) {
            }

            public void drawRoundRect(int x, int y, int width, int height, int arcWidth, int arcHeight) {
            }

            public void fillRoundRect(int x, int y, int width, int height, int arcWidth, int arcHeight) {
            }
        });
        return drawn;
    }

    static Object get(Object o, String field) throws Exception {
        return field(field).get(o);
    }

    static void set(Object o, String field, Object value) throws Exception {
        field(field).set(o, value);
    }

    static Object call(Object o, String name, Object... args) throws Exception {
        for (Method m : GameCanvas.class.getDeclaredMethods()) {
            if (m.getName().equals(name) && m.getParameterTypes().length == args.length) {
                m.setAccessible(true);
                return m.invoke(o, args);
            }
        }
        throw new NoSuchMethodException(name);
    }

    static Field field(String name) throws Exception {
        Field f = GameCanvas.class.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    /** Reads the int in record 1 of a store, or null with no record. */
    static Integer record(String store) throws Exception {
        RecordStore rs = RecordStore.openRecordStore(store, true);
        try {
            if (rs.getNumRecords() == 0) {
                return null;
            }
            return new DataInputStream(new ByteArrayInputStream(rs.getRecord(1))).readInt();
        } finally {
            rs.closeRecordStore();
        }
    }

    static void deleteStores(String... names) {
        for (String name : names) {
            try {
                RecordStore.deleteRecordStore(name);
            } catch (Exception absent) {
            }
        }
    }

    static void writeRecord(String store, int value) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        new DataOutputStream(bytes).writeInt(value);
        RecordStore rs = RecordStore.openRecordStore(store, true);
        rs.addRecord(bytes.toByteArray(), 0, 4);
        rs.closeRecordStore();
    }

    interface Check {
        boolean holds() throws Exception;
    }

    /** Waits up to 20 s of real time for a condition. */
    static void until(Check check) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        while (!check.holds()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            Thread.sleep(20);
        }
    }
}
