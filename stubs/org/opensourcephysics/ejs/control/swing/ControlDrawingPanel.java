// Stand-in for the framework class org.opensourcephysics.ejs.control.swing.ControlDrawingPanel, written from this project's calls.
package org.opensourcephysics.ejs.control.swing;

import org.opensourcephysics.display.InteractivePanel;
import org.opensourcephysics.displayejs.InteractiveParticle;
import org.opensourcephysics.ejs.control.ControlElement;

/** A drawing panel over the fixed world box minimumX..maximumX, minimumY..maximumY. */
public class ControlDrawingPanel extends ControlElement {
	private final InteractivePanel panel = new InteractivePanel();

	public Object getObject() { return panel; }

	protected void set(String name, String value) {
		switch (name) {
			case "minimumX": panel.xmin = Double.parseDouble(value); break;
			case "maximumX": panel.xmax = Double.parseDouble(value); break;
			case "minimumY": panel.ymin = Double.parseDouble(value); break;
			case "maximumY": panel.ymax = Double.parseDouble(value); break;
			default: super.set(name, value);
		}
	}

	protected void add(ControlElement child) { panel.addDrawable((InteractiveParticle) child.getObject()); }

	protected void refresh() {
		super.refresh();
		panel.repaint();
	}
}
