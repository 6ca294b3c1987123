/*
 * Four time-based queries; h_2 forwards each one to a delegate, shifting times by its offset d.
 */
package p7;

import java.util.List;

public interface d_2 {
   List<f6.a_2> d(long time);

   long b(int index);

   int e();

   int a(long time);
}
