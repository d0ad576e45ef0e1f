// Stand-in for the framework class org.opensourcephysics.ejs.control.displayejs.ControlParticle, written from this project's calls.
package org.opensourcephysics.ejs.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveParticle;
import org.opensourcephysics.ejs.control.ControlElement;

/** Sets the position, size, scale and colour of a particle, and of the image and arrow that extend it. */
public class ControlParticle extends ControlElement {
	protected final InteractiveParticle element;

	public ControlParticle() { this(new InteractiveParticle()); }

	protected ControlParticle(InteractiveParticle element) { this.element = element; }

	public Object getObject() { return element; }

	protected void set(String name, String value) {
		switch (name) {
			case "x": element.x = Double.parseDouble(value); break;
			case "y": element.y = Double.parseDouble(value); break;
			case "sizex": element.sizex = Double.parseDouble(value); break;
			case "sizey": element.sizey = Double.parseDouble(value); break;
			case "scalex": element.scalex = Double.parseDouble(value); break;
			case "scaley": element.scaley = Double.parseDouble(value); break;
			case "color": element.color = color(value); break;
			default: super.set(name, value);
		}
	}
}
