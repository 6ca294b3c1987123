/*
 * Holds the descriptor for the schema object type named ConfirmationDialog, without the 2, and a
 * nested Accessor that returns that same static instance.
 */
package app.api;

import com.apollographql.apollo3.api.*;

import com.apollographql.apollo3.api.ObjectType;

public final class ConfirmationDialog2 {
    public final static ObjectType descriptor = new com.apollographql.apollo3.api.ObjectType.Builder("ConfirmationDialog").build();

    public static final class Accessor {
        public static final ObjectType getDescriptor() {
            return ConfirmationDialog2.descriptor;
        }
    }
}
