// Stands in for EJS's org.colos.ejs.library.control.swing.ControlPanel: a panel of a view.
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.LayoutManager;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JPanel;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

/**
 * A panel: layout, size, visible and border (LOWERED_ETCHED, or TITLED with a title).
 */
public class ControlPanel extends ControlSwingElement {
  private final JPanel panel = new JPanel(new BorderLayout());
  private String borderType = "";
  private String borderTitle = "";
  private String borderPosition = "TOP";

  @Override
  public Object getObject() {
    return panel;
  }

  /**
   * Gives the layout of a container.
   *
   * @param value border, VBOX, HBOX, GRID:rows,cols,hgap,vgap or FLOW:align,hgap,vgap
   * @param container the container
   * @return the layout
   */
  static LayoutManager toLayout(Object value, Container container) {
    String[] parts = value.toString().split("[:,]");
    switch(parts[0].toUpperCase()) {
      case "VBOX" : return new BoxLayout(container, BoxLayout.Y_AXIS);
      case "HBOX" : return new BoxLayout(container, BoxLayout.X_AXIS);
      case "GRID" : return new GridLayout(Integer.parseInt(parts[1]), Integer.parseInt(parts[2]),
        Integer.parseInt(parts[3]), Integer.parseInt(parts[4]));
      case "FLOW" : return new FlowLayout("left".equals(parts[1]) ? FlowLayout.LEFT
        : "right".equals(parts[1]) ? FlowLayout.RIGHT : FlowLayout.CENTER, Integer.parseInt(parts[2]),
        Integer.parseInt(parts[3]));
      default : return new BorderLayout();
    }
  }

  @Override
  protected void setValue(String property, Object value) {
    switch(property) {
      case "layout" : panel.setLayout(toLayout(value, panel)); break;
      case "borderType" : borderType = value.toString(); setBorder(); break;
      case "borderTitle" : borderTitle = toText(value); setBorder(); break;
      case "borderPosition" : borderPosition = value.toString(); setBorder(); break;
      default : super.setValue(property, value); break;
    }
  }

  private void setBorder() {
    if("LOWERED_ETCHED".equals(borderType)) panel.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
    else if("TITLED".equals(borderType)) {
      panel.setBorder(new TitledBorder(null, borderTitle, TitledBorder.DEFAULT_JUSTIFICATION,
        "BOTTOM".equals(borderPosition) ? TitledBorder.BOTTOM : TitledBorder.TOP));
    }
  }
}
