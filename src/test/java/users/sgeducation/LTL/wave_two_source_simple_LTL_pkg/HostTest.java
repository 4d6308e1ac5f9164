/*
 * Tests the simulation hosted in ways other than its own window. It runs as an applet inside
 * AppletHost's frame, as a pane placed in a caller's frame, and through main with the
 * look-and-feel, decoration and launcher options. Windows are found by title among the showing
 * frames, and the applet by searching the host frame's component tree. The Moodle connection is
 * read reflectively from Simulation's private eMersion field. Each test closes or disposes what it
 * opened, and one restores the shared look-and-feel options in a finally block.
 */
package users.sgeducation.LTL.wave_two_source_simple_LTL_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Frame;
import java.awt.event.WindowEvent;
import java.util.Arrays;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JRootPane;
import javax.swing.UIManager;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.junit.jupiter.api.Test;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

import applethost.AppletHost;

/** The applet, the embedded pane and the start options. */
class HostTest {
  /**
   * AppletHost titles its frame with its first argument, the applet class name, so showing(APPLET)
   * finds the host frame.
   */
  private static final String APPLET = "users.sgeducation.LTL.wave_two_source_simple_LTL_pkg.wave_two_source_simple_LTLApplet";
  /**
   * The six Moodle parameters; the second test drops the first of them to show that all six are
   * needed.
   */
  private static final List<String> MOODLE = List.of("moodle_upload_file=up.php", "ejsapp_id=7", "user_id=3",
    "context_id=5", "language=en", "username=ana");

  /**
   * Returns the first showing frame whose title matches exactly, or null. It walks the frames on
   * the event thread.
   */
  private static JFrame showing(String title) {
    return Gui.onEdt(() -> (JFrame) Arrays.stream(Frame.getFrames())
      .filter(f -> f.isShowing() && title.equals(f.getTitle())).findFirst().orElse(null));
  }

  /**
   * setAccessible is needed because the field is private; a non-null value means a Moodle
   * connection was made.
   */
  private static Object moodleConnection(Simulation simulation) throws Exception {
    java.lang.reflect.Field field = Simulation.class.getDeclaredField("eMersion");
    field.setAccessible(true);
    return field.get(simulation);
  }

  /** Runs the applet in the applet host, as a browser did, and returns it. */
  private static wave_two_source_simple_LTLApplet runApplet(List<String> parameters) throws Exception {
    // Class name first and name=value parameters after, the argument order AppletHost.main reads.
    String[] args = new String[parameters.size() + 1];
    args[0] = APPLET;
    for(int i = 0; i < parameters.size(); i++) args[i + 1] = parameters.get(i);
    AppletHost.main(args);
    // AppletHost.main returns only after the frame is visible, so the applet can be found straight
    // away.
    return Gui.find(showing(APPLET).getContentPane(), wave_two_source_simple_LTLApplet.class).get(0);
  }

  private static void closeWindow(Frame frame) {
    Gui.run(() -> frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING)));
  }

  @Test
  void theAppletHoldsTheSimulationInItsLanguageAndWithMoodle() throws Exception {
    List<String> parameters = new java.util.ArrayList<>(MOODLE);
    parameters.add("locale=es");
    wave_two_source_simple_LTLApplet applet = runApplet(parameters);
    wave_two_source_simple_LTL model = (wave_two_source_simple_LTL) applet._model;
    // 960x672 is AppletHost's size when no width or height parameter is given.
    assertEquals(new java.awt.Dimension(960, 672), applet.getSize());
    assertFalse(Gui.find(applet.getContentPane(), DrawingPanel2D.class).isEmpty(), "the ripple tank in the applet");
    // No frame titled "Frame" is showing: the simulation lives inside the applet rather than in a
    // window of its own.
    assertNull(showing("Frame"), "no window of its own");
    assertSame(LocaleItem.getLocaleItem("es"), applet._simulation.getLocaleItem());
    assertNotNull(moodleConnection(applet._simulation));
    Gui.steps(model, 4);
    Gui.run(applet::_reset);
    Gui.run(() -> assertEquals(0.0, model.t));
    // After lambda is set to 0.4, _initialize recomputes f = 1/0.4 = 2.5 Hz.
    Gui.run(() -> model.lambda = 0.4);
    Gui.run(applet::_initialize);
    Gui.run(() -> assertEquals(2.5, model.f, 1e-12));
    // Closing the host frame calls the applet's stop and then destroy; the test expects the
    // simulation paused and zsum set to null.
    closeWindow(showing(APPLET));
    Gui.run(() -> {
      assertTrue(applet._simulation.isPaused());
      assertNull(model.zsum, "stop() ended the simulation");
    });
  }

  @Test
  void withoutAllSixMoodleParametersThereIsNoConnection() throws Exception {
    // subList(1, 6) keeps five parameters and drops the upload file entry. With no locale given,
    // the default locale item is used.
    wave_two_source_simple_LTLApplet applet = runApplet(MOODLE.subList(1, 6));
    try {
      assertNull(moodleConnection(applet._simulation));
      assertTrue(applet._simulation.getLocaleItem().isDefaultItem());
    } finally {
      closeWindow(showing(APPLET));
    }
  }

  @Test
  void theModelPaneHoldsTheWholeSimulationWithNoWindow() {
    JFrame owner = new JFrame();
    // Empty arguments and an owner frame; the returned pane must hold the tank and at least three
    // JButtons without opening a frame.
    JComponent pane = wave_two_source_simple_LTL.getModelPane(new String[0], owner);
    assertFalse(Gui.find(pane, DrawingPanel2D.class).isEmpty());
    assertTrue(Gui.find(pane, javax.swing.JButton.class).size() >= 3, "with its buttons");
    assertNull(showing("Frame"));
  }

  @Test
  void lookAndFeelAndWindowDecorationOptions() {
    try {
      // First Metal with decorated windows, then Nimbus without decoration; each frame is disposed
      // before the next main call.
      wave_two_source_simple_LTL.main(new String[] { "-_lookAndFeel", "METAL", "-_decorateWindows" });
      JFrame frame = showing("Frame");
      assertEquals(JRootPane.FRAME, frame.getRootPane().getWindowDecorationStyle());
      Gui.run(frame::dispose);
      wave_two_source_simple_LTL.main(new String[] { "-_lookAndFeel", "NIMBUS", "-_doNotDecorateWindows" });
      frame = showing("Frame");
      assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
      assertEquals(JRootPane.NONE, frame.getRootPane().getWindowDecorationStyle());
      Gui.run(frame::dispose);
    } finally {
      // Resets the options to Metal without decoration so that later tests do not open Nimbus or
      // decorated windows.
      wave_two_source_simple_LTL._common_initialization(new String[] { "-_lookAndFeel", "METAL", "-_doNotDecorateWindows" });
    }
  }

  @Test
  void inLauncherModeClosingTheWindowEndsTheSimulationButNotTheJvm() {
    // The launcher property is set only around main and cleared in finally so that no other test
    // sees it. In this mode closing the window disposes it instead of exiting the JVM, which would
    // end the test run.
    System.setProperty("org.osp.launcher", "true");
    try {
      wave_two_source_simple_LTL.main(new String[0]);
    } finally {
      System.clearProperty("org.osp.launcher");
    }
    JFrame frame = showing("Frame");
    closeWindow(frame);
    assertFalse(frame.isDisplayable(), "the window is disposed and the JVM goes on");
  }
}
