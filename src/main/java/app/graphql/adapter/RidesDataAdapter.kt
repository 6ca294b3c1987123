/*
 * Parses and writes the rides query result, a paged list of ride records. RidesDataAdapter reads
 * "rides" and passes it to RidesConnectionAdapter. That adapter reads the "items" array element by
 * element with RideAdapter, plus an optional "nextToken" cursor for the next page. Every ride
 * field is required, and the two timestamps go through the adapter registered in
 * customScalarAdapters for the AWSDateTime scalar. Writing walks the same nesting in the same
 * field order.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.*

import app.api.AWSDateTimeScalar
import app.graphql2.RidesQuery
import java.time.ZonedDateTime
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ListAdapter
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object RidesDataAdapter : Adapter<RidesQuery.Data> {
  public val RESPONSE_NAMES: List<String> = listOf("rides")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RidesQuery.Data {
    var _rides: RidesQuery.Data.Rides? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // ObjectAdapter opens and closes the nested JSON object around RidesConnectionAdapter's
        // field loop.
        0 -> _rides = ObjectAdapter(RidesConnectionAdapter, false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A response without "rides" leaves the local null, and `!!` throws a NullPointerException.
    return RidesQuery.Data(
      rides = _rides!!
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RidesQuery.Data,
  ) {
    writer.name("rides")
    ObjectAdapter(RidesConnectionAdapter, false).toJson(writer, customScalarAdapters, value.rides)
  }

  public object RidesConnectionAdapter : Adapter<RidesQuery.Data.Rides> {
    public val RESPONSE_NAMES: List<String> = listOf("items", "nextToken")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RidesQuery.Data.Rides {
      var _items: List<RidesQuery.Data.Rides.RideItem>? = null
      var _nextToken: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // An empty array gives an empty list. A missing "items" stays null and fails at the `!!`
          // below.
          0 -> _items = ListAdapter(ObjectAdapter(RideAdapter, false)).fromJson(reader, customScalarAdapters)
          1 -> _nextToken = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only "items" is enforced. "nextToken" stays null when it is absent or JSON null.
      return RidesQuery.Data.Rides(
        items = _items!!,
        nextToken = _nextToken
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RidesQuery.Data.Rides,
    ) {
      writer.name("items")
      ListAdapter(ObjectAdapter(RideAdapter, false)).toJson(writer, customScalarAdapters, value.items)

      writer.name("nextToken")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.nextToken)
    }

    public object RideAdapter : Adapter<RidesQuery.Data.Rides.RideItem> {
      /**
       * Each name's position in this list is the index matched in fromJson: 0 is "__typename" and
       * 6 is "co2". Reordering the list without changing the when branches would put values in the
       * wrong fields.
       */
      public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "startedAt", "endedAt",
          "distance", "averageSpeed", "co2")

      public override
      fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          RidesQuery.Data.Rides.RideItem {
        var typename: String? = null
        var id: String? = null
        var startedAt: ZonedDateTime? = null
        var endedAt: ZonedDateTime? = null
        var distance: Int? = null
        var averageSpeed: Double? = null
        var co2: Double? = null
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
            2 -> startedAt = customScalarAdapters.responseAdapterFor<ZonedDateTime>(AWSDateTimeScalar.type).fromJson(reader, customScalarAdapters)
            3 -> endedAt = customScalarAdapters.responseAdapterFor<ZonedDateTime>(AWSDateTimeScalar.type).fromJson(reader, customScalarAdapters)
            // "distance" is read through IntAdapter, while "averageSpeed" and "co2" use
            // DoubleAdapter.
            4 -> distance = IntAdapter.fromJson(reader, customScalarAdapters)
            5 -> averageSpeed = DoubleAdapter.fromJson(reader, customScalarAdapters)
            6 -> co2 = DoubleAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        // All seven fields are required. A ride object lacking "co2" leaves that local null, and
        // `!!` throws a NullPointerException that fails the whole rides list.
        return RidesQuery.Data.Rides.RideItem(
          __typename = typename!!,
          id = id!!,
          startedAt = startedAt!!,
          endedAt = endedAt!!,
          distance = distance!!,
          averageSpeed = averageSpeed!!,
          co2 = co2!!
        )
      }

      public override
      fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: RidesQuery.Data.Rides.RideItem,
      ) {
        // Fields are written in the same order as RESPONSE_NAMES, and every one is written because
        // none is nullable.
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("startedAt")
        customScalarAdapters.responseAdapterFor<ZonedDateTime>(AWSDateTimeScalar.type).toJson(writer,
            customScalarAdapters, value.startedAt)

        writer.name("endedAt")
        customScalarAdapters.responseAdapterFor<ZonedDateTime>(AWSDateTimeScalar.type).toJson(writer,
            customScalarAdapters, value.endedAt)

        writer.name("distance")
        IntAdapter.toJson(writer, customScalarAdapters, value.distance)

        writer.name("averageSpeed")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.averageSpeed)

        writer.name("co2")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.co2)
      }
    }
  }
}
