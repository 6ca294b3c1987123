/*
 * Four battery levels, Error, Off, Low and High, exposed in declaration order by getEntries().
 */
package app.pellebex.hmi;

public enum BatteryLevel {
   Error,
   Off,
   Low,
   High;

   private static final kotlin.enums.EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

   public static kotlin.enums.EnumEntries<BatteryLevel> getEntries() {
      return ENTRIES;
   }
}
