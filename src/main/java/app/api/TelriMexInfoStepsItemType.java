package app.api;

public final class TelriMexInfoStepsItemType {
    /**
     * Descriptor keyed by the string "TelriMexInfoStepsItem", not by this class name.
     */
    public static final com.apollographql.apollo3.api.ObjectType type = new com.apollographql.apollo3.api.ObjectType.Builder("TelriMexInfoStepsItem").build();
}
