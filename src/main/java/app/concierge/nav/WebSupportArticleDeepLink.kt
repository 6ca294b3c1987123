/*
 * Web counterpart of SupportArticleDeepLink; the replace likewise renames {articleName} to {slug},
 * the argument ArticleSlugContent reads.
 */
package app.concierge.nav

import androidx.navigation.NavDeepLinkDslBuilder

val WebSupportArticleDeepLink: NavDeepLinkDslBuilder.() -> Unit = {
    uriPattern = "https://app.example/supportcenter/articles/{articleName}".replace("{articleName}", "{slug}",)
}
