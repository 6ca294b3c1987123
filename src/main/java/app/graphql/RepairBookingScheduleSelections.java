/*
 * Builds the compiled selection tree for repairBookingSchedule, which receives one input object
 * argument and returns a non-null booking read through scheduleFields. Construction runs
 * bottom-up. First comes locationFields (latitude and longitude), then the addressLatLon object
 * that uses it, then the eight booking fields, and finally the top-level field with its argument
 * and selections. Each public list is a finished level of that tree, and a builder receives a
 * child list only after that list is complete.
 */
package app.graphql;

import java.util.List;
import java.util.Map;

import app.api.AWSDateTimeScalar;
import app.api.AWSJSONScalar;
import app.api.FloatDescriptor;
import app.api.IdDescriptor;
import app.api.LatLon;
import app.api.RepairBooking;
import app.api.RepairBookingFailureReason;
import app.api.RepairBookingStatus;
import app.api.StringScalar;

public final class RepairBookingScheduleSelections {
    public static final List<com.apollographql.apollo3.api.CompiledSelection> repairBookingScheduleFields;
    public static final List<com.apollographql.apollo3.api.CompiledSelection> scheduleFields;
    public static final List<com.apollographql.apollo3.api.CompiledSelection> locationFields;

    static {
        com.apollographql.apollo3.api.CompiledField latitudeField;
        com.apollographql.apollo3.api.CompiledField[] locationArr = new com.apollographql.apollo3.api.CompiledField[2];

        // Both coordinates are non-null floats. Latitude reuses floatType, while longitude wraps
        // the same descriptor in a new CompiledNotNullType, which gives the same required float.
        com.apollographql.apollo3.api.CompiledType floatType = new com.apollographql.apollo3.api.CompiledNotNullType(FloatDescriptor.descriptor);
        latitudeField = new com.apollographql.apollo3.api.CompiledField.Builder("latitude", floatType).build();
        com.apollographql.apollo3.api.CompiledField longitudeField = new com.apollographql.apollo3.api.CompiledField.Builder("longitude",
                new com.apollographql.apollo3.api.CompiledNotNullType(FloatDescriptor.descriptor)).build();
        locationArr[0] = latitudeField;
        locationArr[1] = longitudeField;
        locationFields = kotlin.collections.CollectionsKt.listOf(locationArr);

        com.apollographql.apollo3.api.CompiledField addressField = new com.apollographql.apollo3.api.CompiledField.Builder("address", new com.apollographql.apollo3.api.CompiledNotNullType(StringScalar.descriptor)).build();
        // addressLatLon is passed without a not-null wrapper, so the coordinate object may be
        // null; when it is present, both of its coordinates are required.
        com.apollographql.apollo3.api.CompiledField.Builder addressLatLonBuilder = new com.apollographql.apollo3.api.CompiledField.Builder("addressLatLon", LatLon.descriptor);
        addressLatLonBuilder.selections(locationFields);
        com.apollographql.apollo3.api.CompiledField addressLatLonField = addressLatLonBuilder.build();
        com.apollographql.apollo3.api.CompiledType idFieldType = new com.apollographql.apollo3.api.CompiledNotNullType(IdDescriptor.id);
        com.apollographql.apollo3.api.CompiledField idField = new com.apollographql.apollo3.api.CompiledField.Builder("id", idFieldType).build();
        // start and end use AWSDateTimeScalar.type, and payload uses AWSJSONScalar.type. Each is
        // wrapped as non-null and read as a leaf with no child selections.
        com.apollographql.apollo3.api.CompiledType endFieldType = new com.apollographql.apollo3.api.CompiledNotNullType(AWSDateTimeScalar.type);
        com.apollographql.apollo3.api.CompiledField endField = new com.apollographql.apollo3.api.CompiledField.Builder("end", endFieldType).build();
        com.apollographql.apollo3.api.CompiledType startFieldType = new com.apollographql.apollo3.api.CompiledNotNullType(AWSDateTimeScalar.type);
        com.apollographql.apollo3.api.CompiledField startField = new com.apollographql.apollo3.api.CompiledField.Builder("start", startFieldType).build();
        com.apollographql.apollo3.api.CompiledType payloadFieldType = new com.apollographql.apollo3.api.CompiledNotNullType(AWSJSONScalar.type);
        com.apollographql.apollo3.api.CompiledField payloadField = new com.apollographql.apollo3.api.CompiledField.Builder("payload", payloadFieldType).build();
        com.apollographql.apollo3.api.CompiledType statusFieldType = new com.apollographql.apollo3.api.CompiledNotNullType(RepairBookingStatus.type);
        com.apollographql.apollo3.api.CompiledField statusField = new com.apollographql.apollo3.api.CompiledField.Builder("status", statusFieldType).build();
        // Apart from addressLatLon, failureReason is the only booking field left nullable, since
        // RepairBookingFailureReason.type is not wrapped in CompiledNotNullType.
        com.apollographql.apollo3.api.CompiledField failureReasonField = new com.apollographql.apollo3.api.CompiledField.Builder("failureReason", RepairBookingFailureReason.type).build();
        // The eight slots follow this order: address, addressLatLon, id, end, start, payload,
        // status, failureReason. Every index from 0 to 7 is filled below, so no null entry reaches
        // the list.
        com.apollographql.apollo3.api.CompiledField[] scheduleArr = new com.apollographql.apollo3.api.CompiledField[8];
        scheduleArr[0] = addressField;
        scheduleArr[1] = addressLatLonField;
        scheduleArr[2] = idField;
        scheduleArr[3] = endField;
        scheduleArr[4] = startField;
        scheduleArr[5] = payloadField;
        scheduleArr[6] = statusField;
        scheduleArr[7] = failureReasonField;
        scheduleFields = kotlin.collections.CollectionsKt.listOf(scheduleArr);

        com.apollographql.apollo3.api.CompiledType repairBooking = new com.apollographql.apollo3.api.CompiledNotNullType(RepairBooking.descriptor);
        com.apollographql.apollo3.api.CompiledField.Builder scheduleBuilder = new com.apollographql.apollo3.api.CompiledField.Builder("repairBookingSchedule", repairBooking);
        // Six input fields go inside the single input object. Each pair maps an input field name
        // to the operation variable that supplies its value, and the keys are used exactly as
        // written.
        kotlin.Pair addressPair = new kotlin.Pair<>("address", new com.apollographql.apollo3.api.CompiledVariable("address"));
        kotlin.Pair latitudePair = new kotlin.Pair<>("latitude", new com.apollographql.apollo3.api.CompiledVariable("latitude"));
        kotlin.Pair longitudePair = new kotlin.Pair<>("longitude", new com.apollographql.apollo3.api.CompiledVariable("longitude"));
        kotlin.Pair repairSlotIdPair = new kotlin.Pair<>("repairslotId", new com.apollographql.apollo3.api.CompiledVariable("repairSlotId"));
        kotlin.Pair payloadPair = new kotlin.Pair<>("payload", new com.apollographql.apollo3.api.CompiledVariable("payload"));
        kotlin.Pair photoUrlsPair = new kotlin.Pair<>("photoUrls", new com.apollographql.apollo3.api.CompiledVariable("photoUrls"));
        kotlin.Pair[] pairs = new kotlin.Pair[]{addressPair, latitudePair, longitudePair, repairSlotIdPair, payloadPair, photoUrlsPair};
        // mapOf keeps the order of the pairs, so the input object lists address, latitude,
        // longitude, the repair slot id, payload and photoUrls in that order.
        Map mapOfType = kotlin.collections.MapsKt.mapOf(pairs);

        com.apollographql.apollo3.api.CompiledArgument.Builder argBuilder = new com.apollographql.apollo3.api.CompiledArgument.Builder("input", mapOfType);
        com.apollographql.apollo3.api.CompiledArgument argNode = argBuilder.build();
        // The field has exactly one argument, named input, whose value is the whole map rather
        // than a single variable.
        List<com.apollographql.apollo3.api.CompiledArgument> arguments = kotlin.collections.CollectionsKt.listOf(argNode);
        scheduleBuilder.arguments(arguments);
        scheduleBuilder.selections(scheduleFields);
        com.apollographql.apollo3.api.CompiledField scheduleField = scheduleBuilder.build();
        repairBookingScheduleFields = kotlin.collections.CollectionsKt.listOf(scheduleField);
    }
}
