/*
 * Holds the CancellationFlow object-type descriptor, built once at class initialization.
 */
package app.api;

public final class CancellationFlowDescriptor {
    public static final com.apollographql.apollo3.api.ObjectType cancellationFlow = new com.apollographql.apollo3.api.ObjectType.Builder("CancellationFlow").build();
}
