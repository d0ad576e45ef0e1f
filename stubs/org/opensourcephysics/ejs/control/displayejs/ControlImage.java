// Stand-in for the framework class org.opensourcephysics.ejs.control.displayejs.ControlImage, written from this project's calls.
package org.opensourcephysics.ejs.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveImage;
import org.opensourcephysics.tools.ResourceLoader;

public class ControlImage extends ControlParticle {
	public ControlImage() { super(new InteractiveImage()); }

	protected void set(String name, String value) {
		InteractiveImage image = (InteractiveImage) element;
		if ("image".equals(name)) image.image = ResourceLoader.getImage(value);
		else if ("elementposition".equals(name)) image.southWest = "SOUTH_WEST".equals(value);
		else super.set(name, value);
	}
}
