package users.sgeducation.LTL.wave_two_source_simple_LTL_pkg;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Graphics2D;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

/** Runs the simulation on the event thread, as its windows do, and looks at what it shows. */
final class Gui {
  private Gui() {}

  /**
   * Blocks until the task has run on the event thread. Checked exceptions and failed assertions
   * come back wrapped in a RuntimeException. Must not be called from the event thread itself,
   * because invokeAndWait refuses that.
   */
  static <T> T onEdt(Callable<T> task) {
    AtomicReference<T> result = new AtomicReference<>();
    try {
      SwingUtilities.invokeAndWait(() -> {
        try {
          result.set(task.call());
        } catch(Exception exc) {
          throw new RuntimeException(exc);
        }
      });
    } catch(Exception exc) {
      throw new RuntimeException(exc);
    }
    return result.get();
  }

  static void run(Runnable task) {
    onEdt(() -> {
      task.run();
      return null;
    });
  }

  /** Opens the simulation as main does, keeping hold of the model. */
  static wave_two_source_simple_LTL open(String... args) {
    // The static setup runs first, on the calling thread as in main. Only the construction runs on
    // the event thread.
    wave_two_source_simple_LTL._common_initialization(args);
    return onEdt(() -> new wave_two_source_simple_LTL(args));
  }

  static void close(wave_two_source_simple_LTL model) {
    run(() -> model._simulation.onExit());
  }

  static void steps(wave_two_source_simple_LTL model, int n) {
    run(() -> {
      // All n steps run in one task, so no repaint or other event runs between them.
      for(int i = 0; i < n; i++) model._step();
    });
  }

  static void sleep(long millis) {
    try {
      Thread.sleep(millis);
    } catch(InterruptedException exc) {
      throw new RuntimeException(exc);
    }
  }

  /** Paints a component, as the screen shows it, into an image. */
  static BufferedImage snapshot(JComponent component) {
    return onEdt(() -> {
      // The component must already have a size, because a BufferedImage with a width or height of
      // 0 throws. Painting directly means no screen capture is needed.
      BufferedImage image = new BufferedImage(component.getWidth(), component.getHeight(), BufferedImage.TYPE_INT_RGB);
      Graphics2D g = image.createGraphics();
      component.paint(g);
      g.dispose();
      return image;
    });
  }

  /** Counts the pixels of a colour, or close to it where lines are smoothed. */
  static int count(BufferedImage image, Color color) {
    int n = 0;
    for(int x = 0; x < image.getWidth(); x++) {
      for(int y = 0; y < image.getHeight(); y++) {
        Color pixel = new Color(image.getRGB(x, y));
        // The channel differences are summed and must stay under 100. For example, (10, 120, 250)
        // against (0, 128, 255) gives 23, so it counts.
        if(Math.abs(pixel.getRed() - color.getRed()) + Math.abs(pixel.getGreen() - color.getGreen())
          + Math.abs(pixel.getBlue() - color.getBlue()) < 100) n++;
      }
    }
    return n;
  }

  /** Counts the dark grey pixels: the troughs of the ripple tank's pattern. */
  static int dark(BufferedImage image) {
    int n = 0;
    for(int x = 0; x < image.getWidth(); x++) {
      for(int y = 0; y < image.getHeight(); y++) {
        int rgb = image.getRGB(x, y) & 0xffffff;
        // Grey means R = G = B, and the channel must be under 100. So 0x505050 counts, while
        // 0x646464 and white do not.
        if((rgb & 0xff) == (rgb >> 16) && (rgb & 0xff) == ((rgb >> 8) & 0xff) && (rgb & 0xff) < 100) n++;
      }
    }
    return n;
  }

  /** Drags with the mouse in a drawing panel from one world point to another. */
  static void drag(DrawingPanel2D panel, double x0, double y0, double x1, double y1) {
    run(() -> {
      int px0 = panel.xToPix(x0), py0 = panel.yToPix(y0), px1 = panel.xToPix(x1), py1 = panel.yToPix(y1);
      mouse(panel, MouseEvent.MOUSE_PRESSED, px0, py0);
      // A drag event at the midpoint comes between the press and the end point.
      mouse(panel, MouseEvent.MOUSE_DRAGGED, (px0 + px1) / 2, (py0 + py1) / 2);
      mouse(panel, MouseEvent.MOUSE_DRAGGED, px1, py1);
      mouse(panel, MouseEvent.MOUSE_RELEASED, px1, py1);
    });
  }

  static void mouse(Component component, int id, int x, int y) {
    component.dispatchEvent(new MouseEvent(component, id, System.currentTimeMillis(),
      id == MouseEvent.MOUSE_RELEASED ? 0 : MouseEvent.BUTTON1_DOWN_MASK, x, y, 1, false, MouseEvent.BUTTON1));
  }

  /** All the components of a type below a container. */
  static <T> List<T> find(Container container, Class<T> type) {
    List<T> found = new ArrayList<>();
    for(Component component : container.getComponents()) {
      if(type.isInstance(component)) found.add(type.cast(component));
      // Every Component that is also a Container is searched in turn, so the whole tree is visited
      // depth first, parent before children.
      if(component instanceof Container) found.addAll(find((Container) component, type));
    }
    return found;
  }
}
