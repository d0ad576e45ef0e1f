// Stand-in for the framework class org.opensourcephysics.ejs.control.swing.ControlToolBar, written from this project's calls.
package org.opensourcephysics.ejs.control.swing;

import javax.swing.JToolBar;

import org.opensourcephysics.ejs.control.ControlElement;

public class ControlToolBar extends ControlElement {
	private final JToolBar toolBar = new JToolBar();

	public Object getObject() { return toolBar; }
}
