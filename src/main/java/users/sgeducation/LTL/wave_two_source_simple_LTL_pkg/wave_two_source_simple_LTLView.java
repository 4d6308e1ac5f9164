/*
 * Binds a two-source wave display to its model object. The constructor links the two, builds every
 * window, drawing and Swing element on the event thread, and then registers one listener per model
 * variable. Values travel by name in both directions: propagateValues pushes model fields out to
 * the elements, and read(String) copies one edited value back into the matching model field. One
 * boolean flag per variable is shared by propagateValues, read, blockVariable and reset, so a
 * variable frozen by blockVariable is not overwritten by a push until read or reset sets its flag
 * again. reset restores fixed element properties, reopens every flag and then hands over to the
 * superclass.
 */
package users.sgeducation.LTL.wave_two_source_simple_LTL_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlTrace;
import org.colos.ejs.library.control.drawables.ControlScalarField;
import org.colos.ejs.library.control.drawables.Plot2DWrapper;
import org.colos.ejs.library.control.drawing2d.ControlArrow2D;
import org.colos.ejs.library.control.drawing2d.ControlGroup2D;
import org.colos.ejs.library.control.drawing2d.ControlSegment2D;
import org.colos.ejs.library.control.drawing2d.ControlShape2D;
import org.colos.ejs.library.control.drawing2d.ControlShapeSet2D;
import org.colos.ejs.library.control.drawing2d.ControlText2D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBox;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlRadioButton;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.displayejs.InteractiveTrace;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.ElementArrow;
import org.opensourcephysics.drawing2d.ElementSegment;
import org.opensourcephysics.drawing2d.ElementShape;
import org.opensourcephysics.drawing2d.ElementText;
import org.opensourcephysics.drawing2d.Group;
import org.opensourcephysics.drawing2d.PlottingPanel2D;
import org.opensourcephysics.drawing2d.Set;

/**
 * This class is the generated view for a simulation
 */
class wave_two_source_simple_LTLView extends EjsControl implements View {
  /**
   * Simulation passed to the constructor. propagateValues asks it for its playing and paused state
   * on every call, and the constructor registers it as the target named _simulation.
   */
  private wave_two_source_simple_LTLSimulation _simulation;
  /**
   * Model obtained by casting simulation.getModel(). read writes its fields, propagateValues reads
   * them, and the constructor stores this view in the model's _view field, so each side holds a
   * reference to the other. A model of any other class makes that cast throw ClassCastException
   * during construction.
   */
  private wave_two_source_simple_LTL _model;

  // ----------------------------------------
  // Variables
  // ----------------------------------------

  // Control elements
  public Component drawingFrame;
  /**
   * The public element fields, from drawingFrame onward, hold the concrete objects returned by
   * getObject() in createControl and createControl50, each cast to the type its control wraps.
   * They stay null until that creation has run, which the constructor does before it registers
   * listeners, so code that reads them earlier sees null.
   */
  public JPanel wavePanel;
  public JPanel intensityPanel2;
  /**
   * Main square drawing area. Every element from resultantScalarField through RESET names it as
   * parent, either directly or through one of its groups, so all of them share its bounds
   * xmin..xmax and ymin..ymax.
   */
  public DrawingPanel2D rippleTank;
  /**
   * Draws the zsum grid in 255 grayscale levels over the same four bounds as rippleTank, so grid
   * cells map onto tank coordinates. It is visible only while showintensity is true.
   */
  public Plot2DWrapper resultantScalarField;
  /**
   * Groups the screen segment with its label and arrow. The group has no visibility binding of its
   * own, so screenText and screenArrow each decide their visibility through a model method.
   */
  public Group screengroup;
  public ElementSegment screen;
  public ElementText screenText;
  public ElementArrow screenArrow;
  /**
   * This group's visibility follows S1visible, which hides source1 and S1Text together. S1trace is
   * tied to the same variable, so the plot of source 1 disappears along with its marker.
   */
  public Group S1group;
  public ElementShape source1;
  public ElementText S1Text;
  /**
   * Mirrors S1group for the second source. It is tied to S2visible, which also hides S2trace.
   */
  public Group S2group;
  public ElementShape source2;
  public ElementText S2Text;
  /**
   * Holds the two sets of concentric wavefronts. It has no visibility binding, because each set is
   * tied to showWaveFront itself.
   */
  public Group wavefrontgroup;
  public Set S1wavefronts;
  public Set S2wavefronts;
  /**
   * Visible only while showwave is true, the variable showWaveCheckBox edits. Each of its two sets
   * draws waveN shapes.
   */
  public Group waveGroup;
  public Set wave1shapeSet;
  public Set wave2shapeSet;
  /**
   * Visible only while measureDist is true. It contains the draggable marker P, its label, and the
   * two segments drawn from each source toward it.
   */
  public Group Pgroup;
  public ElementShape P;
  public ElementText Ptext;
  public ElementSegment S1P;
  public ElementSegment S2P;
  /**
   * Text element placed at the origin with width range. A model method decides when it is shown.
   */
  public ElementText RESET;
  /**
   * Narrow strip beside rippleTank that draws the intensity grid. intensityAve is its twin for
   * intMax, and both are shown only while allowmeasureDist is true.
   */
  public DrawingPanel2D intensity;
  public Plot2DWrapper intensityScalarField;
  public ElementText intensityText;
  public ElementText intensityText2;
  public DrawingPanel2D intensityAve;
  public Plot2DWrapper intensityAveScalarField;
  public ElementText intensityAveText;
  public ElementText intensityAveText2;
  /**
   * Panel of eight number fields, shown only while measureDist is true. Which row a field lands in
   * depends on the order in which createControl adds it.
   */
  public JPanel pathDiffPanel;
  public JTextField sourceWidthField;
  public JTextField S1Pfield;
  public JTextField S2Pfield;
  public JTextField pathDiffField;
  public JTextField sourceWidthField2;
  public JTextField S1Pfield2;
  public JTextField S2Pfield2;
  public JTextField pathDiffField2;
  /**
   * East column of the frame, stacking the two time plots vertically.
   */
  public JPanel graphPanel;
  public PlottingPanel2D sourcesPlottingPanel;
  public InteractiveTrace S1trace;
  public InteractiveTrace S2trace;
  /**
   * Second plot, shown only while measureDist is true, with traces for S1Disp, S2Disp and rDisp.
   */
  public PlottingPanel2D pointPplottingPanel;
  public InteractiveTrace S1Ptrace;
  public InteractiveTrace S2Ptrace;
  public InteractiveTrace resultantDisplacementTrace;
  /**
   * South strip of the frame. It holds the source, phase, option, S1, S2 and simulation panels in
   * flow order, plus the phase slider and debug field.
   */
  public JPanel buttonsPanel;
  public JPanel sourcesPanel;
  /**
   * Three radio buttons bound to bothsources, onesource1 and onesource2. Each one runs its own
   * model action when switched on.
   */
  public JRadioButton twosourcesRadioButton;
  public JRadioButton source1RadioButton;
  public JRadioButton source2RadioButton;
  public JPanel phasePanel;
  /**
   * These phase buttons carry no variable binding, only an initial selection and a model action.
   * The model learns which one is on only through those actions.
   */
  public JRadioButton inPhaseRadioButton;
  public JRadioButton antiPhaseRadioButton;
  public JRadioButton Phase90RadioButton;
  public JLabel phase90Label;
  public JPanel optionPanel;
  /**
   * Enabled through a model method and visible only while allowmeasureDist is true.
   */
  public JCheckBox measureDistCheckBox;
  public JCheckBox showWaveCheckBox;
  public JCheckBox showWaveFrontCheckBox;
  /**
   * Bound to showintensity, the same variable that shows resultantScalarField. Checking it shows
   * that field and unchecking it hides the field.
   */
  public JCheckBox hideIntensityCheckBox;
  /**
   * Edits coherence, while its own visibility follows the separate variable coherenceCheckBox.
   * Setting coherence true reveals lambda2field and S2FreqSlider.
   */
  public JCheckBox coherenceCheckBox;
  public JPanel S1panel;
  /**
   * Slider bound to lambda over 0.1 to 0.5. With 9 ticks the steps are (0.5 - 0.1) / 8 = 0.05,
   * giving 0.10, 0.15, and so on up to 0.50.
   */
  public JSliderDouble S1lambdaSlider;
  public JTextField S1FreqField;
  public JPanel S2panel;
  /**
   * Read-only display of lambda2. It is visible, together with S2FreqSlider, only while coherence
   * is true.
   */
  public JTextField lambda2field;
  public JSliderDouble S2FreqSlider;
  /**
   * Bound to phaseDeg and created hidden. reset hides it again.
   */
  public JSliderDouble phaseSlider;
  public JPanel simPanel;
  /**
   * Two-state button tied to _isPaused rather than to any model field.
   */
  public JButton playPauseButton;
  /**
   * Step button, created hidden and hidden again by reset.
   */
  public JButton FWDButton;
  public JButton resetButton;
  /**
   * Hidden, read-only field bound to count.
   */
  public JTextField debugField;

  // Other variables
  private boolean __range_canBeChanged__ = true;
  /**
   * There is one flag per listened variable, matched by the name between the underscores; the flag
   * for range sits just above. True lets propagateValues push that variable. blockVariable clears
   * it, read sets it again after copying the edited value in, and reset sets every flag. All flags
   * start true, so the first pushes carry every model value.
   */
  private boolean __xmin_canBeChanged__ = true;
  private boolean __xmax_canBeChanged__ = true;
  private boolean __ymin_canBeChanged__ = true;
  private boolean __ymax_canBeChanged__ = true;
  private boolean __size_canBeChanged__ = true;
  private boolean __t_canBeChanged__ = true;
  private boolean __dt_canBeChanged__ = true;
  private boolean __i_canBeChanged__ = true;
  private boolean __j_canBeChanged__ = true;
  private boolean __graphPts_canBeChanged__ = true;
  private boolean __lambda_canBeChanged__ = true;
  private boolean __lambda2_canBeChanged__ = true;
  private boolean __k_canBeChanged__ = true;
  private boolean __k2_canBeChanged__ = true;
  private boolean __f_canBeChanged__ = true;
  private boolean __f2_canBeChanged__ = true;
  private boolean __omega_canBeChanged__ = true;
  private boolean __omega2_canBeChanged__ = true;
  private boolean __v_canBeChanged__ = true;
  private boolean __phase_canBeChanged__ = true;
  private boolean __phaseDeg_canBeChanged__ = true;
  private boolean __xs1_canBeChanged__ = true;
  private boolean __ys1_canBeChanged__ = true;
  private boolean __xs2_canBeChanged__ = true;
  private boolean __ys2_canBeChanged__ = true;
  private boolean __a_canBeChanged__ = true;
  /**
   * coherenceCheckBox and coherence are separate variables with separate flags. Freezing one
   * leaves pushes of the other running.
   */
  private boolean __coherenceCheckBox_canBeChanged__ = true;
  private boolean __coherence_canBeChanged__ = true;
  private boolean __S1visible_canBeChanged__ = true;
  private boolean __S2visible_canBeChanged__ = true;
  private boolean __inphase_canBeChanged__ = true;
  private boolean __antiphase_canBeChanged__ = true;
  private boolean __phase90_canBeChanged__ = true;
  private boolean __n_canBeChanged__ = true;
  private boolean __nint_canBeChanged__ = true;
  private boolean __bothsources_canBeChanged__ = true;
  private boolean __onesource1_canBeChanged__ = true;
  private boolean __onesource2_canBeChanged__ = true;
  /**
   * x and y are arrays, so read fills them element by element instead of replacing them. The same
   * holds for diameter, wfv, diameter2, wfv2 and the eight wave arrays below.
   */
  private boolean __x_canBeChanged__ = true;
  private boolean __y_canBeChanged__ = true;
  private boolean __dx_canBeChanged__ = true;
  private boolean __dy_canBeChanged__ = true;
  private boolean __d1_canBeChanged__ = true;
  private boolean __d2_canBeChanged__ = true;
  private boolean __a1_canBeChanged__ = true;
  private boolean __a2_canBeChanged__ = true;
  /**
   * zsum, intensity and intMax are two-dimensional arrays, which read copies row by row.
   */
  private boolean __zsum_canBeChanged__ = true;
  private boolean __intensity_canBeChanged__ = true;
  private boolean __intMax_canBeChanged__ = true;
  private boolean __showintensity_canBeChanged__ = true;
  private boolean __measureDist_canBeChanged__ = true;
  private boolean __allowmeasureDist_canBeChanged__ = true;
  private boolean __xp_canBeChanged__ = true;
  private boolean __yp_canBeChanged__ = true;
  private boolean __L1_canBeChanged__ = true;
  private boolean __L2_canBeChanged__ = true;
  private boolean __S1Disp_canBeChanged__ = true;
  private boolean __S2Disp_canBeChanged__ = true;
  private boolean __rDisp_canBeChanged__ = true;
  private boolean __showWaveFront_canBeChanged__ = true;
  private boolean __wfn_canBeChanged__ = true;
  private boolean __count_canBeChanged__ = true;
  private boolean __diameter_canBeChanged__ = true;
  private boolean __wfv_canBeChanged__ = true;
  private boolean __count2_canBeChanged__ = true;
  private boolean __diameter2_canBeChanged__ = true;
  private boolean __wfv2_canBeChanged__ = true;
  private boolean __showwave_canBeChanged__ = true;
  private boolean __showwaveCheckBox_canBeChanged__ = true;
  private boolean __deltaX_canBeChanged__ = true;
  private boolean __waveN_canBeChanged__ = true;
  private boolean __angle1_canBeChanged__ = true;
  private boolean __angle2_canBeChanged__ = true;
  private boolean __sign1_canBeChanged__ = true;
  private boolean __sign2_canBeChanged__ = true;
  private boolean __cs1_canBeChanged__ = true;
  private boolean __sc1_canBeChanged__ = true;
  private boolean __cs2_canBeChanged__ = true;
  private boolean __sc2_canBeChanged__ = true;
  private boolean __wave1x_canBeChanged__ = true;
  private boolean __wave1y_canBeChanged__ = true;
  private boolean __wave1xTransform_canBeChanged__ = true;
  private boolean __wave1yTransform_canBeChanged__ = true;
  private boolean __wave2x_canBeChanged__ = true;
  private boolean __wave2y_canBeChanged__ = true;
  private boolean __wave2xTransform_canBeChanged__ = true;
  private boolean __wave2yTransform_canBeChanged__ = true;
  private boolean __theta1_canBeChanged__ = true;

  // ----------------------------------------
  // Constructor
  // ----------------------------------------

  public wave_two_source_simple_LTLView(wave_two_source_simple_LTLSimulation simulation, String _name, Frame _frame) {
    // The superclass receives the simulation, name and frame before this object stores anything of
    // its own.
    super(simulation,_name,_frame);
    _simulation = simulation;
    _model = (wave_two_source_simple_LTL) simulation.getModel();
    _model._view = this; // Connect to the model view
    addTarget("_simulation",_simulation); // Let ``this'' have ``_simulation'' as a target
    addTarget("_model",_model); // Let ``this'' have ``_model'' as a target
    // The model is reset before initialize and before any element exists. It therefore already
    // holds reset values when update first runs.
    _model._resetModel();
    initialize();
    // Turned off here and on again only after the second update. Both updates made during
    // construction therefore run with it off.
    setUpdateSimulation(false);
    try {
      // The codebase comes from the jnlp.codebase system property. When the property is unset, new
      // URL(null) throws, and a malformed value throws too. Either exception is swallowed, which
      // leaves no user codebase set and lets construction go on.
      setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
    } catch(Exception exc) { };
    // This first update runs before createControl, so no elements exist yet to receive values.
    update();
    // Element creation touches Swing components. It runs directly when this thread is already the
    // event dispatch thread and is handed to that thread otherwise.
    if (SwingUtilities.isEventDispatchThread()) createControl();
    else {
      try {
        // invokeAndWait blocks until createControl returns on the event thread. An exception
        // thrown inside it, or an interrupt while waiting, is only printed and construction
        // continues. Any element field not reached by then stays null.
        SwingUtilities.invokeAndWait(new Runnable() {
          public void run() {
            // The qualified this names the enclosing view; a bare this here would be the Runnable.
            wave_two_source_simple_LTLView.this.createControl();
          }
        });
      } catch(InvocationTargetException exc) { exc.printStackTrace();
      } catch(InterruptedException exc) { exc.printStackTrace(); }
    }
    addElementsMenuEntries();
    // This second update is the first one made with every element in place.
    update();
    setUpdateSimulation(true);
    // One listener per variable name, in the same order as the flags and as the branches of read,
    // propagateValues and blockVariable. read ignores names it has no branch for, so a listener
    // added here without a matching read branch would never reach the model.
    addListener("range");
    addListener("xmin");
    addListener("xmax");
    addListener("ymin");
    addListener("ymax");
    addListener("size");
    addListener("t");
    addListener("dt");
    addListener("i");
    addListener("j");
    addListener("graphPts");
    addListener("lambda");
    addListener("lambda2");
    addListener("k");
    addListener("k2");
    addListener("f");
    addListener("f2");
    addListener("omega");
    addListener("omega2");
    addListener("v");
    addListener("phase");
    addListener("phaseDeg");
    addListener("xs1");
    addListener("ys1");
    addListener("xs2");
    addListener("ys2");
    addListener("a");
    addListener("coherenceCheckBox");
    addListener("coherence");
    addListener("S1visible");
    addListener("S2visible");
    addListener("inphase");
    addListener("antiphase");
    addListener("phase90");
    addListener("n");
    addListener("nint");
    addListener("bothsources");
    addListener("onesource1");
    addListener("onesource2");
    addListener("x");
    addListener("y");
    addListener("dx");
    addListener("dy");
    addListener("d1");
    addListener("d2");
    addListener("a1");
    addListener("a2");
    // zsum, intensity and intMax feed the three scalar fields: resultantScalarField,
    // intensityScalarField and intensityAveScalarField.
    addListener("zsum");
    addListener("intensity");
    addListener("intMax");
    addListener("showintensity");
    addListener("measureDist");
    addListener("allowmeasureDist");
    addListener("xp");
    addListener("yp");
    addListener("L1");
    addListener("L2");
    addListener("S1Disp");
    addListener("S2Disp");
    addListener("rDisp");
    addListener("showWaveFront");
    addListener("wfn");
    addListener("count");
    addListener("diameter");
    addListener("wfv");
    addListener("count2");
    addListener("diameter2");
    addListener("wfv2");
    addListener("showwave");
    addListener("showwaveCheckBox");
    addListener("deltaX");
    addListener("waveN");
    addListener("angle1");
    addListener("angle2");
    addListener("sign1");
    addListener("sign2");
    addListener("cs1");
    addListener("sc1");
    addListener("cs2");
    addListener("sc2");
    addListener("wave1x");
    addListener("wave1y");
    addListener("wave1xTransform");
    addListener("wave1yTransform");
    addListener("wave2x");
    addListener("wave2y");
    addListener("wave2xTransform");
    addListener("wave2yTransform");
    // theta1 closes the list. A new variable needs a listener here, a flag, a branch in each of
    // read, propagateValues and blockVariable, and a line in reset. Without the reset line, a
    // variable blocked at the time of a reset would keep its flag false afterwards.
    addListener("theta1");
  }

  // ----------------------------------------
  // Read/Write data
  // ----------------------------------------

  public void read() {
  }

  /**
   * Copies the current control value named _name into the model field of the same name, then sets
   * that variable's flag true so that later propagateValues calls push it again. Every branch uses
   * a literal equals test, so a null or unknown name matches nothing and leaves both model and
   * flags unchanged. The branches are independent ifs, but the names are all distinct, so at most
   * one of them runs.
   */
  public void read(String _name) {
    if ("range".equals(_name)) {
      _model.range  = getDouble("range");
      __range_canBeChanged__ = true;
    }
    if ("xmin".equals(_name)) {
      _model.xmin  = getDouble("xmin");
      __xmin_canBeChanged__ = true;
    }
    if ("xmax".equals(_name)) {
      _model.xmax  = getDouble("xmax");
      __xmax_canBeChanged__ = true;
    }
    if ("ymin".equals(_name)) {
      _model.ymin  = getDouble("ymin");
      __ymin_canBeChanged__ = true;
    }
    if ("ymax".equals(_name)) {
      _model.ymax  = getDouble("ymax");
      __ymax_canBeChanged__ = true;
    }
    if ("size".equals(_name)) {
      _model.size  = getDouble("size");
      __size_canBeChanged__ = true;
    }
    if ("t".equals(_name)) {
      _model.t  = getDouble("t");
      __t_canBeChanged__ = true;
    }
    if ("dt".equals(_name)) {
      _model.dt  = getDouble("dt");
      __dt_canBeChanged__ = true;
    }
    // i, j, graphPts, n, nint, wfn, count, count2 and waveN are read with getInt. Every other
    // scalar uses getDouble or getBoolean to match the type of its model field.
    if ("i".equals(_name)) {
      _model.i  = getInt("i");
      __i_canBeChanged__ = true;
    }
    if ("j".equals(_name)) {
      _model.j  = getInt("j");
      __j_canBeChanged__ = true;
    }
    if ("graphPts".equals(_name)) {
      _model.graphPts  = getInt("graphPts");
      __graphPts_canBeChanged__ = true;
    }
    if ("lambda".equals(_name)) {
      _model.lambda  = getDouble("lambda");
      __lambda_canBeChanged__ = true;
    }
    if ("lambda2".equals(_name)) {
      _model.lambda2  = getDouble("lambda2");
      __lambda2_canBeChanged__ = true;
    }
    if ("k".equals(_name)) {
      _model.k  = getDouble("k");
      __k_canBeChanged__ = true;
    }
    if ("k2".equals(_name)) {
      _model.k2  = getDouble("k2");
      __k2_canBeChanged__ = true;
    }
    if ("f".equals(_name)) {
      _model.f  = getDouble("f");
      __f_canBeChanged__ = true;
    }
    if ("f2".equals(_name)) {
      _model.f2  = getDouble("f2");
      __f2_canBeChanged__ = true;
    }
    if ("omega".equals(_name)) {
      _model.omega  = getDouble("omega");
      __omega_canBeChanged__ = true;
    }
    if ("omega2".equals(_name)) {
      _model.omega2  = getDouble("omega2");
      __omega2_canBeChanged__ = true;
    }
    if ("v".equals(_name)) {
      _model.v  = getDouble("v");
      __v_canBeChanged__ = true;
    }
    if ("phase".equals(_name)) {
      _model.phase  = getDouble("phase");
      __phase_canBeChanged__ = true;
    }
    if ("phaseDeg".equals(_name)) {
      _model.phaseDeg  = getDouble("phaseDeg");
      __phaseDeg_canBeChanged__ = true;
    }
    if ("xs1".equals(_name)) {
      _model.xs1  = getDouble("xs1");
      __xs1_canBeChanged__ = true;
    }
    if ("ys1".equals(_name)) {
      _model.ys1  = getDouble("ys1");
      __ys1_canBeChanged__ = true;
    }
    if ("xs2".equals(_name)) {
      _model.xs2  = getDouble("xs2");
      __xs2_canBeChanged__ = true;
    }
    if ("ys2".equals(_name)) {
      _model.ys2  = getDouble("ys2");
      __ys2_canBeChanged__ = true;
    }
    if ("a".equals(_name)) {
      _model.a  = getDouble("a");
      __a_canBeChanged__ = true;
    }
    // coherenceCheckBox and coherence are both read with getBoolean, each into its own model
    // field.
    if ("coherenceCheckBox".equals(_name)) {
      _model.coherenceCheckBox  = getBoolean("coherenceCheckBox");
      __coherenceCheckBox_canBeChanged__ = true;
    }
    if ("coherence".equals(_name)) {
      _model.coherence  = getBoolean("coherence");
      __coherence_canBeChanged__ = true;
    }
    if ("S1visible".equals(_name)) {
      _model.S1visible  = getBoolean("S1visible");
      __S1visible_canBeChanged__ = true;
    }
    if ("S2visible".equals(_name)) {
      _model.S2visible  = getBoolean("S2visible");
      __S2visible_canBeChanged__ = true;
    }
    if ("inphase".equals(_name)) {
      _model.inphase  = getBoolean("inphase");
      __inphase_canBeChanged__ = true;
    }
    if ("antiphase".equals(_name)) {
      _model.antiphase  = getBoolean("antiphase");
      __antiphase_canBeChanged__ = true;
    }
    if ("phase90".equals(_name)) {
      _model.phase90  = getBoolean("phase90");
      __phase90_canBeChanged__ = true;
    }
    if ("n".equals(_name)) {
      _model.n  = getInt("n");
      __n_canBeChanged__ = true;
    }
    if ("nint".equals(_name)) {
      _model.nint  = getInt("nint");
      __nint_canBeChanged__ = true;
    }
    if ("bothsources".equals(_name)) {
      _model.bothsources  = getBoolean("bothsources");
      __bothsources_canBeChanged__ = true;
    }
    if ("onesource1".equals(_name)) {
      _model.onesource1  = getBoolean("onesource1");
      __onesource1_canBeChanged__ = true;
    }
    if ("onesource2".equals(_name)) {
      _model.onesource2  = getBoolean("onesource2");
      __onesource2_canBeChanged__ = true;
    }
    // Arrays keep their identity: only the overlapping prefix of the model array is overwritten.
    // With 5 incoming values and a model length of 3, matMinSize becomes 3 and the last two values
    // are dropped. With 3 incoming and 5 in the model, indices 3 and 4 keep their old values.
    if ("x".equals(_name)) {
      // The stored value must be a double[]. Any other type makes this cast throw
      // ClassCastException before the model is touched.
      double[] auxValue = (double[]) getValue("x").getObject();
      int matMinSize = auxValue.length;
      if (matMinSize > _model.x.length) matMinSize = _model.x.length;
      for (int i=0; i<matMinSize; i++) _model.x[i] = auxValue[i];
      __x_canBeChanged__ = true;
    }
    if ("y".equals(_name)) {
      double[] auxValue = (double[]) getValue("y").getObject();
      int matMinSize = auxValue.length;
      if (matMinSize > _model.y.length) matMinSize = _model.y.length;
      for (int i=0; i<matMinSize; i++) _model.y[i] = auxValue[i];
      __y_canBeChanged__ = true;
    }
    if ("dx".equals(_name)) {
      _model.dx  = getDouble("dx");
      __dx_canBeChanged__ = true;
    }
    if ("dy".equals(_name)) {
      _model.dy  = getDouble("dy");
      __dy_canBeChanged__ = true;
    }
    if ("d1".equals(_name)) {
      _model.d1  = getDouble("d1");
      __d1_canBeChanged__ = true;
    }
    if ("d2".equals(_name)) {
      _model.d2  = getDouble("d2");
      __d2_canBeChanged__ = true;
    }
    if ("a1".equals(_name)) {
      _model.a1  = getDouble("a1");
      __a1_canBeChanged__ = true;
    }
    if ("a2".equals(_name)) {
      _model.a2  = getDouble("a2");
      __a2_canBeChanged__ = true;
    }
    // Two-level copy. Rows are taken up to the shorter outer length, then each row up to the
    // shorter inner length, so ragged rows are handled one at a time. A 4 by 6 incoming grid
    // copied into a 3 by 5 model grid fills rows 0 to 2 with five values each and leaves every
    // other cell unchanged.
    if ("zsum".equals(_name)) {
      double[][] auxValue = (double[][]) getValue("zsum").getObject();
      int matMinSize = auxValue.length;
      if (matMinSize > _model.zsum.length) matMinSize = _model.zsum.length;
      for (int i=0; i<matMinSize; i++) {
        // The length is taken per row, because rows in either grid may differ in length.
        int matMinSize_1 = auxValue[i].length;
        if (matMinSize_1 > _model.zsum[i].length) matMinSize_1 = _model.zsum[i].length;
        for (int i_1=0; i_1<matMinSize_1; i_1++) _model.zsum[i][i_1] = auxValue[i][i_1];
      }
      __zsum_canBeChanged__ = true;
    }
    // Same row-by-row copy as for zsum, here into the intensity grid drawn by
    // intensityScalarField.
    if ("intensity".equals(_name)) {
      double[][] auxValue = (double[][]) getValue("intensity").getObject();
      int matMinSize = auxValue.length;
      if (matMinSize > _model.intensity.length) matMinSize = _model.intensity.length;
      for (int i=0; i<matMinSize; i++) {
        int matMinSize_1 = auxValue[i].length;
        if (matMinSize_1 > _model.intensity[i].length) matMinSize_1 = _model.intensity[i].length;
        for (int i_1=0; i_1<matMinSize_1; i_1++) _model.intensity[i][i_1] = auxValue[i][i_1];
      }
      __intensity_canBeChanged__ = true;
    }
    // Same copy again, for intMax, the grid drawn by intensityAveScalarField.
    if ("intMax".equals(_name)) {
      double[][] auxValue = (double[][]) getValue("intMax").getObject();
      int matMinSize = auxValue.length;
      if (matMinSize > _model.intMax.length) matMinSize = _model.intMax.length;
      for (int i=0; i<matMinSize; i++) {
        int matMinSize_1 = auxValue[i].length;
        if (matMinSize_1 > _model.intMax[i].length) matMinSize_1 = _model.intMax[i].length;
        for (int i_1=0; i_1<matMinSize_1; i_1++) _model.intMax[i][i_1] = auxValue[i][i_1];
      }
      __intMax_canBeChanged__ = true;
    }
    if ("showintensity".equals(_name)) {
      _model.showintensity  = getBoolean("showintensity");
      __showintensity_canBeChanged__ = true;
    }
    if ("measureDist".equals(_name)) {
      _model.measureDist  = getBoolean("measureDist");
      __measureDist_canBeChanged__ = true;
    }
    if ("allowmeasureDist".equals(_name)) {
      _model.allowmeasureDist  = getBoolean("allowmeasureDist");
      __allowmeasureDist_canBeChanged__ = true;
    }
    if ("xp".equals(_name)) {
      _model.xp  = getDouble("xp");
      __xp_canBeChanged__ = true;
    }
    if ("yp".equals(_name)) {
      _model.yp  = getDouble("yp");
      __yp_canBeChanged__ = true;
    }
    if ("L1".equals(_name)) {
      _model.L1  = getDouble("L1");
      __L1_canBeChanged__ = true;
    }
    if ("L2".equals(_name)) {
      _model.L2  = getDouble("L2");
      __L2_canBeChanged__ = true;
    }
    if ("S1Disp".equals(_name)) {
      _model.S1Disp  = getDouble("S1Disp");
      __S1Disp_canBeChanged__ = true;
    }
    if ("S2Disp".equals(_name)) {
      _model.S2Disp  = getDouble("S2Disp");
      __S2Disp_canBeChanged__ = true;
    }
    if ("rDisp".equals(_name)) {
      _model.rDisp  = getDouble("rDisp");
      __rDisp_canBeChanged__ = true;
    }
    if ("showWaveFront".equals(_name)) {
      _model.showWaveFront  = getBoolean("showWaveFront");
      __showWaveFront_canBeChanged__ = true;
    }
    if ("wfn".equals(_name)) {
      _model.wfn  = getInt("wfn");
      __wfn_canBeChanged__ = true;
    }
    if ("count".equals(_name)) {
      _model.count  = getInt("count");
      __count_canBeChanged__ = true;
    }
    // diameter supplies the sizes of the S1wavefronts shapes. Copying only a prefix keeps the
    // array object the model already holds.
    if ("diameter".equals(_name)) {
      double[] auxValue = (double[]) getValue("diameter").getObject();
      int matMinSize = auxValue.length;
      if (matMinSize > _model.diameter.length) matMinSize = _model.diameter.length;
      for (int i=0; i<matMinSize; i++) _model.diameter[i] = auxValue[i];
      __diameter_canBeChanged__ = true;
    }
    if ("wfv".equals(_name)) {
      double[] auxValue = (double[]) getValue("wfv").getObject();
      int matMinSize = auxValue.length;
      if (matMinSize > _model.wfv.length) matMinSize = _model.wfv.length;
      for (int i=0; i<matMinSize; i++) _model.wfv[i] = auxValue[i];
      __wfv_canBeChanged__ = true;
    }
    if ("count2".equals(_name)) {
      _model.count2  = getInt("count2");
      __count2_canBeChanged__ = true;
    }
    // diameter2 does the same for the S2wavefronts shapes.
    if ("diameter2".equals(_name)) {
      double[] auxValue = (double[]) getValue("diameter2").getObject();
      int matMinSize = auxValue.length;
      if (matMinSize > _model.diameter2.length) matMinSize = _model.diameter2.length;
      for (int i=0; i<matMinSize; i++) _model.diameter2[i] = auxValue[i];
      __diameter2_canBeChanged__ = true;
    }
    if ("wfv2".equals(_name)) {
      double[] auxValue = (double[]) getValue("wfv2").getObject();
      int matMinSize = auxValue.length;
      if (matMinSize > _model.wfv2.length) matMinSize = _model.wfv2.length;
      for (int i=0; i<matMinSize; i++) _model.wfv2[i] = auxValue[i];
      __wfv2_canBeChanged__ = true;
    }
    if ("showwave".equals(_name)) {
      _model.showwave  = getBoolean("showwave");
      __showwave_canBeChanged__ = true;
    }
    if ("showwaveCheckBox".equals(_name)) {
      _model.showwaveCheckBox  = getBoolean("showwaveCheckBox");
      __showwaveCheckBox_canBeChanged__ = true;
    }
    if ("deltaX".equals(_name)) {
      _model.deltaX  = getDouble("deltaX");
      __deltaX_canBeChanged__ = true;
    }
    if ("waveN".equals(_name)) {
      _model.waveN  = getInt("waveN");
      __waveN_canBeChanged__ = true;
    }
    if ("angle1".equals(_name)) {
      _model.angle1  = getDouble("angle1");
      __angle1_canBeChanged__ = true;
    }
    if ("angle2".equals(_name)) {
      _model.angle2  = getDouble("angle2");
      __angle2_canBeChanged__ = true;
    }
    if ("sign1".equals(_name)) {
      _model.sign1  = getDouble("sign1");
      __sign1_canBeChanged__ = true;
    }
    if ("sign2".equals(_name)) {
      _model.sign2  = getDouble("sign2");
      __sign2_canBeChanged__ = true;
    }
    if ("cs1".equals(_name)) {
      _model.cs1  = getDouble("cs1");
      __cs1_canBeChanged__ = true;
    }
    if ("sc1".equals(_name)) {
      _model.sc1  = getDouble("sc1");
      __sc1_canBeChanged__ = true;
    }
    if ("cs2".equals(_name)) {
      _model.cs2  = getDouble("cs2");
      __cs2_canBeChanged__ = true;
    }
    if ("sc2".equals(_name)) {
      _model.sc2  = getDouble("sc2");
      __sc2_canBeChanged__ = true;
    }
    // wave1x and wave1y are copied here, but the drawn positions of wave1shapeSet come from
    // wave1xTransform and wave1yTransform below.
    if ("wave1x".equals(_name)) {
      double[] auxValue = (double[]) getValue("wave1x").getObject();
      int matMinSize = auxValue.length;
      if (matMinSize > _model.wave1x.length) matMinSize = _model.wave1x.length;
      for (int i=0; i<matMinSize; i++) _model.wave1x[i] = auxValue[i];
      __wave1x_canBeChanged__ = true;
    }
    if ("wave1y".equals(_name)) {
      double[] auxValue = (double[]) getValue("wave1y").getObject();
      int matMinSize = auxValue.length;
      if (matMinSize > _model.wave1y.length) matMinSize = _model.wave1y.length;
      for (int i=0; i<matMinSize; i++) _model.wave1y[i] = auxValue[i];
      __wave1y_canBeChanged__ = true;
    }
    // wave1xTransform and wave1yTransform supply the x and y of each wave1shapeSet shape.
    if ("wave1xTransform".equals(_name)) {
      double[] auxValue = (double[]) getValue("wave1xTransform").getObject();
      int matMinSize = auxValue.length;
      if (matMinSize > _model.wave1xTransform.length) matMinSize = _model.wave1xTransform.length;
      for (int i=0; i<matMinSize; i++) _model.wave1xTransform[i] = auxValue[i];
      __wave1xTransform_canBeChanged__ = true;
    }
    if ("wave1yTransform".equals(_name)) {
      double[] auxValue = (double[]) getValue("wave1yTransform").getObject();
      int matMinSize = auxValue.length;
      if (matMinSize > _model.wave1yTransform.length) matMinSize = _model.wave1yTransform.length;
      for (int i=0; i<matMinSize; i++) _model.wave1yTransform[i] = auxValue[i];
      __wave1yTransform_canBeChanged__ = true;
    }
    if ("wave2x".equals(_name)) {
      double[] auxValue = (double[]) getValue("wave2x").getObject();
      int matMinSize = auxValue.length;
      if (matMinSize > _model.wave2x.length) matMinSize = _model.wave2x.length;
      for (int i=0; i<matMinSize; i++) _model.wave2x[i] = auxValue[i];
      __wave2x_canBeChanged__ = true;
    }
    if ("wave2y".equals(_name)) {
      double[] auxValue = (double[]) getValue("wave2y").getObject();
      int matMinSize = auxValue.length;
      if (matMinSize > _model.wave2y.length) matMinSize = _model.wave2y.length;
      for (int i=0; i<matMinSize; i++) _model.wave2y[i] = auxValue[i];
      __wave2y_canBeChanged__ = true;
    }
    // wave2xTransform and wave2yTransform position the wave2shapeSet shapes.
    if ("wave2xTransform".equals(_name)) {
      double[] auxValue = (double[]) getValue("wave2xTransform").getObject();
      int matMinSize = auxValue.length;
      if (matMinSize > _model.wave2xTransform.length) matMinSize = _model.wave2xTransform.length;
      for (int i=0; i<matMinSize; i++) _model.wave2xTransform[i] = auxValue[i];
      __wave2xTransform_canBeChanged__ = true;
    }
    if ("wave2yTransform".equals(_name)) {
      double[] auxValue = (double[]) getValue("wave2yTransform").getObject();
      int matMinSize = auxValue.length;
      if (matMinSize > _model.wave2yTransform.length) matMinSize = _model.wave2yTransform.length;
      for (int i=0; i<matMinSize; i++) _model.wave2yTransform[i] = auxValue[i];
      __wave2yTransform_canBeChanged__ = true;
    }
    if ("theta1".equals(_name)) {
      _model.theta1  = getDouble("theta1");
      __theta1_canBeChanged__ = true;
    }
  }

  /**
   * Pushes model values out for every variable whose flag is true and skips the frozen ones. A
   * frozen variable's element keeps what it already shows until read or reset sets the flag again.
   * Array variables are passed as the model's own array references.
   */
  public void propagateValues() {
    // _isPlaying and _isPaused have no flags and are sent on every call. playPauseButton is bound
    // to _isPaused, so the button tracks the simulation's state.
    setValue("_isPlaying",_simulation.isPlaying());
    setValue("_isPaused",_simulation.isPaused());
    // Pushes run in the same order as the listeners, and each one is skipped while its variable is
    // frozen.
    if (__range_canBeChanged__) {
      setValue("range",_model.range);
    }
    if (__xmin_canBeChanged__) {
      setValue("xmin",_model.xmin);
    }
    if (__xmax_canBeChanged__) {
      setValue("xmax",_model.xmax);
    }
    if (__ymin_canBeChanged__) {
      setValue("ymin",_model.ymin);
    }
    if (__ymax_canBeChanged__) {
      setValue("ymax",_model.ymax);
    }
    if (__size_canBeChanged__) {
      setValue("size",_model.size);
    }
    if (__t_canBeChanged__) {
      setValue("t",_model.t);
    }
    if (__dt_canBeChanged__) {
      setValue("dt",_model.dt);
    }
    if (__i_canBeChanged__) {
      setValue("i",_model.i);
    }
    if (__j_canBeChanged__) {
      setValue("j",_model.j);
    }
    if (__graphPts_canBeChanged__) {
      setValue("graphPts",_model.graphPts);
    }
    if (__lambda_canBeChanged__) {
      setValue("lambda",_model.lambda);
    }
    if (__lambda2_canBeChanged__) {
      setValue("lambda2",_model.lambda2);
    }
    if (__k_canBeChanged__) {
      setValue("k",_model.k);
    }
    if (__k2_canBeChanged__) {
      setValue("k2",_model.k2);
    }
    if (__f_canBeChanged__) {
      setValue("f",_model.f);
    }
    if (__f2_canBeChanged__) {
      setValue("f2",_model.f2);
    }
    if (__omega_canBeChanged__) {
      setValue("omega",_model.omega);
    }
    if (__omega2_canBeChanged__) {
      setValue("omega2",_model.omega2);
    }
    if (__v_canBeChanged__) {
      setValue("v",_model.v);
    }
    if (__phase_canBeChanged__) {
      setValue("phase",_model.phase);
    }
    if (__phaseDeg_canBeChanged__) {
      setValue("phaseDeg",_model.phaseDeg);
    }
    if (__xs1_canBeChanged__) {
      setValue("xs1",_model.xs1);
    }
    if (__ys1_canBeChanged__) {
      setValue("ys1",_model.ys1);
    }
    if (__xs2_canBeChanged__) {
      setValue("xs2",_model.xs2);
    }
    if (__ys2_canBeChanged__) {
      setValue("ys2",_model.ys2);
    }
    if (__a_canBeChanged__) {
      setValue("a",_model.a);
    }
    // coherenceCheckBox decides whether the checkbox is visible and coherence decides what it
    // shows, so the two are pushed separately.
    if (__coherenceCheckBox_canBeChanged__) {
      setValue("coherenceCheckBox",_model.coherenceCheckBox);
    }
    if (__coherence_canBeChanged__) {
      setValue("coherence",_model.coherence);
    }
    if (__S1visible_canBeChanged__) {
      setValue("S1visible",_model.S1visible);
    }
    if (__S2visible_canBeChanged__) {
      setValue("S2visible",_model.S2visible);
    }
    if (__inphase_canBeChanged__) {
      setValue("inphase",_model.inphase);
    }
    if (__antiphase_canBeChanged__) {
      setValue("antiphase",_model.antiphase);
    }
    if (__phase90_canBeChanged__) {
      setValue("phase90",_model.phase90);
    }
    if (__n_canBeChanged__) {
      setValue("n",_model.n);
    }
    if (__nint_canBeChanged__) {
      setValue("nint",_model.nint);
    }
    if (__bothsources_canBeChanged__) {
      setValue("bothsources",_model.bothsources);
    }
    if (__onesource1_canBeChanged__) {
      setValue("onesource1",_model.onesource1);
    }
    if (__onesource2_canBeChanged__) {
      setValue("onesource2",_model.onesource2);
    }
    // The x array reference goes out even when read copied only a prefix into it.
    if (__x_canBeChanged__) {
      setValue("x",_model.x);
    }
    if (__y_canBeChanged__) {
      setValue("y",_model.y);
    }
    if (__dx_canBeChanged__) {
      setValue("dx",_model.dx);
    }
    if (__dy_canBeChanged__) {
      setValue("dy",_model.dy);
    }
    if (__d1_canBeChanged__) {
      setValue("d1",_model.d1);
    }
    if (__d2_canBeChanged__) {
      setValue("d2",_model.d2);
    }
    if (__a1_canBeChanged__) {
      setValue("a1",_model.a1);
    }
    if (__a2_canBeChanged__) {
      setValue("a2",_model.a2);
    }
    // The three grids are pushed whole, as the model's array references.
    if (__zsum_canBeChanged__) {
      setValue("zsum",_model.zsum);
    }
    if (__intensity_canBeChanged__) {
      setValue("intensity",_model.intensity);
    }
    if (__intMax_canBeChanged__) {
      setValue("intMax",_model.intMax);
    }
    if (__showintensity_canBeChanged__) {
      setValue("showintensity",_model.showintensity);
    }
    if (__measureDist_canBeChanged__) {
      setValue("measureDist",_model.measureDist);
    }
    if (__allowmeasureDist_canBeChanged__) {
      setValue("allowmeasureDist",_model.allowmeasureDist);
    }
    if (__xp_canBeChanged__) {
      setValue("xp",_model.xp);
    }
    if (__yp_canBeChanged__) {
      setValue("yp",_model.yp);
    }
    if (__L1_canBeChanged__) {
      setValue("L1",_model.L1);
    }
    if (__L2_canBeChanged__) {
      setValue("L2",_model.L2);
    }
    if (__S1Disp_canBeChanged__) {
      setValue("S1Disp",_model.S1Disp);
    }
    if (__S2Disp_canBeChanged__) {
      setValue("S2Disp",_model.S2Disp);
    }
    if (__rDisp_canBeChanged__) {
      setValue("rDisp",_model.rDisp);
    }
    if (__showWaveFront_canBeChanged__) {
      setValue("showWaveFront",_model.showWaveFront);
    }
    if (__wfn_canBeChanged__) {
      setValue("wfn",_model.wfn);
    }
    if (__count_canBeChanged__) {
      setValue("count",_model.count);
    }
    // diameter and diameter2 size the shapes in the two wavefront sets.
    if (__diameter_canBeChanged__) {
      setValue("diameter",_model.diameter);
    }
    if (__wfv_canBeChanged__) {
      setValue("wfv",_model.wfv);
    }
    if (__count2_canBeChanged__) {
      setValue("count2",_model.count2);
    }
    if (__diameter2_canBeChanged__) {
      setValue("diameter2",_model.diameter2);
    }
    if (__wfv2_canBeChanged__) {
      setValue("wfv2",_model.wfv2);
    }
    if (__showwave_canBeChanged__) {
      setValue("showwave",_model.showwave);
    }
    if (__showwaveCheckBox_canBeChanged__) {
      setValue("showwaveCheckBox",_model.showwaveCheckBox);
    }
    if (__deltaX_canBeChanged__) {
      setValue("deltaX",_model.deltaX);
    }
    if (__waveN_canBeChanged__) {
      setValue("waveN",_model.waveN);
    }
    if (__angle1_canBeChanged__) {
      setValue("angle1",_model.angle1);
    }
    if (__angle2_canBeChanged__) {
      setValue("angle2",_model.angle2);
    }
    if (__sign1_canBeChanged__) {
      setValue("sign1",_model.sign1);
    }
    if (__sign2_canBeChanged__) {
      setValue("sign2",_model.sign2);
    }
    if (__cs1_canBeChanged__) {
      setValue("cs1",_model.cs1);
    }
    if (__sc1_canBeChanged__) {
      setValue("sc1",_model.sc1);
    }
    if (__cs2_canBeChanged__) {
      setValue("cs2",_model.cs2);
    }
    if (__sc2_canBeChanged__) {
      setValue("sc2",_model.sc2);
    }
    // The four wave1 arrays are pushed, then the four wave2 arrays. Only the Transform arrays are
    // bound to drawn shapes.
    if (__wave1x_canBeChanged__) {
      setValue("wave1x",_model.wave1x);
    }
    if (__wave1y_canBeChanged__) {
      setValue("wave1y",_model.wave1y);
    }
    if (__wave1xTransform_canBeChanged__) {
      setValue("wave1xTransform",_model.wave1xTransform);
    }
    if (__wave1yTransform_canBeChanged__) {
      setValue("wave1yTransform",_model.wave1yTransform);
    }
    if (__wave2x_canBeChanged__) {
      setValue("wave2x",_model.wave2x);
    }
    if (__wave2y_canBeChanged__) {
      setValue("wave2y",_model.wave2y);
    }
    if (__wave2xTransform_canBeChanged__) {
      setValue("wave2xTransform",_model.wave2xTransform);
    }
    if (__wave2yTransform_canBeChanged__) {
      setValue("wave2yTransform",_model.wave2yTransform);
    }
    if (__theta1_canBeChanged__) {
      setValue("theta1",_model.theta1);
    }
  }

  /**
   * Freezes one variable against pushes by clearing its flag; neither the model value nor the
   * element is touched. A null or unknown name changes nothing, and blocking twice is the same as
   * blocking once. The flag stays false until read is called for that name or reset runs.
   */
  public void blockVariable(String _name) {
    if ("range".equals(_name)) {
      __range_canBeChanged__ = false;
    }
    if ("xmin".equals(_name)) {
      __xmin_canBeChanged__ = false;
    }
    if ("xmax".equals(_name)) {
      __xmax_canBeChanged__ = false;
    }
    if ("ymin".equals(_name)) {
      __ymin_canBeChanged__ = false;
    }
    if ("ymax".equals(_name)) {
      __ymax_canBeChanged__ = false;
    }
    if ("size".equals(_name)) {
      __size_canBeChanged__ = false;
    }
    if ("t".equals(_name)) {
      __t_canBeChanged__ = false;
    }
    if ("dt".equals(_name)) {
      __dt_canBeChanged__ = false;
    }
    if ("i".equals(_name)) {
      __i_canBeChanged__ = false;
    }
    if ("j".equals(_name)) {
      __j_canBeChanged__ = false;
    }
    if ("graphPts".equals(_name)) {
      __graphPts_canBeChanged__ = false;
    }
    if ("lambda".equals(_name)) {
      __lambda_canBeChanged__ = false;
    }
    if ("lambda2".equals(_name)) {
      __lambda2_canBeChanged__ = false;
    }
    if ("k".equals(_name)) {
      __k_canBeChanged__ = false;
    }
    if ("k2".equals(_name)) {
      __k2_canBeChanged__ = false;
    }
    if ("f".equals(_name)) {
      __f_canBeChanged__ = false;
    }
    if ("f2".equals(_name)) {
      __f2_canBeChanged__ = false;
    }
    if ("omega".equals(_name)) {
      __omega_canBeChanged__ = false;
    }
    if ("omega2".equals(_name)) {
      __omega2_canBeChanged__ = false;
    }
    if ("v".equals(_name)) {
      __v_canBeChanged__ = false;
    }
    if ("phase".equals(_name)) {
      __phase_canBeChanged__ = false;
    }
    if ("phaseDeg".equals(_name)) {
      __phaseDeg_canBeChanged__ = false;
    }
    if ("xs1".equals(_name)) {
      __xs1_canBeChanged__ = false;
    }
    if ("ys1".equals(_name)) {
      __ys1_canBeChanged__ = false;
    }
    if ("xs2".equals(_name)) {
      __xs2_canBeChanged__ = false;
    }
    if ("ys2".equals(_name)) {
      __ys2_canBeChanged__ = false;
    }
    if ("a".equals(_name)) {
      __a_canBeChanged__ = false;
    }
    // Blocking coherenceCheckBox does not block coherence, since each name has its own branch.
    if ("coherenceCheckBox".equals(_name)) {
      __coherenceCheckBox_canBeChanged__ = false;
    }
    if ("coherence".equals(_name)) {
      __coherence_canBeChanged__ = false;
    }
    if ("S1visible".equals(_name)) {
      __S1visible_canBeChanged__ = false;
    }
    if ("S2visible".equals(_name)) {
      __S2visible_canBeChanged__ = false;
    }
    if ("inphase".equals(_name)) {
      __inphase_canBeChanged__ = false;
    }
    if ("antiphase".equals(_name)) {
      __antiphase_canBeChanged__ = false;
    }
    if ("phase90".equals(_name)) {
      __phase90_canBeChanged__ = false;
    }
    if ("n".equals(_name)) {
      __n_canBeChanged__ = false;
    }
    if ("nint".equals(_name)) {
      __nint_canBeChanged__ = false;
    }
    if ("bothsources".equals(_name)) {
      __bothsources_canBeChanged__ = false;
    }
    if ("onesource1".equals(_name)) {
      __onesource1_canBeChanged__ = false;
    }
    if ("onesource2".equals(_name)) {
      __onesource2_canBeChanged__ = false;
    }
    if ("x".equals(_name)) {
      __x_canBeChanged__ = false;
    }
    if ("y".equals(_name)) {
      __y_canBeChanged__ = false;
    }
    if ("dx".equals(_name)) {
      __dx_canBeChanged__ = false;
    }
    if ("dy".equals(_name)) {
      __dy_canBeChanged__ = false;
    }
    if ("d1".equals(_name)) {
      __d1_canBeChanged__ = false;
    }
    if ("d2".equals(_name)) {
      __d2_canBeChanged__ = false;
    }
    if ("a1".equals(_name)) {
      __a1_canBeChanged__ = false;
    }
    if ("a2".equals(_name)) {
      __a2_canBeChanged__ = false;
    }
    // Blocking an array variable freezes the whole array, because no element-level flag exists.
    if ("zsum".equals(_name)) {
      __zsum_canBeChanged__ = false;
    }
    if ("intensity".equals(_name)) {
      __intensity_canBeChanged__ = false;
    }
    if ("intMax".equals(_name)) {
      __intMax_canBeChanged__ = false;
    }
    if ("showintensity".equals(_name)) {
      __showintensity_canBeChanged__ = false;
    }
    if ("measureDist".equals(_name)) {
      __measureDist_canBeChanged__ = false;
    }
    if ("allowmeasureDist".equals(_name)) {
      __allowmeasureDist_canBeChanged__ = false;
    }
    if ("xp".equals(_name)) {
      __xp_canBeChanged__ = false;
    }
    if ("yp".equals(_name)) {
      __yp_canBeChanged__ = false;
    }
    if ("L1".equals(_name)) {
      __L1_canBeChanged__ = false;
    }
    if ("L2".equals(_name)) {
      __L2_canBeChanged__ = false;
    }
    if ("S1Disp".equals(_name)) {
      __S1Disp_canBeChanged__ = false;
    }
    if ("S2Disp".equals(_name)) {
      __S2Disp_canBeChanged__ = false;
    }
    if ("rDisp".equals(_name)) {
      __rDisp_canBeChanged__ = false;
    }
    if ("showWaveFront".equals(_name)) {
      __showWaveFront_canBeChanged__ = false;
    }
    if ("wfn".equals(_name)) {
      __wfn_canBeChanged__ = false;
    }
    if ("count".equals(_name)) {
      __count_canBeChanged__ = false;
    }
    if ("diameter".equals(_name)) {
      __diameter_canBeChanged__ = false;
    }
    if ("wfv".equals(_name)) {
      __wfv_canBeChanged__ = false;
    }
    if ("count2".equals(_name)) {
      __count2_canBeChanged__ = false;
    }
    if ("diameter2".equals(_name)) {
      __diameter2_canBeChanged__ = false;
    }
    if ("wfv2".equals(_name)) {
      __wfv2_canBeChanged__ = false;
    }
    if ("showwave".equals(_name)) {
      __showwave_canBeChanged__ = false;
    }
    if ("showwaveCheckBox".equals(_name)) {
      __showwaveCheckBox_canBeChanged__ = false;
    }
    if ("deltaX".equals(_name)) {
      __deltaX_canBeChanged__ = false;
    }
    if ("waveN".equals(_name)) {
      __waveN_canBeChanged__ = false;
    }
    if ("angle1".equals(_name)) {
      __angle1_canBeChanged__ = false;
    }
    if ("angle2".equals(_name)) {
      __angle2_canBeChanged__ = false;
    }
    if ("sign1".equals(_name)) {
      __sign1_canBeChanged__ = false;
    }
    if ("sign2".equals(_name)) {
      __sign2_canBeChanged__ = false;
    }
    if ("cs1".equals(_name)) {
      __cs1_canBeChanged__ = false;
    }
    if ("sc1".equals(_name)) {
      __sc1_canBeChanged__ = false;
    }
    if ("cs2".equals(_name)) {
      __cs2_canBeChanged__ = false;
    }
    if ("sc2".equals(_name)) {
      __sc2_canBeChanged__ = false;
    }
    if ("wave1x".equals(_name)) {
      __wave1x_canBeChanged__ = false;
    }
    if ("wave1y".equals(_name)) {
      __wave1y_canBeChanged__ = false;
    }
    if ("wave1xTransform".equals(_name)) {
      __wave1xTransform_canBeChanged__ = false;
    }
    if ("wave1yTransform".equals(_name)) {
      __wave1yTransform_canBeChanged__ = false;
    }
    if ("wave2x".equals(_name)) {
      __wave2x_canBeChanged__ = false;
    }
    if ("wave2y".equals(_name)) {
      __wave2y_canBeChanged__ = false;
    }
    if ("wave2xTransform".equals(_name)) {
      __wave2xTransform_canBeChanged__ = false;
    }
    if ("wave2yTransform".equals(_name)) {
      __wave2yTransform_canBeChanged__ = false;
    }
    // theta1 is the last branch. This set of names must stay in step with read and
    // propagateValues.
    if ("theta1".equals(_name)) {
      __theta1_canBeChanged__ = false;
    }
  }

  // ----------------------------------------
  // Create and get elements
  // ----------------------------------------

  private void createControl() {
    // ctrlElement is used only for the first, hidden frame. Every other element is cast and stored
    // in its field directly.
    ControlElement ctrlElement = null;
    // Hidden green 100 by 100 frame. It is the only element created without
    // updateAfterModelAction() as its second action.
    ctrlElement = addElement(new ControlFrame(),"_TOP_SECRET_");
    ctrlElement .setProperty("waitForReset","true") .setProperty("visible","false") .setProperty("background","green") .setProperty("size","100,100");
    // Main 960 by 650 window, not resizable. Its border layout receives wavePanel in the centre,
    // graphPanel to the east and buttonsPanel to the south. From here on each element names its
    // parent by a name given in an earlier addElement, so every parent stays ahead of its children
    // in this list.
    drawingFrame = (Component) addElement(new ControlFrame(),"drawingFrame") .setProperty("_ejs_SecondAction_","updateAfterModelAction()") .setProperty("exit","true") .setProperty("waitForReset","true") .setProperty("title","Frame") .setProperty("layout","border") .setProperty("visible","true") .setProperty("size","960,650") .setProperty("resizable","false") .getObject();
    // Vertical box in which intensityPanel2, added first, sits above pathDiffPanel.
    wavePanel = (JPanel) addElement(new ControlPanel(),"wavePanel") .setProperty("_ejs_SecondAction_","updateAfterModelAction()") .setProperty("position","center") .setProperty("parent","drawingFrame") .setProperty("layout","VBOX") .getObject();
    // Horizontal box that holds rippleTank, intensity and intensityAve in the order they are
    // added.
    intensityPanel2 = (JPanel) addElement(new ControlPanel(),"intensityPanel2") .setProperty("_ejs_SecondAction_","updateAfterModelAction()") .setProperty("parent","wavePanel") .setProperty("layout","HBOX") .getObject();
    // With autoscaling off, the bounds are bound to xmin, xmax, ymin and ymax, so the visible
    // region changes only when those variables are pushed. square keeps one unit the same length
    // on both axes.
    rippleTank = (DrawingPanel2D) addElement(new ControlDrawingPanel(),"rippleTank") .setProperty("_ejs_SecondAction_","updateAfterModelAction()") .setProperty("position","center") .setProperty("parent","intensityPanel2") .setProperty("autoscaleX","false") .setProperty("autoscaleY","false") .setProperty("minimumX","xmin") .setProperty("maximumX","xmax") .setProperty("minimumY","ymin") .setProperty("maximumY","ymax") .setProperty("square","true") .setProperty("size","400,370") .getObject();
    // The grid covers exactly the tank bounds. Its visibility follows showintensity, the variable
    // hideIntensityCheckBox edits.
    resultantScalarField = (Plot2DWrapper) addElement(new ControlScalarField(),"resultantScalarField") .setProperty("_ejs_SecondAction_","updateAfterModelAction()") .setProperty("parent","rippleTank") .setProperty("z","zsum") .setProperty("minimumX","xmin") .setProperty("maximumX","xmax") .setProperty("minimumY","ymin") .setProperty("maximumY","ymax") .setProperty("plotType","INTERPOLATED") .setProperty("visible","showintensity") .setProperty("levels","255") .setProperty("colormode","GRAYSCALE") .getObject();
    screengroup = (Group) addElement(new ControlGroup2D(),"screengroup") .setProperty("_ejs_SecondAction_","updateAfterModelAction()") .setProperty("parent","rippleTank") .getObject();
    // Zero-width segment centred on (xmax, 0) with height range, drawn as a thick white vertical
    // line at the right edge. With range 2 it spans y from -1 to 1.
    screen = (ElementSegment) addElement(new ControlSegment2D(),"screen") .setProperty("_ejs_SecondAction_","updateAfterModelAction()") .setProperty("parent","screengroup") .setProperty("x","xmax") .setProperty("y","0") .setProperty("sizeX","0") .setProperty("sizeY","range") .setProperty("elementposition","CENTERED") .setProperty("lineColor","white") .setProperty("lineWidth","5") .getObject();
    // Position, width and visibility come from percent-wrapped model methods. Only sizeY is bound
    // directly, to size.
    screenText = (ElementText) addElement(new ControlText2D(),"screenText") .setProperty("_ejs_SecondAction_","updateAfterModelAction()") .setProperty("parent","screengroup") .setProperty("x","%_model._method_for_screenText_x()%") .setProperty("y","%_model._method_for_screenText_y()%") .setProperty("sizeX","%_model._method_for_screenText_sizeX()%") .setProperty("sizeY","size") .setProperty("visible","%_model._method_for_screenText_visible()%") .setProperty("text","screen") .setProperty("lineColor","red") .setProperty("fillColor","red") .getObject();
    // All four geometric properties and the visibility come from model methods, so the arrow moves
    // only when those methods return new values.
    screenArrow = (ElementArrow) addElement(new ControlArrow2D(),"screenArrow") .setProperty("_ejs_SecondAction_","updateAfterModelAction()") .setProperty("parent","screengroup") .setProperty("x","%_model._method_for_screenArrow_x()%") .setProperty("y","%_model._method_for_screenArrow_y()%") .setProperty("sizeX","%_model._method_for_screenArrow_sizeX()%") .setProperty("sizeY","%_model._method_for_screenArrow_sizeY()%") .setProperty("visible","%_model._method_for_screenArrow_visible()%") .setProperty("lineColor","red") .setProperty("fillColor","red") .getObject();
    S1group = (Group) addElement(new ControlGroup2D(),"S1group") .setProperty("_ejs_SecondAction_","updateAfterModelAction()") .setProperty("parent","rippleTank") .setProperty("visible","S1visible") .getObject();
    // Position is bound to xs1 and ys1, and the marker is draggable in any direction. Both names
    // have branches in read, so a drag can reach the model that way, and letting go runs the
    // model's release action.
    source1 = (ElementShape) addElement(new ControlShape2D(),"source1") .setProperty("_ejs_SecondAction_","updateAfterModelAction()") .setProperty("parent","S1group") .setProperty("x","xs1") .setProperty("y","ys1") .setProperty("sizeX","size") .setProperty("sizeY","size") .setProperty("enabledPosition","ENABLED_ANY") .setProperty("releaseAction","_model._method_for_source1_releaseAction()") .setProperty("lineColor","0,128,255") .setProperty("fillColor","0,128,255") .getObject();
    // Label position and width come from model methods. Its height is size, the same as the
    // marker's.
    S1Text = (ElementText) addElement(new ControlText2D(),"S1Text") .setProperty("_ejs_SecondAction_","updateAfterModelAction()") .setProperty("parent","S1group") .setProperty("x","%_model._method_for_S1Text_x()%") .setProperty("y","%_model._method_for_S1Text_y()%") .setProperty("sizeX","%_model._method_for_S1Text_sizeX()%") .setProperty("sizeY","size") .setProperty("text","S1") .setProperty("lineColor","0,128,255") .setProperty("fillColor","0,128,255") .getObject();
    S2group = (Group) addElement(new ControlGroup2D(),"S2group") .setProperty("_ejs_SecondAction_","updateAfterModelAction()") .setProperty("parent","rippleTank") .setProperty("visible","S2visible") .getObject();
    // Set up like source1 but bound to xs2 and ys2, drawn in green, and given its own release
    // action.
    source2 = (ElementShape) addElement(new ControlShape2D(),"source2") .setProperty("_ejs_SecondAction_","updateAfterModelAction()") .setProperty("parent","S2group") .setProperty("x","xs2") .setProperty("y","ys2") .setProperty("sizeX","size") .setProperty("sizeY","size") .setProperty("enabledPosition","ENABLED_ANY") .setProperty("releaseAction","_model._method_for_source2_releaseAction()") .setProperty("lineColor","green") .setProperty("fillColor","green") .getObject();
    S2Text = (ElementText) addElement(new ControlText2D(),"S2Text") .setProperty("_ejs_SecondAction_","updateAfterModelAction()") .setProperty("parent","S2group") .setProperty("x","%_model._method_for_S2Text_x()%") .setProperty("y","%_model._method_for_S2Text_y()%") .setProperty("sizeX","%_model._method_for_S2Text_sizeX()%") .setProperty("sizeY","size") .setProperty("text","S2") .setProperty("lineColor","green") .setProperty("fillColor","green") .getObject();
    wavefrontgroup = (Group) addElement(new ControlGroup2D(),"wavefrontgroup") .setProperty("_ejs_SecondAction_","updateAfterModelAction()") .setProperty("parent","rippleTank") .getObject();
    // wfn shapes are all centred on the single point (xs1, ys1) and sized by the diameter array,
    // so they form concentric rings. Each shape takes the diameter entry at its own index. The
    // fill is fully transparent, so only the outlines show.
    S1wavefronts = (Set) addElement(new ControlShapeSet2D(),"S1wavefronts") .setProperty("_ejs_SecondAction_","updateAfterModelAction()") .setProperty("parent","wavefrontgroup") .setProperty("numberOfElements","wfn") .setProperty("x","xs1") .setProperty("y","ys1") .setProperty("sizeX","diameter") .setProperty("sizeY","diameter") .setProperty("visible","showWaveFront") .setProperty("lineColor","0,128,255") .setProperty("fillColor","0,0,0,0") .setProperty("lineWidth","2") .getObject();
    // Same as S1wavefronts, centred on (xs2, ys2) and sized by diameter2. Both sets share wfn and
    // showWaveFront.
    S2wavefronts = (Set) addElement(new ControlShapeSet2D(),"S2wavefronts") .setProperty("_ejs_SecondAction_","updateAfterModelAction()") .setProperty("parent","wavefrontgroup") .setProperty("numberOfElements","wfn") .setProperty("x","xs2") .setProperty("y","ys2") .setProperty("sizeX","diameter2") .setProperty("sizeY","diameter2") .setProperty("visible","showWaveFront") .setProperty("lineColor","green") .setProperty("fillColor","0,0,0,0") .setProperty("lineWidth","2") .getObject();
    waveGroup = (Group) addElement(new ControlGroup2D(),"waveGroup") .setProperty("_ejs_SecondAction_","updateAfterModelAction()") .setProperty("parent","rippleTank") .setProperty("visible","showwave") .getObject();
    // waveN shapes placed at the wave1xTransform and wave1yTransform entries, with sizes from
    // model methods.
    wave1shapeSet = (Set) addElement(new ControlShapeSet2D(),"wave1shapeSet") .setProperty("_ejs_SecondAction_","updateAfterModelAction()") .setProperty("parent","waveGroup") .setProperty("numberOfElements","waveN") .setProperty("x","wave1xTransform") .setProperty("y","wave1yTransform") .setProperty("sizeX","%_model._method_for_wave1shapeSet_sizeX()%") .setProperty("sizeY","%_model._method_for_wave1shapeSet_sizeY()%") .setProperty("lineColor","0,128,255") .setProperty("fillColor","0,128,255") .getObject();
    // Same arrangement for the second source, using the wave2 Transform arrays and the same waveN
    // count.
    wave2shapeSet = (Set) addElement(new ControlShapeSet2D(),"wave2shapeSet") .setProperty("_ejs_SecondAction_","updateAfterModelAction()") .setProperty("parent","waveGroup") .setProperty("numberOfElements","waveN") .setProperty("x","wave2xTransform") .setProperty("y","wave2yTransform") .setProperty("sizeX","%_model._method_for_wave2shapeSet_sizeX()%") .setProperty("sizeY","%_model._method_for_wave2shapeSet_sizeY()%") .setProperty("lineColor","green") .setProperty("fillColor","green") .getObject();
    Pgroup = (Group) addElement(new ControlGroup2D(),"Pgroup") .setProperty("_ejs_SecondAction_","updateAfterModelAction()") .setProperty("parent","rippleTank") .setProperty("visible","measureDist") .getObject();
    // Draggable wheel marker at (xp, yp) with a transparent fill. xp and yp have read branches, so
    // its position can be written back to the model.
    P = (ElementShape) addElement(new ControlShape2D(),"P") .setProperty("_ejs_SecondAction_","updateAfterModelAction()") .setProperty("parent","Pgroup") .setProperty("x","xp") .setProperty("y","yp") .setProperty("sizeX","%_model._method_for_P_sizeX()%") .setProperty("sizeY","%_model._method_for_P_sizeY()%") .setProperty("enabledPosition","ENABLED_ANY") .setProperty("style","WHEEL") .setProperty("lineColor","RED") .setProperty("fillColor","255,255,255,0") .setProperty("lineWidth","1") .getObject();
    // The label shares its x with P, while its y comes from a model method.
    Ptext = (ElementText) addElement(new ControlText2D(),"Ptext") .setProperty("_ejs_SecondAction_","updateAfterModelAction()") .setProperty("parent","Pgroup") .setProperty("x","xp") .setProperty("y","%_model._method_for_Ptext_y()%") .setProperty("sizeX","size") .setProperty("sizeY","size") .setProperty("text","P") .setProperty("lineColor","red") .setProperty("fillColor","red") .getObject();
    // Segment anchored at (xs1, ys1) whose extent comes from model methods. S2P does the same from
    // (xs2, ys2).
    S1P = (ElementSegment) addElement(new ControlSegment2D(),"S1P") .setProperty("_ejs_SecondAction_","updateAfterModelAction()") .setProperty("parent","Pgroup") .setProperty("x","xs1") .setProperty("y","ys1") .setProperty("sizeX","%_model._method_for_S1P_sizeX()%") .setProperty("sizeY","%_model._method_for_S1P_sizeY()%") .setProperty("lineColor","yellow") .setProperty("lineWidth","1") .getObject();
    S2P = (ElementSegment) addElement(new ControlSegment2D(),"S2P") .setProperty("_ejs_SecondAction_","updateAfterModelAction()") .setProperty("parent","Pgroup") .setProperty("x","xs2") .setProperty("y","ys2") .setProperty("sizeX","%_model._method_for_S2P_sizeX()%") .setProperty("sizeY","%_model._method_for_S2P_sizeY()%") .setProperty("lineColor","yellow") .setProperty("lineWidth","1") .getObject();
    // Message text at the origin, as wide as range. Its visibility comes from a model method.
    RESET = (ElementText) addElement(new ControlText2D(),"RESET") .setProperty("_ejs_SecondAction_","updateAfterModelAction()") .setProperty("parent","rippleTank") .setProperty("x","0") .setProperty("y","0") .setProperty("sizeX","range") .setProperty("visible","%_model._method_for_RESET_visible()%") .setProperty("text","SIMULATION ENDED, RESET.") .setProperty("lineColor","RED") .setProperty("fillColor","RED") .getObject();
    // A strip 10 wide and 370 tall. Its y bounds and height match rippleTank's ymin, ymax and 370,
    // so its rows line up with the tank, while its x runs only from 0 to 0.25.
    intensity = (DrawingPanel2D) addElement(new ControlDrawingPanel(),"intensity") .setProperty("_ejs_SecondAction_","updateAfterModelAction()") .setProperty("position","east") .setProperty("parent","intensityPanel2") .setProperty("autoscaleX","false") .setProperty("autoscaleY","false") .setProperty("minimumX","0") .setProperty("maximumX","0.25") .setProperty("minimumY","ymin") .setProperty("maximumY","ymax") .setProperty("square","true") .setProperty("visible","allowmeasureDist") .setProperty("size","10,370") .getObject();
    // Unlike resultantScalarField, this field sets no bounds of its own. Its floor and ceiling
    // colours are black and white.
    intensityScalarField = (Plot2DWrapper) addElement(new ControlScalarField(),"intensityScalarField") .setProperty("_ejs_SecondAction_","updateAfterModelAction()") .setProperty("parent","intensity") .setProperty("z","intensity") .setProperty("plotType","INTERPOLATED") .setProperty("levels","255") .setProperty("colormode","GRAYSCALE") .setProperty("floorcolor","black") .setProperty("ceilingcolor","WHITE") .getObject();
    // x = 0.1 places the label inside the strip's 0 to 0.25 range. Its y and size come from model
    // methods.
    intensityText = (ElementText) addElement(new ControlText2D(),"intensityText") .setProperty("_ejs_SecondAction_","updateAfterModelAction()") .setProperty("parent","intensity") .setProperty("x","0.1") .setProperty("y","%_model._method_for_intensityText_y()%") .setProperty("sizeX","%_model._method_for_intensityText_sizeX()%") .setProperty("sizeY","%_model._method_for_intensityText_sizeY()%") .setProperty("text","inst.") .setProperty("lineColor","red") .setProperty("fillColor","red") .getObject();
    intensityText2 = (ElementText) addElement(new ControlText2D(),"intensityText2") .setProperty("_ejs_SecondAction_","updateAfterModelAction()") .setProperty("parent","intensity") .setProperty("x","0.1") .setProperty("y","%_model._method_for_intensityText2_y()%") .setProperty("sizeX","%_model._method_for_intensityText2_sizeX()%") .setProperty("sizeY","%_model._method_for_intensityText2_sizeY()%") .setProperty("text","intensity") .setProperty("lineColor","red") .setProperty("fillColor","red") .getObject();
    // Twin of intensity for the averaged grid. It has the same bounds and size, so the two strips
    // align.
    intensityAve = (DrawingPanel2D) addElement(new ControlDrawingPanel(),"intensityAve") .setProperty("_ejs_SecondAction_","updateAfterModelAction()") .setProperty("parent","intensityPanel2") .setProperty("autoscaleX","false") .setProperty("autoscaleY","false") .setProperty("minimumX","0") .setProperty("maximumX","0.25") .setProperty("minimumY","ymin") .setProperty("maximumY","ymax") .setProperty("square","true") .setProperty("visible","allowmeasureDist") .setProperty("size","10,370") .getObject();
    // Draws intMax with the same grayscale settings as intensityScalarField.
    intensityAveScalarField = (Plot2DWrapper) addElement(new ControlScalarField(),"intensityAveScalarField") .setProperty("_ejs_SecondAction_","updateAfterModelAction()") .setProperty("parent","intensityAve") .setProperty("z","intMax") .setProperty("plotType","INTERPOLATED") .setProperty("levels","255") .setProperty("colormode","GRAYSCALE") .setProperty("floorcolor","BLACK") .setProperty("ceilingcolor","WHITE") .getObject();
    intensityAveText = (ElementText) addElement(new ControlText2D(),"intensityAveText") .setProperty("_ejs_SecondAction_","updateAfterModelAction()") .setProperty("parent","intensityAve") .setProperty("x","0.1") .setProperty("y","%_model._method_for_intensityAveText_y()%") .setProperty("sizeX","%_model._method_for_intensityAveText_sizeX()%") .setProperty("sizeY","%_model._method_for_intensityAveText_sizeY()%") .setProperty("text","average") .setProperty("lineColor","red") .setProperty("fillColor","red") .getObject();
    intensityAveText2 = (ElementText) addElement(new ControlText2D(),"intensityAveText2") .setProperty("_ejs_SecondAction_","updateAfterModelAction()") .setProperty("parent","intensityAve") .setProperty("x","0.1") .setProperty("y","%_model._method_for_intensityAveText2_y()%") .setProperty("sizeX","%_model._method_for_intensityAveText2_sizeX()%") .setProperty("sizeY","%_model._method_for_intensityAveText2_sizeY()%") .setProperty("text","intensity") .setProperty("lineColor","red") .setProperty("fillColor","red") .getObject();
    // A 2 by 4 grid filled in creation order: the first four fields show metres and the next four
    // show wavelengths. Moving a field within this list moves it to another cell. The panel is
    // visible only while measureDist is true.
    pathDiffPanel = (JPanel) addElement(new ControlPanel(),"pathDiffPanel") .setProperty("_ejs_SecondAction_","updateAfterModelAction()") .setProperty("parent","wavePanel") .setProperty("layout","GRID:2,4,0,0") .setProperty("visible","measureDist") .setProperty("size","400,80") .getObject();
    // Bound to a. The format string supplies both the label text and the three decimals.
    sourceWidthField = (JTextField) addElement(new ControlParsedNumberField(),"sourceWidthField") .setProperty("_ejs_SecondAction_","updateAfterModelAction()") .setProperty("parent","pathDiffPanel") .setProperty("variable","a") .setProperty("format","source dist = 0.000 m") .setProperty("font","Arial,BOLD,12") .getObject();
    // Bound to L1 and coloured with the blue used for source 1. S2Pfield below uses L2 and green.
    S1Pfield = (JTextField) addElement(new ControlParsedNumberField(),"S1Pfield") .setProperty("_ejs_SecondAction_","updateAfterModelAction()") .setProperty("position","center") .setProperty("parent","pathDiffPanel") .setProperty("variable","L1") .setProperty("format","S1P = 0.000 m") .setProperty("background","0,128,255") .setProperty("foreground","black") .setProperty("font","Arial,BOLD,12") .getObject();
    S2Pfield = (JTextField) addElement(new ControlParsedNumberField(),"S2Pfield") .setProperty("_ejs_SecondAction_","updateAfterModelAction()") .setProperty("parent","pathDiffPanel") .setProperty("variable","L2") .setProperty("format","S2P = 0.000 m") .setProperty("background","green") .setProperty("foreground","black") .setProperty("font","Arial,BOLD,12") .getObject();
    // The bound variable comes from a model method rather than a plain name.
    pathDiffField = (JTextField) addElement(new ControlParsedNumberField(),"pathDiffField") .setProperty("_ejs_SecondAction_","updateAfterModelAction()") .setProperty("parent","pathDiffPanel") .setProperty("variable","%_model._method_for_pathDiffField_variable()%") .setProperty("format","|S1P-S2P| = 0.000 m") .setProperty("font","Arial,BOLD,12") .getObject();
    // Repeats a in the second row, so both rows start with the same quantity.
    sourceWidthField2 = (JTextField) addElement(new ControlParsedNumberField(),"sourceWidthField2") .setProperty("_ejs_SecondAction_","updateAfterModelAction()") .setProperty("parent","pathDiffPanel") .setProperty("variable","a") .setProperty("format","source dist = 0.000 m") .setProperty("font","Arial,BOLD,12") .getObject();
    // The variables of this field and the next two come from model methods, and their formats show
    // wavelength units.
    S1Pfield2 = (JTextField) addElement(new ControlParsedNumberField(),"S1Pfield2") .setProperty("_ejs_SecondAction_","updateAfterModelAction()") .setProperty("parent","pathDiffPanel") .setProperty("variable","%_model._method_for_S1Pfield2_variable()%") .setProperty("format","S1P = 0.000 $\\lambda$") .setProperty("background","0,128,255") .setProperty("foreground","black") .setProperty("font","Arial,BOLD,12") .getObject();
    S2Pfield2 = (JTextField) addElement(new ControlParsedNumberField(),"S2Pfield2") .setProperty("_ejs_SecondAction_","updateAfterModelAction()") .setProperty("parent","pathDiffPanel") .setProperty("variable","%_model._method_for_S2Pfield2_variable()%") .setProperty("format","S2P = 0.000 $\\lambda$") .setProperty("background","green") .setProperty("foreground","black") .setProperty("font","Arial,BOLD,12") .getObject();
    pathDiffField2 = (JTextField) addElement(new ControlParsedNumberField(),"pathDiffField2") .setProperty("_ejs_SecondAction_","updateAfterModelAction()") .setProperty("parent","pathDiffPanel") .setProperty("variable","%_model._method_for_pathDiffField2_variable()%") .setProperty("format","|S1P-S2P| = 0.000 $\\lambda$") .setProperty("font","Arial,BOLD,12") .getObject();
    // East column that stacks sourcesPlottingPanel above pointPplottingPanel.
    graphPanel = (JPanel) addElement(new ControlPanel(),"graphPanel") .setProperty("_ejs_SecondAction_","updateAfterModelAction()") .setProperty("position","east") .setProperty("parent","drawingFrame") .setProperty("layout","VBOX") .getObject();
    // Autoscaling is on for both axes, even though y limits of -2 and 2 are given.
    sourcesPlottingPanel = (PlottingPanel2D) addElement(new ControlPlottingPanel(),"sourcesPlottingPanel") .setProperty("_ejs_SecondAction_","updateAfterModelAction()") .setProperty("position","north") .setProperty("parent","graphPanel") .setProperty("autoscaleX","true") .setProperty("autoscaleY","true") .setProperty("minimumY","-2") .setProperty("maximumY","2") .setProperty("title","Sources displacements") .setProperty("axesType","CARTESIAN3") .setProperty("titleX","time") .setProperty("titleY","displacement") .setProperty("size","400,400") .getObject();
    // Plots against t with y from a model method, keeping at most graphPts points, with norepeat
    // and connected on. It is visible while S1visible is true.
    S1trace = (InteractiveTrace) addElement(new ControlTrace(),"S1trace") .setProperty("_ejs_SecondAction_","updateAfterModelAction()") .setProperty("parent","sourcesPlottingPanel") .setProperty("x","t") .setProperty("y","%_model._method_for_S1trace_y()%") .setProperty("visible","S1visible") .setProperty("maxpoints","graphPts") .setProperty("norepeat","true") .setProperty("connected","true") .setProperty("color","0,128,255") .setProperty("stroke","3") .getObject();
    // Twin trace for the second source, visible while S2visible is true.
    S2trace = (InteractiveTrace) addElement(new ControlTrace(),"S2trace") .setProperty("_ejs_SecondAction_","updateAfterModelAction()") .setProperty("parent","sourcesPlottingPanel") .setProperty("x","t") .setProperty("y","%_model._method_for_S2trace_y()%") .setProperty("visible","S2visible") .setProperty("maxpoints","graphPts") .setProperty("norepeat","true") .setProperty("connected","true") .setProperty("color","green") .setProperty("stroke","3") .getObject();
    // Element creation continues in createControl50. The call comes last, so those elements follow
    // these in order.
    createControl50();
  }

  private void createControl50() {
    // Plot for point P, shown only while measureDist is true.
    pointPplottingPanel = (PlottingPanel2D) addElement(new ControlPlottingPanel(),"pointPplottingPanel") .setProperty("_ejs_SecondAction_","updateAfterModelAction()") .setProperty("position","center") .setProperty("parent","graphPanel") .setProperty("autoscaleX","true") .setProperty("autoscaleY","true") .setProperty("minimumY","-2") .setProperty("maximumY","2") .setProperty("title","displacments at P") .setProperty("axesType","CARTESIAN3") .setProperty("titleX","time") .setProperty("titleY","displacement") .setProperty("visible","measureDist") .setProperty("size","400,400") .getObject();
    // S1Disp, S2Disp and rDisp are plotted against t, each capped at graphPts points. The red
    // resultant trace has the thickest stroke of the three.
    S1Ptrace = (InteractiveTrace) addElement(new ControlTrace(),"S1Ptrace") .setProperty("_ejs_SecondAction_","updateAfterModelAction()") .setProperty("parent","pointPplottingPanel") .setProperty("x","t") .setProperty("y","S1Disp") .setProperty("maxpoints","graphPts") .setProperty("norepeat","true") .setProperty("connected","true") .setProperty("color","0,128,255") .setProperty("stroke","2") .getObject();
    S2Ptrace = (InteractiveTrace) addElement(new ControlTrace(),"S2Ptrace") .setProperty("_ejs_SecondAction_","updateAfterModelAction()") .setProperty("parent","pointPplottingPanel") .setProperty("x","t") .setProperty("y","S2Disp") .setProperty("maxpoints","graphPts") .setProperty("norepeat","true") .setProperty("connected","true") .setProperty("color","green") .setProperty("stroke","2") .getObject();
    resultantDisplacementTrace = (InteractiveTrace) addElement(new ControlTrace(),"resultantDisplacementTrace") .setProperty("_ejs_SecondAction_","updateAfterModelAction()") .setProperty("parent","pointPplottingPanel") .setProperty("x","t") .setProperty("y","rDisp") .setProperty("maxpoints","graphPts") .setProperty("norepeat","true") .setProperty("connected","true") .setProperty("color","red") .setProperty("stroke","3") .getObject();
    // Centred flow layout with zero gaps. Its width of 960 matches the frame.
    buttonsPanel = (JPanel) addElement(new ControlPanel(),"buttonsPanel") .setProperty("_ejs_SecondAction_","updateAfterModelAction()") .setProperty("position","south") .setProperty("parent","drawingFrame") .setProperty("layout","FLOW:center,0,0") .setProperty("size","960,120") .setProperty("borderType","LOWERED_ETCHED") .getObject();
    // Vertical stack of the three source radio buttons.
    sourcesPanel = (JPanel) addElement(new ControlPanel(),"sourcesPanel") .setProperty("_ejs_SecondAction_","updateAfterModelAction()") .setProperty("parent","buttonsPanel") .setProperty("layout","VBOX") .getObject();
    // Starts selected and is bound to bothsources, with noUnselect on. Its model action runs when
    // it is switched on.
    twosourcesRadioButton = (JRadioButton) addElement(new ControlRadioButton(),"twosourcesRadioButton") .setProperty("_ejs_SecondAction_","updateAfterModelAction()") .setProperty("position","center") .setProperty("parent","sourcesPanel") .setProperty("variable","bothsources") .setProperty("selected","true") .setProperty("text","both sources") .setProperty("noUnselect","true") .setProperty("actionon","_model._method_for_twosourcesRadioButton_actionon()") .getObject();
    source1RadioButton = (JRadioButton) addElement(new ControlRadioButton(),"source1RadioButton") .setProperty("_ejs_SecondAction_","updateAfterModelAction()") .setProperty("parent","sourcesPanel") .setProperty("variable","onesource1") .setProperty("selected","false") .setProperty("text","source 1 only") .setProperty("noUnselect","true") .setProperty("actionon","_model._method_for_source1RadioButton_actionon()") .getObject();
    source2RadioButton = (JRadioButton) addElement(new ControlRadioButton(),"source2RadioButton") .setProperty("_ejs_SecondAction_","updateAfterModelAction()") .setProperty("parent","sourcesPanel") .setProperty("variable","onesource2") .setProperty("selected","false") .setProperty("text","source 2 only") .setProperty("noUnselect","true") .setProperty("actionon","_model._method_for_source2RadioButton_actionon()") .getObject();
    // Titled box of phase choices, visible only while allowmeasureDist is true.
    phasePanel = (JPanel) addElement(new ControlPanel(),"phasePanel") .setProperty("_ejs_SecondAction_","updateAfterModelAction()") .setProperty("parent","buttonsPanel") .setProperty("layout","VBOX") .setProperty("visible","allowmeasureDist") .setProperty("borderType","TITLED") .setProperty("borderTitle","Sources are:") .setProperty("borderPosition","TOP") .getObject();
    // Starts selected. Because it has no variable binding, reset restores its selection through a
    // literal selected value.
    inPhaseRadioButton = (JRadioButton) addElement(new ControlRadioButton(),"inPhaseRadioButton") .setProperty("_ejs_SecondAction_","updateAfterModelAction()") .setProperty("position","center") .setProperty("parent","phasePanel") .setProperty("selected","true") .setProperty("text","in phase $\\Delta$$\\phi$ = 0") .setProperty("noUnselect","true") .setProperty("actionon","_model._method_for_inPhaseRadioButton_actionon()") .getObject();
    antiPhaseRadioButton = (JRadioButton) addElement(new ControlRadioButton(),"antiPhaseRadioButton") .setProperty("_ejs_SecondAction_","updateAfterModelAction()") .setProperty("parent","phasePanel") .setProperty("selected","false") .setProperty("text","anti-phase $\\Delta$$\\phi$ = $\\pi$") .setProperty("noUnselect","true") .setProperty("actionon","_model._method_for_antiPhaseRadioButton_actionon()") .getObject();
    Phase90RadioButton = (JRadioButton) addElement(new ControlRadioButton(),"Phase90RadioButton") .setProperty("_ejs_SecondAction_","updateAfterModelAction()") .setProperty("parent","phasePanel") .setProperty("selected","false") .setProperty("text","$\\Delta$$\\phi$ = $\\pi$/2") .setProperty("noUnselect","true") .setProperty("actionon","_model._method_for_Phase90RadioButton_actionon()") .getObject();
    // Red note placed under the pi/2 choice.
    phase90Label = (JLabel) addElement(new ControlLabel(),"phase90Label") .setProperty("_ejs_SecondAction_","updateAfterModelAction()") .setProperty("parent","phasePanel") .setProperty("text","     (Not in syllabus)") .setProperty("foreground","RED") .getObject();
    optionPanel = (JPanel) addElement(new ControlPanel(),"optionPanel") .setProperty("_ejs_SecondAction_","updateAfterModelAction()") .setProperty("parent","buttonsPanel") .setProperty("layout","VBOX") .getObject();
    // Edits measureDist, which also shows Pgroup, pathDiffPanel and pointPplottingPanel. It runs
    // separate model actions when turned on and off.
    measureDistCheckBox = (JCheckBox) addElement(new ControlCheckBox(),"measureDistCheckBox") .setProperty("_ejs_SecondAction_","updateAfterModelAction()") .setProperty("position","center") .setProperty("parent","optionPanel") .setProperty("variable","measureDist") .setProperty("text","study specific pt") .setProperty("enabled","%_model._method_for_measureDistCheckBox_enabled()%") .setProperty("actionon","_model._method_for_measureDistCheckBox_actionon()") .setProperty("actionoff","_model._method_for_measureDistCheckBox_actionoff()") .setProperty("visible","allowmeasureDist") .setProperty("tooltip","study a point on the ripple tank") .getObject();
    // Edits showwave. Whether it can be clicked follows the variable showwaveCheckBox.
    showWaveCheckBox = (JCheckBox) addElement(new ControlCheckBox(),"showWaveCheckBox") .setProperty("_ejs_SecondAction_","updateAfterModelAction()") .setProperty("parent","optionPanel") .setProperty("variable","showwave") .setProperty("text","show waves from sources") .setProperty("enabled","showwaveCheckBox") .setProperty("tooltip","show wavefronts from sources") .getObject();
    // Edits showWaveFront, which controls the visibility of both wavefront sets. It runs model
    // actions when turned on and off.
    showWaveFrontCheckBox = (JCheckBox) addElement(new ControlCheckBox(),"showWaveFrontCheckBox") .setProperty("_ejs_SecondAction_","updateAfterModelAction()") .setProperty("position","center") .setProperty("parent","optionPanel") .setProperty("variable","showWaveFront") .setProperty("text","show wavefronts") .setProperty("actionon","_model._method_for_showWaveFrontCheckBox_actionon()") .setProperty("actionoff","_model._method_for_showWaveFrontCheckBox_actionoff()") .setProperty("tooltip","show wavefronts from sources") .getObject();
    // Edits showintensity and is enabled through a model method.
    hideIntensityCheckBox = (JCheckBox) addElement(new ControlCheckBox(),"hideIntensityCheckBox") .setProperty("_ejs_SecondAction_","updateAfterModelAction()") .setProperty("parent","optionPanel") .setProperty("variable","showintensity") .setProperty("text","show wave") .setProperty("enabled","%_model._method_for_hideIntensityCheckBox_enabled()%") .getObject();
    // Checking it sets coherence true, which reveals lambda2field and S2FreqSlider. Enablement
    // comes from a model method and visibility from coherenceCheckBox.
    coherenceCheckBox = (JCheckBox) addElement(new ControlCheckBox(),"coherenceCheckBox") .setProperty("_ejs_SecondAction_","updateAfterModelAction()") .setProperty("position","center") .setProperty("parent","optionPanel") .setProperty("variable","coherence") .setProperty("text","sources incoherent") .setProperty("enabled","%_model._method_for_coherenceCheckBox_enabled()%") .setProperty("visible","coherenceCheckBox") .setProperty("tooltip","adjust the frequencies of S1 and S2 separately") .getObject();
    S1panel = (JPanel) addElement(new ControlPanel(),"S1panel") .setProperty("_ejs_SecondAction_","updateAfterModelAction()") .setProperty("parent","buttonsPanel") .setProperty("layout","VBOX") .getObject();
    // Bound to lambda from 0.1 to 0.5 with 9 ticks and closest on, so the ticks fall at 0.05
    // steps. Enablement and the action run on change come from model methods.
    S1lambdaSlider = (JSliderDouble) addElement(new ControlSlider(),"S1lambdaSlider") .setProperty("_ejs_SecondAction_","updateAfterModelAction()") .setProperty("position","center") .setProperty("parent","S1panel") .setProperty("variable","lambda") .setProperty("minimum","0.1") .setProperty("maximum","0.5") .setProperty("format","(S1) wavelength = 0.00 m") .setProperty("ticks","9") .setProperty("closest","true") .setProperty("enabled","%_model._method_for_S1lambdaSlider_enabled()%") .setProperty("action","_model._method_for_S1lambdaSlider_action()") .setProperty("tooltip","adjust wavelength of S1 and S2 (if they coherent) or S1 if both sources are not coherent") .getObject();
    // Read-only display bound to f, showing one decimal.
    S1FreqField = (JTextField) addElement(new ControlParsedNumberField(),"S1FreqField") .setProperty("_ejs_SecondAction_","updateAfterModelAction()") .setProperty("parent","S1panel") .setProperty("variable","f") .setProperty("format","(S1) frequency = 0.0 Hz") .setProperty("editable","false") .getObject();
    S2panel = (JPanel) addElement(new ControlPanel(),"S2panel") .setProperty("_ejs_SecondAction_","updateAfterModelAction()") .setProperty("parent","buttonsPanel") .setProperty("layout","VBOX") .getObject();
    // Read-only display bound to lambda2, shown only while coherence is true.
    lambda2field = (JTextField) addElement(new ControlParsedNumberField(),"lambda2field") .setProperty("_ejs_SecondAction_","updateAfterModelAction()") .setProperty("parent","S2panel") .setProperty("variable","lambda2") .setProperty("format","S2 wavelength = 0.00 m") .setProperty("editable","false") .setProperty("visible","coherence") .getObject();
    // Bound to f2 from 2 to 10; 17 ticks give steps of (10 - 2) / 16 = 0.5. It is visible only
    // while coherence is true.
    S2FreqSlider = (JSliderDouble) addElement(new ControlSlider(),"S2FreqSlider") .setProperty("_ejs_SecondAction_","updateAfterModelAction()") .setProperty("parent","S2panel") .setProperty("variable","f2") .setProperty("minimum","2") .setProperty("maximum","10") .setProperty("format","S2 frequency = 0.0 Hz") .setProperty("ticks","17") .setProperty("closest","true") .setProperty("enabled","%_model._method_for_S2FreqSlider_enabled()%") .setProperty("action","_model._method_for_S2FreqSlider_action()") .setProperty("visible","coherence") .setProperty("tooltip","adjust S2 frequency") .getObject();
    // Bound to phaseDeg from 0 to 360, with 37 ticks 10 degrees apart, but created hidden.
    phaseSlider = (JSliderDouble) addElement(new ControlSlider(),"phaseSlider") .setProperty("_ejs_SecondAction_","updateAfterModelAction()") .setProperty("parent","buttonsPanel") .setProperty("variable","phaseDeg") .setProperty("minimum","0.0") .setProperty("maximum","360") .setProperty("format","$\\Delta$$\\phi$ between sources = 0 deg") .setProperty("ticks","37") .setProperty("closest","true") .setProperty("enabled","%_model._method_for_phaseSlider_enabled()%") .setProperty("action","_model._method_for_phaseSlider_action()") .setProperty("visible","false") .setProperty("size","250,50") .setProperty("tooltip","adjust the phase difference between S1 and S2") .getObject();
    simPanel = (JPanel) addElement(new ControlPanel(),"simPanel") .setProperty("_ejs_SecondAction_","updateAfterModelAction()") .setProperty("parent","buttonsPanel") .setProperty("layout","HBOX") .getObject();
    // Bound to _isPaused, which propagateValues refreshes from the simulation on every call. Each
    // state has its own image and model action.
    playPauseButton = (JButton) addElement(new ControlTwoStateButton(),"playPauseButton") .setProperty("_ejs_SecondAction_","updateAfterModelAction()") .setProperty("parent","simPanel") .setProperty("variable","_isPaused") .setProperty("enabled","%_model._method_for_playPauseButton_enabled()%") .setProperty("tooltip","play/pause simulation") .setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif") .setProperty("actionOn","_model._method_for_playPauseButton_actionOn()") .setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif") .setProperty("actionOff","_model._method_for_playPauseButton_actionOff()") .getObject();
    // Step button with a model action, created hidden.
    FWDButton = (JButton) addElement(new ControlButton(),"FWDButton") .setProperty("_ejs_SecondAction_","updateAfterModelAction()") .setProperty("parent","simPanel") .setProperty("image","/org/opensourcephysics/resources/controls/images/stepforward.gif") .setProperty("enabled","%_model._method_for_FWDButton_enabled()%") .setProperty("action","_model._method_for_FWDButton_action()") .setProperty("visible","false") .setProperty("tooltip","run simulation forward 1 step") .getObject();
    // Reset button whose enablement and action both come from model methods.
    resetButton = (JButton) addElement(new ControlButton(),"resetButton") .setProperty("_ejs_SecondAction_","updateAfterModelAction()") .setProperty("parent","simPanel") .setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif") .setProperty("enabled","%_model._method_for_resetButton_enabled()%") .setProperty("action","_model._method_for_resetButton_action()") .setProperty("tooltip","reset simulation") .getObject();
    // Hidden, read-only display of count with one decimal.
    debugField = (JTextField) addElement(new ControlParsedNumberField(),"debugField") .setProperty("_ejs_SecondAction_","updateAfterModelAction()") .setProperty("parent","buttonsPanel") .setProperty("variable","count") .setProperty("format","0.0") .setProperty("editable","false") .setProperty("visible","false") .setProperty("size","50,30") .getObject();
  }

  // ----------------------------------------
  // Reset implementation
  // ----------------------------------------

  public void reset() {
    // Reapplies fixed literal values to elements fetched by the names used at creation. Values
    // bound to variables or taken from model methods are not set here. Some literals, such as the
    // frame's size and layout, are not repeated either.
    ControlElement ctrlElement = null;
    ctrlElement = getElement("drawingFrame");
    ctrlElement .setProperty("title","Frame") .setProperty("visible","true") .setProperty("resizable","false");
    // wavePanel and intensityPanel2 are fetched with nothing applied, and several containers below
    // are handled the same way.
    ctrlElement = getElement("wavePanel");
    ctrlElement = getElement("intensityPanel2");
    ctrlElement = getElement("rippleTank");
    // Only fixed properties are restored here; the bounds stay bound to xmin through ymax.
    ctrlElement .setProperty("autoscaleX","false") .setProperty("autoscaleY","false") .setProperty("square","true") .setProperty("size","400,370");
    ctrlElement = getElement("resultantScalarField");
    ctrlElement .setProperty("plotType","INTERPOLATED") .setProperty("levels","255") .setProperty("colormode","GRAYSCALE");
    ctrlElement = getElement("screengroup");
    ctrlElement = getElement("screen");
    ctrlElement .setProperty("y","0") .setProperty("sizeX","0") .setProperty("elementposition","CENTERED") .setProperty("lineColor","white") .setProperty("lineWidth","5");
    ctrlElement = getElement("screenText");
    ctrlElement .setProperty("text","screen") .setProperty("lineColor","red") .setProperty("fillColor","red");
    ctrlElement = getElement("screenArrow");
    ctrlElement .setProperty("lineColor","red") .setProperty("fillColor","red");
    ctrlElement = getElement("S1group");
    ctrlElement = getElement("source1");
    ctrlElement .setProperty("enabledPosition","ENABLED_ANY") .setProperty("lineColor","0,128,255") .setProperty("fillColor","0,128,255");
    ctrlElement = getElement("S1Text");
    ctrlElement .setProperty("text","S1") .setProperty("lineColor","0,128,255") .setProperty("fillColor","0,128,255");
    ctrlElement = getElement("S2group");
    ctrlElement = getElement("source2");
    ctrlElement .setProperty("enabledPosition","ENABLED_ANY") .setProperty("lineColor","green") .setProperty("fillColor","green");
    ctrlElement = getElement("S2Text");
    ctrlElement .setProperty("text","S2") .setProperty("lineColor","green") .setProperty("fillColor","green");
    ctrlElement = getElement("wavefrontgroup");
    ctrlElement = getElement("S1wavefronts");
    ctrlElement .setProperty("lineColor","0,128,255") .setProperty("fillColor","0,0,0,0") .setProperty("lineWidth","2");
    ctrlElement = getElement("S2wavefronts");
    ctrlElement .setProperty("lineColor","green") .setProperty("fillColor","0,0,0,0") .setProperty("lineWidth","2");
    ctrlElement = getElement("waveGroup");
    ctrlElement = getElement("wave1shapeSet");
    ctrlElement .setProperty("lineColor","0,128,255") .setProperty("fillColor","0,128,255");
    ctrlElement = getElement("wave2shapeSet");
    ctrlElement .setProperty("lineColor","green") .setProperty("fillColor","green");
    ctrlElement = getElement("Pgroup");
    ctrlElement = getElement("P");
    ctrlElement .setProperty("enabledPosition","ENABLED_ANY") .setProperty("style","WHEEL") .setProperty("lineColor","RED") .setProperty("fillColor","255,255,255,0") .setProperty("lineWidth","1");
    ctrlElement = getElement("Ptext");
    ctrlElement .setProperty("text","P") .setProperty("lineColor","red") .setProperty("fillColor","red");
    ctrlElement = getElement("S1P");
    ctrlElement .setProperty("lineColor","yellow") .setProperty("lineWidth","1");
    ctrlElement = getElement("S2P");
    ctrlElement .setProperty("lineColor","yellow") .setProperty("lineWidth","1");
    ctrlElement = getElement("RESET");
    // Restores the message text at the origin. Its visibility stays with the model method.
    ctrlElement .setProperty("x","0") .setProperty("y","0") .setProperty("text","SIMULATION ENDED, RESET.") .setProperty("lineColor","RED") .setProperty("fillColor","RED");
    ctrlElement = getElement("intensity");
    // The strip's x range of 0 to 0.25 is literal, so it is reapplied here, unlike rippleTank's
    // bound bounds.
    ctrlElement .setProperty("autoscaleX","false") .setProperty("autoscaleY","false") .setProperty("minimumX","0") .setProperty("maximumX","0.25") .setProperty("square","true") .setProperty("size","10,370");
    ctrlElement = getElement("intensityScalarField");
    ctrlElement .setProperty("plotType","INTERPOLATED") .setProperty("levels","255") .setProperty("colormode","GRAYSCALE") .setProperty("floorcolor","black") .setProperty("ceilingcolor","WHITE");
    ctrlElement = getElement("intensityText");
    ctrlElement .setProperty("x","0.1") .setProperty("text","inst.") .setProperty("lineColor","red") .setProperty("fillColor","red");
    ctrlElement = getElement("intensityText2");
    ctrlElement .setProperty("x","0.1") .setProperty("text","intensity") .setProperty("lineColor","red") .setProperty("fillColor","red");
    ctrlElement = getElement("intensityAve");
    ctrlElement .setProperty("autoscaleX","false") .setProperty("autoscaleY","false") .setProperty("minimumX","0") .setProperty("maximumX","0.25") .setProperty("square","true") .setProperty("size","10,370");
    ctrlElement = getElement("intensityAveScalarField");
    ctrlElement .setProperty("plotType","INTERPOLATED") .setProperty("levels","255") .setProperty("colormode","GRAYSCALE") .setProperty("floorcolor","BLACK") .setProperty("ceilingcolor","WHITE");
    ctrlElement = getElement("intensityAveText");
    ctrlElement .setProperty("x","0.1") .setProperty("text","average") .setProperty("lineColor","red") .setProperty("fillColor","red");
    ctrlElement = getElement("intensityAveText2");
    ctrlElement .setProperty("x","0.1") .setProperty("text","intensity") .setProperty("lineColor","red") .setProperty("fillColor","red");
    ctrlElement = getElement("pathDiffPanel");
    ctrlElement .setProperty("size","400,80");
    ctrlElement = getElement("sourceWidthField");
    ctrlElement .setProperty("format","source dist = 0.000 m") .setProperty("font","Arial,BOLD,12");
    ctrlElement = getElement("S1Pfield");
    ctrlElement .setProperty("format","S1P = 0.000 m") .setProperty("background","0,128,255") .setProperty("foreground","black") .setProperty("font","Arial,BOLD,12");
    ctrlElement = getElement("S2Pfield");
    ctrlElement .setProperty("format","S2P = 0.000 m") .setProperty("background","green") .setProperty("foreground","black") .setProperty("font","Arial,BOLD,12");
    ctrlElement = getElement("pathDiffField");
    ctrlElement .setProperty("format","|S1P-S2P| = 0.000 m") .setProperty("font","Arial,BOLD,12");
    ctrlElement = getElement("sourceWidthField2");
    ctrlElement .setProperty("format","source dist = 0.000 m") .setProperty("font","Arial,BOLD,12");
    ctrlElement = getElement("S1Pfield2");
    ctrlElement .setProperty("format","S1P = 0.000 $\\lambda$") .setProperty("background","0,128,255") .setProperty("foreground","black") .setProperty("font","Arial,BOLD,12");
    ctrlElement = getElement("S2Pfield2");
    ctrlElement .setProperty("format","S2P = 0.000 $\\lambda$") .setProperty("background","green") .setProperty("foreground","black") .setProperty("font","Arial,BOLD,12");
    ctrlElement = getElement("pathDiffField2");
    ctrlElement .setProperty("format","|S1P-S2P| = 0.000 $\\lambda$") .setProperty("font","Arial,BOLD,12");
    ctrlElement = getElement("graphPanel");
    ctrlElement = getElement("sourcesPlottingPanel");
    ctrlElement .setProperty("autoscaleX","true") .setProperty("autoscaleY","true") .setProperty("minimumY","-2") .setProperty("maximumY","2") .setProperty("title","Sources displacements") .setProperty("axesType","CARTESIAN3") .setProperty("titleX","time") .setProperty("titleY","displacement") .setProperty("size","400,400");
    ctrlElement = getElement("S1trace");
    ctrlElement .setProperty("norepeat","true") .setProperty("connected","true") .setProperty("color","0,128,255") .setProperty("stroke","3");
    ctrlElement = getElement("S2trace");
    ctrlElement .setProperty("norepeat","true") .setProperty("connected","true") .setProperty("color","green") .setProperty("stroke","3");
    ctrlElement = getElement("pointPplottingPanel");
    ctrlElement .setProperty("autoscaleX","true") .setProperty("autoscaleY","true") .setProperty("minimumY","-2") .setProperty("maximumY","2") .setProperty("title","displacments at P") .setProperty("axesType","CARTESIAN3") .setProperty("titleX","time") .setProperty("titleY","displacement") .setProperty("size","400,400");
    ctrlElement = getElement("S1Ptrace");
    ctrlElement .setProperty("norepeat","true") .setProperty("connected","true") .setProperty("color","0,128,255") .setProperty("stroke","2");
    ctrlElement = getElement("S2Ptrace");
    ctrlElement .setProperty("norepeat","true") .setProperty("connected","true") .setProperty("color","green") .setProperty("stroke","2");
    ctrlElement = getElement("resultantDisplacementTrace");
    ctrlElement .setProperty("norepeat","true") .setProperty("connected","true") .setProperty("color","red") .setProperty("stroke","3");
    ctrlElement = getElement("buttonsPanel");
    ctrlElement .setProperty("size","960,120") .setProperty("borderType","LOWERED_ETCHED");
    ctrlElement = getElement("sourcesPanel");
    ctrlElement = getElement("twosourcesRadioButton");
    // Selection returns to both sources, as at creation, and the source 1 and source 2 buttons go
    // back to unselected.
    ctrlElement .setProperty("selected","true") .setProperty("text","both sources") .setProperty("noUnselect","true");
    ctrlElement = getElement("source1RadioButton");
    ctrlElement .setProperty("selected","false") .setProperty("text","source 1 only") .setProperty("noUnselect","true");
    ctrlElement = getElement("source2RadioButton");
    ctrlElement .setProperty("selected","false") .setProperty("text","source 2 only") .setProperty("noUnselect","true");
    ctrlElement = getElement("phasePanel");
    ctrlElement .setProperty("borderType","TITLED") .setProperty("borderTitle","Sources are:") .setProperty("borderPosition","TOP");
    ctrlElement = getElement("inPhaseRadioButton");
    // In-phase is selected again, and the other two phase choices are cleared.
    ctrlElement .setProperty("selected","true") .setProperty("text","in phase $\\Delta$$\\phi$ = 0") .setProperty("noUnselect","true");
    ctrlElement = getElement("antiPhaseRadioButton");
    ctrlElement .setProperty("selected","false") .setProperty("text","anti-phase $\\Delta$$\\phi$ = $\\pi$") .setProperty("noUnselect","true");
    ctrlElement = getElement("Phase90RadioButton");
    ctrlElement .setProperty("selected","false") .setProperty("text","$\\Delta$$\\phi$ = $\\pi$/2") .setProperty("noUnselect","true");
    ctrlElement = getElement("phase90Label");
    ctrlElement .setProperty("text","     (Not in syllabus)") .setProperty("foreground","RED");
    ctrlElement = getElement("optionPanel");
    ctrlElement = getElement("measureDistCheckBox");
    ctrlElement .setProperty("text","study specific pt") .setProperty("tooltip","study a point on the ripple tank");
    ctrlElement = getElement("showWaveCheckBox");
    ctrlElement .setProperty("text","show waves from sources") .setProperty("tooltip","show wavefronts from sources");
    ctrlElement = getElement("showWaveFrontCheckBox");
    ctrlElement .setProperty("text","show wavefronts") .setProperty("tooltip","show wavefronts from sources");
    ctrlElement = getElement("hideIntensityCheckBox");
    ctrlElement .setProperty("text","show wave");
    ctrlElement = getElement("coherenceCheckBox");
    ctrlElement .setProperty("text","sources incoherent") .setProperty("tooltip","adjust the frequencies of S1 and S2 separately");
    ctrlElement = getElement("S1panel");
    ctrlElement = getElement("S1lambdaSlider");
    ctrlElement .setProperty("minimum","0.1") .setProperty("maximum","0.5") .setProperty("format","(S1) wavelength = 0.00 m") .setProperty("ticks","9") .setProperty("closest","true") .setProperty("tooltip","adjust wavelength of S1 and S2 (if they coherent) or S1 if both sources are not coherent");
    ctrlElement = getElement("S1FreqField");
    ctrlElement .setProperty("format","(S1) frequency = 0.0 Hz") .setProperty("editable","false");
    ctrlElement = getElement("S2panel");
    ctrlElement = getElement("lambda2field");
    ctrlElement .setProperty("format","S2 wavelength = 0.00 m") .setProperty("editable","false");
    ctrlElement = getElement("S2FreqSlider");
    ctrlElement .setProperty("minimum","2") .setProperty("maximum","10") .setProperty("format","S2 frequency = 0.0 Hz") .setProperty("ticks","17") .setProperty("closest","true") .setProperty("tooltip","adjust S2 frequency");
    ctrlElement = getElement("phaseSlider");
    // The phase slider is hidden again.
    ctrlElement .setProperty("minimum","0.0") .setProperty("maximum","360") .setProperty("format","$\\Delta$$\\phi$ between sources = 0 deg") .setProperty("ticks","37") .setProperty("closest","true") .setProperty("visible","false") .setProperty("size","250,50") .setProperty("tooltip","adjust the phase difference between S1 and S2");
    ctrlElement = getElement("simPanel");
    ctrlElement = getElement("playPauseButton");
    ctrlElement .setProperty("tooltip","play/pause simulation") .setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif") .setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif");
    ctrlElement = getElement("FWDButton");
    // The step button is hidden again.
    ctrlElement .setProperty("image","/org/opensourcephysics/resources/controls/images/stepforward.gif") .setProperty("visible","false") .setProperty("tooltip","run simulation forward 1 step");
    ctrlElement = getElement("resetButton");
    ctrlElement .setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif") .setProperty("tooltip","reset simulation");
    ctrlElement = getElement("debugField");
    ctrlElement .setProperty("format","0.0") .setProperty("editable","false") .setProperty("visible","false") .setProperty("size","50,30");
    // Every flag is set true before super.reset(), so variables frozen by blockVariable are pushed
    // again by the next propagateValues.
    __range_canBeChanged__ = true;
    __xmin_canBeChanged__ = true;
    __xmax_canBeChanged__ = true;
    __ymin_canBeChanged__ = true;
    __ymax_canBeChanged__ = true;
    __size_canBeChanged__ = true;
    __t_canBeChanged__ = true;
    __dt_canBeChanged__ = true;
    __i_canBeChanged__ = true;
    __j_canBeChanged__ = true;
    __graphPts_canBeChanged__ = true;
    __lambda_canBeChanged__ = true;
    __lambda2_canBeChanged__ = true;
    __k_canBeChanged__ = true;
    __k2_canBeChanged__ = true;
    __f_canBeChanged__ = true;
    __f2_canBeChanged__ = true;
    __omega_canBeChanged__ = true;
    __omega2_canBeChanged__ = true;
    __v_canBeChanged__ = true;
    __phase_canBeChanged__ = true;
    __phaseDeg_canBeChanged__ = true;
    __xs1_canBeChanged__ = true;
    __ys1_canBeChanged__ = true;
    __xs2_canBeChanged__ = true;
    __ys2_canBeChanged__ = true;
    __a_canBeChanged__ = true;
    __coherenceCheckBox_canBeChanged__ = true;
    __coherence_canBeChanged__ = true;
    __S1visible_canBeChanged__ = true;
    __S2visible_canBeChanged__ = true;
    __inphase_canBeChanged__ = true;
    __antiphase_canBeChanged__ = true;
    __phase90_canBeChanged__ = true;
    __n_canBeChanged__ = true;
    __nint_canBeChanged__ = true;
    __bothsources_canBeChanged__ = true;
    __onesource1_canBeChanged__ = true;
    __onesource2_canBeChanged__ = true;
    __x_canBeChanged__ = true;
    __y_canBeChanged__ = true;
    __dx_canBeChanged__ = true;
    __dy_canBeChanged__ = true;
    __d1_canBeChanged__ = true;
    __d2_canBeChanged__ = true;
    __a1_canBeChanged__ = true;
    __a2_canBeChanged__ = true;
    __zsum_canBeChanged__ = true;
    __intensity_canBeChanged__ = true;
    __intMax_canBeChanged__ = true;
    __showintensity_canBeChanged__ = true;
    __measureDist_canBeChanged__ = true;
    __allowmeasureDist_canBeChanged__ = true;
    __xp_canBeChanged__ = true;
    __yp_canBeChanged__ = true;
    __L1_canBeChanged__ = true;
    __L2_canBeChanged__ = true;
    __S1Disp_canBeChanged__ = true;
    __S2Disp_canBeChanged__ = true;
    __rDisp_canBeChanged__ = true;
    __showWaveFront_canBeChanged__ = true;
    __wfn_canBeChanged__ = true;
    __count_canBeChanged__ = true;
    __diameter_canBeChanged__ = true;
    __wfv_canBeChanged__ = true;
    __count2_canBeChanged__ = true;
    __diameter2_canBeChanged__ = true;
    __wfv2_canBeChanged__ = true;
    __showwave_canBeChanged__ = true;
    __showwaveCheckBox_canBeChanged__ = true;
    __deltaX_canBeChanged__ = true;
    __waveN_canBeChanged__ = true;
    __angle1_canBeChanged__ = true;
    __angle2_canBeChanged__ = true;
    __sign1_canBeChanged__ = true;
    __sign2_canBeChanged__ = true;
    __cs1_canBeChanged__ = true;
    __sc1_canBeChanged__ = true;
    __cs2_canBeChanged__ = true;
    __sc2_canBeChanged__ = true;
    __wave1x_canBeChanged__ = true;
    __wave1y_canBeChanged__ = true;
    __wave1xTransform_canBeChanged__ = true;
    __wave1yTransform_canBeChanged__ = true;
    __wave2x_canBeChanged__ = true;
    __wave2y_canBeChanged__ = true;
    __wave2xTransform_canBeChanged__ = true;
    __wave2yTransform_canBeChanged__ = true;
    __theta1_canBeChanged__ = true;
    // The superclass reset runs last, after element properties and flags have been restored.
    super.reset();
  }

}
