// Stands in for Open Source Physics' org.opensourcephysics.numerics.ODE: a system of ordinary differential equations.
package org.opensourcephysics.numerics;

/**
 * A system of ordinary differential equations. The last entry of the state is the time.
 */
public interface ODE {
  /** @return the state, which the solvers advance in place */
  double[] getState();

  /**
   * Computes the rate of a state.
   *
   * @param state the state
   * @param rate where the rate goes
   */
  void getRate(double[] state, double[] rate);
}
