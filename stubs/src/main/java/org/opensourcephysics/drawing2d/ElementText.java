// Stands in for Open Source Physics' org.opensourcephysics.drawing2d.ElementText: a text.
package org.opensourcephysics.drawing2d;

import java.awt.FontMetrics;
import java.awt.Graphics2D;

/**
 * A text centred at (x, y), in the line colour.
 */
public class ElementText extends Element {
  private String text = "";

  /** @param text the text */
  public void setText(String text) {
    this.text = text;
  }

  @Override
  public void draw(DrawingPanel2D panel, Graphics2D g) {
    FontMetrics metrics = g.getFontMetrics();
    g.setColor(getLineColor());
    g.drawString(text, panel.xToPix(getX()) - metrics.stringWidth(text) / 2,
      panel.yToPix(getY()) + metrics.getAscent() / 2);
  }
}
