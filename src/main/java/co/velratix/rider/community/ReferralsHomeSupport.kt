package co.velratix.rider.community

import android.graphics.Bitmap
import android.graphics.Color
import app.apollo.usecase.ApolloGetReferralsV2UseCase
import app.community.QrCodeBitmapAndMessage
import app.flow.ApiResponse
import app.flow.FetchPolicy
import app.graphql2.ReferralsV2Query.ReferralsV2Data.ReferralsV2
import app.log.Logger2
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import kotlinx.coroutines.flow.first

/** The member's referrals from the first network answer; null when the answer holds none. */
suspend fun ApolloGetReferralsV2UseCase.getReferralTracker(): ReferralsV2? =
    when (val response = getReferralsV2(FetchPolicy.NetworkFirst).first()) {
        is ApiResponse.ApiResponseWithData -> response.data.referralsV2
        else -> null
    }

/** A square QR code bitmap of [content], with [content] as its instructions until the caller sets them. */
fun generateQrCodeBitmapAndInstructions(content: String): QrCodeBitmapAndMessage {
    val size = 512
    val matrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size)
    val pixels = IntArray(size * size) { if (matrix.get(it % size, it / size)) Color.BLACK else Color.WHITE }
    return QrCodeBitmapAndMessage(Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888), content)
}

/** The screen's name for the loaded referrals. */
val ReferralsHomeViewModel.UiState.Loaded.data: ReferralsV2 get() = referralsV2

/** The names the referral card reads a previous referral by. */
val ReferralsV2.PreviousReferral.title: String get() = referralName
val ReferralsV2.PreviousReferral.subtitle: String get() = referralSubtext
val ReferralsV2.PreviousReferral.riderCredit: String? get() = referralReward

fun Logger2.d(message: String) = debug(message)

/** The colour roles the referrals screen names, from the app's theme colours. */
val app.help.RiderThemeColors.borderPrimary get() = border
val app.help.RiderThemeColors.foregroundSecondary get() = textSecondary
val app.help.RiderThemeColors.backgroundTertiary get() = material3.surfaceVariant
val app.help.RiderThemeColors.backgroundPrimary get() = background
