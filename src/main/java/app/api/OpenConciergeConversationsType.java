/*
 * Holds the Apollo object-type descriptor for the GraphQL type OpenConciergeConversations.
 */
package app.api;

public final class OpenConciergeConversationsType {
    public static final com.apollographql.apollo3.api.ObjectType type = new com.apollographql.apollo3.api.ObjectType.Builder("OpenConciergeConversations").build();
}
