// Stands in for EJS's org.colos.ejs.library.control.drawables.Plot2DWrapper: a scalar field drawn as an image.
package org.colos.ejs.library.control.drawables;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;

import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.Element;

/**
 * A scalar field z[nx][ny] (first index along x) drawn as an image over its box, from the
 * floor colour at the data's minimum to the ceiling colour at its maximum.
 */
public class Plot2DWrapper extends Element {
  private Color floor = Color.BLACK;
  private Color ceiling = Color.WHITE;
  private double[] box = null;
  private BufferedImage image = null;

  /** @param floor the colour of the minimum */
  public void setFloorColor(Color floor) {
    this.floor = floor;
  }

  /** @param ceiling the colour of the maximum */
  public void setCeilingColor(Color ceiling) {
    this.ceiling = ceiling;
  }

  /** @param box {xmin, xmax, ymin, ymax}, or null for the panel's box */
  public void setBox(double[] box) {
    this.box = box;
  }

  /** Makes the image of the data. */
  public void setData(double[][] z) {
    if(z == null || z.length == 0 || z[0].length == 0) {
      image = null;
      return;
    }
    double min = Double.POSITIVE_INFINITY, max = Double.NEGATIVE_INFINITY;
    for(double[] column : z) {
      for(double value : column) {
        min = Math.min(min, value);
        max = Math.max(max, value);
      }
    }
    BufferedImage made = new BufferedImage(z.length, z[0].length, BufferedImage.TYPE_INT_RGB);
    for(int i = 0; i < z.length; i++) {
      for(int j = 0; j < z[i].length; j++) {
        double level = max > min ? (z[i][j] - min) / (max - min) : 0.0;
        made.setRGB(i, z[i].length - 1 - j, mix(floor.getRed(), ceiling.getRed(), level) << 16
          | mix(floor.getGreen(), ceiling.getGreen(), level) << 8 | mix(floor.getBlue(), ceiling.getBlue(), level));
      }
    }
    image = made;
  }

  private static int mix(int from, int to, double level) {
    return (int) Math.round(from + (to - from) * level);
  }

  @Override
  public void draw(DrawingPanel2D panel, Graphics2D g) {
    if(image == null) return;
    double[] b = box != null ? box : new double[] { panel.getXMin(), panel.getXMax(), panel.getYMin(), panel.getYMax() };
    int x0 = panel.xToPix(b[0]), x1 = panel.xToPix(b[1]), y0 = panel.yToPix(b[3]), y1 = panel.yToPix(b[2]);
    g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
    g.drawImage(image, x0, y0, x1 - x0, y1 - y0, null);
  }
}
