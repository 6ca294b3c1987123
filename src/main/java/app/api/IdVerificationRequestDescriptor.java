/*
 * Holds the IdVerificationRequest object-type descriptor, built once at class initialization.
 */
package app.api;

public final class IdVerificationRequestDescriptor {
    public static final com.apollographql.apollo3.api.ObjectType idVerificationRequest = new com.apollographql.apollo3.api.ObjectType.Builder("IdVerificationRequest").build();
}
