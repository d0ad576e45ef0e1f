// Stand-in for the framework class org.opensourcephysics.ejs.Simulation, written from this project's calls.
package org.opensourcephysics.ejs;

import java.awt.Component;
import java.net.URL;
import java.util.ArrayList;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.SwingUtilities;

public abstract class Simulation {
	private static String pathToLibrary;
	private AbstractModel model;
	private View view;
	private URL codebase;
	private Component parentComponent;
	private Locale locale = Locale.getDefault();
	private int fps = 10, stepsPerDisplay = 1;
	private boolean autoplay = true;
	private volatile Thread thread;

	public static void setPathToLibrary(String path) { pathToLibrary = path; }
	public void setCodebase(URL codebase) { this.codebase = codebase; }
	public void setModel(AbstractModel model) { this.model = model; }
	public AbstractModel getModel() { return model; }
	public void setView(View view) { this.view = view; }
	public View getView() { return view; }
	public void setFPS(int fps) { this.fps = fps; }
	public void setStepsPerDisplay(int steps) { stepsPerDisplay = steps; }
	public void setAutoplay(boolean autoplay) { this.autoplay = autoplay; }
	public void setParentComponent(Component component) { parentComponent = component; }
	public void initEmersion() { }

	public ArrayList getWindowsList() { return new ArrayList(); }

	/** Plays in a thread of its own, each frame on the Swing event thread, until pause(). */
	public synchronized void play() {
		if (thread != null) return;
		thread = new Thread(() -> {
			Thread self = Thread.currentThread();
			try {
				while (thread == self) {
					SwingUtilities.invokeAndWait(() -> {
						if (thread != self) return;
						view.read();
						for (int i = 0; i < stepsPerDisplay; i++) model.step();
						update();
					});
					Thread.sleep(1000 / fps);
				}
			} catch (Exception exc) {
				exc.printStackTrace();
				pause();
			}
		});
		thread.start();
	}

	public void pause() { thread = null; }
	public boolean isPlaying() { return thread != null; }
	public boolean isPaused() { return !isPlaying(); }

	public void reset() {
		pause();
		model.reset();
		initialize();
		if (autoplay) play();
	}

	public void initialize() {
		model.initialize();
		update();
	}

	public void update() {
		model.update();
		view.update();
	}

	/** The text for key in the bundle named after the model's class, for the locale, else def. */
	public String translateString(String key, String def) {
		try {
			return ResourceBundle.getBundle(model.getClass().getName(), locale).getString(key);
		} catch (MissingResourceException exc) {
			return def;
		}
	}

	public void setLocale(Locale locale) {
		this.locale = locale;
		setViewLocale();
		if (view != null) view.update();
	}

	protected void setViewLocale() { }

	public void processArguments(String[] args) {
		if (args == null) return;
		for (int i = 0; i + 1 < args.length; i++) {
			if ("-locale".equals(args[i])) setLocale(Locale.forLanguageTag(args[i + 1]));
		}
	}
}
