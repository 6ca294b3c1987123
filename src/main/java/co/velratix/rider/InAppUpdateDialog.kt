/*
 * Draws the in-app update overlay: a container holding slideOverlayWithModifier, visible for every
 * install state except IdleState, whose k6_2.a sheet takes its content from an UpdateStateContent
 * built with the same state and callbacks. InAppUpdateContent folds its three arguments into a
 * change mask, calls y() instead of building the layout only when that mask and u() allow it, and
 * at the end registers a lambda that reruns itself with the same arguments.
 */
package co.velratix.rider

import androidx.compose.material3.k6_2
import design.SheetShape
import design.SpacingL
import design.slideOverlayWithModifier

/** Overlay that shows the in-app update banner unless the update state is idle. */
object InAppUpdateDialog {

    @JvmStatic
    fun InAppUpdateContent(
        inAppUpdateState: BaseUpdateCheckActivity.InstallState,
        onCompleteUpdate: () -> Unit,
        onAcceptFailure: () -> Unit,
        composer: u1.i_2,
        changed: Int,
    ) {
        val composerImpl = composer.q(-57429969)
        // Each argument owns a field of changed (0xe, 0x70, 0x380); a field left at zero is filled
        // from a check on that argument, giving 4, 32 or 256 when the check returns true and 2, 16
        // or 128 when it returns false.
        val dirtyFinal: Int =
            changed or (if ((changed and 0xe) == 0) {
                (if (composerImpl.J(inAppUpdateState)) 4 else 2) or changed
            } else changed).or(if ((changed and 0x70) == 0) {
                (if (composerImpl.l(onCompleteUpdate)) 32 else 16) or changed
            } else changed).or(if ((changed and 0x380) == 0) {
                (if (composerImpl.l(onAcceptFailure)) 256 else 128) or changed
            } else changed)
        // With changed = 0 and every check false, 2|16|128 = 146 and 146 & 0x2db = 146, so u() is
        // consulted; one true check, e.g. 4|16|128 = 148, masks to 144 and the layout is built.
        if ((dirtyFinal and 0x2db) == 146 && composerImpl.u()) {
            composerImpl.y()
        } else {
            val modifier = androidx.compose.ui.e_2.a_2.c
            val modifier2 = androidx.compose.foundation.layout.h_2.e(modifier)
            val pairBoxMeasurePolicy = a.a_2.d(composerImpl, 733328855, f2.a_2.a_3.b, false, composerImpl, -1323940314)
            val layoutBlock = el.g0_2.f(composerImpl)
            val density = composerImpl.T()
            val nodeFactory = z2.e_2.a_2.b_5
            val pairMeasure = x2.w_2.c(modifier2)
            if (composerImpl.a !is u1.d_2) {
                el.g0_2.h()
            }
            composerImpl.t()
            if (composerImpl.M) {
                composerImpl.s(nodeFactory)
            } else {
                composerImpl.B()
            }
            androidx.compose.foundation.lazy.layout.d_2.e(composerImpl, pairBoxMeasurePolicy, z2.e_2.a_2.f_4)
            androidx.compose.foundation.lazy.layout.d_2.e(composerImpl, density, z2.e_2.a_2.e_4)
            val setCompositeKeyHash = z2.e_2.a_2.i
            if (composerImpl.M || composerImpl.i0() != layoutBlock) {
                lq.c_2.b(layoutBlock, composerImpl, layoutBlock, setCompositeKeyHash)
            }
            pairMeasure.invoke(u1.w2_2(composerImpl), composerImpl, 0)
            composerImpl.e(2058660585)
            val dirty = dirtyFinal
            // The visibility flag is false only for IdleState; every other install state yields
            // true.
            slideOverlayWithModifier(
                androidx.compose.foundation.layout.h_2.f(androidx.compose.foundation.layout.h_2.t(modifier)),
                inAppUpdateState != BaseUpdateCheckActivity.InstallState.IdleState,
                b2.b_2.b(composerImpl, 1531912013, { contentComposer: u1.i_2, contentChanged: Int ->
                    if ((contentChanged and 0xb) == 2 && contentComposer.u()) {
                        contentComposer.y()
                    } else {
                        val shape = SheetShape
                        val alertDialogModifier = com.google.firebase.perf.util.l_2.Z(androidx.compose.foundation.layout.f_2.f(androidx.compose.ui.e_2.a_2.c, SpacingL))
                        // The sheet gets SheetShape and an UpdateStateContent holding this call's
                        // mask, state and callbacks, which decides what the row shows.
                        k6_2.a(
                            alertDialogModifier,
                            shape,
                            0L,
                            0L,
                            0,
                            4,
                            null,
                            b2.b_2.b(contentComposer, -702682968, UpdateStateContent(dirty, inAppUpdateState, onCompleteUpdate, onAcceptFailure)),
                            contentComposer,
                            12804096,
                            76,
                        )
                    }
                    Unit
                }),
                composerImpl,
                390,
                0,
            )
            composerImpl.Y(false)
            composerImpl.Y(true)
            composerImpl.Y(false)
            composerImpl.Y(false)
        }
        val updateScope = composerImpl.b0()
        if (updateScope != null) {
            // b0() may return null, and then nothing is registered; otherwise d reruns
            // InAppUpdateContent with the same state and callbacks, a new composer and changed
            // with bit 0 set (6 becomes 7), passed through l_2.e0.
            updateScope.d = { nextComposer: u1.i_2, _: Int ->
                val dFinal = com.google.firebase.perf.util.l_2.e0(changed or 1)
                InAppUpdateContent(inAppUpdateState, onCompleteUpdate, onAcceptFailure, nextComposer, dFinal)
            }
            return
        }
    }
}
