// Stands in for EJS's org.colos.ejs.library.control.swing.ControlLabel: a label of a view.
package org.colos.ejs.library.control.swing;

import javax.swing.JLabel;

/**
 * A label: text and the Swing properties.
 */
public class ControlLabel extends ControlSwingElement {
  private final JLabel label = new JLabel();

  @Override
  public Object getObject() {
    return label;
  }

  @Override
  protected void setValue(String property, Object value) {
    if("text".equals(property)) label.setText(toText(value));
    else super.setValue(property, value);
  }
}
