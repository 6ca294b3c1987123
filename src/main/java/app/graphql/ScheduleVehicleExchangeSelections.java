/*
 * Builds the compiled selection tree for scheduleVehicleExchange, which takes one input object and
 * returns a non-null response resolved through type-conditioned fragments. The shape has four
 * nested levels, assembled innermost first. Trip fields sit in a VehicleDelivery fragment, which
 * sits in the non-null vehicleDelivery field. That field sits in a success fragment beside an
 * error fragment holding the error leaf, and both sit under the top-level field with its input
 * argument. At each fragment level, a __typename read decides which inline fragment applies, and
 * every intermediate list is exposed as a public constant.
 */
package app.graphql;

import java.util.List;
import java.util.Map;

import app.api.ScheduleVehicleExchangeError;
import app.api.ScheduleVehicleExchangeResponseType;
import app.api.StringScalar;
import app.api.VehicleDeliveryDescriptor;
import app.fields.TripFields;

public final class ScheduleVehicleExchangeSelections {
    public static final List<com.apollographql.apollo3.api.CompiledSelection> scheduleVehicleExchangeFields;
    public static final List<com.apollographql.apollo3.api.CompiledSelection> exchangeResultFields;
    public static final List<com.apollographql.apollo3.api.CompiledSelection> vehicleDeliveryTypeFields;
    public static final List<com.apollographql.apollo3.api.CompiledSelection> errorFields;
    public static final List<com.apollographql.apollo3.api.CompiledSelection> deliveryTypeFields;

    static {

        // The bare string scalar serves both __typename reads; each use wraps it in its own
        // CompiledNotNullType.
        com.apollographql.apollo3.api.CustomScalarType stringScalarType = StringScalar.descriptor;

        com.apollographql.apollo3.api.CompiledSelection typenameSel = new com.apollographql.apollo3.api.CompiledField.Builder(
            "__typename",
            new com.apollographql.apollo3.api.CompiledNotNullType(stringScalarType)
        ).build();
        com.apollographql.apollo3.api.CompiledFragment.Builder vehicleDeliveryFragmentBuilder = new com.apollographql.apollo3.api.CompiledFragment.Builder(
            "VehicleDelivery",
            kotlin.collections.CollectionsKt.listOf("VehicleDelivery")
        );
        // The trip shape comes from TripFields.tripFields, the same list used by the other
        // delivery selections, so a change there alters this one as well.
        vehicleDeliveryFragmentBuilder.selections(TripFields.tripFields);
        com.apollographql.apollo3.api.CompiledSelection vehicleDeliveryFragment = vehicleDeliveryFragmentBuilder.build();
        // vehicleDeliveryTypeFields reads __typename and applies the trip fields only when that
        // value is VehicleDelivery.
        vehicleDeliveryTypeFields = kotlin.collections.CollectionsKt.listOf(new com.apollographql.apollo3.api.CompiledSelection[]{ typenameSel, vehicleDeliveryFragment });

        com.apollographql.apollo3.api.CompiledField.Builder vehicleDeliveryFieldBuilder = new com.apollographql.apollo3.api.CompiledField.Builder(
            "vehicleDelivery",
            new com.apollographql.apollo3.api.CompiledNotNullType(VehicleDeliveryDescriptor.vehicleDelivery)
        );
        vehicleDeliveryFieldBuilder.selections(vehicleDeliveryTypeFields);
        com.apollographql.apollo3.api.CompiledField vehicleDeliveryField = vehicleDeliveryFieldBuilder.build();
        // deliveryTypeFields holds the vehicleDelivery field itself, while
        // vehicleDeliveryTypeFields holds the selections inside it.
        deliveryTypeFields = kotlin.collections.CollectionsKt.listOf(vehicleDeliveryField);

        com.apollographql.apollo3.api.CompiledType nonNullErrorType = new com.apollographql.apollo3.api.CompiledNotNullType(ScheduleVehicleExchangeError.type);
        // error is a non-null leaf with no child selections, read only when the response type is
        // ScheduleVehicleExchangeErrorResponse.
        com.apollographql.apollo3.api.CompiledField errorField = new com.apollographql.apollo3.api.CompiledField.Builder("error", nonNullErrorType).build();
        errorFields = kotlin.collections.CollectionsKt.listOf(errorField);

        com.apollographql.apollo3.api.CompiledSelection resultTypenameSel = new com.apollographql.apollo3.api.CompiledField.Builder(
            "__typename",
            new com.apollographql.apollo3.api.CompiledNotNullType(stringScalarType)
        ).build();
        List<String> successTypeCondition = kotlin.collections.CollectionsKt.listOf("ScheduleVehicleExchangeSuccessResponse");
        com.apollographql.apollo3.api.CompiledFragment.Builder successFragmentBuilder = new com.apollographql.apollo3.api.CompiledFragment.Builder("ScheduleVehicleExchangeSuccessResponse",
            successTypeCondition);
        successFragmentBuilder.selections(deliveryTypeFields);
        com.apollographql.apollo3.api.CompiledSelection successFragment = successFragmentBuilder.build();
        List<String> errorTypeCondition = kotlin.collections.CollectionsKt.listOf("ScheduleVehicleExchangeErrorResponse");
        com.apollographql.apollo3.api.CompiledFragment.Builder errorFragmentBuilder = new com.apollographql.apollo3.api.CompiledFragment.Builder("ScheduleVehicleExchangeErrorResponse",
            errorTypeCondition);
        errorFragmentBuilder.selections(errorFields);
        com.apollographql.apollo3.api.CompiledSelection errorFragment = errorFragmentBuilder.build();
        // The three entries are __typename, the success fragment and the error fragment. A
        // returned __typename can equal at most one of the two type conditions, so at most one
        // branch's fields are read.
        exchangeResultFields = kotlin.collections.CollectionsKt.listOf(new com.apollographql.apollo3.api.CompiledSelection[]{ resultTypenameSel, successFragment, errorFragment });

        com.apollographql.apollo3.api.CompiledType nonNullResponseType = new com.apollographql.apollo3.api.CompiledNotNullType(ScheduleVehicleExchangeResponseType.type);
        com.apollographql.apollo3.api.CompiledField.Builder exchangeFieldBuilder = new com.apollographql.apollo3.api.CompiledField.Builder("scheduleVehicleExchange", nonNullResponseType);
        // Five slots, each filled below; every pair maps an input field name to the operation
        // variable of the same name.
        kotlin.Pair[] inputPairs = new kotlin.Pair[5];
        inputPairs[0] = new kotlin.Pair<>("deliverySlotId", new com.apollographql.apollo3.api.CompiledVariable("deliverySlotId"));
        inputPairs[1] = new kotlin.Pair<>("address", new com.apollographql.apollo3.api.CompiledVariable("address"));
        inputPairs[2] = new kotlin.Pair<>("addressComment", new com.apollographql.apollo3.api.CompiledVariable("addressComment"));
        inputPairs[3] = new kotlin.Pair<>("payload", new com.apollographql.apollo3.api.CompiledVariable("payload"));
        inputPairs[4] = new kotlin.Pair<>("photoUrls", new com.apollographql.apollo3.api.CompiledVariable("photoUrls"));
        // mapOf keeps pair order and keeps the last value for a repeated key. The input object
        // therefore holds deliverySlotId, address, addressComment, payload and photoUrls in that
        // order.
        Map inputMap = kotlin.collections.MapsKt.mapOf(inputPairs);
        com.apollographql.apollo3.api.CompiledArgument inputArgument = new com.apollographql.apollo3.api.CompiledArgument.Builder(
            "input",
            inputMap
        ).build();
        // The whole map is the value of one argument named input; no other arguments are set on
        // this field.
        List<com.apollographql.apollo3.api.CompiledArgument> arguments = kotlin.collections.CollectionsKt.listOf(inputArgument);
        exchangeFieldBuilder.arguments(arguments);
        exchangeFieldBuilder.selections(exchangeResultFields);
        com.apollographql.apollo3.api.CompiledField exchangeField = exchangeFieldBuilder.build();
        scheduleVehicleExchangeFields = kotlin.collections.CollectionsKt.listOf(exchangeField);
    }
}
