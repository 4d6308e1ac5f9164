// Stands in for EJS's org.colos.ejs.library.control.swing.ControlSwingElement: the properties that all Swing elements share.
package org.colos.ejs.library.control.swing;

import javax.swing.JComponent;

import org.colos.ejs.library.control.ControlElement;

/**
 * A Swing element: visible, enabled, tooltip, font, foreground, background and size.
 */
public abstract class ControlSwingElement extends ControlElement {
  @Override
  protected void setValue(String property, Object value) {
    JComponent component = (JComponent) getComponent();
    switch(property) {
      case "visible" : component.setVisible(toBoolean(value)); break;
      case "enabled" : component.setEnabled(toBoolean(value)); break;
      case "tooltip" : component.setToolTipText(toText(value)); break;
      case "font" : component.setFont(toFont(value)); break;
      case "foreground" : component.setForeground(toColor(value)); break;
      case "background" : component.setBackground(toColor(value)); break;
      case "size" : component.setPreferredSize(toDimension(value)); component.revalidate(); break;
      default : break;
    }
  }
}
