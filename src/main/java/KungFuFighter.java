import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class KungFuFighter extends MIDlet {

    Display disp = Display.getDisplay(this);

    GameCanvas gameCanvas;
    Thread runner;

    /**
     * MIDP calls this again on resume after pauseApp, so each call builds a new canvas and starts
     * another thread.
     */
    public void startApp() {
        try {
            GameCanvas c = new GameCanvas(disp, this);
            Display.getDisplay(this).setCurrent(c);
            runner = new Thread(c);
            runner.start();
        } catch (Exception e) {
            System.out.println("err:"+e);
        }
    }

    public void pauseApp() {
    }

    public void destroyApp(boolean x) {
        disp = null;
        runner = null;
        this.notifyDestroyed();
    }
}
