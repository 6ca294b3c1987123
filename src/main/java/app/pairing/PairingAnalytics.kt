package app.pairing

import com.google.firebase.analytics.FirebaseAnalytics

/**
 * The analytics the peripheral scanner reports its scan errors to.
 */
class PairingAnalytics(val eventLogger: FirebaseAnalytics)
