package co.velratix.rider.repair.request

import java.io.File

/** The photo's file under the name the photo upload reads it by. */
internal val RepairBooking.RepairPhotoCapture.file: File get() = imageFile

/** The photo's file under the name the photo upload matches it by. */
internal val RepairBooking.RepairPhoto.file: File get() = imageFile
