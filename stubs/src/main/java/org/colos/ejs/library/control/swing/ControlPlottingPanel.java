// Stands in for EJS's org.colos.ejs.library.control.swing.ControlPlottingPanel: a plotting panel of a view.
package org.colos.ejs.library.control.swing;

import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * A plotting panel: a drawing panel with title, titleX, titleY, axes and autoscaleX/Y.
 */
public class ControlPlottingPanel extends ControlDrawingPanel {
  private final PlottingPanel2D plot;
  private boolean autoscaleX = false;
  private boolean autoscaleY = false;

  /** Creates the panel. */
  public ControlPlottingPanel() {
    this(new PlottingPanel2D());
  }

  private ControlPlottingPanel(PlottingPanel2D plot) {
    super(plot);
    this.plot = plot;
  }

  @Override
  protected void setValue(String property, Object value) {
    switch(property) {
      case "title" : plot.setTitle(toText(value)); break;
      case "titleX" : plot.setTitleX(toText(value)); break;
      case "titleY" : plot.setTitleY(toText(value)); break;
      case "autoscaleX" : autoscaleX = toBoolean(value); plot.setAutoscale(autoscaleX, autoscaleY); break;
      case "autoscaleY" : autoscaleY = toBoolean(value); plot.setAutoscale(autoscaleX, autoscaleY); break;
      default : super.setValue(property, value); break;
    }
  }
}
