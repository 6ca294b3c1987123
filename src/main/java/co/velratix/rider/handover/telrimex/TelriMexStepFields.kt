package co.velratix.rider.handover.telrimex

import app.claim.vehicle.TelriMexStep
import app.claim.vehicle.TelriMexStep.MainSection

/* The code checks of the identify steps, under the names the view model reads them by. */
internal val MainSection.IdentifyQrCodeContent.expectedCode: String get() = codeContains
internal val MainSection.IdentifyQrCodeContent.errorMessage: String get() = wrongQrCodeMessage
internal val MainSection.IdentifyCodeContent.expectedCode: String get() = message
internal val MainSection.IdentifyCodeContent.errorMessage: String get() = unrecognizedQrCodeMessage

/** The message shown when the rider continues with items left unchecked. */
internal val MainSection.ChecklistContent.incompleteMessage: String get() = confirmationToUncheck.title

/** The step's name in analytics. */
internal val TelriMexStep.name: String get() = analyticsSubscreen
