/*
 * Builds the Swing interface for the relativity model and keeps the model's eleven double
 * variables in step with it by name. The constructor resets the model, creates every control while
 * simulation updates are switched off, and then registers one listener per variable.
 * propagateValues pushes the model fields and the play and pause state into the view. read(String)
 * copies one named view value back into the matching model field. Controls bound through
 * "variable" use those same names, and drawing elements take their positions from the model's
 * _method_for_ methods through %...% expressions.
 */
package relativity;

import java.awt.Component;
import java.awt.Frame;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.JTextField;
import javax.swing.JToolBar;

import org.opensourcephysics.display.InteractivePanel;
import org.opensourcephysics.displayejs.InteractiveArrow;
import org.opensourcephysics.displayejs.InteractiveImage;
import org.opensourcephysics.displayejs.InteractiveParticle;
import org.opensourcephysics.ejs.View;
import org.opensourcephysics.ejs.control.EjsControl;

class relativityView extends EjsControl implements View {		
	// Simulation and model
	private relativitySimulation _simulation = null;
	/**
	 * Obtained by casting the simulation's model in the constructor. read and propagateValues
	 * access its public fields directly.
	 */
	private relativity_2 _model = null;

	// Elements in the View	
	public Component Special_Relativity;
		/**
		 * Each field holds the Swing or drawing object returned by createControl, and the
		 * indentation mirrors the parent property given to each element.
		 */
		public JPanel Panel;
			public JPanel Panel2;
				public JTextField time2;
				public JTextField dist1;
			public JPanel Panel3;
				public JTextField time1;
				public JTextField dist2;
		public JToolBar ToolBar;
			public JSlider speed;
			public JButton play;
			public JButton reset;
		public InteractivePanel DrawingPanel;
			public InteractiveImage ship1;
			public InteractiveParticle Particle;
			public InteractiveParticle Particle2;
			public InteractiveImage ship2;
			public InteractiveArrow line1;
			public InteractiveArrow line2;
			public InteractiveImage Image2;

	// The constructor builds the interface and registers the variable listeners
	public relativityView(relativitySimulation _simulation,String _viewName,Frame _parent) {
		super(_simulation,_viewName,_parent);
		this._simulation = _simulation;
		// The cast holds because relativitySimulation calls setModel with a relativity_2 before it
		// builds this view.
		this._model = (relativity_2) _simulation.getModel();
		// Here we add targets which can be of any type
		addTarget("_simulation",this._simulation);
		// Registers the simulation and the model under these names, so action strings such as
		// "_model._onExit()" can refer to them.
		addTarget("_model",this._model);
		// Model variables are reset before any control exists, so the first update shows defaults
		// such as v = 94.9984 and c = 300.
		_model.reset();
		initialize();
		// The flag stays off while the view is updated and the controls are created, and is set
		// back on only after the last update.
		setUpdateSimulation(false);
		// If the property is absent or malformed, the URL constructor throws and the empty catch
		// leaves the user codebase unchanged.
		try {
			setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
		} catch (Exception exc) { }
		update();
		createControl();
		// This second update, after createControl, fills the newly created controls with the
		// current model values.
		update();
		setUpdateSimulation(true);
		// Listeners for variables
		addListener("x","apply(\"x\")");
		addListener("y","apply(\"y\")");
		addListener("t1","apply(\"t1\")");
		addListener("h","apply(\"h\")");
		addListener("v","apply(\"v\")");
		addListener("t","apply(\"t\")");
		addListener("deltat","apply(\"deltat\")");
		addListener("d1","apply(\"d1\")");
		addListener("d2","apply(\"d2\")");
		addListener("c","apply(\"c\")");
		addListener("t2","apply(\"t2\")");
	}
	
	// This method propagates the values set in the View to the _model
	public void read() { }
	/**
	 * Each name matches at most one field, and an unknown name changes nothing. For example, after
	 * the slider moves to 200, read("v") sets _model.v to 200.
	 */
	public void read(String _name) { 
		if ("x".equals(_name)) _model.x = getDouble("x");
		if ("y".equals(_name)) _model.y = getDouble("y");
		if ("t1".equals(_name)) _model.t1 = getDouble("t1");
		if ("h".equals(_name)) _model.h = getDouble("h");
		if ("v".equals(_name)) _model.v = getDouble("v");
		if ("t".equals(_name)) _model.t = getDouble("t");
		if ("deltat".equals(_name)) _model.deltat = getDouble("deltat");
		if ("d1".equals(_name)) _model.d1 = getDouble("d1");
		if ("d2".equals(_name)) _model.d2 = getDouble("d2");
		if ("c".equals(_name)) _model.c = getDouble("c");
		if ("t2".equals(_name)) _model.t2 = getDouble("t2");
	}
	
	// this method fills the View with the new values as set in the model
	public void propagateValues() {
		// Besides the eleven model fields, the simulation's play and pause state are published as
		// _isPlaying and _isPaused.
		setValue("_isPlaying",_simulation.isPlaying());
		setValue("_isPaused",_simulation.isPaused());
		setValue("x",_model.x);
		setValue("y",_model.y);
		setValue("t1",_model.t1);
		setValue("h",_model.h);
		setValue("v",_model.v);
		setValue("t",_model.t);
		setValue("deltat",_model.deltat);
		setValue("d1",_model.d1);
		setValue("d2",_model.d2);
		setValue("c",_model.c);
		setValue("t2",_model.t2);
	}
	// Here we list all the elements in the View
	private void createControl() {
		// A hidden 100 by 100 frame created before the main window. getWindowsList does not
		// include it among the simulation's windows.
		addNamed("org.opensourcephysics.ejs.control.swing.ControlFrame","_TOP_SECRET_")
			.setProperty("waitForReset","true")
			.setProperty("visible","false")
			.setProperty("background","green")
			.setProperty("size","100,100");
		// Closing this frame runs _model._onExit(). Its title and size go through translateString
		// with the same keys that setViewLocale later reapplies.
		Special_Relativity = (Component)
			addNamed("org.opensourcephysics.ejs.control.swing.ControlFrame","Special_Relativity")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("exit","true")
			.setProperty("onExit","_model._onExit()")
			.setProperty("waitForReset","true")
			.setProperty("title",_simulation.translateString("View.Special_Relativity.title","Special Relativity"))
			.setProperty("layout","border")
			.setProperty("visible","true")
			.setProperty("location","\"14,94\"")
			.setProperty("size",_simulation.translateString("View.Special_Relativity.size","\"600,300\""))
			.setProperty("background","white")
			.getObject();
		// Top strip in the north of the frame, holding Panel3 on the west for the red readings and
		// Panel2 on the east for the blue readings.
		Panel = (JPanel)
			addNamed("org.opensourcephysics.ejs.control.swing.ControlPanel","Panel")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","north")
			.setProperty("parent","Special_Relativity")
			.setProperty("layout","border")
			.setProperty("size",_simulation.translateString("View.Panel.size","600,25"))
			.getObject();
		Panel2 = (JPanel)
			addNamed("org.opensourcephysics.ejs.control.swing.ControlPanel","Panel2")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","east")
			.setProperty("parent","Panel")
			.setProperty("layout","border")
			.setProperty("size",_simulation.translateString("View.Panel2.size","295,25"))
			.getObject();
		// time2 shows t1 in blue, while time1 further down shows t2 in red. The model sets t1 =
		// d1/c and t2 = d2/c only once y has reached h.
		time2 = (JTextField)
			addNamed("org.opensourcephysics.ejs.control.swing.ControlNumberField","time2")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","east")
			.setProperty("parent","Panel2")
			.setProperty("variable","t1")
			.setProperty("format",_simulation.translateString("View.time2.format","' Time (blue)' = 0.00 s"))
			.setProperty("foreground","blue")
			.setProperty("font","Dialog,PLAIN,15")
			.getObject();
		// d1 is the diagonal path sqrt(x*x+y*y). With v = 94.9984 and c = 300, y = 30t reaches 9
		// near t = 0.3, where x is about 28.5. That gives d1 of about 29.9 and t1 of about 0.10 s.
		dist1 = (JTextField)
			addNamed("org.opensourcephysics.ejs.control.swing.ControlNumberField","dist1")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","west")
			.setProperty("parent","Panel2")
			.setProperty("variable","d1")
			.setProperty("format",_simulation.translateString("View.dist1.format","'Distance (blue)' = 0.00"))
			.setProperty("foreground","blue")
			.setProperty("font","Dialog,PLAIN,15")
			.getObject();
		Panel3 = (JPanel)
			addNamed("org.opensourcephysics.ejs.control.swing.ControlPanel","Panel3")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","west")
			.setProperty("parent","Panel")
			.setProperty("layout","border")
			.setProperty("size",_simulation.translateString("View.Panel3.size","295,25"))
			.getObject();
		time1 = (JTextField)
			addNamed("org.opensourcephysics.ejs.control.swing.ControlNumberField","time1")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","west")
			.setProperty("parent","Panel3")
			.setProperty("variable","t2")
			.setProperty("format",_simulation.translateString("View.time1.format","' Time (red)' = 0.00 s"))
			.setProperty("foreground","red")
			.setProperty("font","Dialog,PLAIN,15")
			.getObject();
		// d2 is set to h, so with the default h = 9 it reads 9.00 and t2 = 9/300 = 0.03 s.
		dist2 = (JTextField)
			addNamed("org.opensourcephysics.ejs.control.swing.ControlNumberField","dist2")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","east")
			.setProperty("parent","Panel3")
			.setProperty("variable","d2")
			.setProperty("format",_simulation.translateString("View.dist2.format","' Distance (red)' = 0.00"))
			.setProperty("foreground","red")
			.setProperty("font","Dialog,PLAIN,15")
			.getObject();
		// Bottom toolbar holding the speed slider and the play and reset buttons.
		ToolBar = (JToolBar)
			addNamed("org.opensourcephysics.ejs.control.swing.ControlToolBar","ToolBar")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","south")
			.setProperty("parent","Special_Relativity")
			.getObject();
		// The slider writes v, limited to the range 55 to 295 with 13 ticks. Because the model
		// fixes c at 300, v stays below c. The starting value equals the model's default v.
		speed = (JSlider)
			addNamed("org.opensourcephysics.ejs.control.swing.ControlSlider","speed")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","ToolBar")
			.setProperty("variable","v")
			.setProperty("value","94.9984")
			.setProperty("minimum","55")
			.setProperty("maximum","295")
			.setProperty("format",_simulation.translateString("View.speed.format","Speed = 0 'x 1000 km/s'"))
			.setProperty("ticks","13")
			.setProperty("closest","true")
			.setProperty("foreground","BLUE")
			.getObject();
		// The play and reset actions call the model's wrapper methods, which in turn invoke
		// _play() and _reset().
		play = (JButton)
			addNamed("org.opensourcephysics.ejs.control.swing.ControlButton","play")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","ToolBar")
			.setProperty("text",_simulation.translateString("View.play.text","play"))
			.setProperty("action","_model._method_for_play_action()")
			.getObject();
		reset = (JButton)
			addNamed("org.opensourcephysics.ejs.control.swing.ControlButton","reset")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","ToolBar")
			.setProperty("text",_simulation.translateString("View.reset.text","reset"))
			.setProperty("action","_model._method_for_reset_action()")
			.getObject();
		// Fixed world coordinates from -1 to 1 on both axes, with autoscaling off. The model maps
		// physical x into this range as -0.9 + x/50, so x = 28.5 lands at about -0.33.
		DrawingPanel = (InteractivePanel)
			addNamed("org.opensourcephysics.ejs.control.swing.ControlDrawingPanel","DrawingPanel")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","center")
			.setProperty("parent","Special_Relativity")
			.setProperty("autoscaleX","false")
			.setProperty("autoscaleY","false")
			.setProperty("minimumX","-1.0")
			.setProperty("maximumX","1.0")
			.setProperty("minimumY","-1.0")
			.setProperty("maximumY","1.0")
			.getObject();
		// ship1 sits at y = -0.07 and moves only horizontally with x. Both ship images have
		// enabled set to false, while the particles, lines and Image2 are enabled.
		ship1 = (InteractiveImage)
			addNamed("org.opensourcephysics.ejs.control.displayejs.ControlImage","ship1")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","DrawingPanel")
			.setProperty("x","%_model._method_for_ship1_x()%")
			.setProperty("y","-0.07")
			.setProperty("sizex","0.5")
			.setProperty("sizey","0.65")
			.setProperty("enabled","false")
			.setProperty("image",_simulation.translateString("View.ship1.image","space_5832.GIF"))
			.getObject();
		// This particle has no color set. Its y is -0.25 + y/22.5, so at y = 9 it rises to 0.15.
		Particle = (InteractiveParticle)
			addNamed("org.opensourcephysics.ejs.control.displayejs.ControlParticle","Particle")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","DrawingPanel")
			.setProperty("x","%_model._method_for_Particle_x()%")
			.setProperty("y","%_model._method_for_Particle_y()%")
			.setProperty("scalex","0.5")
			.setProperty("enabled","true")
			.getObject();
		// Shares Particle's x but sits 0.7 higher, at 0.45 + y/22.5, and is drawn in red.
		Particle2 = (InteractiveParticle)
			addNamed("org.opensourcephysics.ejs.control.displayejs.ControlParticle","Particle2")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","DrawingPanel")
			.setProperty("x","%_model._method_for_Particle2_x()%")
			.setProperty("y","%_model._method_for_Particle2_y()%")
			.setProperty("scalex","0.5")
			.setProperty("enabled","true")
			.setProperty("color","red")
			.getObject();
		// ship2 uses the same x formula as ship1 but sits higher, at y = 0.63.
		ship2 = (InteractiveImage)
			addNamed("org.opensourcephysics.ejs.control.displayejs.ControlImage","ship2")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","DrawingPanel")
			.setProperty("x","%_model._method_for_ship2_x()%")
			.setProperty("y","0.63")
			.setProperty("sizex","0.5")
			.setProperty("sizey","0.65")
			.setProperty("enabled","false")
			.setProperty("image",_simulation.translateString("View.ship2.image","space_5831.GIF"))
			.getObject();
		// A red vertical segment that follows the ships along x. Its scalex is 0 and its height is
		// y*4.5/9, which is y/2.
		line1 = (InteractiveArrow)
			addNamed("org.opensourcephysics.ejs.control.displayejs.ControlArrow","line1")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","DrawingPanel")
			.setProperty("x","%_model._method_for_line1_x()%")
			.setProperty("y","0.4")
			.setProperty("scalex","0")
			.setProperty("scaley","%_model._method_for_line1_scaley()%")
			.setProperty("enabled","true")
			.setProperty("style","SEGMENT")
			.setProperty("color","red")
			.setProperty("stroke","2")
			.getObject();
		// A blue segment anchored at (-0.9, -0.28) with components x/5 and y/2, so it traces the
		// slanted path as the model advances.
		line2 = (InteractiveArrow)
			addNamed("org.opensourcephysics.ejs.control.displayejs.ControlArrow","line2")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","DrawingPanel")
			.setProperty("x","-0.9")
			.setProperty("y","-0.28")
			.setProperty("scalex","%_model._method_for_line2_scalex()%")
			.setProperty("scaley","%_model._method_for_line2_scaley()%")
			.setProperty("enabled","true")
			.setProperty("style","SEGMENT")
			.setProperty("color","blue")
			.setProperty("stroke","2")
			.getObject();
		// A static image at (0, -0.9), placed by its south-west corner and not tied to any model
		// variable.
		Image2 = (InteractiveImage)
			addNamed("org.opensourcephysics.ejs.control.displayejs.ControlImage","Image2")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","DrawingPanel")
			.setProperty("x","0")
			.setProperty("y","-0.9")
			.setProperty("scalex","0.6")
			.setProperty("scaley","4")
			.setProperty("enabled","true")
			.setProperty("image",_simulation.translateString("View.Image2.image","astro.gif"))
			.setProperty("elementposition","SOUTH_WEST")
			.getObject();
	}
}
