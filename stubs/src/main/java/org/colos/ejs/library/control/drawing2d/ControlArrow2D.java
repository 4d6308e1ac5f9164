// Stands in for EJS's org.colos.ejs.library.control.drawing2d.ControlArrow2D: an arrow drawn in a panel.
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementArrow;

/**
 * An arrow from (x, y) by (sizeX, sizeY).
 */
public class ControlArrow2D extends ControlSegment2D {
  /** Creates an arrow. */
  public ControlArrow2D() {
    super(new ElementArrow());
  }
}
