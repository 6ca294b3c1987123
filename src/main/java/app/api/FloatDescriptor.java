/*
 * Declares the GraphQL Float scalar, mapped to the class name kotlin.Float.
 */
package app.api;

public final class FloatDescriptor {
    public static final com.apollographql.apollo3.api.CustomScalarType descriptor = new com.apollographql.apollo3.api.CustomScalarType("Float", "kotlin.Float");
}
