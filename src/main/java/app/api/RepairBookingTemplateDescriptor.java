/*
 * Holds the RepairBookingTemplate object-type descriptor, built once at class initialization.
 */
package app.api;

public final class RepairBookingTemplateDescriptor {
    public static final com.apollographql.apollo3.api.ObjectType repairBookingTemplate = new com.apollographql.apollo3.api.ObjectType.Builder("RepairBookingTemplate").build();
}
