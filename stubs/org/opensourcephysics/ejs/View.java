// Stand-in for the framework interface org.opensourcephysics.ejs.View, written from this project's calls.
package org.opensourcephysics.ejs;

import org.opensourcephysics.ejs.control.ControlElement;

public interface View {
	ControlElement getElement(String name);

	/** Shows the model's values. */
	void update();

	/** Copies the values set in the view into the model. */
	void read();
}
