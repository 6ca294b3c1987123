/*
 * Builds the Apollo selections for the paged deliverySlots field. Each slot is read with id,
 * start, end and an optional deliverySlotType. The slots sit in an items list next to a nextToken
 * cursor, and the top field takes four variables. The static fields hold each level and are built
 * innermost first, because every parent needs its child list.
 */
package app.graphql;

import com.apollographql.apollo3.api.*;

import app.api.AWSDateTimeScalar;
import app.api.DeliverySlotConnectionType;
import app.api.DeliverySlotType;
import app.api.DeliverySlotTypeEnum;
import app.api.IdDescriptor;
import app.api.StringScalar;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import java.util.List;

public final class DeliverySlotsFields {
    public static final List<CompiledSelection> slotFields;
    public static final List<CompiledSelection> pageFields;
    public static final List<CompiledSelection> deliverySlotsFields;

    static {
        // Every field except deliverySlotType is required, so each returned slot has an id and a
        // start and end date-time.
        List list = kotlin.collections.CollectionsKt.listOf(
                new CompiledField[]{
                        new CompiledField.Builder("id", new com.apollographql.apollo3.api.CompiledNotNullType(IdDescriptor.id)).build(),
                        new CompiledField.Builder("start", new com.apollographql.apollo3.api.CompiledNotNullType(AWSDateTimeScalar.type)).build(),
                        new CompiledField.Builder("end", new com.apollographql.apollo3.api.CompiledNotNullType(AWSDateTimeScalar.type)).build(),
                        new CompiledField.Builder("deliverySlotType", DeliverySlotTypeEnum.type).build()
                });
        slotFields = list;
        // The items list itself is nullable while each element is non-null, so the list may be
        // absent but never holds null slots.
        CompiledField.Builder builder = new CompiledField.Builder("items", new com.apollographql.apollo3.api.CompiledListType(new com.apollographql.apollo3.api.CompiledNotNullType(DeliverySlotType.type)));
        builder.selections(list);
        pageFields = kotlin.collections.CollectionsKt.listOf(
                new CompiledField[]{
                        builder.build(),
                        new CompiledField.Builder("nextToken", StringScalar.descriptor).build()
                });
        CompiledField.Builder builder2 = new CompiledField.Builder("deliverySlots", new com.apollographql.apollo3.api.CompiledNotNullType(DeliverySlotConnectionType.type));
        // All four arguments map directly to operation variables of the same name. nextToken
        // appears both as an argument here and among the selected page fields.
        builder2.arguments(kotlin.collections.CollectionsKt.listOf(
                new CompiledArgument[]{
                        new CompiledArgument.Builder("deliverySlotType", new CompiledVariable("deliverySlotType")).build(),
                        new CompiledArgument.Builder("limit", new CompiledVariable("limit")).build(),
                        new CompiledArgument.Builder("nextToken", new CompiledVariable("nextToken")).build(),
                        new CompiledArgument.Builder("stationId", new CompiledVariable("stationId")).build()
                }));
        builder2.selections(pageFields);
        // The top field is non-null, so a response always includes the connection object, even
        // when items is null.
        deliverySlotsFields = kotlin.collections.CollectionsKt.listOf(builder2.build());
    }
}
