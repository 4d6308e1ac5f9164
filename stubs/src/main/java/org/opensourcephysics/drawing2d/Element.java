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

  /** @return the x of the element */
  public double getX() {
    return x;
  }

  /** @param x the x of the element */
  public void setX(double x) {
    this.x = x;
  }

  /** @return the y of the element */
  public double getY() {
    return y;
  }

  /** @param y the y of the element */
  public void setY(double y) {
    this.y = y;
  }

  /** @return the size along x */
  public double getSizeX() {
    return sizeX;
  }

  /** @param sizeX the size along x */
  public void setSizeX(double sizeX) {
    this.sizeX = sizeX;
  }

  /** @return the size along y */
  public double getSizeY() {
    return sizeY;
  }

  /** @param sizeY the size along y */
  public void setSizeY(double sizeY) {
    this.sizeY = sizeY;
  }

  /** @return whether the element is drawn */
  public boolean isVisible() {
    return visible;
  }

  /** @param visible whether the element is drawn */
  public void setVisible(boolean visible) {
    this.visible = visible;
  }

  /** @return the colour of lines and texts */
  public Color getLineColor() {
    return lineColor;
  }

  /** @param color the colour of lines and texts */
  public void setLineColor(Color color) {
    lineColor = color;
  }

  /** @param color the fill colour; null or transparent: not filled */
  public void setFillColor(Color color) {
    fillColor = color;
  }

  /** @param width the width of lines */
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
