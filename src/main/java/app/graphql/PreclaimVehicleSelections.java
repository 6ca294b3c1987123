package app.graphql;

import app.api.TelriMexError;
import app.api.TelriMexResponse;
import app.api.StringScalar;
import app.api.VehicleDeliveryDescriptor;
import app.fields.TripFields;
import com.google.android.material.internal.a_2;
import graphql.CompiledField;
import graphql.InlineFragment;
import graphql.ListType;
import graphql.Selection;
import graphql.TypeFactory;
import java.util.List;

/** Compiled selections for the preclaim vehicle mutation. */
public final class PreclaimVehicleSelections {
   public static final List<Selection> errorSelections;
   public static final List<Selection> vehicleDeliverySelections;
   public static final List<Selection> vehicleDeliveryFieldSelections;
   public static final List<Selection> preclaimResponseSelections;
   public static final List<Selection> rootSelections;

   static {
      // This error branch selects no __typename of its own, only error and
      // targetVehicleCharacteristics.
      CompiledField errorField = (new CompiledField.Builder("error", TypeFactory.nonNull(TelriMexError.type))).build();
      CompiledField characteristicsField = (new CompiledField.Builder("targetVehicleCharacteristics", new ListType(TypeFactory.nonNull(StringScalar.descriptor)))).build();
      errorSelections = a_2.V(new CompiledField[]{errorField, characteristicsField});
      CompiledField deliveryTypenameField = (new CompiledField.Builder("__typename", TypeFactory.nonNull(StringScalar.descriptor))).build();
      // Trip fields apply only when __typename equals "VehicleDelivery". This is the same
      // TripFields list that the vehicle delivery query uses.
      InlineFragment.Builder deliveryFragment = new InlineFragment.Builder("VehicleDelivery", a_2.U("VehicleDelivery"));
      deliveryFragment.addSelections(TripFields.tripFields);
      vehicleDeliverySelections = a_2.V(new Selection[]{deliveryTypenameField, deliveryFragment.build()});
      // vehicleDelivery is non-null, so a success branch must carry a delivery.
      CompiledField.Builder deliveryField = new CompiledField.Builder("vehicleDelivery", TypeFactory.nonNull(VehicleDeliveryDescriptor.vehicleDelivery));
      deliveryField.selections = vehicleDeliverySelections;
      vehicleDeliveryFieldSelections = a_2.U(deliveryField.build());
      CompiledField responseTypenameField = (new CompiledField.Builder("__typename", TypeFactory.nonNull(StringScalar.descriptor))).build();
      // Each fragment applies only when __typename matches its own name. Listing error before
      // success does not decide which one applies.
      InlineFragment.Builder errorFragment = new InlineFragment.Builder("TelriMexErrorResponse", a_2.U("TelriMexErrorResponse"));
      errorFragment.selections = errorSelections;
      InlineFragment error = errorFragment.build();
      InlineFragment.Builder successFragment = new InlineFragment.Builder("TelriMexSuccessResponse", a_2.U("TelriMexSuccessResponse"));
      successFragment.selections = vehicleDeliveryFieldSelections;
      preclaimResponseSelections = a_2.V(new Selection[]{responseTypenameField, error, successFragment.build()});
      // This field takes no arguments and returns the same TelriMexResponse type as
      // telriMex. Here the success branch selects the delivery rather than only __typename.
      CompiledField.Builder preclaimField = new CompiledField.Builder("preclaimVehicle", TypeFactory.nonNull(TelriMexResponse.type));
      preclaimField.selections = preclaimResponseSelections;
      rootSelections = a_2.U(preclaimField.build());
   }
}
