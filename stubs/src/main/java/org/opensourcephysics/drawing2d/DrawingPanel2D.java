// Stands in for Open Source Physics' org.opensourcephysics.drawing2d.DrawingPanel2D: a panel that draws elements in world units.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

/**
 * A panel that maps a world box to its pixels (with equal units when square) and draws its
 * elements in order. A visible element with a drag listener follows the mouse.
 */
public class DrawingPanel2D extends JPanel {
  private final List<Element> elements = new ArrayList<>();
  protected double xmin = -1.0;
  protected double xmax = 1.0;
  protected double ymin = -1.0;
  protected double ymax = 1.0;
  private boolean square = false;
  private double xPixPerUnit = 1.0;
  private double yPixPerUnit = 1.0;
  private double left = 0.0;
  private double top = 0.0;
  private Element dragged = null;

  /** Creates the panel. */
  public DrawingPanel2D() {
    MouseAdapter mouse = new MouseAdapter() {
      @Override
      public void mousePressed(MouseEvent event) {
        dragged = find(elements, event.getX(), event.getY());
      }

      @Override
      public void mouseDragged(MouseEvent event) {
        if(dragged == null) return;
        dragged.setX(pixToX(event.getX()));
        dragged.setY(pixToY(event.getY()));
        dragged.getDragListener().accept(false);
        repaint();
      }

      @Override
      public void mouseReleased(MouseEvent event) {
        if(dragged != null) dragged.getDragListener().accept(true);
        dragged = null;
      }
    };
    addMouseListener(mouse);
    addMouseMotionListener(mouse);
  }

  private Element find(List<Element> list, int px, int py) {
    for(int i = list.size() - 1; i >= 0; i--) {
      Element element = list.get(i);
      if(!element.isVisible()) continue;
      Element found = element instanceof Group ? find(((Group) element).getElements(), px, py) : null;
      if(found == null && element.getDragListener() != null && element.contains(this, px, py)) found = element;
      if(found != null) return found;
    }
    return null;
  }

  /** @param element the element to draw, after those already added */
  public void addDrawable(Element element) {
    elements.add(element);
  }

  /** @return the elements drawn */
  public List<Element> getDrawables() {
    return elements;
  }

  /** Sets the world box. */
  public void setPreferredMinMax(double xmin, double xmax, double ymin, double ymax) {
    this.xmin = xmin;
    this.xmax = xmax;
    this.ymin = ymin;
    this.ymax = ymax;
  }

  /** @return the minimum x of the world box */
  public double getXMin() {
    return xmin;
  }

  /** @return the maximum x of the world box */
  public double getXMax() {
    return xmax;
  }

  /** @return the minimum y of the world box */
  public double getYMin() {
    return ymin;
  }

  /** @return the maximum y of the world box */
  public double getYMax() {
    return ymax;
  }

  /** @param square whether the units are equal in x and y */
  public void setSquareAspect(boolean square) {
    this.square = square;
  }

  /** @return the part of the panel where the world box is drawn */
  protected Rectangle getDrawingArea() {
    return new Rectangle(0, 0, getWidth(), getHeight());
  }

  /** Sets the world box from the elements before a drawing: a plotting panel's autoscale. */
  protected void adjustBox() {}

  /** Computes the map from world to pixels. */
  protected void computeScale() {
    adjustBox();
    Rectangle area = getDrawingArea();
    xPixPerUnit = area.width / (xmax - xmin);
    yPixPerUnit = area.height / (ymax - ymin);
    if(square) xPixPerUnit = yPixPerUnit = Math.min(xPixPerUnit, yPixPerUnit);
    left = area.x + (area.width - xPixPerUnit * (xmax - xmin)) / 2;
    top = area.y + (area.height - yPixPerUnit * (ymax - ymin)) / 2;
  }

  /** @return the pixels per unit along x */
  public double getXPixPerUnit() {
    return xPixPerUnit;
  }

  /** @return the pixels per unit along y */
  public double getYPixPerUnit() {
    return yPixPerUnit;
  }

  /** @return the pixel column of x */
  public int xToPix(double x) {
    return (int) Math.round(left + (x - xmin) * xPixPerUnit);
  }

  /** @return the pixel row of y */
  public int yToPix(double y) {
    return (int) Math.round(top + (ymax - y) * yPixPerUnit);
  }

  /** @return the x of a pixel column */
  public double pixToX(int px) {
    return xmin + (px - left) / xPixPerUnit;
  }

  /** @return the y of a pixel row */
  public double pixToY(int py) {
    return ymax - (py - top) / yPixPerUnit;
  }

  @Override
  protected void paintComponent(Graphics graphics) {
    super.paintComponent(graphics);
    Graphics2D g = (Graphics2D) graphics.create();
    g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    computeScale();
    for(Element element : elements) {
      if(element.isVisible()) element.draw(this, g);
    }
    g.dispose();
  }
}
