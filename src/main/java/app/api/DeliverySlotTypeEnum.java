/*
 * Lists the delivery slot kinds, in person or contactless. Each constant's rawValue equals its
 * name, and the enum carries an Apollo EnumType descriptor.
 */
package app.api;

public enum DeliverySlotTypeEnum {
    IN_PERSON("IN_PERSON"),
    CONTACTLESS("CONTACTLESS"),
    UNKNOWN__("UNKNOWN__");

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion();
    /**
     * The schema name here is DeliverySlotType, not the Java class name, and UNKNOWN__ is not
     * among its values.
     */
    public static final com.apollographql.apollo3.api.EnumType type = new com.apollographql.apollo3.api.EnumType("DeliverySlotType", kotlin.collections.CollectionsKt.listOf(new String[]{"IN_PERSON", "CONTACTLESS"}));
    private final String rawValue;

    DeliverySlotTypeEnum(String str) {
        this.rawValue = str;
    }

    public static kotlin.enums.EnumEntries<DeliverySlotTypeEnum> getEntries() {
        return $ENTRIES;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    public static final class Companion {

    }
}
