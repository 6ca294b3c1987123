/*
 * Executor that posts each command to the Handler held by its outer b_2, so commands run on that
 * Handler's looper.
 */
package p9;

import java.util.concurrent.Executor;

public final class b_2$a implements Executor {
   public final b_2 this$0;

   public b_2$a(b_2 executor) {
      this.this$0 = executor;
   }

   @Override
   public final void execute(Runnable command) {
      this.this$0.b.post(command);
   }
}
