// Stands in for Open Source Physics' org.opensourcephysics.numerics.rk.RK4: the classical Runge-Kutta solver, by Commons Math.
package org.opensourcephysics.numerics.rk;

import org.apache.commons.math3.ode.AbstractIntegrator;
import org.apache.commons.math3.ode.nonstiff.ClassicalRungeKuttaIntegrator;
import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.ODESolverInterpolator;

/**
 * The classical fourth order Runge-Kutta solver.
 */
public class RK4 extends ODESolverInterpolator {
  /** @param ode the ODE */
  public RK4(ODE ode) {
    super(ode);
  }

  @Override
  protected AbstractIntegrator createIntegrator(double step, double absTol, double relTol) {
    return new ClassicalRungeKuttaIntegrator(step);
  }
}
