/*
 * Builds at class load the Apollo compiled selections for a delivery trip. These cover its id,
 * status, address and coordinates, start and end times, reason, bike model, comment, pickup
 * window, station, onboarding video and battery flag. Small leaf lists for coordinates, time
 * windows, the station and the video are assigned first and then nested under the matching fields
 * of tripFields, which is assembled last. The station list is the only one here that takes its
 * inner fields from another class, and the only one using a typename-plus-fragment pair.
 */
package app.fields;

import com.apollographql.apollo3.api.*;

import app.api.AWSDateTimeScalar;
import app.api.BikeModel;
import app.api.BooleanDescriptor;
import app.api.DeliveryReason;
import app.api.DeliveryStatus;
import app.api.FloatDescriptor;
import app.api.IdDescriptor;
import app.api.KnowledgeCenterVideoItem;
import app.api.LatLon;
import app.api.PickupWindowDescriptor;
import app.api.StationDescriptor;
import app.api.StringScalar;
import java.util.List;
import com.apollographql.apollo3.api.ObjectType;

public final class TripFields {
    /**
     * tripFields depends on all four lists declared after it. The order of these declarations does
     * not matter; only the order of assignments inside the static block does.
     */
    public static final List<com.apollographql.apollo3.api.CompiledSelection> tripFields;

    public static final List<com.apollographql.apollo3.api.CompiledSelection> latLonFields;

    public static final List<com.apollographql.apollo3.api.CompiledSelection> timeWindowFields;

    public static final List<com.apollographql.apollo3.api.CompiledSelection> stationFields;

    public static final List<com.apollographql.apollo3.api.CompiledSelection> videoFields;

    static {
        // Both coordinates are non-null floats, even though the object holding them,
        // addressLatLon, is itself nullable.
        com.apollographql.apollo3.api.CompiledField[] latLon = new com.apollographql.apollo3.api.CompiledField[2];
        com.apollographql.apollo3.api.CustomScalarType floatType = FloatDescriptor.descriptor;
        com.apollographql.apollo3.api.CompiledType latitudeType = new com.apollographql.apollo3.api.CompiledNotNullType(floatType);
        latLon[0] = new com.apollographql.apollo3.api.CompiledField.Builder("latitude", latitudeType).build();
        com.apollographql.apollo3.api.CompiledType longitudeType = new com.apollographql.apollo3.api.CompiledNotNullType(floatType);
        latLon[1] = new com.apollographql.apollo3.api.CompiledField.Builder("longitude", longitudeType).build();
        latLonFields = kotlin.collections.CollectionsKt.listOf(latLon);

        // Start and end are non-null date-times sharing dateTimeType, which the trip's own start
        // and end reuse further down.
        com.apollographql.apollo3.api.CompiledField[] timeWindow = new com.apollographql.apollo3.api.CompiledField[2];
        com.apollographql.apollo3.api.CustomScalarType dateTimeType = AWSDateTimeScalar.type;
        com.apollographql.apollo3.api.CompiledType startType = new com.apollographql.apollo3.api.CompiledNotNullType(dateTimeType);
        timeWindow[0] = new com.apollographql.apollo3.api.CompiledField.Builder("start", startType).build();
        com.apollographql.apollo3.api.CompiledType endType = new com.apollographql.apollo3.api.CompiledNotNullType(dateTimeType);
        timeWindow[1] = new com.apollographql.apollo3.api.CompiledField.Builder("end", endType).build();
        timeWindowFields = kotlin.collections.CollectionsKt.listOf(timeWindow);

        // Typed com.apollographql.apollo3.api.CompiledSelection, like every array in these files that pairs __typename with a fragment
        // entry.
        com.apollographql.apollo3.api.CompiledSelection[] station = new com.apollographql.apollo3.api.CompiledSelection[2];
        // stringType is first needed here, so it is declared mid-block and reused by the video and
        // trip lists after it.
        com.apollographql.apollo3.api.CustomScalarType stringType = StringScalar.descriptor;
        com.apollographql.apollo3.api.CompiledType typenameType = new com.apollographql.apollo3.api.CompiledNotNullType(stringType);
        station[0] = new com.apollographql.apollo3.api.CompiledField.Builder("__typename", typenameType).build();
        // The fragment applies only when the station's __typename equals Station, and any other
        // type gets just the type name.
        List stationTypes = kotlin.collections.CollectionsKt.listOf("Station");
        com.apollographql.apollo3.api.CompiledFragment.Builder stationFragment = new com.apollographql.apollo3.api.CompiledFragment.Builder("Station", stationTypes);
        // StationSelections.stationFields lives in another class, and reading it runs that class's
        // static initializer first. If that initializer ever read back into TripFields, this line
        // would see null.
        stationFragment.selections(StationSelections.stationFields);
        station[1] = stationFragment.build();
        stationFields = kotlin.collections.CollectionsKt.listOf(station);

        // The video has two fields, and both URLs are non-null strings.
        com.apollographql.apollo3.api.CompiledField[] video = new com.apollographql.apollo3.api.CompiledField[2];
        com.apollographql.apollo3.api.CompiledType placeholderUrlType = new com.apollographql.apollo3.api.CompiledNotNullType(stringType);
        video[0] = new com.apollographql.apollo3.api.CompiledField.Builder("placeholderUrl", placeholderUrlType).build();
        com.apollographql.apollo3.api.CompiledType videoUrlType = new com.apollographql.apollo3.api.CompiledNotNullType(stringType);
        video[1] = new com.apollographql.apollo3.api.CompiledField.Builder("videoUrl", videoUrlType).build();
        videoFields = kotlin.collections.CollectionsKt.listOf(video);

        // The array has fifteen entries, indexed 0 to 14. Adding a trip field means enlarging the
        // array, because a slot left unfilled would put a null into the list.
        com.apollographql.apollo3.api.CompiledField[] trip = new com.apollographql.apollo3.api.CompiledField[15];
        com.apollographql.apollo3.api.CompiledType idType = new com.apollographql.apollo3.api.CompiledNotNullType(IdDescriptor.id);
        trip[0] = new com.apollographql.apollo3.api.CompiledField.Builder("id", idType).build();
        com.apollographql.apollo3.api.CompiledType statusType = new com.apollographql.apollo3.api.CompiledNotNullType(DeliveryStatus.type);
        trip[1] = new com.apollographql.apollo3.api.CompiledField.Builder("status", statusType).build();
        com.apollographql.apollo3.api.CompiledType addressType = new com.apollographql.apollo3.api.CompiledNotNullType(stringType);
        trip[2] = new com.apollographql.apollo3.api.CompiledField.Builder("address", addressType).build();
        // addressLatLon is nullable because LatLon.descriptor is passed without a
        // CompiledNotNullType wrapper, whereas address above is non-null.
        ObjectType latLonType = LatLon.descriptor;
        com.apollographql.apollo3.api.CompiledField.Builder addressLatLon = new com.apollographql.apollo3.api.CompiledField.Builder("addressLatLon", latLonType);
        addressLatLon.selections(latLonFields);
        trip[3] = addressLatLon.build();
        // The trip's own start and end are non-null. By contrast, pickupWindow may be null,
        // although its start and end are non-null whenever it is present.
        com.apollographql.apollo3.api.CompiledType tripStartType = new com.apollographql.apollo3.api.CompiledNotNullType(dateTimeType);
        trip[4] = new com.apollographql.apollo3.api.CompiledField.Builder("start", tripStartType).build();
        com.apollographql.apollo3.api.CompiledType tripEndType = new com.apollographql.apollo3.api.CompiledNotNullType(dateTimeType);
        trip[5] = new com.apollographql.apollo3.api.CompiledField.Builder("end", tripEndType).build();
        com.apollographql.apollo3.api.CompiledType reasonType = new com.apollographql.apollo3.api.CompiledNotNullType(DeliveryReason.type);
        trip[6] = new com.apollographql.apollo3.api.CompiledField.Builder("reason", reasonType).build();
        // This tracking URL field is nullable because stringType is passed unwrapped.
        trip[7] = new com.apollographql.apollo3.api.CompiledField.Builder("onfleet_trackingurl", stringType).build();
        com.apollographql.apollo3.api.CompiledType modelType = new com.apollographql.apollo3.api.CompiledNotNullType(BikeModel.type);
        trip[8] = new com.apollographql.apollo3.api.CompiledField.Builder("model", modelType).build();
        com.apollographql.apollo3.api.CompiledType modelNameType = new com.apollographql.apollo3.api.CompiledNotNullType(stringType);
        trip[9] = new com.apollographql.apollo3.api.CompiledField.Builder("modelName", modelNameType).build();
        com.apollographql.apollo3.api.CompiledType commentType = new com.apollographql.apollo3.api.CompiledNotNullType(stringType);
        trip[10] = new com.apollographql.apollo3.api.CompiledField.Builder("comment", commentType).build();
        // pickupWindow, station and onboardingVideo each take an ObjectType unwrapped, so each may
        // be null. Each one nests its own leaf list so that its inner fields are read.
        ObjectType pickupWindowType = PickupWindowDescriptor.pickupWindow;
        com.apollographql.apollo3.api.CompiledField.Builder pickupWindow = new com.apollographql.apollo3.api.CompiledField.Builder("pickupWindow", pickupWindowType);
        pickupWindow.selections(timeWindowFields);
        trip[11] = pickupWindow.build();
        // station nests stationFields, which is a typename-plus-fragment list, so the station's
        // inner fields are read only when its type name matches.
        ObjectType stationType = StationDescriptor.station;
        com.apollographql.apollo3.api.CompiledField.Builder stationField = new com.apollographql.apollo3.api.CompiledField.Builder("station", stationType);
        stationField.selections(stationFields);
        trip[12] = stationField.build();
        ObjectType videoType = KnowledgeCenterVideoItem.descriptor;
        com.apollographql.apollo3.api.CompiledField.Builder onboardingVideo = new com.apollographql.apollo3.api.CompiledField.Builder("onboardingVideo", videoType);
        onboardingVideo.selections(videoFields);
        trip[13] = onboardingVideo.build();
        // customerHasBattery is a non-null boolean and fills the last slot of the array.
        com.apollographql.apollo3.api.CompiledType hasBatteryType = new com.apollographql.apollo3.api.CompiledNotNullType(BooleanDescriptor.descriptor);
        trip[14] = new com.apollographql.apollo3.api.CompiledField.Builder("customerHasBattery", hasBatteryType).build();
        // tripFields is assigned last, after every list it nests has been built.
        tripFields = kotlin.collections.CollectionsKt.listOf(trip);
    }
}
