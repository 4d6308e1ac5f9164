// Stands in for EJS's org.colos.ejs.library.control.drawing2d.ControlGroup2D: a group of drawn elements.
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.Element;
import org.opensourcephysics.drawing2d.Group;

/**
 * A group of drawn elements: its visible hides them.
 */
public class ControlGroup2D extends ControlElement2D {
  private final Group group = new Group();

  @Override
  public Object getObject() {
    return group;
  }

  @Override
  protected void addChild(ControlElement child) {
    group.addElement((Element) child.getObject());
  }
}
