// Stand-in for the framework class org.opensourcephysics.ejs.AbstractModel, written from this project's calls.
package org.opensourcephysics.ejs;

import java.awt.Window;

public abstract class AbstractModel {
	public String[] __theArguments;
	public LauncherApplet __theApplet;
	/** No external application is linked to this model, so there are no initial conditions to reset. */
	public final External _external = new External();

	public static class External {
		public void resetIC() { }
	}

	public abstract View getView();
	public abstract Simulation getSimulation();
	public abstract void reset();
	public abstract void initialize();
	public abstract void step();
	public abstract void update();
	public abstract void _freeMemory();

	public void _play() { getSimulation().play(); }
	public void _reset() { getSimulation().reset(); }
	public void _initialize() { getSimulation().initialize(); }

	/** Pauses, disposes the simulation's windows and frees memory. */
	public void _onExit() {
		getSimulation().pause();
		for (Object name : getSimulation().getWindowsList()) {
			Object window = getView().getElement((String) name).getObject();
			if (window instanceof Window) ((Window) window).dispose();
		}
		_freeMemory();
	}
}
