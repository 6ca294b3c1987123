/*
 * Lists three unlock methods with no extra data; getEntries returns a Kotlin EnumEntries list
 * built once from values().
 */
package app.analytics.events;

public enum UnlockMethod {

    Camera,
    Manual,
    Unknown;

    private static final kotlin.enums.EnumEntries<app.analytics.events.UnlockMethod> entries = kotlin.enums.EnumEntriesKt.enumEntries(app.analytics.events.UnlockMethod.values());

    @org.jetbrains.annotations.NotNull
    public static kotlin.enums.EnumEntries<app.analytics.events.UnlockMethod> getEntries() {
        return entries;
    }
}
