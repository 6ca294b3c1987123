/*
 * Builds the compiled selection tree for scheduleStationDeliveryAfterTheft, which takes
 * deliverySlotId and stationId variables and returns a union. The result reads __typename and
 * picks one of two inline fragments. For VehicleDelivery it applies deliveryTypeFields, itself a
 * second __typename read with a VehicleDelivery fragment over TripFields.tripFields. For
 * ScheduleStationDeliveryAfterTheftError it reads the error field. The inner lists are built
 * first, and the local array and typename variables are reused between stages.
 */
package app.graphql;

import java.util.List;

import app.api.RescheduleDeliveryError;
import app.api.ScheduleStationDeliveryAfterTheftResponse;
import app.api.StringScalar;
import app.fields.TripFields;

public final class ScheduleStationDeliverySelections {
    public static final List<com.apollographql.apollo3.api.CompiledSelection> scheduleStationDeliveryFields;
    public static final List<com.apollographql.apollo3.api.CompiledSelection> deliveryResultFields;
    public static final List<com.apollographql.apollo3.api.CompiledSelection> errorFields;
    public static final List<com.apollographql.apollo3.api.CompiledSelection> deliveryTypeFields;

    static {
        // This first two-slot array holds the inner VehicleDelivery level. It is wrapped into
        // deliveryTypeFields before the variable is pointed at a new array.
        com.apollographql.apollo3.api.CompiledSelection[] unionPropertiesSelection = new com.apollographql.apollo3.api.CompiledSelection[2];

        com.apollographql.apollo3.api.CustomScalarType stringType = StringScalar.descriptor;
        com.apollographql.apollo3.api.CompiledType nonNullType = new com.apollographql.apollo3.api.CompiledNotNullType(stringType);
        com.apollographql.apollo3.api.CompiledField typenameField = new com.apollographql.apollo3.api.CompiledField.Builder("__typename", nonNullType).build();
        unionPropertiesSelection[0] = typenameField;

        com.apollographql.apollo3.api.CompiledFragment.Builder vehicleDeliveryTypeFragment = new com.apollographql.apollo3.api.CompiledFragment.Builder("VehicleDelivery",
            kotlin.collections.CollectionsKt.listOf("VehicleDelivery"));
        // TripFields.tripFields is also used by the vehicle exchange selections, so its contents
        // decide what trip data is read inside the delivery here as well.
        List<com.apollographql.apollo3.api.CompiledSelection> deliverySelections = TripFields.tripFields;
        vehicleDeliveryTypeFragment.selections(deliverySelections);
        unionPropertiesSelection[1] = vehicleDeliveryTypeFragment.build();

        deliveryTypeFields = kotlin.collections.CollectionsKt.listOf(unionPropertiesSelection);

        com.apollographql.apollo3.api.CompiledType errorFieldType = new com.apollographql.apollo3.api.CompiledNotNullType(RescheduleDeliveryError.type);
        com.apollographql.apollo3.api.CompiledField errorField = new com.apollographql.apollo3.api.CompiledField.Builder("error", errorFieldType).build();
        errorFields = kotlin.collections.CollectionsKt.listOf(errorField);

        // A fresh three-slot array is allocated instead of overwriting the first one, so the
        // entries already wrapped into deliveryTypeFields stay as they were.
        unionPropertiesSelection = new com.apollographql.apollo3.api.CompiledSelection[3];

        com.apollographql.apollo3.api.CompiledType typenameFieldType = new com.apollographql.apollo3.api.CompiledNotNullType(stringType);
        // A new __typename field is built for the outer level rather than reusing the first one,
        // so each level owns its own instance.
        typenameField = new com.apollographql.apollo3.api.CompiledField.Builder("__typename", typenameFieldType).build();
        unionPropertiesSelection[0] = typenameField;

        com.apollographql.apollo3.api.CompiledFragment.Builder deliverySuccessFragment = new com.apollographql.apollo3.api.CompiledFragment.Builder("VehicleDelivery",
            kotlin.collections.CollectionsKt.listOf("VehicleDelivery"));
        // The success branch uses VehicleDelivery as its type condition and nests
        // deliveryTypeFields. The same __typename check therefore runs again on the same object,
        // and the trip fields apply when it is a VehicleDelivery.
        deliverySuccessFragment.selections(deliveryTypeFields);
        unionPropertiesSelection[1] = deliverySuccessFragment.build();

        com.apollographql.apollo3.api.CompiledFragment.Builder deliveryErrorFragment = new com.apollographql.apollo3.api.CompiledFragment.Builder("ScheduleStationDeliveryAfterTheftError",
            kotlin.collections.CollectionsKt.listOf("ScheduleStationDeliveryAfterTheftError"));
        deliveryErrorFragment.selections(errorFields);
        unionPropertiesSelection[2] = deliveryErrorFragment.build();

        deliveryResultFields = kotlin.collections.CollectionsKt.listOf(unionPropertiesSelection);
        // The union type is used without CompiledNotNullType, so this field's result may be null.
        com.apollographql.apollo3.api.UnionType scheduleStationDeliveryType = ScheduleStationDeliveryAfterTheftResponse.descriptor;
        com.apollographql.apollo3.api.CompiledField.Builder scheduleStationDeliveryBuilder = new com.apollographql.apollo3.api.CompiledField.Builder("scheduleStationDeliveryAfterTheft", scheduleStationDeliveryType);

        com.apollographql.apollo3.api.CompiledArgument deliverySlotIdBuild;
        com.apollographql.apollo3.api.CompiledArgument stationIdBuild;
        List<com.apollographql.apollo3.api.CompiledArgument> scheduleStationDeliveryArguments;

        com.apollographql.apollo3.api.CompiledArgument.Builder deliverySlotIdBuilder = new com.apollographql.apollo3.api.CompiledArgument.Builder("deliverySlotId", new com.apollographql.apollo3.api.CompiledVariable("deliverySlotId"));
        deliverySlotIdBuild = deliverySlotIdBuilder.build();
        com.apollographql.apollo3.api.CompiledArgument.Builder stationIdBuilder = new com.apollographql.apollo3.api.CompiledArgument.Builder("stationId", new com.apollographql.apollo3.api.CompiledVariable("stationId"));
        stationIdBuild = stationIdBuilder.build();
        // The two arguments are separate top-level arguments, not wrapped in an input object, and
        // each is bound to the operation variable of the same name.
        scheduleStationDeliveryArguments = kotlin.collections.CollectionsKt.listOf(new com.apollographql.apollo3.api.CompiledArgument[]{deliverySlotIdBuild, stationIdBuild});
        scheduleStationDeliveryBuilder.arguments(scheduleStationDeliveryArguments);
        scheduleStationDeliveryBuilder.selections(deliveryResultFields);
        com.apollographql.apollo3.api.CompiledField scheduleStationDeliveryField = scheduleStationDeliveryBuilder.build();
        scheduleStationDeliveryFields = kotlin.collections.CollectionsKt.listOf(scheduleStationDeliveryField);
    }
}
