/*
 * Pairs the schema scalar String with the class name kotlin.String in one shared descriptor, also
 * reachable through the nested Accessor.
 */
package app.api;

import com.apollographql.apollo3.api.*;

import com.apollographql.apollo3.api.CustomScalarType;

public final class StringScalar {
    public final static CustomScalarType descriptor = new CustomScalarType("String", "kotlin.String");

    public static final class Accessor {
        public static final CustomScalarType getDescriptor() {
            return StringScalar.descriptor;
        }
    }
}
