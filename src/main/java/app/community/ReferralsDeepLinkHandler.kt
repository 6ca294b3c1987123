package app.community

/** A referrals link opens the referrals screen: the handler hands its route on. */
suspend fun handleReferralsDeepLink(onCodeChanged: (String) -> Unit) = onCodeChanged("referralsV2")
