/*
 * Enumerates the icon names the API can return, each constant carrying its GraphQL string as
 * rawValue. The class also holds the schema enum-type descriptor and a read-only entries list,
 * both filled during static initialization after all constants are created.
 */
package app.api;

import kotlin.enums.EnumEntries;

public enum Icon {
    BIKE("BIKE"),
    BIKE_NO_ACCESS("BIKE_NO_ACCESS"),
    REPAIR("REPAIR"),
    BRAKES("BRAKES"),
    LOCK("LOCK"),
    BATTERY_CHARGING("BATTERY_CHARGING"),
    BOOST("BOOST"),
    MOUNTED_PHONE_LANDSCAPE("MOUNTED_PHONE_LANDSCAPE"),
    MOUNTED_PHONE_PORTRAIT("MOUNTED_PHONE_PORTRAIT"),
    LIGHT_ON("LIGHT_ON"),
    ACCESSORIES("ACCESSORIES"),
    MOVING_WHEELS("MOVING_WHEELS"),
    BEST_PRACTICES_SHIELD("BEST_PRACTICES_SHIELD"),
    ACCESSORIES_BAG("ACCESSORIES_BAG"),
    THEFT("THEFT"),
    ARTICLE("ARTICLE"),
    KICKSTAND("KICKSTAND"),
    MOPED_STARTING("MOPED_STARTING"),
    MOPED_COVER("MOPED_COVER"),
    MOPED_ERROR_CODE("MOPED_ERROR_CODE"),
    MOPED_HANDLEBAR("MOPED_HANDLEBAR"),
    MOPED_MIRRORS("MOPED_MIRRORS"),
    MOPED_PARKING("MOPED_PARKING"),
    MOPED_READY("MOPED_READY"),
    MOPED_SEAT("MOPED_SEAT"),
    MOPED_WHEELS("MOPED_WHEELS"),
    PHONE_RETRO("PHONE_RETRO"),
    VEHICLE_EXCHANGE("VEHICLE_EXCHANGE"),
    EMOPED("EMOPED"),
    CREDIT_CARD("CREDIT_CARD"),
    SUBSCRIPTION("SUBSCRIPTION"),
    BATTERY_KEYS("BATTERY_KEYS"),
    BATTERY_CHARGED("BATTERY_CHARGED"),
    BIKE_ELECTRIC("BIKE_ELECTRIC"),
    WARNING("WARNING"),
    GPS_TRACKING("GPS_TRACKING"),
    CHILD_SEAT("CHILD_SEAT"),
    CHAT("CHAT"),
    PHONE("PHONE"),
    USER("USER"),
    HOME("HOME"),
    /**
     * The only constant missing from the type list below; it has a rawValue but no schema
     * counterpart.
     */
    UNKNOWN__("UNKNOWN__");

    /**
     * Holds all 42 constants in declaration order, so index 0 is BIKE and index 41 is UNKNOWN__.
     */
    private static final EnumEntries<Icon> entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
    public static final IconCompanion Companion = new IconCompanion();
    /**
     * Names the 41 schema values in the same order as the constants above. Adding an icon means
     * adding it both as a constant and here, or the descriptor and the enum disagree.
     */
    public static final com.apollographql.apollo3.api.EnumType type = new com.apollographql.apollo3.api.EnumType(
        "Icon", 
        kotlin.collections.CollectionsKt.listOf(new String[]{
            "BIKE", "BIKE_NO_ACCESS", "REPAIR", "BRAKES", "LOCK", "BATTERY_CHARGING", 
            "BOOST", "MOUNTED_PHONE_LANDSCAPE", "MOUNTED_PHONE_PORTRAIT", "LIGHT_ON", 
            "ACCESSORIES", "MOVING_WHEELS", "BEST_PRACTICES_SHIELD", "ACCESSORIES_BAG", 
            "THEFT", "ARTICLE", "KICKSTAND", "MOPED_STARTING", "MOPED_COVER", 
            "MOPED_ERROR_CODE", "MOPED_HANDLEBAR", "MOPED_MIRRORS", "MOPED_PARKING", 
            "MOPED_READY", "MOPED_SEAT", "MOPED_WHEELS", "PHONE_RETRO", "VEHICLE_EXCHANGE", 
            "EMOPED", "CREDIT_CARD", "SUBSCRIPTION", "BATTERY_KEYS", "BATTERY_CHARGED", 
            "BIKE_ELECTRIC", "WARNING", "GPS_TRACKING", "CHILD_SEAT", "CHAT", "PHONE", 
            "USER", "HOME"
        })
    );

    private final String rawValue;

    Icon(String rawValue) {
        this.rawValue = rawValue;
    }

    public static EnumEntries<Icon> getEntries() {
        return entries;
    }

    /**
     * Returns the string given in the constructor, which equals the constant's name for every
     * icon; for example, MOPED_SEAT yields "MOPED_SEAT".
     */
    public final String getRawValue() {
        return rawValue;
    }

    public static final class IconCompanion {
    }
}
