package app.layout

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import e3.a0_2
import e3.z_2

val DesignInfoProviderKey: a0_2<DesignInfoProvider?> = a0_2("DesignInfoProvider", z_2.a)

/**
 * Backed by DesignInfoProviderKey, so reads go through that semantics key.
 */
val SemanticsPropertyReceiver.designInfoProvider: DesignInfoProvider? by DesignInfoProviderKey
