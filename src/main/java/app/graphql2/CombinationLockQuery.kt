/*
 * Defines a GraphQL query that takes no variables and fetches a combination lock's combination
 * together with its update time. rootField builds the field tree from CombinationLockSelections,
 * and adapter wraps CombinationLockAdapter to turn the response into Data. The name, document and
 * id methods return fixed companion constants.
 */
package app.graphql2

import com.apollographql.apollo3.api.*

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.ObjectAdapter
import app.graphql.CombinationLockSelections
import app.graphql.adapter.CombinationLockAdapter
import app.api.QueryType
import co.velratix.rider.fragment.CombinationLockFields
import java.time.ZonedDateTime
import com.apollographql.apollo3.api.json.JsonWriter

class CombinationLockQuery : Query<CombinationLockQuery.Data> {

  override fun rootField(): CompiledField {
    return CompiledField.Builder("data", QueryType.type).selections(CombinationLockSelections.rootSelections).build()
  }

  override fun adapter(): ObjectAdapter<Data> {
    return ObjectAdapter(CombinationLockAdapter, false)
  }

  /**
   * combinationLock is nullable, so a response without a lock still yields a Data holding null.
   */
  data class Data(
    val combinationLock: CombinationLock?
  ) : Query.Data {

    data class CombinationLock(
      val __typename: String,
      override val combination: String,
      override val updated: ZonedDateTime
    ) : CombinationLockFields
  }

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  /**
   * The query declares no variables, so nothing is written.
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
        "afa08196717b97bc43f64095d63ba47bb35d315d7a302cb41a9374c762c82558"

    const val OPERATION_DOCUMENT: String =
        "query CombinationLock { combinationLock { __typename ...CombinationLockFields } }  fragment CombinationLockFields on CombinationLock { combination updated }"

    const val OPERATION_NAME: String = "CombinationLock"
  }
}
