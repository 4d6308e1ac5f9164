// Stands in for EJS's org.colos.ejs.library.Simulation: runs a model and keeps its view up to date.
package org.colos.ejs.library;

import java.awt.Window;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Timer;

import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtil;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * A simulation: it resets, initializes, steps and plays its model, on a Swing timer, and keeps
 * its view up to date.
 */
public abstract class Simulation {
  /** The video tool (not part of this runtime) */
  protected VideoUtil videoUtil;
  /** The connection to a Moodle server, or null */
  protected MoodleConnection eMersion;

  private Model model;
  private View view;
  private Timer timer;
  private int delay = 100;
  private int stepsPerDisplay = 1;
  private boolean autoplay;
  private boolean ended;
  private LocaleItem localeItem = LocaleItem.getLocaleItem("_default_");

  /**
   * Keeps whether the simulation runs under EJS.
   *
   * @param underEjs true under EJS
   */
  public void setUnderEjs(boolean underEjs) {}

  /**
   * Keeps the path to EJS's library.
   *
   * @param path the path
   */
  public static void setPathToLibrary(String path) {}

  /**
   * Gets a text of EJS.
   *
   * @param key the key: Error or ODEError.Continue
   * @return the text
   */
  public static String getEjsString(String key) {
    switch(key) {
      case "Error" : return "Error";
      case "ODEError.Continue" : return "The ODE solver failed. Ignore further errors?";
      default : return key;
    }
  }

  /** @param codebase the code base of the simulation, below which resources are looked for */
  public void setCodebase(URL codebase) {
    if(codebase != null) ResourceLoader.addSearchPath(codebase.toExternalForm());
  }

  /** @param model the model */
  public void setModel(Model model) {
    this.model = model;
  }

  /** @return the model */
  public Model getModel() {
    return model;
  }

  /** @param view the view */
  public void setView(View view) {
    this.view = view;
  }

  /** @return the view */
  public View getView() {
    return view;
  }

  /** @param fps the frames a second while playing */
  public void setFPS(int fps) {
    delay = 1000 / fps;
    if(timer != null) timer.setDelay(delay);
  }

  /** @param steps the model steps in each frame */
  public void setStepsPerDisplay(int steps) {
    stepsPerDisplay = steps;
  }

  /** @param autoplay whether the simulation plays after a reset */
  public void setAutoplay(boolean autoplay) {
    this.autoplay = autoplay;
  }

  /** Rebuilds the description window: not part of this runtime. */
  public void recreateDescriptionPanel() {}

  /**
   * Processes the command line arguments: none are used by this runtime.
   *
   * @param args the arguments
   */
  public void processArguments(String[] args) {}

  /** @return the names of the simulation's windows */
  public List<String> getWindowsList() {
    return new ArrayList<String>();
  }

  /** @return the name of the main window */
  public String getMainWindow() {
    return null;
  }

  /**
   * Sets the language of the view.
   *
   * @param item the locale item; null keeps the current one
   * @param editable not used
   */
  public void setLocaleItem(LocaleItem item, boolean editable) {
    if(item != null) localeItem = item;
    setViewLocale();
  }

  /** @return the locale item of the view */
  public LocaleItem getLocaleItem() {
    return localeItem;
  }

  /** Sets the texts, formats and sizes of the view for its locale. The generated simulation overrides it. */
  protected void setViewLocale() {}

  /** @return the model's applet, or null */
  public LauncherApplet initEmersion() {
    return model._getApplet();
  }

  /** @return whether the simulation plays */
  public boolean isPlaying() {
    return timer != null && timer.isRunning();
  }

  /** @return whether the simulation is paused */
  public boolean isPaused() {
    return !isPlaying();
  }

  /** Plays the simulation: a step each frame. */
  public void play() {
    if(ended || isPlaying()) return;
    timer = new Timer(delay, event -> {
      if(isPlaying()) step();
    });
    timer.start();
  }

  /** Pauses the simulation. */
  public void pause() {
    if(timer != null) timer.stop();
  }

  /** Runs the model's steps of one frame, then updates. A model exception pauses the simulation. */
  public void step() {
    if(ended) return;
    try {
      for(int i = 0; i < stepsPerDisplay; i++) model._stepModel();
      update();
    } catch(RuntimeException exc) {
      exc.printStackTrace();
      pause();
      view.update();
    }
  }

  /** Brings the model back to its initial state. */
  public void reset() {
    pause();
    model._resetModel();
    view.reset();
    model._initializeModel();
    view.initialize();
    update();
    if(autoplay) play();
  }

  /** Runs the initialization pages again. */
  public void initialize() {
    model._initializeModel();
    view.initialize();
    update();
  }

  /** Runs the constraint pages, then shows the model's values. */
  public void update() {
    if(ended) return;
    model._updateModel();
    view.update();
  }

  /** Updates after an action of the view. */
  public void updateAfterModelAction() {
    update();
  }

  /** No step runs after this. */
  public void setEnded() {
    ended = true;
  }

  /** Ends the simulation: pauses it, frees the model and disposes of its windows. */
  public void onExit() {
    pause();
    model._freeMemory();
    for(String name : getWindowsList()) {
      Object window = view.getConfigurableElement(name).getObject();
      if(window instanceof Window) ((Window) window).dispose();
    }
  }
}
