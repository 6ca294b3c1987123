/*
 * Holds the Apollo object-type descriptor for the GraphQL type SurveyOption.
 */
package app.api;

public final class SurveyOptionType {
    public static final com.apollographql.apollo3.api.ObjectType type = new com.apollographql.apollo3.api.ObjectType.Builder("SurveyOption").build();
}
