/*
 * Defines a GraphQL query operation for the Apollo Kotlin runtime that reads a member's account,
 * vehicle delivery, vehicle, combination lock, current repair booking, member status and ID
 * verification request in one variable-free request. The query object supplies the runtime with
 * the document text, a fixed operation id, a root compiled field and the response adapter. The
 * nested Data classes are the typed result, and each one implements the fragment interface of the
 * same shape, so code written against a fragment can take these objects. Polymorphic selections
 * are modelled as an interface with one class per concrete __typename, plus an Other class that
 * keeps only the typename.
 */
package app.graphql2

import com.apollographql.apollo3.api.*

import app.api.BikeConnectivityType
import app.api.BikeLocationSource
import app.api.BikeModel
import app.api.CustomerState
import app.api.DanceArea
import app.api.DeliveryReason
import app.api.DeliveryStatus
import app.api.ExperienceType
import app.api.IdVerificationStatus
import app.api.RepairBookingFailureReason
import app.api.RepairBookingStatus
import app.graphql.TopLevelSelections
import app.graphql.adapter.AccountDataAdapter
import co.velratix.rider.fragment.BikeCoreVehicleFields
import co.velratix.rider.fragment.CombinationLockFields
import co.velratix.rider.fragment.CoreAccountFields
import co.velratix.rider.fragment.CoreMemberStatusFields
import co.velratix.rider.fragment.CoreRepairBookingFields
import co.velratix.rider.fragment.CoreVehicleDeliveryFields
import co.velratix.rider.fragment.CoreVehicleFields
import co.velratix.rider.fragment.EmopedCoreVehicleFields
import co.velratix.rider.fragment.IdVerificationRequestFields
import java.time.ZonedDateTime
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * The operation carries no variables, so a single instance describes the whole request and all its
 * behaviour is fixed by the constant strings and builders below.
 */
class CoreStateQuery : Query<CoreStateQuery.Data> {
    /**
     * Root field "data" with the top-level selections.
     */
    override fun rootField(): CompiledField =
        CompiledField.Builder(
            "data",
            app.api.QueryType.type
        ).selections(TopLevelSelections.rootFields).build()

    /**
     * Adapter for the response data.
     */
    override fun adapter(): Adapter<Data> = AccountDataAdapter.obj()

    /**
     * GraphQL document of the operation.
     */
    override fun document(): String =
        "query CoreState { account { __typename ...CoreAccountFields } vehicleDelivery { __typename ...CoreVehicleDeliveryFields } vehicle { __typename ...CoreVehicleFields } combinationLock { __typename ...CombinationLockFields } currentRepairBooking { __typename ...CoreRepairBookingFields } memberStatus { __typename ...CoreMemberStatusFields } idVerificationRequest { __typename ...IdVerificationRequestFields } }  fragment CoreAccountFields on Account { address email firstname id lastname phone danceArea termsURL }  fragment Station on Station { id photosUrl location { __typename ... on PreciseStationLocation { addressLine1 addressLine2 latitude longitude } ... on ApproximateStationLocation { name latitude longitude } } }  fragment CoreVehicleDeliveryFields on VehicleDelivery { id status address addressLatLon { latitude longitude } start end reason onfleet_trackingurl model modelName comment pickupWindow { start end } station { __typename ...Station } onboardingVideo { placeholderUrl videoUrl } customerHasBattery }  fragment CoreVehicleFields on Vehicle { __typename ... on Bike { name modelName location { latitude longitude source updated } iLockIt { advertisingName keyEnc seed unlockCode locked updated } bikeConnectivity { advertisingName bikeConnectivityType macAddress } } ... on Emoped { keeper modelName vin license { insuranceCompany plate validUntil } } }  fragment CombinationLockFields on CombinationLock { combination updated }  fragment CoreRepairBookingFields on RepairBooking { id address addressLatLon { latitude longitude } end status failureReason }  fragment CoreMemberStatusFields on MemberStatus { state experienceType pausedUntil }  fragment IdVerificationRequestFields on IdVerificationRequest { id status details { __typename ... on StripeIdVerificationDetails { url verificationSessionId ephemeralKeySecret } } dismissable }"

    /**
     * Fixed hash identifying this operation.
     */
    override fun id(): String = "816b9bbf5da8ee324f8f346978af2bdc35d4200a1afa3ed191f68068b8ffc0af"

    /**
     * The operation takes no variables, so nothing is written.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    /**
     * This value must match the operation name declared in the document string ("query
     * CoreState"), or the name sent with the request and the document disagree.
     */
    override fun name(): String = "CoreState"
    /**
     * Equality depends only on the runtime class because there are no variables: any two
     * CoreStateQuery instances are the same request, and the class-based hashCode on the next line
     * keeps hashing consistent with that.
     */
    override fun equals(other: Any?) = other != null && other::class == this::class
    override fun hashCode() = this::class.hashCode()

    /**
     * Holds one property per top-level selection in the document, in the same order. Account,
     * vehicleDelivery and memberStatus are non-null, so a response lacking any of them cannot be
     * represented, while the other four may be absent and come through as null.
     */
    data class Data(
        val account: Account2,
        val vehicleDelivery: VehicleDelivery,
        val vehicle: Vehicle?,
        val combinationLock: CombinationLock?,
        val currentRepairBooking: CurrentRepairBooking?,
        val memberStatus: MemberStatus,
        val idVerificationRequest: IdVerificationRequest?
    ) : Query.Data {
        // Carries the CoreAccountFields selection; __typename is kept here but is not part of that
        // fragment interface, so it is not an override.
        data class Account2(
            val __typename: String,
            override val address: String,
            override val email: String,
            override val firstname: String,
            override val id: String,
            override val lastname: String,
            override val phone: String,
            override val danceArea: DanceArea,
            override val termsURL: String
        ) : CoreAccountFields

        // Mirrors CoreVehicleDeliveryFields field for field, including the snake-case
        // onfleet_trackingurl name taken as is from the schema. Four nested objects are nullable,
        // while comment, modelName and customerHasBattery are required.
        data class VehicleDelivery(
            val __typename: String,
            override val id: String,
            override val status: DeliveryStatus,
            override val address: String,
            override val addressLatLon: AddressLatLon?,
            override val start: ZonedDateTime,
            override val end: ZonedDateTime,
            override val reason: DeliveryReason,
            override val onfleet_trackingurl: String?,
            override val model: BikeModel,
            override val modelName: String,
            override val comment: String,
            override val pickupWindow: PickupWindow?,
            override val station: Station2?,
            override val onboardingVideo: OnboardingVideo?,
            override val customerHasBattery: Boolean
        ) : CoreVehicleDeliveryFields {
            /**
             * A separate type from CurrentRepairBooking.AddressLatLon even though both hold the
             * same two doubles, so values of one cannot be passed where the other is expected.
             */
            data class AddressLatLon(
                override val latitude: Double,
                override val longitude: Double
            ) : CoreVehicleDeliveryFields.AddressLatLon

            data class OnboardingVideo(
                override val placeholderUrl: String,
                override val videoUrl: String
            ) : CoreVehicleDeliveryFields.OnboardingVideo

            /**
             * A second time range, apart from the delivery's own start and end; it is nullable as
             * a whole, but when present both ends are required.
             */
            data class PickupWindow(
                override val start: ZonedDateTime,
                override val end: ZonedDateTime
            ) : CoreVehicleDeliveryFields.PickupWindow

            /**
             * Implements both the standalone Station fragment and the delivery fragment's Station
             * view, because CoreVehicleDeliveryFields spreads ...Station; one object therefore
             * satisfies either interface.
             */
            data class Station2(
                override val __typename: String,
                override val id: String,
                override val photosUrl: List<String>,
                override val location: Location2
            ) : co.velratix.rider.fragment.Station, CoreVehicleDeliveryFields.Station {
                /**
                 * Used when the location's __typename is ApproximateStationLocation; it carries a
                 * place name in place of the two address lines of the precise variant.
                 */
                data class ApproximateStationLocation(
                    override val __typename: String,
                    override val name: String,
                    override val latitude: Double,
                    override val longitude: Double
                ) : Location2, co.velratix.rider.fragment.Station.ApproximateStationLocationLocation,
                        CoreVehicleDeliveryFields.Station.ApproximateStationLocationLocation

                /**
                 * Used when the location's __typename is PreciseStationLocation; both address
                 * lines are non-null strings here.
                 */
                data class PreciseStationLocation(
                    override val __typename: String,
                    override val addressLine1: String,
                    override val addressLine2: String,
                    override val latitude: Double,
                    override val longitude: Double
                ) : Location2, co.velratix.rider.fragment.Station.PreciseStationLocationLocation,
                        CoreVehicleDeliveryFields.Station.PreciseStationLocationLocation

                /**
                 * Location of any other __typename.
                 */
                data class OtherLocation(
                    override val __typename: String
                ) : Location2, co.velratix.rider.fragment.Station.Location, CoreVehicleDeliveryFields.Station.Location

                /**
                 * Common supertype of the three location classes above. Unlike Details and Vehicle
                 * it is not sealed, so a when over it needs an else branch.
                 */
                interface Location2 : co.velratix.rider.fragment.Station.Location,
                        CoreVehicleDeliveryFields.Station.Location
            }
        }

        // The top-level combinationLock is nullable, but once present both the combination and its
        // updated timestamp are required.
        data class CombinationLock(
            val __typename: String,
            override val combination: String,
            override val updated: ZonedDateTime
        ) : CombinationLockFields

        // FailureReason is nullable while status is not, so a booking can have a status with no
        // failure reason attached.
        data class CurrentRepairBooking(
            val __typename: String,
            override val id: String,
            override val address: String,
            override val addressLatLon: AddressLatLon?,
            override val end: ZonedDateTime,
            override val status: RepairBookingStatus,
            override val failureReason: RepairBookingFailureReason?
        ) : CoreRepairBookingFields {
            data class AddressLatLon(override val latitude: Double, override val longitude: Double) :
                    CoreRepairBookingFields.AddressLatLon
        }

        // PausedUntil is the only optional field; state and experienceType are always present in a
        // decoded value.
        data class MemberStatus(
            val __typename: String,
            override val state: CustomerState,
            override val experienceType: ExperienceType,
            override val pausedUntil: ZonedDateTime?
        ) : CoreMemberStatusFields

        // Details is non-null and always one of the two implementations below, chosen by its
        // __typename.
        data class IdVerificationRequest(
            val __typename: String,
            override val id: String,
            override val status: IdVerificationStatus,
            override val details: Details,
            override val dismissable: Boolean
        ) : IdVerificationRequestFields {
            /**
             * Being sealed, with OtherDetails and StripeIdVerificationDetails as its only
             * implementations, lets a when over Details be exhaustive without an else branch.
             */
            sealed interface Details : IdVerificationRequestFields.Details

            /**
             * Details of any other __typename.
             */
            data class OtherDetails(
                override val __typename: String
            ) : Details, IdVerificationRequestFields.Details

            /**
             * Matches the "... on StripeIdVerificationDetails" branch of the fragment; url may be
             * null while the session id and ephemeralKeySecret are required.
             */
            data class StripeIdVerificationDetails(
                override val __typename: String,
                override val url: String?,
                override val verificationSessionId: String,
                override val ephemeralKeySecret: String
            ) : Details, IdVerificationRequestFields.StripeIdVerificationDetailsDetails
        }

        // Sealed supertype for the vehicle selection; its implementations are BikeVehicle,
        // EmopedVehicle and OtherVehicle, so a when over it can cover all three without an else
        // branch.
        sealed interface Vehicle : CoreVehicleFields {
            companion object {
                val index = begin()

                fun begin(): Int {
                    return 0
                }
            }
        }

        // Matches the "... on Bike" branch of CoreVehicleFields; name and the three nested objects
        // are all nullable, while modelName is required.
        data class BikeVehicle(
            override val __typename: String,
            override val name: String?,
            override val modelName: String,
            override val location: Location2?,
            override val iLockIt: ILockIt?,
            override val bikeConnectivity: BikeConnectivity?
        ) : Vehicle, BikeCoreVehicleFields {
            /**
             * The bike's last known position, with the source of that reading and when it was
             * taken.
             */
            data class Location2(
                override val latitude: Double,
                override val longitude: Double,
                override val source: BikeLocationSource,
                override val updated: ZonedDateTime
            ) : BikeCoreVehicleFields.Location

            /**
             * AdvertisingName, keyEnc and seed are required, while unlockCode, locked and updated
             * may each be null on their own.
             */
            data class ILockIt(
                override val advertisingName: String,
                override val keyEnc: String,
                override val seed: String,
                override val unlockCode: String?,
                override val locked: Boolean?,
                override val updated: ZonedDateTime?
            ) : BikeCoreVehicleFields.ILockIt

            /**
             * Only macAddress is optional; the advertising name and connectivity type are always
             * present.
             */
            data class BikeConnectivity(
                override val advertisingName: String,
                override val bikeConnectivityType: BikeConnectivityType,
                override val macAddress: String?
            ) : BikeCoreVehicleFields.BikeConnectivity
        }

        // Matches the "... on Emoped" branch of CoreVehicleFields; keeper, modelName and vin are
        // required, while license may be absent.
        data class EmopedVehicle(
            override val __typename: String,
            override val keeper: String,
            override val modelName: String,
            override val vin: String,
            override val license: License?
        ) : Vehicle, EmopedCoreVehicleFields {
            /**
             * A license object, when present, always has an insurance company, a plate and a
             * validUntil timestamp.
             */
            data class License(
                override val insuranceCompany: String,
                override val plate: String,
                override val validUntil: ZonedDateTime
            ) : EmopedCoreVehicleFields.License
        }

        /**
         * Vehicle of any other __typename.
         */
        data class OtherVehicle(
            override val __typename: String
        ) : Vehicle, CoreVehicleFields
    }
}
