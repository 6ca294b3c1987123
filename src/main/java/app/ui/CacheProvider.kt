/*
 * Acts as a property delegate that lazily builds one MediaCache per provider instance, stored in a
 * media folder under the app's cache directory. Double-checked locking on a volatile field lets
 * later reads skip the lock, while concurrent first calls build only one cache.
 */
package app.ui

import android.content.Context
import app.cache.MediaCache
import app.cache.MediaCacheEvictor
import app.database.MediaCacheDatabase
import java.io.File
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class CacheProvider : ReadOnlyProperty<Context, MediaCache> {

    @Volatile
    private var cache: MediaCache? = null

    private val lock = Any()

    fun getCache(thisRef: Context, property: KProperty<*>): MediaCache {
        return cache ?: synchronized(lock) {
            cache ?: run {
                // Using the application context keeps the long-lived cache from holding whatever
                // Context was passed in.
                val applicationContext = thisRef.applicationContext
                MediaCache(
                    File(
                        applicationContext.cacheDir,
                        "media"
                    ),
                    MediaCacheEvictor(),
                    MediaCacheDatabase(applicationContext)
                ).also {
                    cache = it
                }
            }
        }
    }

    override fun getValue(thisRef: Context, property: KProperty<*>): MediaCache =
        getCache(thisRef, property)
}
