/*
 * Holds the PauseBenefit object-type descriptor, built once at class initialization.
 */
package app.api;

public final class PauseBenefitDescriptor {
    public static final com.apollographql.apollo3.api.ObjectType pauseBenefit = new com.apollographql.apollo3.api.ObjectType.Builder("PauseBenefit").build();
}
