/*
 * Pairs the schema scalar name Int with the class name kotlin.Int.
 */
package app.api;

import com.apollographql.apollo3.api.*;

import com.apollographql.apollo3.api.CustomScalarType;

public final class IntScalar {
    public final static CustomScalarType descriptor = new CustomScalarType("Int", "kotlin.Int");
}
