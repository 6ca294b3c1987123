/*
 * Converts the drop-off accessories query's response between JSON and
 * DropOffAccessoriesQuery.Data, which has two optional parts: a list of key/label accessories and
 * a combination lock. The top adapter sends each part to a nested adapter: the list goes through
 * ListAdapter, which applies AccessoryKeyLabelAdapter to each element, and the lock goes through
 * CombinationLockAdapter. Both parts are wrapped in NullableAdapter at the top, but the fields
 * inside each nested object are required.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.*

import app.graphql2.DropOffAccessoriesQuery

internal object DropoffAccessoriesDataAdapter : Adapter<DropOffAccessoriesQuery.Data> {
  override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: CustomScalarAdapters):
      DropOffAccessoriesQuery.Data {
    var _dropoffAccessories: List<DropOffAccessoriesQuery.Data.DropoffAccessory>? = null
    var _combinationLock: DropOffAccessoriesQuery.Data.CombinationLock? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The list itself may be null, but its elements are not wrapped in NullableAdapter, so a
        // null entry inside the array fails to parse.
        0 -> _dropoffAccessories =
            NullableAdapter(ListAdapter(ObjectAdapter(AccessoryKeyLabelAdapter, false))).fromJson(reader, customScalarAdapters)
        // Index 1 follows the position of "combinationLock" in RESPONSE_NAMES.
        1 -> _combinationLock = NullableAdapter(ObjectAdapter(CombinationLockAdapter, false)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Neither field uses !!, so an empty object such as {} gives Data(null, null) instead of an
    // error.
    return DropOffAccessoriesQuery.Data(
      dropoffAccessories = _dropoffAccessories,
      combinationLock = _combinationLock
    )
  }

  override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
      DropOffAccessoriesQuery.Data) {
    writer.name("dropoffAccessories")
    // Writing follows the same nullable wrappers, so a null list or a null lock comes out as JSON
    // null.
    NullableAdapter(ListAdapter(ObjectAdapter(AccessoryKeyLabelAdapter, false))).toJson(writer, customScalarAdapters,
        value.dropoffAccessories)
    writer.name("combinationLock")
    NullableAdapter(ObjectAdapter(CombinationLockAdapter, false)).toJson(writer, customScalarAdapters, value.combinationLock)
  }

  /**
   * The position of each name is the branch number in fromJson: 0 is the accessory list and 1 is
   * the lock.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
      "dropoffAccessories",
      "combinationLock"
  )

  object CombinationLockAdapter : Adapter<DropOffAccessoriesQuery.Data.CombinationLock> {
    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: CustomScalarAdapters):
        DropOffAccessoriesQuery.Data.CombinationLock {
      var _combination: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _combination = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The combination is required, so a lock object without it throws NullPointerException.
      return DropOffAccessoriesQuery.Data.CombinationLock(
        combination = _combination!!
      )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        DropOffAccessoriesQuery.Data.CombinationLock) {
      writer.name("combination")
      StringAdapter.toJson(writer, customScalarAdapters, value.combination)
    }

    private val RESPONSE_NAMES: List<String> = listOf("combination")
  }

  object AccessoryKeyLabelAdapter : Adapter<DropOffAccessoriesQuery.Data.DropoffAccessory> {
    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: CustomScalarAdapters):
        DropOffAccessoriesQuery.Data.DropoffAccessory {
      var _key: String? = null
      var _label: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _key = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _label = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both strings are required. For example, {"key":"a"} with no label fails here even though
      // key was read.
      return DropOffAccessoriesQuery.Data.DropoffAccessory(
        key = _key!!,
        label = _label!!
      )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        DropOffAccessoriesQuery.Data.DropoffAccessory) {
      // Fields are written in the same order as RESPONSE_NAMES, key first and then label.
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
    }

    private val RESPONSE_NAMES: List<String> = listOf(
        "key",
        "label"
    )
  }
}
