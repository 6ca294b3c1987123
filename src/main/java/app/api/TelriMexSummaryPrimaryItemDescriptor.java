package app.api;

public final class TelriMexSummaryPrimaryItemDescriptor {
    /**
     * This is also the first member of the TelriMexSummaryItem union.
     */
    public static final com.apollographql.apollo3.api.ObjectType telriMexSummaryPrimaryItem = new com.apollographql.apollo3.api.ObjectType.Builder("TelriMexSummaryPrimaryItem").build();
}
