/*
 * Holds the descriptor for the schema object type named Ride, built once at class load.
 */
package app.api;

import com.apollographql.apollo3.api.*;

import com.apollographql.apollo3.api.ObjectType;

public final class Ride2 {
    public final static ObjectType descriptor = new com.apollographql.apollo3.api.ObjectType.Builder("Ride").build();
}
