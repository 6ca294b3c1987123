/*
 * Output buffer that wraps a d_2 delegate and shifts its timeline by d. Query times have d
 * subtracted before they are forwarded, and times returned by b(int) have d added back. k must run
 * before any query, because it is the only place c is set.
 */
package p7;

import java.util.List;

public abstract class h_2 extends l6.g_2 implements d_2 {
   public d_2 c;
   public long d;

   @Override
   public final int a(long time) {
      d_2 delegate = this.c;
      // getClass() makes a call before k has set c fail with NullPointerException.
      delegate.getClass();
      // Example: with d = 1000, a(1500) asks the delegate about time 500.
      return delegate.a(time - this.d);
   }

   @Override
   public final long b(int index) {
      d_2 delegate = this.c;
      delegate.getClass();
      // Example: with d = 1000, a delegate time of 200 is returned as 1200.
      return delegate.b(index) + this.d;
   }

   @Override
   public final List<f6.a_2> d(long time) {
      d_2 delegate = this.c;
      delegate.getClass();
      return delegate.d(time - this.d);
   }

   @Override
   public final int e() {
      d_2 delegate = this.c;
      delegate.getClass();
      return delegate.e();
   }

   /**
    * Example: k(5000, delegate, 300) sets d to 300, while k(5000, delegate, Long.MAX_VALUE) sets d
    * to 5000.
    */
   public final void k(long time, d_2 delegate, long offset) {
      this.b = time;
      this.c = delegate;
      // Long.MAX_VALUE means no offset was given; the buffer time is used instead
      if (offset != Long.MAX_VALUE) {
         time = offset;
      }

      this.d = time;
   }
}
