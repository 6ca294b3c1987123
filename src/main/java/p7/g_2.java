/*
 * Input buffer for c_2; its field i is passed to h_2.k as the offset, where Long.MAX_VALUE means
 * none.
 */
package p7;

public class g_2 extends l6.f_2 {
   public long i;

   public g_2() {
      super(1);
   }
}
