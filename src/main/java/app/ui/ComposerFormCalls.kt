package app.ui

import androidx.compose.runtime.Composer
import kotlinx.collections.immutable.ImmutableList

// Composables of app.ui in the call form their compiled restart lambdas use (changed flags and composer
// handed over): ComposableText, LabeledButtonRenderer, LabelCall, TextContentCall. Each runs the composable
// in the given composer.

/** ConfirmationTitle (CombinationLock.kt), run in composer. */
fun ConfirmationTitle(changed: Int, composer: Composer, code: String) =
    runComposable(composer, changed) { ConfirmationTitle(code) }

/** ErrorContent (ErrorScreen.kt), run in composer. */
fun ErrorContent(changed: Int, composer: Composer, errorText: String, onReload: () -> Unit) =
    runComposable(composer, changed) { ErrorContent(errorText, onReload) }

/** DialogText (DialogsKt.kt), run in composer. */
fun DialogText(changed: Int, composer: Composer, text: String) =
    runComposable(composer, changed) { DialogText(text) }

/** BulletList (DialogsKt.kt), run in composer. */
fun BulletList(items: ImmutableList<String>, composer: Composer, changed: Int) =
    runComposable(composer, changed) { BulletList(items) }
