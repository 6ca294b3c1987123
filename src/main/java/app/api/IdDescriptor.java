/*
 * Maps the GraphQL ID scalar to kotlin.String as an Apollo custom scalar type.
 */
package app.api;

public final class IdDescriptor {
    public static final com.apollographql.apollo3.api.CustomScalarType id = new com.apollographql.apollo3.api.CustomScalarType("ID", "kotlin.String");
}
