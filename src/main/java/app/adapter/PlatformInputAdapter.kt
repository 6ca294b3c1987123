package app.adapter

import app.api.AppVersion
import sg.b_2
import sg.d_2
import sg.r_2
import json.writer.f_2
import json.writer.g_2

internal object PlatformInputAdapter : b_2<AppVersion> {
    override fun a(
        reader: f_2,
        customScalarAdapters: r_2,
    ): AppVersion {
        // Input-only type: reading one always throws IllegalStateException.
        throw IllegalStateException("Input type used in output position")
    }

    override fun b(
        writer: g_2,
        customScalarAdapters: r_2,
        value: AppVersion,
    ) {
        // Emits bare name/value pairs in this fixed order; no enclosing object is opened or closed
        // here.
        writer.name("platform")
        writer.value(value.platform.rawValue)
        writer.name("appId")
        d_2.a.b(writer, customScalarAdapters, value.appId)
        writer.name("version")
        d_2.a.b(writer, customScalarAdapters, value.version)
        writer.name("build")
        d_2.a.b(writer, customScalarAdapters, value.build)
    }
}
