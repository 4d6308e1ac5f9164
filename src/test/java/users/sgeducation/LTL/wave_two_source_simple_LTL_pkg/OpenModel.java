package users.sgeducation.LTL.wave_two_source_simple_LTL_pkg;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;

/** Opens the simulation before each test and ends it after. */
abstract class OpenModel {
  protected wave_two_source_simple_LTL model;
  protected wave_two_source_simple_LTLView view;

  @BeforeEach
  void open() {
    // Each test gets a fresh model, and the AfterEach close runs even when the test fails.
    model = Gui.open();
    view = model._view;
  }

  @AfterEach
  void close() {
    Gui.close(model);
  }
}
