/*
 * Holds the ErrorResponse schema object type, built from its name alone and used as a member of
 * the response unions.
 */
package app.graphql3;

import com.apollographql.apollo3.api.*;

import com.apollographql.apollo3.api.ObjectType;

public final class ErrorResponseType {
    public static final ObjectType type;

    static{
        ObjectType of = new com.apollographql.apollo3.api.ObjectType.Builder("ErrorResponse").build();
        type = of;
    }
}
