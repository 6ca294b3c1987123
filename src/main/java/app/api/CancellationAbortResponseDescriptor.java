/*
 * Holds the CancellationAbortResponse object-type descriptor, built once when the class
 * initializes.
 */
package app.api;

public final class CancellationAbortResponseDescriptor {
    public static final com.apollographql.apollo3.api.ObjectType cancellationAbortResponse = new com.apollographql.apollo3.api.ObjectType.Builder("CancellationAbortResponse").build();
}
