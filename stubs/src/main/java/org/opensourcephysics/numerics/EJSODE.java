// Stands in for EJS's org.opensourcephysics.numerics.EJSODE: the ODE of an evolution page, with its solver.
package org.opensourcephysics.numerics;

/**
 * The ODE of an evolution page of an EJS model, which chooses and drives its own solver.
 */
public interface EJSODE extends ODE {
  /** Takes the model's state and initializes the solver. */
  void initializeSolver();

  /** @return the event solver that drives the ODE */
  ODEInterpolatorEventSolver getEventSolver();

  /**
   * Sets the solver class.
   *
   * @param solverClass a subclass of ODESolverInterpolator with an (ODE) constructor
   */
  void setSolverClass(Class<?> solverClass);

  /**
   * Sets the solver by name.
   *
   * @param solverName a name such as RK4, Euler or Dopri5
   * @return the full class name, or null if the name is not known
   */
  String setSolverClass(String solverName);
}
