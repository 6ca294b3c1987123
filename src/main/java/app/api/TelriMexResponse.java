/*
 * Declares the union TelriMexResponse over the error descriptor and the success descriptor, each
 * held in its own holder class.
 */
package app.api;

public final class TelriMexResponse {
    public static final com.apollographql.apollo3.api.UnionType type = new com.apollographql.apollo3.api.UnionType("TelriMexResponse", TelriMexErrorResponse.descriptor, TelriMexSuccessResponseDescriptor.telriMexSuccessResponse);
}
