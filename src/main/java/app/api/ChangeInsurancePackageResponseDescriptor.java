/*
 * Holds the ChangeInsurancePackageResponse object-type descriptor, built once when the class
 * initializes.
 */
package app.api;

public final class ChangeInsurancePackageResponseDescriptor {
    public static final com.apollographql.apollo3.api.ObjectType changeInsurancePackageResponse = new com.apollographql.apollo3.api.ObjectType.Builder("ChangeInsurancePackageResponse").build();
}
