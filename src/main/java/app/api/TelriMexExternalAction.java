/*
 * Holds the descriptor for the schema object type TelriMexExternalAction, built once at class
 * load.
 */
package app.api;

import com.apollographql.apollo3.api.*;

import com.apollographql.apollo3.api.ObjectType;

public final class TelriMexExternalAction {
    public final static ObjectType descriptor = new com.apollographql.apollo3.api.ObjectType.Builder("TelriMexExternalAction").build();
}
