package app.inject.providers

import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics

/** Provides the system services AppComponent takes from the platform's libraries. */
class SystemModule {
    fun provideFirebaseAnalytics(): FirebaseAnalytics = Firebase.analytics
}
