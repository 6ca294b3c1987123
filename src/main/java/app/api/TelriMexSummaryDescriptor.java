package app.api;

public final class TelriMexSummaryDescriptor {
    /**
     * This instance is also a member of the TelriMexStepContent union.
     */
    public static final com.apollographql.apollo3.api.ObjectType telriMexSummary = new com.apollographql.apollo3.api.ObjectType.Builder("TelriMexSummary").build();
}
