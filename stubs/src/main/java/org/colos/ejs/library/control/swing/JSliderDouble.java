// Stands in for EJS's org.colos.ejs.library.control.swing.JSliderDouble: a slider over doubles.
package org.colos.ejs.library.control.swing;

import javax.swing.JSlider;

/**
 * A slider over the doubles from a minimum to a maximum, with marks (ends included) that the value
 * can snap to.
 */
public class JSliderDouble extends JSlider {
  private static final int STEPS_PER_MARK = 20;

  private double minimum = 0.0;
  private double maximum = 1.0;
  private int ticks = 0;
  private boolean closest = false;

  /** Creates the slider. */
  public JSliderDouble() {
    super(0, 1000, 0);
    setPreferredSize(new java.awt.Dimension(165, getPreferredSize().height + 20));
  }

  void setDoubleMinimum(double minimum) {
    this.minimum = minimum;
  }

  void setDoubleMaximum(double maximum) {
    this.maximum = maximum;
  }

  void setClosest(boolean closest) {
    this.closest = closest;
  }

  void setTicks(int ticks) {
    this.ticks = ticks;
    double value = getDoubleValue();
    setMaximum(ticks > 1 ? (ticks - 1) * STEPS_PER_MARK : 1000);
    setMajorTickSpacing(ticks > 1 ? STEPS_PER_MARK : 0);
    setPaintTicks(ticks > 1);
    setDoubleValue(value);
  }

  /** @return the value, on the closest mark when it snaps */
  public double getDoubleValue() {
    double fraction = (double) getValue() / getMaximum();
    if(closest && ticks > 1) fraction = Math.round(fraction * (ticks - 1)) / (double) (ticks - 1);
    return minimum + (maximum - minimum) * fraction;
  }

  /** @param value the value, as a user moving the slider gives it */
  public void setDoubleValue(double value) {
    setValue((int) Math.round((value - minimum) / (maximum - minimum) * getMaximum()));
  }
}
