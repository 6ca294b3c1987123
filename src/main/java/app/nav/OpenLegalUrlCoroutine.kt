package app.nav

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.config.AppConfigKey
import app.ui.state.ConfigurationStorage
import co.velratix.rider.more.MoreViewModel

// Reads the legal URL from the configuration and opens it with a VIEW intent.
internal suspend fun openLegalUrl(context: Context, viewModel: MoreViewModel) {
    // The URL is parsed as read. Uri.parse does not validate it, so a bad value only fails when
    // the intent is started.
    val url = (viewModel.environmentProvider as ConfigurationStorage).readValue(AppConfigKey.SETTINGS_LEGAL_URL)
    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}
