// Stand-in for the Nokia UI API's FullCanvas, which no registry serves: a small working
// replacement that makes a MIDP Canvas full-screen from its constructor, so the host hands the
// soft keys to keyPressed as -6 and -7.
package com.nokia.mid.ui;

import javax.microedition.lcdui.Canvas;

public abstract class FullCanvas extends Canvas {

    protected FullCanvas() {
        setFullScreenMode(true);
    }
}
