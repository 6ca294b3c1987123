/*
 * Three light states, Error, Off and BothLightsOn, exposed in declaration order by getEntries().
 */
package app.pellebex.hmi;

public enum LightMode {
   Error,
   Off,
   BothLightsOn;

   private static final kotlin.enums.EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

   public static kotlin.enums.EnumEntries<LightMode> getEntries() {
      return ENTRIES;
   }
}
