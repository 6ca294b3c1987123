/*
 * Chooses the screen for the current overlay item by dispatching on the runtime type of the
 * nullable OverlayItem argument: theft report, exchange, bike not available, home widget, pairing
 * prompt or permission overlay. When the item is null it renders HomeListContent instead, using a
 * u1.n0_2 object kept through the composer and the progress, toggle, scroll, state, open and
 * layout inputs held in the fields. Each branch opens with composer.e and its own constant and
 * ends with composer.H, so any call added to a branch must stay between that pair.
 */
package app.ui.theme

import android.companion.CompanionDeviceManager
import co.velratix.rider.home.BikeHomeViewModel
import overlay.BikeExchangeScreenKt
import app.ixdanor.BikeNotAvailableScreenKt
import overlay.CompanionPairingPromptKt
import app.ixdanor.OverlayItem
import app.ixdanor.PermissionOverlayKt
import overlay.TheftReportScreenKt
import pairing.PairedDevice
import app.repair2.HomeTaskWidgetComposables

/**
 * flags supplies the int arguments of the theft, exchange, not-available and pairing screens,
 * while layoutFlags supplies the permission overlay's int argument and is handed to
 * HomeListContent.
 */
class AnimatedStateContent(
    val onRetry: () -> Unit,
    val flags: Int,
    val onStart: () -> Unit,
    val onStop: () -> Unit,
    val deviceManager: CompanionDeviceManager?,
    val onSelect: (PairedDevice) -> Unit,
    val onPause: () -> Unit,
    val onResume: () -> Unit,
    val onFinish: () -> Unit,
    val layoutFlags: Int,
    val progress: Float,
    val onToggle: (Boolean) -> Unit,
    val scrollBehavior: g1.k0_2,
    val uiState: BikeHomeViewModel.BikeHomeState,
    val onOpen: () -> Unit,
) : (w0.o_2, OverlayItem?, u1.i_2, Int) -> Unit {
    override fun invoke(
        containerScope: w0.o_2,
        frameTime: OverlayItem?,
        composer: u1.i_2,
        changed: Int
    ) {
        when (frameTime) {
            is OverlayItem.BikeTheftItem -> {
                composer.e(527950958)
                // The int argument is flags shifted right by 9 and masked with 0x70, which moves
                // bits 13 to 15 of flags into bits 4 to 6; for example, flags = 0xE000 gives 0x70.
                TheftReportScreenKt.TheftReportScreen(
                    (flags shr 9) and 0x70,
                    composer,
                    frameTime.reportFormUrl,
                    onStart
                )
                composer.H()
            }

            is OverlayItem.CurrentExchangeOverlayItem -> {
                composer.e(527951205)
                // Bits 4 to 6 of flags pass through unchanged and bit 3 is always set, so flags =
                // 0x30 gives 0x38.
                BikeExchangeScreenKt.IxdaNorScreen(
                    frameTime.deliveryDetails,
                    onStop,
                    composer,
                    (flags and 0x70) or 8
                )
                composer.H()
            }

            OverlayItem.EmptyOverlayItem -> {
                composer.e(527950738)
                // Only bits 1 to 3 of flags (mask 0xe) are forwarded with onRetry.
                BikeNotAvailableScreenKt.BikeNotAvailableScreen(onRetry, composer, flags and 0xe)
                composer.H()
            }

            is OverlayItem.HomeWidgetItem -> {
                composer.e(527950847)
                HomeTaskWidgetComposables.HomeWidgetContent(frameTime.data, composer, 8)
                composer.H()
            }

            is OverlayItem.PairingOverlayItem -> {
                composer.e(527951458)
                // deviceManager must be non-null whenever a PairingOverlayItem arrives, or the !!
                // throws NullPointerException. The int keeps bits 7 to 12 of flags and always sets
                // bits 3 and 6 (0x48), so flags = 0x1F80 gives 0x1FC8.
                CompanionPairingPromptKt.CompanionPairingPrompt(
                    deviceManager!!,
                    frameTime.scanFilter,
                    onSelect,
                    onPause,
                    composer,
                    (flags and 0x380) or 0x48 or (flags and 0x1c00)
                )
                composer.H()
            }

            is OverlayItem.PermissionOverlayItem -> {
                composer.e(527951862)
                val modifier = com.google.firebase.perf.util.l_2.Z(
                    androidx.compose.foundation.layout.h_2.t(
                        androidx.compose.foundation.layout.h_2.f(androidx.compose.ui.e_2.a_2.c)
                    )
                )
                // Two-stop gradient background
                val colorStops = arrayOf(
                    Pair(0.0f, k2.a0_2(k2.a0_2.g)),
                    Pair(1.0f, k2.a0_2(androidx.compose.material3.f2_2.c(composer).a()))
                )
                // The stop pairs, placed at positions 0.0 and 1.0 with the second colour read
                // through the composer, go to k2.u_2.a_2.a, and the result is applied on top of
                // modifier before it reaches PermissionOverlay.
                val gradientModifier = androidx.compose.foundation.c_2.a(modifier, k2.u_2.a_2.a(colorStops))
                // Shifting right by 12 and masking with 0x380 and 0x1c00 moves bits 19 to 24 of
                // layoutFlags into bits 7 to 12, so layoutFlags = 0x1F80000 gives 0x1F80.
                val shiftedFlags = layoutFlags shr 12
                PermissionOverlayKt.PermissionOverlay(
                    gradientModifier,
                    frameTime,
                    onResume,
                    onFinish,
                    composer,
                    (shiftedFlags and 0x380) or (shiftedFlags and 0x1c00),
                    0
                )
                composer.H()
            }

            null -> {
                composer.e(527952554)
                composer.e(773894976)
                composer.e(-492369756)
                // If composer.f() returns the sentinel u1.i_2.a_2.a, a new u1.n0_2 is built from
                // u1.x0_2.h(composer) and stored with composer.D. Otherwise the stored object is
                // cast and used as it is.
                var remembered = composer.f()
                if (remembered === u1.i_2.a_2.a) {
                    val scopeContext = u1.x0_2.h(composer)
                    val canceller = u1.n0_2(scopeContext)
                    composer.D(canceller)
                    remembered = canceller
                }
                composer.H()
                val coroutineScope1 = (remembered as u1.n0_2).a
                composer.H()
                // HomeListContent receives the field a of the kept object together with this
                // class's progress, onToggle, scrollBehavior, uiState, onOpen and layoutFlags. It
                // is wrapped by b2.b_2.b under a fixed key and passed with an array built from
                // ProvidedLocalValue.
                u1.l0_2.a(
                    arrayOf(r1.s_2.a_8.b(ProvidedLocalValue)),
                    b2.b_2.b(
                        composer,
                        -1866063658,
                        HomeListContent(
                            progress,
                            coroutineScope1,
                            onToggle,
                            scrollBehavior,
                            uiState,
                            onOpen,
                            layoutFlags
                        )
                    ),
                    composer,
                    56
                )
                composer.H()
            }

            else -> {
                // Any other OverlayItem subtype draws nothing and leaves only an empty e/H pair.
                composer.e(527953588)
                composer.H()
            }
        }
    }

}
