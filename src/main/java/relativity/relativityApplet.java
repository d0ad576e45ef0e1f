/*
 * Runs the relativity_2 model as an applet. init builds the model with this applet as owner, takes
 * its simulation and view, attaches the captured main window when a parent frame exists, and
 * starts the simulation. The other methods pass reset, initialize and stop on to the model.
 */
package relativity;

import java.awt.Component;
import java.awt.Frame;

import org.opensourcephysics.display.OSPFrame;
import org.opensourcephysics.ejs.LauncherApplet;

public class relativityApplet extends LauncherApplet {
	private Component mainComponent = null;

	static { OSPFrame.appletMode = true; }

		
	public void init() {
		super.init();
		if (getParentFrame() != null && getParentFrame() instanceof Frame) {
			_model = new relativity_2("Special_Relativity",getParentFrame(),getCodeBase(),this,null,true);
			_simulation = _model.getSimulation();
			_view = _model.getView();
			mainComponent = captureWindow(_model.getView(),"Special_Relativity");
		}
		else {
			// Without a parent frame the model gets no title or frame, so mainComponent stays null
			// and the simulation is given a null parent component.
			_model = new relativity_2(null,null,getCodeBase(),this,null,true);
			_simulation = _model.getSimulation();
			_view = _model.getView();
		}
		_simulation.setParentComponent(mainComponent);
		_simulation.initEmersion();		
	}
	public Component _getMainComponent() {
		return mainComponent;
	}	
	public void _reset() {
		_model._reset();
	}	
	public void _initialize() {
		_model._initialize();
	}	
	public void stop() {
		_model._onExit();
	}	
}
