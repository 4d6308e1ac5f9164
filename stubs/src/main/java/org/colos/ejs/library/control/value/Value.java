// Stands in for EJS's org.colos.ejs.library.control.value.Value: a value of a view's table.
package org.colos.ejs.library.control.value;

/**
 * A value of the table of a view.
 */
public class Value {
  private final Object object;

  /**
   * Creates a value.
   *
   * @param object the value: a Double, Integer, Boolean, double[] or double[][]
   */
  public Value(Object object) {
    // EJS's Value is abstract with one subclass per type; this stub holds any object itself.
    this.object = object;
  }

  /**
   * Gets the value as an object.
   *
   * @return the object
   */
  public Object getObject() {
    return object;
  }
}
