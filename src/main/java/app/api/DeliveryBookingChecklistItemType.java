/*
 * Holds the Apollo object-type descriptor for the GraphQL type DeliveryBookingChecklistItem.
 */
package app.api;

public final class DeliveryBookingChecklistItemType {
    public static final com.apollographql.apollo3.api.ObjectType type = new com.apollographql.apollo3.api.ObjectType.Builder("DeliveryBookingChecklistItem").build();
}
