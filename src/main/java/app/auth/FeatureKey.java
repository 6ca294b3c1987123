/*
 * Enum of two feature identifiers, each carrying its string key; entries is built once from
 * values() and returned as the ordered, read-only list.
 */
package app.auth;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum FeatureKey {
    InternalFeatureAccess("internal_feature_access"),
    DanceArea("dance_area");

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    private final String key;

    FeatureKey(String str) {
        this.key = str;
    }

    public static EnumEntries<FeatureKey> getEntries() {
        return entries;
    }

    public final String getKey() {
        return this.key;
    }
}
