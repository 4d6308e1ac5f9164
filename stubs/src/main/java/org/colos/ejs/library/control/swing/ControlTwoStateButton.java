// Stands in for EJS's org.colos.ejs.library.control.swing.ControlTwoStateButton: a button with two states.
package org.colos.ejs.library.control.swing;

import javax.swing.Icon;

import org.opensourcephysics.tools.ResourceLoader;

/**
 * A button with two states, given by its boolean variable: while true it shows imageOn and a
 * click runs actionOn, while false it shows imageOff and a click runs actionOff. It writes no
 * variable.
 */
public class ControlTwoStateButton extends ControlButton {
  private boolean state = true;
  private Icon imageOn;
  private Icon imageOff;

  @Override
  protected void clicked() {
    runAction(state ? "actionOn" : "actionOff");
  }

  @Override
  protected void setValue(String property, Object value) {
    switch(property) {
      case "variable" : state = toBoolean(value); break;
      case "imageOn" : imageOn = ResourceLoader.getIcon(value.toString()); break;
      case "imageOff" : imageOff = ResourceLoader.getIcon(value.toString()); break;
      default : super.setValue(property, value); return;
    }
    button.setIcon(state ? imageOn : imageOff);
  }
}
