// Stands in for EJS's org.colos.ejs.library.Model: the base of a generated model.
package org.colos.ejs.library;

import org.colos.ejs.library.utils.TranslatorUtil;

/**
 * The base of a model: the generated class writes its variables and pages, this class gives it
 * the simulation's controls.
 */
public abstract class Model {
  /** The translator of the model's texts */
  protected static TranslatorUtil __translatorUtil;
  /** The arguments that the model was started with */
  protected String[] __theArguments;
  /** The applet that holds the model, or null */
  protected LauncherApplet __theApplet;
  /** Set by a page to stop the pages that follow it */
  protected boolean __shouldBreak;

  /** @return the simulation */
  public abstract Simulation _getSimulation();

  /** @return the view */
  public abstract View _getView();

  /** @return the number of steps between two displays */
  public abstract int _getPreferredStepsPerDisplay();

  /** Gives the variables their initial values. */
  public abstract void _resetModel();

  /** Runs the initialization pages. */
  public abstract void _initializeModel();

  /** Runs the constraint pages. */
  public abstract void _updateModel();

  /** Runs the evolution pages. */
  public abstract void _stepModel();

  /** Releases the model's memory. */
  public abstract void _freeMemory();

  /** @return the simulation */
  public Simulation getSimulation() {
    return _getSimulation();
  }

  /** @return whether the model runs in an applet */
  public boolean _isApplet() {
    return __theApplet != null;
  }

  /** @return the applet that holds the model, or null */
  public LauncherApplet _getApplet() {
    return __theApplet;
  }

  /** Plays the simulation. */
  public void _play() {
    getSimulation().play();
  }

  /** Pauses the simulation. */
  public void _pause() {
    getSimulation().pause();
  }

  /** Runs one step of the simulation. */
  public void _step() {
    getSimulation().step();
  }

  /** Resets the simulation. */
  public void _reset() {
    getSimulation().reset();
  }

  /** Initializes the simulation. */
  public void _initialize() {
    getSimulation().initialize();
  }

  /** @return whether the simulation is paused */
  public boolean _isPaused() {
    return getSimulation().isPaused();
  }
}
