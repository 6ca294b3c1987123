/*
 * Three theme choices; getEntries returns a list of all constants, built once from values() when
 * the enum loads.
 */
package app.help;



public enum ThemeMode {
    Light,
    Dark,
    SystemDefault;

    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries<ThemeMode> getEntries() {
        return entries;
    }
}
