// Stands in for Open Source Physics' org.opensourcephysics.drawing2d.ElementShape: an ellipse.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Line2D;

/**
 * An ellipse of sizeX by sizeY centred at (x, y); the style WHEEL adds a cross.
 */
public class ElementShape extends Element {
  private boolean wheel = false;

  /** @param wheel whether the shape is a circle with a cross */
  public void setWheel(boolean wheel) {
    this.wheel = wheel;
  }

  private Ellipse2D pixels(DrawingPanel2D panel) {
    double w = Math.abs(getSizeX() * panel.getXPixPerUnit());
    double h = Math.abs(getSizeY() * panel.getYPixPerUnit());
    return new Ellipse2D.Double(panel.xToPix(getX()) - w / 2, panel.yToPix(getY()) - h / 2, w, h);
  }

  @Override
  public void draw(DrawingPanel2D panel, Graphics2D g) {
    Ellipse2D ellipse = pixels(panel);
    fill(g, ellipse);
    drawLine(g, ellipse);
    if(wheel) {
      drawLine(g, new Line2D.Double(ellipse.getMinX(), ellipse.getCenterY(), ellipse.getMaxX(), ellipse.getCenterY()));
      drawLine(g, new Line2D.Double(ellipse.getCenterX(), ellipse.getMinY(), ellipse.getCenterX(), ellipse.getMaxY()));
    }
  }

  @Override
  protected boolean contains(DrawingPanel2D panel, int px, int py) {
    Ellipse2D ellipse = pixels(panel);
    ellipse.setFrame(ellipse.getX() - 3, ellipse.getY() - 3, ellipse.getWidth() + 6, ellipse.getHeight() + 6);
    return ellipse.contains(px, py);
  }
}
