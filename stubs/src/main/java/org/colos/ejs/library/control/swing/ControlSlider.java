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
  private double minimum = 0.0;
  private double maximum = 1.0;
  private int ticks = 0;
  private boolean closest = false;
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
    TitledBorder border = BorderFactory.createTitledBorder(format.format(slider.getDoubleValue()));
    border.setTitleFont(slider.getFont().deriveFont(Font.PLAIN, 11f));
    slider.setBorder(border);
  }

  @Override
  protected void setValue(String property, Object value) {
    setting = true;
    switch(property) {
      case "variable" : slider.setDoubleValue(toDouble(value)); break;
      case "minimum" : minimum = toDouble(value); slider.setRange(minimum, maximum); break;
      case "maximum" : maximum = toDouble(value); slider.setRange(minimum, maximum); break;
      case "ticks" : ticks = toInt(value); slider.setTicks(ticks, closest); break;
      case "closest" : closest = toBoolean(value); slider.setTicks(ticks, closest); break;
      case "format" : format = toFormat(value); break;
      default : super.setValue(property, value); break;
    }
    setting = false;
    showValue();
  }
}
