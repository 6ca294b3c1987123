/*
 * Holds the Apollo object-type descriptor for the GraphQL type RepairBookingCancelResponse.
 */
package app.api;

public final class RepairBookingCancelResponseType {
    public static final com.apollographql.apollo3.api.ObjectType type = new com.apollographql.apollo3.api.ObjectType.Builder("RepairBookingCancelResponse").build();
}
