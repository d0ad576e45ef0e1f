// Stand-in for the framework class org.opensourcephysics.display.InteractivePanel, written from this project's calls.
package org.opensourcephysics.display;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.JPanel;

import org.opensourcephysics.displayejs.InteractiveParticle;

/** Draws its elements, in the order added, with the world box xmin..xmax, ymin..ymax mapped onto the panel. */
public class InteractivePanel extends JPanel {
	public double xmin = -1, xmax = 1, ymin = -1, ymax = 1;
	private final List<InteractiveParticle> elements = new CopyOnWriteArrayList<>();

	public InteractivePanel() {
		setBackground(Color.WHITE);
	}

	public void addDrawable(InteractiveParticle element) {
		elements.add(element);
		repaint();
	}

	public double xToPix(double x) { return (x - xmin) * getWidth() / (xmax - xmin); }
	public double yToPix(double y) { return (ymax - y) * getHeight() / (ymax - ymin); }

	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		for (InteractiveParticle element : elements) element.draw(this, (Graphics2D) g);
	}
}
