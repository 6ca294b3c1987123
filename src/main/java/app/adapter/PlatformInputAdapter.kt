/*
 * Serializes an AppVersion as four JSON fields, platform, appId, version and build, and cannot
 * deserialize one.
 */
package app.adapter

import com.apollographql.apollo3.api.*

import app.api.AppVersion
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object PlatformInputAdapter : Adapter<AppVersion> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): AppVersion {
        // Deserializing is unsupported; any call throws IllegalStateException.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AppVersion,
    ) {
        writer.name("platform")
        // platform is written directly as its rawValue string rather than through an adapter
        // object.
        writer.value(value.platform.rawValue)
        writer.name("appId")
        // The three remaining fields each go through StringAdapter, in the order appId, version,
        // build, inside an object that the caller opens and closes.
        StringAdapter.toJson(writer, customScalarAdapters, value.appId)
        writer.name("version")
        StringAdapter.toJson(writer, customScalarAdapters, value.version)
        writer.name("build")
        StringAdapter.toJson(writer, customScalarAdapters, value.build)
    }
}
