/*
 * Serializes the input variables of a CancellationDropoffMutation into JSON name/value pairs and
 * is called while the enclosing variables object is open. Required fields (address, coordinates,
 * photoUrl, the accessory key list and dryRun) are always written. stationId, lockCombination and
 * unlockCode are written only when their Optional is Present.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.*

import app.graphql2.CancellationDropoffMutation
import com.apollographql.apollo3.api.ListAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

internal object CheckInInputAdapter
{
	fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CancellationDropoffMutation)
	{
		writer.name("address")
		StringAdapter.toJson(writer, customScalarAdapters, value.address)

		// Optional.Absent leaves the key out entirely, whereas Present(null) still writes the key
		// with a JSON null through NullableStringAdapter.
		if(value.stationId is Optional.Present)
		{
			writer.name("stationId")
			PresentAdapter(NullableStringAdapter).toJson(writer, customScalarAdapters, value.stationId as Optional.Present<String?>)
		}

		writer.name("latitude")
		DoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)

		writer.name("longitude")
		DoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)

		writer.name("photoUrl")
		StringAdapter.toJson(writer, customScalarAdapters, value.photoUrl)

		writer.name("checkedDropoffAccessoryKeys")
		// ListAdapter wraps the entries in a JSON array and writes each one through StringAdapter,
		// so an empty list is written as [].
		ListAdapter(StringAdapter).toJson(writer, customScalarAdapters, value.checkedDropoffAccessoryKeys)

		if(value.lockCombination is Optional.Present)
		{
			writer.name("lockCombination")
			PresentAdapter(NullableStringAdapter).toJson(writer, customScalarAdapters, value.lockCombination as Optional.Present<String?>)
		}

		if(value.unlockCode is Optional.Present)
		{
			writer.name("unlockCode")
			PresentAdapter(NullableStringAdapter).toJson(writer, customScalarAdapters, value.unlockCode as Optional.Present<String?>)
		}

		writer.name("dryRun")
		BooleanAdapter.toJson(writer, customScalarAdapters, value.dryRun)
	}
}
