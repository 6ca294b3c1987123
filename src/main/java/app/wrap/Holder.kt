/*
 * Wraps one untyped target whose kind is set by the constructor used: a settings file, a
 * ViewGroup's overlay, a date format, a set of routes, an instance looked up for l0.a_2, an
 * AtomicInteger, or whatever object the primary constructor is given. Each method casts target to
 * the type it needs, so it only works on a Holder built for that use. readCachedSettings turns a
 * failed cast into a logged null, while the other methods throw.
 */
package app.wrap

import android.content.res.AssetManager
import android.os.RemoteException
import android.view.ViewGroup
import com.google.android.gms.location.LastLocationRequest
import lr.Listener
import lt.Route
import org.json.JSONObject
import yn.c_2
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.LinkedHashSet
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.atomic.AtomicInteger

class Holder(@JvmField var target: Any?) : dk.n_2, ql.h_2, Listener {
    constructor(i: c_2) : this(File(i.b, "com.crashlytics.settings.json"))

    constructor(a1: dr.h_2) : this(a1 as Any)

    /**
     * Drops the first character of the path, e.g. "/fonts/a.ttf" opens "fonts/a.ttf"; an
     * IOException gives null.
     */
    override fun openAsset(s: String): InputStream? = try {
        (target as AssetManager).open(s.substring(1))
    } catch (e: IOException) {
        null
    }
    fun readCachedSettings(): JSONObject? {
        var fileInputStream: FileInputStream? = null
        val cachedSettings = a2.c_2.c
        cachedSettings.f("Checking for cached settings...", null)
        try {
            val file = target as File
            var jSONObject: JSONObject? = null
            // A missing file is not an error: it is logged and null is returned.
            if (file.exists()) {
                fileInputStream = FileInputStream(file)
                val fileToString = tn.g_2.j(fileInputStream)
                jSONObject = JSONObject(fileToString)
            } else cachedSettings.i("Settings file does not exist.")
            return jSONObject
        } catch (e: Exception) {
            cachedSettings.g("Failed to fetch cached settings", e)
            return null
        } finally {
            // Runs on every path, and gets a null stream when the file was never opened.
            tn.g_2.b(fileInputStream, "Error while closing settings cache file.")
        }
    }

    constructor(workChainList: ViewGroup) : this(workChainList.overlay)

    override fun onCanceled() {
        val cancelToken = target as fk.f_2
        try {
            // A RemoteException from cancelling is ignored.
            cancelToken.cancel()
        } catch (e: RemoteException) {
        }
    }

    @Synchronized fun removeRoute(route: Route) {
        // Holders built with a first argument of 14 hold a LinkedHashSet here.
        val routes = target as MutableSet<Any?>
        routes.remove(route)
    }

    override fun c(client: ck.a_2.e_2, result: Any?) {
        val taskCompletionSource = result as ql.l_2
        val locationClient = client as dl.d0_2
        val api = dl.d_2.k
        locationClient.I(target as LastLocationRequest, taskCompletionSource)
    }

    constructor(i: Int) : this(null) {
        val format = SimpleDateFormat("MM-dd HH:mm:ss:SSS", Locale.US)
        target = format
        // Clearing the default makes the current system time zone be read again.
        TimeZone.setDefault(null)
        // The format then renders times in that freshly read zone.
        format.setTimeZone(TimeZone.getDefault())
    }

    // 7 leaves the target unset, 14 holds a set of routes, anything else looks up an l0.a_2.
    constructor(i: Int, i1: Int) : this(null) {
        // The second argument is not read.
        if (i != 7) {
            if (i != 14) {
                target = l0.b_2.a(l0.a_2::class.java) as l0.a_2
                return
            }
            target = LinkedHashSet<Any?>()
            return
        }
    }

    /**
     * Starts the counter at zero.
     */
    constructor() : this(AtomicInteger(0))
}
