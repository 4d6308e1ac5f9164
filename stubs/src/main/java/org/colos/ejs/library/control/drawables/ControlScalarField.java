// Stands in for EJS's org.colos.ejs.library.control.drawables.ControlScalarField: a scalar field drawn in a panel.
package org.colos.ejs.library.control.drawables;

import org.colos.ejs.library.control.drawing2d.ControlElement2D;

/**
 * A scalar field z drawn in grey levels over minimumX..maximumY (default: the panel's box),
 * from floorcolor to ceilingcolor.
 */
public class ControlScalarField extends ControlElement2D {
  private final Plot2DWrapper field = new Plot2DWrapper();
  private double[] box = null;

  @Override
  public Object getObject() {
    return field;
  }

  @Override
  protected void setValue(String property, Object value) {
    int corner = java.util.List.of("minimumX", "maximumX", "minimumY", "maximumY").indexOf(property);
    if(corner >= 0) {
      if(box == null) box = new double[] { -1.0, 1.0, -1.0, 1.0 };
      box[corner] = toDouble(value);
      field.setBox(box);
    }
    else if("z".equals(property)) field.setData((double[][]) value);
    else if("floorcolor".equals(property)) field.setFloorColor(toColor(value));
    else if("ceilingcolor".equals(property)) field.setCeilingColor(toColor(value));
    else super.setValue(property, value);
  }
}
