// Stands in for EJS's org.colos.ejs.library.control.EjsControl: the elements and the table of values of a view.
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;

import org.colos.ejs.library.control.value.Value;

/**
 * A view: its elements by name, a table of values that the elements are bound to, and the targets
 * of the elements' actions and expressions.
 */
public class EjsControl {
  private static int defaultScreen = 0;

  private final Object simulation;
  private final String replaceName;
  private final Frame replaceFrame;
  private final Map<String, ControlElement> elements = new LinkedHashMap<>();
  private final Map<String, Object> values = new HashMap<>();
  private final Map<String, Object> targets = new HashMap<>();
  private final java.util.Set<String> listeners = new HashSet<>();
  private boolean updateSimulation = true;

  /**
   * Creates a view.
   *
   * @param simulation the default target of actions
   * @param replaceName the window that is never shown as a window of its own: its content is
   *          taken by the caller
   * @param replaceFrame the owner of dialogs
   */
  public EjsControl(Object simulation, String replaceName, Frame replaceFrame) {
    this.simulation = simulation;
    this.replaceName = replaceName;
    this.replaceFrame = replaceFrame;
  }

  /**
   * Sets the screen where windows open, where it exists.
   *
   * @param screen the screen number
   */
  public static void setDefaultScreen(int screen) {
    defaultScreen = screen;
  }

  /** @return the screen where windows open */
  public static int getDefaultScreen() {
    return defaultScreen;
  }

  /** @return the simulation of this view */
  public Object getSimulation() {
    return simulation;
  }

  /** @return the name of the window that is never shown as a window of its own */
  public String getReplaceName() {
    return replaceName;
  }

  /**
   * Names a target of actions and expressions.
   *
   * @param name the name, such as _model
   * @param target the object
   */
  public void addTarget(String name, Object target) {
    targets.put(name, target);
  }

  /**
   * Holds back (false) or lets (true) the second actions of the elements run.
   *
   * @param update whether second actions run
   */
  public void setUpdateSimulation(boolean update) {
    updateSimulation = update;
  }

  boolean isUpdateSimulation() {
    return updateSimulation;
  }

  /**
   * Keeps the code base of the user's files.
   *
   * @param codebase the code base
   */
  public void setUserCodebase(URL codebase) {}

  /** Adds nothing: EJS's element menus are not part of this runtime. */
  public void addElementsMenuEntries() {}

  /**
   * Asks for read(name) to be called when a control changes that value.
   *
   * @param name the name of the value
   */
  public void addListener(String name) {
    listeners.add(name);
  }

  /**
   * Reads all the values into the model. The generated view overrides it.
   */
  public void read() {}

  /**
   * Reads a value into the model. The generated view overrides it.
   *
   * @param name the name of the value
   */
  public void read(String name) {}

  /**
   * Copies the model's values into the table. The generated view overrides it.
   */
  public void propagateValues() {}

  /**
   * Sets a value of the table.
   *
   * @param name the name
   * @param value a Double, Integer, Boolean, double[] or double[][]
   */
  public void setValue(String name, Object value) {
    values.put(name, value);
  }

  /**
   * Gets a value of the table.
   *
   * @param name the name
   * @return the value
   */
  public Value getValue(String name) {
    return new Value(values.get(name));
  }

  /** @return the value as a double */
  public double getDouble(String name) {
    return ((Number) values.get(name)).doubleValue();
  }

  /** @return the value as an int */
  public int getInt(String name) {
    return ((Number) values.get(name)).intValue();
  }

  /** @return the value as a boolean */
  public boolean getBoolean(String name) {
    return (Boolean) values.get(name);
  }

  boolean hasValue(String name) {
    return values.containsKey(name);
  }

  /** A control changed a value: the table takes it, then the model reads it. */
  void variableChanged(String name, Object value) {
    values.put(name, value);
    if(listeners.contains(name)) read(name);
  }

  /**
   * Adds an element.
   *
   * @param element the element
   * @param name its name
   * @return the element
   */
  public ControlElement addElement(ControlElement element, String name) {
    element.setName(this, name);
    elements.put(name, element);
    return element;
  }

  /**
   * Gets an element.
   *
   * @param name its name
   * @return the element, or null
   */
  public ControlElement getElement(String name) {
    return elements.get(name);
  }

  /**
   * Gets an element to set its properties.
   *
   * @param name its name
   * @return the element, or null
   */
  public ControlElement getConfigurableElement(String name) {
    return elements.get(name);
  }

  /**
   * Gets the Swing component of an element: for a window, its content pane.
   *
   * @param name the name of the element
   * @return the component
   */
  public Component getComponent(String name) {
    return elements.get(name).getComponent();
  }

  /** @return the elements in the order they were added */
  public java.util.Collection<ControlElement> getElements() {
    return elements.values();
  }

  /** Passes a reset to the elements. */
  public void reset() {
    for(ControlElement element : elements.values()) element.reset();
  }

  /** Passes an initialization to the elements. */
  public void initialize() {
    for(ControlElement element : elements.values()) element.initialize();
  }

  /** Copies the model's values into the table, then every element takes its values again. */
  public void update() {
    propagateValues();
    for(ControlElement element : elements.values()) element.update();
  }

  /** Calls target.method() (no target: the simulation) and returns its result, or null if it fails. */
  Object call(String call) {
    String text = call.trim();
    if(text.endsWith(";")) text = text.substring(0, text.length() - 1).trim();
    if(text.endsWith("()")) text = text.substring(0, text.length() - 2);
    int dot = text.lastIndexOf('.');
    Object target = dot < 0 ? simulation : targets.get(text.substring(0, dot));
    try {
      return target.getClass().getMethod(text.substring(dot + 1)).invoke(target);
    } catch(InvocationTargetException exc) {
      exc.getCause().printStackTrace();
    } catch(ReflectiveOperationException exc) {
      System.err.println("Cannot call " + call + ": " + exc);
    }
    return null;
  }
}
