/*
 * Holds the Apollo object-type descriptor for the GraphQL type RepairBookingNotice.
 */
package app.api;

public final class RepairBookingNoticeType {
    public static final com.apollographql.apollo3.api.ObjectType type = new com.apollographql.apollo3.api.ObjectType.Builder("RepairBookingNotice").build();
}
