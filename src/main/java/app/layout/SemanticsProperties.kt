package app.layout

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.SemanticsPropertyKey as a0_2
import androidx.constraintlayout.compose.DesignInfoProvider

val DesignInfoProviderKey: a0_2<DesignInfoProvider?> = a0_2("DesignInfoProvider")

/**
 * Backed by DesignInfoProviderKey, so reads go through that semantics key.
 */
var SemanticsPropertyReceiver.designInfoProvider: DesignInfoProvider? by DesignInfoProviderKey
