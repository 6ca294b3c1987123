/*
 * Enumerates the subscription plans FLEX, _12_MONTHS and YEARLY. Each stores its name as rawValue,
 * alongside an Apollo EnumType descriptor and cached entries.
 */
package app.api;

public enum SubscriptionPlan {
    FLEX("FLEX"),
    /**
     * The leading underscore is part of the constant, of its rawValue _12_MONTHS, and of the
     * descriptor's name list.
     */
    _12_MONTHS("_12_MONTHS"),
    YEARLY("YEARLY"),
    UNKNOWN__("UNKNOWN__");

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion();
    public static final com.apollographql.apollo3.api.EnumType type = new com.apollographql.apollo3.api.EnumType("SubscriptionPlan", kotlin.collections.CollectionsKt.listOf(new String[]{"FLEX", "_12_MONTHS", "YEARLY"}));
    private final String rawValue;

    SubscriptionPlan(String str) {
        this.rawValue = str;
    }

    public static kotlin.enums.EnumEntries<SubscriptionPlan> getEntries() {
        return $ENTRIES;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    public static final class Companion {

    }
}
