package app.community

import android.content.ClipData
import android.content.Context
import co.velratix.rider.community.ReferralsHomeViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import share.thumbnail.ClipDataFactory
import java.io.IOException

/** The dispatcher the referral share writes its thumbnail on. */
val ReferralsHomeViewModel.ioDispatcher: CoroutineDispatcher get() = Dispatchers.IO

/**
 * The share thumbnail as clip data, or null when it can't be written (the failure is logged and
 * the share goes ahead without a thumbnail).
 */
fun ReferralsHomeViewModel.collectClipData(context: Context): ClipData? =
    try {
        ClipDataFactory.createThumbnailClip(context)
    } catch (e: IOException) {
        logger.info(e.localizedMessage ?: "getClipDataThumbnail IOException")
        null
    }
