// Stands in for Open Source Physics' org.opensourcephysics.numerics.rk.Dopri5: the adaptive Dormand-Prince 5(4) solver, by Commons Math.
package org.opensourcephysics.numerics.rk;

import org.apache.commons.math3.ode.AbstractIntegrator;
import org.apache.commons.math3.ode.nonstiff.DormandPrince54Integrator;
import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.ODESolverInterpolator;

/**
 * The adaptive Dormand-Prince 5(4) solver.
 */
public class Dopri5 extends ODESolverInterpolator {
  /** @param ode the ODE */
  public Dopri5(ODE ode) {
    super(ode);
  }

  @Override
  protected AbstractIntegrator createIntegrator(double step, double absTol, double relTol) {
    return new DormandPrince54Integrator(1.0e-10, step, absTol, relTol);
  }
}
