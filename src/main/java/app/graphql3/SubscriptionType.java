/*
 * Mirrors the SubscriptionType schema enum. Each constant stores its wire string in rawValue, and
 * the static block fills entries, Companion and the public EnumType.
 */
package app.graphql3;

import com.apollographql.apollo3.api.*;

import com.apollographql.apollo3.api.EnumType;
import kotlin.enums.EnumEntries;

public enum SubscriptionType {
    FLEX("FLEX"),
    /**
     * A Java name cannot start with a digit, so both the constant and its wire string carry a
     * leading underscore.
     */
    _12_MONTHS("_12_MONTHS"),
    UNKNOWN__("UNKNOWN__");

    private final String rawValue;
    public static final Companion Companion;
    private static final EnumEntries entries;
    public static final EnumType type;

    static{
        entries = kotlin.enums.EnumEntriesKt.enumEntries(SubscriptionType.values());
        Companion = new Companion();
        // The list holds the two schema values, leaving out UNKNOWN__.
        type = new EnumType("SubscriptionType", kotlin.collections.CollectionsKt.listOf(new String[]{"FLEX", "_12_MONTHS"}));
    }

    private SubscriptionType(final String rawValue) {
        this.rawValue = rawValue;
    }

    public static EnumEntries<SubscriptionType> getEntries() {
        return entries;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    public static final class Companion {
    }
}
