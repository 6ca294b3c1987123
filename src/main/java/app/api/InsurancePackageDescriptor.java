/*
 * Holds the InsurancePackage object-type descriptor, built once at class initialization.
 */
package app.api;

public final class InsurancePackageDescriptor {
    public static final com.apollographql.apollo3.api.ObjectType insurancePackage = new com.apollographql.apollo3.api.ObjectType.Builder("InsurancePackage").build();
}
