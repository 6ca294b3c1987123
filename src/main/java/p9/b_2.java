/*
 * Keeps a main-looper Handler, an executor c that posts to that Handler, and a q_2 built from the
 * given ExecutorService. a(Runnable) passes work to q_2.
 */
package p9;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;

import n9.q_2;

public final class b_2 implements a_2 {
   public final Handler b;
   public final b_2$a c;
   public final q_2 a;

   public b_2(ExecutorService executor) {
      // Binding the Handler to Looper.getMainLooper() means commands sent through c run on the
      // main thread, whatever thread calls execute.
      this.b = new Handler(Looper.getMainLooper());
      this.c = new b_2$a(this);
      this.a = new q_2(executor);
   }

   public final void a(Runnable command) {
      this.a.execute(command);
   }
}
