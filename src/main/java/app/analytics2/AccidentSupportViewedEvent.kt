/*
 * Pairs an analytics event named "Accident Support Viewed", which has no properties, with a
 * measurement value that reads a flag from the measurement supplier. The companion holds three
 * distinct instances plus standalone helpers for rounded boxes, layout-node owners and a
 * dismissable dialog. The dialog helper keeps the composer's restart-group order: it opens a
 * group, computes change bits for both parameters, then either skips or emits the alert. It then
 * closes the group and registers a restart callback.
 */
package app.analytics2

import androidx.compose.ui.node.e_2
import androidx.compose.ui.node.p_2
import app.analytics3.AnalyticsEvent
import app.measurement.MeasurementConstants
import app.measurement.MeasurementValue
import app.pickup.onboarding.DismissDialogLambda
import app.pickup.onboarding.ScanErrorContentCopy
import app.pickup.onboarding.ScanErrorDialogLambda
import app.pickup.onboarding.ScanLabelLambda
import app.ui.Dialogs
import checks.ComposableEntry
import com.google.android.gms.internal.measurement.hd_2
import com.google.android.gms.internal.measurement.id_2
import composition.ComposeContext
import composition.CompositionTrace
import functions.NoArgFunction
import geometry.CornerValues
import geometry.RoundedBox
import lambdas.ComposableLambdas
import packing.FloatPairs
import units.UnitScale

class AccidentSupportViewedEvent : AnalyticsEvent, MeasurementValue {
    override val name = "Accident Support Viewed"

    override fun getProperties(): Map<String, Any?> = emptyMap()

    override fun zza(): Any? {
        // Reads the shared flag list before the flag itself.
        MeasurementConstants.flags
        // The supplier result is cast to hd_2, so any other type throws ClassCastException.
        return (id_2.b.zza() as hd_2).zza()
    }

    companion object {
        @JvmField
        val INSTANCE = AccidentSupportViewedEvent()

        @JvmField
        val ANALYTICS_INSTANCE = AccidentSupportViewedEvent()

        @JvmField
        val MEASUREMENT_INSTANCE = AccidentSupportViewedEvent()

        @JvmField
        val UNIT_SCALE = UnitScale(1.0f, 1.0f)

        // Builds a box whose four corners all use the given radius.
        fun createRoundedBox(left: Float, top: Float, right: Float, bottom: Float, radius: Long): RoundedBox {
            // The x and y parts of radius are read separately, so unequal radii stay unequal. The
            // single packed value is then shared by all four corners.
            val corner = FloatPairs.pack(CornerValues.x(radius), CornerValues.y(radius))
            return RoundedBox(left, top, right, bottom, corner, corner, corner, corner)
        }

        fun ShowDismissableDialog(
            changed: Int,
            composer: ComposeContext?,
            message: String?,
            onDialogDismissed: NoArgFunction?
        ) {
            val composerImpl = ComposableEntry.start(
                message, "message", onDialogDismissed, "onDialogDismissed", composer, 2086136456
            )
            // When the caller passes no bits in 0xe for message, the composer compares message
            // itself: the result is 4 if it changed and 2 if not.
            var dirty = if ((changed and 0xe) == 0) {
                (if (composerImpl.hasChanged(message)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or if (composerImpl.hasChangedInstance(onDialogDismissed)) 32 else 16
            }
            // The 0x5b mask yields 18 only when 2 and 16 (both parameters unchanged) are set and
            // 1, 8 and 64 are clear. Example: with both unchanged, dirty is 18 and the group may
            // be skipped. A changed message gives 20, which masks to 16, so the dialog is emitted.
            if ((dirty and 0x5b) == 18 && composerImpl.canSkip()) {
                composerImpl.skipToGroupEnd()
            } else {
                CompositionTrace.traceInfo
                // The listener's bits are shifted down by 3 into the 0xe range and become the
                // first argument's bits; for example, dirty 18 gives 2.
                Dialogs.alertDialog(
                    onDialogDismissed,
                    ComposableLambdas.create(composerImpl, -502637303, DismissDialogLambda(dirty, onDialogDismissed)),
                    null,
                    null,
                    null,
                    ScanErrorContentCopy.title,
                    ComposableLambdas.create(composerImpl, -197733916, ScanLabelLambda(message, dirty)),
                    composerImpl,
                    ((dirty shr 3) and 0xe) or 0x1b0030,
                    28
                )
            }
            // This is reached on both the skip and emit paths. The restart callback receives the
            // original changed, not dirty.
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.onRestart = ScanErrorDialogLambda(changed, message, onDialogDismissed)
            }
        }

        // True when every corner has equal x and y radii, all matching the first corner.
        fun hasUniformCorners(box: RoundedBox): Boolean {
            val first = box.firstCorner
            // Every component is compared with the first corner's x radius. For example, a third
            // corner of (4,6) against a first corner of (4,4) returns false.
            if (CornerValues.x(first) == CornerValues.y(first)) {
                val second = box.secondCorner
                if (CornerValues.x(first) == CornerValues.x(second) && CornerValues.x(first) == CornerValues.y(second)) {
                    val third = box.thirdCorner
                    if (CornerValues.x(first) == CornerValues.x(third) && CornerValues.x(first) == CornerValues.y(third)) {
                        val fourth = box.fourthCorner
                        if (CornerValues.x(first) == CornerValues.x(fourth) && CornerValues.x(first) == CornerValues.y(fourth)) {
                            return true
                        }
                    }
                }
            }
            return false
        }

        fun requireOwner(node: e_2): p_2 {
            // Throws IllegalStateException when node.i is null; otherwise returns it.
            return node.i ?: throw IllegalStateException("LayoutNode should be attached to an owner")
        }
    }
}
