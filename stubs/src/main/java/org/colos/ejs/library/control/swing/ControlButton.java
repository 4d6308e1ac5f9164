// Stands in for EJS's org.colos.ejs.library.control.swing.ControlButton: a button of a view.
package org.colos.ejs.library.control.swing;

import javax.swing.JButton;

import org.opensourcephysics.tools.ResourceLoader;

/**
 * A button: image and text; a click runs its action.
 */
public class ControlButton extends ControlSwingElement {
  protected final JButton button = new JButton();

  /** Creates the button. */
  public ControlButton() {
    button.addActionListener(event -> clicked());
  }

  /** Runs the actions of a click. */
  protected void clicked() {
    runAction("action");
  }

  @Override
  public Object getObject() {
    return button;
  }

  @Override
  protected void setValue(String property, Object value) {
    switch(property) {
      case "image" : button.setIcon(ResourceLoader.getIcon(value.toString())); break;
      case "text" : button.setText(toText(value)); break;
      default : super.setValue(property, value); break;
    }
  }
}
