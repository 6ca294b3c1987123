package app.graphql;

import java.util.List;

import com.google.android.material.internal.a_2;

import app.api.RescheduleDeliveryError;
import app.api.RescheduleStationDeliveryResponse;
import app.api.StringScalar;
import app.compiled.ArgumentNode;
import app.compiled.CompiledField;
import app.compiled.FieldType;
import app.compiled.InlineFragment;
import app.compiled.ScalarType;
import app.compiled.Selection;
import app.compiled.TypeFactory;
import app.compiled.UnionType;
import app.compiled.VariableRefValue;
import app.fields.TripFields;

/**
 * Selections for rescheduleStationDelivery, whose result is a union of VehicleDelivery and
 * RescheduleStationDeliveryError.
 */
public final class RescheduleStationDeliverySelections {
   public static final List<Selection> vehicleDeliveryTypenameFields;

   public static final List<Selection> rescheduleErrorFields;

   public static final List<Selection> vehicleDeliveryUnionFields;

   public static final List<Selection> rescheduleStationDeliveryFields;

   static {
      // This is the inner level: inside a VehicleDelivery, __typename is selected again together
      // with the trip fields.
      Selection[] typenameFields = new Selection[2];
      ScalarType stringType = StringScalar.type;
      FieldType typenameType = TypeFactory.of(stringType);
      typenameFields[0] = new CompiledField.Builder("__typename", typenameType).build();
      List typeConditions = a_2.U("VehicleDelivery");
      InlineFragment.InlineFragmentBuilder tripFragment = new InlineFragment.InlineFragmentBuilder("VehicleDelivery", typeConditions);
      tripFragment.selections(TripFields.tripFields);
      typenameFields[1] = tripFragment.build();
      vehicleDeliveryTypenameFields = a_2.V(typenameFields);
      FieldType errorType = TypeFactory.of(RescheduleDeliveryError.type);
      rescheduleErrorFields = a_2.U(new CompiledField.Builder("error", errorType).build());
      // This is the union level. __typename tells which member came back, and each fragment's
      // fields apply only when its type condition matches. So a delivery result never carries
      // "error", and an error result never carries trip fields.
      Selection[] unionFields = new Selection[3];
      FieldType unionTypenameType = TypeFactory.of(stringType);
      unionFields[0] = new CompiledField.Builder("__typename", unionTypenameType).build();
      List deliveryConditions = a_2.U("VehicleDelivery");
      InlineFragment.InlineFragmentBuilder deliveryFragment = new InlineFragment.InlineFragmentBuilder("VehicleDelivery", deliveryConditions);
      deliveryFragment.selectionList = vehicleDeliveryTypenameFields;
      unionFields[1] = deliveryFragment.build();
      List errorConditions = a_2.U("RescheduleStationDeliveryError");
      InlineFragment.InlineFragmentBuilder errorFragment = new InlineFragment.InlineFragmentBuilder("RescheduleStationDeliveryError", errorConditions);
      errorFragment.selectionList = rescheduleErrorFields;
      unionFields[2] = errorFragment.build();
      vehicleDeliveryUnionFields = a_2.V(unionFields);
      UnionType responseType = RescheduleStationDeliveryResponse.type;
      CompiledField.Builder reschedule = new CompiledField.Builder("rescheduleStationDelivery", responseType);
      // Three arguments, each bound to the variable of the same name. Unlike the vehicle delivery
      // reschedule, there is no address or comment.
      ArgumentNode[] arguments = new ArgumentNode[3];
      arguments[0] = new ArgumentNode.ArgumentNodeBuilder("deliveryBookingId", new VariableRefValue("deliveryBookingId")).build();
      arguments[1] = new ArgumentNode.ArgumentNodeBuilder("deliverySlotId", new VariableRefValue("deliverySlotId")).build();
      arguments[2] = new ArgumentNode.ArgumentNodeBuilder("stationId", new VariableRefValue("stationId")).build();
      reschedule.arguments = a_2.V(arguments);
      reschedule.selections = vehicleDeliveryUnionFields;
      rescheduleStationDeliveryFields = a_2.U(reschedule.build());
   }
}
