/*
 * Holds the Apollo object-type descriptor RepairBookingAvailable, a member of the
 * RepairBookingAvailability union.
 */
package app.api;

public final class RepairBookingAvailableType {
    public static final com.apollographql.apollo3.api.ObjectType type = new com.apollographql.apollo3.api.ObjectType.Builder("RepairBookingAvailable").build();
}
