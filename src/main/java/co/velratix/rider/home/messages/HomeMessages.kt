package co.velratix.rider.home.messages

import androidx.compose.runtime.Composable
import co.velratix.rider.AuthRepository.CustomerSession.ExperienceType

/**
 * STAND-IN: the bike home's banner area. Its real content is HomeBanner (HomeBannerKt.kt, with
 * HomeBannerViewModel), which is still out of the build; until it comes in, no banner is shown.
 */
@Composable
fun HomeMessages(
    experienceType: ExperienceType,
    onDropOffBike: () -> Unit,
    onVerifyEmail: () -> Unit,
    onOpenSupportCenter: (String) -> Unit,
    onVisitFriendReferrals: () -> Unit,
    onSelectPreferredDropoffStation: () -> Unit,
    onSelectStationAndStartDropoff: () -> Unit,
    onShowContactUs: () -> Unit,
) = Unit
