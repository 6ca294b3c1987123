/*
 * Holds the Apollo object-type descriptor for the GraphQL type Account.
 */
package app.api;

public final class AccountType {
    public static final com.apollographql.apollo3.api.ObjectType type = new com.apollographql.apollo3.api.ObjectType.Builder("Account").build();
}
