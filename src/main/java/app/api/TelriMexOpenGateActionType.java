package app.api;

public final class TelriMexOpenGateActionType {
    /**
     * Descriptor keyed by "TelriMexOpenGateAction"; the string alone identifies it.
     */
    public static final com.apollographql.apollo3.api.ObjectType type = new com.apollographql.apollo3.api.ObjectType.Builder("TelriMexOpenGateAction").build();
}
