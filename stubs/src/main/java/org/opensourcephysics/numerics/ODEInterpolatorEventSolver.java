// Stands in for Open Source Physics' org.opensourcephysics.numerics.ODEInterpolatorEventSolver: drives a solver in steps of a fixed size.
package org.opensourcephysics.numerics;

/**
 * Drives a solver: each step advances the ODE's state by the step size. With exceptions disabled,
 * a failure of the integrator sets the error code and message instead of being thrown.
 */
public class ODEInterpolatorEventSolver {
  private final ODESolverInterpolator solver;
  private double stepSize = 0.1;
  private boolean enableExceptions = true;
  private boolean bestInterpolation;
  private boolean estimateFirstStep;
  private int errorCode;
  private String errorMessage;

  /**
   * Creates the event solver.
   *
   * @param solver the solver that it drives
   */
  public ODEInterpolatorEventSolver(ODESolverInterpolator solver) {
    this.solver = solver;
  }

  /** @return the solver */
  public ODESolverInterpolator getSolver() {
    return solver;
  }

  /**
   * Initializes the solver.
   *
   * @param stepSize the step size, also the internal step size
   */
  public void initialize(double stepSize) {
    setStepSize(stepSize);
    setInternalStepSize(stepSize);
    reinitialize();
  }

  /** @param stepSize the size of each step */
  public void setStepSize(double stepSize) {
    this.stepSize = stepSize;
  }

  /** @param stepSize the step size of the integrator */
  public void setInternalStepSize(double stepSize) {
    solver.setInternalStepSize(stepSize);
  }

  /**
   * Sets the tolerances of adaptive integrators.
   *
   * @param absTol the absolute tolerance
   * @param relTol the relative tolerance
   */
  public void setTolerances(double absTol, double relTol) {
    solver.setTolerances(absTol, relTol);
  }

  /** @param steps the maximum number of evaluations of the rate in a step */
  public void setMaximumInternalSteps(int steps) {
    solver.setMaximumInternalSteps(steps);
  }

  /** @param best whether to interpolate with the best accuracy (kept) */
  public void setBestInterpolation(boolean best) {
    bestInterpolation = best;
  }

  /** @param estimate whether to estimate the first step (kept) */
  public void setEstimateFirstStep(boolean estimate) {
    estimateFirstStep = estimate;
  }

  /** @param enable whether failures are thrown (true) or set the error code (false) */
  public void setEnableExceptions(boolean enable) {
    enableExceptions = enable;
  }

  /** Removes the events: this runtime has none. */
  public void removeAllEvents() {}

  /** Takes the ODE's state again after a change by the model. */
  public void reinitialize() {
    errorCode = 0;
    errorMessage = null;
  }

  /** Takes the ODE's state again after a change by the user. */
  public void userReinitialize() {
    reinitialize();
  }

  /** @return the time: the last entry of the ODE's state */
  public double getIndependentVariableValue() {
    double[] state = solver.getODE().getState();
    return state[state.length - 1];
  }

  /** @return 0, or a code that the last step failed */
  public int getErrorCode() {
    return errorCode;
  }

  /** @return the message of the last failure, or null */
  public String getErrorMessage() {
    return errorMessage;
  }

  /**
   * Advances the state by the step size.
   *
   * @return the new time
   */
  public double step() {
    return advance(stepSize);
  }

  /**
   * Advances the state by one internal step.
   *
   * @return the new time
   */
  public double maxStep() {
    return advance(solver.getInternalStepSize());
  }

  private double advance(double dt) {
    reinitialize();
    try {
      solver.advance(dt);
    } catch(RuntimeException exc) {
      if(enableExceptions) throw exc;
      errorCode = 1;
      errorMessage = "ODE solver error at t = " + getIndependentVariableValue() + ": " + exc.getMessage();
    }
    return getIndependentVariableValue();
  }
}
