// Stands in for EJS's org.colos.ejs.library.control.swing.ControlSlider: a slider of a view.
package org.colos.ejs.library.control.swing;

import java.awt.Font;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.DecimalFormat;

import javax.swing.BorderFactory;
import javax.swing.border.TitledBorder;

/**
 * A slider bound to a double variable: moving it writes the variable, releasing it runs its
 * action. Its format shows the value in a titled border.
 */
public class ControlSlider extends ControlSwingElement {
  private final JSliderDouble slider = new JSliderDouble();
  private DecimalFormat format = null;
  private boolean setting = false;

  /** Creates the slider. */
  public ControlSlider() {
    slider.addChangeListener(event -> {
      showValue();
      if(setting) return;
      writeVariable("variable", slider.getDoubleValue());
      runAction(null);
    });
    slider.addMouseListener(new MouseAdapter() {
      @Override
      public void mouseReleased(MouseEvent event) {
        if(slider.isEnabled()) runAction("action");
      }
    });
  }

  @Override
  public Object getObject() {
    return slider;
  }

  private void showValue() {
    if(format == null) return;
    String title = format.format(slider.getDoubleValue());
    if(slider.getBorder() instanceof TitledBorder && title.equals(((TitledBorder) slider.getBorder()).getTitle())) return;
    TitledBorder border = BorderFactory.createTitledBorder(title);
    border.setTitleFont(slider.getFont().deriveFont(Font.PLAIN, 11f));
    slider.setBorder(border);
  }

  @Override
  protected void setValue(String property, Object value) {
    setting = true;
    switch(property) {
      case "variable" : slider.setDoubleValue(toDouble(value)); break;
      case "minimum" : slider.setDoubleMinimum(toDouble(value)); break;
      case "maximum" : slider.setDoubleMaximum(toDouble(value)); break;
      case "ticks" : slider.setTicks(toInt(value)); break;
      case "closest" : slider.setClosest(toBoolean(value)); break;
      case "format" : format = toFormat(value); break;
      default : super.setValue(property, value); break;
    }
    setting = false;
    showValue();
  }
}
