/*
 * Defines the ProvisionTestCase mutation, which sends a bike input, a member input and a delivery
 * status, and gets back either the created test case or a list of errors. serializeVariables hands
 * the whole mutation to writeProvisionInputs. rootField and adapter tie the response to
 * ProvisionTestCaseSelections and ProvisionTestCaseAdapter, and the nested data classes mirror the
 * document's selection set field for field. The __typename of the result decides whether it is
 * read as TestCase, ErrorResponse or OtherProvisionTestCase.
 */
package app.mutation

import app.auth.graphql.ProvisionTestCaseAdapter
import app.auth.graphql.MutationInputs.writeProvisionInputs
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import app.graphql.selections.ProvisionTestCaseSelections
import app.graphql3.BikeModel
import app.graphql3.BikeState
import app.graphql3.DanceArea
import app.graphql3.DeliveryStatus
import app.graphql3.ErrorKind
import app.graphql3.HmiHardwareVersion
import app.graphql3.MemberState
import app.graphql3.MutationType
import app.graphql3.ProvisionBikeInput
import app.graphql3.ProvisionMemberInput
import app.graphql3.SubscriptionType
import java.time.ZonedDateTime
import com.apollographql.apollo3.api.json.JsonWriter

data class ProvisionTestCaseMutation(
  val provisionBikeInput: ProvisionBikeInput,
  val provisionMemberInput: ProvisionMemberInput,
  val deliveryStatus: DeliveryStatus,
) : Mutation<ProvisionTestCaseMutation.ProvisionTestCaseData> {
  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = MutationType.type)
      .selections(selections = ProvisionTestCaseSelections.provisionSelections)
      .build()

  override fun adapter(): ObjectAdapter<ProvisionTestCaseData> = ObjectAdapter(ProvisionTestCaseAdapter.instance, false)

  override fun id(): String = "e715370a20fb19942b89cca01bb4368c45b9c9029e87f8cbef9072a9e13cdc92"

  /**
   * All three variables are declared non-null with !, and the document packs them into one input
   * object under the keys deliveryStatus, member and bike. The ${'$'} escapes keep Kotlin from
   * interpolating them.
   */
  override fun document(): String =
      "mutation ProvisionTestCase(${'$'}provisionBikeInput: ProvisionBikeInput!, ${'$'}provisionMemberInput: ProvisionMemberInput!, ${'$'}deliveryStatus: DeliveryStatus!) { provisionTestCase(input: { deliveryStatus: ${'$'}deliveryStatus member: ${'$'}provisionMemberInput bike: ${'$'}provisionBikeInput } ) { __typename ... on TestCase { bike { id model serialNumber danceArea state hmi { id advertisingName hardwareVersion createdAt updatedAt } lock { id advertisingName serialNumber deviceId } } member { email customerId danceArea firstname lastname phone state subscriptionType } } ... on ErrorResponse { __typename errors { message kind } } } }"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writeProvisionInputs(writer, customScalarAdapters, this)
  }

  override fun name(): String = "ProvisionTestCase"

  data class ProvisionTestCaseData(
    val provisionTestCase: ProvisionTestCaseResult,
  ) : Mutation.Data {
    interface ProvisionTestCaseResult {
      val __typename: String
    }

    /**
     * bike is nullable while member is not, so a test case can come back without a bike but always
     * carries a member.
     */
    data class TestCase(
      override val __typename: String,
      val bike: Bike?,
      val member: Member,
    ) : ProvisionTestCaseResult {
      /**
       * hmi and lock are both nullable, so code reading a bike must handle it having neither
       * device attached.
       */
      data class Bike(
        val id: String,
        val model: BikeModel,
        val serialNumber: String,
        val danceArea: DanceArea,
        val state: BikeState,
        val hmi: Hmi?,
        val lock: Lock?,
      ) {
        data class Hmi(
          val id: String,
          val advertisingName: String,
          val hardwareVersion: HmiHardwareVersion,
          val createdAt: ZonedDateTime,
          val updatedAt: ZonedDateTime,
        )

        data class Lock(
          val id: String,
          val advertisingName: String,
          val serialNumber: String,
          val deviceId: String,
        )
      }

      data class Member(
        val email: String,
        val customerId: String,
        val danceArea: DanceArea,
        val firstname: String,
        val lastname: String,
        val phone: String,
        val state: MemberState,
        val subscriptionType: SubscriptionType?,
      )
    }

    /**
     * Error declares message before kind, the same order the document selects them in, whereas the
     * Error in AuthorizeMemberMutation selects kind first.
     */
    data class ErrorResponse(
      override val __typename: String,
      val errors: List<Error>,
    ) : ProvisionTestCaseResult {
      data class Error(
        val message: String,
        val kind: ErrorKind,
      )
    }

    /**
     * Catches any __typename that the document names no fragment for, and keeps only the type
     * name.
     */
    data class OtherProvisionTestCase(
      override val __typename: String,
    ) : ProvisionTestCaseResult
  }
}
