/*
 * Writes the RepairRatingMutation input variables as JSON pairs. repairBookingId and rating are
 * always written as strings. message is written only when its Optional is Present, and
 * Present(null) still writes message as a JSON null.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.*

import app.graphql2.RepairRatingMutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

internal object RepairRatingInputAdapter
{
	fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RepairRatingMutation)
	{
		writer.name("repairBookingId")
		StringAdapter.toJson(writer, customScalarAdapters, value.repairBookingId)

		writer.name("rating")
		StringAdapter.toJson(writer, customScalarAdapters, value.rating)

		if(value.message is Optional.Present)
		{
			writer.name("message")
			PresentAdapter(NullableStringAdapter).toJson(writer, customScalarAdapters, value.message as Optional.Present<String?>)
		}
	}
}
