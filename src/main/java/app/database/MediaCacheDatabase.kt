package app.database

import androidx.media3.database.StandaloneDatabaseProvider

/** The name app/ui/CacheProvider.kt gives Media3's database for the media cache index. */
typealias MediaCacheDatabase = StandaloneDatabaseProvider
