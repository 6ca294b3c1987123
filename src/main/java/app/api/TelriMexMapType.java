package app.api;

public final class TelriMexMapType {
    /**
     * Descriptor keyed by the string "TelriMexMap", not the class name.
     */
    public static final com.apollographql.apollo3.api.ObjectType type = new com.apollographql.apollo3.api.ObjectType.Builder("TelriMexMap").build();
}
