/*
 * Checks what the ripple tank draws for the study point P, the waves running to P, the growing
 * wavefronts and the dragging of sources. Drags are given in world coordinates and converted to
 * pixels by Gui.drag. Steps run on the event thread, and results are checked both in model fields
 * and as pixel counts of panel snapshots. OpenModel supplies a fresh model for each test.
 */
package users.sgeducation.LTL.wave_two_source_simple_LTL_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.util.Arrays;

import org.junit.jupiter.api.Test;

/** The point P, the waves to P, the wavefronts and dragging the sources. */
class DrawingTest extends OpenModel {

  @Test
  void studyingAPointShowsItsPathsAndDisplacements() {
    Gui.run(view.measureDistCheckBox::doClick);
    // Dragging from the origin to (0.5, 0.2) places P there, within the 0.01 tolerance that
    // rounding to whole pixels allows.
    Gui.drag(view.rippleTank, 0.0, 0.0, 0.5, 0.2);
    Gui.steps(model, 10);
    Gui.run(() -> {
      assertTrue(model.measureDist);
      assertTrue(view.Pgroup.isVisible());
      assertTrue(view.pathDiffPanel.isVisible());
      assertTrue(view.pointPplottingPanel.isVisible());
      assertTrue(view.showWaveCheckBox.isEnabled());
      assertEquals(0.5, model.xp, 0.01);
      assertEquals(0.2, model.yp, 0.01);
      // L1 is the straight-line distance S1P. The second field shows |L1 − L2| divided by lambda,
      // the path difference in wavelengths, formatted in the US locale to three decimals.
      assertEquals(Math.hypot(model.xp - model.xs1, model.yp - model.ys1), model.L1, 1e-12);
      assertEquals(String.format(java.util.Locale.US, "S1P = %.3f m", model.L1), view.S1Pfield.getText());
      assertEquals(String.format(java.util.Locale.US, "|S1P-S2P| = %.3f \u03bb", Math.abs(model.L1 - model.L2) / model.lambda),
        view.pathDiffField2.getText());
      assertEquals("source dist = 0.500 m", view.sourceWidthField.getText());
    });
    java.awt.image.BufferedImage tank = Gui.snapshot(view.rippleTank);
    // More than 50 near-yellow pixels are expected, from the two path lines S1P and S2P.
    assertTrue(Gui.count(tank, Color.YELLOW) > 50, "S1P and S2P");
    assertTrue(Gui.count(Gui.snapshot(view.pointPplottingPanel), Color.RED) > 50, "the resultant at P");
  }

  @Test
  void wavesFromTheSourcesRunToPAndMove() {
    // Show wave stays disabled until measuring is on. Turning measuring off again at the end
    // disables it and clears showwave.
    assertFalse(view.showWaveCheckBox.isEnabled());
    Gui.run(view.measureDistCheckBox::doClick);
    Gui.run(view.showWaveCheckBox::doClick);
    Gui.run(() -> {
      assertTrue(model.showwave);
      assertTrue(view.waveGroup.isVisible());
      // Index 0 of each wave array lies at its source and index waveN - 2 near P. The 0.11
      // tolerance covers the wave's displacement of up to 0.1 m on either side.
      assertEquals(model.ys1, model.wave1yTransform[0], 0.11, "from S1, 0.1 m either side");
      assertEquals(model.xp, model.wave1xTransform[model.waveN - 2], 0.11, "to P");
      assertEquals(model.ys2, model.wave2yTransform[0], 0.11, "from S2");
      assertEquals(model.xp, model.wave2xTransform[model.waveN - 2], 0.11);
    });
    // The clone keeps a copy of the array, so the comparison after three steps can detect that the
    // wave moved.
    double[] before = model.wave1yTransform.clone();
    Gui.steps(model, 3);
    assertFalse(Arrays.equals(before, model.wave1yTransform), "moving with time");
    Gui.run(view.measureDistCheckBox::doClick);
    Gui.run(() -> assertFalse(model.showwave || view.showWaveCheckBox.isEnabled()));
  }

  @Test
  void wavefrontsGrowFromEachCrestUpToFifty() {
    Gui.run(view.showWaveFrontCheckBox::doClick);
    // Thirty steps of dt = 0.005 reach t = 0.15, when one crest has left each source.
    Gui.steps(model, 30);
    Gui.run(() -> {
      assertTrue(model.showWaveFront);
      assertTrue(view.S1wavefronts.isVisible());
      assertEquals(1, model.count, "a crest at t = 0.15");
      assertEquals(1, model.count2);
    });
    Gui.steps(model, 10);
    Gui.run(() -> {
      // After ten more steps the first diameter is 2·v·10·dt: the diameter grows at twice the wave
      // speed because the radius grows at v.
      assertEquals(2 * model.v * 10 * model.dt, model.diameter[0], 1e-9, "diameter grows at 2v");
      assertEquals(model.diameter[0], model.diameter2[0], 1e-12);
      assertFalse(view.RESET.isVisible());
      // Setting both counters straight to 50 jumps to the limit, so the next single step shows the
      // RESET label.
      model.count = 50;
      model.count2 = 50;
    });
    Gui.steps(model, 1);
    Gui.run(() -> assertTrue(view.RESET.isVisible(), "SIMULATION ENDED, RESET."));
    // While playing, model.t is polled every 100 ms until it passes 0.25 s beyond now, or until 10
    // s have gone by. The run must still be playing, with both counts held at 50.
    double later = Gui.onEdt(() -> model.t) + 0.25;
    Gui.run(view.playPauseButton::doClick);
    long end = System.currentTimeMillis() + 10000;
    while(Gui.onEdt(() -> model.t) < later && System.currentTimeMillis() < end) Gui.sleep(100);
    Gui.run(() -> {
      assertTrue(model._simulation.isPlaying(), "crests after the fiftieth break no step");
      assertEquals(50, model.count);
      assertEquals(50, model.count2);
    });
    Gui.run(view.playPauseButton::doClick);
    // Switching wavefronts off resets the crest count to 0.
    Gui.run(view.showWaveFrontCheckBox::doClick);
    Gui.run(() -> assertEquals(0, model.count));
  }

  @Test
  void draggingASourceMovesItAndRestartsTheScreenIntensity() {
    Gui.steps(model, 7);
    // The drag starts exactly on S1, so it grabs that shape. Afterwards a equals the new S1–S2
    // distance, and the screen intensity has restarted.
    Gui.drag(view.rippleTank, model.xs1, model.ys1, -0.6, 0.4);
    Gui.run(() -> {
      assertEquals(-0.6, model.xs1, 0.01);
      assertEquals(0.4, model.ys1, 0.01);
      assertEquals(Math.hypot(model.xs1 - model.xs2, model.ys1 - model.ys2), model.a, 1e-12);
      assertTrue(Arrays.deepEquals(model.intMax, model.intensity), "screen intensity restarts");
    });
    // This drag starts at (0.9, -0.9), where no shape lies, so S2 stays at x = -1.0 and S1 stays
    // where the first drag left it.
    Gui.drag(view.rippleTank, 0.9, -0.9, 0.5, -0.5);
    Gui.run(() -> {
      assertEquals(-1.0, model.xs2, 1e-12, "a drag on no shape moves nothing");
      assertEquals(-0.6, model.xs1, 0.01);
    });
  }
}
