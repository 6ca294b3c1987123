package app.api;

public final class TelriMexMapType {
    /**
     * Descriptor keyed by the string "TelriMexMap", not the class name.
     */
    public static final sg.g0_2 type = c5.TypeFactory.objectType("TelriMexMap");
}
