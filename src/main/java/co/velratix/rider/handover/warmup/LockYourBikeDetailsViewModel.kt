/*
 * Builds a fixed list of items for a page on locking the bike, reading the texts from the
 * Context's string resources at construction and passing the list to ReduxViewModel as the state,
 * with Unit effects. After an intro, two titled sections (locking to a solid object, taking the
 * battery) each have text and a picture. Besides text and images, the list carries Divider,
 * Separator and TitleSpacer markers that hold no data and only mark spacing positions. Nothing in
 * this class changes the list after creation.
 */
package co.velratix.rider.handover.warmup

import android.content.Context

import app.flow.ReduxViewModel
import app.resources2.StringResources

class LockYourBikeDetailsViewModel(context: Context) :
    ReduxViewModel<List<LockYourBikeDetailsViewModel.LockBikeItem>, Unit>(
        state = context.resources.run {
            /**
             * Each section runs Title, TitleSpacer, Body, Divider, Image; a Separator splits the
             * two sections, and a Divider closes the intro.
             */
            listOf(
                LockYourBikeDetailsViewModel.LockBikeItem.Body(
                    getString(StringResources.onboarding_lock_bike_intro)
                ),
                LockYourBikeDetailsViewModel.LockBikeItem.Divider,
                LockYourBikeDetailsViewModel.LockBikeItem.Title(
                    getString(StringResources.onboarding_lock_bike_to_solid_object_title)
                ),
                LockYourBikeDetailsViewModel.LockBikeItem.TitleSpacer,
                LockYourBikeDetailsViewModel.LockBikeItem.Body(
                    getString(StringResources.onboarding_lock_bike_to_solid_object_body)
                ),
                LockYourBikeDetailsViewModel.LockBikeItem.Divider,
                LockYourBikeDetailsViewModel.LockBikeItem.Image(
                    "https://assets.example/mobile/bike-member-onboarding-v2/lock_to_solid_object.png"
                ),
                LockYourBikeDetailsViewModel.LockBikeItem.Separator,
                LockYourBikeDetailsViewModel.LockBikeItem.Title(
                    getString(StringResources.onboarding_lock_bike_take_battery_title)
                ),
                LockYourBikeDetailsViewModel.LockBikeItem.TitleSpacer,
                LockYourBikeDetailsViewModel.LockBikeItem.Body(
                    getString(StringResources.onboarding_lock_bike_take_battery_body)
                ),
                LockYourBikeDetailsViewModel.LockBikeItem.Divider,
                LockYourBikeDetailsViewModel.LockBikeItem.Image(
                    "https://assets.example/mobile/bike-member-onboarding-v2/lock_take_battery.png"
                ),
            )
        }
    ) {

    sealed class LockBikeItem {
        /**
         * Holds already resolved text, not a resource id.
         */
        data class Body(val text: String) : LockBikeItem()

        /**
         * @property aspectRatio Aspect ratio shared by the onboarding images.
         */
        data class Image(val url: String, val aspectRatio: Float = 0.7282851f) : LockBikeItem()

        /**
         * In this list it appears only once, between the two sections.
         */
        object Separator : LockBikeItem()

        /**
         * Appears after the intro and after each section's Body, before its Image.
         */
        object Divider : LockBikeItem()

        /**
         * Sits between each Title and its Body.
         */
        object TitleSpacer : LockBikeItem()

        /**
         * Heads a section; its Body follows after a TitleSpacer.
         */
        data class Title(val text: String) : LockBikeItem()
    }
}
