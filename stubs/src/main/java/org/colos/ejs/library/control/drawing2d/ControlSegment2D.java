// Stands in for EJS's org.colos.ejs.library.control.drawing2d.ControlSegment2D: a segment drawn in a panel.
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementSegment;

/**
 * A segment from (x, y) by (sizeX, sizeY); elementposition CENTERED centres it on (x, y).
 */
public class ControlSegment2D extends ControlElement2D {
  private final ElementSegment segment;

  /** Creates a segment. */
  public ControlSegment2D() {
    this(new ElementSegment());
  }

  /** @param segment the segment drawn */
  protected ControlSegment2D(ElementSegment segment) {
    this.segment = segment;
  }

  @Override
  public Object getObject() {
    return segment;
  }

  @Override
  protected void setValue(String property, Object value) {
    if("elementposition".equals(property)) segment.setCentered("CENTERED".equals(value.toString()));
    else super.setValue(property, value);
  }
}
