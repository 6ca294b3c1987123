package app.graphql.adapter

import app.graphql2.StationsQuery.Data
import app.json.TypenameReader
import sg.b0_2
import sg.b_2
import sg.d_2
import sg.f0_2
import sg.r_2
import json.writer.f_2
import json.writer.g_2

internal object StationsAdapter : b_2<Data>
{
	private val fieldNames = listOf(
			"stations"
	)

	override fun a(reader: f_2, customScalarAdapters: r_2): Data
	{
		var stations: List<Data.Station>? = null

		while(true)
		{
			when(reader.W0(fieldNames))
			{
				0 -> stations = b0_2(f0_2(StationAdapter, false)).a(reader, customScalarAdapters)
				else -> break
			}
		}

		return Data(
				stations = stations!!
		)
	}

	override fun b(writer: g_2, customScalarAdapters: r_2, value: Data)
	{
		writer.name("stations")
		b0_2(f0_2(StationAdapter, false)).b(writer, customScalarAdapters, value.stations)
	}


	object StationAdapter : b_2<Data.Station>
	{
		private val fieldNames = listOf(
				"__typename",
				"id",
				"photosUrl",
				"location"
		)

		override fun a(reader: f_2, customScalarAdapters: r_2): Data.Station
		{
			var typeName: String? = null
			var id: String? = null
			var photosUrl: List<String>? = null
			var location: Data.Station.Location? = null

			while(true)
			{
				when(reader.W0(fieldNames))
				{
					0 -> typeName = d_2.a.a(reader, customScalarAdapters)
					1 -> id = d_2.a.a(reader, customScalarAdapters)
					2 -> photosUrl = b0_2(d_2.a).a(reader, customScalarAdapters)
					3 -> location = f0_2(StationLocationAdapter, false).a(reader, customScalarAdapters)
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

		override fun b(writer: g_2, customScalarAdapters: r_2, value: Data.Station)
		{
			writer.name("__typename")
			d_2.a.b(writer, customScalarAdapters, value.typeName)

			writer.name("id")
			d_2.a.b(writer, customScalarAdapters, value.id)

			writer.name("photosUrl")
			b0_2(d_2.a).b(writer, customScalarAdapters, value.photosUrl)

			writer.name("location")
			f0_2(StationLocationAdapter, false).b(writer, customScalarAdapters, value.location)
		}


		object StationLocationAdapter : b_2<Data.Station.Location>
		{
			override fun a(reader: f_2, customScalarAdapters: r_2): Data.Station.Location
			{
				// The __typename read up front picks the location variant; a later __typename field overrides it.
				var __typename: String? = TypenameReader.readTypename(reader, "reader", customScalarAdapters, "customScalarAdapters", reader)

				if(__typename == "PreciseStationLocation")
				{
					var addressLine1: String? = null
					var addressLine2: String? = null
					var latitude: Double? = null
					var longitude: Double? = null

					while(true)
					{
						when(reader.W0(PreciseLocationKeys.fieldNames))
						{
							0 -> __typename = d_2.a.a(reader, customScalarAdapters)
							1 -> addressLine1 = d_2.a.a(reader, customScalarAdapters)
							2 -> addressLine2 = d_2.a.a(reader, customScalarAdapters)
							3 -> latitude = d_2.c.a(reader, customScalarAdapters)
							4 -> longitude = d_2.c.a(reader, customScalarAdapters)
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

				if(__typename == "ApproximateStationLocation")
				{
					var name: String? = null
					var latitude: Double? = null
					var longitude: Double? = null

					while(true)
					{
						when(reader.W0(ApproximateLocationKeys.fieldNames))
						{
							0 -> __typename = d_2.a.a(reader, customScalarAdapters)
							1 -> name = d_2.a.a(reader, customScalarAdapters)
							2 -> latitude = d_2.c.a(reader, customScalarAdapters)
							3 -> longitude = d_2.c.a(reader, customScalarAdapters)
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

				while(true)
				{
					when(reader.W0(TypenameKeys.fieldNames))
					{
						0 -> __typename = d_2.a.a(reader, customScalarAdapters)
						else -> break
					}
				}

				return Data.Station.OtherLocation(
						__typename = __typename!!
				)
			}


			override fun b(writer: g_2, customScalarAdapters: r_2, value: Data.Station.Location)
			{
				when(value)
				{
					is Data.Station.PreciseLocation ->
					{
						writer.name("__typename")
						d_2.a.b(writer, customScalarAdapters, value.__typename)

						writer.name("addressLine1")
						d_2.a.b(writer, customScalarAdapters, value.addressLine1)

						writer.name("addressLine2")
						d_2.a.b(writer, customScalarAdapters, value.addressLine2)

						writer.name("latitude")
						d_2.c.b(writer, customScalarAdapters, value.latitude)

						writer.name("longitude")
						d_2.c.b(writer, customScalarAdapters, value.longitude)
					}

					is Data.Station.ApproximateLocation ->
					{
						writer.name("__typename")
						d_2.a.b(writer, customScalarAdapters, value.__typename)

						writer.name("name")
						d_2.a.b(writer, customScalarAdapters, value.name)

						writer.name("latitude")
						d_2.c.b(writer, customScalarAdapters, value.latitude)

						writer.name("longitude")
						d_2.c.b(writer, customScalarAdapters, value.longitude)
					}

					is Data.Station.OtherLocation ->
					{
						writer.name("__typename")
						d_2.a.b(writer, customScalarAdapters, value.__typename)
					}
				}
			}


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


			object ApproximateLocationKeys
			{
				val fieldNames: List<String> = listOf(
						"__typename",
						"name",
						"latitude",
						"longitude"
				)
			}


			object TypenameKeys
			{
				val fieldNames: List<String> = listOf(
						"__typename"
				)
			}
		}
	}
}
