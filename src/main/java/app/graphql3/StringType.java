/*
 * Defines String as a custom scalar mapped by class name to kotlin.String, exposed once through
 * the static type field.
 */
package app.graphql3;

import com.apollographql.apollo3.api.*;

import com.apollographql.apollo3.api.CustomScalarType;

public final class StringType {
    public static final CustomScalarType type;

    static{
        CustomScalarType scalarType = new CustomScalarType("String", "kotlin.String");
        type = scalarType;
    }
}
