/*
 * Handles an error raised while fetching one BatteryInfoPart. invoke ignores the collector
 * argument and puts the throwable into a fresh instance bound to the same owner and part.
 * invokeSuspend then logs it through the owner's logger. A CancellationException is logged
 * together with a message naming the part. Any other throwable is logged on its own, without the
 * part.
 */
package app.pellebex.hmi;

import java.util.concurrent.CancellationException;

@xr.e_2(
   c = "co.velratix.rider.pelleBex.hmi.HmiBleManager$batteryInformation$2$batteryInformationParts$1$1",
   f = "HmiBleManager.kt",
   l = {},
   m = "invokeSuspend"
)
public final class BatteryPartErrorHandler extends xr.i_2 implements es.q_2 {
   public Throwable exception;
   public final HmiBleManager owner;
   public final BatteryInfoPart part;

   public BatteryPartErrorHandler(HmiBleManager owner, BatteryInfoPart part, vr.d_2<? super BatteryPartErrorHandler> completion) {
      super(3, (vr.d_2)completion);
      this.owner = owner;
      this.part = part;
   }

   @Override
   public final Object invoke(Object collector, Object error, Object completion) {
      Throwable cause = (Throwable)error;
      vr.d_2 continuation = (vr.d_2)completion;
      BatteryPartErrorHandler handler = new BatteryPartErrorHandler(this.owner, this.part, continuation);
      handler.exception = cause;
      return handler.invokeSuspend(rr.p_2.a);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      wr.a_2 suspended = wr.a_2.COROUTINE_SUSPENDED;
      com.google.android.material.internal.a_2.q0($result);
      Throwable cause = this.exception;
      // Only the cancellation branch names the part, for example "Exception while fetching part
      // SerialNumber", since the enum's toString gives its constant name.
      if (!(cause instanceof CancellationException)) {
         this.owner.logger.g(cause);
      } else {
         StringBuilder message = new StringBuilder("Exception while fetching part ");
         message.append(this.part);
         this.owner.logger.j(cause, message.toString());
      }

      return rr.p_2.a;
   }
}
