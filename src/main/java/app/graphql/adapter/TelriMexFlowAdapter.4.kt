package app.graphql.adapter

import com.apollographql.apollo3.api.*

import app.adapter.EnumAdapter9
import app.api.Icon
import app.graphql2.TelriMexFlowQuery
import app.graphql2.TelriMexFlowQuery.Data.Flow.Step.IdentifyQRCodeContent.EnterCodeContactUs
import app.graphql2.TelriMexFlowQuery.Data.Flow.Step.IdentifyQRCodeContent.EnterCodeContinue
import app.graphql2.TelriMexFlowQuery.Data.Flow.Step.IdentifyQRCodeContent.InfoContactUs
import app.graphql2.TelriMexFlowQuery.Data.Flow.Step.IdentifyQRCodeContent.InfoContinue
import app.graphql2.TelriMexFlowQuery.Data.Flow.Step.IdentifyQRCodeContent.InfoImage
import app.graphql2.TelriMexFlowQuery.Data.Flow.Step.InfoStepsContent
import com.apollographql.apollo3.api.ListAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TelriMexFlowAdapter : Adapter<TelriMexFlowQuery.Data> {
  val RESPONSE_NAMES: List<String> = listOf("telriMexFlow")

  object StepsAdapter : Adapter<TelriMexFlowQuery.Data.Flow> {
    val RESPONSE_NAMES: List<String> = listOf("steps")

    object StepAdapter : Adapter<TelriMexFlowQuery.Data.Flow.Step> {
      val RESPONSE_NAMES: List<String> = listOf("__typename", "title", "subtitle",
          "analyticsSubscreen", "message", "content", "action")

      object ImageUrlsFields {
        val RESPONSE_NAMES: List<String> = listOf("__typename", "imageUrls")
      }

      object TypenameFields {
        val ENTER_QR_CODE_KEYS: List<String> = listOf("__typename")
      }

      object IdentifyQrCodeAdapter {
        /**
         * This list has fifteen names at positions 0 to 14, from "__typename" to
         * "enterCodeContactUs". Any reader built on it must number its branches by these
         * positions.
         */
        val responseNames: List<String> = listOf("__typename", "contains", "wrongQRCodeMessage",
            "infoTitle", "infoSubtitle", "infoImage", "infoAnalyticsSubscreen", "infoContinue",
            "infoContactUs", "enterCodeTitle", "enterCodeSubtitle", "enterCodeAnalyticsSubscreen",
            "wrongCodeMessage", "enterCodeContinue", "enterCodeContactUs")

        object PrimaryButtonAdapter : Adapter<EnterCodeContactUs> {
          val responseNames: List<String> = listOf("__typename", "label", "isPrimary")

          override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
          ): EnterCodeContactUs {
            var typename: String? = null
            var label: String? = null
            var isPrimary: Boolean? = null
            while (true) {
              // Each branch number is the position of its name in responseNames (0 "__typename", 1
              // "label", 2 "isPrimary"). Reordering the list without renumbering the branches
              // stores values in the wrong fields. Any other result ends the loop.
              when (reader.selectName(PrimaryButtonAdapter.responseNames)) {
                // A field that appears twice keeps its last value, because each branch simply
                // reassigns.
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> isPrimary = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            // All three fields are required. If one is absent, its variable stays null and the !!
            // throws NullPointerException rather than returning a partial object.
            return EnterCodeContactUs(typename!!, label!!, isPrimary!!)
          }

          override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: EnterCodeContactUs,
          ) {
            // Keys are written in the same order as responseNames, and each name is followed
            // directly by its value.
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            writer.name("label")
            StringAdapter.toJson(writer, customScalarAdapters, value.label)
            writer.name("isPrimary")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isPrimary)
          }
        }

        object ConfirmablePrimaryButtonAdapter : Adapter<EnterCodeContinue> {
          val responseNames: List<String> = listOf("__typename", "label", "isPrimary", "confirmation")

          override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
          ): EnterCodeContinue {
            var typename: String? = null
            var label: String? = null
            var isPrimary: Boolean? = null
            // confirmation is the only optional field here. It stays null when absent and is
            // passed to the constructor without a check.
            var confirmation: EnterCodeContinue.Confirmation? = null
            while (true) {
              when (reader.selectName(ConfirmablePrimaryButtonAdapter.responseNames)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> isPrimary = BooleanAdapter.fromJson(reader, customScalarAdapters)
                // ConfirmationDialogAdapter resolves to the object nested in this adapter
                // (EnterCodeContinue.Confirmation). It does not resolve to the same-named one
                // under ConfirmableSecondaryButtonAdapter.
                3 -> confirmation =
                  NullableAdapter(ObjectAdapter(ConfirmationDialogAdapter, false)).fromJson(reader, customScalarAdapters)

                else -> break
              }
            }
            return EnterCodeContinue(typename!!, label!!, isPrimary!!, confirmation)
          }

          override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: EnterCodeContinue,
          ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            writer.name("label")
            StringAdapter.toJson(writer, customScalarAdapters, value.label)
            writer.name("isPrimary")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isPrimary)
            // The "confirmation" key is written even when value.confirmation is null, and the null
            // is handed to the wrapped adapter.
            writer.name("confirmation")
            NullableAdapter(ObjectAdapter(ConfirmationDialogAdapter, false)).toJson(writer, customScalarAdapters, value.confirmation)
          }

          /**
           * This has the same field list and logic as the InfoContinue dialog adapter further
           * down. A change to one does not reach the other.
           */
          object ConfirmationDialogAdapter : Adapter<EnterCodeContinue.Confirmation> {
            val RESPONSE_NAMES: List<String> =
              listOf("__typename", "title", "message", "primaryCta", "secondaryCta")

            override fun fromJson(
              reader: JsonReader,
              customScalarAdapters: CustomScalarAdapters,
            ): EnterCodeContinue.Confirmation {
              var typename: String? = null
              var title: String? = null
              var message: List<String>? = null
              var primaryCta: String? = null
              var secondaryCta: String? = null
              while (true) {
                when (reader.selectName(ConfirmationDialogAdapter.RESPONSE_NAMES)) {
                  0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                  1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                  // The list is read through ListAdapters.readList but written through ListAdapter in
                  // b(). A change of element adapter has to be made on both sides, or the write no
                  // longer matches the read.
                  2 -> message = StringAdapter.list().fromJson(reader, customScalarAdapters)
                  3 -> primaryCta = StringAdapter.fromJson(reader, customScalarAdapters)
                  4 -> secondaryCta = StringAdapter.fromJson(reader, customScalarAdapters)
                  else -> break
                }
              }
              // Every dialog field is required, including secondaryCta. For message, the !! only
              // checks that the list was present at all.
              return EnterCodeContinue.Confirmation(
                typename = typename!!,
                title = title!!,
                message = message!!,
                primaryCta = primaryCta!!,
                secondaryCta = secondaryCta!!,
              )
            }

            override fun toJson(
              writer: JsonWriter,
              customScalarAdapters: CustomScalarAdapters,
              value: EnterCodeContinue.Confirmation,
            ) {
              writer.name("__typename")
              StringAdapter.toJson(writer, customScalarAdapters, value.typename)
              writer.name("title")
              StringAdapter.toJson(writer, customScalarAdapters, value.title)
              writer.name("message")
              ListAdapter(StringAdapter).toJson(writer, customScalarAdapters, value.message)
              writer.name("primaryCta")
              StringAdapter.toJson(writer, customScalarAdapters, value.primaryCta)
              writer.name("secondaryCta")
              StringAdapter.toJson(writer, customScalarAdapters, value.secondaryCta)
            }
          }
        }

        /**
         * This has the same shape as PrimaryButtonAdapter but builds InfoContactUs. The two cannot
         * share code, because the target types differ.
         */
        object SecondaryButtonAdapter : Adapter<InfoContactUs> {
          val responseNames: List<String> = listOf("__typename", "label", "isPrimary")

          override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
          ): InfoContactUs {
            var typename: String? = null
            var label: String? = null
            var isPrimary: Boolean? = null
            while (true) {
              // Branch numbers follow responseNames positions: 0 "__typename", 1 "label", 2
              // "isPrimary".
              when (reader.selectName(SecondaryButtonAdapter.responseNames)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> isPrimary = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            // A missing typename, label or isPrimary throws at the !!.
            return InfoContactUs(typename!!, label!!, isPrimary!!)
          }

          override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: InfoContactUs,
          ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            writer.name("label")
            StringAdapter.toJson(writer, customScalarAdapters, value.label)
            writer.name("isPrimary")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isPrimary)
          }
        }

        object ConfirmableSecondaryButtonAdapter : Adapter<InfoContinue> {
          val responseNames: List<String> = listOf("__typename", "label", "isPrimary", "confirmation")

          override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
          ): InfoContinue {
            var typename: String? = null
            var label: String? = null
            var isPrimary: Boolean? = null
            var confirmation: InfoContinue.Confirmation? = null
            while (true) {
              // Positions 0 to 3 match "__typename", "label", "isPrimary", "confirmation". Any
              // other result ends the loop.
              when (reader.selectName(ConfirmableSecondaryButtonAdapter.responseNames)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> isPrimary = BooleanAdapter.fromJson(reader, customScalarAdapters)
                // By innermost-scope lookup, this name resolves to the InfoContinue.Confirmation
                // adapter nested below, not the EnterCodeContinue one.
                3 -> confirmation =
                  NullableAdapter(ObjectAdapter(ConfirmationDialogAdapter, false)).fromJson(reader, customScalarAdapters)

                else -> break
              }
            }
            // confirmation may be null. The other three are required.
            return InfoContinue(typename!!, label!!, isPrimary!!, confirmation)
          }

          override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: InfoContinue,
          ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            writer.name("label")
            StringAdapter.toJson(writer, customScalarAdapters, value.label)
            writer.name("isPrimary")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isPrimary)
            writer.name("confirmation")
            // The key is written even when the confirmation is null.
            NullableAdapter(ObjectAdapter(ConfirmationDialogAdapter, false)).toJson(writer, customScalarAdapters, value.confirmation)
          }

          object ConfirmationDialogAdapter : Adapter<InfoContinue.Confirmation> {
            val RESPONSE_NAMES: List<String> =
              listOf("__typename", "title", "message", "primaryCta", "secondaryCta")

            override fun fromJson(
              reader: JsonReader,
              customScalarAdapters: CustomScalarAdapters,
            ): InfoContinue.Confirmation {
              var typename: String? = null
              var title: String? = null
              var message: List<String>? = null
              var primaryCta: String? = null
              var secondaryCta: String? = null
              while (true) {
                when (reader.selectName(ConfirmationDialogAdapter.RESPONSE_NAMES)) {
                  0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                  1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                  2 -> message = StringAdapter.list().fromJson(reader, customScalarAdapters)
                  3 -> primaryCta = StringAdapter.fromJson(reader, customScalarAdapters)
                  4 -> secondaryCta = StringAdapter.fromJson(reader, customScalarAdapters)
                  else -> break
                }
              }
              return InfoContinue.Confirmation(
                typename = typename!!,
                title = title!!,
                message = message!!,
                primaryCta = primaryCta!!,
                secondaryCta = secondaryCta!!,
              )
            }

            override fun toJson(
              writer: JsonWriter,
              customScalarAdapters: CustomScalarAdapters,
              value: InfoContinue.Confirmation,
            ) {
              writer.name("__typename")
              StringAdapter.toJson(writer, customScalarAdapters, value.typename)
              writer.name("title")
              StringAdapter.toJson(writer, customScalarAdapters, value.title)
              writer.name("message")
              ListAdapter(StringAdapter).toJson(writer, customScalarAdapters, value.message)
              writer.name("primaryCta")
              StringAdapter.toJson(writer, customScalarAdapters, value.primaryCta)
              writer.name("secondaryCta")
              StringAdapter.toJson(writer, customScalarAdapters, value.secondaryCta)
            }
          }
        }

        /**
         * Only two fields are read here: position 0 "__typename" and position 1 "imageUrl".
         */
        object ImageUrlAdapter : Adapter<InfoImage> {
          val responseNames: List<String> = listOf("__typename", "imageUrl")

          override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
          ): InfoImage {
            var typename: String? = null
            var imageUrl: String? = null
            while (true) {
              when (reader.selectName(ImageUrlAdapter.responseNames)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> imageUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            // Both fields are required, so an image without imageUrl throws instead of producing
            // an empty URL.
            return InfoImage(typename!!, imageUrl!!)
          }

          override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: InfoImage,
          ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            writer.name("imageUrl")
            StringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
          }
        }
      }

      // This holds only a key list, with the same names as ImageUrlAdapter.responseNames. No read
      // or write code uses it here.
      object ImageAdapter {
        val IMAGE_KEYS: List<String> = listOf("__typename", "imageUrl")
      }

      object InfoStepsAdapter {
        val responseNames: List<String> = listOf("__typename", "items")

        object IconMessageAdapter : Adapter<InfoStepsContent.Item> {
          // Unlike every other list in this file, this one has no "__typename" entry, so position
          // 0 is "icon" and position 1 is "message".
          val RESPONSE_NAMES: List<String> = listOf("icon", "message")

          override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
          ): InfoStepsContent.Item {
            var icon: Icon? = null
            var message: String? = null
            while (true) {
              when (reader.selectName(IconMessageAdapter.RESPONSE_NAMES)) {
                // Icon decoding is delegated to EnumAdapter9. b() uses the same adapter for
                // writing, so both directions handle the same icon values.
                0 -> icon = EnumAdapter9.fromJson(reader, customScalarAdapters)
                1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            // An item missing either icon or message throws at the !!.
            return InfoStepsContent.Item(icon!!, message!!)
          }

          override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: InfoStepsContent.Item,
          ) {
            // Only icon and message are written, matching the read. No typename key is emitted for
            // items.
            writer.name("icon")
            EnumAdapter9.toJson(writer, customScalarAdapters, value.icon)
            writer.name("message")
            StringAdapter.toJson(writer, customScalarAdapters, value.message)
          }
        }
      }

      object LoadingAdapter {
        /**
         * "startPercentage" and "endPercentage" sit at positions 1 and 2, and "messages" at
         * position 3.
         */
        val LOADING_KEYS: List<String> = listOf("__typename", "startPercentage", "endPercentage", "messages")
      }

      object LocationFields {
        val RESPONSE_NAMES: List<String> = listOf("__typename", "address", "latitude", "longitude")
      }

      object AccessSelections {
        val RESPONSE_NAMES: List<String> = listOf("__typename", "label", "accessKey", "confirmToContinue", "onDeny")
      }
    }
  }
}
