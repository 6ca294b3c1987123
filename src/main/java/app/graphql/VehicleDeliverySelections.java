/*
 * Describes the response shape of a query for a required vehicleDelivery object whose fields come
 * from TripFields through a VehicleDelivery fragment. The __typename-plus-fragment list is built
 * first and then given to the root field.
 */
package app.graphql;

import com.apollographql.apollo3.api.*;

import app.api.StringScalar;
import app.api.VehicleDeliveryDescriptor;
import app.fields.TripFields;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledSelection;
import java.util.List;

/** Compiled selections for the vehicle delivery query. */
public final class VehicleDeliverySelections {
   public static final List<CompiledSelection> typenameFragment;
   public static final List<CompiledSelection> rootSelections;

   static {
      CompiledField typenameField = (new CompiledField.Builder("__typename", new com.apollographql.apollo3.api.CompiledNotNullType(StringScalar.descriptor))).build();
      // The fragment matches only when __typename is VehicleDelivery. TripFields.tripFields is the
      // same list the preclaim mutation's success branch uses, so a change there affects both.
      CompiledFragment.Builder deliveryFragment = new CompiledFragment.Builder("VehicleDelivery", kotlin.collections.CollectionsKt.listOf("VehicleDelivery"));
      deliveryFragment.selections(TripFields.tripFields);
      typenameFragment = kotlin.collections.CollectionsKt.listOf(new CompiledSelection[]{typenameField, deliveryFragment.build()});
      // vehicleDelivery is wrapped non-null, so a null delivery does not fit this shape.
      CompiledField.Builder deliveryField = new CompiledField.Builder("vehicleDelivery", new com.apollographql.apollo3.api.CompiledNotNullType(VehicleDeliveryDescriptor.vehicleDelivery));
      deliveryField.selections(typenameFragment);
      rootSelections = kotlin.collections.CollectionsKt.listOf(deliveryField.build());
   }
}
