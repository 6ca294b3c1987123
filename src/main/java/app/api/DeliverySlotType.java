/*
 * Holds the Apollo object-type descriptor for the GraphQL type DeliverySlot.
 */
package app.api;

public final class DeliverySlotType {
    public static final com.apollographql.apollo3.api.ObjectType type = new com.apollographql.apollo3.api.ObjectType.Builder("DeliverySlot").build();
}
