// Stands in for Open Source Physics' org.opensourcephysics.display.OSPRuntime: runtime options of a program.
package org.opensourcephysics.display;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.UIManager;

/**
 * Runtime options: which tools to load, the look and feel, and the launcher mode.
 */
public class OSPRuntime {
  /** Whether to load the translator tool (not part of this runtime) */
  public static boolean loadTranslatorTool = true;
  /** Whether to load the video tool (not part of this runtime) */
  public static boolean loadVideoTool = true;
  /** Whether to load the data tool (not part of this runtime) */
  public static boolean loadDataTool = true;
  /** Whether to load the export tool (not part of this runtime) */
  public static boolean loadExportTool = true;

  private static final String DEFAULT_LOOK_AND_FEEL = UIManager.getLookAndFeel().getClass().getName();
  private static boolean launcherMode = false;

  /**
   * Sets the look and feel and whether frames and dialogs are decorated by it.
   *
   * @param decorated whether frames and dialogs are decorated by the look and feel
   * @param name NIMBUS, METAL, SYSTEM, DEFAULT or a class name
   * @return whether the look and feel was set
   */
  public static boolean setLookAndFeel(boolean decorated, String name) {
    JFrame.setDefaultLookAndFeelDecorated(decorated);
    JDialog.setDefaultLookAndFeelDecorated(decorated);
    String className = "NIMBUS".equals(name) ? "javax.swing.plaf.nimbus.NimbusLookAndFeel"
      : "METAL".equals(name) ? UIManager.getCrossPlatformLookAndFeelClassName()
      : "SYSTEM".equals(name) ? UIManager.getSystemLookAndFeelClassName()
      : "DEFAULT".equals(name) ? DEFAULT_LOOK_AND_FEEL : name;
    try {
      UIManager.setLookAndFeel(className);
      return true;
    } catch(Exception exc) {
      System.err.println("Look and feel not found: " + name);
      return false;
    }
  }

  /** @param mode whether the program runs in a launcher, which closing a window does not end */
  public static void setLauncherMode(boolean mode) {
    launcherMode = mode;
  }

  /** @return whether the program runs in a launcher */
  public static boolean isLauncherMode() {
    return launcherMode;
  }
}
