/*
 * Maps the GraphQL scalar AWSDateTime to the Java class java.time.ZonedDateTime.
 */
package app.api;

public final class AWSDateTimeScalar {
    public static final com.apollographql.apollo3.api.CustomScalarType type = new com.apollographql.apollo3.api.CustomScalarType("AWSDateTime", "java.time.ZonedDateTime");
}
