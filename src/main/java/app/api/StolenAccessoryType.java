/*
 * The Apollo object-type descriptor for StolenAccessory, built once as a static constant.
 */
package app.api;

public final class StolenAccessoryType {
    public static final com.apollographql.apollo3.api.ObjectType type = new com.apollographql.apollo3.api.ObjectType.Builder("StolenAccessory").build();
}
