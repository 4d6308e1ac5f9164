// Stands in for EJS's org.colos.ejs.library.View: what a simulation asks of its view.
package org.colos.ejs.library;

import java.awt.Component;

import org.colos.ejs.library.control.ControlElement;

/**
 * The view of a simulation.
 */
public interface View {
  /** Resets the view: its elements take their initial properties again. */
  void reset();

  /** Initializes the view: traces are cleared. */
  void initialize();

  /** Takes the model's values and shows them. */
  void update();

  /**
   * Gets the Swing component of an element: for a window, its content pane.
   *
   * @param name the name of the element
   * @return the component
   */
  Component getComponent(String name);

  /**
   * Gets an element to set its properties.
   *
   * @param name the name of the element
   * @return the element
   */
  ControlElement getConfigurableElement(String name);
}
