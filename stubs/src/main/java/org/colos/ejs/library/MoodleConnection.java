// Stands in for EJSApp's org.colos.ejs.library.MoodleConnection: it keeps the Moodle parameters and contacts no server.
package org.colos.ejs.library;

/**
 * The link of a simulation to the Moodle server that holds it. This stand-in keeps the six applet
 * parameters that the simulation checks and contacts no server.
 */
public class MoodleConnection {
  private static final String[] PARAMETERS = { "moodle_upload_file", "ejsapp_id", "user_id", "context_id",
    "language", "username" };

  private final java.util.Map<String, String> parameters = new java.util.HashMap<>();
  private final Simulation simulation;

  /**
   * Creates the connection.
   *
   * @param applet the applet that gives the parameters
   * @param simulation the simulation
   */
  public MoodleConnection(LauncherApplet applet, Simulation simulation) {
    for(String name : PARAMETERS) parameters.put(name, applet.getParameter(name));
    this.simulation = simulation;
  }
}
