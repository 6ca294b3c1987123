/*
 * Builds the Apollo compiled selection tree for the cancelVehicleExchange result, working from the
 * innermost level outward. Trip fields sit inside a VehicleDelivery fragment, which sits inside
 * the vehicleDelivery field, which sits inside the success branch of the response, which sits
 * under the top-level field. Each level reads __typename and uses inline fragments keyed on a
 * concrete type name, so a branch applies only when its type matches the returned __typename. The
 * static block must keep this bottom-up order, since each builder takes an already finished child
 * list, and every intermediate list is also a public constant.
 */
package app.graphql;

import java.util.List;

import app.api.CancelVehicleExchangeError;
import app.api.CancelVehicleExchangeResponse;
import app.api.StringScalar;
import app.api.VehicleDeliveryDescriptor;
import app.fields.TripFields;

/** Cancel vehicle exchange GraphQL field selections. */
public final class CancelVehicleExchangeSelections {
    public static final List<com.apollographql.apollo3.api.CompiledSelection> cancelVehicleExchangeFields;
    public static final List<com.apollographql.apollo3.api.CompiledSelection> exchangeResultFields;
    public static final List<com.apollographql.apollo3.api.CompiledSelection> deliveryTypeFields;
    public static final List<com.apollographql.apollo3.api.CompiledSelection> errorFields;
    public static final List<com.apollographql.apollo3.api.CompiledSelection> vehicleDeliveryFields;

    static {
        // The array has room for exactly two entries, __typename and one fragment; adding another
        // fragment means enlarging it.
        com.apollographql.apollo3.api.CompiledSelection[] deliveryTypeSelections = new com.apollographql.apollo3.api.CompiledSelection[2];
        deliveryTypeSelections[0] = new com.apollographql.apollo3.api.CompiledField.Builder("__typename", new com.apollographql.apollo3.api.CompiledNotNullType(StringScalar.descriptor)).build();
        com.apollographql.apollo3.api.CompiledFragment.Builder inlineFragId = new com.apollographql.apollo3.api.CompiledFragment.Builder("VehicleDelivery",
                kotlin.collections.CollectionsKt.listOf("VehicleDelivery"));
        // Reading TripFields.tripFields starts that class's own static initialization if it has
        // not run yet, and its list becomes the body of this fragment.
        inlineFragId.selections(TripFields.tripFields);
        deliveryTypeSelections[1] = inlineFragId.build();
        deliveryTypeFields = kotlin.collections.CollectionsKt.listOf(deliveryTypeSelections);
        com.apollographql.apollo3.api.CompiledField.Builder vehicleDeliveryBuilder = new com.apollographql.apollo3.api.CompiledField.Builder("vehicleDelivery", new com.apollographql.apollo3.api.CompiledNotNullType(VehicleDeliveryDescriptor.vehicleDelivery));
        vehicleDeliveryBuilder.selections(deliveryTypeFields);
        vehicleDeliveryFields = kotlin.collections.CollectionsKt.listOf(vehicleDeliveryBuilder.build());
        com.apollographql.apollo3.api.CompiledType errorType = new com.apollographql.apollo3.api.CompiledNotNullType(CancelVehicleExchangeError.type);
        // The error field gets no child selections, so it is read as a leaf value rather than an
        // object with sub-fields.
        com.apollographql.apollo3.api.CompiledField.Builder builderError = new com.apollographql.apollo3.api.CompiledField.Builder("error", errorType);
        errorFields = kotlin.collections.CollectionsKt.listOf(builderError.build());
        // Three slots hold __typename, then the success fragment, then the error fragment. A
        // returned __typename can equal at most one of the two type conditions, so at most one
        // branch applies.
        com.apollographql.apollo3.api.CompiledSelection[] exchangeSelections = new com.apollographql.apollo3.api.CompiledSelection[3];
        exchangeSelections[0] = new com.apollographql.apollo3.api.CompiledField.Builder("__typename", new com.apollographql.apollo3.api.CompiledNotNullType(StringScalar.descriptor)).build();
        com.apollographql.apollo3.api.CompiledFragment.Builder inlineFragSuccess = new com.apollographql.apollo3.api.CompiledFragment.Builder("CancelVehicleExchangeSuccessResponse",
                kotlin.collections.CollectionsKt.listOf("CancelVehicleExchangeSuccessResponse"));
        inlineFragSuccess.selections(vehicleDeliveryFields);
        exchangeSelections[1] = inlineFragSuccess.build();
        com.apollographql.apollo3.api.CompiledFragment.Builder inlineFragError = new com.apollographql.apollo3.api.CompiledFragment.Builder("CancelVehicleExchangeErrorResponse",
                kotlin.collections.CollectionsKt.listOf("CancelVehicleExchangeErrorResponse"));
        inlineFragError.selections(errorFields);
        exchangeSelections[2] = inlineFragError.build();
        exchangeResultFields = kotlin.collections.CollectionsKt.listOf(exchangeSelections);
        com.apollographql.apollo3.api.CompiledField.Builder cancelBuilder = new com.apollographql.apollo3.api.CompiledField.Builder("cancelVehicleExchange", new com.apollographql.apollo3.api.CompiledNotNullType(CancelVehicleExchangeResponse.type));
        cancelBuilder.selections(exchangeResultFields);
        cancelVehicleExchangeFields = kotlin.collections.CollectionsKt.listOf(cancelBuilder.build());
    }
}
