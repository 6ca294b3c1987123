/*
 * Draws one pager page. It looks up the step for the page index, draws StepContent, then draws
 * StepBody inside a Box padded with the background and Dimens.horizontalPadding. The callbacks and
 * WarmupState are captured once and passed to StepBody as they are. The flags in txnType and text
 * are remapped before each call.
 */
package warmup

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import co.velratix.rider.AuthRepository
import com.google.accompanist.pager.PagerScope
import com.google.firebase.perf.util.l_2
import common.BackfillRetryScheduler
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda
import theme.Dimens

// Content of one pager page: the step content and, in a padded box, its body
class WarmupPagerContent(
    val pages: List<OnboardingStep>,
    val customerSession: AuthRepository.CustomerSession.VehicleType,
    val txnType: Int,
    val backgroundColor: BackfillRetryScheduler,
    val warmupState: WarmupState,
    val backAction: Function0<Unit>,
    val imageAction: Function1<String?, Unit>,
    val stepDataAction: Function1<String?, Unit>,
    val finishAction: Function0<Unit>,
    val skipAction: Function0<Unit>,
    val completeAction: Function0<Unit>,
    val retryAction: Function0<Unit>,
    val closeAction: Function0<Unit>,
    val docAction: Function1<String?, Unit>,
    val text: Int,
) : Lambda<Unit>(4), Function4<PagerScope, Int, Composer, Int, Unit> {
    override fun invoke(p1: PagerScope, p2: Int, p3: Composer, p4: Int) {
        // When bits 0x70 of p4 are 0, the status of the page index is unknown, so it is checked: a
        // changed index adds 32 and an unchanged one adds 16. For example, p4 = 128 with the same
        // page gives 144.
        val dirty = if ((p4 and 0x70) == 0) p4 or (if (p3.changed(p2)) 32 else 16) else p4
        // Skip when nothing changed and the composer allows skipping
        if ((dirty and 0x2d1) == 144 && p3.skipping) {
            // With dirty = 144, the masked value is also 144, so when the composer allows
            // skipping, the whole page keeps its previous output.
            p3.skipToGroupEnd()
        } else {
            // p2 must be a valid index into pages; otherwise the list lookup throws.
            val step = pages[p2]
            // Mask 14 keeps bits 1 to 3, so txnType 47 gives 14. This value goes to StepContent
            // and also into StepBody's first flag word.
            val integer = txnType and 14
            // StepContent is emitted before the Box, so it comes first among the children of the
            // enclosing layout.
            StepContent(customerSession, step, p3, integer)
            // The modifier takes backgroundColor and Dimens.horizontalPadding, with 0f and 2 as
            // the remaining arguments, and is rebuilt on every pass that is not skipped.
            val modifier = androidx.compose.foundation.layout.f_2.h(
                androidx.compose.foundation.layout.f_2.e(
                    l_2.T(androidx.compose.foundation.layout.h_2.e(Modifier)),
                    backgroundColor,
                ),
                Dimens.horizontalPadding,
                0f,
                2,
            )
            // Changed flags of the caller, moved to the positions of StepBody's parameters
            val integer4 = txnType shr 3
            val integer5 = text shr 3
            // BottomCenter places StepBody at the bottom of the padded box.
            Box(modifier = modifier, contentAlignment = Alignment.BottomCenter) {
                // The first word always has 64 set. text shl 27, masked, moves text's bits 1 to 3
                // to bits 28 to 30, so text 2 gives 0x10000000 and text 1 gives 0. The second word
                // keeps bits 1 to 3 and 4 to 6 of text shr 3.
                StepBody(customerSession, warmupState, step, backAction, imageAction, stepDataAction, finishAction, skipAction, completeAction, retryAction, closeAction, docAction, p3, integer4 and 234881024 or (integer or 64 or (57344 and integer4) or (458752 and integer4) or (3670016 and integer4) or (29360128 and integer4)) or (text shl 27 and 0x70000000), integer5 and 112 or (integer5 and 14))
            }
        }
    }
}
