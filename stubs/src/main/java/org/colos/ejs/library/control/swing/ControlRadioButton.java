// Stands in for EJS's org.colos.ejs.library.control.swing.ControlRadioButton: a radio button of a view.
package org.colos.ejs.library.control.swing;

import java.util.Objects;

import javax.swing.JRadioButton;

import org.colos.ejs.library.control.ControlElement;

/**
 * A radio button. The radio buttons of one parent panel form a group: selecting one unselects
 * the others. Its boolean variable follows its selection.
 */
public class ControlRadioButton extends ControlSwingElement {
  private final JRadioButton radioButton = new JRadioButton();
  private boolean noUnselect = false;

  /** Creates the radio button. */
  public ControlRadioButton() {
    radioButton.addActionListener(event -> {
      if(radioButton.isSelected()) {
        select();
        runAction("actionon");
      }
      else if(noUnselect) radioButton.setSelected(true);
      else {
        writeVariable("variable", false);
        runAction("actionoff");
      }
    });
  }

  /** Selects this button and writes its variable, and unselects the others of its group. */
  private void select() {
    for(ControlElement element : myGroup.getElements()) {
      if(!(element instanceof ControlRadioButton) || element == this) continue;
      ControlRadioButton other = (ControlRadioButton) element;
      if(Objects.equals(other.getParentName(), getParentName())) {
        other.radioButton.setSelected(false);
        other.writeVariable("variable", false);
      }
    }
    radioButton.setSelected(true);
    writeVariable("variable", true);
  }

  @Override
  public Object getObject() {
    return radioButton;
  }

  @Override
  protected void setValue(String property, Object value) {
    switch(property) {
      case "variable" : radioButton.setSelected(toBoolean(value)); break;
      case "selected" :
        if(toBoolean(value)) select();
        else {
          radioButton.setSelected(false);
          writeVariable("variable", false);
        }
        break;
      case "text" : radioButton.setText(toText(value)); break;
      case "noUnselect" : noUnselect = toBoolean(value); break;
      default : super.setValue(property, value); break;
    }
  }
}
