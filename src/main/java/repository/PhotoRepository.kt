package repository

import android.net.Uri

/** Uploads the photos the rider takes during the hand-over. */
interface PhotoRepository {
    suspend fun upload(items: List<Uri>)
}
