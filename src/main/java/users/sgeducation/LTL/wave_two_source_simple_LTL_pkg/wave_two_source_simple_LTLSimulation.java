/*
 * Builds and configures the simulation that drives the two-source wave model. The constructor
 * links the model, this simulation and a newly created view, sets the timing, resets to load the
 * initial values, and then picks a language. setViewLocale pushes labels, sizes, tooltips and
 * number formats onto named view elements. getWindowsList and getMainWindow both report the single
 * drawingFrame window. initEmersion extends the inherited applet hookup with an optional Moodle
 * connection.
 */
package users.sgeducation.LTL.wave_two_source_simple_LTL_pkg;

import java.awt.Frame;
import java.net.URL;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.MoodleConnection;
import org.colos.ejs.library.Simulation;

/**
 * Package-private, so only code in this package can create it directly.
 */
class wave_two_source_simple_LTLSimulation extends Simulation {
  /**
   * Wires the parts in a fixed order: the model must hold this simulation before the view is built
   * with it, and the view must exist before setView, reset and the description panel use it.
   */
  public wave_two_source_simple_LTLSimulation(wave_two_source_simple_LTL _model, String _name, Frame _frame, URL _codebase, boolean resetFirst) {
    videoUtil = new org.colos.ejs.library.utils.VideoUtil(); // Always create it
    // Determine if we are running under EJS
    try {
      // Reading a system property can throw a SecurityException inside an applet sandbox, so any
      // exception falls back to not running under EJS; only the exact string true turns it on.
      setUnderEjs("true".equals(System.getProperty("osp_ejs"))); // Running from EJS?
    } catch (Exception exc) { setUnderEjs(false); };
    setCodebase(_codebase);
    setModel(_model);
    _model._simulation = this; // Model to Simulation
    _model._view = new wave_two_source_simple_LTLView(this,_name,_frame); // Create the view BEFORE setting to model
    setView(_model._view); // Simulation to View
    // In applet mode only, the applet is asked to capture the window named drawingFrame, the same
    // name the applet passes when it has a parent frame.
    if (_model._isApplet()) _model._getApplet().captureWindow(_model,"drawingFrame");
    // The target is 20 frames per second; the number of model steps between redraws comes from the
    // model.
    setFPS(20);
    setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
    // Reset the model so that we get the initial values of the input vars
    if(resetFirst){
      setAutoplay(false);
      reset();
    }
    else{
      reset();
      setAutoplay(false);			
    }
    recreateDescriptionPanel(); // After view is ready
 
    // Set the simulation language
    if (_model._getApplet()!=null && _model._getApplet().getParameter("locale")!=null)
      setLocaleItem(org.colos.ejs.library.utils.LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")),false);
    else setLocaleItem(this.getLocaleItem(),false);
  }
 
  @Override
  public java.util.List<String> getWindowsList() {
    java.util.List<String> list = new java.util.ArrayList<String>();
    list.add("drawingFrame");
    return list;
  }

  @Override
  public String getMainWindow() { return "drawingFrame"; }
 
  @Override
  protected void setViewLocale() {
    getView().getConfigurableElement("drawingFrame").setProperty("title","Frame").setProperty("size","960,650");
    getView().getConfigurableElement("wavePanel");
    getView().getConfigurableElement("intensityPanel2");
    getView().getConfigurableElement("rippleTank").setProperty("size","400,370");
    getView().getConfigurableElement("resultantScalarField");
    getView().getConfigurableElement("screengroup");
    getView().getConfigurableElement("screen");
    getView().getConfigurableElement("screenText").setProperty("text","screen");
    getView().getConfigurableElement("screenArrow");
    getView().getConfigurableElement("S1group");
    getView().getConfigurableElement("source1");
    getView().getConfigurableElement("S1Text").setProperty("text","S1");
    getView().getConfigurableElement("S2group");
    getView().getConfigurableElement("source2");
    getView().getConfigurableElement("S2Text").setProperty("text","S2");
    getView().getConfigurableElement("wavefrontgroup");
    getView().getConfigurableElement("S1wavefronts");
    getView().getConfigurableElement("S2wavefronts");
    getView().getConfigurableElement("waveGroup");
    getView().getConfigurableElement("wave1shapeSet");
    getView().getConfigurableElement("wave2shapeSet");
    getView().getConfigurableElement("Pgroup");
    getView().getConfigurableElement("P");
    getView().getConfigurableElement("Ptext").setProperty("text","P");
    getView().getConfigurableElement("S1P");
    getView().getConfigurableElement("S2P");
    getView().getConfigurableElement("RESET").setProperty("text","SIMULATION ENDED, RESET.");
    getView().getConfigurableElement("intensity").setProperty("size","10,370");
    getView().getConfigurableElement("intensityScalarField");
    getView().getConfigurableElement("intensityText").setProperty("text","inst.");
    getView().getConfigurableElement("intensityText2").setProperty("text","intensity");
    getView().getConfigurableElement("intensityAve").setProperty("size","10,370");
    getView().getConfigurableElement("intensityAveScalarField");
    getView().getConfigurableElement("intensityAveText").setProperty("text","average");
    getView().getConfigurableElement("intensityAveText2").setProperty("text","intensity");
    getView().getConfigurableElement("pathDiffPanel").setProperty("size","400,80");
    // The digit pattern in each format sets the decimals shown: three for source distance and path
    // lengths, two for wavelengths, one for frequencies, none for the phase slider in degrees.
    getView().getConfigurableElement("sourceWidthField").setProperty("format","source dist = 0.000 m");
    getView().getConfigurableElement("S1Pfield").setProperty("format","S1P = 0.000 m");
    getView().getConfigurableElement("S2Pfield").setProperty("format","S2P = 0.000 m");
    getView().getConfigurableElement("pathDiffField").setProperty("format","|S1P-S2P| = 0.000 m");
    getView().getConfigurableElement("sourceWidthField2").setProperty("format","source dist = 0.000 m");
    getView().getConfigurableElement("S1Pfield2").setProperty("format","S1P = 0.000 $\\lambda$");
    getView().getConfigurableElement("S2Pfield2").setProperty("format","S2P = 0.000 $\\lambda$");
    getView().getConfigurableElement("pathDiffField2").setProperty("format","|S1P-S2P| = 0.000 $\\lambda$");
    getView().getConfigurableElement("graphPanel");
    getView().getConfigurableElement("sourcesPlottingPanel").setProperty("title","Sources displacements").setProperty("titleX","time").setProperty("titleY","displacement").setProperty("size","400,400");
    getView().getConfigurableElement("S1trace");
    getView().getConfigurableElement("S2trace");
    getView().getConfigurableElement("pointPplottingPanel").setProperty("title","displacments at P").setProperty("titleX","time").setProperty("titleY","displacement").setProperty("size","400,400");
    getView().getConfigurableElement("S1Ptrace");
    getView().getConfigurableElement("S2Ptrace");
    getView().getConfigurableElement("resultantDisplacementTrace");
    getView().getConfigurableElement("buttonsPanel").setProperty("size","960,120");
    getView().getConfigurableElement("sourcesPanel");
    getView().getConfigurableElement("twosourcesRadioButton").setProperty("text","both sources");
    getView().getConfigurableElement("source1RadioButton").setProperty("text","source 1 only");
    getView().getConfigurableElement("source2RadioButton").setProperty("text","source 2 only");
    getView().getConfigurableElement("phasePanel").setProperty("borderTitle","Sources are:");
    getView().getConfigurableElement("inPhaseRadioButton").setProperty("text","in phase $\\Delta$$\\phi$ = 0");
    getView().getConfigurableElement("antiPhaseRadioButton").setProperty("text","anti-phase $\\Delta$$\\phi$ = $\\pi$");
    getView().getConfigurableElement("Phase90RadioButton").setProperty("text","$\\Delta$$\\phi$ = $\\pi$/2");
    getView().getConfigurableElement("phase90Label").setProperty("text","     (Not in syllabus)");
    getView().getConfigurableElement("optionPanel");
    getView().getConfigurableElement("measureDistCheckBox").setProperty("text","study specific pt").setProperty("tooltip","study a point on the ripple tank");
    getView().getConfigurableElement("showWaveCheckBox").setProperty("text","show waves from sources").setProperty("tooltip","show wavefronts from sources");
    getView().getConfigurableElement("showWaveFrontCheckBox").setProperty("text","show wavefronts").setProperty("tooltip","show wavefronts from sources");
    getView().getConfigurableElement("hideIntensityCheckBox").setProperty("text","show wave");
    getView().getConfigurableElement("coherenceCheckBox").setProperty("text","sources incoherent").setProperty("tooltip","adjust the frequencies of S1 and S2 separately");
    getView().getConfigurableElement("S1panel");
    getView().getConfigurableElement("S1lambdaSlider").setProperty("format","(S1) wavelength = 0.00 m").setProperty("tooltip","adjust wavelength of S1 and S2 (if they coherent) or S1 if both sources are not coherent");
    getView().getConfigurableElement("S1FreqField").setProperty("format","(S1) frequency = 0.0 Hz");
    getView().getConfigurableElement("S2panel");
    getView().getConfigurableElement("lambda2field").setProperty("format","S2 wavelength = 0.00 m");
    getView().getConfigurableElement("S2FreqSlider").setProperty("format","S2 frequency = 0.0 Hz").setProperty("tooltip","adjust S2 frequency");
    getView().getConfigurableElement("phaseSlider").setProperty("format","$\\Delta$$\\phi$ between sources = 0 deg").setProperty("size","250,50").setProperty("tooltip","adjust the phase difference between S1 and S2");
    getView().getConfigurableElement("simPanel");
    // This is a toggle button, so imageOn and imageOff give its two states the play and pause
    // icons.
    getView().getConfigurableElement("playPauseButton").setProperty("tooltip","play/pause simulation").setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif").setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif");
    getView().getConfigurableElement("FWDButton").setProperty("image","/org/opensourcephysics/resources/controls/images/stepforward.gif").setProperty("tooltip","run simulation forward 1 step");
    getView().getConfigurableElement("resetButton").setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif").setProperty("tooltip","reset simulation");
    getView().getConfigurableElement("debugField").setProperty("format","0.0").setProperty("size","50,30");
    super.setViewLocale();
  }
 
  @Override
  public LauncherApplet initEmersion() {
    LauncherApplet applet = super.initEmersion();
    if(applet==null)
      return null;
 
    // A MoodleConnection is created only when all six applet parameters are non-null; if any one
    // is missing, eMersion is left as it was.
    if(applet.getParameter("moodle_upload_file")!=null &&
        applet.getParameter("ejsapp_id")!=null &&
        applet.getParameter("user_id")!=null &&
        applet.getParameter("context_id")!=null &&
        applet.getParameter("language")!=null &&
        applet.getParameter("username")!=null){
      eMersion = new MoodleConnection(applet,this);
    }
    return applet;
  }
}
