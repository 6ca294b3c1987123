/*
 * Holds the CancellationDropoffResponse object-type descriptor, built once when the class
 * initializes.
 */
package app.api;

public final class CancellationDropoffResponseDescriptor {
    public static final com.apollographql.apollo3.api.ObjectType cancellationDropoffResponse = new com.apollographql.apollo3.api.ObjectType.Builder("CancellationDropoffResponse").build();
}
