/*
 * Throttles camera frames to one per accepted second and scans each accepted frame for barcodes. A
 * frame becomes an InputImage: JPEG frames are decoded and rotated into a bitmap, and YUV frames
 * are wrapped with their rotation. The InputImage goes to a scanner built only for that frame.
 * Alongside the scan, a usage record describing the frame goes through the "vision-common"
 * registry no more than once per 30 seconds. Listeners on the scan task send non-empty results to
 * onBarcodeDetected, then close both the frame and the scanner.
 */
package app.barcode

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.os.SystemClock
import android.util.Log
import com.google.mlkit.vision.barcode.internal.BarcodeScannerImpl
import app.util.callbacks.a1_2
import app.util.callbacks.d0_2
import app.util.callbacks.i1_2
import app.detection.bb_2
import app.detection.db_2
import app.detection.fb_2
import app.detection.g7_2
import app.detection.l7_2
import app.detection.m7_2
import app.detection.n7_2
import app.detection.s7_2
import app.detection.ta_2
import sp.BarcodeScannerOptions
import up.Barcode
import xp.InputImage
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit

@SuppressLint("UnsafeOptInUsageError")
class BarcodeAnalyzer(
    val onBarcodeDetected: (List<Barcode>) -> Unit
) : d0_2.a_2 {

    /**
     * Wall-clock time of the last accepted frame. Because it starts at 0, the first frame always
     * passes the check, since epoch milliseconds are far above 1000.
     */
    private var lastAnalysisTime = 0L

    /**
     * Empty body, so calls to it have no effect here.
     */
    override fun a() {
    }

    override fun b(proxy: a1_2) {
        val currentTime = System.currentTimeMillis()

        // Analyze at most one frame per second
        if (currentTime - lastAnalysisTime >= TimeUnit.SECONDS.toMillis(1)) {
            // The mark moves before the image is checked, so a frame without an image still uses
            // up the one-second slot.
            lastAnalysisTime = currentTime
            Log.d("BarCodeAnalyzer","Analyzing image at $currentTime")

            // A frame with no image is closed and skipped at once, and no scanner is built for it.
            val mediaImage = proxy.image ?: run {
                proxy.close()
                return
            }
            val width = mediaImage.width
            val height = mediaImage.height
            val format = mediaImage.format
            // This one rotation value is used three ways: it rotates JPEG pixels, it is passed to
            // the YUV InputImage, and it is stored in the usage record.
            val rotation = proxy.e.d()
            // Stays 0 until a branch below sets it. It only feeds the usage record and plays no
            // part in the scan.
            var imageSize = 0

            // Creates a barcode scanner for this frame
            BarcodeScannerOptions.Builder()
            val options = BarcodeScannerOptions(0)
            val scannerComponent = qp.g_2.c().a(wp.b_2::class.java)
            // A new scanner is built for every accepted frame, using the component looked up for
            // wp.b_2. It is closed by the last completion listener at the end of this method.
            val scanner = BarcodeScannerImpl(
                options,
                scannerComponent.a.b(options) as wp.e_2,
                scannerComponent.b.a.get() as Executor,
                fl.gg_2.p(if (wp.a_2.c()) "barcode-scanning" else "play-services-mlkit-barcode-scanning")
            )

            var inputImage: InputImage

            // Start mark for timing how long the InputImage takes to build. The difference taken
            // at the later timestamp goes into the usage record.
            val imageTimestampMs = SystemClock.elapsedRealtime()

            InputImage.b(rotation)

            // The condition only accepts formats 256 or 35. The branch below sends 256 down the
            // JPEG path and every other format down the YUV path.
            fk.k_2.a("Only JPEG and YUV_420_888 are supported now",
                mediaImage.format == 256 || mediaImage.format == 35)

            val planes = mediaImage.planes

            inputImage = if (mediaImage.format == 256) {
                // For JPEG, the recorded size is the byte limit of the single plane's buffer,
                // meaning the compressed length.
                imageSize = mediaImage.planes[0].buffer.limit()

                fk.k_2.a("Only JPEG is supported now",
                    mediaImage.format == 256)

                val jpegPlanes = mediaImage.planes

                if (jpegPlanes != null && jpegPlanes.size == 1) {
                    val buffer = jpegPlanes[0].buffer

                    // Rewinding resets the position to 0, so remaining() covers the whole JPEG
                    // even if the buffer was read earlier.
                    buffer.rewind()

                    val remaining = buffer.remaining()
                    val byteArray = ByteArray(remaining)

                    buffer.get(byteArray)

                    val decodedBitmap = BitmapFactory.decodeByteArray(
                        byteArray,
                        0,
                        remaining
                    )

                    val srcWidth = decodedBitmap.getWidth()
                    val srcHeight = decodedBitmap.getHeight()

                    // Rotation is applied to the pixels here because the bitmap InputImage is
                    // built without a rotation value. At 90 degrees, a 640x480 decode becomes
                    // 480x640. At 0 the bitmap passes through createBitmap unrotated.
                    val rotatedBitmap = if (rotation == 0) {
                        Bitmap.createBitmap(decodedBitmap, 0, 0, srcWidth, srcHeight)
                    } else {
                        val matrix = Matrix()
                        matrix.postRotate(rotation.toFloat())
                        Bitmap.createBitmap(decodedBitmap, 0, 0, srcWidth, srcHeight, matrix, true)
                    }

                    InputImage(rotatedBitmap)
                } else {
                    // A JPEG image with null planes, or with any plane count other than one, is
                    // rejected with this exception instead of being scanned.
                    throw IllegalArgumentException(
                        "Unexpected image format, JPEG should have exactly 1 image plane")
                }
            } else {
                val length = planes.size

                // Every non-null plane buffer is rewound so that reading starts at position 0.
                for (i in 0 until length) {
                    val buffer2 = planes[i].buffer

                    if (buffer2 != null) {
                        buffer2.rewind()
                    }
                }

                val frameWidth = mediaImage.width
                val frameHeight = mediaImage.height

                // The size estimate assumes a full luma plane plus half as much chroma. For
                // example, a plane-0 limit of 307200 (640x480) gives 307200 * 3 / 2 = 460800.
                imageSize = mediaImage.planes[0].buffer.limit() * 3 / 2

                // Unlike the JPEG path, the pixels stay unrotated here and the rotation travels
                // with the image.
                InputImage(
                    mediaImage, frameWidth, frameHeight, rotation
                )
            }

            val dataIndex = s7_2.INPUT_IMAGE_CONSTRUCTION

            // The registry is fetched under a lock on fb_2's class, with options naming
            // "vision-common". By the time they are built, the option byte d has its low two bits
            // set.
            val moduleRegistry = synchronized(fb_2::class.java) {
                val moduleOptionsBuilder = ta_2()
                moduleOptionsBuilder.a = "vision-common"
                moduleOptionsBuilder.b = true
                val flags = (moduleOptionsBuilder.d.toInt() or 1).toByte()
                moduleOptionsBuilder.c = 1
                moduleOptionsBuilder.d = (flags.toInt() or 2).toByte()
                fb_2.s(moduleOptionsBuilder.a())
            }

            // Milliseconds spent building the input image, measured on the monotonic
            // elapsedRealtime clock.
            val timestamp = SystemClock.elapsedRealtime() - imageTimestampMs

            val realtime = SystemClock.elapsedRealtime()
            val pendingRequests = moduleRegistry.i

            // Submits at most once every 30 seconds for this event type
            if (pendingRequests[dataIndex] == null ||
                realtime - (pendingRequests[dataIndex] as Long) > TimeUnit.SECONDS.toMillis(30L)
            ) {
                pendingRequests[dataIndex] = realtime

                val builder = l7_2()

                // Only the listed codes get a named format. A JPEG frame (256) has no case and is
                // recorded as UNKNOWN_FORMAT, while 35 becomes YUV_420_888.
                builder.c =
                    when (format) {
                        -1 -> g7_2.BITMAP
                        842094169 -> g7_2.YV12
                        17 -> g7_2.NV21
                        16 -> g7_2.NV16
                        35 -> g7_2.YUV_420_888
                        else -> g7_2.UNKNOWN_FORMAT
                    }

                builder.b = m7_2.ANDROID_MEDIA_IMAGE
                // Masking clears the sign bit so each field is non-negative. A value such as
                // 460800 passes through unchanged, while -1 would become 2147483647. The timestamp
                // uses the 64-bit mask.
                builder.d = imageSize and 0x7FFFFFFF
                builder.f = height and 0x7FFFFFFF
                builder.e = width and 0x7FFFFFFF
                builder.a = timestamp and 0x7FFFFFFFFFFFFFFFL
                builder.g = rotation and 0x7FFFFFFF

                val imageInfo = n7_2(builder)
                val eventBuilder = y3.p_2()
                eventBuilder.d = imageInfo
                val cache = db_2(eventBuilder)

                val modelTask = moduleRegistry.e

                // The model name is the registry task's result when that task succeeded. Otherwise
                // it comes from a lookup on moduleRegistry.g. It can be null, because the result
                // is cast to String?.
                val modelName = when {
                    modelTask.isSuccessful -> modelTask.result as String?
                    else -> fk.h_2.c.a(moduleRegistry.g)
                }

                val executor = qp.f_2.b

                qp.o_2.INSTANCE.execute(
                    bb_2(moduleRegistry, cache, dataIndex, modelName)
                )
            }

            // Results flow from SuccessForwarder to NonEmptyBarcodeForwarder, which calls
            // onBarcodeDetected only for a non-empty list. Failures go to i1_2.
            val barcodeTask = scanner.b(inputImage)
            val listenerExecutor = ql.m_2.a
            val nonEmptyBarcodeForwarder = NonEmptyBarcodeForwarder(this)
            val successForwarder = SuccessForwarder(nonEmptyBarcodeForwarder)
            barcodeTask.addOnSuccessListener(listenerExecutor, successForwarder)

            barcodeTask.addOnFailureListener(listenerExecutor, i1_2())

            // Both completion listeners ignore the task's outcome: one closes the frame and the
            // other closes this frame's scanner, so neither outlives the scan.
            val imageCloser = ImageCloser(proxy)
            barcodeTask.addOnCompleteListener(imageCloser)
            barcodeTask.addOnCompleteListener { scanner.close() }
        } else {
            // Frames within a second of the last analysis are dropped
            proxy.close()
        }
    }
}
