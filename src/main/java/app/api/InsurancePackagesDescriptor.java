/*
 * Holds the InsurancePackages object-type descriptor, built once at class initialization.
 */
package app.api;

public final class InsurancePackagesDescriptor {
    public static final com.apollographql.apollo3.api.ObjectType insurancePackages = new com.apollographql.apollo3.api.ObjectType.Builder("InsurancePackages").build();
}
