// Stands in for EJS's org.colos.ejs.library.control.displayejs.ControlTrace: a trace drawn in a plotting panel.
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.drawing2d.ControlElement2D;
import org.opensourcephysics.displayejs.InteractiveTrace;

/**
 * A trace that adds its point (x, y) at each update and is cleared by reset and initialize.
 */
public class ControlTrace extends ControlElement2D {
  private final InteractiveTrace trace = new InteractiveTrace();

  @Override
  public Object getObject() {
    return trace;
  }

  @Override
  protected void setValue(String property, Object value) {
    switch(property) {
      case "maxpoints" : trace.setMaximumPoints(toInt(value)); break;
      case "norepeat" : trace.setIgnoreRepeatedPoints(toBoolean(value)); break;
      case "connected" : trace.setConnected(toBoolean(value)); break;
      case "color" : trace.setLineColor(toColor(value)); break;
      case "stroke" : trace.setLineWidth((float) toDouble(value)); break;
      default : super.setValue(property, value); break;
    }
  }

  @Override
  protected void updated() {
    trace.addPoint(trace.getX(), trace.getY());
  }

  @Override
  protected void reset() {
    trace.clear();
  }

  @Override
  protected void initialize() {
    trace.clear();
  }
}
