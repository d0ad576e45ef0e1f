/*
 * Drives the relativity simulation the way a user would, through the Swing view that its model
 * builds. Each test starts a relativity_2 model from command-line arguments or through an applet
 * host. It then clicks buttons or moves the slider on the Swing event thread and checks the
 * model's fields and the view's text. Playing steps the model from another thread, so await polls
 * until a model value passes a threshold before anything is read. closeWindows pauses the latest
 * model and disposes every window after each test, so no playback or window carries into the next
 * test.
 */
package relativity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.applet.AppletStub;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.lang.reflect.Proxy;
import java.util.function.BooleanSupplier;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.opensourcephysics.display.OSPFrame;

/** Each job as a user runs it, through the view that relativity_2 builds. */
class RelativityTest {
	/**
	 * Set by start or by the applet tests; closeWindows reads it to pause whichever model ran
	 * last.
	 */
	private relativity_2 model;
	private relativityView view;

	/**
	 * Each call replaces both fields, so a second call checks only the newly built view. The
	 * earlier view's windows stay open until closeWindows.
	 */
	private void start(String... args) {
		model = new relativity_2(args);
		view = model._view;
	}

	@AfterEach
	void closeWindows() {
		// Pausing before disposing keeps a playing model from stepping after the test has ended.
		if (model != null) model._simulation.pause();
		for (Window window : Window.getWindows()) window.dispose();
	}

	private static void onSwing(Runnable action) throws Exception {
		// Blocks until the action has run on the event thread, so its effects are visible once
		// this returns. An exception thrown inside comes back wrapped in an
		// InvocationTargetException.
		SwingUtilities.invokeAndWait(action);
	}

	private static void click(AbstractButton button) throws Exception {
		// doClick runs the button's action listeners before it returns.
		onSwing(button::doClick);
	}

	/** Waits for the condition, then for the frame being drawn to end. */
	private static void await(BooleanSupplier condition) throws Exception {
		// Polls every 50 ms for at most 200 tries, about 10 seconds, before the assertion below
		// reports "timed out".
		for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) Thread.sleep(50);
		assertTrue(condition.getAsBoolean(), "timed out");
		// The condition can already hold once a step has changed the model, before that frame's
		// update has written the fields. Running an empty task after it makes the checks see a
		// finished frame.
		onSwing(() -> { });
	}

	/**
	 * The view fields do not pair with the colours by their numbers: time1 and dist2 are red,
	 * while dist1 and time2 are blue.
	 */
	private void assertFields(String redTime, String redDistance, String blueDistance, String blueTime) {
		assertEquals(redTime, view.time1.getText());
		assertEquals(redDistance, view.dist2.getText());
		assertEquals(blueDistance, view.dist1.getText());
		assertEquals(blueTime, view.time2.getText());
	}

	private static String title(JComponent component) {
		// Throws ClassCastException if the component's border is not a TitledBorder.
		return ((TitledBorder) component.getBorder()).getTitle();
	}

	@Test
	void startShowsTheWindowAtRest() {
		start();
		Frame frame = (Frame) view.Special_Relativity;
		assertEquals("Special Relativity", frame.getTitle());
		assertEquals(new Rectangle(14, 94, 600, 300), frame.getBounds());
		assertTrue(frame.isVisible());
		assertFalse(((Window) view.getElement("_TOP_SECRET_").getObject()).isVisible());
		assertFields(" Time (red) = 0.00 s", " Distance (red) = 0.00", "Distance (blue) = 0.00", " Time (blue) = 0.00 s");
		assertEquals("Speed = 95 x 1000 km/s", title(view.speed));
		assertEquals(20, view.speed.getMajorTickSpacing());
		// The speed starts at 94.9984 while the slider's title shows 95, so the slider has not
		// written its rounded value back into the model at start.
		assertEquals(94.9984, model.v);
		assertTrue(model._simulation.isPaused());
	}

	@Test
	void playMovesTheLightUntilItArrivesThenTheClocksStop() throws Exception {
		start();
		click(view.play);
		assertTrue(model._simulation.isPlaying());
		await(() -> model.t > 0.4);
		assertEquals(9, model.y, 1e-9);
		assertFields(" Time (red) = 0.03 s", " Distance (red) = 9.00", "Distance (blue) = 29.89", " Time (blue) = 0.10 s");
		double t = model.t;
		await(() -> model.t > t);
		// The particle's x follows -0.9 + x/50, so x = 0 puts it at -0.9 (as after reset below)
		// and x = 45 puts it at 0.
		assertEquals(-0.9 + model.x / 50, view.Particle.x);
	}

	@Test
	void resetPausesAndReturnsToTheStart() throws Exception {
		start();
		click(view.play);
		await(() -> model.t > 0.4);
		click(view.reset);
		assertTrue(model._simulation.isPaused());
		assertEquals(0, model.t);
		assertEquals(0, model.y);
		assertFields(" Time (red) = 0.00 s", " Distance (red) = 0.00", "Distance (blue) = 0.00", " Time (blue) = 0.00 s");
		assertEquals(-0.9, view.Particle.x);
	}

	@Test
	void speedSliderSnapsToATickAndSetsTheModelsSpeed() throws Exception {
		start();
		// The test sets the value itself, so the slider treats it as a user move. With ticks 20
		// apart and one at 195, 190 lies 5 below 195 and 15 above 175, so it snaps up to 195.
		onSwing(() -> view.speed.setValue(190));
		assertEquals(195, view.speed.getValue());
		assertEquals(195, model.v);
		assertEquals("Speed = 195 x 1000 km/s", title(view.speed));
	}

	@Test
	void closingTheWindowPausesAndDisposesIt() throws Exception {
		// The flag is static, so it stays set for every later test in the same JVM.
		OSPFrame.appletMode = true; // otherwise closing ends the test's JVM
		start();
		click(view.play);
		Window frame = (Window) view.Special_Relativity;
		// The closing event reaches the frame's listeners while it is being dispatched, so the
		// pause and the dispose have happened when onSwing returns.
		onSwing(() -> frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING)));
		assertTrue(model._simulation.isPaused());
		assertFalse(frame.isDisplayable());
	}

	@Test
	void localeTranslatesTheViewAndAnUnknownOneKeepsEnglish() {
		start("-locale", "fr");
		Frame frame = (Frame) view.Special_Relativity;
		assertEquals("Relativit\u00e9 restreinte", frame.getTitle());
		assertEquals("jouer", view.play.getText());
		assertEquals(600, frame.getWidth());
		assertEquals(300, frame.getHeight());
		// "zz" finds no French-style bundle, so the view falls back to the English defaults.
		start("-locale", "zz");
		assertEquals("Special Relativity", ((Frame) view.Special_Relativity).getTitle());
		assertEquals("play", view.play.getText());
	}

	/** The host's part: an applet, in a Frame or without one, with a stub that gives no codebase. */
	private static class HostedApplet extends relativityApplet {
		/**
		 * The proxy answers every stub call with null, so the applet gets no codebase and no
		 * parameters. Adding the applet to a Frame before init is what lets it take the view's
		 * content. Without a Frame, _getMainComponent stays null.
		 */
		HostedApplet(boolean inFrame) {
			setStub((AppletStub) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { AppletStub.class }, (proxy, method, args) -> null));
			if (inFrame) new Frame().add(this);
			init();
		}

		/**
		 * _model is declared with the framework's model type, so it is cast to reach this
		 * program's fields.
		 */
		relativity_2 model() { return (relativity_2) _model; }
	}

	@Test
	void appletTakesTheViewIntoItsFrameAndStopPauses() throws Exception {
		HostedApplet applet = new HostedApplet(true);
		model = applet.model();
		view = model._view;
		assertTrue(SwingUtilities.isDescendingFrom(view.time1, applet._getMainComponent()));
		assertTrue(SwingUtilities.isDescendingFrom(view.ToolBar, applet._getMainComponent()));
		assertFalse(((Window) view.Special_Relativity).isVisible());
		click(view.play);
		await(() -> model.t > 0.1);
		// stop on the applet must pause the simulation, just as closing the window does.
		applet.stop();
		assertTrue(model._simulation.isPaused());
	}

	@Test
	void appletWithoutAFrameLeavesTheViewInItsWindow() {
		HostedApplet applet = new HostedApplet(false);
		assertNull(applet._getMainComponent());
		assertTrue(((Window) applet.model()._view.Special_Relativity).isVisible());
	}
}
