/*
 * Holds the Apollo object-type descriptor for the GraphQL type ILockIt.
 */
package app.api;

public final class ILockItType {
    public static final com.apollographql.apollo3.api.ObjectType type = new com.apollographql.apollo3.api.ObjectType.Builder("ILockIt").build();
}
