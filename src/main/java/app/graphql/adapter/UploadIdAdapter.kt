package app.graphql.adapter

import app.graphql2.RideByUploadIdQuery
import sg.b_2
import sg.d_2
import sg.r_2
import json.writer.g_2

abstract class UploadIdAdapter : b_2<RideByUploadIdQuery> {
  companion object {
    /**
     * uploadId is required and is always written under that one key.
     */
    fun writeUploadId(
      writer: g_2,
      customScalarAdapters: r_2,
      `value`: RideByUploadIdQuery,
    ) {
      writer.name("uploadId")
      d_2.a.b(writer, customScalarAdapters, value.uploadId)
    }
  }
}
