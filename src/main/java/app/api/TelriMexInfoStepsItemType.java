package app.api;

public final class TelriMexInfoStepsItemType {
    /**
     * Descriptor keyed by the string "TelriMexInfoStepsItem", not by this class name.
     */
    public static final sg.g0_2 type = c5.TypeFactory.objectType("TelriMexInfoStepsItem");
}
