package co.velratix.rider.handover.warmup

/** The two steps of the after-theft booking: the delivery details, then the review. */
sealed class BookDeliveryStep {
    data object Details : BookDeliveryStep()
    data object Review : BookDeliveryStep()
}

/** The slots of a loaded slot state under the name the screen reads. */
internal val BookDeliveryAfterTheftViewModel.DeliverySlotState.Loaded.timeslots get() = deliverySlots

/** What the review lists: the accessories reported stolen with the vehicle. */
internal val BookDeliveryAfterTheftViewModel.BookDeliveryAfterTheftState.entitlements get() = stolenAccessories
