/*
 * Decides whether to retry a request for one battery part. V receives the error and the attempt
 * number and copies them into a fresh instance with the same manager, part and limit.
 * invokeSuspend logs the attempt and returns whether to try again. The answer depends on both the
 * error's type and the attempt count compared with maxAttempts.
 */
package app.pellebex.hmi;

@xr.e_2(
   c = "co.velratix.rider.pelleBex.hmi.HmiBleManager$requestPart$2",
   f = "HmiBleManager.kt",
   l = {},
   m = "invokeSuspend"
)
public final class PartRequestRetry extends xr.i_2 implements es.r_2 {
   public Throwable exception;
   public long attempt;
   public final HmiBleManager manager;
   public final BatteryInfoPart part;
   // Attempt values below this limit can still retry; with 0, no non-negative attempt is retried.
   public final int maxAttempts;

   public PartRequestRetry(HmiBleManager manager, BatteryInfoPart part, int maxAttempts, vr.d_2<? super PartRequestRetry> completion) {
      super(4, (vr.d_2)completion);
      this.manager = manager;
      this.part = part;
      this.maxAttempts = maxAttempts;
   }

   @Override
   public final Object V(Object collector, Object error, Object attemptNumber, Object completion) {
      Throwable cause = (Throwable)error;
      // The attempt count comes in as a Number and is widened to long so it can be compared with
      // maxAttempts.
      long attemptValue = ((Number)attemptNumber).longValue();
      vr.d_2 continuation = (vr.d_2)completion;
      PartRequestRetry retry = new PartRequestRetry(this.manager, this.part, this.maxAttempts, continuation);
      retry.exception = cause;
      retry.attempt = attemptValue;
      return retry.invokeSuspend(rr.p_2.a);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      wr.a_2 suspended = wr.a_2.COROUTINE_SUSPENDED;
      com.google.android.material.internal.a_2.q0($result);
      Throwable cause = this.exception;
      long attempt = this.attempt;
      // The log line is written before the decision, so even the final refused attempt is logged.
      // Example: with maxAttempts 3, attempts below 3 may retry when the error type matches, and
      // attempt 3 is refused.
      this.manager.logger.f("BAT Info Request for part " + this.part + " timed out on attempt " + attempt);
      // Retry only on timeouts and while attempts remain
      return cause instanceof vs.e2_2 && attempt < (long)this.maxAttempts;
   }
}
