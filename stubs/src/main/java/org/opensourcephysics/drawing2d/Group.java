// Stands in for Open Source Physics' org.opensourcephysics.drawing2d.Group: a group of elements.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.List;

/**
 * A group of elements: hiding the group hides them.
 */
public class Group extends Element {
  private final List<Element> elements = new ArrayList<>();

  /** @param element the element to add */
  public void addElement(Element element) {
    elements.add(element);
  }

  /** @return the elements of the group */
  public List<Element> getElements() {
    return elements;
  }

  @Override
  public void draw(DrawingPanel2D panel, Graphics2D g) {
    for(Element element : elements) {
      if(element.isVisible()) element.draw(panel, g);
    }
  }
}
