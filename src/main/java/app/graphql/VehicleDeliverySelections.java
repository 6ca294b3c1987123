package app.graphql;

import app.api.StringScalar;
import app.api.VehicleDeliveryDescriptor;
import app.fields.TripFields;
import com.google.android.material.internal.a_2;
import graphql.CompiledField;
import graphql.InlineFragment;
import graphql.Selection;
import graphql.TypeFactory;
import java.util.List;

/** Compiled selections for the vehicle delivery query. */
public final class VehicleDeliverySelections {
   public static final List<Selection> typenameFragment;
   public static final List<Selection> rootSelections;

   static {
      CompiledField typenameField = (new CompiledField.Builder("__typename", TypeFactory.nonNull(StringScalar.descriptor))).build();
      // Trip fields apply only when __typename equals "VehicleDelivery". The preclaim success
      // branch uses the same TripFields list.
      InlineFragment.Builder deliveryFragment = new InlineFragment.Builder("VehicleDelivery", a_2.U("VehicleDelivery"));
      deliveryFragment.addSelections(TripFields.tripFields);
      typenameFragment = a_2.V(new Selection[]{typenameField, deliveryFragment.build()});
      // vehicleDelivery takes no arguments and is non-null at the root.
      CompiledField.Builder deliveryField = new CompiledField.Builder("vehicleDelivery", TypeFactory.nonNull(VehicleDeliveryDescriptor.vehicleDelivery));
      deliveryField.selections = typenameFragment;
      rootSelections = a_2.U(deliveryField.build());
   }
}
