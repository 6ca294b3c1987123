/*
 * Lists nine drop-off requirements in declaration order.
 */
package app.dropoff;

import kotlin.enums.EnumEntries;

public enum DropOffRequirement {
  LOCK_VEHICLE,

  PUBLICLY_ACCESSIBLE,

  ENTER_CHAIN_COMBINATION,

  ATTACH_BATTERY,

  STORED_ACCESSORIES,

  KEY_STORED,

  TAKE_PHOTO,

  ADD_LOCATION,

  BE_AT_STATION;

  /**
   * Built once from values(), so getEntries hands every caller the same list in declaration order.
   */
  private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

  public static EnumEntries<DropOffRequirement> getEntries() {
    return $ENTRIES;
  }
}
