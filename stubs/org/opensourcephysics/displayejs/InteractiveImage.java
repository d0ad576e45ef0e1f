// Stand-in for the framework class org.opensourcephysics.displayejs.InteractiveImage, written from this project's calls.
package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.geom.Rectangle2D;

import org.opensourcephysics.display.InteractivePanel;

/** An image over its extent, centred on x,y or, with southWest, by its lower-left corner. */
public class InteractiveImage extends InteractiveParticle {
	public Image image;
	public boolean southWest;

	public void draw(InteractivePanel panel, Graphics2D g) {
		if (image == null) return;
		Rectangle2D r = southWest ? box(panel, x, y) : box(panel, x - width() / 2, y - height() / 2);
		g.drawImage(image, (int) r.getX(), (int) r.getY(), (int) r.getWidth(), (int) r.getHeight(), null);
	}
}
