package app.api;

public final class TelriMexLoadingType {
    /**
     * Descriptor keyed by the string "TelriMexLoading", not the class name.
     */
    public static final com.apollographql.apollo3.api.ObjectType type = new com.apollographql.apollo3.api.ObjectType.Builder("TelriMexLoading").build();
}
