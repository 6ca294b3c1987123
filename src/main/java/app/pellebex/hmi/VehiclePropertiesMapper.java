/*
 * Applies a supplied function to the current VehicleProperties. invoke puts the properties and the
 * function into a fresh instance. invokeSuspend calls transform.invoke with the properties and
 * returns whatever that call produces. Nothing in this step suspends, so the result comes straight
 * back to the caller.
 */
package app.pellebex.hmi;

import app.vehicle.VehicleProperties;

@xr.e_2(
   c = "co.velratix.rider.pelleBex.hmi.HMIPelleBexStrategy$vehiclePropertiesFlow$15",
   f = "HMIPelleBexStrategy.kt",
   l = {},
   m = "invokeSuspend"
)
public final class VehiclePropertiesMapper extends xr.i_2 implements es.q_2 {
   public VehicleProperties properties;
   public es.l_2 transform;

   public VehiclePropertiesMapper(vr.d_2<? super VehiclePropertiesMapper> completion) {
      super(3, (vr.d_2)completion);
   }

   @Override
   public final Object invoke(Object value, Object function, Object completion) {
      VehicleProperties currentProperties = (VehicleProperties)value;
      es.l_2 mapping = (es.l_2)function;
      vr.d_2 continuation = (vr.d_2)completion;
      VehiclePropertiesMapper mapper = new VehiclePropertiesMapper(continuation);
      mapper.properties = currentProperties;
      mapper.transform = mapping;
      return mapper.invokeSuspend(rr.p_2.a);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      wr.a_2 suspended = wr.a_2.COROUTINE_SUSPENDED;
      com.google.android.material.internal.a_2.q0($result);
      VehicleProperties currentProperties = this.properties;
      // The function's result, null included, is passed back unchanged; this step adds no checks
      // of its own.
      return this.transform.invoke(currentProperties);
   }
}
