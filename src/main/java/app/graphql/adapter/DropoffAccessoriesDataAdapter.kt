package app.graphql.adapter

import app.graphql2.DropOffAccessoriesQuery

/**
 * Both top-level fields are optional and pass on as null when absent. The nested key, label and
 * combination are required.
 */
internal object DropoffAccessoriesDataAdapter : sg.b_2<DropOffAccessoriesQuery.Data2> {
  override fun a(reader: wg.f_2, customScalarAdapters: sg.r_2):
      DropOffAccessoriesQuery.Data2 {
    var _dropoffAccessories: List<DropOffAccessoriesQuery.Data2.DropoffAccessory>? = null
    var _combinationLock: DropOffAccessoriesQuery.Data2.CombinationLock? = null
    while(true) {
      when (reader.W0(RESPONSE_NAMES)) {
        // Each list element goes through AccessoryKeyLabelAdapter, so one element missing key or
        // label fails the whole response.
        0 -> _dropoffAccessories =
            sg.d_2.a(sg.b0_2(sg.f0_2(AccessoryKeyLabelAdapter, false))).a(reader, customScalarAdapters)
        // combinationLock may be absent, but once present its combination must be set.
        1 -> _combinationLock = sg.d_2.a(sg.f0_2(CombinationLockAdapter, false)).a(reader, customScalarAdapters)
        else -> break
      }
    }
    // There is no !! here, so a response with neither key gives Data2 with both fields null.
    return DropOffAccessoriesQuery.Data2(
      dropoffAccessories = _dropoffAccessories,
      combinationLock = _combinationLock
    )
  }

  override fun b(writer: wg.g_2, customScalarAdapters: sg.r_2, value:
      DropOffAccessoriesQuery.Data2) {
    writer.name("dropoffAccessories")
    // The names written here must stay identical to RESPONSE_NAMES, or written output will not
    // read back through a().
    sg.d_2.a(sg.b0_2(sg.f0_2(AccessoryKeyLabelAdapter, false))).b(writer, customScalarAdapters,
        value.dropoffAccessories)
    writer.name("combinationLock")
    sg.d_2.a(sg.f0_2(CombinationLockAdapter, false)).b(writer, customScalarAdapters, value.combinationLock)
  }

  private val RESPONSE_NAMES: List<String> = com.google.android.material.internal.a_2.V(
      "dropoffAccessories",
      "combinationLock"
  )

  object CombinationLockAdapter : sg.b_2<DropOffAccessoriesQuery.Data2.CombinationLock> {
    override fun a(reader: wg.f_2, customScalarAdapters: sg.r_2):
        DropOffAccessoriesQuery.Data2.CombinationLock {
      var _combination: String? = null
      while(true) {
        when (reader.W0(RESPONSE_NAMES)) {
          0 -> _combination = sg.d_2.a.a(reader, customScalarAdapters)
          else -> break
        }
      }
      return DropOffAccessoriesQuery.Data2.CombinationLock(
        combination = _combination!!
      )
    }

    override fun b(writer: wg.g_2, customScalarAdapters: sg.r_2, value:
        DropOffAccessoriesQuery.Data2.CombinationLock) {
      writer.name("combination")
      sg.d_2.a.b(writer, customScalarAdapters, value.combination)
    }

    private val RESPONSE_NAMES: List<String> = com.google.android.material.internal.a_2.U("combination")
  }

  object AccessoryKeyLabelAdapter : sg.b_2<DropOffAccessoriesQuery.Data2.DropoffAccessory> {
    override fun a(reader: wg.f_2, customScalarAdapters: sg.r_2):
        DropOffAccessoriesQuery.Data2.DropoffAccessory {
      var _key: String? = null
      var _label: String? = null
      while(true) {
        when (reader.W0(RESPONSE_NAMES)) {
          0 -> _key = sg.d_2.a.a(reader, customScalarAdapters)
          1 -> _label = sg.d_2.a.a(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both key and label are required for each accessory.
      return DropOffAccessoriesQuery.Data2.DropoffAccessory(
        key = _key!!,
        label = _label!!
      )
    }

    override fun b(writer: wg.g_2, customScalarAdapters: sg.r_2, value:
        DropOffAccessoriesQuery.Data2.DropoffAccessory) {
      writer.name("key")
      sg.d_2.a.b(writer, customScalarAdapters, value.key)
      writer.name("label")
      sg.d_2.a.b(writer, customScalarAdapters, value.label)
    }

    private val RESPONSE_NAMES: List<String> = com.google.android.material.internal.a_2.V(
        "key",
        "label"
    )
  }
}
