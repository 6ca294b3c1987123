/*
 * Maps RepairRatingMutation response data to and from JSON. Data holds one required repairRating
 * object, whose only field is a required Boolean, success. RepairRatingAdapter handles the outer
 * key and hands the nested object to RepairRatingResultAdapter, wrapped in ObjectAdapter, which
 * reads or writes the braces around it.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.*

import app.graphql2.RepairRatingMutation.Data
import app.graphql2.RepairRatingMutation.Data.RepairRatingResult
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object RepairRatingAdapter : Adapter<Data>
{
	private val fieldNames = listOf(
			"repairRating"
	)

	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data
	{
		var repairRating: RepairRatingResult? = null

		while(true)
		{
			when(reader.selectName(fieldNames))
			{
				// If repairRating appears more than once, the last value read is kept, since each
				// match simply reassigns the variable.
				0 -> repairRating = ObjectAdapter(RepairRatingResultAdapter, false).fromJson(reader, customScalarAdapters)
				else -> break
			}
		}

		return Data(
				repairRating = repairRating!!
		)
	}

	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data)
	{
		writer.name("repairRating")
		ObjectAdapter(RepairRatingResultAdapter, false).toJson(writer, customScalarAdapters, value.repairRating)
	}


	object RepairRatingResultAdapter : Adapter<RepairRatingResult>
	{
		private val fieldNames = listOf(
				"success"
		)

		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RepairRatingResult
		{
			var success: Boolean? = null

			while(true)
			{
				when(reader.selectName(fieldNames))
				{
					0 -> success = BooleanAdapter.fromJson(reader, customScalarAdapters)
					else -> break
				}
			}

			// A result object without success makes success!! throw NullPointerException.
			return RepairRatingResult(
					success = success!!
			)
		}

		/**
		 * Writes only the success pair; the surrounding braces come from the ObjectAdapter in the
		 * outer toJson.
		 */
		override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RepairRatingResult)
		{
			writer.name("success")
			BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
		}
	}
}
