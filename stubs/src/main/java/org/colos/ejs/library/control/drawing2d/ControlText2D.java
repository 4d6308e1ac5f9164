// Stands in for EJS's org.colos.ejs.library.control.drawing2d.ControlText2D: a text drawn in a panel.
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementText;

/**
 * A text at (x, y) in the line colour.
 */
public class ControlText2D extends ControlElement2D {
  private final ElementText text = new ElementText();

  @Override
  public Object getObject() {
    return text;
  }

  @Override
  protected void setValue(String property, Object value) {
    if("text".equals(property)) text.setText(toText(value));
    else super.setValue(property, value);
  }
}
