package app.cache

import androidx.media3.datasource.cache.NoOpCacheEvictor
import androidx.media3.datasource.cache.SimpleCache

/** The names app/ui/CacheProvider.kt gives Media3's disk cache and its evictor (no size limit: no arguments). */
typealias MediaCache = SimpleCache

typealias MediaCacheEvictor = NoOpCacheEvictor
