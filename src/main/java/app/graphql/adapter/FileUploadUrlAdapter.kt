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

object FileUploadUrlAdapter : Adapter<FileUploadQuery.FileUploadData> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): FileUploadQuery.FileUploadData {
        var fileUploadUrl: FileUploadQuery.FileUploadData.FileUploadUrl? = null
        while (true) {
            val index = reader.selectName(FIELD_NAMES)

            when (index) {
                0 -> fileUploadUrl = NullableAdapter(
                        ObjectAdapter(FileUploadUrlDataAdapter, false)
                    ).fromJson(reader, customScalarAdapters)

                else -> break
            }
        }

        // There is no !! here, so a missing fileUploadUrl still builds the data with null.
        return FileUploadQuery.FileUploadData(
            fileUploadUrl = fileUploadUrl
        )
    }

    override fun toJson(json: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FileUploadQuery.FileUploadData) {
        json.name("fileUploadUrl")
        NullableAdapter(
            ObjectAdapter(FileUploadUrlDataAdapter, false)
        ).b(json, customScalarAdapters, value.fileUploadUrl)
    }

    val FIELD_NAMES = listOf(
        "fileUploadUrl",
    )

    object FileUploadUrlDataAdapter : Adapter<FileUploadQuery.FileUploadData.FileUploadUrl> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): FileUploadQuery.FileUploadData.FileUploadUrl {
            var expiry: ZonedDateTime? = null
            var formFields: String? = null
            var path: String? = null
            var url: String? = null

            while (true) {
                val index = reader.selectName(FIELD_NAMES)

                when (index) {
                    // expiry is parsed into a ZonedDateTime by the adapter that
                    // customScalarAdapters holds for AWSDateTimeScalar.type.
                    0 -> expiry = customScalarAdapters.e<ZonedDateTime>(AWSDateTimeScalar.type).fromJson(reader, customScalarAdapters)
                    1 -> formFields = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> path = StringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> url = StringAdapter.fromJson(reader, customScalarAdapters)

                    else -> break
                }
            }

            // All four fields are required, so a partial upload record is never returned. A
            // missing one throws NullPointerException.
            return FileUploadQuery.FileUploadData.FileUploadUrl(
                expiry = expiry!!,
                formFields = formFields!!,
                path = path!!,
                url = url!!
            )
        }

        override fun toJson(json: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FileUploadQuery.FileUploadData.FileUploadUrl) {
            json.name("expiry")
            // Uses the same scalar adapter as reading, so expiry keeps one format in both
            // directions.
            customScalarAdapters.e<ZonedDateTime>(AWSDateTimeScalar.type).b(json, customScalarAdapters, value.expiry)

            json.name("formFields")
            StringAdapter.b(json, customScalarAdapters, value.formFields)

            json.name("path")
            StringAdapter.b(json, customScalarAdapters, value.path)

            json.name("url")
            StringAdapter.b(json, customScalarAdapters, value.url)
        }

        // Positions 0 to 3 must stay in step with the branches of the read loop.
        val FIELD_NAMES = listOf(
            "expiry",
            "formFields",
            "path",
            "url",
        )
    }
}
