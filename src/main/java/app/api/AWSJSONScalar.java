/*
 * Maps the GraphQL scalar AWSJSON to the Kotlin type kotlin.Any.
 */
package app.api;

public final class AWSJSONScalar {
    public static final com.apollographql.apollo3.api.CustomScalarType type = new com.apollographql.apollo3.api.CustomScalarType("AWSJSON", "kotlin.Any");
}
