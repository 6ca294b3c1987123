/*
 * Lays out a row of two bordered buttons. Every color and size comes from a ValueState that is
 * read while composing. Both buttons share one bordered modifier and read their container color
 * from the same state. The first button takes the theme foreground as its content color and shows
 * OverlayButtonContent. The second button takes the content-color state and shows
 * ConciergeButtonContent. Each button's click handler is captured from the constructor, and each
 * button takes its changed bits from its own slice of flags.
 */
package app.ui

import alignment.Alignments
import androidx.compose.material3.k8_2
import androidx.compose.ui.Modifier
import composables.Composables
import design.DesignTokens
import foundation.Arrangements
import foundation.RowLayout
import graphics.ColorValue
import groups.GroupEnds
import keyhash.KeyHashes
import lambdas.Lambdas
import layout.Layouts
import material.Buttons
import node.UiNode
import runtime.ComposeContext
import runtime.NodeApplier
import runtime.NodeUpdater
import runtime.ValueState
import shape.PercentCorner
import theme.Dimens
import unit.Dimension

class OverlayContent(
    val borderColor: ValueState<ColorValue>,
    val onFirstClick: () -> Unit,
    val flags: Int,
    val onSecondClick: () -> Unit,
    val buttonColor: ValueState<ColorValue>,
    val buttonDimension: ValueState<Dimension>,
    val contentColor: ValueState<ColorValue>,
) : Function2<ComposeContext, Int, Unit> {
    override fun invoke(composer: ComposeContext, changed: Int): Unit {
        // If no changed bits are flagged and the composer is skipping, the previous output is kept
        // and none of the states below are read.
        if ((changed and 0xb) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            val border = borderColor.getValue().packed
            val shape = DesignTokens.shapes(composer).base
            // One PercentCorner(50) instance is applied to all four corners of the theme's base
            // shape.
            val corner = PercentCorner(50)
            val buttonModifier = androidx.compose.foundation.lazy.layout.d_2.d(
                Modifier,
                1,
                border,
                shape.withCorners(corner, corner, corner, corner)
            )
            val arrangement = Arrangements.rowArrangement
            val verticalAlignment = Alignments.Companion.rowAlignment
            val rowModifier = androidx.compose.foundation.layout.h_2.f(
                androidx.compose.foundation.layout.f_2.g(
                    com.google.firebase.perf.util.l_2.Z(Modifier),
                    Dimens.edgeSpacing,
                    Dimens.spacing
                )
            )
            val firstClick = onFirstClick
            val secondClick = onSecondClick
            composer.startGroup(693286680)
            val measurePolicy = RowLayout.measurePolicy(arrangement, verticalAlignment, composer)
            composer.startGroup(-1323940314)
            val keyHash = Composables.currentKeyHash(composer)
            val locals = composer.currentLocals()
            val factory = UiNode.Companion.constructor
            val materializer = Layouts.materializerOf(rowModifier)
            // A row node can only be emitted into a NodeApplier, so any other applier is reported
            // before the node is created or reused.
            if (composer.applier() !is NodeApplier) {
                Composables.invalidApplier()
            }
            // Emits the row node that holds both buttons.
            composer.startReusableNode()
            if (composer.isInserting()) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            androidx.compose.foundation.lazy.layout.d_2.e(composer, measurePolicy, UiNode.Companion.setMeasurePolicy)
            androidx.compose.foundation.lazy.layout.d_2.e(composer, locals, UiNode.Companion.setLocals)
            val setKeyHash = UiNode.Companion.setKeyHash
            // The key hash is pushed to the node on insertion or when the remembered value
            // differs. A reused node with the same hash is left alone.
            if (composer.isInserting() || composer.rememberedValue() != keyHash) {
                KeyHashes.update(keyHash, composer, keyHash, setKeyHash)
            }
            androidx.appcompat.widget.x0_2.d(0, materializer, NodeUpdater(composer), composer, 2058660585)
            val firstContainerColor = buttonColor.getValue().packed
            val firstContentColor = DesignTokens.colors(composer).foreground()
            val firstStyle = k8_2.b(buttonDimension.getValue().value, composer, 14)
            // The same content-color state drives both button labels and the second button's
            // content color.
            val textColor = contentColor
            val firstContent = Lambdas.composable(composer, 703100604, OverlayButtonContent(textColor))
            // Bits 4 to 6 of flags are moved down to bits 1 to 3 and combined with the fixed
            // 0xc00000. For flags 0x30 this gives 0xc00006.
            Buttons.button(
                firstClick,
                buttonModifier,
                null,
                null,
                firstContainerColor,
                firstContentColor,
                firstStyle,
                firstContent,
                composer,
                ((flags shr 3) and 0xe) or 0xc00000,
                12
            )
            // The container color is read again from the same state, so both buttons show the same
            // container color within one pass.
            val secondContainerColor = buttonColor.getValue().packed
            val secondContentColor = textColor.getValue().packed
            val secondStyle = k8_2.b(buttonDimension.getValue().value, composer, 14)
            // This button reads bits 7 to 9 of flags instead. For flags 0x180, shifting by 6 and
            // masking gives 6, so the call receives 0xc00006.
            Buttons.button(
                secondClick,
                androidx.compose.foundation.layout.h_2.g(buttonModifier, 45),
                null,
                null,
                secondContainerColor,
                secondContentColor,
                secondStyle,
                Lambdas.composable(composer, 893781157, ConciergeButtonContent(textColor)),
                composer,
                ((flags shr 6) and 0xe) or 0xc00000,
                12
            )
            // This stays after the second button, so that both buttons are emitted inside the row.
            // The two groups started above remain open until this point.
            GroupEnds.endNodeGroups(composer)
        }
        return Unit
    }
}
