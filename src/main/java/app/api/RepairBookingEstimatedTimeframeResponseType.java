/*
 * Holds the Apollo object-type descriptor for the GraphQL type
 * RepairBookingEstimatedTimeframeResponse.
 */
package app.api;

public final class RepairBookingEstimatedTimeframeResponseType {
    public static final com.apollographql.apollo3.api.ObjectType type = new com.apollographql.apollo3.api.ObjectType.Builder("RepairBookingEstimatedTimeframeResponse").build();
}
