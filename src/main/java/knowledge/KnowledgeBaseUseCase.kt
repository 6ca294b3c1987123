package knowledge

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.config.AppConfigKey
import app.support.screens.OpenFaqUseCase
import app.ui.state.ConfigurationStorage

/**
 * Opens the FAQ of the member web site in the browser. The mobile configuration names no FAQ
 * address of its own, so the page is "faq" on the site of the configured become-a-member page.
 */
class KnowledgeBaseUseCase(private val configuration: ConfigurationStorage) : OpenFaqUseCase {
    override suspend fun open(context: Context) {
        val site = Uri.parse(configuration.readValue(AppConfigKey.BECOME_A_MEMBER_URL))
        val faq = site.buildUpon().path("faq").clearQuery().build()
        context.startActivity(Intent(Intent.ACTION_VIEW, faq).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
