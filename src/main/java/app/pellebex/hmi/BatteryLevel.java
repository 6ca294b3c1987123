package app.pellebex.hmi;

public enum BatteryLevel {
   Error,
   Off,
   Low,
   High;

   /**
    * Built once from values(), in declaration order with Error first.
    */
   private static final yr.a_2 ENTRIES = ak.t_2.e(values());

   public static yr.a_2<BatteryLevel> getEntries() {
      return ENTRIES;
   }
}
