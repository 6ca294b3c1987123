package app.api;

public final class TelriMexLoadingType {
    /**
     * Descriptor keyed by the string "TelriMexLoading", not the class name.
     */
    public static final sg.g0_2 type = c5.TypeFactory.objectType("TelriMexLoading");
}
