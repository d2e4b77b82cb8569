import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class KungFuFighter extends MIDlet {

    Display disp = Display.getDisplay(this);

    GameCanvas gameCanvas;
    Thread runner;

    /**
     * MIDP calls this again on resume after pauseApp, so only the first call builds the canvas and
     * starts its thread; a resume shows the same canvas again.
     */
    public void startApp() {
        try {
            if (gameCanvas != null) {
                Display.getDisplay(this).setCurrent(gameCanvas);
                return;
            }
            gameCanvas = new GameCanvas(disp, this);
            Display.getDisplay(this).setCurrent(gameCanvas);
            runner = new Thread(gameCanvas);
            runner.start();
        } catch (Exception e) {
            System.out.println("err:"+e);
        }
    }

    public void pauseApp() {
    }

    public void destroyApp(boolean unconditional) {
        disp = null;
        runner = null;
        this.notifyDestroyed();
    }
}
