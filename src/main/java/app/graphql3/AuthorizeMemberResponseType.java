/*
 * Declares the AuthorizeMemberResponse schema union, whose possible members are the
 * AuthorizedMemberDetails and ErrorResponse object types.
 */
package app.graphql3;

import com.apollographql.apollo3.api.*;

import com.apollographql.apollo3.api.UnionType;

public final class AuthorizeMemberResponseType {
    public static final UnionType type = new UnionType(
        "AuthorizeMemberResponse",
        AuthorizedMemberDetailsType.type,
        ErrorResponseType.type
    );
}
