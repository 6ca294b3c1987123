/*
 * Error that c_2.g may throw and c_2.e returns instead of rethrowing; it passes null to l6.e_2.
 */
package p7;

public final class f_2 extends l6.e_2 {
   protected f_2() {
      super(null);
   }
}
