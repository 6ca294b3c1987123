/*
 * Builds at class load the Apollo compiled selections for a vehicle that is either a Bike or an
 * Emoped. Leaf lists come first: location, lock and connectivity are nested into the bike list,
 * and license into the Emoped list. vehicleFields, assigned last, starts with a non-null
 * __typename and then holds one fragment per vehicle type, so the response's type name decides
 * which set of fields is read. Many fields here are nullable, so any field built without a
 * CompiledNotNullType wrapper can come back null.
 */
package app.fields;

import com.apollographql.apollo3.api.*;

import app.api.AWSDateTimeScalar;
import app.api.BikeConnectivity;
import app.api.BikeConnectivityType;
import app.api.BikeLocationType;
import app.api.BooleanDescriptor;
import app.api.FloatDescriptor;
import app.api.ILockItType;
import app.api.BikeLocationSource;
import app.api.StringScalar;
import app.api.License;
import java.util.List;
import com.apollographql.apollo3.api.ObjectType;

public final class VehicleFields {
    /**
     * These are blank finals, so each must be assigned in the static block before any later step
     * reads it, which fixes the bottom-up order.
     */
    public static final List<com.apollographql.apollo3.api.CompiledSelection> locationFields;
    public static final List<com.apollographql.apollo3.api.CompiledSelection> iLockItFields;
    public static final List<com.apollographql.apollo3.api.CompiledSelection> bikeConnectivityFields;
    public static final List<com.apollographql.apollo3.api.CompiledSelection> bikeFields;
    public static final List<com.apollographql.apollo3.api.CompiledSelection> licenseFields;
    public static final List<com.apollographql.apollo3.api.CompiledSelection> emopedFields;
    public static final List<com.apollographql.apollo3.api.CompiledSelection> vehicleFields;

    static {
        // In location, latitude, longitude, source and updated are all non-null. updated uses
        // dateTimeType, which is declared here and reused by the lock and license lists.
        com.apollographql.apollo3.api.CompiledField[] location = new com.apollographql.apollo3.api.CompiledField[4];
        com.apollographql.apollo3.api.CustomScalarType floatType = FloatDescriptor.descriptor;
        com.apollographql.apollo3.api.CompiledType latitudeType = new com.apollographql.apollo3.api.CompiledNotNullType(floatType);
        location[0] = new com.apollographql.apollo3.api.CompiledField.Builder("latitude", latitudeType).build();
        com.apollographql.apollo3.api.CompiledType longitudeType = new com.apollographql.apollo3.api.CompiledNotNullType(floatType);
        location[1] = new com.apollographql.apollo3.api.CompiledField.Builder("longitude", longitudeType).build();
        com.apollographql.apollo3.api.CompiledType sourceType = new com.apollographql.apollo3.api.CompiledNotNullType(BikeLocationSource.type);
        location[2] = new com.apollographql.apollo3.api.CompiledField.Builder("source", sourceType).build();
        com.apollographql.apollo3.api.CustomScalarType dateTimeType = AWSDateTimeScalar.type;
        com.apollographql.apollo3.api.CompiledType updatedType = new com.apollographql.apollo3.api.CompiledNotNullType(dateTimeType);
        location[3] = new com.apollographql.apollo3.api.CompiledField.Builder("updated", updatedType).build();
        locationFields = kotlin.collections.CollectionsKt.listOf(location);

        // In the lock object, advertisingName, keyEnc and seed are non-null strings, while
        // unlockCode, locked and updated are nullable because their scalar types are passed
        // unwrapped.
        com.apollographql.apollo3.api.CompiledField[] lock = new com.apollographql.apollo3.api.CompiledField[6];
        com.apollographql.apollo3.api.CustomScalarType stringType = StringScalar.descriptor;
        com.apollographql.apollo3.api.CompiledType lockNameType = new com.apollographql.apollo3.api.CompiledNotNullType(stringType);
        lock[0] = new com.apollographql.apollo3.api.CompiledField.Builder("advertisingName", lockNameType).build();
        com.apollographql.apollo3.api.CompiledType keyEncType = new com.apollographql.apollo3.api.CompiledNotNullType(stringType);
        lock[1] = new com.apollographql.apollo3.api.CompiledField.Builder("keyEnc", keyEncType).build();
        com.apollographql.apollo3.api.CompiledType seedType = new com.apollographql.apollo3.api.CompiledNotNullType(stringType);
        lock[2] = new com.apollographql.apollo3.api.CompiledField.Builder("seed", seedType).build();
        lock[3] = new com.apollographql.apollo3.api.CompiledField.Builder("unlockCode", stringType).build();
        // booleanType is used only for locked in this file.
        com.apollographql.apollo3.api.CustomScalarType booleanType = BooleanDescriptor.descriptor;
        lock[4] = new com.apollographql.apollo3.api.CompiledField.Builder("locked", booleanType).build();
        // This updated field is nullable, unlike location's updated above, even though both share
        // dateTimeType. The wrapper, not the scalar, is what sets nullability.
        lock[5] = new com.apollographql.apollo3.api.CompiledField.Builder("updated", dateTimeType).build();
        iLockItFields = kotlin.collections.CollectionsKt.listOf(lock);

        // In connectivity, the advertising name and the connectivity kind enum are non-null, while
        // macAddress may be null.
        com.apollographql.apollo3.api.CompiledField[] connectivity = new com.apollographql.apollo3.api.CompiledField[3];
        com.apollographql.apollo3.api.CompiledType connectivityNameType = new com.apollographql.apollo3.api.CompiledNotNullType(stringType);
        connectivity[0] = new com.apollographql.apollo3.api.CompiledField.Builder("advertisingName", connectivityNameType).build();
        com.apollographql.apollo3.api.CompiledType connectivityKindType = new com.apollographql.apollo3.api.CompiledNotNullType(BikeConnectivityType.type);
        connectivity[1] = new com.apollographql.apollo3.api.CompiledField.Builder("bikeConnectivityType", connectivityKindType).build();
        connectivity[2] = new com.apollographql.apollo3.api.CompiledField.Builder("macAddress", stringType).build();
        bikeConnectivityFields = kotlin.collections.CollectionsKt.listOf(connectivity);

        // On a bike, name is nullable and modelName is non-null. location, iLockIt and
        // bikeConnectivity are nullable objects, and each nests its leaf list so that its inner
        // fields are read.
        com.apollographql.apollo3.api.CompiledField[] bike = new com.apollographql.apollo3.api.CompiledField[5];
        bike[0] = new com.apollographql.apollo3.api.CompiledField.Builder("name", stringType).build();
        com.apollographql.apollo3.api.CompiledType bikeModelNameType = new com.apollographql.apollo3.api.CompiledNotNullType(stringType);
        bike[1] = new com.apollographql.apollo3.api.CompiledField.Builder("modelName", bikeModelNameType).build();
        // The object fields take their ObjectType values directly, with no CompiledNotNullType
        // wrapper, and that is why each of them is nullable.
        ObjectType locationType = BikeLocationType.type;
        com.apollographql.apollo3.api.CompiledField.Builder locationField = new com.apollographql.apollo3.api.CompiledField.Builder("location", locationType);
        locationField.selections(locationFields);
        bike[2] = locationField.build();
        ObjectType iLockItType = ILockItType.type;
        com.apollographql.apollo3.api.CompiledField.Builder iLockItField = new com.apollographql.apollo3.api.CompiledField.Builder("iLockIt", iLockItType);
        iLockItField.selections(iLockItFields);
        bike[3] = iLockItField.build();
        ObjectType connectivityType = BikeConnectivity.descriptor;
        com.apollographql.apollo3.api.CompiledField.Builder connectivityField = new com.apollographql.apollo3.api.CompiledField.Builder("bikeConnectivity", connectivityType);
        connectivityField.selections(bikeConnectivityFields);
        bike[4] = connectivityField.build();
        bikeFields = kotlin.collections.CollectionsKt.listOf(bike);

        // All three license fields are non-null, and validUntil is a date-time.
        com.apollographql.apollo3.api.CompiledField[] license = new com.apollographql.apollo3.api.CompiledField[3];
        com.apollographql.apollo3.api.CompiledType insuranceCompanyType = new com.apollographql.apollo3.api.CompiledNotNullType(stringType);
        license[0] = new com.apollographql.apollo3.api.CompiledField.Builder("insuranceCompany", insuranceCompanyType).build();
        com.apollographql.apollo3.api.CompiledType plateType = new com.apollographql.apollo3.api.CompiledNotNullType(stringType);
        license[1] = new com.apollographql.apollo3.api.CompiledField.Builder("plate", plateType).build();
        com.apollographql.apollo3.api.CompiledType validUntilType = new com.apollographql.apollo3.api.CompiledNotNullType(dateTimeType);
        license[2] = new com.apollographql.apollo3.api.CompiledField.Builder("validUntil", validUntilType).build();
        licenseFields = kotlin.collections.CollectionsKt.listOf(license);

        // On an Emoped, keeper, modelName and vin are non-null strings, and license is a nullable
        // object read with licenseFields.
        com.apollographql.apollo3.api.CompiledField[] emoped = new com.apollographql.apollo3.api.CompiledField[4];
        com.apollographql.apollo3.api.CompiledType keeperType = new com.apollographql.apollo3.api.CompiledNotNullType(stringType);
        emoped[0] = new com.apollographql.apollo3.api.CompiledField.Builder("keeper", keeperType).build();
        com.apollographql.apollo3.api.CompiledType emopedModelNameType = new com.apollographql.apollo3.api.CompiledNotNullType(stringType);
        emoped[1] = new com.apollographql.apollo3.api.CompiledField.Builder("modelName", emopedModelNameType).build();
        com.apollographql.apollo3.api.CompiledType vinType = new com.apollographql.apollo3.api.CompiledNotNullType(stringType);
        emoped[2] = new com.apollographql.apollo3.api.CompiledField.Builder("vin", vinType).build();
        ObjectType licenseType = License.descriptor;
        com.apollographql.apollo3.api.CompiledField.Builder licenseField = new com.apollographql.apollo3.api.CompiledField.Builder("license", licenseType);
        licenseField.selections(licenseFields);
        emoped[3] = licenseField.build();
        emopedFields = kotlin.collections.CollectionsKt.listOf(emoped);

        // The size of 3 is one typename entry plus two fragments. A vehicle whose type name is
        // neither Bike nor Emoped is read with __typename alone.
        com.apollographql.apollo3.api.CompiledSelection[] vehicle = new com.apollographql.apollo3.api.CompiledSelection[3];
        com.apollographql.apollo3.api.CompiledType typenameType = new com.apollographql.apollo3.api.CompiledNotNullType(stringType);
        vehicle[0] = new com.apollographql.apollo3.api.CompiledField.Builder("__typename", typenameType).build();
        // Each possible-types list holds a single name, so a vehicle matches at most one of the
        // two fragments.
        List bikeTypes = kotlin.collections.CollectionsKt.listOf("Bike");
        com.apollographql.apollo3.api.CompiledFragment.Builder bikeFragment = new com.apollographql.apollo3.api.CompiledFragment.Builder("Bike", bikeTypes);
        bikeFragment.selections(bikeFields);
        vehicle[1] = bikeFragment.build();
        // modelName appears in both fragments with the same non-null string type, so either kind
        // of vehicle supplies it.
        List emopedTypes = kotlin.collections.CollectionsKt.listOf("Emoped");
        com.apollographql.apollo3.api.CompiledFragment.Builder emopedFragment = new com.apollographql.apollo3.api.CompiledFragment.Builder("Emoped", emopedTypes);
        emopedFragment.selections(emopedFields);
        vehicle[2] = emopedFragment.build();
        // vehicleFields is assigned last because it reads both bikeFields and emopedFields.
        vehicleFields = kotlin.collections.CollectionsKt.listOf(vehicle);
    }
}
