package app.adapter

import app.api.LockStatus
import json.writer.JsonReader
import json.writer.JsonWriter
import sg.Adapter
import sg.CustomScalarAdapters

object LockStatusAdapter : Adapter<LockStatus> {

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): LockStatus {

        // LockStatus is only written. Reading a value always throws UnsupportedOperationException.
        throw UnsupportedOperationException()
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: LockStatus,
    ) {
        writer.value(value.rawValue)
    }
}
