/*
 * Holds the Apollo object-type descriptor for the GraphQL type MemberStatus.
 */
package app.api;

public final class MemberStatusType {
    public static final com.apollographql.apollo3.api.ObjectType type = new com.apollographql.apollo3.api.ObjectType.Builder("MemberStatus").build();
}
