/*
 * Holds the AuthorizedMemberDetails schema object type, built from its name alone, so the response
 * union can reference it.
 */
package app.graphql3;

import com.apollographql.apollo3.api.*;

import com.apollographql.apollo3.api.ObjectType;

public final class AuthorizedMemberDetailsType {
    public static final ObjectType type = new com.apollographql.apollo3.api.ObjectType.Builder("AuthorizedMemberDetails").build();
}
