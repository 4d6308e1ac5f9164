// Stands in for EJS's org.colos.ejs.library.LauncherApplet: the applet that holds a simulation.
package org.colos.ejs.library;

import java.awt.Frame;

import javax.swing.JApplet;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.control.swing.ControlWindow;

/**
 * An applet that holds a simulation: it shows the content of the simulation's main window.
 */
@SuppressWarnings("removal")
public class LauncherApplet extends JApplet {
  /** The model */
  public Model _model;
  /** The simulation */
  public Simulation _simulation;
  /** The view */
  public View _view;

  /** @return the Frame that holds the applet, or null */
  public Frame getParentFrame() {
    return (Frame) SwingUtilities.getAncestorOfClass(Frame.class, this);
  }

  /**
   * Puts the content of a window of the model into the applet and keeps the window hidden.
   *
   * @param model the model
   * @param name the name of the window
   */
  public void captureWindow(Model model, String name) {
    ControlWindow window = (ControlWindow) model._getView().getConfigurableElement(name);
    window.capture();
    getContentPane().add(window.getComponent());
    validate();
  }

  /** Resets the simulation. */
  public void _reset() {
    _model._reset();
  }

  /** Initializes the simulation. */
  public void _initialize() {
    _model._initialize();
  }
}
