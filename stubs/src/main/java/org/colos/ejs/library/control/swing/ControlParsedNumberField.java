// Stands in for EJS's org.colos.ejs.library.control.swing.ControlParsedNumberField: a number field of a view.
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;

import javax.swing.JTextField;

/**
 * A field that shows its variable or expression through its format. Enter in an editable field
 * bound to a variable writes the number typed; a text that does not parse shows the value again.
 */
public class ControlParsedNumberField extends ControlSwingElement {
  private final JTextField field = new JTextField();
  private DecimalFormat format = new DecimalFormat("0.###");
  private double value = 0.0;

  /** Creates the field. */
  public ControlParsedNumberField() {
    field.addActionListener(event -> {
      Double number = isBound("variable") ? parse(format, field.getText()) : null;
      if(number == null) {
        showValue();
        return;
      }
      value = number;
      writeVariable("variable", number);
      runAction("action");
    });
  }

  @Override
  public Object getObject() {
    return field;
  }

  private void showValue() {
    String text = format.format(value);
    if(!text.equals(field.getText())) field.setText(text);
  }

  @Override
  protected void setValue(String property, Object value) {
    switch(property) {
      case "variable" : this.value = toDouble(value); break;
      case "format" : format = toFormat(value); break;
      case "editable" : field.setEditable(toBoolean(value)); return;
      default : super.setValue(property, value); return;
    }
    showValue();
  }
}
