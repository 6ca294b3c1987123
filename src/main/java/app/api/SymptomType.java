/*
 * Holds the Apollo object-type descriptor for the GraphQL type Symptom.
 */
package app.api;

public final class SymptomType {
    public static final com.apollographql.apollo3.api.ObjectType type = new com.apollographql.apollo3.api.ObjectType.Builder("Symptom").build();
}
