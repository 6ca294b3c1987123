package app.fields;

import app.api.AWSDateTimeScalar;
import app.api.BikeConnectivity;
import app.api.BikeConnectivityType;
import api.BikeLocation;
import app.api.BooleanDescriptor;
import app.api.FloatDescriptor;
import api.ILockIt;
import api.LocationSource;
import app.api.StringScalar;
import api.VehicleLicense;
import java.util.List;
import sg.g0_2;
import support.FieldFactory;

/**
 * Selection sets for vehicles. A vehicle is selected polymorphically: __typename plus one fragment
 * per concrete type, Bike or Emoped, each with its own field list.
 */
public final class VehicleFields {
    public static final List<sg.p_2> locationFields;
    public static final List<sg.p_2> iLockItFields;
    public static final List<sg.p_2> bikeConnectivityFields;
    public static final List<sg.p_2> bikeFields;
    public static final List<sg.p_2> licenseFields;
    public static final List<sg.p_2> emopedFields;
    public static final List<sg.p_2> vehicleFields;

    static {
        sg.j_2[] location = new sg.j_2[4];
        sg.s_2 floatType = FloatDescriptor.type;
        sg.o_2 latitudeType = sg.l_2.a(floatType);
        location[0] = new sg.j_2.a_2("latitude", latitudeType).a();
        sg.o_2 longitudeType = sg.l_2.a(floatType);
        location[1] = new sg.j_2.a_2("longitude", longitudeType).a();
        sg.o_2 sourceType = sg.l_2.a(LocationSource.type);
        location[2] = new sg.j_2.a_2("source", sourceType).a();
        sg.s_2 dateTimeType = AWSDateTimeScalar.type;
        sg.o_2 updatedType = sg.l_2.a(dateTimeType);
        location[3] = new sg.j_2.a_2("updated", updatedType).a();
        locationFields = com.google.android.material.internal.a_2.V(location);

        // Six entries built in mixed ways. lock[3] and lock[5] come from FieldFactory.field, and
        // locked takes the boolean type without sg.l_2.a.
        sg.j_2[] lock = new sg.j_2[6];
        // stringType and dateTimeType are declared in earlier blocks and reused by every later
        // one. Those declarations have to stay above their first use.
        sg.s_2 stringType = StringScalar.type;
        sg.o_2 lockNameType = sg.l_2.a(stringType);
        lock[0] = new sg.j_2.a_2("advertisingName", lockNameType).a();
        sg.o_2 keyEncType = sg.l_2.a(stringType);
        lock[1] = new sg.j_2.a_2("keyEnc", keyEncType).a();
        sg.o_2 seedType = sg.l_2.a(stringType);
        lock[2] = new sg.j_2.a_2("seed", seedType).a();
        lock[3] = FieldFactory.field("unlockCode", stringType);
        sg.s_2 booleanType = BooleanDescriptor.type;
        lock[4] = new sg.j_2.a_2("locked", booleanType).a();
        lock[5] = FieldFactory.field("updated", dateTimeType);
        iLockItFields = com.google.android.material.internal.a_2.V(lock);

        sg.j_2[] connectivity = new sg.j_2[3];
        sg.o_2 connectivityNameType = sg.l_2.a(stringType);
        connectivity[0] = new sg.j_2.a_2("advertisingName", connectivityNameType).a();
        sg.o_2 connectivityKindType = sg.l_2.a(BikeConnectivityType.type);
        connectivity[1] = new sg.j_2.a_2("bikeConnectivityType", connectivityKindType).a();
        connectivity[2] = FieldFactory.field("macAddress", stringType);
        bikeConnectivityFields = com.google.android.material.internal.a_2.V(connectivity);

        // Bike nests three sub-selections. locationFields, iLockItFields and
        // bikeConnectivityFields are all assigned above, as the definite-assignment rule requires.
        sg.j_2[] bike = new sg.j_2[5];
        bike[0] = FieldFactory.field("name", stringType);
        sg.o_2 bikeModelNameType = sg.l_2.a(stringType);
        bike[1] = new sg.j_2.a_2("modelName", bikeModelNameType).a();
        g0_2 locationType = BikeLocation.type;
        sg.j_2.a_2 locationField = new sg.j_2.a_2("location", locationType);
        locationField.f = locationFields;
        bike[2] = locationField.a();
        g0_2 iLockItType = ILockIt.type;
        sg.j_2.a_2 iLockItField = new sg.j_2.a_2("iLockIt", iLockItType);
        iLockItField.f = iLockItFields;
        bike[3] = iLockItField.a();
        g0_2 connectivityType = BikeConnectivity.type;
        sg.j_2.a_2 connectivityField = new sg.j_2.a_2("bikeConnectivity", connectivityType);
        connectivityField.f = bikeConnectivityFields;
        bike[4] = connectivityField.a();
        bikeFields = com.google.android.material.internal.a_2.V(bike);

        sg.j_2[] license = new sg.j_2[3];
        sg.o_2 insuranceCompanyType = sg.l_2.a(stringType);
        license[0] = new sg.j_2.a_2("insuranceCompany", insuranceCompanyType).a();
        sg.o_2 plateType = sg.l_2.a(stringType);
        license[1] = new sg.j_2.a_2("plate", plateType).a();
        sg.o_2 validUntilType = sg.l_2.a(dateTimeType);
        license[2] = new sg.j_2.a_2("validUntil", validUntilType).a();
        licenseFields = com.google.android.material.internal.a_2.V(license);

        sg.j_2[] emoped = new sg.j_2[4];
        sg.o_2 keeperType = sg.l_2.a(stringType);
        emoped[0] = new sg.j_2.a_2("keeper", keeperType).a();
        sg.o_2 emopedModelNameType = sg.l_2.a(stringType);
        // Bike and Emoped both select modelName. GraphQL requires fields that share a response key
        // across fragments to have the same shape, so change both declarations together.
        emoped[1] = new sg.j_2.a_2("modelName", emopedModelNameType).a();
        sg.o_2 vinType = sg.l_2.a(stringType);
        emoped[2] = new sg.j_2.a_2("vin", vinType).a();
        g0_2 licenseType = VehicleLicense.type;
        sg.j_2.a_2 licenseField = new sg.j_2.a_2("license", licenseType);
        licenseField.f = licenseFields;
        emoped[3] = licenseField.a();
        emopedFields = com.google.android.material.internal.a_2.V(emoped);

        // __typename decides which fragment applies. A response typed neither Bike nor Emoped
        // matches no fragment and carries only __typename.
        sg.p_2[] vehicle = new sg.p_2[3];
        sg.o_2 typenameType = sg.l_2.a(stringType);
        vehicle[0] = new sg.j_2.a_2("__typename", typenameType).a();
        List bikeTypes = com.google.android.material.internal.a_2.U("Bike");
        sg.k_2.a_2 bikeFragment = new sg.k_2.a_2("Bike", bikeTypes);
        bikeFragment.d = bikeFields;
        vehicle[1] = bikeFragment.a();
        List emopedTypes = com.google.android.material.internal.a_2.U("Emoped");
        sg.k_2.a_2 emopedFragment = new sg.k_2.a_2("Emoped", emopedTypes);
        emopedFragment.d = emopedFields;
        vehicle[2] = emopedFragment.a();
        vehicleFields = com.google.android.material.internal.a_2.V(vehicle);
    }
}
