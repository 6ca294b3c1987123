package app.graphql2;

import enumlist.EnumEntryList;

/**
 * Permission outcome. Each rawValue spells its constant name exactly.
 */
public enum PermissionState {
    Granted("Granted"),
    NotGranted("NotGranted");

    /**
     * Built once from values(), in declaration order.
     */
    private static final EnumEntryList entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final String rawValue;

    private PermissionState(String str) {
        this.rawValue = str;
    }

    public static EnumEntryList<PermissionState> getEntries() {
        return entries;
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
