/*
 * Lists the battery information parts, each with a fixed one-byte raw value: 0 through 7, then 9,
 * with no part using 8. ENTRIES and the empty Companion are both set once in the static
 * initializer.
 */
package app.pellebex.hmi;

public enum BatteryInfoPart {
   BasicInfo((byte)0),
   BatteryClock((byte)1),
   ManufacturerName((byte)2),
   BatteryType((byte)3),
   CellType((byte)4),
   SerialNumber((byte)5),
   FWVersion((byte)6),
   ChargingInfo((byte)7),
   AllowedBatterySerialNumber((byte)9);

   public static final BatteryInfoPart.Companion Companion;
   private static final kotlin.enums.EnumEntries ENTRIES;
   private final byte rawValue;

   BatteryInfoPart(byte rawValue) {
      this.rawValue = rawValue;
   }

   /**
    * Only the part-to-byte direction exists here; finding a part from a byte means scanning
    * getEntries().
    */
   public final byte getRawValue() {
      return this.rawValue;
   }

   public static kotlin.enums.EnumEntries<BatteryInfoPart> getEntries() {
      return ENTRIES;
   }

   static {
      // ENTRIES wraps values(), so it keeps the declaration order above rather than raw-value
      // order.
      ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
      Companion = new BatteryInfoPart.Companion();
   }

   public static final class Companion {
   }
}
