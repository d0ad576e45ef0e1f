// Stand-in for the framework class org.opensourcephysics.ejs.control.ControlElement, written from this project's calls.
package org.opensourcephysics.ejs.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A named element of the view. Properties are stored; a value "%target.method()%" is an
 * expression, called again at each update of the control and its result set as the property.
 */
public abstract class ControlElement {
	EjsControl control;
	protected final Map<String, String> properties = new HashMap<>();
	private final Map<String, String> expressions = new LinkedHashMap<>();

	/** The Swing or drawable object. */
	public abstract Object getObject();

	public ControlElement setProperty(String name, String value) {
		value = value.replaceAll("^\"(.*)\"$", "$1");
		if (value.length() > 1 && value.startsWith("%") && value.endsWith("%")) {
			expressions.put(name, value.substring(1, value.length() - 1));
		} else {
			properties.put(name, value);
			set(name, value);
		}
		return this;
	}

	/** Applies a property to the object. */
	protected void set(String name, String value) {
		Component component = getObject() instanceof Component ? (Component) getObject() : null;
		switch (name) {
			case "parent": control.getElement(value).add(this); break;
			case "layout": ((Container) component).setLayout(new BorderLayout()); break;
			case "size": component.setPreferredSize(dimension(value)); break;
			case "location": Dimension at = dimension(value); component.setLocation(at.width, at.height); break;
			case "background": component.setBackground(color(value)); break;
			case "foreground": component.setForeground(color(value)); break;
			case "font": component.setFont(Font.decode(value.replace(',', '-'))); break;
			case "visible": component.setVisible(Boolean.parseBoolean(value)); break;
			default:
		}
	}

	/** Adds a child at its "position" (north, south, east, west, center), or in order. */
	protected void add(ControlElement child) {
		String position = child.properties.get("position");
		Container container = (Container) getObject();
		container.add((Component) child.getObject(),
			position == null ? null : Character.toUpperCase(position.charAt(0)) + position.substring(1));
		container.revalidate();
	}

	/** Shows the value of the element's variable. */
	protected void show(Object value) { }

	protected void refresh() {
		String variable = properties.get("variable");
		if (variable != null) show(control.getValue(variable));
		expressions.forEach((name, expression) -> set(name, String.valueOf(control.invoke(expression))));
	}

	/** The user changed the element: set its variable, run its listeners, then its actions. */
	protected void changed(Object value) {
		String variable = properties.get("variable");
		if (variable != null) control.variableChanged(variable, value);
		run("action");
		run("_ejs_SecondAction_");
	}

	/** Runs the action stored under the property. */
	protected void run(String property) { control.invoke(properties.get(property)); }

	protected static Dimension dimension(String value) {
		String[] parts = value.split(",");
		return new Dimension(Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim()));
	}

	protected static Color color(String name) {
		try {
			return (Color) Color.class.getField(name.toLowerCase()).get(null);
		} catch (ReflectiveOperationException exc) {
			throw new IllegalArgumentException(name, exc);
		}
	}
}
