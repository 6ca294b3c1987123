/*
 * Holds the Apollo object-type descriptor for the GraphQL type DropoffAccessory.
 */
package app.api;

public final class DropoffAccessoryType {
    public static final com.apollographql.apollo3.api.ObjectType type = new com.apollographql.apollo3.api.ObjectType.Builder("DropoffAccessory").build();
}
