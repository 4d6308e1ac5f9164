// Stands in for Open Source Physics' org.opensourcephysics.numerics.rk.Euler: the Euler solver, by Commons Math.
package org.opensourcephysics.numerics.rk;

import org.apache.commons.math3.ode.AbstractIntegrator;
import org.apache.commons.math3.ode.nonstiff.EulerIntegrator;
import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.ODESolverInterpolator;

/**
 * The Euler solver.
 */
public class Euler extends ODESolverInterpolator {
  /** @param ode the ODE */
  public Euler(ODE ode) {
    super(ode);
  }

  @Override
  protected AbstractIntegrator createIntegrator(double step, double absTol, double relTol) {
    return new EulerIntegrator(step);
  }
}
