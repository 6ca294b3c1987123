/*
 * Narrows l6.d_2 to the g_2, h_2 and f_2 types and adds a(long), which c_2 implements as a no-op.
 */
package p7;

public interface e_2 extends
        l6.d_2<g_2, h_2, f_2> {
   void a(long time);
}
