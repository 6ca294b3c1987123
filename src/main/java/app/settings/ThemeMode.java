/*
 * Theme choices, each carrying the string key that SetThemeSuspend stores under appTheme.
 * getEntries returns a list built once from values(), in declaration order: light, dark, then
 * system default. Companion has no members.
 */
package app.settings;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ThemeMode {
    MODE_LIGHT("light"),
    MODE_DARK("dark"),
    MODE_SYSTEM_DEFAULT("system_default");

    public static final Companion Companion = new Companion();
    private final String key;

    public static final class Companion {
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ThemeMode> getEntries() {
        return $ENTRIES;
    }

    private ThemeMode(String str) {
        this.key = str;
    }

    public final String getKey() {
        return this.key;
    }
}
