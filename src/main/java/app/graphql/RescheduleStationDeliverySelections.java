/*
 * Declares the rescheduleStationDelivery field, whose result is a union of VehicleDelivery and
 * RescheduleStationDeliveryError. The union selection reads __typename and one fragment per member
 * type, so the parsed value can be matched to its concrete type. The VehicleDelivery branch nests
 * a second list that itself selects __typename and a VehicleDelivery fragment carrying TripFields.
 * The error branch selects the non-null error enum. Lists are built innermost first because each
 * builder takes an already-built list.
 */
package app.graphql;

import com.apollographql.apollo3.api.*;

import java.util.List;


import app.api.RescheduleDeliveryError;
import app.api.RescheduleStationDeliveryResponse;
import app.api.StringScalar;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledType;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CustomScalarType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.UnionType;
import com.apollographql.apollo3.api.CompiledVariable;
import app.fields.TripFields;

public final class RescheduleStationDeliverySelections {
   public static final List<CompiledSelection> vehicleDeliveryTypenameFields;

   public static final List<CompiledSelection> rescheduleErrorFields;

   public static final List<CompiledSelection> vehicleDeliveryUnionFields;

   public static final List<CompiledSelection> rescheduleStationDeliveryFields;

   static {
      CompiledSelection[] typenameFields = new CompiledSelection[2];
      CustomScalarType stringType = StringScalar.descriptor;
      CompiledType typenameType = new com.apollographql.apollo3.api.CompiledNotNullType(stringType);
      typenameFields[0] = new CompiledField.Builder("__typename", typenameType).build();
      List typeConditions = kotlin.collections.CollectionsKt.listOf("VehicleDelivery");
      CompiledFragment.Builder tripFragment = new CompiledFragment.Builder("VehicleDelivery", typeConditions);
      tripFragment.selections(TripFields.tripFields);
      typenameFields[1] = tripFragment.build();
      vehicleDeliveryTypenameFields = kotlin.collections.CollectionsKt.listOf(typenameFields);
      // error is required here, so an error member of the union must always carry an error value.
      CompiledType errorType = new com.apollographql.apollo3.api.CompiledNotNullType(RescheduleDeliveryError.type);
      rescheduleErrorFields = kotlin.collections.CollectionsKt.listOf(new CompiledField.Builder("error", errorType).build());
      // __typename comes first so the response's concrete type is known, and the two fragments'
      // type conditions name different members, so each result matches one of them.
      CompiledSelection[] unionFields = new CompiledSelection[3];
      CompiledType unionTypenameType = new com.apollographql.apollo3.api.CompiledNotNullType(stringType);
      unionFields[0] = new CompiledField.Builder("__typename", unionTypenameType).build();
      List deliveryConditions = kotlin.collections.CollectionsKt.listOf("VehicleDelivery");
      CompiledFragment.Builder deliveryFragment = new CompiledFragment.Builder("VehicleDelivery", deliveryConditions);
      deliveryFragment.selections(vehicleDeliveryTypenameFields);
      unionFields[1] = deliveryFragment.build();
      List errorConditions = kotlin.collections.CollectionsKt.listOf("RescheduleStationDeliveryError");
      CompiledFragment.Builder errorFragment = new CompiledFragment.Builder("RescheduleStationDeliveryError", errorConditions);
      errorFragment.selections(rescheduleErrorFields);
      unionFields[2] = errorFragment.build();
      vehicleDeliveryUnionFields = kotlin.collections.CollectionsKt.listOf(unionFields);
      // The union descriptor is used without a not-null wrapper, so a null result is allowed.
      UnionType responseType = RescheduleStationDeliveryResponse.descriptor;
      CompiledField.Builder reschedule = new CompiledField.Builder("rescheduleStationDelivery", responseType);
      // The three ids are passed as separate top-level arguments, each bound to the operation
      // variable of the same name, not wrapped in an input object.
      CompiledArgument[] arguments = new CompiledArgument[3];
      arguments[0] = new CompiledArgument.Builder("deliveryBookingId", new CompiledVariable("deliveryBookingId")).build();
      arguments[1] = new CompiledArgument.Builder("deliverySlotId", new CompiledVariable("deliverySlotId")).build();
      arguments[2] = new CompiledArgument.Builder("stationId", new CompiledVariable("stationId")).build();
      reschedule.arguments(kotlin.collections.CollectionsKt.listOf(arguments));
      reschedule.selections(vehicleDeliveryUnionFields);
      rescheduleStationDeliveryFields = kotlin.collections.CollectionsKt.listOf(reschedule.build());
   }
}
