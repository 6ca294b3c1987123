/*
 * Holds the Apollo object-type descriptor for the GraphQL root type Mutation.
 */
package app.api;

import com.apollographql.apollo3.api.*;

public final class MutationType {
    public static final com.apollographql.apollo3.api.ObjectType type = new com.apollographql.apollo3.api.ObjectType.Builder("Mutation").build();
}
