// Stands in for Open Source Physics' org.opensourcephysics.drawing2d.ElementSegment: a segment.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.geom.Line2D;

/**
 * A segment from (x, y) by (sizeX, sizeY), or centred on (x, y).
 */
public class ElementSegment extends Element {
  private boolean centered = false;

  /** @param centered whether the segment is centred on (x, y) */
  public void setCentered(boolean centered) {
    this.centered = centered;
  }

  /** @return the segment in pixels */
  protected Line2D pixels(DrawingPanel2D panel) {
    double x = centered ? getX() - getSizeX() / 2 : getX();
    double y = centered ? getY() - getSizeY() / 2 : getY();
    return new Line2D.Double(panel.xToPix(x), panel.yToPix(y), panel.xToPix(x + getSizeX()),
      panel.yToPix(y + getSizeY()));
  }

  @Override
  public void draw(DrawingPanel2D panel, Graphics2D g) {
    drawLine(g, pixels(panel));
  }
}
