/*
 * Holds the Apollo object-type descriptor for the GraphQL type DeliverySlotConnection.
 */
package app.api;

public final class DeliverySlotConnectionType {
    public static final com.apollographql.apollo3.api.ObjectType type = new com.apollographql.apollo3.api.ObjectType.Builder("DeliverySlotConnection").build();
}
