package app.graphql;

import androidx.datastore.preferences.protobuf.e_2;
import app.api.AWSDateTimeScalar;
import app.api.DeliverySlotConnectionType;
import app.api.DeliverySlotType;
import app.api.DeliverySlotTypeEnum;
import app.api.IdDescriptor;
import app.api.StringScalar;
import com.google.android.material.internal.a_2;
import graphqlapi.ArgumentNode;
import graphqlapi.CompiledField;
import graphqlapi.Selection;
import graphqlapi.TypeFactory;
import graphqlapi.VariableRefValue;
import java.util.List;

public final class DeliverySlotsFields {
    public static final List<Selection> slotFields;
    public static final List<Selection> pageFields;
    public static final List<Selection> deliverySlotsFields;

    static {
        // Each slot selects its id, start and end times, and slot type.
        List list = a_2.V(
                new CompiledField[]{
                        new CompiledField.Builder("id", TypeFactory.of(IdDescriptor.INSTANCE)).build(),
                        new CompiledField.Builder("start", TypeFactory.of(AWSDateTimeScalar.type)).build(),
                        new CompiledField.Builder("end", TypeFactory.of(AWSDateTimeScalar.type)).build(),
                        new CompiledField.Builder("deliverySlotType", DeliverySlotTypeEnum.type).build()
                });
        slotFields = list;
        // The page holds the slot items plus nextToken.
        CompiledField.Builder builder = new CompiledField.Builder("items", e_2.d(TypeFactory.of(DeliverySlotType.type)));
        builder.selections = list;
        pageFields = a_2.V(
                new CompiledField[]{
                        builder.build(),
                        new CompiledField.Builder("nextToken", StringScalar.INSTANCE).build()
                });
        CompiledField.Builder builder2 = new CompiledField.Builder("deliverySlots", TypeFactory.of(DeliverySlotConnectionType.type));
        // Each of the four arguments is bound to the variable of the same name, so the operation
        // must declare all four. For example, a nextToken read from one page can be passed back to
        // request the following page, with limit capping its size.
        builder2.arguments = a_2.V(
                new ArgumentNode[]{
                        new ArgumentNode.Builder("deliverySlotType", new VariableRefValue("deliverySlotType")).build(),
                        new ArgumentNode.Builder("limit", new VariableRefValue("limit")).build(),
                        new ArgumentNode.Builder("nextToken", new VariableRefValue("nextToken")).build(),
                        new ArgumentNode.Builder("stationId", new VariableRefValue("stationId")).build()
                });
        builder2.selections = pageFields;
        deliverySlotsFields = a_2.U(builder2.build());
    }
}
