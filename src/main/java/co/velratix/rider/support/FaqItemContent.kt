/*
 * Shows the knowledge-center FAQ entry as an action row with an article icon and a localized
 * title, then a divider. Taps go to a ShowContactDialogAction built from the navigator and
 * onClick.
 */
package co.velratix.rider.support

import app.analytics3.ErrorListener
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import help.riderColorsFromLocal
import icons.DrawableResources
import app.resources2.StringResources

@Composable
fun FaqItemContent(
  navigator: ErrorListener,
  onClick: () -> Unit
) {
  ActionRow(
    iconBackground = riderColorsFromLocal().iconBackground,
    iconResource = DrawableResources.ic_article_32,
    title = stringResource(StringResources.knowledge_center_faq),
    onClick = ShowContactDialogAction(navigator, onClick)
  )
  Divider()
}
