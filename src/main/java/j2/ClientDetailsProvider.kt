package j2

import android.content.Context
import androidx.core.content.pm.PackageInfoCompat

/**
 * This app's install as the member API's lock events name it: the version code, read from the
 * package manager on every access.
 */
class ClientDetailsProvider(private val context: Context) {
    val versionCode: Long
        get() = PackageInfoCompat.getLongVersionCode(context.packageManager.getPackageInfo(context.packageName, 0))
}
