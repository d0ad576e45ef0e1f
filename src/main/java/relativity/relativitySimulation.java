/*
 * Wires a relativity_2 model to its relativityView and sets playback to 25 frames per second with
 * one model step per display. The constructor has to register the model and store itself in it
 * before it builds the view, because the view constructor reads the model back from this
 * simulation. setViewLocale reapplies translated titles, sizes, number formats, button texts and
 * image names to the named view elements. It uses the same translation keys and defaults that the
 * view uses when it creates those elements.
 */
package relativity;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;

import org.opensourcephysics.ejs.Simulation;

class relativitySimulation extends Simulation {
				
	
	public relativitySimulation(relativity_2 _model,String mainViewTitle,Frame frame,URL _codebase,boolean _reset) {
		setCodebase(_codebase);
		// The view constructor calls getModel() and casts the result to relativity_2, so setModel
		// must run before the view is created.
		setModel(_model);
		_model._simulation = this;
		_model._view = new relativityView(this,mainViewTitle,frame);
		setView(_model._view);
		setFPS(25);
		setStepsPerDisplay(1);
		// Both branches reset with autoplay off. They differ only in whether autoplay is turned
		// off before or after reset runs.
		if (_reset) {
			setAutoplay(false);
			reset();
		}
		else {
			reset();
			setAutoplay(false);
		}
	}
	/**
	 * Lists one window name, the same name the view gives its main frame element.
	 */
	public ArrayList getWindowsList() {
		ArrayList result = new ArrayList();
		result.add("Special_Relativity");
		return result;
	}
	
	protected void setViewLocale() {
		getView().getElement("Special_Relativity").setProperty("title",translateString("View.Special_Relativity.title","Special Relativity")).setProperty("size",translateString("View.Special_Relativity.size","\"600,300\""));
		getView().getElement("Panel").setProperty("size",translateString("View.Panel.size","600,25"));
		getView().getElement("Panel2").setProperty("size",translateString("View.Panel2.size","295,25"));
		getView().getElement("time2").setProperty("format",translateString("View.time2.format","' Time (blue)' = 0.00 s"));
		getView().getElement("dist1").setProperty("format",translateString("View.dist1.format","'Distance (blue)' = 0.00"));
		getView().getElement("Panel3").setProperty("size",translateString("View.Panel3.size","295,25"));
		getView().getElement("time1").setProperty("format",translateString("View.time1.format","' Time (red)' = 0.00 s"));
		getView().getElement("dist2").setProperty("format",translateString("View.dist2.format","' Distance (red)' = 0.00"));
		// Elements with no translatable property are only looked up here, and nothing is set on
		// them.
		getView().getElement("ToolBar");
		getView().getElement("speed").setProperty("format",translateString("View.speed.format","Speed = 0 'x 1000 km/s'"));
		getView().getElement("play").setProperty("text",translateString("View.play.text","play"));
		getView().getElement("reset").setProperty("text",translateString("View.reset.text","reset"));
		getView().getElement("DrawingPanel");
		getView().getElement("ship1").setProperty("image",translateString("View.ship1.image","space_5832.GIF"));
		getView().getElement("Particle");
		getView().getElement("Particle2");
		getView().getElement("ship2").setProperty("image",translateString("View.ship2.image","space_5831.GIF"));
		getView().getElement("line1");
		getView().getElement("line2");
		getView().getElement("Image2").setProperty("image",translateString("View.Image2.image","astro.gif"));
	}
}
