/*
 * Converts StationsQuery response data between JSON and objects. StationsAdapter reads the
 * required stations list, and StationAdapter fills each station's type name, id, photo URL list
 * and location. StationLocationAdapter chooses a Location subtype from the __typename:
 * PreciseLocation, ApproximateLocation, or OtherLocation for any other name. Each variant reads
 * its keys through its own key list object, and the indices that selectName returns must line up
 * with the when branches that use that list. On write, the Kotlin subtype of the value, not its
 * __typename, decides which keys are written.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.json.readTypename

import com.apollographql.apollo3.api.*

import app.graphql2.StationsQuery.Data
import com.apollographql.apollo3.api.ListAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object StationsAdapter : Adapter<Data>
{
	private val fieldNames = listOf(
			"stations"
	)

	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data
	{
		var stations: List<Data.Station>? = null

		while(true)
		{
			when(reader.selectName(fieldNames))
			{
				// Each list element is an object, so ObjectAdapter is nested inside ListAdapter;
				// an empty JSON array gives an empty list, while a missing key makes stations!!
				// throw.
				0 -> stations = ListAdapter(ObjectAdapter(StationAdapter, false)).fromJson(reader, customScalarAdapters)
				else -> break
			}
		}

		return Data(
				stations = stations!!
		)
	}

	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data)
	{
		writer.name("stations")
		ListAdapter(ObjectAdapter(StationAdapter, false)).toJson(writer, customScalarAdapters, value.stations)
	}


	object StationAdapter : Adapter<Data.Station>
	{
		private val fieldNames = listOf(
				"__typename",
				"id",
				"photosUrl",
				"location"
		)

		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data.Station
		{
			var typeName: String? = null
			var id: String? = null
			// All four station fields are required: a missing key leaves its variable null, and
			// building Data.Station throws at the matching !!.
			var photosUrl: List<String>? = null
			var location: Data.Station.Location? = null

			while(true)
			{
				when(reader.selectName(fieldNames))
				{
					0 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters)
					1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
					2 -> photosUrl = ListAdapter(StringAdapter).fromJson(reader, customScalarAdapters)
					3 -> location = ObjectAdapter(StationLocationAdapter, false).fromJson(reader, customScalarAdapters)
					else -> break
				}
			}

			return Data.Station(
					typeName = typeName!!,
					id = id!!,
					photosUrl = photosUrl!!,
					location = location!!
			)
		}

		override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data.Station)
		{
			writer.name("__typename")
			StringAdapter.toJson(writer, customScalarAdapters, value.typeName)

			writer.name("id")
			StringAdapter.toJson(writer, customScalarAdapters, value.id)

			writer.name("photosUrl")
			ListAdapter(StringAdapter).toJson(writer, customScalarAdapters, value.photosUrl)

			writer.name("location")
			ObjectAdapter(StationLocationAdapter, false).toJson(writer, customScalarAdapters, value.location)
		}


		object StationLocationAdapter : Adapter<Data.Station.Location>
		{
			override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data.Station.Location
			{
				// The __typename read up front picks the location variant; a later __typename field overrides it.
				var __typename: String? = reader.readTypename()

				// For example, a location whose __typename is PreciseStationLocation and which
				// carries both address lines and both coordinates becomes a PreciseLocation; all
				// five values are required.
				if(__typename == "PreciseStationLocation")
				{
					var addressLine1: String? = null
					var addressLine2: String? = null
					var latitude: Double? = null
					var longitude: Double? = null

					while(true)
					{
						// Indices here follow PreciseLocationKeys.fieldNames, so 0 is __typename
						// and 4 is longitude; reordering that list without reordering these
						// branches would put values into the wrong variables.
						when(reader.selectName(PreciseLocationKeys.fieldNames))
						{
							0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
							1 -> addressLine1 = StringAdapter.fromJson(reader, customScalarAdapters)
							2 -> addressLine2 = StringAdapter.fromJson(reader, customScalarAdapters)
							3 -> latitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
							4 -> longitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
							else -> break
						}
					}

					return Data.Station.PreciseLocation(
							__typename = __typename!!,
							addressLine1 = addressLine1!!,
							addressLine2 = addressLine2!!,
							latitude = latitude!!,
							longitude = longitude!!
					)
				}

				// Reached only when the type name is not PreciseStationLocation; an
				// ApproximateStationLocation has a name instead of address lines and builds an
				// ApproximateLocation.
				if(__typename == "ApproximateStationLocation")
				{
					var name: String? = null
					var latitude: Double? = null
					var longitude: Double? = null

					while(true)
					{
						when(reader.selectName(ApproximateLocationKeys.fieldNames))
						{
							0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
							1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
							2 -> latitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
							3 -> longitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
							else -> break
						}
					}

					return Data.Station.ApproximateLocation(
							__typename = __typename!!,
							name = name!!,
							latitude = latitude!!,
							longitude = longitude!!
					)
				}

				// Any other type name ends up here, and the result keeps only __typename, so no
				// other fields of an unlisted location type are kept.
				while(true)
				{
					when(reader.selectName(TypenameKeys.fieldNames))
					{
						0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
						else -> break
					}
				}

				return Data.Station.OtherLocation(
						__typename = __typename!!
				)
			}


			/**
			 * Branches on the Kotlin subtype of value and writes that subtype's keys in the same
			 * order as its key list, always starting with __typename.
			 */
			override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data.Station.Location)
			{
				when(value)
				{
					is Data.Station.PreciseLocation ->
					{
						writer.name("__typename")
						StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

						writer.name("addressLine1")
						StringAdapter.toJson(writer, customScalarAdapters, value.addressLine1)

						writer.name("addressLine2")
						StringAdapter.toJson(writer, customScalarAdapters, value.addressLine2)

						writer.name("latitude")
						DoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)

						writer.name("longitude")
						DoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
					}

					is Data.Station.ApproximateLocation ->
					{
						writer.name("__typename")
						StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

						writer.name("name")
						StringAdapter.toJson(writer, customScalarAdapters, value.name)

						writer.name("latitude")
						DoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)

						writer.name("longitude")
						DoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
					}

					is Data.Station.OtherLocation ->
					{
						// An OtherLocation is written as an object holding only __typename.
						writer.name("__typename")
						StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
					}
				}
			}


			/**
			 * Its positions are the indices that the precise branch of fromJson switches on;
			 * toJson writes the same keys in the same order by hand.
			 */
			object PreciseLocationKeys
			{
				val fieldNames: List<String> = listOf(
						"__typename",
						"addressLine1",
						"addressLine2",
						"latitude",
						"longitude"
				)
			}


			/**
			 * Keys for the approximate branch of fromJson; position 1 is name, where the precise
			 * list has addressLine1, and its four entries give the indices 0 to 3.
			 */
			object ApproximateLocationKeys
			{
				val fieldNames: List<String> = listOf(
						"__typename",
						"name",
						"latitude",
						"longitude"
				)
			}


			/**
			 * Used by the fallback branch, which recognises only __typename, at index 0.
			 */
			object TypenameKeys
			{
				val fieldNames: List<String> = listOf(
						"__typename"
				)
			}
		}
	}
}
