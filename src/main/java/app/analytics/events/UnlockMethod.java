package app.analytics.events;

public enum UnlockMethod {

    Camera,
    Manual,
    Unknown;

    /**
     * Built once from values(); getEntries returns this same shared list on every call.
     */
    private static final enums.EnumEntryList<app.analytics.events.UnlockMethod> entries = app.runtime.CompositionHelpers.enumEntries(app.analytics.events.UnlockMethod.values());

    @org.jetbrains.annotations.NotNull
    public static enums.EnumEntryList<app.analytics.events.UnlockMethod> getEntries() {
        return entries;
    }
}
