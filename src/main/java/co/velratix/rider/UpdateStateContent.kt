/*
 * Lays out the update sheet's single row and fills it according to the install state: for
 * DownloadingState a column with the downloading message, the progress as a whole percentage and
 * an o1.c5_2.b call fed the raw progress; for PendingState the ready message and a
 * styledTextButton bound to onCompleteUpdate; for FailedState the failure message and an OK button
 * bound to onAcceptFailure; for any other state nothing. The row, the column and the inner text
 * row are built with similar call sequences on the composer, sharing the node factory and the
 * three setter values. Button actions are cached through f() and D(), so one instance is reused
 * until the callback check or the empty sentinel forces a new one.
 */
package co.velratix.rider

import androidx.compose.material3.f2_2
import androidx.compose.material3.h8_2
import design.SpacingM
import app.resources2.StringResources
import ui.styledTextButton

/** Content row of the in-app update banner: download progress, ready prompt or failure notice. */
class UpdateStateContent(
    dirty: Int,
    private val updateState: BaseUpdateCheckActivity.InstallState,
    private val onCompleteUpdate: () -> Unit,
    private val onAcceptFailure: () -> Unit,
) : Function2<u1.i_2, Int, Unit> {

    override fun invoke(
        composer: u1.i_2,
        changed: Int,
    ) {
        // (changed and 0xb) == 2 holds for changed 2 or 6, since bit 2 lies outside the mask; only
        // then is u() consulted before choosing y() over building the row.
        if ((changed and 0xb) == 2 && composer.u()) {
            composer.y()
        } else {
            val companion = androidx.compose.ui.e_2.a_2.c
            val fillModifier = androidx.compose.foundation.layout.h_2.t(androidx.compose.foundation.layout.h_2.f(companion))
            val spacing = SpacingM
            val modifier = com.google.firebase.perf.util.l_2.n(androidx.compose.foundation.layout.f_2.f(fillModifier, spacing))
            val verticalAlignment = f2.a_2.a_3.k
            composer.e(693286680)
            val horizontalArrangement = f1.d_2.a
            val rowMeasure = f1.t1_2.a(horizontalArrangement, verticalAlignment, composer)
            composer.e(-1323940314)
            val layoutBlock = el.g0_2.f(composer)
            val density = composer.A()
            val nodeFactory = z2.e_2.a_2.b_5
            val modifierIncomingMeasureScope = x2.w_2.c(modifier)
            if (composer.w() !is u1.d_2) {
                el.g0_2.h()
            }
            composer.t()
            if (composer.m()) {
                composer.s(nodeFactory)
            } else {
                composer.B()
            }
            // The three setter values are kept in locals because the nested column and text row
            // below pass the same ones to o1.z1_2.b and at.g_2.d.
            val setMeasurePolicy = z2.e_2.a_2.f_4
            androidx.compose.foundation.lazy.layout.d_2.e(composer, rowMeasure, setMeasurePolicy)
            val setLocalMap = z2.e_2.a_2.e_4
            androidx.compose.foundation.lazy.layout.d_2.e(composer, density, setLocalMap)
            val setCompositeKeyHash = z2.e_2.a_2.i
            if (composer.m() || composer.f() != layoutBlock) {
                at.g_2.d(layoutBlock, composer, layoutBlock, setCompositeKeyHash)
            }
            androidx.appcompat.widget.x0_2.d(0, modifierIncomingMeasureScope, u1.w2_2(composer), composer, 2058660585)
            // rowScope.a(companion, 1.0f, true) supplies the message modifier only in the ready
            // and failed branches; the downloading texts pass null instead.
            val rowScope = f1.w1_2.a
            val state = this.updateState
            // DownloadingState is matched by type because it carries progress; PendingState and
            // FailedState are compared by equality, and any other state, such as IdleState, falls
            // to the empty branch at the end.
            if (state is BaseUpdateCheckActivity.InstallState.DownloadingState) {
                composer.e(1385881953)
                composer.e(-483455358)
                val columnMeasure = f1.q_2.a(f1.d_2.c, f2.a_2.a_3.m, composer)
                composer.e(-1323940314)
                val columnKeyHash = el.g0_2.f(composer)
                val columnLocalMap = composer.A()
                val columnContent = x2.w_2.c(companion)
                if (composer.w() !is u1.d_2) {
                    el.g0_2.h()
                }
                composer.t()
                if (composer.m()) {
                    composer.s(nodeFactory)
                } else {
                    composer.B()
                }
                // When o1.z1_2.b returns false, the key hash is still compared with f(), so
                // at.g_2.d also runs whenever the stored value differs from columnKeyHash.
                if (o1.z1_2.b(composer, columnMeasure, setMeasurePolicy, composer, columnLocalMap, setLocalMap) || composer.f() != columnKeyHash) {
                    at.g_2.d(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash)
                }
                columnContent.invoke(u1.w2_2(composer), composer, 0)
                composer.e(2058660585)
                val textRowModifier = androidx.compose.foundation.layout.h_2.f(companion)
                composer.e(693286680)
                val textRowMeasure = f1.t1_2.a(horizontalArrangement, f2.a_2.a_3.j, composer)
                composer.e(-1323940314)
                val textRowKeyHash = el.g0_2.f(composer)
                val textRowLocalMap = composer.A()
                val textRowContent = x2.w_2.c(textRowModifier)
                if (composer.w() !is u1.d_2) {
                    el.g0_2.h()
                }
                composer.t()
                if (composer.m()) {
                    composer.s(nodeFactory)
                } else {
                    composer.B()
                }
                if (o1.z1_2.b(composer, textRowMeasure, setMeasurePolicy, composer, textRowLocalMap, setLocalMap) || composer.f() != textRowKeyHash) {
                    at.g_2.d(textRowKeyHash, composer, textRowKeyHash, setCompositeKeyHash)
                }
                androidx.appcompat.widget.x0_2.d(0, textRowContent, u1.w2_2(composer), composer, 2058660585)
                val downloadingText = ak.t_2.j(StringResources.in_app_update_downloading, composer)
                val textStyle = f2_2.d(composer).l
                h8_2.b(downloadingText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65534)
                com.google.android.play.core.appupdate.d_2.f(androidx.compose.foundation.layout.h_2.r(companion, spacing), composer, 0)
                // The label scales progress by 100 and truncates it with toInt before adding '%':
                // 0.427 gives 42.7, shown as "42%", and 1.0 shows "100%".
                h8_2.b(StringBuilder().append((state.progress * 100).toInt()).append('%').toString(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, f2_2.d(composer).l, composer, 0, 0, 65534)
                composer.H()
                composer.I()
                composer.H()
                composer.H()
                com.google.android.play.core.appupdate.d_2.f(androidx.compose.foundation.layout.h_2.g(companion, spacing), composer, 0)
                val progressModifier = androidx.compose.foundation.layout.h_2.f(companion)
                // o1.c5_2.b receives the same progress unscaled, so it and the percentage label
                // come from one value.
                o1.c5_2.b(state.progress, 0, 48, 28, 0L, 0L, composer, progressModifier)
                composer.H()
                composer.I()
                composer.H()
                composer.H()
                composer.H()
            } else {
                val isReady = state == BaseUpdateCheckActivity.InstallState.PendingState
                // emptyValue is the sentinel that f() is compared against when deciding whether a
                // button action must be created.
                val emptyValue = u1.i_2.a_2.a
                if (isReady) {
                    composer.e(1385883200)
                    val message = ak.t_2.j(StringResources.in_app_update_ready_message, composer)
                    val textStyle = f2_2.d(composer).l
                    h8_2.b(message, rowScope.a(companion, 1.0f, true), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65532)
                    com.google.android.play.core.appupdate.d_2.f(androidx.compose.foundation.layout.h_2.r(companion, spacing), composer, 0)
                    val buttonText = ak.t_2.j(StringResources.in_app_update_ready_button, composer)
                    composer.e(1157296644)
                    val onCompleteUpdate = this.onCompleteUpdate
                    val shouldChange = composer.J(onCompleteUpdate)
                    var rememberedAction = composer.f()
                    // A new ActionInvoker is built and stored with D() only when
                    // J(onCompleteUpdate) returns true or f() yields emptyValue; otherwise the
                    // stored instance is reused across calls.
                    if (shouldChange || rememberedAction == emptyValue) {
                        rememberedAction = ActionInvoker(onCompleteUpdate)
                        composer.D(rememberedAction)
                    }
                    composer.H()
                    styledTextButton(buttonText, null, null, null, null, false, rememberedAction as () -> Unit, composer, 0, 62)
                    composer.H()
                } else {
                    if (state == BaseUpdateCheckActivity.InstallState.FailedState) {
                        composer.e(1385883968)
                        val message = ak.t_2.j(StringResources.in_app_update_failed_message, composer)
                        val textStyle = f2_2.d(composer).l
                        h8_2.b(message, rowScope.a(companion, 1.0f, true), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65532)
                        com.google.android.play.core.appupdate.d_2.f(androidx.compose.foundation.layout.h_2.r(companion, spacing), composer, 0)
                        val okText = ak.t_2.j(StringResources.general_ok, composer)
                        composer.e(1157296644)
                        val onAcceptFailure = this.onAcceptFailure
                        val shouldChange = composer.J(onAcceptFailure)
                        var rememberedAction = composer.f()
                        // Same caching as the ready branch, but the stored OkButtonAction calls
                        // onAcceptFailure once per invocation.
                        if (shouldChange || rememberedAction == emptyValue) {
                            rememberedAction = OkButtonAction(onAcceptFailure)
                            composer.D(rememberedAction)
                        }
                        composer.H()
                        styledTextButton(okText, null, null, null, null, false, rememberedAction as () -> Unit, composer, 0, 62)
                        composer.H()
                    } else {
                        // Every state other than the three above, IdleState included, only calls e
                        // and H with its own key, so the row stays empty.
                        composer.e(1385884676)
                        composer.H()
                    }
                }
            }
            // Reached after every branch, the empty one included.
            j6.u_2.e(composer)
            return
        }
    }
}
