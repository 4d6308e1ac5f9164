/*
 * Applet entry point that, on init, registers resource search paths, builds the
 * wave_two_source_simple_LTL model, and keeps that model's simulation and view. It then starts the
 * simulation's applet hookup; reset, initialize and stop all pass straight to the model.
 */
package users.sgeducation.LTL.wave_two_source_simple_LTL_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class wave_two_source_simple_LTLApplet extends LauncherApplet {
 
	// Don't load these tools
	static {
		// This chained assignment turns all four tool flags off in a static block, so they are set
		// before any applet instance exists.
		OSPRuntime.loadTranslatorTool =
		OSPRuntime.loadVideoTool =
		OSPRuntime.loadDataTool =
		OSPRuntime.loadExportTool = false;
	}
 
	@Override
	public void init() {
		super.init();
		// Handles resources
		ResourceLoader.addAppletSearchPath("/users/sgeducation/LTL/");
		ResourceLoader.addSearchPath(getCodeBase()+"users/sgeducation/LTL/");
		ResourceLoader.addSearchPath("users/sgeducation/LTL/");
		// With a parent frame, the model gets the window name drawingFrame and that frame; without
		// one, both are passed as null.
		if (getParentFrame() != null) {
			_model = new wave_two_source_simple_LTL("drawingFrame",getParentFrame(),getCodeBase(),this,null, true);
			_simulation = _model._getSimulation();
			_view = _model._getView();
		}
		else {
			_model = new wave_two_source_simple_LTL(null,null,getCodeBase(),this,null, true);
			_simulation = _model._getSimulation();
			_view = _model._getView();
		}
 
		// This needs _simulation, which both branches above always assign.
		_simulation.initEmersion();
	}

	@Override
	public void _reset() {
		_model._reset();
	}
 
	@Override
	public void _initialize() {
		_model._initialize();
	}
 
	// EJS methods
	@Override
	public void stop() { _model.getSimulation().onExit(); }
}
