// Stands in for EJS's org.colos.ejs.library.control.drawing2d.ControlShape2D: a shape drawn in a panel.
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementShape;

/**
 * An ellipse, or a WHEEL. With enabledPosition ENABLED_ANY the mouse drags it: its x and y
 * variables are written while dragging and releaseAction runs on release.
 */
public class ControlShape2D extends ControlElement2D {
  private final ElementShape shape = new ElementShape();

  @Override
  public Object getObject() {
    return shape;
  }

  @Override
  protected void setValue(String property, Object value) {
    switch(property) {
      case "style" : shape.setWheel("WHEEL".equals(value.toString())); break;
      case "enabledPosition" :
        shape.setDragListener(!"ENABLED_ANY".equals(value.toString()) ? null : released -> {
          if(released) runAction("releaseAction");
          else {
            writeVariable("x", shape.getX());
            writeVariable("y", shape.getY());
            runAction(null);
          }
        });
        break;
      default : super.setValue(property, value); break;
    }
  }
}
