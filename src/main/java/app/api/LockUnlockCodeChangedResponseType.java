/*
 * Holds the Apollo object-type descriptor for the GraphQL type LockUnlockCodeChangedResponse.
 */
package app.api;

public final class LockUnlockCodeChangedResponseType {
    public static final com.apollographql.apollo3.api.ObjectType type = new com.apollographql.apollo3.api.ObjectType.Builder("LockUnlockCodeChangedResponse").build();
}
