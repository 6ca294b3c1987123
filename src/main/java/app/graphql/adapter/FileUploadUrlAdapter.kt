/*
 * Reads and writes the FileUploadQuery response, whose fileUploadUrl object carries an expiry
 * time, form fields, a path and a URL. Unlike the mutation adapters, this top-level field is
 * nullable. NullableAdapter maps a JSON null to a null fileUploadUrl, and a missing key also
 * leaves it null, since no !! is applied. When the object is present, FileUploadUrlDataAdapter
 * requires all four fields. expiry goes through the adapter that customScalarAdapters holds for
 * AWSDateTimeScalar.type, producing a ZonedDateTime, while the other three are plain strings.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.*

import app.api.AWSDateTimeScalar
import app.graphql2.FileUploadQuery
import java.time.ZonedDateTime
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object FileUploadUrlAdapter : Adapter<FileUploadQuery.Data> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): FileUploadQuery.Data {
        var fileUploadUrl: FileUploadQuery.Data.FileUploadUrl? = null
        while (true) {
            val index = reader.selectName(FIELD_NAMES)

            when (index) {
                0 -> fileUploadUrl = NullableAdapter(
                        ObjectAdapter(FileUploadUrlDataAdapter, false)
                    ).fromJson(reader, customScalarAdapters)

                else -> break
            }
        }

        return FileUploadQuery.Data(
            fileUploadUrl = fileUploadUrl
        )
    }

    override fun toJson(json: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FileUploadQuery.Data) {
        json.name("fileUploadUrl")
        // Writes an explicit null when fileUploadUrl is null, so the key is always emitted.
        NullableAdapter(
            ObjectAdapter(FileUploadUrlDataAdapter, false)
        ).toJson(json, customScalarAdapters, value.fileUploadUrl)
    }

    val FIELD_NAMES = listOf(
        "fileUploadUrl",
    )

    object FileUploadUrlDataAdapter : Adapter<FileUploadQuery.Data.FileUploadUrl> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): FileUploadQuery.Data.FileUploadUrl {
            // All four start as null and each is forced with !! at the end, so one missing key
            // makes the whole object fail to parse.
            var expiry: ZonedDateTime? = null
            var formFields: String? = null
            var path: String? = null
            var url: String? = null

            while (true) {
                val index = reader.selectName(FIELD_NAMES)

                when (index) {
                    // The conversion is looked up by scalar type on every read, and toJson uses
                    // the same lookup, so both directions agree.
                    0 -> expiry = customScalarAdapters.responseAdapterFor<ZonedDateTime>(AWSDateTimeScalar.type).fromJson(reader, customScalarAdapters)
                    1 -> formFields = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> path = StringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> url = StringAdapter.fromJson(reader, customScalarAdapters)

                    else -> break
                }
            }

            return FileUploadQuery.Data.FileUploadUrl(
                expiry = expiry!!,
                formFields = formFields!!,
                path = path!!,
                url = url!!
            )
        }

        override fun toJson(json: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FileUploadQuery.Data.FileUploadUrl) {
            json.name("expiry")
            customScalarAdapters.responseAdapterFor<ZonedDateTime>(AWSDateTimeScalar.type).toJson(json, customScalarAdapters, value.expiry)

            json.name("formFields")
            StringAdapter.toJson(json, customScalarAdapters, value.formFields)

            json.name("path")
            StringAdapter.toJson(json, customScalarAdapters, value.path)

            json.name("url")
            StringAdapter.toJson(json, customScalarAdapters, value.url)
        }

        // The order must match the when branches above: index 0 is expiry and index 3 is url.
        val FIELD_NAMES = listOf(
            "expiry",
            "formFields",
            "path",
            "url",
        )
    }
}
