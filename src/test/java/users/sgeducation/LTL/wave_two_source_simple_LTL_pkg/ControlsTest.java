/*
 * Drives the simulation's radio buttons, check boxes, sliders and number fields through Gui, then
 * reads the model's fields and the view's components to check what each action changed. Each
 * click, slider move or text entry runs as one event-thread task, and the checks run as a later
 * task, so they see the state after the handlers have returned. OpenModel supplies a freshly
 * opened model and view for each test and ends them afterwards. Several tests take a few steps
 * first so that intMax and intensity differ, which lets cleared() show whether an action restarted
 * the screen intensity.
 */
package users.sgeducation.LTL.wave_two_source_simple_LTL_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.MouseEvent;
import java.util.Arrays;

import javax.swing.JTextField;

import org.colos.ejs.library.control.swing.JSliderDouble;
import org.junit.jupiter.api.Test;

/** The radio buttons, check boxes and sliders act on the model. */
class ControlsTest extends OpenModel {

  /**
   * True when the two arrays match element by element. Tests treat a match as a restart of the
   * screen intensity, so they step the model first; without those steps the arrays could already
   * match and the check would prove nothing.
   */
  private static boolean cleared(double[][] intMax, double[][] intensity) {
    return Arrays.deepEquals(intMax, intensity);
  }

  /** Moves a slider with the mouse to a value and releases it. */
  private void slide(JSliderDouble slider, double value) {
    // Setting the value and sending a release at pixel (5, 5) happen in one event-thread task, so
    // any action bound to releasing the slider runs with the new value already in place, as after
    // a real drag.
    Gui.run(() -> {
      slider.setDoubleValue(value);
      Gui.mouse(slider, MouseEvent.MOUSE_RELEASED, 5, 5);
    });
  }

  @Test
  void oneSourceAloneHidesS2TheStripsAndThePhasePanel() {
    // Ten steps make intMax and intensity differ, so the cleared() check below can only pass if
    // choosing one source restarted them.
    Gui.steps(model, 10);
    Gui.run(view.source1RadioButton::doClick);
    Gui.run(() -> {
      assertEquals(1.0, model.a1);
      assertEquals(0.0, model.a2);
      assertFalse(view.S2group.isVisible());
      assertTrue(view.S1group.isVisible());
      assertFalse(view.intensity.isVisible());
      assertFalse(view.intensityAve.isVisible());
      assertFalse(view.phasePanel.isVisible());
      assertFalse(view.measureDistCheckBox.isVisible());
      assertFalse(view.twosourcesRadioButton.isSelected());
      assertTrue(cleared(model.intMax, model.intensity), "screen intensity restarts");
    });
    // Choosing S2 alone reverses the amplitudes: a1 drops to 0 and only S2's group is shown.
    Gui.run(view.source2RadioButton::doClick);
    Gui.run(() -> {
      assertEquals(0.0, model.a1);
      assertFalse(view.S1group.isVisible());
      assertTrue(view.S2group.isVisible());
    });
    // Choosing both sources again brings back both amplitudes of 1, the intensity strips and the
    // phase panel.
    Gui.run(view.twosourcesRadioButton::doClick);
    Gui.run(() -> {
      assertEquals(1.0, model.a1);
      assertEquals(1.0, model.a2);
      assertTrue(view.intensity.isVisible());
      assertTrue(view.phasePanel.isVisible());
    });
  }

  @Test
  void clickingTheSelectedRadioButtonChangesNothing() {
    Gui.run(view.source1RadioButton::doClick);
    // These five steps make the two arrays differ; had the second click rerun the selection
    // action, cleared() would find them equal again.
    Gui.steps(model, 5);
    Gui.run(view.source1RadioButton::doClick);
    Gui.run(() -> {
      assertTrue(view.source1RadioButton.isSelected());
      assertTrue(model.onesource1);
      assertFalse(model.bothsources);
      assertFalse(cleared(model.intMax, model.intensity), "no action ran");
    });
  }

  @Test
  void antiPhaseCancelsTheWavesMidwayBetweenTheSources() {
    Gui.steps(model, 7);
    Gui.run(view.antiPhaseRadioButton::doClick);
    Gui.run(() -> {
      assertEquals(Math.PI, model.phase);
      assertTrue(model.antiphase);
      assertFalse(view.inPhaseRadioButton.isSelected());
      assertTrue(cleared(model.intMax, model.intensity), "average intensity cleared");
      // Column 100 of zsum is the line y = 0, which the test treats as midway between the sources.
      // With a phase difference of pi the two waves arrive there opposite, so every row of that
      // column sums to zero within 1e-9.
      for(int i = 0; i < model.n - 1; i++) assertEquals(0.0, model.zsum[i][100], 1e-9, "y = 0 is a node line");
    });
    // Picking the 90 degree phase sets the phase to pi/2 and clears antiphase, so the phase flags
    // behave as a mutually exclusive group.
    Gui.run(view.Phase90RadioButton::doClick);
    Gui.run(() -> {
      assertEquals(Math.PI / 2, model.phase);
      assertTrue(model.phase90);
      assertFalse(model.antiphase);
    });
  }

  @Test
  void showWaveHidesAndShowsThePatternOnlyWhilePaused() {
    // The first click turns showintensity off, leaving fewer than 100 dark grey pixels in the
    // tank; the second turns it back on, giving more than 10000.
    Gui.run(view.hideIntensityCheckBox::doClick);
    Gui.run(() -> assertFalse(model.showintensity));
    assertTrue(Gui.dark(Gui.snapshot(view.rippleTank)) < 100, "no pattern");
    Gui.run(view.hideIntensityCheckBox::doClick);
    assertTrue(Gui.dark(Gui.snapshot(view.rippleTank)) > 10000, "the pattern again");
    // Once play is pressed, this check box, the coherence box, the S1 wavelength slider and the
    // measuring box are expected to be disabled.
    Gui.run(view.playPauseButton::doClick);
    Gui.run(() -> {
      assertFalse(view.hideIntensityCheckBox.isEnabled());
      assertFalse(view.coherenceCheckBox.isEnabled());
      assertFalse(view.S1lambdaSlider.isEnabled());
      assertFalse(view.measureDistCheckBox.isEnabled());
    });
  }

  @Test
  void incoherentSourcesGiveS2ItsOwnFrequency() {
    // S2's frequency slider stays hidden until the coherence box is clicked, which sets
    // model.coherence to true.
    assertFalse(view.S2FreqSlider.isVisible());
    Gui.run(view.coherenceCheckBox::doClick);
    Gui.run(() -> {
      assertTrue(model.coherence);
      assertTrue(view.S2FreqSlider.isVisible());
      assertTrue(view.lambda2field.isVisible());
    });
    // Worked example: 7.3 Hz snaps to 7.5 Hz, so lambda2 = 1/7.5 ≈ 0.1333 m, shown with two
    // decimals as 0.13, and omega2 = 2π·7.5 ≈ 47.12 rad/s.
    slide(view.S2FreqSlider, 7.3);
    Gui.run(() -> {
      assertEquals(7.5, model.f2, 1e-9, "snaps to 0.5 Hz steps");
      assertEquals(1.0 / 7.5, model.lambda2, 1e-9);
      assertEquals(2 * Math.PI * 7.5, model.omega2, 1e-9);
      assertEquals("S2 wavelength = 0.13 m", view.lambda2field.getText());
    });
  }

  @Test
  void s1WavelengthSliderSetsTheFrequency() {
    Gui.steps(model, 7);
    // Worked example: 0.33 m snaps to 0.35 m, so f = 1/0.35 ≈ 2.857 Hz, shown with one decimal as
    // 2.9 Hz. The seven steps before it let cleared() show the restart.
    slide(view.S1lambdaSlider, 0.33);
    Gui.run(() -> {
      assertEquals(0.35, model.lambda, 1e-9, "snaps to 0.05 m steps");
      assertEquals(1 / 0.35, model.f, 1e-9);
      assertEquals("(S1) frequency = 2.9 Hz", view.S1FreqField.getText());
      assertTrue(cleared(model.intMax, model.intensity), "screen intensity restarts");
    });
  }

  @Test
  void enterInANumberFieldWritesItsVariableOrShowsItAgain() {
    // With the FixRel page disabled, its relations cannot recompute a, so the value typed into the
    // field is the one the test reads back.
    Gui.run(() -> model._setPageEnabled("FixRel Page", false));
    JTextField field = view.sourceWidthField;
    Gui.run(() -> {
      // The field's text keeps its label and unit. The number inside it, 0.7, is written to a when
      // Enter posts the action event.
      field.setText("source dist = 0.7 m");
      field.postActionEvent();
    });
    Gui.run(() -> assertEquals(0.7, model.a, 1e-12));
    Gui.run(() -> {
      // When the text holds no number, a stays 0.7 and the field shows the variable again,
      // formatted to three decimals.
      field.setText("far");
      field.postActionEvent();
    });
    Gui.run(() -> {
      assertEquals(0.7, model.a, 1e-12);
      assertEquals("source dist = 0.700 m", field.getText());
    });
  }
}
