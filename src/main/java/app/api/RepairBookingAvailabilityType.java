/*
 * Declares the union RepairBookingAvailability over the available descriptor and the unavailable
 * one from RepairBookingUnavailableDescriptor.
 */
package app.api;

public final class RepairBookingAvailabilityType {
    public static final com.apollographql.apollo3.api.UnionType type = new com.apollographql.apollo3.api.UnionType("RepairBookingAvailability", RepairBookingAvailableType.type, RepairBookingUnavailableDescriptor.repairBookingUnavailable);
}
