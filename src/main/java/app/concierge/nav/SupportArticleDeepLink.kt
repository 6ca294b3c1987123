/*
 * Deep-link builder for app-scheme support article links. The replace renames the {articleName}
 * placeholder to {slug}, the argument name that ArticleSlugContent reads.
 */
package app.concierge.nav

import androidx.navigation.NavDeepLinkDslBuilder

val SupportArticleDeepLink: NavDeepLinkDslBuilder.() -> Unit = {
    uriPattern = "exampleapp://supportcenter/articles/{articleName}".replace("{articleName}", "{slug}",)
}
