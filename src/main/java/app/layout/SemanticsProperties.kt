/*
 * Declares a semantics key, plus a receiver property backed by it, so semantics blocks can attach
 * a DesignInfoProvider that is later read through this key.
 */
package app.layout

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.constraintlayout.compose.DesignInfoProvider

val DesignInfoProviderKey: SemanticsPropertyKey<DesignInfoProvider?> = SemanticsPropertyKey("DesignInfoProvider")

var SemanticsPropertyReceiver.designInfoProvider: DesignInfoProvider? by DesignInfoProviderKey
