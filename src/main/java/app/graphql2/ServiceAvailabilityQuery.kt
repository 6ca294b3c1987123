/*
 * Defines a GraphQL query that takes no variables and fetches whether repair and drop-off services
 * are available, each with an optional message. Each message carries an action whose concrete type
 * is learn-more, dismiss or some other kind. rootField builds the field tree from
 * RepairServiceSelections, and adapter wraps ServiceAvailabilityAdapter to parse the response into
 * Data. Repair and DropOff implement the same fragment interface but own separate nested types, so
 * a change to the fragment must be mirrored in both. The name, document and id methods return
 * fixed companion constants.
 */
package app.graphql2

import com.apollographql.apollo3.api.*

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.ObjectAdapter
import app.graphql.RepairServiceSelections
import app.graphql.adapter.ServiceAvailabilityAdapter
import app.api.QueryType
import co.velratix.rider.fragment.ServiceAvailabilityFragment
import java.time.ZonedDateTime
import com.apollographql.apollo3.api.json.JsonWriter

class ServiceAvailabilityQuery : Query<ServiceAvailabilityQuery.Data> {

  override fun rootField(): CompiledField {
    return CompiledField.Builder("data", QueryType.type).selections(RepairServiceSelections.selections).build()
  }

  override fun adapter(): ObjectAdapter<Data> {
    return ObjectAdapter(ServiceAvailabilityAdapter, false)
  }

  /**
   * serviceAvailability itself is non-null, while repair and dropOff may each be null
   * independently.
   */
  data class Data(
    val serviceAvailability: ServiceAvailability
  ) : Query.Data {

    data class ServiceAvailability(
      val repair: Repair?,
      val dropOff: DropOff?
    ) {

      /**
       * Its nested Message and Action types are distinct from DropOff's, so a check such as `is
       * Repair.Message.ServiceAvailabilityDismissActionAction` never matches a drop-off action.
       */
      data class Repair(
        val __typename: String,
        override val available: Boolean,
        override val message: Message?
      ) : ServiceAvailabilityFragment {

        data class Message(
          override val message: String,
          override val action: Action
        ) : ServiceAvailabilityFragment.Message {

          /**
           * Because Action is sealed, a `when` over it can list the three nested classes without
           * an else branch.
           */
          sealed interface Action : ServiceAvailabilityFragment.Message.Action

          /**
           * Only date is nullable here, so a learn-more action may arrive without a date but
           * always has its text fields and the showContactUs flag.
           */
          data class ServiceAvailabilityLearnMoreActionAction(
            override val __typename: String,
            override val cta: String,
            override val title: String,
            override val subtitle: String,
            override val showContactUs: Boolean,
            override val date: ZonedDateTime?
          ) : Action,
              ServiceAvailabilityFragment.Message.ServiceAvailabilityLearnMoreActionAction

          data class ServiceAvailabilityDismissActionAction(
            override val __typename: String,
            override val cta: String
          ) : Action,
              ServiceAvailabilityFragment.Message.ServiceAvailabilityDismissActionAction

          /**
           * Holds only __typename because the document selects no further fields for action types
           * other than the two named ones.
           */
          data class OtherAction(
            override val __typename: String
          ) : Action, ServiceAvailabilityFragment.Message.Action
        }
      }

      /**
       * Mirrors Repair field for field; only the order of the nested action classes differs.
       */
      data class DropOff(
        val __typename: String,
        override val available: Boolean,
        override val message: Message?
      ) : ServiceAvailabilityFragment {

        data class Message(
          override val message: String,
          override val action: Action
        ) : ServiceAvailabilityFragment.Message {

          /**
           * Sealed like Repair's Action, so a `when` over it can list its three classes without an
           * else branch.
           */
          sealed interface Action : ServiceAvailabilityFragment.Message.Action

          data class OtherAction(
            override val __typename: String
          ) : Action, ServiceAvailabilityFragment.Message.Action

          data class ServiceAvailabilityLearnMoreActionAction(
            override val __typename: String,
            override val cta: String,
            override val title: String,
            override val subtitle: String,
            override val showContactUs: Boolean,
            override val date: ZonedDateTime?
          ) : Action,
              ServiceAvailabilityFragment.Message.ServiceAvailabilityLearnMoreActionAction

          data class ServiceAvailabilityDismissActionAction(
            override val __typename: String,
            override val cta: String
          ) : Action,
              ServiceAvailabilityFragment.Message.ServiceAvailabilityDismissActionAction
        }
      }
    }
  }

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  /**
   * No variables exist, so nothing is written.
   */
  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
  }

  /**
   * With no variables, every instance is equal to every other, and hashCode matches by hashing the
   * class alone.
   */
  override fun equals(other: Any?): Boolean = other != null && this::class == other::class

  override fun hashCode(): Int = this::class.hashCode()

  companion object {
    const val OPERATION_ID: String =
        "7b90d30fbc7193b462a9303a313a885badd62ece23db3993d33cf2e5076a0960"

    // The text spreads ServiceAvailabilityFragment into both repair and dropOff, which is why both
    // classes implement that fragment interface.
    const val OPERATION_DOCUMENT: String =
        "query ServiceAvailability { serviceAvailability { repair { __typename ...ServiceAvailabilityFragment } dropOff { __typename ...ServiceAvailabilityFragment } } }  fragment ServiceAvailabilityFragment on ServiceAvailability { available message { message action { __typename ... on ServiceAvailabilityLearnMoreAction { cta title subtitle showContactUs date } ... on ServiceAvailabilityDismissAction { cta } } } }"

    const val OPERATION_NAME: String = "ServiceAvailability"
  }
}
