/*
 * Holds the Apollo object-type descriptor for the GraphQL type CancelTheftReportResponse.
 */
package app.api;

public final class CancelTheftReportResponseType {
    public static final com.apollographql.apollo3.api.ObjectType type = new com.apollographql.apollo3.api.ObjectType.Builder("CancelTheftReportResponse").build();
}
