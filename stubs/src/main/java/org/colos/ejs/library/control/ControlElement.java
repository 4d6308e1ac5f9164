// Stands in for EJS's org.colos.ejs.library.control.ControlElement: an element of a view with its properties.
package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParsePosition;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * An element of a view. A property is given a constant, the name of a value of the view's table
 * (bound), an expression %target.method()% (taken again at every update) or, for actions, a call
 * target.method().
 */
public abstract class ControlElement {
  private static final java.util.Set<String> ACTIONS = java.util.Set.of("action", "actionon", "actionoff",
      "actionOn", "actionOff", "releaseAction", "_ejs_SecondAction_");
  private static final java.util.Set<String> CONSTANTS = java.util.Set.of("text", "title",
      "titleX", "titleY", "tooltip", "format", "image", "imageOn", "imageOff", "borderTitle");

  protected EjsControl myGroup;
  private String myName;
  private String parentName;
  private String position = "center";
  private final Map<String, String> bound = new LinkedHashMap<>();
  private final Map<String, String> expressions = new LinkedHashMap<>();
  private final Map<String, String> actions = new LinkedHashMap<>();

  /**
   * Sets a property.
   *
   * @param property the property
   * @param value a constant, the name of a value, an expression %...% or an action
   * @return this element
   */
  public ControlElement setProperty(String property, String value) {
    bound.remove(property);
    expressions.remove(property);
    if(ACTIONS.contains(property)) {
      actions.put(property, value);
    }
    else if("parent".equals(property)) {
      parentName = value;
      myGroup.getElement(value).addChild(this);
    }
    else if("position".equals(property)) {
      position = value;
      if(parentName != null) myGroup.getElement(parentName).addChild(this);
    }
    else if(value.length() > 1 && value.startsWith("%") && value.endsWith("%")) {
      expressions.put(property, value.substring(1, value.length() - 1));
      setExpression(property, expressions.get(property));
    }
    else if(!CONSTANTS.contains(property) && myGroup.hasValue(value)) {
      bound.put(property, value);
      setValue(property, myGroup.getValue(value).getObject());
    }
    else {
      setValue(property, value);
    }
    return this;
  }

  /**
   * Gets the object that this element shows or draws.
   *
   * @return the object
   */
  public abstract Object getObject();

  /**
   * Gets the Swing component of this element.
   *
   * @return the component, or null for an element that is drawn in a panel
   */
  public Component getComponent() {
    return getObject() instanceof Component ? (Component) getObject() : null;
  }

  /** Applies a value to a property: a constant as a String, or a value of the table or an expression. */
  protected abstract void setValue(String property, Object value);

  /** Adds a child element: its component goes in this element's container. */
  protected void addChild(ControlElement child) {
    Container container = (Container) getComponent();
    container.remove(child.getComponent());
    if(container.getLayout() instanceof BorderLayout) {
      String where = child.position.substring(0, 1).toUpperCase() + child.position.substring(1).toLowerCase();
      container.add(child.getComponent(), where);
    }
    else container.add(child.getComponent());
    container.revalidate();
  }

  /** Takes the bound values and the expressions again. */
  void update() {
    for(Map.Entry<String, String> entry : bound.entrySet()) {
      setValue(entry.getKey(), myGroup.getValue(entry.getValue()).getObject());
    }
    for(Map.Entry<String, String> entry : expressions.entrySet()) {
      setExpression(entry.getKey(), entry.getValue());
    }
    updated();
  }

  private void setExpression(String property, String expression) {
    Object result = myGroup.call(expression);
    if(result != null) setValue(property, result);
  }

  /** Runs after every update. */
  protected void updated() {}

  /** Called when the view is reset. */
  protected void reset() {}

  /** Called when the view is initialized. */
  protected void initialize() {}

  void setName(EjsControl group, String name) {
    myGroup = group;
    myName = name;
  }

  /** @return the name of this element */
  public String getName() {
    return myName;
  }

  /** @return the name of the parent element, or null */
  protected String getParentName() {
    return parentName;
  }

  /** @return whether the property is bound to a value of the table */
  protected boolean isBound(String property) {
    return bound.containsKey(property);
  }

  /** Writes the value of a property to its bound variable, as a user's change does. */
  protected void writeVariable(String property, Object value) {
    String variable = bound.get(property);
    if(variable != null) myGroup.variableChanged(variable, value);
  }

  /** Runs the action of an event (null: none), then the second action. */
  protected void runAction(String event) {
    if(event != null && actions.containsKey(event)) myGroup.call(actions.get(event));
    if(actions.containsKey("_ejs_SecondAction_") && myGroup.isUpdateSimulation()) {
      myGroup.call(actions.get("_ejs_SecondAction_"));
    }
  }

  /** @return the value as a double */
  protected static double toDouble(Object value) {
    return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString().trim());
  }

  /** @return the value as an int */
  protected static int toInt(Object value) {
    return (int) Math.round(toDouble(value));
  }

  /** @return the value as a boolean */
  protected static boolean toBoolean(Object value) {
    return value instanceof Boolean ? (Boolean) value : "true".equalsIgnoreCase(value.toString().trim());
  }

  /** @return a colour given by name (red, RED, ...) or as r,g,b or r,g,b,a */
  protected static Color toColor(Object value) {
    String text = value.toString().trim();
    if(text.contains(",")) {
      String[] parts = text.split(",");
      int[] c = new int[4];
      c[3] = 255;
      for(int i = 0; i < parts.length && i < 4; i++) c[i] = Integer.parseInt(parts[i].trim());
      return new Color(c[0], c[1], c[2], c[3]);
    }
    try {
      return (Color) Color.class.getField(text.toLowerCase()).get(null);
    } catch(ReflectiveOperationException exc) {
      return Color.BLACK;
    }
  }

  /** @return a size given as w,h */
  protected static Dimension toDimension(Object value) {
    String[] parts = value.toString().split(",");
    return new Dimension(Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim()));
  }

  /** @return a font given as name,style,size */
  protected static Font toFont(Object value) {
    String[] parts = value.toString().split(",");
    int style = "BOLD".equalsIgnoreCase(parts[1].trim()) ? Font.BOLD
      : "ITALIC".equalsIgnoreCase(parts[1].trim()) ? Font.ITALIC : Font.PLAIN;
    return new Font(parts[0].trim(), style, Integer.parseInt(parts[2].trim()));
  }

  /** @return the text with $\Delta$, $\phi$, $\pi$ and $\lambda$ shown as symbols */
  protected static String toText(Object value) {
    return value.toString().replace("$\\Delta$", "\u0394").replace("$\\phi$", "\u03c6")
      .replace("$\\pi$", "\u03c0").replace("$\\lambda$", "\u03bb");
  }

  /** @return the DecimalFormat of a format property, such as "S1P = 0.000 m" */
  protected static DecimalFormat toFormat(Object value) {
    return new DecimalFormat(toText(value), DecimalFormatSymbols.getInstance(Locale.US));
  }

  /** @return the number in a text written with the format or plain, or null if it does not parse */
  protected static Double parse(DecimalFormat format, String text) {
    ParsePosition position = new ParsePosition(0);
    Number number = format.parse(text, position);
    if(number != null && position.getIndex() == text.length()) return number.doubleValue();
    try {
      return Double.parseDouble(text.trim());
    } catch(NumberFormatException exc) {
      return null;
    }
  }
}
