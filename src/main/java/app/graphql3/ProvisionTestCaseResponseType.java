/*
 * Declares the ProvisionTestCaseResponse schema union, whose possible members are the TestCase and
 * ErrorResponse object types. Each member is read from its holder class's static type field.
 */
package app.graphql3;

import com.apollographql.apollo3.api.*;

import com.apollographql.apollo3.api.UnionType;

public final class ProvisionTestCaseResponseType {
    public static final UnionType type;

    static{
        UnionType unionType = new UnionType
            ("ProvisionTestCaseResponse",
            TestCaseType.type,
            ErrorResponseType.type);
        type = unionType;
    }
}
