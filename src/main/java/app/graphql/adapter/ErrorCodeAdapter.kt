/*
 * Writes the single required input variable, code, of an InitializeLockUnlockCodeMutation as a
 * string pair inside an object the caller has already opened.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.*

import app.graphql2.InitializeLockUnlockCodeMutation
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

internal object ErrorCodeAdapter
{
	fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InitializeLockUnlockCodeMutation)
	{
		writer.name("code")
		StringAdapter.toJson(writer, customScalarAdapters, value.code)
	}
}
