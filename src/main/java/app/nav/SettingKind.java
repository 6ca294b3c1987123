/*
 * Two user setting categories, theme and temperature units, with a read-only entries list built
 * once from values().
 */
package app.nav;


import kotlin.enums.EnumEntries;

public enum SettingKind {
    Theme,
    TemperatureUnits;

    private static final EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries<SettingKind> getEntries() {
        return entries;
    }
}
