// Stands in for EJS's org.colos.ejs.library.control.swing.ControlFrame: a frame of a view.
package org.colos.ejs.library.control.swing;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;

import org.colos.ejs.library.Simulation;
import org.opensourcephysics.display.OSPRuntime;

/**
 * A frame: title, layout, size, resizable, visible, background. With exit true, closing it ends
 * the simulation and then the program, unless the program runs in a launcher.
 */
public class ControlFrame extends ControlWindow {
  private final JFrame frame = new JFrame();
  private boolean exit = false;

  /** Creates the frame. */
  public ControlFrame() {
    frame.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent event) {
        if(!exit) return;
        ((Simulation) myGroup.getSimulation()).onExit();
        if(!OSPRuntime.isLauncherMode()) System.exit(0);
      }
    });
  }

  @Override
  public Object getObject() {
    return frame;
  }

  @Override
  protected void setValue(String property, Object value) {
    switch(property) {
      case "title" : frame.setTitle(toText(value)); break;
      case "layout" : frame.getContentPane().setLayout(ControlPanel.toLayout(value, frame.getContentPane())); break;
      case "size" : frame.setSize(toDimension(value)); frame.validate(); break;
      case "resizable" : frame.setResizable(toBoolean(value)); break;
      case "exit" : exit = toBoolean(value); break;
      default : super.setValue(property, value); break;
    }
  }
}
