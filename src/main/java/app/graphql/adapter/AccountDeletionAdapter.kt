/*
 * Converts the response data of InitiateAccountDeletionMutation between JSON and its Data object,
 * which carries a single required Boolean, initiateAccountDeletion. fromJson scans the object's
 * keys and builds Data, and toJson writes the same key back inside an object the caller has
 * already opened.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.*

import app.graphql2.InitiateAccountDeletionMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object AccountDeletionAdapter : Adapter<InitiateAccountDeletionMutation.Data>
{
	private val fieldNames = listOf(
			"initiateAccountDeletion"
	)

	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InitiateAccountDeletionMutation.Data
	{
		// Stays null until the key is read, so a response without initiateAccountDeletion makes
		// the !! below throw NullPointerException.
		var initiateAccountDeletion: Boolean? = null

		while(true)
		{
			when(reader.selectName(fieldNames))
			{
				0 -> initiateAccountDeletion = BooleanAdapter.fromJson(reader, customScalarAdapters)
				else -> break
			}
		}

		return InitiateAccountDeletionMutation.Data(
				initiateAccountDeletion = initiateAccountDeletion!!
		)
	}

	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InitiateAccountDeletionMutation.Data)
	{
		writer.name("initiateAccountDeletion")
		BooleanAdapter.toJson(writer, customScalarAdapters, value.initiateAccountDeletion)
	}
}
