/*
 * Defines a GraphQL query without variables that asks the server for a resubscribe link and
 * returns it as a nullable string in Data. rootField() attaches the shared selection set, and
 * adapter() parses the reply.
 */
package app.graphql2

import com.apollographql.apollo3.api.*

import app.graphql.adapter.ResubscribeLinkAdapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.ResubscribeLinkSelections
import app.api.QueryType

class ResubscribeLinkQuery : Query< ResubscribeLinkQuery.Data > {
	override fun rootField(): CompiledField {
		val builder = CompiledField.Builder( name = "data", type = QueryType.type )
		builder.selections( ResubscribeLinkSelections.resubscribeFields )
		return builder.build()
	}

	override fun adapter(): ObjectAdapter< Data > = ObjectAdapter( ResubscribeLinkAdapter, false )
	override fun id(): String = "4cd5198eba8c68d516ad95ebb41a898e07370c689a83fd412fda4f05802a7cdb"
	override fun document(): String = "query ResubscribeLink { resubscribeLink }"
	override fun serializeVariables(
		writer: JsonWriter,
		customScalarAdapters: CustomScalarAdapters,
	) {}

	/**
	 * The query carries no state, so any two instances are equal. The exact-class check keeps
	 * subclasses unequal, and hashCode uses the class so it stays consistent with equals.
	 */
	override fun equals( other: Any? ) = other != null && other::class.java == ResubscribeLinkQuery::class.java
	override fun hashCode(): Int = ResubscribeLinkQuery::class.hashCode()
	override fun name(): String = "ResubscribeLink"

	data class Data( val resubscribeLink: String? ) :
		Query.Data
}
