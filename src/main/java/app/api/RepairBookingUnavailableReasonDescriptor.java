/*
 * Holds the RepairBookingUnavailableReason object-type descriptor, built once when the class
 * initializes.
 */
package app.api;

public final class RepairBookingUnavailableReasonDescriptor {
    public static final com.apollographql.apollo3.api.ObjectType repairBookingUnavailableReason = new com.apollographql.apollo3.api.ObjectType.Builder("RepairBookingUnavailableReason").build();
}
