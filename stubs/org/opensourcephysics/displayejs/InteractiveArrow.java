// Stand-in for the framework class org.opensourcephysics.displayejs.InteractiveArrow, written from this project's calls.
package org.opensourcephysics.displayejs;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;

import org.opensourcephysics.display.InteractivePanel;

/** A segment from x,y to x + sizex*scalex, y + sizey*scaley. */
public class InteractiveArrow extends InteractiveParticle {
	public float stroke = 1;

	public void draw(InteractivePanel panel, Graphics2D g) {
		g.setColor(color);
		g.setStroke(new BasicStroke(stroke));
		g.draw(new Line2D.Double(panel.xToPix(x), panel.yToPix(y), panel.xToPix(x + width()), panel.yToPix(y + height())));
	}
}
