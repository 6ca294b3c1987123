/*
 * Fixed set of icon kinds, exposed as a constant list through getEntries.
 */
package app.domain;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum IconType {
    REPAIR,
    BRAKES,
    LOCK,
    BATTERY_CHARGING,
    BOOST,
    MOUNTED_PHONE_LANDSCAPE,
    LIGHT_ON,
    ACCESSORIES,
    MOVING_WHEELS,
    BIKE,
    MOUNTED_PHONE_PORTRAIT,
    BEST_PRACTICES_SHIELD,
    ACCESSORIES_BAG,
    THEFT,
    ARTICLE,
    KICKSTAND,
    MOPED_STARTING,
    MOPED_COVER,
    MOPED_ERROR_CODE,
    MOPED_HANDLEBAR,
    MOPED_MIRRORS,
    MOPED_PARKING,
    MOPED_READY,
    MOPED_SEAT,
    MOPED_WHEELS,
    PHONE_RETRO,
    VEHICLE_EXCHANGE,
    MOPED,
    SUBSCRIPTION,
    CREDIT_CARD,
    BATTERY_KEYS,
    BATTERY_CHARGED,
    BIKE_ELECTRIC,
    WARNING,
    GPS_TRACKING,
    CHILD_SEAT,
    CHAT,
    PHONE,
    USER,
    BIKE_NO_ACCESS,
    HOME;

    /**
     * Built once from values(), so getEntries returns the same list in declaration order;
     * inserting a constant anywhere but the end shifts the ordinal of every later constant.
     */
    private static final EnumEntries<IconType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    IconType() {
    }

    public static EnumEntries<IconType> getEntries() {
        return $ENTRIES;
    }
}
