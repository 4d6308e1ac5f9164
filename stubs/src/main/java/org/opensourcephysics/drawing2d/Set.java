// Stands in for Open Source Physics' org.opensourcephysics.drawing2d.Set: a set of shapes.
package org.opensourcephysics.drawing2d;

/**
 * A set of shapes, which take their positions and sizes one by one.
 */
public class Set extends Group {
  /** @param number the number of shapes */
  public void setNumberOfElements(int number) {
    while(getElements().size() < number) getElements().add(new ElementShape());
    while(getElements().size() > number) getElements().remove(getElements().size() - 1);
  }
}
