// Stand-in for the framework class org.opensourcephysics.ejs.control.swing.ControlSlider, written from this project's calls.
package org.opensourcephysics.ejs.control.swing;

import java.text.DecimalFormat;

import javax.swing.BorderFactory;
import javax.swing.JSlider;

import org.opensourcephysics.ejs.control.ControlElement;

/**
 * A slider for its variable, from "minimum" to "maximum" with "ticks" tick marks; with "closest"
 * it snaps to the nearest tick. Its titled border shows the value through "format". Only a move by
 * the user changes the variable.
 */
public class ControlSlider extends ControlElement {
	private final JSlider slider = new JSlider();
	private DecimalFormat format = new DecimalFormat();
	private boolean closest, setting;

	public ControlSlider() {
		slider.addChangeListener(event -> {
			if (setting) return;
			int value = slider.getValue(), spacing = slider.getMajorTickSpacing(), minimum = slider.getMinimum();
			if (closest && spacing > 0) {
				int snapped = minimum + Math.round((float) (value - minimum) / spacing) * spacing;
				if (snapped != value) {
					slider.setValue(snapped);
					return;
				}
			}
			title(value);
			changed((double) value);
		});
	}

	public Object getObject() { return slider; }

	protected void set(String name, String value) {
		setting = true;
		switch (name) {
			case "value": show(Double.parseDouble(value)); break;
			case "minimum": slider.setMinimum((int) Math.round(Double.parseDouble(value))); break;
			case "maximum": slider.setMaximum((int) Math.round(Double.parseDouble(value))); break;
			case "format": format = new DecimalFormat(value); break;
			case "closest": closest = Boolean.parseBoolean(value); break;
			case "ticks":
				slider.setMajorTickSpacing((slider.getMaximum() - slider.getMinimum()) / (Integer.parseInt(value) - 1));
				slider.setPaintTicks(true);
				break;
			default: super.set(name, value);
		}
		setting = false;
	}

	protected void show(Object value) {
		setting = true;
		slider.setValue((int) Math.round((Double) value));
		title(value);
		setting = false;
	}

	private void title(Object value) {
		slider.setBorder(BorderFactory.createTitledBorder(format.format(value)));
	}
}
