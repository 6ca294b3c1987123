/*
 * Builds the StepActionContinue object type descriptor once per class load; the nested Accessor
 * hands back that same shared instance rather than a new one.
 */
package app.api;

import com.apollographql.apollo3.api.*;

import com.apollographql.apollo3.api.ObjectType;

public final class StepActionContinue {
    public final static ObjectType descriptor = new com.apollographql.apollo3.api.ObjectType.Builder("StepActionContinue").build();

    public static final class Accessor {
        public static final ObjectType getDescriptor() {
            return StepActionContinue.descriptor;
        }
    }
}
