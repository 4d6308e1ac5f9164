// Stands in for a browser's Java plug-in, which no machine here has: it runs an applet in a frame.
package applethost;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Dimension;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/**
 * Runs an applet in a frame, as a browser's Java plug-in did: java applethost.AppletHost
 * AppletClass [name=value ...]. The frame is 960x672 unless the parameters width and height say
 * otherwise. Closing the frame stops and destroys the applet.
 */
@SuppressWarnings("removal")
public class AppletHost implements AppletStub {
  private final Map<String, String> parameters = new HashMap<>();
  private final URL codeBase;

  private AppletHost(Class<?> appletClass, String[] args) {
    for(int i = 1; i < args.length; i++) {
      int equals = args[i].indexOf('=');
      if(equals > 0) parameters.put(args[i].substring(0, equals), args[i].substring(equals + 1));
    }
    codeBase = appletClass.getProtectionDomain().getCodeSource().getLocation();
  }

  /**
   * Runs an applet.
   *
   * @param args the applet class, then name=value parameters
   * @throws Exception if the applet can't be made
   */
  public static void main(String[] args) throws Exception {
    Class<?> appletClass = Class.forName(args[0]);
    AppletHost host = new AppletHost(appletClass, args);
    Applet applet = (Applet) appletClass.getDeclaredConstructor().newInstance();
    applet.setStub(host);
    SwingUtilities.invokeAndWait(() -> {
      JFrame frame = new JFrame(args[0]);
      frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
      applet.setPreferredSize(new Dimension(Integer.parseInt(host.parameters.getOrDefault("width", "960")),
        Integer.parseInt(host.parameters.getOrDefault("height", "672"))));
      frame.getContentPane().add(applet);
      frame.addWindowListener(new WindowAdapter() {
        @Override
        public void windowClosing(WindowEvent event) {
          applet.stop();
          applet.destroy();
        }
      });
      frame.pack();
    });
    applet.init();
    applet.start();
    SwingUtilities.invokeAndWait(() -> {
      applet.validate();
      SwingUtilities.getWindowAncestor(applet).setVisible(true);
    });
  }

  /** @return true: the applet is active */
  public boolean isActive() {
    return true;
  }

  /** @return the code base */
  public URL getDocumentBase() {
    return codeBase;
  }

  /** @return the folder or jar of the applet class */
  public URL getCodeBase() {
    return codeBase;
  }

  /** @return the value of a name=value parameter, or null */
  public String getParameter(String name) {
    return parameters.get(name);
  }

  /** @return null: there is no browser */
  public AppletContext getAppletContext() {
    return null;
  }

  /** Keeps the frame's size. */
  public void appletResize(int width, int height) {}
}
