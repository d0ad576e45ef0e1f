// Stand-in for the framework class org.opensourcephysics.ejs.LauncherApplet, written from this project's calls.
package org.opensourcephysics.ejs;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;

import javax.swing.JApplet;
import javax.swing.RootPaneContainer;

public abstract class LauncherApplet extends JApplet {
	protected AbstractModel _model;
	protected Simulation _simulation;
	protected View _view;

	/** The Frame that holds the applet, or null. */
	public Frame getParentFrame() {
		Container parent = getParent();
		while (parent != null && !(parent instanceof Frame)) parent = parent.getParent();
		return (Frame) parent;
	}

	/** Moves the content of the view's window of that name into the applet and hides the window. */
	public Component captureWindow(View view, String name) {
		Object window = view.getElement(name).getObject();
		Container content = ((RootPaneContainer) window).getContentPane();
		((Component) window).setVisible(false);
		getContentPane().add(content, BorderLayout.CENTER);
		validate();
		return content;
	}

	public abstract Component _getMainComponent();
	public abstract void _reset();
	public abstract void _initialize();
}
