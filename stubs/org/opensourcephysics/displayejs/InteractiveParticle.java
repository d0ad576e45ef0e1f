// Stand-in for the framework class org.opensourcephysics.displayejs.InteractiveParticle, written from this project's calls.
package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Rectangle2D;

import org.opensourcephysics.display.InteractivePanel;

/**
 * A filled ellipse centred on x,y. Its extent, sizex*scalex by sizey*scaley in world units, and
 * its position are shared by the image and the arrow, which extend it.
 */
public class InteractiveParticle {
	public double x, y, sizex = 0.1, sizey = 0.1, scalex = 1, scaley = 1;
	public Color color = Color.BLUE;

	public void draw(InteractivePanel panel, Graphics2D g) {
		g.setColor(color);
		Ellipse2D ellipse = new Ellipse2D.Double();
		ellipse.setFrame(box(panel, x - width() / 2, y - height() / 2));
		g.fill(ellipse);
	}

	protected double width() { return sizex * scalex; }
	protected double height() { return sizey * scaley; }

	/** The pixel rectangle of the extent whose lower-left corner is at left,bottom. */
	protected Rectangle2D box(InteractivePanel panel, double left, double bottom) {
		double top = panel.yToPix(bottom + height());
		return new Rectangle2D.Double(panel.xToPix(left), top,
			panel.xToPix(left + width()) - panel.xToPix(left), panel.yToPix(bottom) - top);
	}
}
