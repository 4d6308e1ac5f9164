// Stands in for EJS's org.colos.ejs.library.control.swing.ControlDrawingPanel: a drawing panel of a view.
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.Element;

/**
 * A drawing panel: its world box minimumX..maximumY, square, and the elements drawn in it. It
 * repaints at each update.
 */
public class ControlDrawingPanel extends ControlSwingElement {
  private final DrawingPanel2D panel;
  private final double[] box = { -1.0, 1.0, -1.0, 1.0 };

  /** Creates the panel. */
  public ControlDrawingPanel() {
    this(new DrawingPanel2D());
  }

  /** @param panel the panel */
  protected ControlDrawingPanel(DrawingPanel2D panel) {
    this.panel = panel;
  }

  @Override
  public Object getObject() {
    return panel;
  }

  @Override
  protected void addChild(ControlElement child) {
    panel.addDrawable((Element) child.getObject());
  }

  @Override
  protected void setValue(String property, Object value) {
    int corner = java.util.List.of("minimumX", "maximumX", "minimumY", "maximumY").indexOf(property);
    if(corner >= 0) {
      box[corner] = toDouble(value);
      panel.setPreferredMinMax(box[0], box[1], box[2], box[3]);
    }
    else if("square".equals(property)) panel.setSquareAspect(toBoolean(value));
    else super.setValue(property, value);
  }

  @Override
  protected void updated() {
    panel.repaint();
  }
}
