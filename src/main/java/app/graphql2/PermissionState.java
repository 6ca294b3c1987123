/*
 * Two-valued permission status whose raw string value equals each constant's name, so getRawValue
 * and name() return the same text.
 */
package app.graphql2;

import kotlin.enums.EnumEntries;

public enum PermissionState {
    Granted("Granted"),
    NotGranted("NotGranted");

    private static final EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final String rawValue;

    private PermissionState(String str) {
        this.rawValue = str;
    }

    public static EnumEntries<PermissionState> getEntries() {
        return entries;
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
