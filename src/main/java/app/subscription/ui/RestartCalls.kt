package app.subscription.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import co.velratix.rider.more.subscription.upgrade.SubscriptionOffersUiState.OfferItemState
import app.ui.runComposable
import kotlinx.collections.immutable.ImmutableList

/*
 * The compiled calls that the restart lambdas of this package (AltTextContentLambda, LabelLambda,
 * PlanOptionsLambda, SectionHeaderLambda, SectionFooterLambda, TextContentLambda) make: each runs
 * the readable composable in the composer handed to the lambda, with the changed flags it got.
 * The default mask is not read: the lambdas hold the modifier that was passed in.
 */

fun SubtitleText(text: String, selected: Boolean, modifier: Modifier, composer: Composer, changed: Int, default: Int) =
    runComposable(composer, changed) { SubtitleText(text, selected, modifier) }

fun ColoredLabel(text: String?, selected: Boolean, modifier: Modifier, composer: Composer, changed: Int, default: Int) =
    runComposable(composer, changed) { ColoredLabel(text, selected, modifier) }

fun ItemTitle(changed: Int, default: Int, composer: Composer, modifier: Modifier, label: String?) =
    runComposable(composer, changed) { ItemTitle(modifier, label) }

fun StyledText(changed: Int, default: Int, composer: Composer, modifier: Modifier, text: String) =
    runComposable(composer, changed) { StyledText(text, modifier) }

fun StyledLabel(changed: Int, default: Int, composer: Composer, modifier: Modifier, text: String) =
    runComposable(composer, changed) { StyledLabel(text, modifier) }

fun OfferSection(
    title: String,
    dividerText: String,
    offers: ImmutableList<OfferItemState>,
    highlighted: Boolean,
    onSelectOffer: (Int) -> Unit,
    modifier: Modifier,
    composer: Composer,
    changed: Int,
    default: Int,
) = runComposable(composer, changed) { OfferSection(title, dividerText, offers, highlighted, onSelectOffer, modifier) }
