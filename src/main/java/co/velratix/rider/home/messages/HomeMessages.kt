package co.velratix.rider.home.messages

import androidx.compose.runtime.Composable
import co.velratix.rider.AuthRepository.CustomerSession.ExperienceType

/**
 * The bike home's banner area: HomeBanner, with its HomeBannerViewModel, shows the banner of the
 * moment (drop-off, in-app messages, email verification, onboarding end).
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
) = HomeBanner(
    experienceType,
    onDropOffBike,
    onVerifyEmail,
    onOpenSupportCenter,
    onVisitFriendReferrals = onVisitFriendReferrals,
    onSelectPreferredDropoffStation = onSelectPreferredDropoffStation,
    onSelectStationAndStartDropoff = onSelectStationAndStartDropoff,
    onShowContactUs = onShowContactUs,
)
