package app.api;

public final class TelriMexOpenGateActionType {
    /**
     * Descriptor keyed by "TelriMexOpenGateAction"; the string alone identifies it.
     */
    public static final sg.g0_2 type = c5.TypeFactory.objectType("TelriMexOpenGateAction");
}
