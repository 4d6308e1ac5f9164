// Stands in for Open Source Physics' org.opensourcephysics.drawing2d.PlottingPanel2D: a drawing panel with titled axes.
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.text.DecimalFormat;

import org.opensourcephysics.displayejs.InteractiveTrace;

/**
 * A drawing panel with a title, axes with numbers and their titles; autoscale fits the box to
 * its traces' points.
 */
public class PlottingPanel2D extends DrawingPanel2D {
  private static final int LEFT = 55, TOP = 25, RIGHT = 15, BOTTOM = 40;

  private String title = "";
  private String titleX = "";
  private String titleY = "";
  private boolean autoscaleX = false;
  private boolean autoscaleY = false;
  private double[] preferred = { -1.0, 1.0, -1.0, 1.0 };

  /** Creates the panel. */
  public PlottingPanel2D() {
    setBackground(Color.WHITE);
  }

  /** @param title the title above the plot */
  public void setTitle(String title) {
    this.title = title;
  }

  /** @param titleX the title of the x axis */
  public void setTitleX(String titleX) {
    this.titleX = titleX;
  }

  /** @param titleY the title of the y axis */
  public void setTitleY(String titleY) {
    this.titleY = titleY;
  }

  /** Sets whether each axis fits the traces' points. */
  public void setAutoscale(boolean x, boolean y) {
    autoscaleX = x;
    autoscaleY = y;
  }

  @Override
  public void setPreferredMinMax(double xmin, double xmax, double ymin, double ymax) {
    preferred = new double[] { xmin, xmax, ymin, ymax };
    super.setPreferredMinMax(xmin, xmax, ymin, ymax);
  }

  @Override
  protected Rectangle getDrawingArea() {
    return new Rectangle(LEFT, TOP, Math.max(1, getWidth() - LEFT - RIGHT), Math.max(1, getHeight() - TOP - BOTTOM));
  }

  @Override
  protected void adjustBox() {
    double[] box = preferred.clone();
    double[] data = { Double.POSITIVE_INFINITY, Double.NEGATIVE_INFINITY, Double.POSITIVE_INFINITY,
      Double.NEGATIVE_INFINITY };
    for(Element element : getDrawables()) {
      if(element instanceof InteractiveTrace && element.isVisible()) ((InteractiveTrace) element).addBounds(data);
    }
    for(int axis = 0; axis < 2; axis++) {
      if(!(axis == 0 ? autoscaleX : autoscaleY) || data[2 * axis] > data[2 * axis + 1]) continue;
      box[2 * axis] = data[2 * axis];
      box[2 * axis + 1] = data[2 * axis + 1];
      if(box[2 * axis + 1] - box[2 * axis] < 1.0e-9) {
        box[2 * axis] -= 1.0;
        box[2 * axis + 1] += 1.0;
      }
    }
    xmin = box[0];
    xmax = box[1];
    ymin = box[2];
    ymax = box[3];
  }

  /** @return the distance between the numbers of an axis: 1, 2 or 5 times a power of ten */
  private static double tickStep(double range) {
    double step = Math.pow(10, Math.floor(Math.log10(range / 5)));
    return range / step > 25 ? 5 * step : range / step > 10 ? 2 * step : step;
  }

  @Override
  protected void paintComponent(Graphics graphics) {
    super.paintComponent(graphics);
    Graphics2D g = (Graphics2D) graphics.create();
    Rectangle area = getDrawingArea();
    FontMetrics metrics = g.getFontMetrics();
    g.setColor(Color.BLACK);
    g.drawRect(area.x, area.y, area.width, area.height);
    DecimalFormat format = new DecimalFormat("0.##");
    double step = tickStep(xmax - xmin);
    for(double x = Math.ceil(xmin / step) * step; x <= xmax + step * 1e-6; x += step) {
      int px = xToPix(x);
      g.drawLine(px, area.y + area.height, px, area.y + area.height - 4);
      String label = format.format(Math.abs(x) < step * 1e-6 ? 0.0 : x);
      g.drawString(label, px - metrics.stringWidth(label) / 2, area.y + area.height + metrics.getAscent() + 2);
    }
    step = tickStep(ymax - ymin);
    for(double y = Math.ceil(ymin / step) * step; y <= ymax + step * 1e-6; y += step) {
      int py = yToPix(y);
      g.drawLine(area.x, py, area.x + 4, py);
      String label = format.format(Math.abs(y) < step * 1e-6 ? 0.0 : y);
      g.drawString(label, area.x - metrics.stringWidth(label) - 3, py + metrics.getAscent() / 2);
    }
    g.drawString(title, (getWidth() - metrics.stringWidth(title)) / 2, metrics.getAscent() + 4);
    g.drawString(titleX, area.x + (area.width - metrics.stringWidth(titleX)) / 2, getHeight() - 4);
    g.rotate(-Math.PI / 2);
    g.drawString(titleY, -(area.y + (area.height + metrics.stringWidth(titleY)) / 2), metrics.getAscent());
    g.dispose();
  }
}
