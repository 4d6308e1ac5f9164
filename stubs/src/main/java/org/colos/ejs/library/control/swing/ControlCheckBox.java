// Stands in for EJS's org.colos.ejs.library.control.swing.ControlCheckBox: a check box of a view.
package org.colos.ejs.library.control.swing;

import javax.swing.JCheckBox;

/**
 * A check box bound to a boolean variable: a click writes the variable, then runs actionon or
 * actionoff.
 */
public class ControlCheckBox extends ControlSwingElement {
  private final JCheckBox checkBox = new JCheckBox();

  /** Creates the check box. */
  public ControlCheckBox() {
    checkBox.addActionListener(event -> {
      writeVariable("variable", checkBox.isSelected());
      runAction(checkBox.isSelected() ? "actionon" : "actionoff");
    });
  }

  @Override
  public Object getObject() {
    return checkBox;
  }

  @Override
  protected void setValue(String property, Object value) {
    switch(property) {
      case "variable" : checkBox.setSelected(toBoolean(value)); break;
      case "text" : checkBox.setText(toText(value)); break;
      default : super.setValue(property, value); break;
    }
  }
}
