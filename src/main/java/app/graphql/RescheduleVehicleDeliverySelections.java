package app.graphql;

import java.util.List;

import com.google.android.material.internal.a_2;

import app.api.BooleanDescriptor;
import app.api.RescheduleDeliveryError;
import app.api.RescheduleVehicleDeliveryResponse;
import app.api.StringScalar;
import app.api.VehicleDeliveryDescriptor;
import app.compiled.ArgumentNode;
import app.compiled.CompiledField;
import app.compiled.EnumType;
import app.compiled.FieldType;
import app.compiled.InlineFragment;
import app.compiled.ObjectType;
import app.compiled.Selection;
import app.compiled.TypeFactory;
import app.compiled.VariableRefValue;
import app.fields.TripFields;

/**
 * Selections for the rescheduleVehicleDelivery mutation. Static fields are assigned in textual
 * order, and each later list reads an earlier one. Moving a block above the list it reads would
 * leave that parent with null selections.
 */
public final class RescheduleVehicleDeliverySelections {
   public static final List<Selection> vehicleDeliveryTypenameFields;

   public static final List<Selection> vehicleDeliveryFields;

   public static final List<Selection> rescheduleFields;

   static {
      // __typename is selected beside the inline fragment so the response names its concrete type.
      // The trip fields apply only when that type is VehicleDelivery.
      Selection[] typenameFields = new Selection[2];
      FieldType typenameType = TypeFactory.of(StringScalar.type);
      typenameFields[0] = new CompiledField.Builder("__typename", typenameType).build();
      List typeConditions = a_2.U("VehicleDelivery");
      InlineFragment.InlineFragmentBuilder fragment = new InlineFragment.InlineFragmentBuilder("VehicleDelivery", typeConditions);
      fragment.selections(TripFields.tripFields);
      typenameFields[1] = fragment.build();
      vehicleDeliveryTypenameFields = a_2.V(typenameFields);
      CompiledField[] deliveryFields = new CompiledField[3];
      FieldType successType = TypeFactory.of(BooleanDescriptor.type);
      deliveryFields[0] = new CompiledField.Builder("success", successType).build();
      EnumType errorType = RescheduleDeliveryError.type;
      deliveryFields[1] = new CompiledField.Builder("error", errorType).build();
      ObjectType vehicleDeliveryType = VehicleDeliveryDescriptor.type;
      CompiledField.Builder vehicleDelivery = new CompiledField.Builder("vehicleDelivery", vehicleDeliveryType);
      vehicleDelivery.selections = vehicleDeliveryTypenameFields;
      deliveryFields[2] = vehicleDelivery.build();
      vehicleDeliveryFields = a_2.V(deliveryFields);
      ObjectType responseType = RescheduleVehicleDeliveryResponse.type;
      CompiledField.Builder reschedule = new CompiledField.Builder("rescheduleVehicleDelivery", responseType);
      // Each argument reads the operation variable of the same name, so the operation must declare
      // $address, $comment, $deliveryBookingId and $deliverySlotId. The array holds exactly four:
      // a fifth store throws, and an unfilled slot stays null.
      ArgumentNode[] arguments = new ArgumentNode[4];
      arguments[0] = new ArgumentNode.ArgumentNodeBuilder("address", new VariableRefValue("address")).build();
      arguments[1] = new ArgumentNode.ArgumentNodeBuilder("comment", new VariableRefValue("comment")).build();
      arguments[2] = new ArgumentNode.ArgumentNodeBuilder("deliveryBookingId", new VariableRefValue("deliveryBookingId")).build();
      arguments[3] = new ArgumentNode.ArgumentNodeBuilder("deliverySlotId", new VariableRefValue("deliverySlotId")).build();
      reschedule.arguments = a_2.V(arguments);
      reschedule.selections = vehicleDeliveryFields;
      rescheduleFields = a_2.U(reschedule.build());
   }
}
