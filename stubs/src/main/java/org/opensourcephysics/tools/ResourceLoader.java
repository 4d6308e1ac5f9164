// Stands in for Open Source Physics' org.opensourcephysics.tools.ResourceLoader: finds resources on the class path and search paths.
package org.opensourcephysics.tools;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;

/**
 * Finds resources: on the class path first, then below the search paths.
 */
public class ResourceLoader {
  private static final List<String> searchPaths = new ArrayList<>();

  /** @param path a folder or URL below which resources are looked for */
  public static void addSearchPath(String path) {
    if(path != null && !searchPaths.contains(path)) searchPaths.add(path);
  }

  /** @param path a folder of the applet's class path below which resources are looked for */
  public static void addAppletSearchPath(String path) {
    addSearchPath(path);
  }

  /**
   * Gets an image.
   *
   * @param name the image's path, on the class path or below a search path
   * @return the image, or null if it is not found
   */
  public static ImageIcon getIcon(String name) {
    URL url = ResourceLoader.class.getResource(name.startsWith("/") ? name : "/" + name);
    for(int i = 0; url == null && i < searchPaths.size(); i++) {
      String path = searchPaths.get(i) + (name.startsWith("/") ? name.substring(1) : name);
      url = ResourceLoader.class.getResource(path.startsWith("/") ? path : "/" + path);
      try {
        if(url == null && new File(path).exists()) url = new File(path).toURI().toURL();
        if(url == null && path.contains(":/")) url = new URL(path);
      } catch(java.io.IOException exc) {}
    }
    return url == null ? null : new ImageIcon(url);
  }
}
