// Stand-in for the framework class org.opensourcephysics.ejs.control.swing.ControlPanel, written from this project's calls.
package org.opensourcephysics.ejs.control.swing;

import javax.swing.JPanel;

import org.opensourcephysics.ejs.control.ControlElement;

public class ControlPanel extends ControlElement {
	private final JPanel panel = new JPanel();

	public Object getObject() { return panel; }
}
