/*
 * Converts the JSON response of the battery-to-theft-report mutation into
 * AddBatteryToTheftReportMutation data classes and back, with one nested adapter per object level.
 * The outer adapter reads the single top-level field and hands its object to
 * AddBatteryToVehicleTheftDataAdapter. That adapter in turn hands the optional theftReport object
 * to TheftFormAdapter. Each fromJson gathers fields into nullable locals in whatever order the
 * reader yields them, stops when selectName returns an index outside its list, and only then
 * builds the result, so required fields are checked at the end. ObjectAdapter opens and closes
 * each nested object around the inner call, so the inner adapters read and write only bare fields.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.*

import app.graphql2.AddBatteryToTheftReportMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AddBatteryToVehicleTheftMutationAdapter :
    Adapter<AddBatteryToTheftReportMutation.AddBatteryToTheftReportData> {
  /**
   * selectName returns the position of the matched name in this list, and the when branches below
   * switch on those positions.
   */
  val RESPONSE_NAMES: List<String> = listOf("addBatteryToVehicleTheft")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AddBatteryToTheftReportMutation.AddBatteryToTheftReportData {
    var _addBatteryToVehicleTheft:
        AddBatteryToTheftReportMutation.AddBatteryToTheftReportData.AddBatteryToVehicleTheft? = null

    // Because the loop matches by name, the field may arrive anywhere in the object; if it appears
    // twice, the later value overwrites the earlier one.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _addBatteryToVehicleTheft =
            ObjectAdapter(AddBatteryToVehicleTheftDataAdapter, false).fromJson(reader,
                customScalarAdapters)
      else -> break
      }
    }

    // A response lacking addBatteryToVehicleTheft reaches this point with the local still null,
    // and !! throws a NullPointerException instead of returning partial data.
    return AddBatteryToTheftReportMutation.AddBatteryToTheftReportData(
      addBatteryToVehicleTheft = _addBatteryToVehicleTheft!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AddBatteryToTheftReportMutation.AddBatteryToTheftReportData
  ) {
    // Only the field name and its value are written here; the enclosing object is opened and
    // closed by the caller.
    writer.name("addBatteryToVehicleTheft")
    ObjectAdapter(AddBatteryToVehicleTheftDataAdapter, false).toJson(writer, customScalarAdapters,
        value.addBatteryToVehicleTheft)
  }

  object AddBatteryToVehicleTheftDataAdapter :
      Adapter<AddBatteryToTheftReportMutation.AddBatteryToTheftReportData.AddBatteryToVehicleTheft> {
    val FIELD_NAMES: List<String> = listOf("success", "theftReport", "errorMessage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AddBatteryToTheftReportMutation.AddBatteryToTheftReportData.AddBatteryToVehicleTheft {
      var _success: Boolean? = null
      var _theftReport:
          AddBatteryToTheftReportMutation.AddBatteryToTheftReportData.AddBatteryToVehicleTheft.TheftReport?
          = null
      var _errorMessage: String? = null

      while (true) {
        when (reader.selectName(FIELD_NAMES)) {
          0 -> _success = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // Wrapping in nullable() lets a JSON null give a null report, and the object adapter
          // runs only when an object is present. For example,
          // {"success":false,"theftReport":null,"errorMessage":"x"} ends with success false, no
          // report and the message "x".
          1 -> _theftReport = ObjectAdapter(TheftFormAdapter, false).nullable().fromJson(reader,
              customScalarAdapters)
          2 -> _errorMessage =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
        }
      }

      // success is required and its !! throws if the field never appeared, while theftReport and
      // errorMessage may stay null.
      return AddBatteryToTheftReportMutation.AddBatteryToTheftReportData.AddBatteryToVehicleTheft(
        success = _success!!,
        theftReport = _theftReport,
        errorMessage = _errorMessage
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AddBatteryToTheftReportMutation.AddBatteryToTheftReportData.AddBatteryToVehicleTheft
    ) {
      writer.name("success")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
      writer.name("theftReport")
      ObjectAdapter(TheftFormAdapter, false).nullable().toJson(writer, customScalarAdapters,
          value.theftReport)
      writer.name("errorMessage")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.errorMessage)
    }

    object TheftFormAdapter :
        Adapter<AddBatteryToTheftReportMutation.AddBatteryToTheftReportData.AddBatteryToVehicleTheft.TheftReport>
        {
      val FIELD_NAMES: List<String> = listOf("theftFormUrl")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          AddBatteryToTheftReportMutation.AddBatteryToTheftReportData.AddBatteryToVehicleTheft.TheftReport
          {
        var _theftFormUrl: String? = null

        while (true) {
          when (reader.selectName(FIELD_NAMES)) {
            0 -> _theftFormUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
          }
        }

        // Once a report object exists, theftFormUrl is required, so an object without it fails
        // here through !!.
        return AddBatteryToTheftReportMutation.AddBatteryToTheftReportData.AddBatteryToVehicleTheft.TheftReport(
          theftFormUrl = _theftFormUrl!!
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AddBatteryToTheftReportMutation.AddBatteryToTheftReportData.AddBatteryToVehicleTheft.TheftReport
      ) {
        writer.name("theftFormUrl")
        StringAdapter.toJson(writer, customScalarAdapters, value.theftFormUrl)
      }
    }
  }
}
