/*
 * Defines a parameterless GraphQL mutation for the Apollo Kotlin runtime: it supplies the
 * operation text, name, id, response adapter and root field, and the runtime uses these to send
 * the request and turn the reply into a Data2 tree. Data2 holds a single cancelVehicleExchange
 * value typed by the CancelVehicleExchange interface, which has three implementations: a success
 * response carrying a VehicleDelivery, an error response carrying an error enum, and
 * OtherCancelVehicleExchange for any other type name. Building the tree from JSON is handed to
 * CancelVehicleExchangeAdapter, and the selection set to CancelVehicleExchangeSelections. Every
 * nested class is immutable and gives value equality by comparing all its fields, a matching
 * hashCode and a readable toString, so response objects can be compared or used as map keys.
 */
package app.graphql2

import com.apollographql.apollo3.api.*

import app.api.BikeModel
import app.api.CancelVehicleExchangeError
import app.api.DeliveryReason
import app.api.DeliveryStatus
import app.api.MutationType
import app.graphql.CancelVehicleExchangeSelections
import app.graphql.adapter.CancelVehicleExchangeAdapter
import co.velratix.rider.fragment.CoreVehicleDeliveryFields
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import java.time.ZonedDateTime

/**
 *  mutation CancelCurrentVehicleExchange {
 *    cancelVehicleExchange {
 *      ... on CancelVehicleExchangeSuccessResponse {
 *        vehicleDelivery {
 *          ...CoreVehicleDeliveryFields
 *        }
 *      }
 *      ... on CancelVehicleExchangeErrorResponse {
 *        error
 *      }
 *    }
 *  }
 */
class CancelCurrentVehicleExchangeMutation : Mutation<CancelCurrentVehicleExchangeMutation.Data2> {
  /**
   * Root of the parsed reply; a caller reaches the outcome only through its one field and must
   * then check which CancelVehicleExchange implementation it holds.
   */
  class Data2(
    val cancelVehicleExchange: CancelVehicleExchange
  ) : Mutation.Data {
    /**
     * Two Data2 values are equal only when their cancelVehicleExchange values are equal under that
     * value's own equals, so a success and an error reply never compare equal, because each
     * subtype rejects objects of other classes.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }

      if (other !is Data2) {
        return false
      }
      val that = other

      if (cancelVehicleExchange != that.cancelVehicleExchange) {
        return false
      }
      return true
    }

    /**
     * Uses the hash of the single field unchanged, which keeps it consistent with equals.
     */
    override fun hashCode(): Int {
      var result = cancelVehicleExchange.hashCode()
      return result
    }

    override fun toString(): String {
      // The printed label is "Data(" and not the class name Data2, so log searches must use that
      // text.
      var result = "Data("
      result += "cancelVehicleExchange=" + cancelVehicleExchange
      result += ")"
      return result
    }

    /**
     * Marker interface with no members; to read any field, code must branch with is or when on the
     * three classes below.
     */
    interface CancelVehicleExchange

    /**
     * Stands for a reply whose type name matches neither the success nor the error response; it
     * keeps only that name, so handling code can learn nothing beyond which type arrived.
     */
    class OtherCancelVehicleExchange(
      val typename: String
    ) : app.graphql2.CancelCurrentVehicleExchangeMutation.Data2.CancelVehicleExchange {
      override fun equals(other: Any?): Boolean {
        if (this === other) {
          return true
        }

        if (other !is OtherCancelVehicleExchange) {
          return false
        }
        val that = other

        if (typename != that.typename) {
          return false
        }
        return true
      }

      override fun hashCode(): Int {
        var result = typename.hashCode()
        return result
      }

      override fun toString(): String {
        var result = "OtherCancelVehicleExchange("
        result += "__typename=" + typename
        result += ")"
        return result
      }
    }

    /**
     * Successful cancellation, holding the type name and the delivery record the server returned
     * with it.
     */
    class CancelVehicleExchangeSuccessResponse(
      val typename: String,
      val vehicleDelivery: app.graphql2.CancelCurrentVehicleExchangeMutation.Data2.CancelVehicleExchangeSuccessResponse.VehicleDelivery
    ) : app.graphql2.CancelCurrentVehicleExchangeMutation.Data2.CancelVehicleExchange {
      override fun equals(other: Any?): Boolean {
        if (this === other) {
          return true
        }

        if (other !is CancelVehicleExchangeSuccessResponse) {
          return false
        }
        val that = other

        if (typename != that.typename) {
          return false
        }
        if (vehicleDelivery != that.vehicleDelivery) {
          return false
        }
        return true
      }

      /**
       * Combines the two field hashes as 31 times the first plus the second; for typename hash 5
       * and delivery hash 7 the result is 31 × 5 + 7 = 162, and larger values wrap around on Int
       * overflow without error.
       */
      override fun hashCode(): Int {
        var result = typename.hashCode()
        result = 31 * result + vehicleDelivery.hashCode()
        return result
      }

      override fun toString(): String {
        // The label joins the class name and the field name it answers, so it differs from the
        // class name alone.
        var result = "CancelVehicleExchangeSuccessResponseCancelVehicleExchange("
        result += "__typename=" + typename
        result += ", "
        result += "vehicleDelivery=" + vehicleDelivery
        result += ")"
        return result
      }

      /**
       * Holds the fields selected by the CoreVehicleDeliveryFields fragment and implements that
       * fragment interface, so code written against the fragment accepts it. addressLatLon,
       * onfleet_trackingurl, pickupWindow, station and onboardingVideo may be null; every other
       * field is always present.
       */
      class VehicleDelivery(
        val typename: String,
        override val id: String,
        override val status: DeliveryStatus,
        override val address: String,
        override val addressLatLon: app.graphql2.CancelCurrentVehicleExchangeMutation.Data2.CancelVehicleExchangeSuccessResponse.VehicleDelivery.AddressLatLon?,
        override val start: ZonedDateTime,
        override val end: ZonedDateTime,
        override val reason: DeliveryReason,
        override val onfleet_trackingurl: String?,
        override val model: BikeModel,
        override val modelName: String,
        override val comment: String,
        override val pickupWindow: app.graphql2.CancelCurrentVehicleExchangeMutation.Data2.CancelVehicleExchangeSuccessResponse.VehicleDelivery.PickupWindow?,
        override val station: app.graphql2.CancelCurrentVehicleExchangeMutation.Data2.CancelVehicleExchangeSuccessResponse.VehicleDelivery.Station?,
        override val onboardingVideo: app.graphql2.CancelCurrentVehicleExchangeMutation.Data2.CancelVehicleExchangeSuccessResponse.VehicleDelivery.OnboardingVideo?,
        override val customerHasBattery: Boolean
      ) : CoreVehicleDeliveryFields {
        /**
         * Compares fields in declaration order and returns false at the first difference; nested
         * objects use their own equals. ZonedDateTime equality also checks offset and zone, so the
         * same instant written in two zones makes start or end unequal.
         */
        override fun equals(other: Any?): Boolean {
          if (this === other) {
            return true
          }

          if (other !is VehicleDelivery) {
            return false
          }
          val that = other

          if (typename != that.typename) {
            return false
          }
          if (id != that.id) {
            return false
          }
          if (status != that.status) {
            return false
          }
          if (address != that.address) {
            return false
          }
          if (addressLatLon != that.addressLatLon) {
            return false
          }
          if (start != that.start) {
            return false
          }
          if (end != that.end) {
            return false
          }
          if (reason != that.reason) {
            return false
          }
          if (onfleet_trackingurl != that.onfleet_trackingurl) {
            return false
          }
          if (model != that.model) {
            return false
          }
          if (modelName != that.modelName) {
            return false
          }
          if (comment != that.comment) {
            return false
          }
          if (pickupWindow != that.pickupWindow) {
            return false
          }
          if (station != that.station) {
            return false
          }
          if (onboardingVideo != that.onboardingVideo) {
            return false
          }
          if (customerHasBattery != that.customerHasBattery) {
            return false
          }
          return true
        }

        /**
         * Folds each field into the running value with the factor 31; null nullable fields add 0,
         * so two deliveries differing only in which optional field is null still hash differently
         * through position.
         */
        override fun hashCode(): Int {
          var result = typename.hashCode()
          result = 31 * result + id.hashCode()
          result = 31 * result + status.hashCode()
          result = 31 * result + address.hashCode()
          result = 31 * result + (addressLatLon?.hashCode() ?: 0)
          result = 31 * result + start.hashCode()
          result = 31 * result + end.hashCode()
          result = 31 * result + reason.hashCode()
          result = 31 * result + (onfleet_trackingurl?.hashCode() ?: 0)
          result = 31 * result + model.hashCode()
          result = 31 * result + modelName.hashCode()
          result = 31 * result + comment.hashCode()
          result = 31 * result + (pickupWindow?.hashCode() ?: 0)
          result = 31 * result + (station?.hashCode() ?: 0)
          result = 31 * result + (onboardingVideo?.hashCode() ?: 0)
          // The boolean adds 1 when true and 0 when false; with a running value r the final result
          // is 31 × r + 1 or 31 × r.
          result = 31 * result + (if (customerHasBattery) 1 else 0)
          return result
        }

        /**
         * Null optional fields print as the text "null" through string concatenation, and nested
         * objects print through their own toString.
         */
        override fun toString(): String {
          var result = "VehicleDelivery("
          result += "__typename=" + typename
          result += ", "
          result += "id=" + id
          result += ", "
          result += "status=" + status
          result += ", "
          result += "address=" + address
          result += ", "
          result += "addressLatLon=" + addressLatLon
          result += ", "
          result += "start=" + start
          result += ", "
          result += "end=" + end
          result += ", "
          result += "reason=" + reason
          result += ", "
          result += "onfleet_trackingurl=" + onfleet_trackingurl
          result += ", "
          result += "model=" + model
          result += ", "
          result += "modelName=" + modelName
          result += ", "
          result += "comment=" + comment
          result += ", "
          result += "pickupWindow=" + pickupWindow
          result += ", "
          result += "station=" + station
          result += ", "
          result += "onboardingVideo=" + onboardingVideo
          result += ", "
          result += "customerHasBattery=" + customerHasBattery
          result += ")"
          return result
        }

        /**
         * Coordinates of the delivery address, present only when addressLatLon is not null.
         */
        class AddressLatLon(
          override val latitude: Double,
          override val longitude: Double
        ) : CoreVehicleDeliveryFields.AddressLatLon {
          override fun equals(other: Any?): Boolean {
            if (this === other) {
              return true
            }

            if (other !is AddressLatLon) {
              return false
            }
            val that = other

            // compareTo on Double gives a total order, so NaN equals NaN and 0.0 differs from
            // -0.0, unlike IEEE ==; this agrees with Double.hashCode, which keeps equal objects
            // hashing equally.
            if (latitude.compareTo(that.latitude) != 0) {
              return false
            }
            if (longitude.compareTo(that.longitude) != 0) {
              return false
            }
            return true
          }

          /**
           * Hashes both coordinates with the 31 multiplier; latitude and longitude swapped give a
           * different result because order changes the product.
           */
          override fun hashCode(): Int {
            var result = latitude.hashCode()
            result = 31 * result + longitude.hashCode()
            return result
          }

          override fun toString(): String {
            var result = "AddressLatLon("
            result += "latitude=" + latitude
            result += ", "
            result += "longitude=" + longitude
            result += ")"
            return result
          }
        }

        /**
         * Pickup station, implementing both the core delivery fragment's station type and the
         * standalone Station fragment type, so either fragment's callers can use it. location is
         * always one of the three Location classes below.
         */
        class Station(
          override val __typename: String,
          override val id: String,
          override val photosUrl: List<String>,
          override val location: app.graphql2.CancelCurrentVehicleExchangeMutation.Data2.CancelVehicleExchangeSuccessResponse.VehicleDelivery.Station.Location
        ) : CoreVehicleDeliveryFields.Station,
            co.velratix.rider.fragment.Station {
          override fun equals(other: Any?): Boolean {
            if (this === other) {
              return true
            }

            if (other !is Station) {
              return false
            }
            val that = other

            if (__typename != that.__typename) {
              return false
            }
            if (id != that.id) {
              return false
            }
            // List equality compares URLs element by element in order, so the same URLs in another
            // order are unequal.
            if (photosUrl != that.photosUrl) {
              return false
            }
            if (location != that.location) {
              return false
            }
            return true
          }

          override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + id.hashCode()
            result = 31 * result + photosUrl.hashCode()
            result = 31 * result + location.hashCode()
            return result
          }

          override fun toString(): String {
            var result = "Station("
            result += "__typename=" + __typename
            result += ", "
            result += "id=" + id
            result += ", "
            result += "photosUrl=" + photosUrl
            result += ", "
            result += "location=" + location
            result += ")"
            return result
          }

          /**
           * Joins both fragments' Location types so a single value satisfies each of them; callers
           * branch on the concrete class to reach address or name fields.
           */
          interface Location :
              CoreVehicleDeliveryFields.Station.Location,
              co.velratix.rider.fragment.Station.Location

          /**
           * Fallback for a location type name that is neither the precise nor the approximate
           * kind; it carries only that name, with no coordinates.
           */
          class OtherLocation(
            override val __typename: String
          ) : app.graphql2.CancelCurrentVehicleExchangeMutation.Data2.CancelVehicleExchangeSuccessResponse.VehicleDelivery.Station.Location,
              CoreVehicleDeliveryFields.Station.Location,
              co.velratix.rider.fragment.Station.Location {
            override fun equals(other: Any?): Boolean {
              if (this === other) {
                return true
              }

              if (other !is OtherLocation) {
                return false
              }
              val that = other

              if (__typename != that.__typename) {
                return false
              }
              return true
            }

            override fun hashCode(): Int {
              var result = __typename.hashCode()
              return result
            }

            override fun toString(): String {
              var result = "OtherLocation("
              result += "__typename=" + __typename
              result += ")"
              return result
            }
          }

          /**
           * Exact station location with two address lines and coordinates; addressLine2 is
           * non-null, so an absent second line must still arrive as a string.
           */
          class PreciseStationLocationLocation(
            override val __typename: String,
            override val addressLine1: String,
            override val addressLine2: String,
            override val latitude: Double,
            override val longitude: Double
          ) : app.graphql2.CancelCurrentVehicleExchangeMutation.Data2.CancelVehicleExchangeSuccessResponse.VehicleDelivery.Station.Location,
              CoreVehicleDeliveryFields.Station.PreciseStationLocationLocation,
              co.velratix.rider.fragment.Station.PreciseStationLocationLocation {
            override fun equals(other: Any?): Boolean {
              if (this === other) {
                return true
              }

              if (other !is PreciseStationLocationLocation) {
                return false
              }
              val that = other

              if (__typename != that.__typename) {
                return false
              }
              if (addressLine1 != that.addressLine1) {
                return false
              }
              if (addressLine2 != that.addressLine2) {
                return false
              }
              // Same total-order Double comparison as AddressLatLon, keeping equals consistent
              // with the hashes of latitude and longitude.
              if (latitude.compareTo(that.latitude) != 0) {
                return false
              }
              if (longitude.compareTo(that.longitude) != 0) {
                return false
              }
              return true
            }

            override fun hashCode(): Int {
              var result = __typename.hashCode()
              result = 31 * result + addressLine1.hashCode()
              result = 31 * result + addressLine2.hashCode()
              result = 31 * result + latitude.hashCode()
              result = 31 * result + longitude.hashCode()
              return result
            }

            override fun toString(): String {
              var result = "PreciseStationLocationLocation("
              result += "__typename=" + __typename
              result += ", "
              result += "addressLine1=" + addressLine1
              result += ", "
              result += "addressLine2=" + addressLine2
              result += ", "
              result += "latitude=" + latitude
              result += ", "
              result += "longitude=" + longitude
              result += ")"
              return result
            }
          }

          /**
           * Station location known only approximately, giving a name in place of address lines
           * along with coordinates.
           */
          class ApproximateStationLocationLocation(
            override val __typename: String,
            override val name: String,
            override val latitude: Double,
            override val longitude: Double
          ) : app.graphql2.CancelCurrentVehicleExchangeMutation.Data2.CancelVehicleExchangeSuccessResponse.VehicleDelivery.Station.Location,
              CoreVehicleDeliveryFields.Station.ApproximateStationLocationLocation,
              co.velratix.rider.fragment.Station.ApproximateStationLocationLocation {
            override fun equals(other: Any?): Boolean {
              if (this === other) {
                return true
              }

              if (other !is ApproximateStationLocationLocation) {
                return false
              }
              val that = other

              if (__typename != that.__typename) {
                return false
              }
              if (name != that.name) {
                return false
              }
              // Uses compareTo for the coordinates, for the same NaN and signed-zero reasons as
              // the precise location.
              if (latitude.compareTo(that.latitude) != 0) {
                return false
              }
              if (longitude.compareTo(that.longitude) != 0) {
                return false
              }
              return true
            }

            override fun hashCode(): Int {
              var result = __typename.hashCode()
              result = 31 * result + name.hashCode()
              result = 31 * result + latitude.hashCode()
              result = 31 * result + longitude.hashCode()
              return result
            }

            override fun toString(): String {
              var result = "ApproximateStationLocationLocation("
              result += "__typename=" + __typename
              result += ", "
              result += "name=" + name
              result += ", "
              result += "latitude=" + latitude
              result += ", "
              result += "longitude=" + longitude
              result += ")"
              return result
            }
          }
        }

        /**
         * Time window for pickup; equality compares start and end with ZonedDateTime equals, so
         * the zone matters as well as the instant.
         */
        class PickupWindow(
          override val start: ZonedDateTime,
          override val end: ZonedDateTime
        ) : CoreVehicleDeliveryFields.PickupWindow {
          override fun equals(other: Any?): Boolean {
            if (this === other) {
              return true
            }

            if (other !is PickupWindow) {
              return false
            }
            val that = other

            if (start != that.start) {
              return false
            }
            if (end != that.end) {
              return false
            }
            return true
          }

          override fun hashCode(): Int {
            var result = start.hashCode()
            result = 31 * result + end.hashCode()
            return result
          }

          override fun toString(): String {
            var result = "PickupWindow("
            result += "start=" + start
            result += ", "
            result += "end=" + end
            result += ")"
            return result
          }
        }

        /**
         * Pair of media URLs for onboarding; both are non-null strings and take part in equality
         * and hashing.
         */
        class OnboardingVideo(
          override val placeholderUrl: String,
          override val videoUrl: String
        ) : CoreVehicleDeliveryFields.OnboardingVideo {
          override fun equals(other: Any?): Boolean {
            if (this === other) {
              return true
            }

            if (other !is OnboardingVideo) {
              return false
            }
            val that = other

            if (placeholderUrl != that.placeholderUrl) {
              return false
            }
            if (videoUrl != that.videoUrl) {
              return false
            }
            return true
          }

          override fun hashCode(): Int {
            var result = placeholderUrl.hashCode()
            result = 31 * result + videoUrl.hashCode()
            return result
          }

          override fun toString(): String {
            var result = "OnboardingVideo("
            result += "placeholderUrl=" + placeholderUrl
            result += ", "
            result += "videoUrl=" + videoUrl
            result += ")"
            return result
          }
        }
      }
    }

    /**
     * Failed cancellation, carrying the type name and the CancelVehicleExchangeError value the
     * server sent.
     */
    class CancelVehicleExchangeErrorResponse(
      val typename: String,
      val error: CancelVehicleExchangeError
    ) : app.graphql2.CancelCurrentVehicleExchangeMutation.Data2.CancelVehicleExchange {
      override fun equals(other: Any?): Boolean {
        if (this === other) {
          return true
        }

        if (other !is CancelVehicleExchangeErrorResponse) {
          return false
        }
        val that = other

        if (typename != that.typename) {
          return false
        }
        // Error values are compared with the enum's equals, which for an enum means the same
        // constant.
        if (error != that.error) {
          return false
        }
        return true
      }

      override fun hashCode(): Int {
        var result = typename.hashCode()
        result = 31 * result + error.hashCode()
        return result
      }

      override fun toString(): String {
        var result = "CancelVehicleExchangeErrorResponseCancelVehicleExchange("
        result += "__typename=" + typename
        result += ", "
        result += "error=" + error
        result += ")"
        return result
      }
    }
  }

  /**
   * The mutation has no variables, so any two instances represent the same request and compare
   * equal.
   */
  override fun equals(other: Any?): Boolean {
    return other != null &&
        other is app.graphql2.CancelCurrentVehicleExchangeMutation
  }

  /**
   * Hashes the class itself, so every instance gives the same value, matching equals.
   */
  override fun hashCode(): Int {
    return this::class.hashCode()
  }

  /**
   * Operation name sent to the server; it must match the name written in document().
   */
  override fun name(): String = "CancelCurrentVehicleExchange"

  /**
   * Full operation text with both fragments appended; __typename is requested at each polymorphic
   * level so the reply types can be told apart. Changing this text without changing the selections
   * in rootField and the adapter would make the parsed tree disagree with what was requested.
   */
  override fun document(): String =
      "mutation CancelCurrentVehicleExchange { cancelVehicleExchange { __typename ... on CancelVehicleExchangeSuccessResponse { vehicleDelivery { __typename ...CoreVehicleDeliveryFields } } ... on CancelVehicleExchangeErrorResponse { error } } }  fragment Station on Station { id photosUrl location { __typename ... on PreciseStationLocation { addressLine1 addressLine2 latitude longitude } ... on ApproximateStationLocation { name latitude longitude } } }  fragment CoreVehicleDeliveryFields on VehicleDelivery { id status address addressLatLon { latitude longitude } start end reason onfleet_trackingurl model modelName comment pickupWindow { start end } station { __typename ...Station } onboardingVideo { placeholderUrl videoUrl } customerHasBattery }"

  /**
   * Returns a fixed identifier string for the operation; nothing here derives it from document(),
   * so it changes only when edited by hand.
   */
  override fun id(): String = "b74358590615ca86dbd6acff7d63ad129c08170db691672a4ce00b32382051a3"

  /**
   * Wraps CancelVehicleExchangeAdapter so the runtime can read the reply into Data2 and write
   * Data2 back to JSON through one adapter.
   */
  override fun adapter(): ObjectAdapter<app.graphql2.CancelCurrentVehicleExchangeMutation.Data2> =
      ObjectAdapter(CancelVehicleExchangeAdapter, false)

  /**
   * Describes the reply's top level as a field named data of the mutation type, with the
   * selections from CancelVehicleExchangeSelections beneath it.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder("data", MutationType.type)
          .selections(CancelVehicleExchangeSelections.cancelVehicleExchangeFields)
          .build()

  /**
   * Writes nothing, because the mutation takes no variables; the variables object sent with the
   * request therefore has no entries.
   */
  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters): Unit {
  }
}
