package relativity;

import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.ArrayList;

import org.colos.ejs.external.ExternalApp;
import org.opensourcephysics.ejs.AbstractModel;
import org.opensourcephysics.ejs.LauncherApplet;
import org.opensourcephysics.ejs.Simulation;
import org.opensourcephysics.ejs.View;
import org.opensourcephysics.tools.ResourceLoader;

// Begin code section declaration
public class relativity_2 extends AbstractModel {
	public relativitySimulation _simulation = null;
	public relativityView _view = null;
	public relativity_2 _model = this;

	// Begin variables declaration
	public double x = 0;
	public double y = 0;
	public double t1 = 0;
	/**
	 * h is the y value at which motion stops; see _constraints1.
	 */
	public double h = 9;
	/**
	 * This equals the speed slider's initial value, and reset() restores the same number.
	 */
	public double v = 94.9984;
	public double t = 0;
	public double deltat = 0.01;
	public double d1 = 0;
	public double d2 = 0;
	public double c = 300;
	public double t2 = 0;
	// End variables declaration

	// Begin code section visual
	static public String _getEjsModel() {
		return "relativity.xml";
	}
	static public ArrayList _getEjsResources() {
		ArrayList list = new ArrayList();
		list.add("space_5832.GIF");
		list.add("space_5831.GIF");
		list.add("astro.gif");
		return list;
	}
	// End code section visual

	static {
 		// Search paths for the images listed in _getEjsResources. The empty path also allows
 		// lookup relative to the working location.
 		ResourceLoader.addSearchPath("relativity/files");
 		ResourceLoader.addSearchPath("relativity/files/");
 		ResourceLoader.addSearchPath("");
		Simulation.setPathToLibrary("../../");
	}

	static public void main(String[] args) {
		new relativity_2(args);
	}

	// Begin constructors declaration
	public relativity_2() {
		this(null,null,null,null,null,false);
	}
	public relativity_2(String[] args) {
		this(null,null,null,null,args,true);
	}
	public relativity_2(String mainViewTitle,Frame frame,URL _codebase,LauncherApplet _applet,String[] args,boolean _reset) {
		__theArguments = args;
		__theApplet = _applet;
		// Begin code section decimal format
		NumberFormat _numberFormatter = NumberFormat.getInstance();
		if (_numberFormatter instanceof DecimalFormat) {
			DecimalFormatSymbols _dfs = ((DecimalFormat) _numberFormatter).getDecimalFormatSymbols();
			_dfs.setDecimalSeparator('.');
		}
		// The simulation constructor assigns _simulation and _view itself; the cast below reads
		// the view back from it.
		_simulation = new relativitySimulation(this,mainViewTitle,frame,_codebase,_reset);
		_view = (relativityView) _simulation.getView();
		_simulation.processArguments(args);
	}
	// End constructors declaration

	public View getView() { return _view; }
	public Simulation getSimulation() { return _simulation; }

	// Begin code section solve_methods
	public void _evolution1() {
		// t grows by deltat on every step, even after x and y stop changing.
		t = t+deltat;
	}
	public void _constraints1() {
		// While y < h, both coordinates follow t. Once y reaches h they freeze, and the distances
		// and times are computed from them. With the defaults, y = 300t/10 = 30t reaches 9 at t ≈
		// 0.3, after about 30 steps of 0.01, since the sum is not exact. At that point x ≈ 94.9984
		// × 0.3 ≈ 28.5.
		if(y<h) {
			x = v*t;
			y = c*t/10;
		}
		else {
			// Example: d1 = sqrt(28.5² + 9²) ≈ 29.89, so t1 ≈ 29.89 / 300 ≈ 0.0996. The other path
			// gives d2 = 9 and t2 = 9 / 300 = 0.03.
			d1 = Math.sqrt(x*x+y*y);
			d2 = h;
			t1 = d1/c;
			t2 = d2/c;
		}
	}
	// End code section solve_methods
		
	// Begin code section methods
	public void _method_for_play_action() {
		_play();
	}
	public void _method_for_reset_action() {
		_reset();
	}
	public double _method_for_ship1_x() {
		// Maps x onto the panel so that x = 0 sits at -0.9; x ≈ 28.5 lands near -0.33.
		return -0.90+x/50;
	}
	public double _method_for_Particle_x() {
		return -0.9+x/50;
	}
	public double _method_for_Particle_y() {
		// y = 0 places the particle at -0.25, and y = 9 moves it up by 0.4 to 0.15.
		return -0.25+y/22.5;
	}
	public double _method_for_Particle2_x() {
		return -0.9+x/50;
	}
	public double _method_for_Particle2_y() {
		return 0.45+y/22.5;
	}
	public double _method_for_ship2_x() {
		return -0.9+x/50;
	}
	public double _method_for_line1_x() {
		return -0.9+x/50;
	}
	public double _method_for_line1_scaley() {
		return y*4.5/9;
	}
	public double _method_for_line2_scalex() {
		return x/5;
	}
	public double _method_for_line2_scaley() {
		return y*4.5/9;
	}
	// End code section methods

	/**
	* Resets the default EJS model variables
	*/
	public synchronized void reset() {
		// Begin variables reset
		x = 0;
		y = 0;
		t1 = 0;
		h = 9;
		v = 94.9984;
		t = 0;
		deltat = 0.01;
		d1 = 0;
		d2 = 0;
		c = 300;
		t2 = 0;
		// End variables reset
	}

	/**
	* Initializes the model
	* Includes solvers initialization
	*/
	public synchronized void initialize() {
		_resetSolvers();
	}

	/**
	* Advances one step in the model evolution
	* Includes model step code and desired solvers evolve calls
	*/
	public synchronized void step() {
		_evolution1();
	}

	/**
	* Updates all the model variables for output (but does not advance the model)
	*/
	public synchronized void update() {
		_constraints1();
	}

	public void _freeMemory() {
		System.gc();
	}
	
	public void _resetSolvers() {
		_external.resetIC();
	}
	
	public String _externalInitCommand(String code) {
		return "";
	}
	
	public synchronized void _externalSetValues(boolean beforeInitialize,ExternalApp externalapp) {
	}
	
	public synchronized void _externalGetValues(boolean afterInitialize,ExternalApp externalapp) {
	}

}
