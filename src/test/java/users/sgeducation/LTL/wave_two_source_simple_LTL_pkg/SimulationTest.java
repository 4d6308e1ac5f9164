/*
 * Opens the simulation as a user would and checks its start state and the play, pause and reset
 * cycle. The first test goes through main and finds the window titled "Frame". The second opens
 * the model through Gui and closes it in finally. Drawn results are checked by counting pixel
 * colours in Gui snapshots, and model state is read on the event thread.
 */
package users.sgeducation.LTL.wave_two_source_simple_LTL_pkg;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Frame;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import javax.swing.JFrame;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

import org.junit.jupiter.api.Test;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

/** Opening the simulation; play, pause and reset. */
class SimulationTest {
  /**
   * Largest value across all rows; getAsDouble throws if the array holds no elements, so at least
   * one is required.
   */
  private static double max(double[][] values) {
    return Arrays.stream(values).flatMapToDouble(Arrays::stream).max().getAsDouble();
  }

  @Test
  void mainOpensThePausedTankWithBothSourcesInPhase() {
    wave_two_source_simple_LTL.main(new String[0]);
    // get() fails the test with NoSuchElementException if no frame titled "Frame" is showing.
    JFrame frame = Gui.onEdt(() -> (JFrame) Arrays.stream(Frame.getFrames())
      .filter(f -> f.isShowing() && "Frame".equals(f.getTitle())).findFirst().get());
    try {
      assertEquals(960, frame.getWidth());
      assertEquals(650, frame.getHeight());
      List<String> texts = Gui.find(frame.getContentPane(), JTextField.class).stream().map(JTextField::getText)
        .collect(Collectors.toList());
      assertTrue(texts.contains("(S1) frequency = 5.0 Hz"), texts.toString());
      List<String> selected = Gui.find(frame.getContentPane(), JRadioButton.class).stream()
        .filter(JRadioButton::isSelected).map(JRadioButton::getText).collect(Collectors.toList());
      // Exactly these two radio buttons are selected, in the order the component search finds
      // them.
      assertEquals(List.of("both sources", "in phase \u0394\u03c6 = 0"), selected);
      DrawingPanel2D tank = Gui.find(frame.getContentPane(), DrawingPanel2D.class).get(0);
      java.awt.image.BufferedImage image = Gui.snapshot(tank);
      assertTrue(Gui.dark(image) > 10000, "a grey interference pattern");
      assertTrue(Gui.count(image, new Color(0, 128, 255)) > 10, "S1 in blue");
      assertTrue(Gui.count(image, Color.GREEN) > 10, "S2 in green");
      // The pixel column just left of world x = 1.0, from y = 0.8 down to y = -0.9. yToPix gives
      // larger pixel rows for lower y, so top < bottom, and each pixel there must be pure white.
      int column = Gui.onEdt(() -> tank.xToPix(1.0)) - 1, top = tank.yToPix(0.8), bottom = tank.yToPix(-0.9);
      for(int y = top; y < bottom; y++) assertEquals(0xffffff, image.getRGB(column, y) & 0xffffff, "screen line at xmax");
    } finally {
      Gui.run(frame::dispose);
    }
  }

  @Test
  void playPauseAndResetTheSimulation() {
    wave_two_source_simple_LTL model = Gui.open();
    wave_two_source_simple_LTLView view = model._view;
    try {
      // Copies each row of zsum so that later steps cannot change the saved start.
      double[][] start = Gui.onEdt(() -> Arrays.stream(model.zsum).map(double[]::clone).toArray(double[][]::new));
      assertEquals(0.0, model.t);
      assertTrue(view.resetButton.isEnabled());
      Gui.run(view.playPauseButton::doClick);
      // After 600 ms of play, t must exceed 0.02, more than four steps, and be a whole multiple of
      // dt = 0.005.
      Gui.sleep(600);
      Gui.run(() -> {
        assertTrue(model._simulation.isPlaying());
        assertFalse(view.resetButton.isEnabled(), "reset only while paused");
        assertTrue(model.t > 0.02);
        assertEquals(Math.round(model.t / 0.005) * 0.005, model.t, 1e-9, "t grows by dt");
        assertFalse(Arrays.deepEquals(start, model.zsum), "the pattern moves");
        assertTrue(max(model.intMax) > 0.0, "average intensity builds up");
      });
      // S2's green trace is drawn over S1's, so more than 50 green pixels are expected.
      assertTrue(Gui.count(Gui.snapshot(view.sourcesPlottingPanel), Color.GREEN) > 50, "S2 trace over S1's");
      Gui.run(view.playPauseButton::doClick);
      double paused = Gui.onEdt(() -> model.t);
      // After 300 ms of pause, t must be unchanged.
      Gui.sleep(300);
      assertEquals(paused, Gui.onEdt(() -> model.t), "pause stops it");
      assertTrue(Gui.onEdt(view.resetButton::isEnabled));
      Gui.run(view.resetButton::doClick);
      Gui.run(() -> {
        assertEquals(0.0, model.t);
        assertTrue(model.bothsources);
        assertEquals(1.0, model.a1);
        assertEquals(1.0, model.a2);
        assertTrue(Arrays.deepEquals(model.intensity, model.intMax), "the average starts again");
        // Reset returns row 10 of zsum to its start values within 1e-12.
        assertArrayEquals(start[10], model.zsum[10], 1e-12);
      });
      // Reset also clears the traces, leaving no green pixels.
      assertEquals(0, Gui.count(Gui.snapshot(view.sourcesPlottingPanel), Color.GREEN), "traces cleared");
    } finally {
      Gui.close(model);
    }
  }
}
