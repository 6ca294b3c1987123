package app.fields;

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
import sg.g0_2;
import support.FieldFactory;

/**
 * Static GraphQL selection sets for a trip. Each nested list is assigned before the parent that
 * points at it. Java rejects reading these blank finals by simple name before they are assigned,
 * so moving a block above its dependency fails to compile rather than leaving a null.
 */
public final class TripFields {
    public static final List<sg.p_2> tripFields;

    public static final List<sg.p_2> latLonFields;

    public static final List<sg.p_2> timeWindowFields;

    public static final List<sg.p_2> stationFields;

    public static final List<sg.p_2> videoFields;

    static {
        sg.j_2[] latLon = new sg.j_2[2];
        sg.s_2 floatType = FloatDescriptor.type;
        sg.o_2 latitudeType = sg.l_2.a(floatType);
        latLon[0] = new sg.j_2.a_2("latitude", latitudeType).a();
        sg.o_2 longitudeType = sg.l_2.a(floatType);
        latLon[1] = new sg.j_2.a_2("longitude", longitudeType).a();
        latLonFields = com.google.android.material.internal.a_2.V(latLon);

        sg.j_2[] timeWindow = new sg.j_2[2];
        sg.s_2 dateTimeType = AWSDateTimeScalar.type;
        sg.o_2 startType = sg.l_2.a(dateTimeType);
        timeWindow[0] = new sg.j_2.a_2("start", startType).a();
        sg.o_2 endType = sg.l_2.a(dateTimeType);
        timeWindow[1] = new sg.j_2.a_2("end", endType).a();
        timeWindowFields = com.google.android.material.internal.a_2.V(timeWindow);

        // Typed sg.p_2, like every array in these files that pairs __typename with a fragment
        // entry.
        sg.p_2[] station = new sg.p_2[2];
        sg.s_2 stringType = StringScalar.type;
        sg.o_2 typenameType = sg.l_2.a(stringType);
        // __typename comes first so the response names its concrete type. The Station fragment
        // below applies only when that type matches.
        station[0] = new sg.j_2.a_2("__typename", typenameType).a();
        List stationTypes = com.google.android.material.internal.a_2.U("Station");
        sg.k_2.a_2 stationFragment = new sg.k_2.a_2("Station", stationTypes);
        // StationFields.fragmentFields lives in another class, and reading it runs that class's
        // static initializer first. If that initializer ever read back into TripFields, this line
        // would see null.
        stationFragment.b(StationFields.fragmentFields);
        station[1] = stationFragment.a();
        stationFields = com.google.android.material.internal.a_2.V(station);

        sg.j_2[] video = new sg.j_2[2];
        sg.o_2 placeholderUrlType = sg.l_2.a(stringType);
        video[0] = new sg.j_2.a_2("placeholderUrl", placeholderUrlType).a();
        sg.o_2 videoUrlType = sg.l_2.a(stringType);
        video[1] = new sg.j_2.a_2("videoUrl", videoUrlType).a();
        videoFields = com.google.android.material.internal.a_2.V(video);

        // Fifteen slots, all filled below. A slot left unset stays null and goes into the list as
        // is, so a new field means changing this size and the indices together.
        sg.j_2[] trip = new sg.j_2[15];
        sg.o_2 idType = sg.l_2.a(IdDescriptor.type);
        trip[0] = new sg.j_2.a_2("id", idType).a();
        sg.o_2 statusType = sg.l_2.a(DeliveryStatus.type);
        trip[1] = new sg.j_2.a_2("status", statusType).a();
        sg.o_2 addressType = sg.l_2.a(stringType);
        trip[2] = new sg.j_2.a_2("address", addressType).a();
        g0_2 latLonType = LatLon.type;
        sg.j_2.a_2 addressLatLon = new sg.j_2.a_2("addressLatLon", latLonType);
        addressLatLon.f = latLonFields;
        trip[3] = addressLatLon.a();
        sg.o_2 tripStartType = sg.l_2.a(dateTimeType);
        // These top-level start and end are separate from the start and end nested under
        // pickupWindow.
        trip[4] = new sg.j_2.a_2("start", tripStartType).a();
        sg.o_2 tripEndType = sg.l_2.a(dateTimeType);
        trip[5] = new sg.j_2.a_2("end", tripEndType).a();
        sg.o_2 reasonType = sg.l_2.a(DeliveryReason.type);
        trip[6] = new sg.j_2.a_2("reason", reasonType).a();
        // Built through FieldFactory.field with the bare string type, not through the sg.l_2.a
        // wrapper its neighbours use.
        trip[7] = FieldFactory.field("onfleet_trackingurl", stringType);
        sg.o_2 modelType = sg.l_2.a(BikeModel.type);
        trip[8] = new sg.j_2.a_2("model", modelType).a();
        sg.o_2 modelNameType = sg.l_2.a(stringType);
        trip[9] = new sg.j_2.a_2("modelName", modelNameType).a();
        sg.o_2 commentType = sg.l_2.a(stringType);
        trip[10] = new sg.j_2.a_2("comment", commentType).a();
        g0_2 pickupWindowType = PickupWindowDescriptor.type;
        sg.j_2.a_2 pickupWindow = new sg.j_2.a_2("pickupWindow", pickupWindowType);
        pickupWindow.f = timeWindowFields;
        trip[11] = pickupWindow.a();
        g0_2 stationType = StationDescriptor.type;
        sg.j_2.a_2 stationField = new sg.j_2.a_2("station", stationType);
        stationField.f = stationFields;
        trip[12] = stationField.a();
        g0_2 videoType = KnowledgeCenterVideoItem.type;
        sg.j_2.a_2 onboardingVideo = new sg.j_2.a_2("onboardingVideo", videoType);
        onboardingVideo.f = videoFields;
        trip[13] = onboardingVideo.a();
        sg.o_2 hasBatteryType = sg.l_2.a(BooleanDescriptor.type);
        trip[14] = new sg.j_2.a_2("customerHasBattery", hasBatteryType).a();
        tripFields = com.google.android.material.internal.a_2.V(trip);
    }
}
