/*
 * On j(), clears fields a and c, then returns this buffer to its decoder while holding a lock on
 * decoder.b. It stores itself in decoder.f at index decoder.h, increments h, and wakes a waiter on
 * b when decoder.c is not empty.
 */
package p7;

public final class b_2 extends h_2 {
   public final c_2 e;

   public b_2(c_2 decoder) {
      this.e = decoder;
   }

   @Override
   public final void j() {
      l6.h_2 decoder = this.e;
      synchronized(decoder.b) {
         this.a = 0;
         this.c = null;
         l6.g_2[] outputBuffers = decoder.f;
         int outputCount = decoder.h;
         int newCount = outputCount + 1;
         decoder.h = newCount;
         outputBuffers[outputCount] = (l6.g_2)this;
         boolean shouldNotify;
         // h was incremented just above, so h > 0 always holds here, and only whether decoder.c is
         // empty decides the notify.
         if (!decoder.c.isEmpty() && decoder.h > 0) {
            shouldNotify = true;
         } else {
            shouldNotify = false;
         }

         if (shouldNotify) {
            decoder.b.notify();
         }

      }
   }
}
