// Stands in for EJS's org.colos.ejs.library.control.swing.ControlWindow: a window of a view.
package org.colos.ejs.library.control.swing;

import java.awt.Component;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;

import javax.swing.RootPaneContainer;

import org.colos.ejs.library.control.EjsControl;

/**
 * A window of a view. Its component is its content pane. The view's replaced window, and one
 * whose content a host has captured, is never shown.
 */
public abstract class ControlWindow extends ControlSwingElement {
  private static boolean keepHidden = false;
  private static final List<ControlWindow> waiting = new ArrayList<>();

  private boolean visible = false;
  private boolean captured = false;

  /**
   * Keeps every window hidden while a model is built (true), or shows those that are visible (false).
   *
   * @param hidden whether windows are kept hidden
   */
  public static void setKeepHidden(boolean hidden) {
    keepHidden = hidden;
    if(!hidden) {
      for(ControlWindow window : waiting) window.show();
      waiting.clear();
    }
  }

  /** @return the window */
  protected Window getWindow() {
    return (Window) getObject();
  }

  @Override
  public Component getComponent() {
    return ((RootPaneContainer) getObject()).getContentPane();
  }

  /** Keeps this window hidden: a host shows its content. */
  public void capture() {
    captured = true;
    getWindow().setVisible(false);
  }

  @Override
  protected void setValue(String property, Object value) {
    if(!"visible".equals(property)) {
      super.setValue(property, value);
      return;
    }
    visible = toBoolean(value);
    if(!visible) getWindow().setVisible(false);
    else if(keepHidden) waiting.add(this);
    else show();
  }

  private void show() {
    if(!visible || captured || getName().equals(myGroup.getReplaceName()) || getWindow().isVisible()) return;
    GraphicsDevice[] screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
    int screen = EjsControl.getDefaultScreen();
    if(screen > 0 && screen < screens.length) {
      getWindow().setLocation(screens[screen].getDefaultConfiguration().getBounds().getLocation());
    }
    getWindow().setVisible(true);
  }
}
