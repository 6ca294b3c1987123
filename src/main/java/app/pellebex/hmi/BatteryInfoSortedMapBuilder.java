/*
 * Adds one BatteryInformationResponse to a running sorted map keyed by the response's offset byte.
 * invoke puts the current map and the response into a fresh instance. invokeSuspend passes them,
 * paired as key and value, to sr.h0_2.D0 and returns the result as a new TreeMap. Each call
 * therefore hands back a new map object.
 */
package app.pellebex.hmi;

import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

@xr.e_2(
   c = "co.velratix.rider.pelleBex.hmi.HmiBleManager$requestPart$3",
   f = "HmiBleManager.kt",
   l = {},
   m = "invokeSuspend"
)
public final class BatteryInfoSortedMapBuilder extends xr.i_2 implements es.q_2 {
   public SortedMap map;
   public BatteryInformationResponse state;

   public BatteryInfoSortedMapBuilder(vr.d_2<? super BatteryInfoSortedMapBuilder> completion) {
      super(3, (vr.d_2)completion);
   }

   @Override
   public final Object invoke(Object current, Object response, Object completion) {
      SortedMap currentMap = (SortedMap)current;
      BatteryInformationResponse responseState = (BatteryInformationResponse)response;
      vr.d_2 continuation = (vr.d_2)completion;
      // A new instance per call keeps the map and response of separate calls apart, since both
      // live in fields.
      BatteryInfoSortedMapBuilder builder = new BatteryInfoSortedMapBuilder(continuation);
      builder.map = currentMap;
      builder.state = responseState;
      return builder.invokeSuspend(rr.p_2.a);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      wr.a_2 suspended = wr.a_2.COROUTINE_SUSPENDED;
      com.google.android.material.internal.a_2.q0($result);
      SortedMap currentMap = this.map;
      BatteryInformationResponse state = this.state;
      Byte key = state.offset;
      Map merged = sr.h0_2.D0(currentMap, new rr.h_2<>(key, state));
      // The TreeMap copy orders keys by Byte natural order, which is signed, so offset (byte)0x80,
      // that is -128, sorts before 0. A null offset would make this copy throw
      // NullPointerException.
      return new TreeMap<>(merged);
   }
}
