/*
 * Declares the rescheduleVehicleDelivery field with four top-level arguments and selects success,
 * error and a nested vehicleDelivery object from its result. The vehicleDelivery object in turn
 * selects __typename plus a VehicleDelivery fragment built from TripFields. The three lists are
 * assigned innermost first because each outer builder receives an already-built list.
 */
package app.graphql;

import com.apollographql.apollo3.api.*;

import java.util.List;


import app.api.BooleanDescriptor;
import app.api.RescheduleDeliveryError;
import app.api.RescheduleVehicleDeliveryResponse;
import app.api.StringScalar;
import app.api.VehicleDeliveryDescriptor;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.EnumType;
import com.apollographql.apollo3.api.CompiledType;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import app.fields.TripFields;

public final class RescheduleVehicleDeliverySelections {
   public static final List<CompiledSelection> vehicleDeliveryTypenameFields;

   public static final List<CompiledSelection> vehicleDeliveryFields;

   public static final List<CompiledSelection> rescheduleFields;

   static {
      CompiledSelection[] typenameFields = new CompiledSelection[2];
      CompiledType typenameType = new com.apollographql.apollo3.api.CompiledNotNullType(StringScalar.descriptor);
      typenameFields[0] = new CompiledField.Builder("__typename", typenameType).build();
      List typeConditions = kotlin.collections.CollectionsKt.listOf("VehicleDelivery");
      CompiledFragment.Builder fragment = new CompiledFragment.Builder("VehicleDelivery", typeConditions);
      fragment.selections(TripFields.tripFields);
      typenameFields[1] = fragment.build();
      vehicleDeliveryTypenameFields = kotlin.collections.CollectionsKt.listOf(typenameFields);
      CompiledField[] deliveryFields = new CompiledField[3];
      CompiledType successType = new com.apollographql.apollo3.api.CompiledNotNullType(BooleanDescriptor.descriptor);
      deliveryFields[0] = new CompiledField.Builder("success", successType).build();
      // error is nullable while success is not, so a response may leave error null but must always
      // carry success.
      EnumType errorType = RescheduleDeliveryError.type;
      deliveryFields[1] = new CompiledField.Builder("error", errorType).build();
      // The vehicleDelivery field may be null; when present, its fields come from TripFields
      // through the fragment.
      ObjectType vehicleDeliveryType = VehicleDeliveryDescriptor.vehicleDelivery;
      CompiledField.Builder vehicleDelivery = new CompiledField.Builder("vehicleDelivery", vehicleDeliveryType);
      vehicleDelivery.selections(vehicleDeliveryTypenameFields);
      deliveryFields[2] = vehicleDelivery.build();
      vehicleDeliveryFields = kotlin.collections.CollectionsKt.listOf(deliveryFields);
      // The response object itself has no not-null wrapper, so the whole result may be null.
      ObjectType responseType = RescheduleVehicleDeliveryResponse.descriptor;
      CompiledField.Builder reschedule = new CompiledField.Builder("rescheduleVehicleDelivery", responseType);
      // address, comment, deliveryBookingId and deliverySlotId are each passed as a top-level
      // argument referring to the operation variable of the same name.
      CompiledArgument[] arguments = new CompiledArgument[4];
      arguments[0] = new CompiledArgument.Builder("address", new CompiledVariable("address")).build();
      arguments[1] = new CompiledArgument.Builder("comment", new CompiledVariable("comment")).build();
      arguments[2] = new CompiledArgument.Builder("deliveryBookingId", new CompiledVariable("deliveryBookingId")).build();
      arguments[3] = new CompiledArgument.Builder("deliverySlotId", new CompiledVariable("deliverySlotId")).build();
      reschedule.arguments(kotlin.collections.CollectionsKt.listOf(arguments));
      reschedule.selections(vehicleDeliveryFields);
      rescheduleFields = kotlin.collections.CollectionsKt.listOf(reschedule.build());
   }
}
