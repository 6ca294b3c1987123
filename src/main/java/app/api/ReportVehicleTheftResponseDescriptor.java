/*
 * Holds the ReportVehicleTheftResponse object-type descriptor, built once when the class
 * initializes.
 */
package app.api;

public final class ReportVehicleTheftResponseDescriptor {
    public static final com.apollographql.apollo3.api.ObjectType reportVehicleTheftResponse = new com.apollographql.apollo3.api.ObjectType.Builder("ReportVehicleTheftResponse").build();
}
