/*
 * Holds the descriptor for the schema object type ScheduleStationDeliveryAfterTheftError, also
 * used as a member of a union.
 */
package app.api;

import com.apollographql.apollo3.api.*;

import com.apollographql.apollo3.api.ObjectType;

public final class ScheduleStationDeliveryAfterTheftError {
    public final static ObjectType descriptor = new com.apollographql.apollo3.api.ObjectType.Builder("ScheduleStationDeliveryAfterTheftError").build();
}
