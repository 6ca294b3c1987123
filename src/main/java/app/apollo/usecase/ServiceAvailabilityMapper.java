/*
 * Converts a nullable availability fragment into the sealed availability state, choosing one
 * action variant from the fragment's message. Only a present fragment marked unavailable and
 * carrying a message yields Unavailable; every other input gives the shared Available instance.
 */
package app.apollo.usecase;

import co.velratix.rider.fragment.ServiceAvailabilityFragment;

import subscription.ServiceAvailability;

public final class ServiceAvailabilityMapper {

    /**
     * Normalize fragment to the sealed [ServiceAvailability] model.
     *   - `available = true` (or fragment or message missing) → [ServiceAvailability.Available]
     *   - `available = false` + message → [ServiceAvailability.Unavailable] with
     *     the action variant in fragment.message.
     */
    public static final ServiceAvailability toAvailabilityState(ServiceAvailabilityFragment fragment) {
        ServiceAvailabilityFragment.Message message = fragment != null ? fragment.getMessage() : null;
        if (fragment == null || fragment.getAvailable() || message == null) {
            return ServiceAvailability.Available.INSTANCE;
        }
        ServiceAvailabilityFragment.Message.Action act = message.getAction();
        ServiceAvailability.Action action;
        // Dismiss keeps only the call-to-action text from the fragment action.
        if (act instanceof ServiceAvailabilityFragment.Message.ServiceAvailabilityDismissActionAction) {
            action = new ServiceAvailability.Action.Dismiss(((ServiceAvailabilityFragment.Message.ServiceAvailabilityDismissActionAction) act).getCta());
        } else if (act instanceof ServiceAvailabilityFragment.Message.ServiceAvailabilityLearnMoreActionAction) {
            ServiceAvailabilityFragment.Message.ServiceAvailabilityLearnMoreActionAction learnMore =
                    (ServiceAvailabilityFragment.Message.ServiceAvailabilityLearnMoreActionAction) act;
            // LearnMore copies the five action fields in the same order: cta, title, subtitle,
            // date and the contact-us flag.
            action = new ServiceAvailability.Action.LearnMore(
                    learnMore.getCta(), learnMore.getTitle(),
                    learnMore.getSubtitle(), learnMore.getDate(), learnMore.getShowContactUs());
        } else {
            // Any other action, a null one included since instanceof is false for null, falls back
            // to Dismiss with the fixed label "Dismiss", so an Unavailable result always has an
            // action.
            action = new ServiceAvailability.Action.Dismiss("Dismiss");
        }
        return new ServiceAvailability.Unavailable(message.getMessage(), action);
    }
}
