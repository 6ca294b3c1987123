package app.graphql.adapter

import app.graphql2.BackupLoginVerifyMutation
import sg.b_2
import sg.d_2
import sg.j0_2
import sg.r_2
import json.writer.g_2

abstract class AccessTokenInputAdapter : b_2<BackupLoginVerifyMutation> {
  companion object {
    fun writeAccessTokenInput(
      writer: g_2,
      customScalarAdapters: r_2,
      `value`: BackupLoginVerifyMutation,
    ) {
      // accessToken is required and is always written, ahead of the optional secretCode.
      writer.name("accessToken")
      d_2.a.b(writer, customScalarAdapters, value.accessToken)

      // secretCode is written only when it is present
      val secretCode = value.secretCode
      if (secretCode is j0_2.c_2) {
        writer.name("secretCode")
        d_2.b(d_2.i).b(writer, customScalarAdapters, secretCode)
      }
    }
  }
}
