// Stand-in for the framework class org.opensourcephysics.ejs.control.swing.ControlButton, written from this project's calls.
package org.opensourcephysics.ejs.control.swing;

import javax.swing.JButton;

import org.opensourcephysics.ejs.control.ControlElement;

/** A button whose click runs its actions. */
public class ControlButton extends ControlElement {
	private final JButton button = new JButton();

	public ControlButton() {
		button.addActionListener(event -> changed(null));
	}

	public Object getObject() { return button; }

	protected void set(String name, String value) {
		if ("text".equals(name)) button.setText(value);
		else super.set(name, value);
	}
}
