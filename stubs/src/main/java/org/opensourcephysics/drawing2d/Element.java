// Stands in for Open Source Physics' org.opensourcephysics.drawing2d.Element: something drawn in a drawing panel.
package org.opensourcephysics.drawing2d;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.util.function.Consumer;

/**
 * An element drawn in a DrawingPanel2D, at (x, y) with a size, in its colours.
 */
public abstract class Element {
  private double x = 0.0;
  private double y = 0.0;
  private double sizeX = 1.0;
  private double sizeY = 1.0;
  private boolean visible = true;
  private Color lineColor = Color.BLACK;
  private Color fillColor = null;
  private float lineWidth = 1.0f;
  private Consumer<Boolean> dragListener = null;

  /**
   * Draws the element.
   *
   * @param panel the panel, which maps world to pixels
   * @param g the graphics
   */
  public abstract void draw(DrawingPanel2D panel, Graphics2D g);

  /** @return whether the pixel (px, py) of the panel is on this element */
  protected boolean contains(DrawingPanel2D panel, int px, int py) {
    return false;
  }

  /** Draws the outline of a shape with the line colour and width. */
  protected void drawLine(Graphics2D g, java.awt.Shape shape) {
    g.setColor(lineColor);
    g.setStroke(new BasicStroke(lineWidth));
    g.draw(shape);
  }

  /** Fills a shape with the fill colour, unless it is transparent. */
  protected void fill(Graphics2D g, java.awt.Shape shape) {
    if(fillColor == null || fillColor.getAlpha() == 0) return;
    g.setColor(fillColor);
    g.fill(shape);
  }

  public double getX() {
    return x;
  }

  public void setX(double x) {
    this.x = x;
  }

  public double getY() {
    return y;
  }

  public void setY(double y) {
    this.y = y;
  }

  public double getSizeX() {
    return sizeX;
  }

  public void setSizeX(double sizeX) {
    this.sizeX = sizeX;
  }

  public double getSizeY() {
    return sizeY;
  }

  public void setSizeY(double sizeY) {
    this.sizeY = sizeY;
  }

  public boolean isVisible() {
    return visible;
  }

  public void setVisible(boolean visible) {
    this.visible = visible;
  }

  public Color getLineColor() {
    return lineColor;
  }

  public void setLineColor(Color color) {
    lineColor = color;
  }

  public void setFillColor(Color color) {
    fillColor = color;
  }

  public void setLineWidth(float width) {
    lineWidth = width;
  }

  /** @return what is told of the element's drags, or null if it can't be dragged */
  public Consumer<Boolean> getDragListener() {
    return dragListener;
  }

  /** @param listener told false while the element is dragged and true when it is released; null: not draggable */
  public void setDragListener(Consumer<Boolean> listener) {
    dragListener = listener;
  }
}
