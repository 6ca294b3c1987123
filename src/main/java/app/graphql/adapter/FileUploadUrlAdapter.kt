package app.graphql.adapter

import app.api.AWSDateTimeScalar
import app.graphql2.FileUploadQuery
import com.google.android.material.internal.a_2
import java.time.ZonedDateTime
import sg.b_2
import sg.d_2
import sg.f0_2
import sg.r_2
import json.writer.f_2
import json.writer.g_2

object FileUploadUrlAdapter : b_2<FileUploadQuery.FileUploadData> {
    override fun a(
        reader: f_2,
        customScalarAdapters: r_2
    ): FileUploadQuery.FileUploadData {
        var fileUploadUrl: FileUploadQuery.FileUploadData.FileUploadUrl? = null
        while (true) {
            val index = reader.W0(FIELD_NAMES)

            when (index) {
                0 -> fileUploadUrl = d_2.a(
                        f0_2(FileUploadUrlDataAdapter, false)
                    ).a(reader, customScalarAdapters)

                else -> break
            }
        }

        // There is no !! here, so a missing fileUploadUrl still builds the data with null.
        return FileUploadQuery.FileUploadData(
            fileUploadUrl = fileUploadUrl
        )
    }

    override fun b(json: g_2, customScalarAdapters: r_2, value: FileUploadQuery.FileUploadData) {
        json.name("fileUploadUrl")
        d_2.a(
            f0_2(FileUploadUrlDataAdapter, false)
        ).b(json, customScalarAdapters, value.fileUploadUrl)
    }

    val FIELD_NAMES = a_2.U(
        "fileUploadUrl",
    )

    object FileUploadUrlDataAdapter : b_2<FileUploadQuery.FileUploadData.FileUploadUrl> {
        override fun a(
            reader: f_2,
            customScalarAdapters: r_2
        ): FileUploadQuery.FileUploadData.FileUploadUrl {
            var expiry: ZonedDateTime? = null
            var formFields: String? = null
            var path: String? = null
            var url: String? = null

            while (true) {
                val index = reader.W0(FIELD_NAMES)

                when (index) {
                    // expiry is parsed into a ZonedDateTime by the adapter that
                    // customScalarAdapters holds for AWSDateTimeScalar.type.
                    0 -> expiry = customScalarAdapters.e<ZonedDateTime>(AWSDateTimeScalar.type).a(reader, customScalarAdapters)
                    1 -> formFields = d_2.a.a(reader, customScalarAdapters)
                    2 -> path = d_2.a.a(reader, customScalarAdapters)
                    3 -> url = d_2.a.a(reader, customScalarAdapters)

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

        override fun b(json: g_2, customScalarAdapters: r_2, value: FileUploadQuery.FileUploadData.FileUploadUrl) {
            json.name("expiry")
            // Uses the same scalar adapter as reading, so expiry keeps one format in both
            // directions.
            customScalarAdapters.e<ZonedDateTime>(AWSDateTimeScalar.type).b(json, customScalarAdapters, value.expiry)

            json.name("formFields")
            d_2.a.b(json, customScalarAdapters, value.formFields)

            json.name("path")
            d_2.a.b(json, customScalarAdapters, value.path)

            json.name("url")
            d_2.a.b(json, customScalarAdapters, value.url)
        }

        // Positions 0 to 3 must stay in step with the branches of the read loop.
        val FIELD_NAMES = a_2.V(
            "expiry",
            "formFields",
            "path",
            "url",
        )
    }
}
