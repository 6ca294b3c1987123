/*
 * Draws the lock slider's label inside a box layout node. It creates or reuses the node, then
 * takes the label text from one state and sets the label's fade and sideways shift from another
 * state plus the drag progress. The state given to the constructor chooses the wording and the
 * label color. The current state given at invoke time chooses alpha and offset, so the two can
 * differ while a transition runs. Each text branch sits in its own keyed group, so when the state
 * changes, one group replaces the other and their slots are not mixed.
 */
package app.ui

import alignment.Alignments
import androidx.compose.ui.Modifier
import box.BoxSupport
import composables.Composables
import groups.GroupEnds
import keyhash.KeyHashes
import layout.Layouts
import motion.MotionScope
import node.UiNode
import resources.Texts
import runtime.ComposeContext
import runtime.NodeApplier
import runtime.NodeUpdater
import strings.StringIds
import textstyle.TextAlignment
import theme.Dimens

class LockSliderContent(
    val progress: Float,
    val width: Float,
    flags: Int,
    val colors: LockStateContentFactory,
    val state: LockState,
) : Function4<MotionScope, LockState, ComposeContext, Int, Unit> {
    override fun invoke(scope: MotionScope, current: LockState, composer: ComposeContext, changed: Int): Unit {
        val boxModifier = androidx.compose.foundation.layout.h_2.e(Modifier)
        val measurePolicy =
            BoxSupport.measurePolicy(composer, 733328855, Alignments.Companion.boxAlignment, false, composer, -1323940314)
        val keyHash = Composables.currentKeyHash(composer)
        val locals = composer.currentLocals()
        val factory = UiNode.Companion.constructor
        val materializer = Layouts.materializerOf(boxModifier)
        // A box node can only be emitted into a NodeApplier, so any other applier is reported
        // before the node is touched.
        if (composer.applier() !is NodeApplier) {
            Composables.invalidApplier()
        }
        // Emits the box node that holds the label.
        composer.startReusableNode()
        // The first composition creates the node from the factory. Later passes reuse the existing
        // node and only update it.
        if (composer.isInserting()) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        androidx.compose.foundation.lazy.layout.d_2.e(composer, measurePolicy, UiNode.Companion.setMeasurePolicy)
        androidx.compose.foundation.lazy.layout.d_2.e(composer, locals, UiNode.Companion.setLocals)
        val setKeyHash = UiNode.Companion.setKeyHash
        // The key hash is pushed to the node on insertion or when the remembered value differs, so
        // a reused node with an unchanged hash skips the update.
        if (composer.isInserting() || composer.rememberedValue() != keyHash) {
            KeyHashes.update(keyHash, composer, keyHash, setKeyHash)
        }
        androidx.appcompat.widget.x0_2.d(0, materializer, NodeUpdater(composer), composer, 2058660585)
        // When Locked, alpha falls as progress rises: progress 0.3 gives 0.7. When Unlocked, alpha
        // equals progress: progress 0.3 gives 0.3. Every other current state stays fully opaque at
        // 1.
        val alpha =
            when (current) {
                LockState.Locked -> 1f - progress
                LockState.Unlocked -> progress
                else -> 1f
            }
        // The wording follows the constructor's state, not the current one. This when expression
        // has no else, so every LockState value needs its own branch here.
        val text =
            when (state) {
                LockState.Locked -> {
                    composer.startGroup(805745825)
                    Texts.string(StringIds.lock_slider_swipe_to_unlock, composer).also { composer.endGroup() }
                }
                LockState.Unlocked -> {
                    composer.startGroup(805746106)
                    Texts.string(StringIds.lock_slider_swipe_to_lock, composer).also { composer.endGroup() }
                }
                LockState.Locking -> {
                    composer.startGroup(805745918)
                    Texts.string(StringIds.lock_slider_locking, composer).also { composer.endGroup() }
                }
                LockState.LockingFinished -> {
                    composer.startGroup(805746011)
                    Texts.string(StringIds.lock_slider_locking_finished, composer).also { composer.endGroup() }
                }
                LockState.Unlocking -> {
                    composer.startGroup(805746199)
                    Texts.string(StringIds.lock_slider_unlocking, composer).also { composer.endGroup() }
                }
                LockState.UnlockingFinished -> {
                    composer.startGroup(805746296)
                    Texts.string(StringIds.lock_slider_unlocking_finished, composer).also { composer.endGroup() }
                }
                LockState.Connecting -> {
                    composer.startGroup(805746395)
                    Texts.string(StringIds.lock_slider_connecting, composer).also { composer.endGroup() }
                }
                LockState.NeedPermission -> {
                    composer.startGroup(805746490)
                    Texts.string(StringIds.lock_slider_grant_bluetooth_permission, composer).also { composer.endGroup() }
                }
                LockState.BluetoothDisabled -> {
                    composer.startGroup(805746604)
                    Texts.string(StringIds.lock_slider_turn_on_bluetooth, composer).also { composer.endGroup() }
                }
                LockState.CannotConnect -> {
                    composer.startGroup(805746705)
                    Texts.string(StringIds.lock_slider_cannot_connect, composer).also { composer.endGroup() }
                }
                LockState.Retrying -> {
                    composer.startGroup(805746798)
                    Texts.string(StringIds.lock_slider_retry, composer).also { composer.endGroup() }
                }
                LockState.Searching -> {
                    composer.startGroup(805746883)
                    Texts.string(StringIds.lock_slider_searching, composer).also { composer.endGroup() }
                }
                LockState.NeedToPair -> {
                    // The pairing text is a fixed literal rather than a resource, but the group is
                    // still opened and closed so that this branch has a group like all the others.
                    composer.startGroup(124620180)
                    composer.endGroup()
                    "Tap to pair with your bike"
                }
            }
        val style = androidx.compose.material3.f2_2.d(composer).l
        // The label color comes from the color factory for the constructor's state and is then
        // passed through fadedColor with the alpha computed above.
        val color = fadedColor(alpha, colors.labelColor(state, composer).getValue().packed)
        val paddedModifier = androidx.compose.foundation.layout.f_2.h(Modifier, Dimens.labelSpacing, 0f, 2)
        // Shifts the label sideways while the slider is dragged.
        val offset =
            when (current) {
                // When Locked, a positive offset grows with the drag: progress 0.5 with width 200
                // gives 50. When Unlocked, the offset starts at minus half the width and reaches 0
                // at progress 1: progress 0.5 with width 200 gives -50.
                LockState.Locked -> progress / 2 * width
                LockState.Unlocked -> -((1 - progress) / 2 * width)
                else -> 0f
            }
        LockSliderText(
            text,
            androidx.compose.foundation.layout.e_2.b(paddedModifier, offset, 0f, 2),
            style,
            TextAlignment(3),
            color,
            composer,
            0,
            0
        )
        // This must stay after LockSliderText, so that the label is emitted before the box's node
        // groups are ended.
        GroupEnds.endNodeGroups(composer)
        return Unit
    }
}
