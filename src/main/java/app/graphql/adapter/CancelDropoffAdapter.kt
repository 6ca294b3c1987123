/*
 * Reads and writes the response of CancellationDropoffMutation, whose top-level object holds one
 * required cancellationDropoff object. CancelDropoffResultAdapter turns that object into a
 * required success flag and an optional error. The outer adapter wraps the inner one in
 * ObjectAdapter, so the nested object's braces are consumed on read and emitted on write, while
 * the inner adapter handles only the key/value pairs. The error value goes through
 * CancellationDropoffErrorAdapter, wrapped in NullableAdapter so that a JSON null maps to a null
 * error.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.*

import app.adapter.CancellationDropoffErrorAdapter
import app.api.CancellationDropoffError
import app.graphql2.CancellationDropoffMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object CancelDropoffAdapter : Adapter<CancellationDropoffMutation.Data>
{
	private val fieldNames = listOf(
			"cancellationDropoff"
	)

	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CancellationDropoffMutation.Data
	{
		var cancellationDropoff: CancellationDropoffMutation.Data.CancellationDropoff? = null

		while(true)
		{
			when(reader.selectName(fieldNames))
			{
				0 -> cancellationDropoff = ObjectAdapter(CancelDropoffResultAdapter, false).fromJson(reader, customScalarAdapters)
				else -> break
			}
		}

		// Throws NullPointerException when the response had no cancellationDropoff key, because
		// the variable was never assigned.
		return CancellationDropoffMutation.Data(
				cancellationDropoff = cancellationDropoff!!
		)
	}

	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CancellationDropoffMutation.Data)
	{
		writer.name("cancellationDropoff")
		ObjectAdapter(CancelDropoffResultAdapter, false).toJson(writer, customScalarAdapters, value.cancellationDropoff)
	}


	object CancelDropoffResultAdapter : Adapter<CancellationDropoffMutation.Data.CancellationDropoff>
	{
		private val fieldNames = listOf(
				"success",
				"error"
		)

		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):	CancellationDropoffMutation.Data.CancellationDropoff
		{
			var success: Boolean? = null
			var error: CancellationDropoffError? = null

			while(true)
			{
				when(reader.selectName(fieldNames))
				{
					0 -> success = BooleanAdapter.fromJson(reader, customScalarAdapters)
					// Unlike success, error is not forced with !!, so a missing key and a JSON
					// null both give a null error.
					1 -> error = NullableAdapter(CancellationDropoffErrorAdapter).fromJson(reader, customScalarAdapters)
					else -> break
				}
			}

			return CancellationDropoffMutation.Data.CancellationDropoff(
					success = success!!,
					error = error
			)
		}

		/**
		 * Writes success before error, the same order as fieldNames, with the braces supplied by
		 * the ObjectAdapter in the outer toJson.
		 */
		override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CancellationDropoffMutation.Data.CancellationDropoff)
		{
			writer.name("success")
			BooleanAdapter.toJson(writer, customScalarAdapters, value.success)

			writer.name("error")
			NullableAdapter(CancellationDropoffErrorAdapter).toJson(writer, customScalarAdapters, value.error)
		}
	}
}
