// Stand-in for the framework class org.opensourcephysics.display.OSPFrame, written from this project's calls.
package org.opensourcephysics.display;

import javax.swing.JFrame;

public class OSPFrame extends JFrame {
	/** Set when running in an applet: closing a frame never ends the program. */
	public static boolean appletMode;
}
