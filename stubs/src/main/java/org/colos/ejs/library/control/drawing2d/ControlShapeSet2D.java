// Stands in for EJS's org.colos.ejs.library.control.drawing2d.ControlShapeSet2D: a set of shapes drawn in a panel.
package org.colos.ejs.library.control.drawing2d;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.opensourcephysics.drawing2d.Element;
import org.opensourcephysics.drawing2d.Set;

/**
 * A set of numberOfElements shapes: x, y, sizeX and sizeY take an array (one value a shape) or a
 * number (all shapes); the other properties go to all shapes.
 */
public class ControlShapeSet2D extends ControlElement2D {
  private final Set set = new Set();
  private final Map<String, Object> values = new LinkedHashMap<>();

  @Override
  public Object getObject() {
    return set;
  }

  @Override
  protected void setValue(String property, Object value) {
    if("visible".equals(property)) {
      super.setValue(property, value);
      return;
    }
    if("numberOfElements".equals(property)) {
      set.setNumberOfElements(toInt(value));
      for(Map.Entry<String, Object> entry : values.entrySet()) setShapes(entry.getKey(), entry.getValue());
      return;
    }
    values.put(property, value);
    setShapes(property, value);
  }

  private void setShapes(String property, Object value) {
    List<Element> shapes = set.getElements();
    for(int i = 0; i < shapes.size(); i++) {
      Object one = !(value instanceof double[]) ? value : i < ((double[]) value).length ? ((double[]) value)[i] : null;
      if(one != null) setValue(shapes.get(i), property, one);
    }
  }
}
