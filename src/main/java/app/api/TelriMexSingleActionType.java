package app.api;

public final class TelriMexSingleActionType {
    /**
     * Descriptor keyed by "TelriMexSingleAction"; the string alone identifies it.
     */
    public static final com.apollographql.apollo3.api.ObjectType type = new com.apollographql.apollo3.api.ObjectType.Builder("TelriMexSingleAction").build();
}
