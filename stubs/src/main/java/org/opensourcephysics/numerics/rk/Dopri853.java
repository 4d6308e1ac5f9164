// Stands in for Open Source Physics' org.opensourcephysics.numerics.rk.Dopri853: the adaptive Dormand-Prince 8(5,3) solver, by Commons Math.
package org.opensourcephysics.numerics.rk;

import org.apache.commons.math3.ode.AbstractIntegrator;
import org.apache.commons.math3.ode.nonstiff.DormandPrince853Integrator;
import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.ODESolverInterpolator;

/**
 * The adaptive Dormand-Prince 8(5,3) solver.
 */
public class Dopri853 extends ODESolverInterpolator {
  /** @param ode the ODE */
  public Dopri853(ODE ode) {
    super(ode);
  }

  @Override
  protected AbstractIntegrator createIntegrator(double step, double absTol, double relTol) {
    return new DormandPrince853Integrator(1.0e-10, step, absTol, relTol);
  }
}
