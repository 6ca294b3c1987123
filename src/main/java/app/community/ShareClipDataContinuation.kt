/*
 * Sets the view model's sharing flag, builds a plain-text send intent from the share copy and
 * link, attaches clip data when some is collected, and opens the system chooser.
 */
package app.community

import android.content.ClipData
import android.content.Context
import android.content.Intent
import app.resources2.StringResources
import co.velratix.rider.community.ReferralsHomeViewModel
import kotlinx.coroutines.withContext

suspend fun shareClipDataContinuation(
    context: Context,
    referralsViewModel: ReferralsHomeViewModel,
    shareData: ShareData,
) {
    referralsViewModel.sharing.value = true
    val shareIntent =
        Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            // Copy and link are joined by a newline, so copy "Join me" with link L arrives as
            // "Join me" with L on the next line.
            putExtra(Intent.EXTRA_TEXT, "${shareData.shareCopy}\n${shareData.shareLink}")
            putExtra(Intent.EXTRA_TITLE, context.getString(StringResources.welcome_title))

            // apply is inline, so this suspending call may run inside it. Clip data is collected
            // on the view model's ioDispatcher, and the intent is finished only after that call
            // returns.
            val contentUri: ClipData? =
                withContext(referralsViewModel.ioDispatcher) {
                    referralsViewModel.collectClipData(context)
                }
            // Clip data and the read-URI grant are added only when clip data is returned, so a
            // null result sends text alone.
            if (contentUri != null) {
                clipData = contentUri
                flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            }
        }

    context.startActivity(Intent.createChooser(shareIntent, null))
}
