// Stands in for EJS's org.colos.ejs.library.control.drawing2d.ControlElement2D: the properties of an element drawn in a panel.
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.Element;

/**
 * An element drawn in a drawing panel: x, y, sizeX, sizeY, visible, lineColor, fillColor, lineWidth.
 */
public abstract class ControlElement2D extends ControlElement {
  /** @return the element drawn */
  protected Element getElement() {
    return (Element) getObject();
  }

  @Override
  protected void setValue(String property, Object value) {
    setValue(getElement(), property, value);
  }

  /** Applies a value to a property of a drawn element. */
  protected static void setValue(Element element, String property, Object value) {
    switch(property) {
      case "x" : element.setX(toDouble(value)); break;
      case "y" : element.setY(toDouble(value)); break;
      case "sizeX" : element.setSizeX(toDouble(value)); break;
      case "sizeY" : element.setSizeY(toDouble(value)); break;
      case "visible" : element.setVisible(toBoolean(value)); break;
      case "lineColor" : element.setLineColor(toColor(value)); break;
      case "fillColor" : element.setFillColor(toColor(value)); break;
      case "lineWidth" : element.setLineWidth((float) toDouble(value)); break;
      default : break;
    }
  }
}
