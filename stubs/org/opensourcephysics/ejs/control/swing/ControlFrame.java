// Stand-in for the framework class org.opensourcephysics.ejs.control.swing.ControlFrame, written from this project's calls.
package org.opensourcephysics.ejs.control.swing;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import org.opensourcephysics.display.OSPFrame;
import org.opensourcephysics.ejs.control.ControlElement;

/** A window. On close it runs "onExit" and, with "exit" true, ends the program unless in an applet. */
public class ControlFrame extends ControlElement {
	private final OSPFrame frame = new OSPFrame();
	private boolean showAtUpdate;

	public ControlFrame() {
		frame.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent event) {
				run("onExit");
				if ("true".equals(properties.get("exit")) && !OSPFrame.appletMode) System.exit(0);
			}
		});
	}

	public Object getObject() { return frame; }

	protected void set(String name, String value) {
		if ("title".equals(name)) frame.setTitle(value);
		else if ("size".equals(name)) frame.setSize(dimension(value));
		else if ("visible".equals(name) && "true".equals(properties.get("waitForReset"))) showAtUpdate = Boolean.parseBoolean(value);
		else super.set(name, value);
	}

	/** With waitForReset, the frame shows at the view's next update, once it is built and placed. */
	protected void refresh() {
		super.refresh();
		if (showAtUpdate) frame.setVisible(true);
		showAtUpdate = false;
	}
}
