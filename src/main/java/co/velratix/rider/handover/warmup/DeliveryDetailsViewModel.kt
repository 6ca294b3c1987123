/*
 * Builds a fixed, ordered list of onboarding items about the delivery from the given Context's
 * string resources and passes it to ReduxViewModel as the state, with Unit as the effect type. The
 * list holds intro text, two pictures, titled sections for before and after the delivery, and a
 * checklist. Nothing in this class changes the list after it is built. The OnboardingItem subtypes
 * tell the screen what kind of entry each one is.
 */
package co.velratix.rider.handover.warmup

import android.content.Context
import app.flow.ReduxViewModel
import app.resources2.StringResources

/**
 * The strings are resolved once, here, through the Context passed in, so the texts are those of
 * its resources at creation time.
 */
class DeliveryDetailsViewModel(context: Context) :
    ReduxViewModel<List<DeliveryDetailsViewModel.OnboardingItem>, Unit>(
        state = context.resources.run {
            /**
             * Each Title is followed by the Body or ItemsList of its section, so moving items must
             * keep that pairing.
             */
            listOf(
                DeliveryDetailsViewModel.OnboardingItem.Body(
                    getString(StringResources.onboarding_intro_the_delivery_body)
                ),
                DeliveryDetailsViewModel.OnboardingItem.Image(
                    "https://assets.example/mobile/bike-member-onboarding-v2/delivery_details_1.png"
                ),
                DeliveryDetailsViewModel.OnboardingItem.Title(
                    getString(StringResources.onboarding_intro_before_the_delivery_title)
                ),
                DeliveryDetailsViewModel.OnboardingItem.Body(
                    getString(StringResources.onboarding_intro_before_the_delivery_body)
                ),
                DeliveryDetailsViewModel.OnboardingItem.Title(
                    getString(StringResources.onboarding_intro_after_the_delivery_title)
                ),
                DeliveryDetailsViewModel.OnboardingItem.Body(
                    getString(StringResources.onboarding_intro_after_the_delivery_body)
                ),
                DeliveryDetailsViewModel.OnboardingItem.Image(
                    "https://assets.example/mobile/bike-member-onboarding-v2/delivery_details_2.png"
                ),
                DeliveryDetailsViewModel.OnboardingItem.Title(
                    getString(StringResources.onboarding_intro_delivery_checklist_title)
                ),
                // The checklist comes as one string with an item per line.
                DeliveryDetailsViewModel.OnboardingItem.ItemsList(
                    getString(StringResources.onboarding_intro_delivery_checklist_body)
                        .split('\n')
                )
            )
        }
    ) {

    sealed class OnboardingItem {
        /**
         * Holds already resolved text, not a resource id.
         */
        data class Body(val text: String) : OnboardingItem()

        /**
         * @property aspectRatio Aspect ratio shared by the onboarding images.
         */
        data class Image(val url: String, val aspectRatio: Float = 0.7282851f) : OnboardingItem()

        /**
         * One entry per line of the checklist string; split keeps empty pieces, so "a\nb\n" gives
         * ["a", "b", ""].
         */
        data class ItemsList(val items: List<String>) : OnboardingItem()

        /**
         * Heads the Body or ItemsList that follows it in the list.
         */
        data class Title(val text: String) : OnboardingItem()
    }
}
