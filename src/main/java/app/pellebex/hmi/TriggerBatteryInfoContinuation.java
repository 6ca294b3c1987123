/*
 * Keeps the state needed to resume HmiBleManager.triggerBatteryInformationRequest: the manager,
 * the last result passed in and a label. When resumed, it records the result, marks the label and
 * calls that static method again with itself as the continuation. The method can then pick up from
 * the saved label.
 */
package app.pellebex.hmi;

@xr.e_2(
   c = "co.velratix.rider.pelleBex.hmi.HmiBleManager",
   f = "HmiBleManager.kt",
   l = {1569},
   m = "triggerBatteryInformationRequest"
)
public final class TriggerBatteryInfoContinuation extends xr.c_2 {
   public HmiBleManager savedManager;
   public Object result;
   public int label;
   public final HmiBleManager manager;

   public TriggerBatteryInfoContinuation(HmiBleManager manager, vr.d_2<? super TriggerBatteryInfoContinuation> completion) {
      super((vr.d_2)completion);
      this.manager = manager;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // Sign bit marks the continuation as resumed
      this.label |= Integer.MIN_VALUE;
      return HmiBleManager.triggerBatteryInformationRequest(this.manager, null, (byte)0, this);
   }
}
