// Stands in for Open Source Physics' org.opensourcephysics.numerics.rk.EulerRichardson: the Euler-Richardson (midpoint) solver, by Commons Math.
package org.opensourcephysics.numerics.rk;

import org.apache.commons.math3.ode.AbstractIntegrator;
import org.apache.commons.math3.ode.nonstiff.MidpointIntegrator;
import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.ODESolverInterpolator;

/**
 * The Euler-Richardson (midpoint) solver.
 */
public class EulerRichardson extends ODESolverInterpolator {
  /** @param ode the ODE */
  public EulerRichardson(ODE ode) {
    super(ode);
  }

  @Override
  protected AbstractIntegrator createIntegrator(double step, double absTol, double relTol) {
    return new MidpointIntegrator(step);
  }
}
