/*
 * Describes the response shape of a preclaimVehicle mutation that returns a TelriMexResponse. The
 * error branch reads a required error value and an optional list of target vehicle
 * characteristics. The success branch reads a required vehicleDelivery whose fields come from
 * TripFields through a VehicleDelivery fragment. Construction runs from the deepest list outward:
 * errorSelections and vehicleDeliverySelections first, then the vehicleDelivery field, then the
 * response list with both fragments, then the root field. Each list must be assigned before it is
 * passed to a builder.
 */
package app.graphql;

import com.apollographql.apollo3.api.*;

import app.api.TelriMexError;
import app.api.TelriMexResponse;
import app.api.StringScalar;
import app.api.VehicleDeliveryDescriptor;
import app.fields.TripFields;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledSelection;
import java.util.List;

/** Compiled selections for the preclaim vehicle mutation. */
public final class PreclaimVehicleSelections {
   public static final List<CompiledSelection> errorSelections;
   public static final List<CompiledSelection> vehicleDeliverySelections;
   public static final List<CompiledSelection> vehicleDeliveryFieldSelections;
   public static final List<CompiledSelection> preclaimResponseSelections;
   public static final List<CompiledSelection> rootSelections;

   static {
      CompiledField errorField = (new CompiledField.Builder("error", new com.apollographql.apollo3.api.CompiledNotNullType(TelriMexError.type))).build();
      // The characteristics list may be null, but its strings may not.
      CompiledField characteristicsField = (new CompiledField.Builder("targetVehicleCharacteristics", new CompiledListType(new com.apollographql.apollo3.api.CompiledNotNullType(StringScalar.descriptor)))).build();
      // Unlike telriMexErrorSelections in TelriMexSelections, this error list does not repeat
      // __typename inside the fragment; only the outer response-level __typename is read.
      errorSelections = kotlin.collections.CollectionsKt.listOf(new CompiledField[]{errorField, characteristicsField});
      CompiledField deliveryTypenameField = (new CompiledField.Builder("__typename", new com.apollographql.apollo3.api.CompiledNotNullType(StringScalar.descriptor))).build();
      CompiledFragment.Builder deliveryFragment = new CompiledFragment.Builder("VehicleDelivery", kotlin.collections.CollectionsKt.listOf("VehicleDelivery"));
      // This uses the same TripFields.tripFields list as VehicleDeliverySelections, so both read
      // the same delivery fields and a change there affects both.
      deliveryFragment.selections(TripFields.tripFields);
      vehicleDeliverySelections = kotlin.collections.CollectionsKt.listOf(new CompiledSelection[]{deliveryTypenameField, deliveryFragment.build()});
      // vehicleDelivery is non-null inside the success branch, so a success without a delivery
      // does not fit this shape.
      CompiledField.Builder deliveryField = new CompiledField.Builder("vehicleDelivery", new com.apollographql.apollo3.api.CompiledNotNullType(VehicleDeliveryDescriptor.vehicleDelivery));
      deliveryField.selections(vehicleDeliverySelections);
      // The success fragment takes a selection list, so the single vehicleDelivery field is placed
      // in its own list.
      vehicleDeliveryFieldSelections = kotlin.collections.CollectionsKt.listOf(deliveryField.build());
      CompiledField responseTypenameField = (new CompiledField.Builder("__typename", new com.apollographql.apollo3.api.CompiledNotNullType(StringScalar.descriptor))).build();
      // The error branch applies when the returned __typename is TelriMexErrorResponse.
      CompiledFragment.Builder errorFragment = new CompiledFragment.Builder("TelriMexErrorResponse", kotlin.collections.CollectionsKt.listOf("TelriMexErrorResponse"));
      errorFragment.selections(errorSelections);
      CompiledFragment error = errorFragment.build();
      // The success branch applies when the returned __typename is TelriMexSuccessResponse.
      CompiledFragment.Builder successFragment = new CompiledFragment.Builder("TelriMexSuccessResponse", kotlin.collections.CollectionsKt.listOf("TelriMexSuccessResponse"));
      successFragment.selections(vehicleDeliveryFieldSelections);
      // Both fragments sit beside the outer __typename, which decides whether the error or the
      // success branch applies to a given response.
      preclaimResponseSelections = kotlin.collections.CollectionsKt.listOf(new CompiledSelection[]{responseTypenameField, error, successFragment.build()});
      // This field takes no arguments and returns the same TelriMexResponse type as
      // telriMex. Here the success branch selects the delivery rather than only __typename.
      CompiledField.Builder preclaimField = new CompiledField.Builder("preclaimVehicle", new com.apollographql.apollo3.api.CompiledNotNullType(TelriMexResponse.type));
      preclaimField.selections(preclaimResponseSelections);
      rootSelections = kotlin.collections.CollectionsKt.listOf(preclaimField.build());
   }
}
