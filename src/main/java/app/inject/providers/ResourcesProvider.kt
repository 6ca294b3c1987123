package app.inject.providers

import android.os.Build
import app.flow.AppFlow

/** Gives the SDK level of the running platform. */
class ResourcesProvider : AppFlow {
    override fun sdkVersion(): Int = Build.VERSION.SDK_INT
}
