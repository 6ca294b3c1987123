package app.graphql.adapter

import app.adapter.IconAdapter
import app.adapter.ResolutionTypeAdapter
import app.api.Icon
import app.api.ResolutionType
import app.graphql.runtime.TypenameReader
import app.graphql.util.collectItems
import app.graphql2.RepairBookingAvailabilityQuery
import app.graphql2.RepairBookingAvailabilityQuery.Data.OtherRepairBookingAvailability
import app.graphql2.RepairBookingAvailabilityQuery.Data.RepairBookingAvailability
import app.graphql2.RepairBookingAvailabilityQuery.Data.RepairBookingAvailable
import app.graphql2.RepairBookingAvailabilityQuery.Data.RepairBookingAvailable.RepairBookingNotice
import app.graphql2.RepairBookingAvailabilityQuery.Data.RepairBookingAvailable.RepairBookingTemplate
import app.graphql2.RepairBookingAvailabilityQuery.Data.RepairBookingAvailable.RepairBookingTemplate.SelfServeArticle
import app.graphql2.RepairBookingAvailabilityQuery.Data.RepairBookingAvailable.RepairBookingTemplate.SelfServeArticle.ArticleContent
import app.graphql2.RepairBookingAvailabilityQuery.Data.RepairBookingAvailable.RepairBookingTemplate.SelfServeArticle.ImageItemContent
import app.graphql2.RepairBookingAvailabilityQuery.Data.RepairBookingAvailable.RepairBookingTemplate.SelfServeArticle.ImageItemContent.ImageSize
import app.graphql2.RepairBookingAvailabilityQuery.Data.RepairBookingAvailable.RepairBookingTemplate.SelfServeArticle.OtherContent
import app.graphql2.RepairBookingAvailabilityQuery.Data.RepairBookingAvailable.RepairBookingTemplate.SelfServeArticle.TextItemContent
import app.graphql2.RepairBookingAvailabilityQuery.Data.RepairBookingAvailable.RepairBookingTemplate.SelfServeArticle.VideoItemContent
import app.graphql2.RepairBookingAvailabilityQuery.Data.RepairBookingAvailable.RepairBookingTemplate.SelfServeArticle.VideoItemContent.VideoSize
import app.graphql2.RepairBookingAvailabilityQuery.Data.RepairBookingAvailable.RepairBookingTemplate.Symptom
import app.graphql2.RepairBookingAvailabilityQuery.Data.RepairBookingAvailable.RepairBookingTemplate.Symptom.SubSymptom
import app.graphql2.RepairBookingAvailabilityQuery.Data.RepairBookingUnavailable
import app.graphql2.RepairBookingAvailabilityQuery.Data.RepairBookingUnavailable.UnavailableReason
import sg.b0_2
import sg.b_2
import sg.d_2
import sg.f0_2
import sg.r_2
import json.writer.f_2
import json.writer.g_2

/**
 * Reads and writes [RepairBookingAvailabilityQuery.Data] in its GraphQL JSON form.
 */
object RepairBookingAvailabilityAdapter :
  b_2<RepairBookingAvailabilityQuery.Data> {

  /**
   * The single root field of the query result; it is index 0 in a.
   */
  val responseNames = listOf("repairBookingAvailability")

  object AvailabilityAdapter :
    b_2<RepairBookingAvailability> {

    override fun a(
      reader: f_2,
      customScalarAdapters: r_2
    ): RepairBookingAvailability {

      // The leading __typename decides which concrete type is read.
      var typename: String? = TypenameReader.readTypename(
        reader,
        "reader",
        customScalarAdapters,
        "customScalarAdapters",
        reader
      )

      // A null or unrecognised typename falls to the else branch. Any new server type is then read
      // as OtherRepairBookingAvailability rather than failing. That branch fails only if no
      // __typename was read at all.
      return when (typename) {
        "RepairBookingAvailable" -> {
          var repairBookingTemplate: RepairBookingTemplate? = null
          var repairBookingNotice: RepairBookingNotice? = null
          loop@ while (true) {
            // Branch numbers follow the positions in AvailableFields.responseNames (0 =
            // __typename, 1 = repairBookingTemplate, 2 = repairBookingNotice). Reordering that
            // list without the branches would put values in the wrong fields.
            when (reader.W0(AvailableFields.responseNames)) {
              // The concrete type is already fixed by the leading read, so a __typename met here
              // only replaces the stored string. Any field seen twice keeps its last value.
              0 -> typename = d_2.a.a(reader, customScalarAdapters)
              1 -> repairBookingTemplate = f0_2(AvailableFields.TemplateAdapter, false)
                .a(reader, customScalarAdapters)
              2 -> repairBookingNotice = d_2.a(f0_2(AvailableFields.NoticeAdapter, false))
                .a(reader, customScalarAdapters)
              else -> break@loop
            }
          }
          // repairBookingTemplate is required and throws NullPointerException when absent.
          // repairBookingNotice may stay null.
          RepairBookingAvailable(
            __typename = typename!!,
            repairBookingTemplate = repairBookingTemplate!!,
            repairBookingNotice = repairBookingNotice,
          )
        }

        "RepairBookingUnavailable" -> {
          var unavailableReason: UnavailableReason? = null
          var showContactUs: Boolean? = null
          loop@ while (true) {
            when (reader.W0(UnavailableFields.responseNames)) {
              0 -> typename = d_2.a.a(reader, customScalarAdapters)
              1 -> unavailableReason = d_2.a(f0_2(UnavailableFields.UnavailableAdapter, false))
                .a(reader, customScalarAdapters)
              2 -> showContactUs = d_2.f.a(
                reader,
                customScalarAdapters
              )
              else -> break@loop
            }
          }
          // showContactUs is required. unavailableReason stays null when absent.
          RepairBookingUnavailable(
            __typename = typename!!, unavailableReason = unavailableReason,
            showContactUs = showContactUs!!
          )
        }

        else -> {
          loop@ while (true) {
            when (reader.W0(OtherAvailabilityFields.responseNames)) {
              0 -> typename = d_2.a.a(reader, customScalarAdapters)
              else -> break@loop
            }
          }
          // Throws if neither the leading read nor the body supplied a typename.
          OtherRepairBookingAvailability(typename!!)
        }
      }
    }

    // The reader picks its branch from the __typename string, not from the Kotlin subtype. A value
    // whose __typename disagrees with its class therefore reads back as a different type. This
    // method opens and closes no object itself; it writes only field names and values.
    override fun b(
      writer: g_2,
      customScalarAdapters: r_2,
      value: RepairBookingAvailability
    ) {
      when (value) {
        is RepairBookingAvailable -> {

          // __typename is written first in each branch, matching index 0 of the field lists.
          writer.name("__typename")
          d_2.a.b(writer, customScalarAdapters, value.__typename)

          writer.name("repairBookingTemplate")
          f0_2(AvailableFields.TemplateAdapter, false)
            .b(writer, customScalarAdapters, value.repairBookingTemplate)

          // The key is written even when repairBookingNotice is null.
          writer.name("repairBookingNotice")
          d_2.a(f0_2(AvailableFields.NoticeAdapter, false)).b(
            writer,
            customScalarAdapters,
            value.repairBookingNotice
          )
        }

        is RepairBookingUnavailable -> {

          writer.name("__typename")
          d_2.a.b(writer, customScalarAdapters, value.__typename)

          writer.name("unavailableReason")
          d_2.a(f0_2(UnavailableFields.UnavailableAdapter, false)).b(
            writer,
            customScalarAdapters,
            value.unavailableReason
          )

          writer.name("showContactUs")
          d_2.f.b(writer, customScalarAdapters, value.showContactUs)
        }

        is OtherRepairBookingAvailability -> {

          writer.name("__typename")
          d_2.a.b(writer, customScalarAdapters, value.__typename)
        }

      }
    }
  }

  /**
   * Field lists for the RepairBookingAvailable branch. Their order sets the branch numbers used in
   * AvailabilityAdapter.a.
   */
  object AvailableFields {
    val responseNames = listOf("__typename", "repairBookingTemplate", "repairBookingNotice")

    /**
     * Same title/message shape as UnavailableFields.UnavailableAdapter, but builds
     * RepairBookingNotice.
     */
    object NoticeAdapter :
      b_2<RepairBookingNotice> {
      val responseNames = listOf("title", "message")

      override fun a(
        reader: f_2,
        customScalarAdapters: r_2
      ): RepairBookingNotice {
        var title: String? = null
        var message: String? = null
        loop@ while (true) {
          when (reader.W0(responseNames)) {
            0 -> title = d_2.a.a(reader, customScalarAdapters)
            1 -> message = d_2.a.a(reader, customScalarAdapters)
            else -> break@loop
          }
        }
        // Both strings are required; either one missing throws.
        return RepairBookingNotice(title = title!!, message = message!!)
      }

      override fun b(
        writer: g_2,
        customScalarAdapters: r_2,
        value: RepairBookingNotice
      ) {
        writer.name("title")
        d_2.a.b(writer, customScalarAdapters, value.title)
        writer.name("message")
        d_2.a.b(writer, customScalarAdapters, value.message)
      }
    }

    object TemplateAdapter : b_2<RepairBookingTemplate> {
      val responseNames = listOf("symptoms", "selfServeArticles")

      override fun a(
        reader: f_2,
        customScalarAdapters: r_2
      ): RepairBookingTemplate {
        var symptoms: List<Symptom>? = null
        var selfServeArticles: List<SelfServeArticle>? = null
        loop@ while (true) {
          when (reader.W0(responseNames)) {
            // A list field met twice replaces the earlier list rather than appending to it.
            0 -> symptoms = collectItems(f0_2(SymptomAdapter, false), reader, customScalarAdapters)
            1 -> selfServeArticles = collectItems(f0_2(ArticleAdapter, false), reader, customScalarAdapters)
            else -> break@loop
          }
        }
        // Both lists are required. A missing key throws rather than yielding an empty list.
        return RepairBookingTemplate(symptoms = symptoms!!, selfServeArticles = selfServeArticles!!)
      }

      override fun b(
        writer: g_2,
        customScalarAdapters: r_2,
        value: RepairBookingTemplate
      ) {
        writer.name("symptoms")
        b0_2(f0_2(SymptomAdapter, false)).b(writer, customScalarAdapters, value.symptoms)

        writer.name("selfServeArticles")
        b0_2(f0_2(ArticleAdapter, false)).b(
          writer,
          customScalarAdapters,
          value.selfServeArticles,
        )
      }

      object SymptomAdapter : b_2<Symptom> {
        val responseNames = listOf("key", "label", "icon", "subSymptoms")

        override fun a(
          reader: f_2,
          customScalarAdapters: r_2
        ): Symptom {
          var key: String? = null
          var label: String? = null
          var icon: Icon? = null
          var subSymptoms: List<SubSymptom>? = null
          loop@ while (true) {
            when (reader.W0(responseNames)) {
              0 -> key = d_2.a.a(reader, customScalarAdapters)
              1 -> label = d_2.a.a(reader, customScalarAdapters)
              2 -> icon = IconAdapter.fromJson(reader, customScalarAdapters)
              3 -> subSymptoms = collectItems(f0_2(SubSymptomAdapter, false), reader, customScalarAdapters)
              else -> break@loop
            }
          }
          return Symptom(
            key = key!!,
            label = label!!,
            icon = icon!!,
            subSymptoms = subSymptoms!!,
          )
        }

        override fun b(
          writer: g_2,
          customScalarAdapters: r_2,
          value: Symptom
        ) {
          writer.name("key")
          d_2.a.b(writer, customScalarAdapters, value.key)
          writer.name("label")
          d_2.a.b(writer, customScalarAdapters, value.label)
          writer.name("icon")
          IconAdapter.toJson(writer, customScalarAdapters, value.icon)
          writer.name("subSymptoms")
          b0_2(f0_2(SubSymptomAdapter, false)).b(writer, customScalarAdapters, value.subSymptoms)
        }

        object SubSymptomAdapter : b_2<SubSymptom> {
          val responseNames = listOf(
            "key",
            "label",
            "resolutionType",
            "selfServeArticleSlug",
            "photoRequired",
            "batteryRequired",
          )

          override fun a(
            reader: f_2,
            customScalarAdapters: r_2
          ): SubSymptom {
            var key: String? = null
            var label: String? = null
            var type: ResolutionType? = null
            var selfServeArticleSlug: String? = null
            var photoRequired: Boolean? = null
            var batteryRequired: Boolean? = null
            loop@ while (true) {
              when (reader.W0(responseNames)) {
                0 -> key = d_2.a.a(reader, customScalarAdapters)
                1 -> label = d_2.a.a(reader, customScalarAdapters)
                // resolutionType is read through ResolutionTypeAdapter but written below as its
                // rawValue.
                2 -> type = ResolutionTypeAdapter.fromReader(reader, customScalarAdapters)
                // selfServeArticleSlug is the only optional field here; it stays null when absent.
                3 -> selfServeArticleSlug = d_2.i.a(
                  reader, customScalarAdapters
                )
                4 -> photoRequired = d_2.f.a(reader, customScalarAdapters)
                5 -> batteryRequired = d_2.f.a(
                  reader, customScalarAdapters
                )
                else -> break@loop
              }
            }
            // Five of the six fields are required. A missing photoRequired or batteryRequired
            // throws NullPointerException instead of defaulting to false.
            return SubSymptom(
              key = key!!,
              label = label!!,
              resolutionType = type!!,
              selfServeArticleSlug = selfServeArticleSlug,
              photoRequired = photoRequired!!,
              batteryRequired = batteryRequired!!,
            )
          }

          override fun b(
            writer: g_2,
            customScalarAdapters: r_2,
            value: SubSymptom
          ) {
            writer.name("key")
            d_2.a.b(writer, customScalarAdapters, value.key)
            writer.name("label")
            d_2.a.b(writer, customScalarAdapters, value.label)
            writer.name("resolutionType")
            writer.value(value.resolutionType.rawValue)
            writer.name("selfServeArticleSlug")
            d_2.i.b(
              writer, customScalarAdapters, value.selfServeArticleSlug
            )
            writer.name("photoRequired")
            d_2.f.b(writer, customScalarAdapters, value.photoRequired)
            writer.name("batteryRequired")
            d_2.f.b(writer, customScalarAdapters, value.batteryRequired)
          }
        }
      }

      /**
       * Unlike ContentItemAdapter, this reads __typename as an ordinary field at index 0. It
       * always builds a SelfServeArticle.
       */
      object ArticleAdapter : b_2<SelfServeArticle> {
        val responseNames = listOf("__typename", "slug", "title", "content")

        override fun a(
          reader: f_2,
          customScalarAdapters: r_2
        ): SelfServeArticle {
          var __typename: String? = null
          var slug: String? = null
          var title: String? = null
          var content: List<ArticleContent>? = null
          loop@ while (true) {
            when (reader.W0(responseNames)) {
              0 -> __typename = d_2.a.a(reader, customScalarAdapters)
              1 -> slug = d_2.a.a(reader, customScalarAdapters)
              2 -> title = d_2.a.a(reader, customScalarAdapters)
              3 -> content = collectItems(f0_2(ContentItemAdapter, false), reader, customScalarAdapters)
              else -> break@loop
            }
          }
          return SelfServeArticle(
            __typename = __typename!!,
            slug = slug!!,
            title = title!!,
            content = content!!,
          )
        }

        override fun b(
          writer: g_2,
          customScalarAdapters: r_2,
          value: SelfServeArticle
        ) {
          writer.name("__typename")
          d_2.a.b(writer, customScalarAdapters, value.__typename)
          writer.name("slug")
          d_2.a.b(writer, customScalarAdapters, value.slug)
          writer.name("title")
          d_2.a.b(writer, customScalarAdapters, value.title)
          writer.name("content")
          b0_2(f0_2(ContentItemAdapter, false)).b(writer, customScalarAdapters, value.content)
        }

        /**
         * Polymorphic article content: the leading typename picks image, video or text. Anything
         * else becomes OtherContent, which keeps only __typename.
         */
        object ContentItemAdapter : b_2<ArticleContent> {

          override fun a(
            reader: f_2,
            customScalarAdapters: r_2
          ): ArticleContent {
            // Same dispatch as AvailabilityAdapter.a. The typename is a var because branch 0 below
            // may overwrite it.
            var typename: String? = TypenameReader.readTypename(
              reader,
              "reader",
              customScalarAdapters,
              "customScalarAdapters",
              reader
            )
            return when (typename) {
              "KnowledgeCenterImageItem" -> {
                var _imageUrl: String? = null
                var _size: ImageSize? = null
                loop@ while (true) {
                  // Every content field list starts with "__typename", so branch 0 means
                  // __typename in all four cases.
                  when (reader.W0(ImageItemAdapter.responseNames)) {
                    0 -> typename = d_2.a.a(reader, customScalarAdapters)
                    1 -> _imageUrl = d_2.a.a(reader, customScalarAdapters)
                    2 -> _size = f0_2(ImageItemAdapter.ImageSizeAdapter, false)
                      .a(reader, customScalarAdapters)
                    else -> break@loop
                  }
                }
                // imageUrl and size are required; a missing one throws.
                ImageItemContent(
                  __typename = typename!!,
                  imageUrl = _imageUrl!!,
                  size = _size!!,
                )
              }

              "KnowledgeCenterVideoItem" -> {
                var _videoUrl: String? = null
                var _placeholderUrl: String? = null
                var size: VideoSize? = null
                loop@ while (true) {
                  when (reader.W0(VideoItem.responseNames)) {
                    0 -> typename = d_2.a.a(reader, customScalarAdapters)
                    1 -> _videoUrl = d_2.a.a(reader, customScalarAdapters)
                    2 -> _placeholderUrl = d_2.a.a(reader, customScalarAdapters)
                    3 -> size = f0_2(VideoItem.VideoSizeAdapter, false)
                      .a(reader, customScalarAdapters)
                    else -> break@loop
                  }
                }
                // All three fields are required; a missing one throws.
                VideoItemContent(
                  __typename = typename!!,
                  videoUrl = _videoUrl!!,
                  placeholderUrl = _placeholderUrl!!,
                  size = size!!,
                )
              }

              "KnowledgeCenterTextItem" -> {
                var _text: String? = null
                loop@ while (true) {
                  when (reader.W0(TextItem.responseNames)) {
                    0 -> typename = d_2.a.a(reader, customScalarAdapters)
                    1 -> _text = d_2.a.a(reader, customScalarAdapters)
                    else -> break@loop
                  }
                }
                TextItemContent(
                  __typename = typename!!,
                  text = _text!!,
                )
              }

              else -> {
                loop@ while (true) {
                  when (reader.W0(UnknownItem.responseNames)) {
                    0 -> typename = d_2.a.a(reader, customScalarAdapters)
                    else -> break@loop
                  }
                }
                OtherContent(__typename = typename!!)
              }
            }
          }

          override fun b(
            writer: g_2,
            customScalarAdapters: r_2,
            value: ArticleContent
          ) {
            // Branch order here differs from the reader, which is harmless. Each subtype writes
            // its own fields in the order of its responseNames.
            when (value) {
              is TextItemContent -> {
                writer.name("__typename")
                d_2.a.b(writer, customScalarAdapters, value.__typename)
                writer.name("text")
                d_2.a.b(writer, customScalarAdapters, value.text)
              }

              is ImageItemContent -> {
                writer.name("__typename")
                d_2.a.b(writer, customScalarAdapters, value.__typename)
                writer.name("imageUrl")
                d_2.a.b(writer, customScalarAdapters, value.imageUrl)
                writer.name("size")
                f0_2(ImageItemAdapter.ImageSizeAdapter, false)
                  .b(writer, customScalarAdapters, value.size)
              }

              is VideoItemContent -> {
                writer.name("__typename")
                d_2.a.b(writer, customScalarAdapters, value.__typename)
                writer.name("videoUrl")
                d_2.a.b(writer, customScalarAdapters, value.videoUrl)
                writer.name("placeholderUrl")
                d_2.a.b(writer, customScalarAdapters, value.placeholderUrl)
                writer.name("size")
                f0_2(VideoItem.VideoSizeAdapter, false)
                  .b(writer, customScalarAdapters, value.size)
              }

              is OtherContent -> {

                writer.name("__typename")
                d_2.a.b(writer, customScalarAdapters, value.__typename)
              }
            }
          }
        }

        /**
         * Holds only field names and the nested size adapter. Image items themselves are read
         * inline by ContentItemAdapter.
         */
        object ImageItemAdapter {
          val responseNames = listOf("__typename", "imageUrl", "size")

          object ImageSizeAdapter : b_2<ImageSize> {
            val responseNames = listOf("width", "height")

            // width and height are taken as read, with no range check. For example, {"width": 0,
            // "height": -1} builds ImageSize(width = 0, height = -1).
            override fun a(
              reader: f_2,
              customScalarAdapters: r_2
            ): ImageSize {
              var _width: Int? = null
              var _height: Int? = null
              loop@ while (true) {
                when (reader.W0(responseNames)) {
                  0 -> _width = d_2.b.a(reader, customScalarAdapters)
                  1 -> _height = d_2.b.a(reader, customScalarAdapters)
                  else -> break@loop
                }
              }
              return ImageSize(
                width = _width!!,
                height = _height!!,
              )
            }

            override fun b(
              writer: g_2,
              customScalarAdapters: r_2,
              value: ImageSize
            ) {
              writer.name("width")
              d_2.b.b(writer, customScalarAdapters, value.width)
              writer.name("height")
              d_2.b.b(writer, customScalarAdapters, value.height)
            }
          }
        }

        object TextItem {
          val responseNames = listOf("__typename", "text")
        }

        object VideoItem {
          val responseNames = listOf("__typename", "videoUrl", "placeholderUrl", "size")

          /**
           * Same shape as ImageSizeAdapter but builds VideoSize, with the same lack of range
           * checks.
           */
          object VideoSizeAdapter : b_2<VideoSize> {
            val responseNames = listOf("width", "height")

            override fun a(
              reader: f_2,
              customScalarAdapters: r_2
            ): VideoSize {
              var _width: Int? = null
              var _height: Int? = null
              loop@ while (true) {
                when (reader.W0(responseNames)) {
                  0 -> _width = d_2.b.a(reader, customScalarAdapters)
                  1 -> _height = d_2.b.a(reader, customScalarAdapters)
                  else -> break@loop
                }
              }
              return VideoSize(
                width = _width!!,
                height = _height!!,
              )
            }

            override fun b(
              writer: g_2,
              customScalarAdapters: r_2,
              value: VideoSize
            ) {
              writer.name("width")
              d_2.b.b(writer, customScalarAdapters, value.width)
              writer.name("height")
              d_2.b.b(writer, customScalarAdapters, value.height)
            }
          }
        }

        /**
         * Field list for content types ContentItemAdapter does not recognise.
         */
        object UnknownItem {
          val responseNames = listOf("__typename")
        }
      }
    }
  }

  /**
   * Field lists for the RepairBookingUnavailable branch. Their order sets the branch numbers used
   * in AvailabilityAdapter.a.
   */
  object UnavailableFields {
    val responseNames = listOf("__typename", "unavailableReason", "showContactUs")

    object UnavailableAdapter : b_2<UnavailableReason> {
      val responseNames = listOf("title", "message")

      override fun a(
        reader: f_2,
        customScalarAdapters: r_2
      ): UnavailableReason {
        var title: String? = null
        var message: String? = null
        loop@ while (true) {
          when (reader.W0(responseNames)) {
            0 -> title = d_2.a.a(reader, customScalarAdapters)
            1 -> message = d_2.a.a(reader, customScalarAdapters)
            else -> break@loop
          }
        }
        // Both strings are required; either one missing throws.
        return UnavailableReason(title = title!!, message = message!!)
      }

      override fun b(
        writer: g_2,
        customScalarAdapters: r_2,
        value: UnavailableReason
      ) {
        writer.name("title")
        d_2.a.b(writer, customScalarAdapters, value.title)
        writer.name("message")
        d_2.a.b(writer, customScalarAdapters, value.message)
      }
    }
  }

  /**
   * Entry point that reads the single root field. A response without repairBookingAvailability
   * throws NullPointerException.
   */
  override fun a(
    reader: f_2,
    customScalarAdapters: r_2
  ): RepairBookingAvailabilityQuery.Data {
    var _repairBookingAvailability: RepairBookingAvailability? = null
    loop@ while (true) {
      when (reader.W0(responseNames)) {
        0 ->
          _repairBookingAvailability = f0_2(AvailabilityAdapter, false)
            .a(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return RepairBookingAvailabilityQuery.Data(repairBookingAvailability = _repairBookingAvailability!!)
  }

  /**
   * Writes only the root field name and hands the value to AvailabilityAdapter.
   */
  override fun b(
    writer: g_2,
    customScalarAdapters: r_2,
    value: RepairBookingAvailabilityQuery.Data
  ) {

    writer.name("repairBookingAvailability")
    f0_2(AvailabilityAdapter, false)
      .b(writer, customScalarAdapters, value.repairBookingAvailability)
  }

  /**
   * Used for typenames AvailabilityAdapter does not recognise; only __typename is read.
   */
  object OtherAvailabilityFields {
    val responseNames = listOf("__typename")
  }
}
