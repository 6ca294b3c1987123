/*
 * Holds the Mutation schema object type, built from its name alone and shared through the static
 * type field.
 */
package app.graphql3;

import com.apollographql.apollo3.api.*;

import com.apollographql.apollo3.api.ObjectType;

public final class MutationType {
    public static final ObjectType type;

    static{
        ObjectType of = new com.apollographql.apollo3.api.ObjectType.Builder("Mutation").build();
        type = of;
    }
}
