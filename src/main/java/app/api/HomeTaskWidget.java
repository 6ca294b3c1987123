/*
 * Holds the descriptor for the schema object type HomeTaskWidget, built once at class load.
 */
package app.api;

import com.apollographql.apollo3.api.*;

import com.apollographql.apollo3.api.ObjectType;

public final class HomeTaskWidget {
    public final static ObjectType descriptor = new com.apollographql.apollo3.api.ObjectType.Builder("HomeTaskWidget").build();
}
