/*
 * Maps each feedback effect to a UI action. Verification success opens the code view, and the
 * repair request opens the repair screen. Failures become generic text banners built from string
 * resources through the Android context.
 */
package app.home

import android.content.Context
import app.home.banner.BannerText
import app.resources2.StringResources
import kotlinx.coroutines.flow.FlowCollector

class HomeEffectsCollector(
    private val onOpenEmailVerificationCodeView: (emailAddress: String) -> Unit,
    private val onErrorMessage: (BannerText.GenericTextOnly) -> Unit,
    private val context: Context,
    private val onOpenGalbeNixForRepair: (repairId: String) -> Unit
) : FlowCollector<FeedbackEffect> {
    override suspend fun emit(value: FeedbackEffect) {
        // The branches cover every leaf of FeedbackEffect, so adding a subtype means adding a
        // branch here.
        when (value) {
            is FeedbackEffect.EmailVerificationEffect.EmailVerificationStartSuccess -> {
                onOpenEmailVerificationCodeView(value.emailAddress)
            }

            is FeedbackEffect.EmailVerificationEffect.EmailVerificationStartFailure -> {
                // The failure message includes the email address as a format argument.
                onErrorMessage(
                    BannerText.GenericTextOnly(
                        context.getString(
                            StringResources.subscription_error_codeSendFailed,
                            value.emailAddress
                        )
                    )
                )
            }

            // Object subtypes are matched by equality, not by type, so no is-check is needed.
            FeedbackEffect.EmailVerificationEffect.ShortNetworkError -> {
                onErrorMessage(
                    BannerText.GenericTextOnly(
                        context.getString(StringResources.general_network_error_short)
                    )
                )
            }


            is FeedbackEffect.GalbeNixForRepair -> onOpenGalbeNixForRepair(value.repairId)

            // Exchange network and server failures use the long general messages, unlike the short
            // network message for email verification.
            FeedbackEffect.ExchangeOutcome.NetworkError -> onErrorMessage(
                BannerText.GenericTextOnly(
                    context.getString(StringResources.general_network_error)
                )
            )

            FeedbackEffect.ExchangeOutcome.ServerError -> onErrorMessage(
                BannerText.GenericTextOnly(
                    context.getString(StringResources.general_server_error)
                )
            )

            // Success needs no banner, so nothing is shown for it.
            FeedbackEffect.ExchangeOutcome.Success -> Unit
        }
    }
}
