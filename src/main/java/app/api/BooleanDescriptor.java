/*
 * Declares the GraphQL Boolean scalar as an Apollo custom scalar type mapped to the class name
 * kotlin.Boolean, reachable directly or through the nested holder's getter.
 */
package app.api;

public final class BooleanDescriptor {
    public static final com.apollographql.apollo3.api.CustomScalarType descriptor = new com.apollographql.apollo3.api.CustomScalarType("Boolean", "kotlin.Boolean");

    public static final class BooleanDescriptorHolder {
        public static com.apollographql.apollo3.api.CustomScalarType getBoolean() {
            return descriptor;
        }
    }
}
