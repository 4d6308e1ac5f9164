// Stands in for Open Source Physics' org.opensourcephysics.displayejs.InteractiveTrace: a trace of points.
package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;
import java.awt.geom.Path2D;
import java.util.ArrayDeque;
import java.util.Deque;

import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.Element;

/**
 * A trace: it keeps the last points added, skipping a point equal to the last one if told so,
 * and joins them with a line.
 */
public class InteractiveTrace extends Element {
  private final Deque<double[]> points = new ArrayDeque<>();
  private int maxPoints = 0;
  private boolean noRepeat = false;
  private boolean connected = true;

  /** @param max the number of points kept; 0 or less keeps all */
  public void setMaximumPoints(int max) {
    maxPoints = max;
  }

  /** @param noRepeat whether a point equal to the last one is skipped */
  public void setIgnoreRepeatedPoints(boolean noRepeat) {
    this.noRepeat = noRepeat;
  }

  /** @param connected whether the points are joined */
  public void setConnected(boolean connected) {
    this.connected = connected;
  }

  /** Adds a point. */
  public void addPoint(double x, double y) {
    double[] last = points.peekLast();
    if(noRepeat && last != null && last[0] == x && last[1] == y) return;
    points.addLast(new double[] { x, y });
    while(maxPoints > 0 && points.size() > maxPoints) points.removeFirst();
  }

  /** Removes all points. */
  public void clear() {
    points.clear();
  }

  /** Widens the bounds {xmin, xmax, ymin, ymax} to hold the points. */
  public void addBounds(double[] bounds) {
    for(double[] point : points) {
      bounds[0] = Math.min(bounds[0], point[0]);
      bounds[1] = Math.max(bounds[1], point[0]);
      bounds[2] = Math.min(bounds[2], point[1]);
      bounds[3] = Math.max(bounds[3], point[1]);
    }
  }

  @Override
  public void draw(DrawingPanel2D panel, Graphics2D g) {
    Path2D path = new Path2D.Double();
    for(double[] point : points) {
      int px = panel.xToPix(point[0]), py = panel.yToPix(point[1]);
      if(connected && path.getCurrentPoint() != null) path.lineTo(px, py);
      else path.moveTo(px, py);
      if(!connected) path.lineTo(px, py);
    }
    drawLine(g, path);
  }
}
