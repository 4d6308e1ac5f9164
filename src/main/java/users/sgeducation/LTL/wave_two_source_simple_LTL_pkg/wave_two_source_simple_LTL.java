/*
 * Simulates the waves from two point sources on a square region and shows their superposition, the
 * intensity on a screen at the right edge, and the signal at a movable probe point. _resetModel
 * restores every default. _initialization1 then derives the wave numbers and fills the coordinate
 * grid, field, intensity and traces. On each step the inner ODE class advances time and the
 * wavefront diameters, and _constraints1 then recomputes the field, screen intensity, probe
 * displacement, new wavefronts and the rotated wave traces from the current time. The interface
 * handlers change mode flags and phase, and most of them end by refreshing the screen intensity.
 */
package users.sgeducation.LTL.wave_two_source_simple_LTL_pkg;

import java.awt.Dimension;
import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.swing.ControlWindow;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorUtil;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.numerics.EJSODE;
import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.ODEInterpolatorEventSolver;
import org.opensourcephysics.numerics.ODESolverInterpolator;
import org.opensourcephysics.numerics.rk.RK4;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * wave_two_source_simple_LTL is the model class of the simulation
 */
public class wave_two_source_simple_LTL extends Model {
  /**
   * The simulation
   */
  public wave_two_source_simple_LTLSimulation _simulation = null;

  /**
   * The view
   */
  public wave_two_source_simple_LTLView _view = null;
  public wave_two_source_simple_LTL _model = this; // be able to access top model from inner classes

  /**
   * Storage for the information about all HTML pages related to this simulation model
   */
  private static Map<String, Set<HtmlPageInfo>> __htmlPagesMap = new HashMap<String, Set<HtmlPageInfo>>();

  static {
    // Runs once when the class loads, so the translator exists before any instance is built.
    __translatorUtil = new TranslatorUtil();
  }

  /**
   * Adds the information of a HTML page link.
   *
   * @param key  String
   * @param name String
   * @param path String
   * @param desc String
   */
  public static void _addHtmlPageInfo(String key, String name, String path, String desc) {
    // Each key gets its own set, which is created the first time that key is used.
    Set<HtmlPageInfo> set = __htmlPagesMap.get(key);
    if(set == null) {
      set = new HashSet<HtmlPageInfo>();
      __htmlPagesMap.put(key, set);
    }
    // A page whose locale name does not resolve to a locale item is dropped without notice.
    LocaleItem item = LocaleItem.getLocaleItem(name);
    if(item != null)
      set.add(new HtmlPageInfo(item, path, desc));
  }

  /**
   * Gets the information of a HTML page link collection.
   *
   * @param key    String
   * @param locale LocaleItem
   * @return the HTML page info
   */
  public static HtmlPageInfo _getHtmlPageClassInfo(String key, LocaleItem locale) {
    // An unknown key gives null at once.
    Set<HtmlPageInfo> set = __htmlPagesMap.get(key);
    if(set == null)
      return null;
    HtmlPageInfo alternate = null;
    Iterator<HtmlPageInfo> it = set.iterator();
    // Each entry is scanned: an exact locale match is returned at once, otherwise the last
    // default-locale entry seen is kept as the fallback, and the result is null when neither
    // exists.
    while(it.hasNext()) {
      HtmlPageInfo info = it.next();
      if(info.getLocaleItem().isDefaultItem())
        alternate = info;
      if(info.getLocaleItem().equals(locale))
        return info;
    }
    return alternate;
  }

  /**
   * Gets the information of a HTML page link.
   *
   * @param key    String
   * @param locale LocaleItem
   * @return the HTML page info
   */
  public HtmlPageInfo _getHtmlPageInfo(String key, LocaleItem locale) {
    // Reads the static map, so every instance sees the same pages.
    return _getHtmlPageClassInfo(key, locale);
  }

  /**
   * Gets the name of the model file associated with this model
   *
   * @return the model file name
   */
  public static String _getEjsModel() {
    return "/users/sgeducation/LTL/wave_two_source_simple_LTL.ejs";
  }

  /**
   * Gets the directory where the default model is located
   *
   * @return the directory name
   */
  public static String _getModelDirectory() {
    return "users/sgeducation/LTL/";
  }

  /**
   * Gets the preferred dimensions for an applet that encloses this model
   *
   * @return the preferred dimensions for the applet
   */
  public static Dimension _getEjsAppletDimension() {
    return new Dimension(960, 672);
  }

  /**
   * Gets the set of resources that must be always loaded
   *
   * @return the set of resources
   */
  public static Set<String> _getEjsResources() {
    // Each call returns a new, empty set.
    return new HashSet<String>();
  }

  /**
   * Processes the command-line options and sets up the look and feel, search path and library path
   */
  public static boolean _common_initialization(String[] args) {
    String lookAndFeel = null;
    boolean decorated = true;
    if(args != null) {
      // Later options override earlier ones; "-_lookAndFeel" takes the next argument as its value
      // and skips over it.
      for(int i = 0; i < args.length; i++) {
        if(args[i].equals("-_lookAndFeel")) {
          lookAndFeel = args[++i];
        }
        else if(args[i].equals("-_decorateWindows")) {
          decorated = true;
        }
        else if(args[i].equals("-_doNotDecorateWindows")) {
          decorated = false;
        }
      }
    }
    // The decoration flag is applied only together with a look and feel, so a decoration option
    // given alone has no effect.
    if(lookAndFeel != null)
      OSPRuntime.setLookAndFeel(decorated, lookAndFeel);
    // Lets resources named relative to the model directory be found.
    ResourceLoader.addSearchPath(_getModelDirectory());
    boolean pathSet = false;
    try {
      // Any exception from reading the property, such as a security restriction, is ignored and
      // launcher mode stays unchanged.
      if("true".equals(System.getProperty("org.osp.launcher"))) {
        OSPRuntime.setLauncherMode(true);
      }
    } catch(Exception e) {}
    try {
      // Both this branch and the fallback below set the same library path, so it is set whether or
      // not the property exists.
      if(System.getProperty("osp_ejs") != null) {
        // InitialDirPlaceHolderStart
        Simulation.setPathToLibrary("/Applications/EJS_4.3.7/bin/config/");
        // InitialDirPlaceHolderEnd
        pathSet = true;
      }
    } catch(Exception e) {
      pathSet = false;
    }
    try {
      // A missing or non-numeric "screen" property throws inside parseInt, which is swallowed,
      // leaving the default screen.
      EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
    } catch(Exception e) {}
    if(!pathSet) {
      // InitialDirPlaceHolderStart
      Simulation.setPathToLibrary("/Applications/EJS_4.3.7/bin/config/");
      // InitialDirPlaceHolderEnd
    }
    return true;
  }

  /**
   * Main method of the model. It checks the arguments for the look and feel
   *
   * @param args String[]
   */
  public static void main(String[] args) {
    if(!_common_initialization(args)) {
      if(OSPRuntime.isLauncherMode())
        return;
      System.exit(-1);
    }
    // The constructor builds and wires the whole simulation, so nothing else is needed here.
    new wave_two_source_simple_LTL(args);
  }

  /**
   * Extracts the main pane of the simulation window. It is a static method.
   *
   * @param args  String[]   // The arguments of the simulation
   * @param frame JFrame     // The parent window
   * @return JComponent The pane
   */
  public static JComponent getModelPane(String[] args, JFrame frame) {
    if(!_common_initialization(args)) {
      return null;
    }
    // Built as standalone with the caller's frame, then only the component named "drawingFrame" is
    // handed back so it can be embedded elsewhere.
    wave_two_source_simple_LTL mainObject = new wave_two_source_simple_LTL("drawingFrame",frame,null,null,args,true);
    return (JComponent) mainObject._getView().getComponent("drawingFrame");
  }
  /**
   * Uses no arguments and runs as non-standalone.
   */
  public wave_two_source_simple_LTL () {
    this(null,null,null,null,null,false);
  }
  public wave_two_source_simple_LTL (String[] args) {
    this(null,null,null,null,args,true);
  }
  public wave_two_source_simple_LTL(String _name, Frame _frame, URL _codebase,LauncherApplet _applet, String[] args,boolean  _isStandAlone) {
    // The keep-hidden flag is raised for the whole build and cleared once the simulation and view
    // exist.
    ControlWindow.setKeepHidden(true);
    __theArguments = args;
    __theApplet = _applet;
    NumberFormat nf = NumberFormat.getInstance();
    if (nf instanceof DecimalFormat) {
          DecimalFormat df = (DecimalFormat) nf;
          DecimalFormatSymbols dfs = df.getDecimalFormatSymbols();
          dfs.setDecimalSeparator('.');
          df.setDecimalFormatSymbols(dfs);
      }
    // Creating the simulation also builds the view; _view stays null until this returns, so view
    // lookups must come after it.
    _simulation = new wave_two_source_simple_LTLSimulation(this,_name,_frame,_codebase,_isStandAlone);
    _view = (wave_two_source_simple_LTLView) _simulation.getView();
    // Command-line arguments are applied only once the view exists.
    _simulation.processArguments(args);
    ControlWindow.setKeepHidden(false);
  }

  /**
   * Gets the name of the model file associated with this model
   *
   * @return the model file name
   */
  public String _getClassEjsModel() {
    return _getEjsModel();
  }

  /**
   * Gets the set of resources that must be always loaded
   *
   * @return the set of resources
   */
  public Set<String> _getClassEjsResources() {
    return _getEjsResources();
  }

  /**
   * Gets the directory where the default model is located
   *
   * @return the directory name
   */
  public String _getClassModelDirectory() {
    return _getModelDirectory();
  }

  /**
   * Gets the view
   *
   * @return the view
   */
  public View _getView() {
    return _view;
  }

  /**
   * Gets the simulation
   *
   * @return the simulation
   */
  public Simulation _getSimulation() {
    return _simulation;
  }

  /**
   * Gets the recommended number of steps per display
   *
   * @return the recommended number of steps per display
   */
  public int _getPreferredStepsPerDisplay() {
    // One model step per display refresh.
    return 1;
  }

  /**
   * Implements the model resetting
   */
  public void _resetModel() {
    // This code has to be executed every time the model is reset
    _isEnabled_initialization1 = true;
    _isEnabled_evolution1 = true;
    _isEnabled_constraints1 = true;
    // Derived values are recomputed in order from the fresh base values: range 2.0 gives xmin -1,
    // xmax 1, size 0.04, and lambda 0.2 gives k = 2π/0.2 ≈ 31.4.
    range = 2.0;
    xmin = -range/2;
    xmax = range/2;
    ymin = -range/2;
    ymax = range/2;
    size = range/50;
    t = 0.0;
    dt = 0.005;
    i = 0;
    j = 0;
    graphPts = 300;
    lambda = 0.2;
    lambda2 = 0.2;
    k = 2*Math.PI/lambda;
    f = 5.0;
    f2 = 5.0;
    // With f = 5, omega = 10π ≈ 31.4 rad per time unit, so one period is 0.2, or 40 steps of dt
    // 0.005.
    omega = 2*Math.PI*f;
    v = 1.0;
    phase = 0.0;
    phaseDeg = phase*360.0/(2*Math.PI);
    // Both sources start on the left edge, 0.5 apart, symmetric about y = 0.
    xs1 = xmin;
    ys1 = 0.25;
    xs2 = xmin;
    ys2 = -0.25;
    coherenceCheckBox = true;
    coherence = false;
    inphase = true;
    antiphase = false;
    phase90 = false;
    n = 200;
    nint = 10;
    x = new double[n];
    y = new double[n];
    // Grid spacing is range/n, i.e. 2.0/200 = 0.01.
    dx = range/n;
    dy = range/n;
    a1 = 1.0;
    a2 = 1.0;
    zsum = new double[n][n];
    // New Java double arrays are already zero; the loops make the zero start explicit for
    // intensity and the running peaks.
    intensity = new double[nint][n];
    for(int i1 = 0; i1 < nint; i1++) {
      for(int j1 = 0; j1 < n; j1++) {
        intensity[i1][j1] = 0.0;
      }
    }
    intMax = new double[nint][n];
    for(int i1 = 0; i1 < nint; i1++) {
      for(int j1 = 0; j1 < n; j1++) {
        intMax[i1][j1] = 0.0;
      }
    }
    showintensity = true;
    measureDist = false;
    allowmeasureDist = true;
    xp = 0.0;
    yp = 0.0;
    showWaveFront = false;
    wfn = 50;
    count = 0;
    diameter = new double[wfn];
    wfv = new double[wfn];
    diameter2 = new double[wfn];
    wfv2 = new double[wfn];
    showwave = false;
    // Each trace holds 501 points; the -100 fill puts x-values that are not yet computed far
    // outside the [-1, 1] region.
    waveN = 501;
    wave1x = new double[waveN];
    for(int i1 = 0; i1 < waveN; i1++) {
      wave1x[i1] = -100.0;
    }
    wave1y = new double[waveN];
    wave1xTransform = new double[waveN];
    for(int i1 = 0; i1 < waveN; i1++) {
      wave1xTransform[i1] = -100.0;
    }
    wave1yTransform = new double[waveN];
    wave2x = new double[waveN];
    for(int i1 = 0; i1 < waveN; i1++) {
      wave2x[i1] = -100.0;
    }
    wave2y = new double[waveN];
    wave2xTransform = new double[waveN];
    for(int i1 = 0; i1 < waveN; i1++) {
      wave2xTransform[i1] = -100.0;
    }
    wave2yTransform = new double[waveN];
    // End of reset block
    // Re-initialize ODE objects
    _ODEi_evolution1 = new _ODE_evolution1();
  }

  /**
   * Initialize all the ODE solvers
   */
  public void _initializeSolvers() {
		EJSODE ode;
  // Initializes each registered ODE; the evolution ODE registers itself under "Evol Page" when
  // constructed, replacing any earlier instance with that key.
  for (Iterator<EJSODE> it = _privateOdesList.values().iterator(); it.hasNext(); ) {
			ode = it.next();
			ode.initializeSolver();
  }
  }

  /**
   * Implements the model initializing. It is executed after running "_resetModel()"
   */
  public void _initializeModel() {
    // The break flag is cleared first and checked after the initialization page, so solver setup
    // is skipped when it is raised.
    __shouldBreak = false;
    if(_isEnabled_initialization1) {
      _initialization1();
    }
    if(__shouldBreak) return;
    _initializeSolvers();
  }

  /**
   * Implements the automatic solver resetting.
   */
  public void _automaticResetSolvers() {
    // Only marks the solver for reinitialization on its next step.
    _ODEi_evolution1.automaticResetSolver();
  }

  /**
   * Implements the solvers resetting.
   */
  public void _resetSolvers() {
    // Marks a user-requested reinitialization, which takes precedence over the automatic one on
    // the next step.
    _ODEi_evolution1.resetSolver();
  }

  /**
   * Implements the model stepping
   */
  public void _stepModel() {
    // Only time and wavefront diameters are integrated here; fields and traces are recomputed
    // afterwards in _updateModel.
    __shouldBreak = false;
    if(_isEnabled_evolution1) {
      _ODEi_evolution1.step();
    }
  }

  /**
   * Updates the model
   */
  public void _updateModel() {
    __shouldBreak = false;
    if(_isEnabled_constraints1) {
      _constraints1();
    }
    if(__shouldBreak) return;
  }

  /**
   * Releases the memory used by internal objects
   */
  public void _freeMemory() {
    // The simulation is marked ended before the arrays and ODE object it uses are released.
    getSimulation().setEnded();
    x = null;
    y = null;
    zsum = null;
    intensity = null;
    intMax = null;
    diameter = null;
    wfv = null;
    diameter2 = null;
    wfv2 = null;
    wave1x = null;
    wave1y = null;
    wave1xTransform = null;
    wave1yTransform = null;
    wave2x = null;
    wave2y = null;
    wave2xTransform = null;
    wave2yTransform = null;
    _ODEi_evolution1  = null;
    System.gc(); // recommend to the JVM to do a garbage collection now
  }

  // ODEs by page name
  protected Hashtable<String,EJSODE> _privateOdesList = new Hashtable<String,EJSODE> ();

  /**
   * Gets the ODE corresponding to a page.
   *
   * @param name String
   * @return the ODE
   */
  public EJSODE _getODE (String name) {
    // An unknown name gives null; a null name makes the Hashtable throw, which is caught, so the
    // result is null as well.
    try {
      return _privateOdesList.get(name);
    } catch(Exception exc){
      return null;
    }
  }
  public ODEInterpolatorEventSolver _getEventSolver (String name) {
    try {
      // An unknown name makes the chained call hit null; the exception is caught and null is
      // returned.
      return (_privateOdesList.get (name)).getEventSolver();
    } catch(Exception exc){
      return null;
    }
  }
  public void _setSolverClass (String name,Class<?> solverClass) {
    try {
      // An unknown name only prints a message; no solver changes.
      _privateOdesList.get(name).setSolverClass(solverClass);
    } catch(Exception exc) {
      System.err.println ("There is no ODE with this name "+name);
    }
  }
  public String _setSolverClass (String name,String solverName) {
    // A null solver name is rejected before the ODE lookup; otherwise the result is the full class
    // name chosen by the ODE, or null.
    if(solverName==null) {
      System.err.println ("Null solver class name!");
      return null;
    }
    try {
  		return _privateOdesList.get(name).setSolverClass(solverName);
    } catch(Exception exc) {
      System.err.println ("There is no ODE with this name "+name);
    }
    return null;
  }
  // -----------------------------
  // Variable declarations
  // -----------------------------

  public double range = 2.0;
  public double xmin = -range/2;
  public double xmax = range/2;
  public double ymin = -range/2;
  public double ymax = range/2;
  public double size = range/50;
  public double t = 0.0;
  public double dt = 0.005;
  public int i = 0;
  public int j = 0;
  public int graphPts = 300;
  public double lambda = 0.2;
  public double lambda2 = 0.2;
  public double k = 2*Math.PI/lambda;
  /**
   * k2 and omega2 have no initializer; they are set only by _initialization1 and _constraints1.
   */
  public double k2;
  public double f = 5.0;
  public double f2 = 5.0;
  public double omega = 2*Math.PI*f;
  public double omega2;
  public double v = 1.0;
  public double phase = 0.0;
  /**
   * Degree form of phase, converted back to radians by the phase slider handler.
   */
  public double phaseDeg = phase*360.0/(2*Math.PI);
  public double xs1 = xmin;
  public double ys1 = 0.25;
  public double xs2 = xmin;
  public double ys2 = -0.25;
  /**
   * Distance between the two sources, recomputed on initialization and every update.
   */
  public double a;
  public boolean coherenceCheckBox = true;
  public boolean coherence = false;
  public boolean S1visible;
  public boolean S2visible;
  public boolean inphase = true;
  public boolean antiphase = false;
  public boolean phase90 = false;
  public int n = 200;
  public int nint = 10;
  /**
   * Mode flags set by the radio buttons; when all three are false, _constraints1 falls through to
   * the source-2-only case.
   */
  public boolean bothsources;
  public boolean onesource1;
  public boolean onesource2;
  public double x[];
  public double y[];
  public double dx = range/n;
  public double dy = range/n;
  public double d1;
  public double d2;
  public double a1 = 1.0;
  public double a2 = 1.0;
  /**
   * Superposed displacement at grid point (x[i], y[j]).
   */
  public double zsum[][];
  /**
   * Squared displacement on the screen line x = xmax; each row i holds the same values, and intMax
   * keeps the largest value seen per cell since the last reset.
   */
  public double intensity[][];
  public double intMax[][];
  public boolean showintensity = true;
  public boolean measureDist = false;
  public boolean allowmeasureDist = true;
  public double xp = 0.0;
  public double yp = 0.0;
  /**
   * Path lengths from each source to the probe point (xp, yp).
   */
  public double L1;
  public double L2;
  public double S1Disp;
  public double S2Disp;
  public double rDisp;
  public boolean showWaveFront = false;
  public int wfn = 50;
  public int count = 0;
  /**
   * Diameters of up to wfn expanding wavefronts from source 1, integrated by the ODE at rate
   * 2·wfv; count is how many have been launched.
   */
  public double diameter[];
  public double wfv[];
  public int count2;
  public double diameter2[];
  public double wfv2[];
  public boolean showwave = false;
  public boolean showwaveCheckBox;
  public double deltaX;
  public int waveN = 501;
  /**
   * Angles of the lines from each source to the probe, used to rotate the wave traces.
   */
  public double angle1;
  public double angle2;
  public double sign1;
  public double sign2;
  public double cs1;
  public double sc1;
  public double cs2;
  public double sc2;
  public double wave1x[];
  public double wave1y[];
  public double wave1xTransform[];
  public double wave1yTransform[];
  public double wave2x[];
  public double wave2y[];
  public double wave2xTransform[];
  public double wave2yTransform[];
  public double theta1;
  /**
   * Page switches controlled by _setPageEnabled; a disabled page is skipped in its model phase.
   */
  private boolean _isEnabled_initialization1 = true;
  private boolean _isEnabled_evolution1 = true;
  private boolean _isEnabled_constraints1 = true;

  // -----------------------------
  // Numerical ODEs implementations
  // -----------------------------

  private _ODE_evolution1 _ODEi_evolution1;

  /**
   * ODE over the state vector [diameter..., diameter2..., t], 101 entries with the defaults. It
   * copies model variables into the state before each step and back after it, and reinitializes
   * the solver whenever those variables were changed outside it. RK4 is the default solver.
   */
  private class _ODE_evolution1 implements EJSODE {
    private ODESolverInterpolator __solver = null;
    private ODEInterpolatorEventSolver __eventSolver = null;
    private Class<?> __solverClass = null;
    private double __state[] = null;
    private boolean __ignoreErrors = false;
    /**
     * Set by each solver instantiation so the next step runs initializeSolver first.
     */
    private boolean __mustInitialize = true;
    private boolean __isEnabled = true;
    /**
     * The user flag requests userReinitialize and the automatic one requests reinitialize; both
     * are cleared together after a user reinitialization.
     */
    private boolean __mustUserReinitialize = false, __mustReinitialize = true;
    /**
     * Scratch copies filled from the solver's trial state in getRate; their lengths also record
     * the sizes the state was built for.
     */
    private double _diameter[];
    private double _diameter2[];
    _ODE_evolution1() {
      // Needs diameter and diameter2 already allocated, since instantiation sizes the state from
      // them; _resetModel creates this object only after allocating them.
      __solverClass = RK4.class;
      __instantiateSolver ();
      _privateOdesList.put ("Evol Page",this);
    }
    public ODEInterpolatorEventSolver getEventSolver() { return __eventSolver; }
    public void setSolverClass (Class<?> solverClass) { __solverClass = solverClass; __instantiateSolver (); }
    public String setSolverClass (String solverName) {
  		String solverFullName = "org.opensourcephysics.numerics.";
  		// The name is trimmed and lowercased, and the first matching substring wins:
  		// "Euler-Richardson" contains both "euler" and "rich" and maps to rk.EulerRichardson,
  		// while "RK4" misses "runge" and then matches "rk4".
  		solverName = solverName. trim().toLowerCase();
  		if (solverName. indexOf("euler")>=0) {
  			if (solverName. indexOf("rich")>=0) solverFullName += "rk.EulerRichardson";
  			else solverFullName += "rk.Euler";
  		}
  		else if (solverName. indexOf("verlet")>=0) solverFullName += "symplectic.VelocityVerlet";
  		else if (solverName. indexOf("runge")>=0) solverFullName += "rk.RK4";
  		else if (solverName. indexOf("rk4")>=0) solverFullName += "rk.RK4";
  		else if (solverName. indexOf("boga")>=0) solverFullName += "rk.BogackiShampine23";
  		else if (solverName. indexOf("cash")>=0) solverFullName += "rk.CashKarp45";
  		else if (solverName. indexOf("fehl")>=0) {
  			// A "fehl" name containing "7" selects Fehlberg78, any other selects Fehlberg8.
  			if (solverName. indexOf("7")>=0) solverFullName += "rk.Fehlberg78";
  			else solverFullName += "rk.Fehlberg8";
  		}
  		else if ((solverName. indexOf("dorm")>=0)||(solverName. indexOf("dopri")>=0)) {
  			// A "dorm" or "dopri" name containing "8" selects Dopri853, any other selects Dopri5.
  			if (solverName. indexOf("8")>=0) solverFullName += "rk.Dopri853";
  			else solverFullName += "rk.Dopri5";
  		}
  		else if (solverName. indexOf("radau")>=0) solverFullName += "rk.Radau5";
  		else if (solverName. indexOf("qss")>=0) solverFullName += "qss.Qss3";
  		else {
  			// Unrecognized names return null without changing the solver.
  			System.err.println ("There is no solver with this name "+solverName);
  			return null;
  		}
  		try {
  			@SuppressWarnings("rawtypes")
			Class solverClass = Class.forName(solverFullName);
  			setSolverClass (solverClass);
  		} catch(Exception exc){ exc.printStackTrace (); }
  		return solverFullName;
    }
    private void __instantiateSolver () {
      // One slot per diameter from each source plus one for time, matching the layout used by
      // __pushState, getRate and the copy-back in __privateStep.
      __state = new double[1+diameter.length+diameter2.length];
      _diameter = new double[diameter.length];
      _diameter2 = new double[diameter2.length];
      __pushState ();
      try {
        Class<?> classDefinition[] = { ODE.class };
        Object objectDefinition[] = { this };
        // The solver class must have a public constructor taking an ODE; on failure the trace is
        // printed and __solver keeps its previous value.
        __solver = ((ODESolverInterpolator) __solverClass.getDeclaredConstructor(classDefinition).newInstance(objectDefinition));
      } catch (Exception exc){  exc.printStackTrace(); }
      __eventSolver = new ODEInterpolatorEventSolver(__solver);
      __mustInitialize = true;
    }
    public void setEnabled(boolean enable) { __isEnabled = enable; }
    public double getIndependentVariableValue () { return __eventSolver.getIndependentVariableValue(); }
    public double getInternalStepSize () { return __eventSolver.getSolver().getInternalStepSize(); }
    public boolean isAccelerationIndependentOfVelocity () { return false; }
    public void initializeSolver() {
      // If array sizes changed, the solver is rebuilt and this method runs again; after the
      // rebuild the sizes match, so the recursion ends.
      if(__arraysChanged()) { __instantiateSolver(); initializeSolver(); return; }
      __pushState();
      __eventSolver.removeAllEvents();
      // dt is the initial step; events are cleared, tolerances are 1e-5, at most 10000 internal
      // steps are allowed, and exceptions are off.
      __eventSolver.initialize(dt);
      __eventSolver.setBestInterpolation(false);
      __eventSolver.setMaximumInternalSteps(10000 );
      __eventSolver.setEstimateFirstStep(false);
      __eventSolver.setEnableExceptions(false);
      __eventSolver.setTolerances (0.00001,0.00001);
      // Forces a reinitialize on the next step even though the solver was just initialized.
      __mustReinitialize = true;
      __mustInitialize = false;
    }
    private void __pushState() {
      int index = 0;
      // If any model value differs from what the state last held, for example diameters zeroed by
      // the wavefront checkbox, reinitialization is flagged before the copy overwrites the state.
      if(!__mustReinitialize) { for(int i = 0; i < diameter.length; i++) { if(__state[index+i] != diameter[i]) { __mustReinitialize = true; break; }} }
      System.arraycopy(diameter,0,__state,index,diameter.length);
      index += diameter.length;
      if(!__mustReinitialize) { for(int i = 0; i < diameter2.length; i++) { if(__state[index+i] != diameter2[i]) { __mustReinitialize = true; break; }} }
      System.arraycopy(diameter2,0,__state,index,diameter2.length);
      index += diameter2.length;
      // Time is always compared, so a time reset by the model also triggers reinitialization.
      if(__state[index] != t) { __mustReinitialize = true; } __state[index++] = t;
    }
    private boolean __arraysChanged() {
      // Only lengths are compared; new arrays of the same length are not detected here.
      if((diameter.length != _diameter.length)) return true;
      if((diameter2.length != _diameter2.length)) return true;
      return false;
    }
    public void resetSolver() { __mustUserReinitialize = true; }
    public void automaticResetSolver() { __mustReinitialize = true; }
    private void __errorAction () {
      // YES suppresses all later error dialogs, CANCEL pauses the simulation, and NO just
      // continues; in every case the solver is reinitialized on the next step.
      if(__ignoreErrors) return;
      System.err.println (__eventSolver.getErrorMessage());
      int selectedOption = JOptionPane.showConfirmDialog(_view.getComponent(_simulation.getMainWindow()),
                 Simulation.getEjsString("ODEError.Continue"),
                 Simulation.getEjsString("Error"), JOptionPane.YES_NO_CANCEL_OPTION);
      if(selectedOption == JOptionPane.YES_OPTION) __ignoreErrors = true;
      else if(selectedOption == JOptionPane.CANCEL_OPTION) _pause();
      __mustReinitialize = true;
    }
    public double step() { return __privateStep(false); }
    public double solverStep() { return __privateStep(true); }
    private double __privateStep(boolean useSolversMaxStep) {
      // Disabled or zero-dt steps return 0 without advancing time or state.
      if(!__isEnabled) return 0;
      if(dt == 0) return 0;
      if(__mustInitialize) { initializeSolver(); }
      if(__arraysChanged()) { __instantiateSolver(); initializeSolver(); }
      // Step size and limits are set again on every call, so a changed dt takes effect on the next
      // step.
      __eventSolver.setStepSize(dt);
      __eventSolver.setInternalStepSize(dt);
      __eventSolver.setMaximumInternalSteps(10000 );
      __eventSolver.setTolerances (0.00001,0.00001);
      __pushState();
      // A user reinitialization takes precedence; the automatic request is then dropped as well.
      if(__mustUserReinitialize) {
        __eventSolver.userReinitialize();
        __mustUserReinitialize = false; __mustReinitialize = false;
        if(__eventSolver.getErrorCode() != 0) __errorAction();
      }
      else if (__mustReinitialize) {
        __eventSolver.reinitialize();
        __mustReinitialize = false;
        if(__eventSolver.getErrorCode() != 0) __errorAction();
      }
	  // maxStep advances by the solver's own maximum step, step by dt.
	  double tf = useSolversMaxStep? __eventSolver.maxStep() : __eventSolver.step();
	  int index = 0;
	  // Copies the advanced state back into the model in the same order it was packed.
	  System.arraycopy(__state,index,diameter,0,diameter.length);
	  index += diameter.length;
	  System.arraycopy(__state,index,diameter2,0,diameter2.length);
	  index += diameter2.length;
	  t = __state[index++];
      if(__eventSolver.getErrorCode() != 0) __errorAction();
      return tf;
    }
    public double[] getState() { return __state; }
    /**
     * Each diameter grows at twice its front's speed, since the radius grows at v; with v 1 and dt
     * 0.005 a diameter gains 0.01 per step, and fronts with wfv 0 stay at 0.
     */
    public void getRate(double[] state, double[] rate) {
      rate[rate.length-1] = 0;
      int i = -1;
      int index = 0;
      System.arraycopy(state,index,_diameter,0,_diameter.length);
      index += _diameter.length;
      System.arraycopy(state,index,_diameter2,0,_diameter2.length);
      index += _diameter2.length;
      @SuppressWarnings("unused")
	double t = state[index++];
      i = 0;
      for(int _i  = 0; _i < _diameter.length; _i++) { rate[i++] = 2*wfv[_i]; }
      for(int _i  = 0; _i < _diameter2.length; _i++) { rate[i++] = 2*wfv2[_i]; }
      rate[i++] = 1; // dt per dt
    }
  } // end of _ODE_evolution1

  /**
   * Implements the model constraints
   */
  public void _constraints1() {
    // With v 1 and lambda 0.2: f = 5, omega = 10π and k = 10π.
    f = v/lambda;
    omega = 2*Math.PI*f;
    k = 2*Math.PI/lambda;
    // When coherence is true, source 2 uses its own frequency f2 (f2 4 gives lambda2 0.25);
    // otherwise it copies source 1's omega and k.
    if(coherence) {
      lambda2 = v/f2;
      omega2 = 2*Math.PI*f2;
      k2 = 2*Math.PI/lambda2;
    }
    else {
      omega2 = omega;
      k2 = k;
    }
    a = Math.sqrt(Math.pow(xs1 - xs2,2) + Math.pow(ys1 - ys2,2));
    // bothsources wins over onesource1; if neither is set, only source 2 is on.
    if(bothsources) {
      a1 = 1.0;
      a2 = 1.0;
      S1visible = true;
      S2visible = true;
    }
    else if(onesource1) {
      a1 = 1.0;
      a2 = 0.0;
      S1visible = true;
      S2visible = false;
    }
    else {
      a1 = 0;
      a2 = 1.0;
      S1visible = false;
      S2visible = true;
    }
    // Each grid value is a1·sin(k·d1 − ωt) + a2·sin(k2·d2 − ω2·t + phase); for example at t 0 a
    // point with d1 = λ/4 = 0.05 gets sin(π/2) = 1 from source 1.
    for(i = 0; i<n-1; i++) {
      for(j = 0; j<n-1; j++) {
        d1 = Math.sqrt(Math.pow(x[i]-xs1,2) + Math.pow(y[j]-ys1,2));
        d2 = Math.sqrt(Math.pow(x[i]-xs2,2) + Math.pow(y[j]-ys2,2));
        zsum[i][j] = a1*Math.sin(k*d1 - omega*t) + a2*Math.sin(k2*d2 - omega2*t + phase);
      }
    }
    // Screen intensity uses x = xmax for every row, so rows i differ only in which peak they hold;
    // in phase with equal paths the sum reaches 2 and the intensity 4.
    for(i = 0; i<nint-1; i++) {
      for(j = 0; j<n-1; j++) {
        d1 = Math.sqrt(Math.pow(xmax-xs1,2) + Math.pow(y[j]-ys1,2));
        d2 = Math.sqrt(Math.pow(xmax-xs2,2) + Math.pow(y[j]-ys2,2));
        intensity[i][j] = Math.pow(a1*Math.sin(k*d1 - omega*t) + a2*Math.sin(k2*d2 - omega2*t + phase),2);
        if(intensity[i][j] > intMax[i][j]) {
          intMax[i][j] = intensity[i][j];
        }
      }
    }
    // Keeps the probe right of both sources; with both at x -1 and λ 0.2 a probe to their left
    // moves to x -0.95.
    if(signof(xp - xs1) == -1 || signof(xp - xs2) == -1) {
      xp = Math.max(xs1,xs2) + lambda/4;
    }
    L1 = Math.sqrt(Math.pow(xp-xs1,2) + Math.pow(yp-ys1,2));
    L2 = Math.sqrt(Math.pow(xp-xs2,2) + Math.pow(yp-ys2,2));
    S1Disp = a1*Math.sin(k*L1 - omega*t);
    S2Disp = a2*Math.sin(k2*L2 - omega2*t + phase);
    rDisp = S1Disp + S2Disp;
    // A front is launched when source 1 is within about 0.063 rad of a crest, since sin > 0.998
    // there; at the defaults the phase advances 0.157 rad per step, so at most one step per period
    // qualifies.
    if(a1*Math.sin(-omega*t) > .998 && showWaveFront && count < wfn) {
      diameter[count] = 0.0;
      wfv[count] = v;
      count++;
    }
    // The source 2 launch records only the speed and advances count2.
    if(a2*Math.sin(-omega2*t + phase) > .998 && showWaveFront && count2 < wfn) {
      wfv2[count2] = v;
      count2++;
    }
    // atan suffices while the probe stays right of the sources; sign1 and sign2 carry the
    // direction along x.
    angle1 = Math.atan((yp - ys1)/(xp-xs1));
    angle2 = Math.atan((yp - ys2)/(xp-xs2));
    sign1 = signof(xp - xs1);
    sign2 = signof(xp - xs2);
    cs1 = Math.cos(angle1);
    sc1 = Math.sin(angle1);
    cs2 = Math.cos(angle2);
    sc2 = Math.sin(angle2);
    // Each trace runs from its source toward the probe, with point i at i·L/waveN along the line
    // and a transverse offset of 0.1·a·cos(ωt − kx), then is rotated by the line's angle and
    // shifted to the source; with L1 0.5, i 250 sits at about 0.2495.
    for(i = 0; i<waveN-1; i++) {
      wave1x[i] = sign1*i*L1/waveN;
      wave1y[i] = 0.1*a1*Math.cos(omega*t - k*wave1x[i]);
      wave1xTransform[i] = xs1 + wave1x[i]*cs1 - wave1y[i]*sc1;
      wave1yTransform[i] = ys1 + wave1x[i]*sc1 + wave1y[i]*cs1;
      wave2x[i] = sign2*i*L2/waveN;
      wave2y[i] = 0.1*a2*Math.cos(omega2*t - k2*wave2x[i] + phase);
      wave2xTransform[i] = xs2 + wave2x[i]*cs2 - wave2y[i]*sc2;
      wave2yTransform[i] = ys2 + wave2x[i]*sc2 + wave2y[i]*cs2;
    }
  }

  /**
   * Gets the sign of a given number
   *
   * @param a double
   * @return int The sign of the number
   */
  public static int signof(double a) {
    // NaN fails both tests and gives -1.
    return(a == 0)? 0 : (a > 0? 1 : -1);
  }

  /**
   * Resets screen intensities
   */
  public void resetScreenIntensity() {
      // Recomputes the current screen intensity and zeroes the running peaks, so peak tracking
      // restarts after any change to sources, phase or wavelength.
      for(i = 0; i<nint-1; i++){
          for(j = 0; j<n-1; j++){
              d1 = Math.sqrt(Math.pow(xmax - xs1,2) + Math.pow(y[j] - ys1,2));
              d2 = Math.sqrt(Math.pow(xmax - xs2,2) + Math.pow(y[j] - ys2,2));
              intensity[i][j] = Math.pow(a1*Math.sin(k*d1 - omega*t) + a2*Math.sin(k2*d2-omega2*t + phase),2);
              intMax[i][j] = 0.0;
          }
      }
  }
  public double _method_for_screenText_x() {
    // Places the paused label near the top-right: with xmax 1 and size 0.04, x is 0.68.
    return xmax - size*8;
  }
  public double _method_for_screenText_y() {
    return ymax - size;
  }
  public double _method_for_screenText_sizeX() {
    return size*5;
  }
  /**
   * The screen label and arrow show only while paused.
   */
  public boolean _method_for_screenText_visible() {
    return _isPaused();
  }
  public double _method_for_screenArrow_x() {
    return xmax - size*5;
  }
  public double _method_for_screenArrow_y() {
    return ymax - size*2;
  }
  public double _method_for_screenArrow_sizeX() {
    return size*5;
  }
  public double _method_for_screenArrow_sizeY() {
    return -size*2;
  }
  public boolean _method_for_screenArrow_visible() {
    return _isPaused();
  }
  /**
   * Releasing either dragged source restarts the screen intensity peaks for the new geometry.
   */
  public void _method_for_source1_releaseAction() {
    resetScreenIntensity();
  }
  public double _method_for_S1Text_x() {
    return xs1 + size*2;
  }
  public double _method_for_S1Text_y() {
    return ys1 + size;
  }
  public double _method_for_S1Text_sizeX() {
    return size*2;
  }
  public void _method_for_source2_releaseAction() {
    resetScreenIntensity();
  }
  public double _method_for_S2Text_x() {
    return xs2 + size*2;
  }
  public double _method_for_S2Text_y() {
    return ys2 - size;
  }
  public double _method_for_S2Text_sizeX() {
    return size*2;
  }
  public double _method_for_wave1shapeSet_sizeX() {
    return size/10;
  }
  public double _method_for_wave1shapeSet_sizeY() {
    return size/10;
  }
  public double _method_for_wave2shapeSet_sizeX() {
    return size/10;
  }
  public double _method_for_wave2shapeSet_sizeY() {
    return size/10;
  }
  public double _method_for_P_sizeX() {
    return size*2;
  }
  public double _method_for_P_sizeY() {
    return size*2;
  }
  public double _method_for_Ptext_y() {
    return yp+size*2;
  }
  public double _method_for_S1P_sizeX() {
    // The source-to-probe arrows span exactly from each source to the probe.
    return xp - xs1;
  }
  public double _method_for_S1P_sizeY() {
    return yp - ys1;
  }
  public double _method_for_S2P_sizeX() {
    return xp - xs2;
  }
  public double _method_for_S2P_sizeY() {
    return yp - ys2;
  }
  public boolean _method_for_RESET_visible() {
    // The reset prompt appears once all wfn source-1 fronts have been launched.
    return count == wfn;
  }
  public double _method_for_intensityText_y() {
    return ymin + 3*size;
  }
  public double _method_for_intensityText_sizeX() {
    return size*3;
  }
  public double _method_for_intensityText_sizeY() {
    return size*2;
  }
  public double _method_for_intensityText2_y() {
    return ymin + size;
  }
  public double _method_for_intensityText2_sizeX() {
    return size*5;
  }
  public double _method_for_intensityText2_sizeY() {
    return size*2;
  }
  public double _method_for_intensityAveText_y() {
    return ymin + 3*size;
  }
  public double _method_for_intensityAveText_sizeX() {
    return size*4;
  }
  public double _method_for_intensityAveText_sizeY() {
    return size*2;
  }
  public double _method_for_intensityAveText2_y() {
    return ymin + size;
  }
  public double _method_for_intensityAveText2_sizeX() {
    return size*5;
  }
  public double _method_for_intensityAveText2_sizeY() {
    return size*2;
  }
  public double _method_for_pathDiffField_variable() {
    // Path difference, shown in length and, below, in wavelengths: 0.3 with λ 0.2 gives 1.5.
    return Math.abs(L1 - L2);
  }
  public double _method_for_S1Pfield2_variable() {
    return L1/lambda;
  }
  public double _method_for_S2Pfield2_variable() {
    return L2/lambda;
  }
  public double _method_for_pathDiffField2_variable() {
    return Math.abs(L1 - L2)/lambda;
  }
  public double _method_for_S1trace_y() {
    // The source traces show the same oscillation that the wavefront launch tests against 0.998.
    return a1*Math.sin(-omega*t);
  }
  public double _method_for_S2trace_y() {
    return a2*Math.sin(-omega2*t + phase);
  }
  /**
   * two sources radio button
   */
  public void _method_for_twosourcesRadioButton_actionon() {
    // Two-source mode keeps the distance option available and turns wavefronts off.
    bothsources = true;
    onesource1 = false;
    onesource2 = false;
    measureDist = false;
    allowmeasureDist = true;
    coherenceCheckBox = true;
    showWaveFront = false;
    resetScreenIntensity();
  }
  public void _method_for_source1RadioButton_actionon() {
    // Single-source modes also remove the distance measurement, the wave trace and the coherence
    // option, since they compare two sources.
    bothsources = false;
    onesource1 = true;
    onesource2 = false;
    measureDist = false;
    allowmeasureDist = false;
    showwaveCheckBox = false;
    showwave = false;
    coherenceCheckBox = false;
    showWaveFront = false;
    resetScreenIntensity();
  }
  public void _method_for_source2RadioButton_actionon() {
    bothsources = false;
    onesource1 = false;
    onesource2 = true;
    measureDist = false;
    allowmeasureDist = false;
    showwaveCheckBox = false;
    showwave = false;
    coherenceCheckBox = false;
    showWaveFront = false;
    resetScreenIntensity();
  }
  /**
   * phase radio buttons
   */
  public void _method_for_inPhaseRadioButton_actionon() {
    // Sets phase 0 (π and π/2 in the sibling handlers), clears every peak cell over the full nint
    // × n size, then refreshes the screen intensity.
    _initialize();
    phase = 0.0;
    for(i = 0; i<nint; i++) {
      for(j = 0; j<n; j++) {
        intMax[i][j] = 0.0;
      }
    }
    inphase = true;
    antiphase = false;
    phase90 = false;
    resetScreenIntensity();
  }
  public void _method_for_antiPhaseRadioButton_actionon() {
    _initialize();
    phase = Math.PI;
    for(i = 0; i<nint; i++) {
      for(j = 0; j<n; j++) {
        intMax[i][j] = 0.0;
      }
    }
    inphase = false;
    antiphase = true;
    phase90 = false;
    resetScreenIntensity();
  }
  public void _method_for_Phase90RadioButton_actionon() {
    _initialize();
    phase = Math.PI/2;
    for(i = 0; i<nint; i++) {
      for(j = 0; j<n; j++) {
        intMax[i][j] = 0.0;
      }
    }
    inphase = false;
    antiphase = false;
    phase90 = true;
    resetScreenIntensity();
  }
  /**
   * measure distance checkbox
   */
  public boolean _method_for_measureDistCheckBox_enabled() {
    return _isPaused();
  }
  public void _method_for_measureDistCheckBox_actionon() {
    // The wave trace option is offered only while wavefronts are off.
    if(showWaveFront){
        showwaveCheckBox = false;
        showwave = false;
    }
    else{
        showwaveCheckBox = true;
    }
  }
  public void _method_for_measureDistCheckBox_actionoff() {
    showwaveCheckBox = false;
    showwave = false;
  }
  /**
   * show wavefront checkbox
   */
  public void _method_for_showWaveFrontCheckBox_actionon() {
    // Clears every front and both counters; zeroed diameters make the ODE detect the change on its
    // next step and reinitialize.
    for(i = 0; i<wfn; i++) {
      diameter[i] = 0.0;
      diameter2[i] = 0.0;
      wfv[i] = 0.0;
      wfv2[i] = 0.0;
    }
    count = 0;
    count2 = 0;
    showwaveCheckBox = false;
    showwave = false;
  }
  public void _method_for_showWaveFrontCheckBox_actionoff() {
    for(i = 0; i<wfn; i++) {
      diameter[i] = 0.0;
      diameter2[i] = 0.0;
      wfv[i] = 0.0;
      wfv2[i] = 0.0;
    }
    count = 0;
    count2 = 0;
    // Turning wavefronts off restores the trace option only while distance measuring is on.
    if(measureDist){
        showwaveCheckBox = true;
    }
    else{
        showwaveCheckBox = false;
    }
  }
  /**
   * hide screen intensity
   */
  public boolean _method_for_hideIntensityCheckBox_enabled() {
    return _isPaused();
  }
  /**
   * coherence checkbox
   */
  public boolean _method_for_coherenceCheckBox_enabled() {
    return _isPaused();
  }
  /**
   * S1 wavelength slider
   */
  public boolean _method_for_S1lambdaSlider_enabled() {
    return _isPaused();
  }
  public void _method_for_S1lambdaSlider_action() {
    _initialize();
    resetScreenIntensity();
  }
  /**
   * S2 frequency slider
   */
  public boolean _method_for_S2FreqSlider_enabled() {
    return _isPaused();
  }
  public void _method_for_S2FreqSlider_action() {
    // Source 2's wavelength follows its frequency before reinitializing, e.g. f2 4 gives lambda2
    // 0.25.
    lambda2 = v/f2;
    _initialize();
    resetScreenIntensity();
  }
  /**
   * phase slider
   */
  public boolean _method_for_phaseSlider_enabled() {
    return _isPaused();
  }
  public void _method_for_phaseSlider_action() {
    // Degrees to radians, e.g. 90 becomes π/2.
    phase = phaseDeg*2*Math.PI/360;
    _initialize();
    resetScreenIntensity();
  }
  /**
   * play/pause button
   */
  public boolean _method_for_playPauseButton_enabled() {
    return count <= wfn;
  }
  public void _method_for_playPauseButton_actionOn() {
    _play();
  }
  public void _method_for_playPauseButton_actionOff() {
    _pause();
  }
  /**
   * step button
   */
  public boolean _method_for_FWDButton_enabled() {
    return _isPaused();
  }
  public void _method_for_FWDButton_action() {
    _step();
  }
  /**
   * reset button
   */
  public boolean _method_for_resetButton_enabled() {
    return _isPaused();
  }
  public void _method_for_resetButton_action() {
    _reset();
  }

  // -----------------------------
  // Initialization
  // -----------------------------

  public void _setPageEnabled(String page,boolean enable) {
    // Page names are distinct, so at most one branch applies; an unknown name only prints a
    // warning.
    boolean found = false;
    if("Init Page".equals(page)) {
      found = true;
      _isEnabled_initialization1 = enable;
    }
    if("Evol Page".equals(page)) {
      found = true;
      _isEnabled_evolution1 = enable;
      // Toggling evolution also flags the solver for reinitialization on its next step.
      _automaticResetSolvers();
    }
    if("FixRel Page".equals(page)) {
      found = true;
      _isEnabled_constraints1 = enable;
    }
    if(!found) {
      System.out.println("_setPageEnabled() warning. Page not found: "+page);
    }
  }
  public void _initialization1() {
    // Derives the same wave numbers as _constraints1, so the first frame matches later updates.
    f = v/lambda;
    omega = 2*Math.PI*f;
    k = 2*Math.PI/lambda;
    if(coherence) {
      lambda2 = v/f2;
      omega2 = 2*Math.PI*f2;
      k2 = 2*Math.PI/lambda2;
    }
    else {
      omega2 = omega;
      k2 = k;
    }
    a = Math.sqrt(Math.pow(xs1 - xs2,2) + Math.pow(ys1 - ys2,2));
    // Here an out-of-place probe moves a fixed 0.1 right of the rightmost source.
    if(signof(xp - xs1) == -1 || signof(xp - xs2) == -1) {
      xp = Math.max(xs1,xs2) + 0.1;
    }
    for(i = 0; i < n-1; i++) {
      // Grid coordinates start at the lower-left corner: with dx 0.01, i = 100 gives x = 0.
      x[i] = xmin + i*dx;
      y[i] = ymin + i*dy;
    }
    for(i = 0; i < n-1; i++) {
      for(j = 0; j < n-1; j++) {
        d1 = Math.sqrt(Math.pow(x[i] - xs1,2) + Math.pow(y[j] - ys1,2));
        d2 = Math.sqrt(Math.pow(x[i] - xs2,2) + Math.pow(y[j] - ys2,2));
        zsum[i][j] = a1*Math.sin(k*d1 - omega*t) + a2*Math.sin(k2*d2 - omega2*t + phase);
      }
    }
    for(i = 0; i < nint-1; i++) {
      for(j = 0; j < n-1; j++) {
        d1 = Math.sqrt(Math.pow(xmax - xs1,2) + Math.pow(y[j] - ys1,2));
        d2 = Math.sqrt(Math.pow(xmax - xs2,2) + Math.pow(y[j] - ys2,2));
        intensity[i][j] = Math.pow(a1*Math.sin(k*d1 - omega*t) + a2*Math.sin(k2*d2-omega2*t + phase),2);
        // Peaks are zeroed here rather than tracked, so every new initialization starts a fresh
        // peak record.
        intMax[i][j] = 0;
      }
    }
    L1 = Math.sqrt(Math.pow(xp - xs1,2) + Math.pow(yp - ys1,2));
    L2 = Math.sqrt(Math.pow(xp - xs2,2) + Math.pow(yp - ys2,2));
    S1Disp = a1*Math.sin(k*L1 - omega*t);
    S2Disp = a2*Math.sin(k2*L2 - omega2*t + phase);
    rDisp = S1Disp + S2Disp;
    // Wavefronts and both counters start empty after each initialization.
    for(i = 0; i < wfn-1; i++) {
      diameter[i] = 0.0;
      diameter2[i] = 0.0;
      wfv[i] = 0.0;
      wfv2[i] = 0.0;
    }
    count = 0;
    count2 = 0;
    for(i = 0; i < waveN-1; i++) {
      // Initial traces run horizontally from each source with a sine profile; the first
      // _constraints1 call replaces them with the rotated, time-dependent form.
      wave1x[i] = xs1 + i*L1/waveN;
      wave1y[i] = ys1 + 0.1*a1*Math.sin(k*wave1x[i]);
      wave2x[i] = xs2 + i*L2/waveN;
      wave2y[i] = ys2 + 0.1*a2*Math.sin(k2*wave2x[i]+ phase);
    }
  }
}
