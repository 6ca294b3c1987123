/*
 * Reads and writes the JSON for VehicleQuery's data, where the vehicle may be null and takes one
 * of three shapes chosen by its __typename. VehicleQueryAdapter hands the vehicle object to
 * VehicleTypeAdapter. That adapter reads the typename first and then builds a BikeVehicle, an
 * EmopedVehicle or an OtherVehicle, passing nested objects to the location, lock, connectivity and
 * license adapters. Each reader maps a field by its position in a FIELD_NAMES list, so list order
 * and when-branch numbers must agree. Date-time fields use the adapter registered in
 * customScalarAdapters for AWSDateTimeScalar.type.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.*

import app.adapter.BikeConnectivityTypeAdapter as Enum5Adapter
import app.adapter.BikeLocationSourceAdapter as Enum7Adapter
import app.api.AWSDateTimeScalar
import app.api.BikeConnectivityType
import app.api.BikeLocationSource
import app.graphql2.VehicleQuery
import app.graphql2.VehicleQuery.Data2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.readTypename
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import java.time.ZonedDateTime

object VehicleQueryAdapter : Adapter<VehicleQuery.Data2> {
    /**
     * Index 0 is matched by the single when branch below. Any other name in the data object is
     * skipped by selectName.
     */
    val RESPONSE_NAMES = listOf("vehicle")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): VehicleQuery.Data2 {
        var vehicle: VehicleQuery.Data2.Vehicle? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() reads the nested JSON object, and nullable() lets a JSON null through as a
                // null vehicle. A missing vehicle key therefore also ends as null, with no
                // exception.
                0 -> vehicle = VehicleTypeAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Unlike the required fields elsewhere, vehicle is passed without a null check, so both
        // {"vehicle":null} and {} produce Data2 with vehicle = null.
        return VehicleQuery.Data2(vehicle)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VehicleQuery.Data2) {
        writer.name("vehicle")
        VehicleTypeAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.vehicle)
    }

    /**
     * Holds the only field the fallback branch reads, so an unrecognised vehicle type keeps its
     * __typename and ignores every other field.
     */
    object VehicleTypenameFields {
        val FIELD_NAMES = listOf(
            "__typename"
        )
    }

    object VehicleTypeAdapter : Adapter<Data2.Vehicle> {
        /**
         * Chooses the concrete Vehicle subtype from the typename before any other field is read.
         * The matching FIELD_NAMES object is then brought into scope with run, so the same
         * unqualified name resolves to a different list in each branch.
         */
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): Data2.Vehicle {
            val typename = reader.readTypename()
            return when (typename) {
                "Bike" -> {
                    BikeVehicleFields.run {
                        // Starts from the typename already read. If selectName meets __typename
                        // again, index 0 replaces it with the value from the JSON.
                        var typenameFromJson: String? = typename
                        var name: String? = null
                        var modelName: String? = null
                        var location: Data2.BikeVehicle.Location2? = null
                        var iLockIt: Data2.BikeVehicle.ILockIt? = null
                        var bikeConnectivity: Data2.BikeVehicle.BikeConnectivity? = null
                        // Field indices follow BikeVehicleFields: 0 __typename, 1 name, 2
                        // modelName, 3 location, 4 iLockIt, 5 bikeConnectivity.
                        while (true) {
                            when (reader.selectName(FIELD_NAMES)) {
                                0 -> typenameFromJson = StringAdapter.fromJson(reader, customScalarAdapters)
                                1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                                2 -> modelName = StringAdapter.fromJson(reader, customScalarAdapters)
                                3 -> location = BikeLocationAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                                4 -> iLockIt = ILockItAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                                5 -> bikeConnectivity = BikeConnectivityAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                                else -> break
                            }
                        }
                        // modelName is required: a Bike object without it throws
                        // NullPointerException. name, location, iLockIt and bikeConnectivity may
                        // stay null when absent or JSON null.
                        Data2.BikeVehicle(
                            __typename = typenameFromJson!!,
                            name = name,
                            modelName = modelName!!,
                            location = location,
                            iLockIt = iLockIt,
                            bikeConnectivity = bikeConnectivity
                        )
                    }
                }
                "Emoped" -> {
                    EmopedVehicleFields.run {
                        // Same typename handling as the Bike branch. Here the indices follow
                        // EmopedVehicleFields: 0 __typename, 1 keeper, 2 modelName, 3 vin, 4
                        // license.
                        var typenameFromJson: String? = typename
                        var keeper: String? = null
                        var modelName: String? = null
                        var vin: String? = null
                        var license: Data2.EmopedVehicle.License? = null
                        while (true) {
                            when (reader.selectName(FIELD_NAMES)) {
                                0 -> typenameFromJson = StringAdapter.fromJson(reader, customScalarAdapters)
                                1 -> keeper = StringAdapter.fromJson(reader, customScalarAdapters)
                                2 -> modelName = StringAdapter.fromJson(reader, customScalarAdapters)
                                3 -> vin = StringAdapter.fromJson(reader, customScalarAdapters)
                                4 -> license = InsuranceAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                                else -> break
                            }
                        }
                        // keeper, modelName and vin must all be present, or the matching !! throws
                        // NullPointerException. license alone may be null.
                        Data2.EmopedVehicle(
                            __typename = typenameFromJson!!,
                            keeper = keeper!!,
                            modelName = modelName!!,
                            vin = vin!!,
                            license = license
                        )
                    }
                }
                else -> {
                    VehicleTypenameFields.run {
                        // Any typename other than Bike or Emoped lands here. For example,
                        // {"__typename":"Scooter","name":"x"} becomes OtherVehicle("Scooter"), and
                        // the name field is skipped by selectName.
                        var typenameFromJson = typename
                        while (true) {
                            when (reader.selectName(FIELD_NAMES)) {
                                0 -> typenameFromJson = StringAdapter.fromJson(reader, customScalarAdapters)
                                else -> break
                            }
                        }
                        Data2.OtherVehicle(typenameFromJson)
                    }
                }
            }
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: Data2.Vehicle,
        ) {
            // The when is exhaustive over the three subtypes fromJson can build. Each branch
            // writes __typename first, matching fromJson, which needs the typename before the
            // other fields.
            when (value) {
                is Data2.BikeVehicle -> {

                    BikeVehicleFields.run {
                        writer.name("__typename")
                        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

                        // Fields are written in the same order as BikeVehicleFields, and nullable
                        // fields are written as JSON null instead of being left out.
                        writer.name("name")
                        NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
                        writer.name("modelName")
                        StringAdapter.toJson(writer, customScalarAdapters, value.modelName)
                        writer.name("location")
                        BikeLocationAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.location)
                        writer.name("iLockIt")
                        ILockItAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.iLockIt)
                        writer.name("bikeConnectivity")
                        BikeConnectivityAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.bikeConnectivity)
                    }
                }
                is Data2.EmopedVehicle -> {

                    EmopedVehicleFields.run {
                        writer.name("__typename")
                        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

                        // Written in EmopedVehicleFields order. Only license can be JSON null.
                        writer.name("keeper")
                        StringAdapter.toJson(writer, customScalarAdapters, value.keeper)
                        writer.name("modelName")
                        StringAdapter.toJson(writer, customScalarAdapters, value.modelName)
                        writer.name("vin")
                        StringAdapter.toJson(writer, customScalarAdapters, value.vin)
                        writer.name("license")
                        InsuranceAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.license)
                    }
                }
                is Data2.OtherVehicle -> {

                    // Only the typename is written, since OtherVehicle carries no other data.
                    VehicleTypenameFields.run {
                        writer.name("__typename")
                        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

                    }
                }
            }
        }
    }

    /**
     * Index positions here are the numbers matched in the Emoped branch of
     * VehicleTypeAdapter.fromJson.
     */
    object EmopedVehicleFields {
        val FIELD_NAMES = listOf(
            "__typename",
            "keeper",
            "modelName",
            "vin",
            "license"
        )
    }

    object InsuranceAdapter : Adapter<Data2.EmopedVehicle.License> {
        val FIELD_NAMES = listOf(
            "insuranceCompany",
            "plate",
            "validUntil"
        )

        /**
         * All three license fields are required. Missing insuranceCompany, plate or validUntil
         * throws NullPointerException at the return.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data2.EmopedVehicle.License {
            var insuranceCompany: String? = null
            var plate: String? = null
            var validUntil: ZonedDateTime? = null
            
            while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> insuranceCompany = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> plate = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Parses the date-time through the adapter registered in customScalarAdapters
                    // for AWSDateTimeScalar.type, so that registration must map the scalar to
                    // ZonedDateTime.
                    2 -> validUntil = customScalarAdapters.responseAdapterFor<ZonedDateTime>(AWSDateTimeScalar.type).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return Data2.EmopedVehicle.License(insuranceCompany = insuranceCompany!!, plate = plate!!, validUntil = validUntil!!)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data2.EmopedVehicle.License) {
            writer.name("insuranceCompany")
            StringAdapter.toJson(writer, customScalarAdapters, value.insuranceCompany)
            writer.name("plate")
            StringAdapter.toJson(writer, customScalarAdapters, value.plate)
            writer.name("validUntil")
            // Uses the same registered scalar adapter as fromJson, so the written text matches
            // what fromJson parses back.
            customScalarAdapters.responseAdapterFor<ZonedDateTime>(AWSDateTimeScalar.type).toJson(writer, customScalarAdapters, value.validUntil)
        }
    }

    /**
     * Index positions here are the numbers matched in the Bike branch of
     * VehicleTypeAdapter.fromJson.
     */
    object BikeVehicleFields {
        val FIELD_NAMES = listOf(
            "__typename",
            "name",
            "modelName",
            "location",
            "iLockIt",
            "bikeConnectivity"
        )
    }

    object BikeConnectivityAdapter : Adapter<Data2.BikeVehicle.BikeConnectivity> {
        val FIELD_NAMES = listOf(
            "advertisingName",
            "bikeConnectivityType",
            "macAddress"
        )

        /**
         * advertisingName and bikeConnectivityType are required and throw NullPointerException
         * when absent. macAddress may be absent or JSON null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data2.BikeVehicle.BikeConnectivity {
            var advertisingName: String? = null
            var bikeConnectivityType: BikeConnectivityType? = null
            var macAddress: String? = null

            while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> advertisingName = StringAdapter.fromJson(reader, customScalarAdapters)
                    // The enum value is decoded by the imported BikeConnectivityTypeAdapter,
                    // aliased here as Enum5Adapter.
                    1 -> bikeConnectivityType = Enum5Adapter.fromJson(reader, customScalarAdapters)
                    2 -> macAddress = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return Data2.BikeVehicle.BikeConnectivity(
                advertisingName = advertisingName!!,
                bikeConnectivityType = bikeConnectivityType!! ,
                macAddress = macAddress
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data2.BikeVehicle.BikeConnectivity) {
            writer.name("advertisingName")
            StringAdapter.toJson(writer, customScalarAdapters, value.advertisingName)
            writer.name("bikeConnectivityType")
            Enum5Adapter.toJson(writer, customScalarAdapters, value.bikeConnectivityType)
            writer.name("macAddress")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.macAddress)
        }
    }

    /**
     * The JSON names run advertisingName, keyEnc, seed, unlockCode, locked, updated. The when
     * indices 0 to 5 follow this order.
     */
    object ILockItAdapter : Adapter<Data2.BikeVehicle.ILockIt> {
        val FIELD_NAMES = listOf(
            "advertisingName",
            "keyEnc",
            "seed",
            "unlockCode",
            "locked",
            "updated",
        )

        /**
         * advertisingName, keyEnc and seed must be present, or the return throws
         * NullPointerException. unlockCode, locked and updated stay null when missing or JSON
         * null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data2.BikeVehicle.ILockIt {
            var advertisingName: String? = null
            var keyEnc: String? = null
            var seed: String? = null
            var unlockCode: String? = null
            var unlocked: Boolean? = null
            var updated: ZonedDateTime? = null
            
            while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> advertisingName = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> keyEnc = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> seed = StringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> unlockCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // Index 4 is the JSON field locked. Its value is stored in the local unlocked
                    // and passed on as locked.
                    4 -> unlocked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    // nullable() wraps the registered date-time adapter so a JSON null gives a
                    // null updated instead of reaching the scalar parser.
                    5 -> updated = customScalarAdapters.responseAdapterFor<ZonedDateTime>(AWSDateTimeScalar.type).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return Data2.BikeVehicle.ILockIt(
                advertisingName = advertisingName!!,
                keyEnc = keyEnc!!,
                seed = seed!!,
                unlockCode = unlockCode,
                locked = unlocked,
                updated = updated,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data2.BikeVehicle.ILockIt) {
            writer.name("advertisingName")
            StringAdapter.toJson(writer, customScalarAdapters, value.advertisingName)
            writer.name("keyEnc")
            StringAdapter.toJson(writer, customScalarAdapters, value.keyEnc)
            writer.name("seed")
            StringAdapter.toJson(writer, customScalarAdapters, value.seed)
            writer.name("unlockCode")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.unlockCode)
            writer.name("locked")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
            writer.name("updated")
            // The nullable wrapper writes JSON null when updated is null, and otherwise defers to
            // the registered date-time adapter.
            customScalarAdapters.responseAdapterFor<ZonedDateTime>(AWSDateTimeScalar.type).nullable().toJson(writer, customScalarAdapters, value.updated)
        }
    }

    /**
     * Location fields are all required. Unlike ILockIt, updated here is read with the scalar
     * adapter directly, without nullable().
     */
    object BikeLocationAdapter : Adapter<Data2.BikeVehicle.Location2> {
        val FIELD_NAMES = listOf(
            "latitude",
            "longitude",
            "source",
            "updated"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data2.BikeVehicle.Location2 {
            var latitude: Double? = null
            var longitude: Double? = null
            var source: BikeLocationSource? = null
            var updated: ZonedDateTime? = null

            while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    // DoubleAdapter reads the JSON number. A location such as
                    // {"latitude":52.5,"longitude":13.4,...} stores 52.5 and 13.4 unchanged.
                    0 -> latitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
                    1 -> longitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
                    // source is decoded by the imported BikeLocationSourceAdapter, aliased here as
                    // Enum7Adapter.
                    2 -> source = Enum7Adapter.fromJson(reader, customScalarAdapters)
                    3 -> updated = customScalarAdapters.responseAdapterFor<ZonedDateTime>(AWSDateTimeScalar.type).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Each of latitude, longitude, source and updated goes through !!, so a location
            // object missing any one of them throws NullPointerException.
            return Data2.BikeVehicle.Location2(
                latitude = latitude!!,
                longitude = longitude!!,
                source = source!!,
                updated = updated!!,
            )
        }

        /**
         * Writes the four fields in FIELD_NAMES order with the same adapters that fromJson uses.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data2.BikeVehicle.Location2) {
            writer.name("latitude")
            DoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)
            writer.name("longitude")
            DoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
            writer.name("source")
            Enum7Adapter.toJson(writer, customScalarAdapters, value.source)
            writer.name("updated")
            customScalarAdapters.responseAdapterFor<ZonedDateTime>(AWSDateTimeScalar.type).toJson(writer, customScalarAdapters, value.updated)
        }
    }
}
