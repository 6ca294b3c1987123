package app.api;

public final class TelriMexSingleActionType {
    /**
     * Descriptor keyed by "TelriMexSingleAction"; the string alone identifies it.
     */
    public static final sg.g0_2 type = c5.TypeFactory.objectType("TelriMexSingleAction");
}
