// Stand-in for the framework class org.opensourcephysics.ejs.control.swing.ControlNumberField, written from this project's calls.
package org.opensourcephysics.ejs.control.swing;

import java.text.DecimalFormat;

import javax.swing.JTextField;

import org.opensourcephysics.ejs.control.ControlElement;

/** A field that shows its variable through the DecimalFormat pattern "format". */
public class ControlNumberField extends ControlElement {
	private final JTextField field = new JTextField();
	private DecimalFormat format = new DecimalFormat();

	public Object getObject() { return field; }

	protected void set(String name, String value) {
		if ("format".equals(name)) format = new DecimalFormat(value);
		else super.set(name, value);
	}

	/** A new text length lays the parent out again, since the field is a validate root. */
	protected void show(Object value) {
		String text = format.format(value);
		if (text.length() != field.getText().length()) field.getParent().revalidate();
		field.setText(text);
	}
}
