/*
 * Exercises the model's scripting calls: it enables and disables pages, picks solvers by name or
 * class, and refuses unknown solvers, ODEs and pages. It also shows an integrator failure in a
 * dialog and looks up HTML pages by locale. printed() captures what a task writes to the console
 * while it runs on the event thread, so tests can assert on the model's messages. OpenModel gives
 * each test a fresh model.
 */
package users.sgeducation.LTL.wave_two_source_simple_LTL_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Window;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.junit.jupiter.api.Test;
import org.opensourcephysics.numerics.rk.Dopri853;

/** Scripting the model's pages, solvers and HTML pages. */
class ScriptingTest extends OpenModel {
  private static final String EVOLUTION = "Evol Page";

  /**
   * System.out and System.err both write into one buffer during the task, so a message is caught
   * whichever stream it goes to. Both streams are restored in finally, even if the task throws.
   */
  private static String printed(Runnable task) {
    PrintStream out = System.out, err = System.err;
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    System.setOut(new PrintStream(bytes, true));
    System.setErr(new PrintStream(bytes, true));
    try {
      Gui.run(task);
    } finally {
      System.setOut(out);
      System.setErr(err);
    }
    return bytes.toString();
  }

  @Test
  void pagesSwitchOffAndOn() {
    // With the evolution page disabled, three steps leave t at 0.
    Gui.run(() -> model._setPageEnabled(EVOLUTION, false));
    Gui.steps(model, 3);
    assertEquals(0.0, model.t, "no evolution");
    Gui.run(() -> {
      model._setPageEnabled(EVOLUTION, true);
      model._setPageEnabled("FixRel Page", false);
    });
    // The copy is taken before stepping. With FixRel disabled, three steps of 0.005 bring t to
    // 0.015 while row 50 stays the same, so zsum is refreshed only by that page; re-enabling it
    // changes the row after one step.
    double[] row = model.zsum[50].clone();
    Gui.steps(model, 3);
    assertEquals(0.015, model.t, 1e-12);
    assertTrue(Arrays.equals(row, model.zsum[50]), "no constraints");
    Gui.run(() -> model._setPageEnabled("FixRel Page", true));
    Gui.steps(model, 1);
    assertTrue(!Arrays.equals(row, model.zsum[50]));
    // An unknown page name is reported on the console as "Page not found" rather than thrown.
    assertTrue(printed(() -> model._setPageEnabled("Graphs", false)).contains("Page not found: Graphs"));
  }

  @Test
  void theNamedSolverDrivesTheEvolution() {
    // Each pair maps the display name accepted by _setSolverClass to its class below
    // org.opensourcephysics.numerics.
    String[][] names = { { "Euler", "rk.Euler" }, { "Euler-Richardson", "rk.EulerRichardson" },
      { "Dormand-Prince 5", "rk.Dopri5" }, { "Dopri853", "rk.Dopri853" }, { "Runge-Kutta", "rk.RK4" } };
    for(String[] name : names) {
      String full = Gui.onEdt(() -> model._setSolverClass(EVOLUTION, name[0]));
      assertEquals("org.opensourcephysics.numerics." + name[1], full);
      assertEquals(full, model._getEventSolver(EVOLUTION).getSolver().getClass().getName());
      // Whatever its method, each solver must advance t by two steps of 0.005, that is 0.01.
      double t = model.t;
      Gui.steps(model, 2);
      assertEquals(t + 0.01, model.t, 1e-9, name[0]);
    }
    // A solver can also be set by its Class. The ODE's event solver is the same instance the model
    // returns for the page.
    Gui.run(() -> model._setSolverClass(EVOLUTION, Dopri853.class));
    assertTrue(model._getEventSolver(EVOLUTION).getSolver() instanceof Dopri853);
    assertSame(model._getODE(EVOLUTION).getEventSolver(), model._getEventSolver(EVOLUTION));
  }

  @Test
  void unknownSolversAndOdesAreRefused() {
    String[] result = new String[2];
    String said = printed(() -> {
      // Both calls return null. The message shows the solver name in lower case, and the page
      // keeps its RK4 solver.
      result[0] = model._setSolverClass(EVOLUTION, "Leapfrog");
      result[1] = model._setSolverClass("Graphs", "RK4");
    });
    assertNull(result[0]);
    assertNull(result[1]);
    assertTrue(said.contains("There is no solver with this name leapfrog"), said);
    assertTrue(said.contains("There is no ODE with this name Graphs"), said);
    assertEquals("org.opensourcephysics.numerics.rk.RK4", model._getEventSolver(EVOLUTION).getSolver().getClass().getName());
    assertNull(model._getODE("Graphs"));
    assertNull(model._getEventSolver("Graphs"));
  }

  @Test
  void anIntegratorFailureIsShownByTheModelsErrorDialog() {
    // t = 1e20 makes the integration fail. The step is posted with invokeLater so the test thread
    // stays free to find and answer the dialog.
    Gui.run(() -> model.t = 1.0e20);
    SwingUtilities.invokeLater(model::_step);
    JDialog dialog = null;
    // Polls up to 100 times at 50 ms intervals, about five seconds, for any showing JDialog.
    for(int i = 0; i < 100 && dialog == null; i++) {
      Gui.sleep(50);
      dialog = (JDialog) Arrays.stream(Window.getWindows()).filter(w -> w instanceof JDialog && w.isShowing())
        .findFirst().orElse(null);
    }
    assertNotNull(dialog, "the model's error dialog");
    JOptionPane pane = Gui.find(dialog, JOptionPane.class).get(0);
    assertEquals(Simulation.getEjsString("Error"), dialog.getTitle());
    assertEquals(Simulation.getEjsString("ODEError.Continue"), pane.getMessage());
    // Answering Cancel closes the dialog. The solver keeps a nonzero error code and a message, and
    // the simulation is left paused.
    Gui.run(() -> pane.setValue(JOptionPane.CANCEL_OPTION));
    Gui.run(() -> {
      assertNotEquals(0, model._getEventSolver(EVOLUTION).getErrorCode());
      assertNotNull(model._getEventSolver(EVOLUTION).getErrorMessage());
      assertTrue(model._simulation.isPaused());
    });
  }

  @Test
  void htmlPagesForALocaleElseTheDefaultElseNone() {
    // Pages are registered for the default and for "es". The "no language" entry is dropped, since
    // no locale item has that name. A French lookup falls back to the default page, and an unknown
    // page name gives null.
    wave_two_source_simple_LTL._addHtmlPageInfo("Intro", "_default_", "intro.html", "Introduction");
    wave_two_source_simple_LTL._addHtmlPageInfo("Intro", "es", "intro_es.html", "Introducci\u00f3n");
    wave_two_source_simple_LTL._addHtmlPageInfo("Intro", "no language", "x.html", "dropped");
    LocaleItem spanish = LocaleItem.getLocaleItem("es");
    HtmlPageInfo page = wave_two_source_simple_LTL._getHtmlPageClassInfo("Intro", spanish);
    assertSame(spanish, page.getLocaleItem());
    page = wave_two_source_simple_LTL._getHtmlPageClassInfo("Intro", LocaleItem.getLocaleItem("fr"));
    assertTrue(page.getLocaleItem().isDefaultItem());
    assertNull(wave_two_source_simple_LTL._getHtmlPageClassInfo("Other", spanish));
    assertNull(LocaleItem.getLocaleItem("no language"));
  }
}
