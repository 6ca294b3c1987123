package app.graphql.adapter

import com.apollographql.apollo3.api.json.readTypename

import com.apollographql.apollo3.api.*

import app.graphql2.TelriMexFlowQuery
import app.graphql2.TelriMexFlowQuery.Data2.Flow.Step.CarouselContent
import app.graphql2.TelriMexFlowQuery.Data2.Flow.Step.ChecklistContent
import app.graphql2.TelriMexFlowQuery.Data2.Flow.Step.EnterQRCodeContent
import app.graphql2.TelriMexFlowQuery.Data2.Flow.Step.IdentifyQRCodeContent
import app.graphql2.TelriMexFlowQuery.Data2.Flow.Step.ImageContent
import app.graphql2.TelriMexFlowQuery.Data2.Flow.Step.InfoStepsContent
import app.graphql2.TelriMexFlowQuery.Data2.Flow.Step.LoadingContent
import app.graphql2.TelriMexFlowQuery.Data2.Flow.Step.MapContent
import app.graphql2.TelriMexFlowQuery.Data2.Flow.Step.OtherContent
import app.graphql2.TelriMexFlowQuery.Data2.Flow.Step.ScanBatteryQRCodeContent
import app.graphql2.TelriMexFlowQuery.Data2.Flow.Step.ScanQRCodeContent
import app.graphql2.TelriMexFlowQuery.Data2.Flow.Step.SummaryContent
import app.graphql2.TelriMexFlowQuery.Data2.Flow.Step.VideoContent
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader

/**
 * The response has one field, telriMexFlow, so RESPONSE_NAMES holds a single key.
 */
object TelriMexFlowAdapter : Adapter<TelriMexFlowQuery.Data2> {
    val RESPONSE_NAMES = listOf("telriMexFlow")

    /**
     * steps is the only field of the flow object matched by name here.
     */
    object StepsAdapter : Adapter<TelriMexFlowQuery.Data2.Flow> {
        val RESPONSE_NAMES = listOf("steps")

        // Each content type has its own key list below, and in every one __typename sits at index
        // 0. That is why branch 0 of each field loop assigns __typename.
        object StepAdapter : Adapter<TelriMexFlowQuery.Data2.Flow.Step> {

            // Used by the TelriMexCarousel branch, where index 1 fills imageUrls.
            object ImageUrlsFields {
                val RESPONSE_NAMES = listOf("__typename", "imageUrls")
            }

            // Used by the TelriMexEnterQRCode branch, which reads nothing but the typename.
            object TypenameFields {
                val ENTER_QR_CODE_KEYS = listOf("__typename")
            }

            // Used by the TelriMexImage branch, where index 1 fills imageUrl.
            object ImageAdapter {
                val IMAGE_KEYS = listOf("__typename", "imageUrl")
            }

            // Used by the TelriMexLoading branch, where indices 1 to 3 fill the two
            // percentages and the message list.
            object LoadingAdapter {
                val LOADING_KEYS = listOf("__typename", "startPercentage", "endPercentage", "messages")
            }

            // Used by the TelriMexMap branch, where indices 1 to 3 fill address, latitude and
            // longitude.
            object LocationFields {
                val RESPONSE_NAMES = listOf("__typename", "address", "latitude", "longitude")
            }

            // Used by the TelriMexScanBatteryQRCode branch.
            object PlainTypenameContent {
                val RESPONSE_NAMES = listOf("__typename")
            }

            // Used by the TelriMexScanQRCode branch.
            object BareTypenameContent {
                val RESPONSE_NAMES = listOf("__typename")
            }

            // Used by the TelriMexVideo branch, where indices 1 to 4 fill the video fields in
            // this order.
            object VideoAdapter {
                val FIELDS = listOf("__typename", "videoUrl", "placeholderUrl", "lockCombination", "skippable")
            }

            // Used by the fallback branch for unrecognised typenames.
            object FallbackAdapter {
                val FALLBACK_KEYS = listOf("__typename")
            }

            // Reads a step's content, picking its fields by the __typename; unknown types keep only the typename.
            object StepTypeAdapter : Adapter<Any> {
                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
                    // The typename is read before any other field and picks the branch. Each
                    // branch starts __typename with this value, and a later __typename key in the
                    // field loop overwrites it.
                    val type = reader.readTypename()
                    val result: Any = when (type) {
                        "TelriMexImage" -> {
                            var `__typename`: String? = type
                            var imageUrl: String? = null
                            // The loop index follows the position in IMAGE_KEYS: 0 is __typename
                            // and 1 is imageUrl, and any other result ends the loop. A key seen
                            // twice is assigned twice, so the last value wins. Every field loop
                            // below works the same way.
                            imageFieldReader@ while (true) {
                                when (reader.selectName(ImageAdapter.IMAGE_KEYS)) {
                                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                    1 -> imageUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                                    else -> break@imageFieldReader
                                }
                            }
                            // If imageUrl never arrived, the !! throws NullPointerException here
                            // rather than building partial content. The same holds for every !! in
                            // the branches below.
                            ImageContent(
                                __typename = __typename!!,
                                imageUrl = imageUrl!!
                            )
                        }

                        "TelriMexIdentifyQRCode" -> {
                            var `__typename`: String? = type
                            var firstText: String? = null
                            var secondText: String? = null
                            var thirdText: String? = null
                            var fourthText: String? = null
                            var firstDetail: IdentifyQRCodeContent.FirstDetail? = null
                            var fifthText: String? = null
                            var secondDetail: IdentifyQRCodeContent.SecondDetail? = null
                            var thirdDetail: IdentifyQRCodeContent.ThirdDetail? = null
                            var sixthText: String? = null
                            var seventhText: String? = null
                            var eighthText: String? = null
                            var ninthText: String? = null
                            var fourthDetail: IdentifyQRCodeContent.FourthDetail? = null
                            var fifthDetail: IdentifyQRCodeContent.FifthDetail? = null
                            // Branch indices 0 to 14 must follow the order of
                            // IdentifyQrCodeAdapter.RESPONSE_NAMES. Swapping two entries there
                            // quietly swaps two fields of the same type.
                            identifyLoop@ while (true) {
                                when (reader.selectName(IdentifyQrCodeAdapter.RESPONSE_NAMES)) {
                                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                    1 -> firstText = StringAdapter.fromJson(reader, customScalarAdapters)
                                    2 -> secondText = StringAdapter.fromJson(reader, customScalarAdapters)
                                    3 -> thirdText = StringAdapter.fromJson(reader, customScalarAdapters)
                                    4 -> fourthText = StringAdapter.fromJson(reader, customScalarAdapters)
                                    5 -> firstDetail = ObjectAdapter(IdentifyQrCodeAdapter.FirstDetail, false).fromJson(reader, customScalarAdapters)
                                    6 -> fifthText = StringAdapter.fromJson(reader, customScalarAdapters)
                                    7 -> secondDetail = ObjectAdapter(IdentifyQrCodeAdapter.SecondDetail, false).fromJson(reader, customScalarAdapters)
                                    8 -> thirdDetail = ObjectAdapter(IdentifyQrCodeAdapter.ThirdDetail, false).fromJson(reader, customScalarAdapters)
                                    9 -> sixthText = StringAdapter.fromJson(reader, customScalarAdapters)
                                    10 -> seventhText = StringAdapter.fromJson(reader, customScalarAdapters)
                                    11 -> eighthText = StringAdapter.fromJson(reader, customScalarAdapters)
                                    12 -> ninthText = StringAdapter.fromJson(reader, customScalarAdapters)
                                    13 -> fourthDetail = ObjectAdapter(IdentifyQrCodeAdapter.FourthDetail, false).fromJson(reader, customScalarAdapters)
                                    14 -> fifthDetail = ObjectAdapter(IdentifyQrCodeAdapter.FifthDetail, false).fromJson(reader, customScalarAdapters)
                                    else -> break@identifyLoop
                                }
                            }
                            // Arguments are positional, so their order must match the
                            // IdentifyQRCodeContent constructor. All fifteen are required, and any
                            // one missing throws here.
                            IdentifyQRCodeContent(
                                __typename!!,
                                firstText!!,
                                secondText!!,
                                thirdText!!,
                                fourthText!!,
                                firstDetail!!,
                                fifthText!!,
                                secondDetail!!,
                                thirdDetail!!,
                                sixthText!!,
                                seventhText!!,
                                eighthText!!,
                                ninthText!!,
                                fourthDetail!!,
                                fifthDetail!!
                            )
                        }

                        "TelriMexScanQRCode" -> {
                            // Only __typename is read here. It starts as type, so it stays set
                            // even if the key never appears, and no !! is needed.
                            var `__typename` = type
                            fieldLoop@ while (true) {
                                when (reader.selectName(BareTypenameContent.RESPONSE_NAMES)) {
                                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                    else -> break@fieldLoop
                                }
                            }
                            ScanQRCodeContent(
                                __typename = __typename,
                            )
                        }

                        "TelriMexScanBatteryQRCode" -> {
                            var `__typename` = type
                            fieldLoop@ while (true) {
                                when (reader.selectName(PlainTypenameContent.RESPONSE_NAMES)) {
                                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                    else -> break@fieldLoop
                                }
                            }
                            ScanBatteryQRCodeContent(
                                __typename = __typename,
                            )
                        }

                        "TelriMexEnterQRCode" -> {
                            var `__typename` = type
                            fieldLoop@ while (true) {
                                when (reader.selectName(TypenameFields.ENTER_QR_CODE_KEYS)) {
                                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                    else -> break@fieldLoop
                                }
                            }
                            EnterQRCodeContent(
                                __typename = __typename,
                            )
                        }

                        "TelriMexMap" -> {
                            var `__typename`: String? = type
                            var address: String? = null
                            var latitude: Double? = null
                            var longitude: Double? = null
                            // All four fields are required, so a missing coordinate throws below
                            // instead of falling back to zero. latitude and longitude are kept as
                            // Double.
                            objectFieldLoop@ while (true) {
                                when (reader.selectName(LocationFields.RESPONSE_NAMES)) {
                                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                    1 -> address = StringAdapter.fromJson(reader, customScalarAdapters)
                                    2 -> latitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
                                    3 -> longitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
                                    else -> break@objectFieldLoop
                                }
                            }
                            MapContent(
                                __typename = __typename!!,
                                address = address!!,
                                latitude = latitude!!,
                                longitude = longitude!!
                            )
                        }

                        "TelriMexInfoSteps" -> {
                            var `__typename`: String? = type
                            var steps: List<InfoStepsContent.IconMessage>? = null
                            fieldReader@ while (true) {
                                when (reader.selectName(InfoStepsAdapter.RESPONSE_NAMES)) {
                                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                    // An empty steps list is not null and passes the check below;
                                    // only an absent steps field throws.
                                    1 -> steps = ObjectAdapter(InfoStepsAdapter.IconMessageAdapter, false).list().fromJson(reader, customScalarAdapters)
                                    else -> break@fieldReader
                                }
                            }
                            InfoStepsContent(
                                __typename!!,
                                steps!!
                            )
                        }

                        "TelriMexSummary" -> {
                            var `__typename`: String? = type
                            var items: List<SummaryContent.SummaryItem>? = null
                            summaryReader@ while (true) {
                                when (reader.selectName(SummaryFields.FIELDS)) {
                                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                    1 -> items = ObjectAdapter(SummaryFields.SummaryItemAdapter, false).list().fromJson(reader, customScalarAdapters)
                                    else -> break@summaryReader
                                }
                            }
                            SummaryContent(
                                __typename!!,
                                items!!
                            )
                        }

                        "TelriMexLoading" -> {
                            var `__typename`: String? = type
                            var startPercentage: Int? = null
                            var endPercentage: Int? = null
                            var messages: List<String>? = null
                            loadingLoop@ while (true) {
                                when (reader.selectName(LoadingAdapter.LOADING_KEYS)) {
                                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                    // The percentages are passed through as read, with no range or
                                    // ordering check between start and end here.
                                    1 -> startPercentage = IntAdapter.fromJson(reader, customScalarAdapters)
                                    2 -> endPercentage = IntAdapter.fromJson(reader, customScalarAdapters)
                                    3 -> messages = StringAdapter.list().fromJson(reader, customScalarAdapters)
                                    else -> break@loadingLoop
                                }
                            }
                            LoadingContent(
                                __typename = __typename!!,
                                startPercentage = startPercentage!!,
                                endPercentage = endPercentage!!,
                                messages = messages!!
                            )
                        }

                        "TelriMexChecklist" -> {
                            var `__typename`: String? = type
                            var multiSelectItems: List<ChecklistContent.MultiSelectItem>? = null
                            var uncheckedDialog: ChecklistContent.UncheckedDialog? = null
                            checklistLoop@ while (true) {
                                when (reader.selectName(ChecklistAdapter.RESPONSE_NAMES)) {
                                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                    1 -> multiSelectItems = ObjectAdapter(ChecklistAdapter.MultiSelectItem, false).list().fromJson(reader, customScalarAdapters)
                                    // uncheckedDialog is required like the item list, so a
                                    // checklist without it throws at construction.
                                    2 -> uncheckedDialog = ObjectAdapter(ChecklistAdapter.UncheckedDialog, false).fromJson(reader, customScalarAdapters)
                                    else -> break@checklistLoop
                                }
                            }
                            ChecklistContent(
                                __typename!!,
                                multiSelectItems!!,
                                uncheckedDialog!!
                            )
                        }

                        "TelriMexCarousel" -> {
                            var `__typename`: String? = type
                            var imageUrls: List<String>? = null
                            carouselLoop@ while (true) {
                                when (reader.selectName(ImageUrlsFields.RESPONSE_NAMES)) {
                                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                    1 -> imageUrls = StringAdapter.list().fromJson(reader, customScalarAdapters)
                                    else -> break@carouselLoop
                                }
                            }
                            CarouselContent(
                                __typename = __typename!!,
                                imageUrls = imageUrls!!
                            )
                        }

                        "TelriMexVideo" -> {
                            var `__typename`: String? = type
                            var videoUrl: String? = null
                            var placeholderUrl: String? = null
                            var lockCombination: String? = null
                            var skippable: Boolean? = null
                            videoLoop@ while (true) {
                                when (reader.selectName(VideoAdapter.FIELDS)) {
                                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                    1 -> videoUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                                    2 -> placeholderUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                                    // lockCombination is the only field of this step passed on
                                    // without !!, so an absent key gives null instead of throwing.
                                    3 -> lockCombination = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                                    4 -> skippable = BooleanAdapter.fromJson(reader, customScalarAdapters)
                                    else -> break@videoLoop
                                }
                            }
                            VideoContent(
                                __typename = __typename!!,
                                videoUrl = videoUrl!!,
                                placeholderUrl = placeholderUrl!!,
                                lockCombination = lockCombination,
                                skippable = skippable!!
                            )
                        }

                        else -> {
                            // Typenames not listed above land here, so a step type this code does
                            // not know still parses instead of failing. Only __typename is matched
                            // from its fields.
                            var `__typename` = type
                            fallbackLoop@ while (true) {
                                when (reader.selectName(FallbackAdapter.FALLBACK_KEYS)) {
                                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                    else -> break@fallbackLoop
                                }
                            }
                            OtherContent(
                                __typename = __typename,
                            )
                        }
                    }
                    // Each branch yields its content object as the value of the when, and that
                    // object is returned as Any.
                    return result
                }
            }

            // Positions in this list are the field indices for a step, with __typename first as in
            // the content lists above.
            val RESPONSE_NAMES = listOf(
                "__typename",
                "title",
                "subtitle",
                "analyticsSubscreen",
                "message",
                "content",
                "action"
            )
        }
    }
}
