/*
 * Holds the AddMessageToConciergeConversationResponse object-type descriptor, built once through
 * the Apollo builder when the class initializes.
 */
package app.api;

public final class AddMessageToConciergeConversationResponseDescriptor {
    public static final com.apollographql.apollo3.api.ObjectType addMessageToConciergeConversationResponse = new com.apollographql.apollo3.api.ObjectType.Builder("AddMessageToConciergeConversationResponse").build();
}
