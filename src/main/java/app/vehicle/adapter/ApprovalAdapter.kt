package app.vehicle.adapter

import app.graphql3.ErrorKind
import sg.b_2
import sg.r_2
import json.writer.f_2
import json.writer.g_2

abstract class ApprovalAdapter : b_2<ErrorKind> {
    companion object {
        /**
         * Null throws; unrecognised values become UNKNOWN__.
         */
        fun readApproval(reader: f_2, customScalarAdapters: r_2): ErrorKind {
            val rawValue = reader.nextString()!!
            return ErrorKind.values().firstOrNull { it.rawValue == rawValue } ?: ErrorKind.UNKNOWN__
        }

        /**
         * Writes the enum's rawValue, so UNKNOWN__ does not reproduce the original input.
         */
        fun writeApproval(writer: g_2, customScalarAdapters: r_2, value: ErrorKind) {
            writer.value(value.rawValue)
        }
    }
}
