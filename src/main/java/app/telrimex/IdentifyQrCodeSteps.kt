package app.telrimex

import co.velratix.rider.fragment.TelriMexStepFragment.TelriMexIdentifyQRCodeContent

/*
 * An identify-QR-code step brings two steps before itself: an image step (the server's info*
 * fields) and a step that identifies the code (its enterCode* fields). toSteps names them so.
 */
internal val TelriMexIdentifyQRCodeContent.imageStepTitle get() = infoTitle
internal val TelriMexIdentifyQRCodeContent.imageStepSubtitle get() = infoSubtitle
internal val TelriMexIdentifyQRCodeContent.imageStepAnalyticsSubscreen get() = infoAnalyticsSubscreen
internal val TelriMexIdentifyQRCodeContent.image get() = infoImage
internal val TelriMexIdentifyQRCodeContent.InfoImage.url get() = imageUrl
internal val TelriMexIdentifyQRCodeContent.imageStepContinue get() = infoContinue
internal val TelriMexIdentifyQRCodeContent.imageStepContactUs get() = infoContactUs
internal val TelriMexIdentifyQRCodeContent.identifyStepTitle get() = enterCodeTitle
internal val TelriMexIdentifyQRCodeContent.identifyStepSubtitle get() = enterCodeSubtitle
internal val TelriMexIdentifyQRCodeContent.identifyStepAnalyticsSubscreen get() = enterCodeAnalyticsSubscreen
internal val TelriMexIdentifyQRCodeContent.identifyStepContinue get() = enterCodeContinue
internal val TelriMexIdentifyQRCodeContent.identifyStepContactUs get() = enterCodeContactUs
