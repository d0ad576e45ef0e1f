// Stand-in for the framework class org.opensourcephysics.ejs.control.displayejs.ControlArrow, written from this project's calls.
package org.opensourcephysics.ejs.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveArrow;

/** An arrow drawn as a segment, the only style this project uses. */
public class ControlArrow extends ControlParticle {
	public ControlArrow() { super(new InteractiveArrow()); }

	protected void set(String name, String value) {
		if ("stroke".equals(name)) ((InteractiveArrow) element).stroke = Float.parseFloat(value);
		else super.set(name, value);
	}
}
