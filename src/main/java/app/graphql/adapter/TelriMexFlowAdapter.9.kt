package app.graphql.adapter

import com.apollographql.apollo3.api.*

import app.graphql2.TelriMexFlowQuery
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ListAdapter
import com.apollographql.apollo3.api.ObjectAdapter

/**
 * The root response holds the single field "telriMexFlow".
 */
object TelriMexFlowAdapter : Adapter<TelriMexFlowQuery.Data2> {
  val RESPONSE_NAMES: List<String> = listOf("telriMexFlow")
  object StepsAdapter : Adapter<TelriMexFlowQuery.Data2.Flow> {
    val RESPONSE_NAMES: List<String> = listOf("steps")

    object StepAdapter : Adapter<TelriMexFlowQuery.Data2.Flow.Step> {
      // Field order for a step: typename, title, subtitle, analyticsSubscreen, message, content,
      // action.
      val RESPONSE_NAMES: List<String> = listOf("__typename", "title", "subtitle", "analyticsSubscreen", "message", "content", "action")

      object ImageUrlsFields {
        // The key list used when writing CarouselContent.
        val RESPONSE_NAMES: List<String> = listOf("__typename", "imageUrls")
      }

      object VideoAdapter {
        val FIELDS = listOf("__typename", "videoUrl", "placeholderUrl", "lockCombination", "skippable")
      }

      object LoadingAdapter {
        val LOADING_KEYS = listOf("__typename", "startPercentage", "endPercentage", "messages")
      }

      object LocationFields {
        val RESPONSE_NAMES: List<String> = listOf("__typename", "address", "latitude", "longitude")
      }

      object ImageAdapter {
        val IMAGE_KEYS = listOf("__typename", "imageUrl")
      }

      // Writes a step's content with the fields of its concrete type.
      object StepTypeAdapter : Adapter<TelriMexFlowQuery.Data2.Flow.Step.Content> {
        /**
         * Emits field names and values but never opens or closes an object, so the caller must
         * already have the writer inside the content object. A value that matches none of the `is`
         * branches writes nothing.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TelriMexFlowQuery.Data2.Flow.Step.Content) {
          // Every branch follows one pattern: it walks its key list in order and writes only the
          // keys that its `when` handles. A key in the list with no matching branch is skipped,
          // and a branch whose key is missing from the list is never written. Rename both together
          // or the field drops out of the output silently.
          when (value) {
            is TelriMexFlowQuery.Data2.Flow.Step.ImageContent -> {
              // Each key list starts with "__typename", so the type name is always the first field
              // written for every kind of content.
              for (key in ImageAdapter.IMAGE_KEYS) {
                when (key) {
                  "__typename" -> {
                      writer.name("__typename")
                      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
                  }
                  "imageUrl" -> {
                      writer.name("imageUrl")
                      StringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
                  }
                }
              }
            }
            is TelriMexFlowQuery.Data2.Flow.Step.CarouselContent -> {
              // This branch uses a different key list from ImageContent. It writes "imageUrls" as
              // a JSON array of strings, not the single "imageUrl".
              for (key in ImageUrlsFields.RESPONSE_NAMES) {
                when (key) {
                  "__typename" -> {
                      writer.name("__typename")
                      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
                  }
                  "imageUrls" -> {
                      writer.name("imageUrls")
                      ListAdapter(StringAdapter).toJson(writer, customScalarAdapters, value.imageUrls)
                  }
                }
              }
            }
            is TelriMexFlowQuery.Data2.Flow.Step.InfoStepsContent -> {
              // InfoStepsAdapter.RESPONSE_NAMES is defined elsewhere, so its "items" entry must
              // stay spelled exactly as the case below.
              for (key in InfoStepsAdapter.RESPONSE_NAMES) {
                when (key) {
                  "__typename" -> {
                      writer.name("__typename")
                      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
                  }
                  "items" -> {
                      writer.name("items")
                      ListAdapter(ObjectAdapter(InfoStepsAdapter.IconMessageAdapter, false)).toJson(writer, customScalarAdapters, value.items)
                  }
                }
              }
            }
            is TelriMexFlowQuery.Data2.Flow.Step.VideoContent -> {
              // The output order is the order of VideoAdapter.FIELDS: typename, videoUrl,
              // placeholderUrl, lockCombination, skippable.
              for (key in VideoAdapter.FIELDS) {
                when (key) {
                  "__typename" -> {
                      writer.name("__typename")
                      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
                  }
                  "videoUrl" -> {
                      writer.name("videoUrl")
                      StringAdapter.toJson(writer, customScalarAdapters, value.videoUrl)
                  }
                  "placeholderUrl" -> {
                      writer.name("placeholderUrl")
                      StringAdapter.toJson(writer, customScalarAdapters, value.placeholderUrl)
                  }
                  "lockCombination" -> {
                      writer.name("lockCombination")
                      // lockCombination goes through its own adapter rather than StringAdapter, so
                      // its JSON form is whatever LockCombinationAdapter produces.
                      LockCombinationAdapter.toJson(writer, customScalarAdapters, value.lockCombination)
                  }
                  "skippable" -> {
                      writer.name("skippable")
                      BooleanAdapter.toJson(writer, customScalarAdapters, value.skippable)
                  }
                }
              }
            }
            is TelriMexFlowQuery.Data2.Flow.Step.ScanBatteryQRCodeContent -> {
              // ScanBatteryQRCodeContent, ScanQRCodeContent and EnterQRCodeContent each read a
              // separate single-key list. Changing one of those lists does not affect the other
              // two.
              for (key in PlainTypenameContent.RESPONSE_NAMES) {
                when (key) {
                  "__typename" -> {
                      writer.name("__typename")
                      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
                  }
                }
              }
            }
            is TelriMexFlowQuery.Data2.Flow.Step.ScanQRCodeContent -> {
              for (key in BareTypenameContent.RESPONSE_NAMES) {
                when (key) {
                  "__typename" -> {
                      writer.name("__typename")
                      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
                  }
                }
              }
            }
            is TelriMexFlowQuery.Data2.Flow.Step.EnterQRCodeContent -> {
              for (key in TypenameFields.ENTER_QR_CODE_KEYS) {
                when (key) {
                  "__typename" -> {
                      writer.name("__typename")
                      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
                  }
                }
              }
            }
            is TelriMexFlowQuery.Data2.Flow.Step.MapContent -> {
              // Coordinates are written with DoubleAdapter and the address with StringAdapter.
              // Together they give four fields in the order of LocationFields.RESPONSE_NAMES.
              for (key in LocationFields.RESPONSE_NAMES) {
                when (key) {
                  "__typename" -> {
                      writer.name("__typename")
                      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
                  }
                  "address" -> {
                      writer.name("address")
                      StringAdapter.toJson(writer, customScalarAdapters, value.address)
                  }
                  "latitude" -> {
                      writer.name("latitude")
                      DoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)
                  }
                  "longitude" -> {
                      writer.name("longitude")
                      DoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
                  }
                }
              }
            }
            is TelriMexFlowQuery.Data2.Flow.Step.LoadingContent -> {
              for (key in LoadingAdapter.LOADING_KEYS) {
                when (key) {
                  "__typename" -> {
                      writer.name("__typename")
                      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
                  }
                  "startPercentage" -> {
                      writer.name("startPercentage")
                      // Both bounds go through PercentageAdapter. This adapter enforces no range
                      // and no ordering between startPercentage and endPercentage.
                      PercentageAdapter.toJson(writer, customScalarAdapters, value.startPercentage)
                  }
                  "endPercentage" -> {
                      writer.name("endPercentage")
                      PercentageAdapter.toJson(writer, customScalarAdapters, value.endPercentage)
                  }
                  "messages" -> {
                      writer.name("messages")
                      ListAdapter(StringAdapter).toJson(writer, customScalarAdapters, value.messages)
                  }
                }
              }
            }
            is TelriMexFlowQuery.Data2.Flow.Step.IdentifyQRCodeContent -> {
              // This is the longest list, with fifteen keys. The order of
              // IdentifyQrCodeAdapter.RESPONSE_NAMES sets the output order, so inserting a key
              // there moves every field after it.
              for (key in IdentifyQrCodeAdapter.RESPONSE_NAMES) {
                when (key) {
                  "__typename" -> {
                      writer.name("__typename")
                      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
                  }
                  "contains" -> {
                      writer.name("contains")
                      StringAdapter.toJson(writer, customScalarAdapters, value.contains)
                  }
                  "wrongQRCodeMessage" -> {
                      writer.name("wrongQRCodeMessage")
                      StringAdapter.toJson(writer, customScalarAdapters, value.wrongQRCodeMessage)
                  }
                  "infoTitle" -> {
                      writer.name("infoTitle")
                      StringAdapter.toJson(writer, customScalarAdapters, value.infoTitle)
                  }
                  "infoSubtitle" -> {
                      writer.name("infoSubtitle")
                      StringAdapter.toJson(writer, customScalarAdapters, value.infoSubtitle)
                  }
                  "infoImage" -> {
                      writer.name("infoImage")
                      // The nested button and image objects each use the adapter from
                      // IdentifyQrCodeAdapter that matches the field's type. Swapping, for
                      // example, the primary and secondary button adapters would write a different
                      // shape.
                      ObjectAdapter(IdentifyQrCodeAdapter.InfoImageAdapter, false).toJson(writer, customScalarAdapters, value.infoImage)
                  }
                  "infoAnalyticsSubscreen" -> {
                      writer.name("infoAnalyticsSubscreen")
                      StringAdapter.toJson(writer, customScalarAdapters, value.infoAnalyticsSubscreen)
                  }
                  "infoContinue" -> {
                      writer.name("infoContinue")
                      ObjectAdapter(IdentifyQrCodeAdapter.ConfirmableSecondaryButtonAdapter, false).toJson(writer, customScalarAdapters, value.infoContinue)
                  }
                  "infoContactUs" -> {
                      writer.name("infoContactUs")
                      ObjectAdapter(IdentifyQrCodeAdapter.SecondaryButtonAdapter, false).toJson(writer, customScalarAdapters, value.infoContactUs)
                  }
                  "enterCodeTitle" -> {
                      writer.name("enterCodeTitle")
                      StringAdapter.toJson(writer, customScalarAdapters, value.enterCodeTitle)
                  }
                  "enterCodeSubtitle" -> {
                      writer.name("enterCodeSubtitle")
                      StringAdapter.toJson(writer, customScalarAdapters, value.enterCodeSubtitle)
                  }
                  "enterCodeAnalyticsSubscreen" -> {
                      writer.name("enterCodeAnalyticsSubscreen")
                      StringAdapter.toJson(writer, customScalarAdapters, value.enterCodeAnalyticsSubscreen)
                  }
                  "wrongCodeMessage" -> {
                      writer.name("wrongCodeMessage")
                      StringAdapter.toJson(writer, customScalarAdapters, value.wrongCodeMessage)
                  }
                  "enterCodeContinue" -> {
                      writer.name("enterCodeContinue")
                      ObjectAdapter(IdentifyQrCodeAdapter.ConfirmablePrimaryButtonAdapter, false).toJson(writer, customScalarAdapters, value.enterCodeContinue)
                  }
                  "enterCodeContactUs" -> {
                      writer.name("enterCodeContactUs")
                      ObjectAdapter(IdentifyQrCodeAdapter.PrimaryButtonAdapter, false).toJson(writer, customScalarAdapters, value.enterCodeContactUs)
                  }
                }
              }
            }
            is TelriMexFlowQuery.Data2.Flow.Step.ChecklistContent -> {
              for (key in ChecklistAdapter.RESPONSE_NAMES) {
                when (key) {
                  "__typename" -> {
                      writer.name("__typename")
                      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
                  }
                  "items" -> {
                      writer.name("items")
                      // items is written as an array, with each element passed through the wrapped
                      // MultiSelectItem adapter. uncheckedDialog is a single nested object.
                      ListAdapter(ObjectAdapter(ChecklistAdapter.MultiSelectItem, false)).toJson(writer, customScalarAdapters, value.items)
                  }
                  "uncheckedDialog" -> {
                      writer.name("uncheckedDialog")
                      ObjectAdapter(ChecklistAdapter.UncheckedDialog, false).toJson(writer, customScalarAdapters, value.uncheckedDialog)
                  }
                }
              }
            }
            is TelriMexFlowQuery.Data2.Flow.Step.SummaryContent -> {
              for (key in SummaryFields.FIELDS) {
                when (key) {
                  "__typename" -> {
                      writer.name("__typename")
                      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
                  }
                  "items" -> {
                      writer.name("items")
                      ListAdapter(ObjectAdapter(SummaryFields.SummaryItemAdapter, false)).toJson(writer, customScalarAdapters, value.items)
                  }
                }
              }
            }
            is TelriMexFlowQuery.Data2.Flow.Step.OtherContent -> {
              // Content of an unrecognised type keeps only its type name, so any other fields it
              // carried are not written.
              for (key in FallbackAdapter.FALLBACK_KEYS) {
                when (key) {
                  "__typename" -> {
                      writer.name("__typename")
                      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
                  }
                }
              }
            }
          }
        }
      }

      // These single-key lists hold the same "__typename" entry. They are kept as separate objects
      // so each content kind can gain fields on its own.
      object PlainTypenameContent {
        val RESPONSE_NAMES: List<String> = listOf("__typename")
      }

      object BareTypenameContent {
        val RESPONSE_NAMES: List<String> = listOf("__typename")
      }

      object TypenameFields {
        val ENTER_QR_CODE_KEYS: List<String> = listOf("__typename")
      }

      object EmptyTypenameContent {
        val RESPONSE_NAMES: List<String> = listOf("__typename")
      }

      object FallbackAdapter {
        val FALLBACK_KEYS: List<String> = listOf("__typename")
      }
    }
  }
}
