// Stands in for Open Source Physics' org.opensourcephysics.drawing2d.ElementArrow: an arrow.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.geom.Line2D;
import java.awt.geom.Path2D;

/**
 * A segment with a head at its end.
 */
public class ElementArrow extends ElementSegment {
  @Override
  public void draw(DrawingPanel2D panel, Graphics2D g) {
    Line2D line = pixels(panel);
    drawLine(g, line);
    double angle = Math.atan2(line.getY2() - line.getY1(), line.getX2() - line.getX1());
    Path2D head = new Path2D.Double();
    head.moveTo(line.getX2(), line.getY2());
    head.lineTo(line.getX2() - 8 * Math.cos(angle - 0.4), line.getY2() - 8 * Math.sin(angle - 0.4));
    head.lineTo(line.getX2() - 8 * Math.cos(angle + 0.4), line.getY2() - 8 * Math.sin(angle + 0.4));
    head.closePath();
    fill(g, head);
    drawLine(g, head);
  }
}
