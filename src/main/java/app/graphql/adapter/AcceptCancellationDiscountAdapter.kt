/*
 * Reads and writes the data of the AcceptCancellationDiscount mutation, whose single field holds
 * one of three response shapes. The top-level adapter wraps the inner response adapter in
 * ObjectAdapter, which opens and closes the nested JSON object around it. The inner adapter reads
 * the type name first and picks the shape from it: a success result, an error result carrying an
 * error value, or a fallback that keeps any other type name. The field-name objects at the end
 * give selectName the keys each shape accepts, by index.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.*

import app.adapter.AcceptCancellationDiscountErrorAdapter
import app.api.AcceptCancellationDiscountError
import com.apollographql.apollo3.api.json.readTypename
import app.graphql2.AcceptCancellationDiscountMutation.Data as AcceptCancellationDiscountData
import app.graphql2.AcceptCancellationDiscountMutation.Data.AcceptCancellationDiscountErrorResponseAcceptCancellationDiscount as AcceptCancellationDiscountErrorResponse
import app.graphql2.AcceptCancellationDiscountMutation.Data.AcceptCancellationDiscount as AcceptCancellationDiscountResponse
import app.graphql2.AcceptCancellationDiscountMutation.Data.AcceptCancellationDiscountSuccessResponseAcceptCancellationDiscount as AcceptCancellationDiscountSuccessResponse
import app.graphql2.AcceptCancellationDiscountMutation.Data.OtherAcceptCancellationDiscount

/**
 * Adapter for the AcceptCancellationDiscount response
 */
object AcceptCancellationDiscountAdapter : Adapter<AcceptCancellationDiscountData> {
    /**
     * acceptCancellationDiscount is the only key stored, at index 0; any other result from
     * selectName ends the read loop in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("acceptCancellationDiscount")

    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: CustomScalarAdapters): AcceptCancellationDiscountData {
        var acceptCancellationDiscount: AcceptCancellationDiscountResponse? = null

        // The loop runs until selectName stops matching a listed name, and then builds the result.
        // If acceptCancellationDiscount never appeared, the !! throws NullPointerException.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> acceptCancellationDiscount = ObjectAdapter(AcceptCancellationDiscountResponseAdapter, false).fromJson(reader, customScalarAdapters)
                else -> return AcceptCancellationDiscountData(
                    acceptCancellationDiscount = acceptCancellationDiscount!!
                )
            }
        }
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AcceptCancellationDiscountData) {
        writer.name("acceptCancellationDiscount")
        ObjectAdapter(AcceptCancellationDiscountResponseAdapter, false).toJson(writer, customScalarAdapters, value.acceptCancellationDiscount)
    }

    object AcceptCancellationDiscountResponseAdapter: Adapter<AcceptCancellationDiscountResponse> {

        override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: CustomScalarAdapters): AcceptCancellationDiscountResponse {
            // The type name is read before any other field because it alone decides which response
            // shape is built below.
            val __typename = reader.readTypename()

            return when (__typename) {
                "AcceptCancellationDiscountSuccessResponse" -> {
                    var __typename = __typename
                    // This shape expects only __typename, so the loop ends as soon as selectName
                    // gives anything but 0. A repeated __typename simply overwrites the earlier
                    // value.
                    while (reader.selectName(SuccessResponseFields.FIELD_NAMES) == 0) {
                        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    }
                    AcceptCancellationDiscountSuccessResponse(
                        __typename = __typename
                    )
                }
                "AcceptCancellationDiscountErrorResponse" -> {
                    var __typename = __typename
                    var error: AcceptCancellationDiscountError? = null
                    // Reading stops at the first result other than 0 or 1. By then error must have
                    // been seen, or error!! below throws NullPointerException.
                    loop@ while(true) {
                        when (reader.selectName(ErrorResponseFields.FIELD_NAMES)) {
                            0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                            1 -> error = AcceptCancellationDiscountErrorAdapter.fromJson(reader, customScalarAdapters)
                            else -> break@loop
                        }
                    }

                    AcceptCancellationDiscountErrorResponse(
                        __typename = __typename,
                        error = error!!
                    )
                }
                else -> {
                    // Any type name other than the two known ones lands here and is kept. For
                    // example, a response typed "SomeNewResponse" becomes
                    // OtherAcceptCancellationDiscount with that name, so an unknown type does not
                    // fail parsing.
                    var __typename = __typename
                    while (reader.selectName(FallbackResponseFields.FIELD_NAMES) == 0) {
                        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    }
                    OtherAcceptCancellationDiscount(
                        __typename = __typename
                    )
                }
            }
        }

        override fun toJson(
            writer: com.apollographql.apollo3.api.json.JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: AcceptCancellationDiscountResponse
        ) {
            when (value) {
                is AcceptCancellationDiscountSuccessResponse -> {
                    writer.name("__typename")
                    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                }
                is AcceptCancellationDiscountErrorResponse -> {
                    writer.name("__typename")
                    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

                    writer.name("error")
                    // The error is written directly as its rawValue string, not through the
                    // AcceptCancellationDiscountErrorAdapter that fromJson uses to read it.
                    writer.value(value.error.rawValue)
                }
                is OtherAcceptCancellationDiscount -> {
                    writer.name("__typename")
                    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                }
            }
         }
    }

    /**
     * Index 0 is __typename and index 1 is error, which matches the cases of the error branch in
     * fromJson.
     */
    object ErrorResponseFields {
        val FIELD_NAMES = listOf("__typename", "error")
    }

    /**
     * The success and fallback shapes both accept only __typename, so their loops treat index 0 as
     * the sole known field.
     */
    object SuccessResponseFields {
        val FIELD_NAMES = listOf("__typename")
    }

    object FallbackResponseFields {
        val FIELD_NAMES = listOf("__typename")
    }
}
