package app.api;

public final class QueryType {
    /**
     * Descriptor keyed by the string "Query", the root of every query's compiled field.
     */
    public static final com.apollographql.apollo3.api.ObjectType type = new com.apollographql.apollo3.api.ObjectType.Builder("Query").build();
}
