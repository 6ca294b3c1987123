/*
 * Defines the schema's date-time custom scalar and maps it by class name to
 * java.time.ZonedDateTime, exposed once through the static type field.
 */
package app.graphql3;

import com.apollographql.apollo3.api.*;

import com.apollographql.apollo3.api.CustomScalarType;

public final class AwsDateTimeType {
    public static final CustomScalarType type;

    static{
        CustomScalarType scalarType = new CustomScalarType("AWSDateTime", "java.time.ZonedDateTime");
        type = scalarType;
    }
}
