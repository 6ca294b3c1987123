package app.help;

import entries.EnumEntryList;

import enumsupport.Enums;

public enum ThemeMode {
    Light,
    Dark,
    SystemDefault;

    /**
     * Built once from values(), keeping declaration order: Light, Dark, SystemDefault.
     */
    private static final EnumEntryList entries = Enums.enumEntries(values());

    public static EnumEntryList<ThemeMode> getEntries() {
        return entries;
    }
}
