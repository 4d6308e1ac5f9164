// Stands in for Open Source Physics' org.opensourcephysics.numerics.ODESolverInterpolator: a solver that Commons Math does the integration for.
package org.opensourcephysics.numerics;

import org.apache.commons.math3.ode.FirstOrderDifferentialEquations;
import org.apache.commons.math3.ode.nonstiff.AdaptiveStepsizeIntegrator;
import org.apache.commons.math3.ode.AbstractIntegrator;

/**
 * A solver of an ODE. Subclasses name the Commons Math integrator; this class advances the ODE's
 * state (whose last entry is the time) in place.
 */
public abstract class ODESolverInterpolator {
  private final ODE ode;
  private double internalStepSize = 0.1;
  private double absoluteTolerance = 1.0e-6;
  private double relativeTolerance = 1.0e-6;
  private int maximumInternalSteps = 10000;

  /**
   * Creates a solver.
   *
   * @param ode the ODE
   */
  protected ODESolverInterpolator(ODE ode) {
    this.ode = ode;
  }

  /**
   * Creates the Commons Math integrator.
   *
   * @param step the internal step size
   * @param absTol the absolute tolerance
   * @param relTol the relative tolerance
   * @return the integrator
   */
  protected abstract AbstractIntegrator createIntegrator(double step, double absTol, double relTol);

  /** @return the ODE */
  public ODE getODE() {
    return ode;
  }

  /** @return the internal step size */
  public double getInternalStepSize() {
    return internalStepSize;
  }

  void setInternalStepSize(double step) {
    internalStepSize = step;
  }

  void setTolerances(double absTol, double relTol) {
    absoluteTolerance = absTol;
    relativeTolerance = relTol;
  }

  void setMaximumInternalSteps(int steps) {
    maximumInternalSteps = steps;
  }

  /** Advances the state by dt. */
  void advance(double dt) {
    final double[] state = ode.getState();
    AbstractIntegrator integrator = createIntegrator(internalStepSize, absoluteTolerance, relativeTolerance);
    integrator.setMaxEvaluations(maximumInternalSteps);
    if(integrator instanceof AdaptiveStepsizeIntegrator) {
      ((AdaptiveStepsizeIntegrator) integrator).setInitialStepSize(Math.min(internalStepSize, dt));
    }
    FirstOrderDifferentialEquations equations = new FirstOrderDifferentialEquations() {
      public int getDimension() {
        return state.length;
      }

      public void computeDerivatives(double t, double[] y, double[] yDot) {
        ode.getRate(y, yDot);
      }
    };
    double t0 = state[state.length - 1];
    integrator.integrate(equations, t0, state, t0 + dt, state);
  }
}
