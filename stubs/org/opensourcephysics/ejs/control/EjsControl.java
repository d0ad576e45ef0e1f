// Stand-in for the framework class org.opensourcephysics.ejs.control.EjsControl, written from this project's calls.
package org.opensourcephysics.ejs.control;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.opensourcephysics.ejs.Simulation;

/**
 * A table of named elements and of variables. Actions are strings: "target.method()" on an
 * object given to addTarget, or "method()" and "method(\"text\")" on the control itself.
 */
public class EjsControl {
	private final Simulation simulation;
	private final Map<String, Object> targets = new HashMap<>();
	private final Map<String, Object> values = new HashMap<>();
	private final Map<String, ControlElement> elements = new LinkedHashMap<>();
	private final Map<String, List<String>> listeners = new HashMap<>();
	private boolean updateSimulation = true;
	private URL userCodebase;

	public EjsControl(Object simulation, String viewName, Frame parent) {
		this.simulation = (Simulation) simulation;
	}

	public void addTarget(String name, Object target) { targets.put(name, target); }

	public ControlElement addNamed(String className, String name) {
		try {
			ControlElement element = (ControlElement) Class.forName(className).getConstructor().newInstance();
			element.control = this;
			elements.put(name, element);
			return element;
		} catch (ReflectiveOperationException exc) {
			throw new IllegalArgumentException(className, exc);
		}
	}

	public ControlElement getElement(String name) { return elements.get(name); }
	public void setValue(String name, double value) { values.put(name, value); }
	public void setValue(String name, boolean value) { values.put(name, value); }
	Object getValue(String name) { return values.get(name); }

	public double getDouble(String name) {
		Object value = values.get(name);
		return value instanceof Number ? ((Number) value).doubleValue() : 0;
	}

	/** The action runs when a control changes the variable. */
	public void addListener(String variable, String action) {
		listeners.computeIfAbsent(variable, k -> new ArrayList<>()).add(action);
	}

	public void setUpdateSimulation(boolean update) { updateSimulation = update; }
	public void setUserCodebase(URL codebase) { userCodebase = codebase; }
	public void initialize() { }

	/** Fills the variables from the model; the view overrides it. */
	public void propagateValues() { }

	/** Copies a variable into the model; the view overrides it. */
	public void read(String name) { }

	public void update() {
		propagateValues();
		for (ControlElement element : elements.values()) element.refresh();
	}

	public void apply(String name) { read(name); }

	public void updateAfterModelAction() {
		if (!simulation.isPlaying()) simulation.update();
	}

	/** A control changed the variable: its listeners run while the simulation is updated. */
	void variableChanged(String name, Object value) {
		values.put(name, value);
		if (updateSimulation) {
			for (String action : listeners.getOrDefault(name, List.of())) invoke(action);
		}
	}

	Object invoke(String action) {
		if (action == null) return null;
		int open = action.indexOf('('), dot = action.lastIndexOf('.', open);
		Object target = dot < 0 ? this : targets.get(action.substring(0, dot));
		String method = action.substring(dot + 1, open);
		String argument = action.substring(open + 1, action.lastIndexOf(')')).replace("\"", "");
		try {
			if (argument.isEmpty()) return target.getClass().getMethod(method).invoke(target);
			return target.getClass().getMethod(method, String.class).invoke(target, argument);
		} catch (ReflectiveOperationException exc) {
			throw new IllegalStateException(action, exc);
		}
	}
}
