/*
 * Converts the repair booking availability query result between JSON and its Kotlin model, in both
 * directions. The root adapter reads the single repairBookingAvailability field through
 * AvailabilityAdapter, which picks one of three concrete types from __typename. The available type
 * descends into template, symptom, sub-symptom, article and article-content adapters, and the
 * unavailable type into a reason adapter. Each nested adapter is wrapped in ObjectAdapter, which
 * opens and closes the JSON object, so the inner fromJson and toJson handle only field names and
 * values. Readers collect fields into nullable locals in whatever order they arrive, then check
 * required ones with !! once the object ends.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.json.readTypename

import com.apollographql.apollo3.api.*

import app.adapter.IconAdapter
import app.adapter.ResolutionTypeAdapter
import app.api.Icon
import app.api.ResolutionType
import app.graphql2.RepairBookingAvailabilityQuery
import app.graphql2.RepairBookingAvailabilityQuery.Data2.OtherRepairBookingAvailability
import app.graphql2.RepairBookingAvailabilityQuery.Data2.RepairBookingAvailability
import app.graphql2.RepairBookingAvailabilityQuery.Data2.RepairBookingAvailable
import app.graphql2.RepairBookingAvailabilityQuery.Data2.RepairBookingAvailable.RepairBookingNotice
import app.graphql2.RepairBookingAvailabilityQuery.Data2.RepairBookingAvailable.RepairBookingTemplate
import app.graphql2.RepairBookingAvailabilityQuery.Data2.RepairBookingAvailable.RepairBookingTemplate.SelfServeArticle
import app.graphql2.RepairBookingAvailabilityQuery.Data2.RepairBookingAvailable.RepairBookingTemplate.SelfServeArticle.ArticleContent
import app.graphql2.RepairBookingAvailabilityQuery.Data2.RepairBookingAvailable.RepairBookingTemplate.SelfServeArticle.ImageItemContent
import app.graphql2.RepairBookingAvailabilityQuery.Data2.RepairBookingAvailable.RepairBookingTemplate.SelfServeArticle.ImageItemContent.ImageSize
import app.graphql2.RepairBookingAvailabilityQuery.Data2.RepairBookingAvailable.RepairBookingTemplate.SelfServeArticle.OtherContent
import app.graphql2.RepairBookingAvailabilityQuery.Data2.RepairBookingAvailable.RepairBookingTemplate.SelfServeArticle.TextItemContent
import app.graphql2.RepairBookingAvailabilityQuery.Data2.RepairBookingAvailable.RepairBookingTemplate.SelfServeArticle.VideoItemContent
import app.graphql2.RepairBookingAvailabilityQuery.Data2.RepairBookingAvailable.RepairBookingTemplate.SelfServeArticle.VideoItemContent.VideoSize
import app.graphql2.RepairBookingAvailabilityQuery.Data2.RepairBookingAvailable.RepairBookingTemplate.Symptom
import app.graphql2.RepairBookingAvailabilityQuery.Data2.RepairBookingAvailable.RepairBookingTemplate.Symptom.SubSymptom
import app.graphql2.RepairBookingAvailabilityQuery.Data2.RepairBookingUnavailable
import app.graphql2.RepairBookingAvailabilityQuery.Data2.RepairBookingUnavailable.UnavailableReason
import com.apollographql.apollo3.api.ListAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads and writes [RepairBookingAvailabilityQuery.Data2] in its GraphQL JSON form.
 */
object RepairBookingAvailabilityAdapter :
  Adapter<RepairBookingAvailabilityQuery.Data2> {

  /**
   * Field names of the query's root object; index 0 in fromJson below maps to
   * repairBookingAvailability.
   */
  val responseNames = listOf("repairBookingAvailability")

  /**
   * Reads and writes the polymorphic availability value. RepairBookingAvailable and
   * RepairBookingUnavailable get their own fields, and any other __typename yields
   * OtherRepairBookingAvailability holding only the type name, so an unrecognized type still reads
   * without failing.
   */
  object AvailabilityAdapter :
    Adapter<RepairBookingAvailability> {

    // Reads __typename first, then dispatches to a branch that loops over the object's fields with
    // that branch's own name list. In every branch, index 0 is __typename again, so typename is
    // reassigned from the field loop as well.
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): RepairBookingAvailability {

      // The leading __typename decides which concrete type is read.
      var typename: String? = reader.readTypename()

      // Example:
      // {"__typename":"RepairBookingUnavailable","unavailableReason":null,"showContactUs":false}
      // takes the second branch and yields RepairBookingUnavailable with a null reason and
      // showContactUs false. A __typename of "Foo" takes the else branch and yields
      // OtherRepairBookingAvailability("Foo").
      return when (typename) {
        "RepairBookingAvailable" -> {
          // Both start null so the checks after the loop can tell a missing field.
          // repairBookingTemplate is required and fails at !! if absent. repairBookingNotice may
          // stay null, whether it was absent or JSON null.
          var repairBookingTemplate: RepairBookingTemplate? = null
          var repairBookingNotice: RepairBookingNotice? = null
          loop@ while (true) {
            // Indices follow AvailableFields.responseNames: 0 is __typename, 1 is
            // repairBookingTemplate and 2 is repairBookingNotice. Reordering that list without
            // these branches would store values into the wrong variables. The loop ends once
            // selectName reports no further listed name.
            when (reader.selectName(AvailableFields.responseNames)) {
              0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
              // The template is read through ObjectAdapter alone, without NullableAdapter, so a
              // JSON null is not turned into a Kotlin null here, unlike the notice below.
              1 -> repairBookingTemplate = ObjectAdapter(AvailableFields.TemplateAdapter, false)
                .fromJson(reader, customScalarAdapters)
              // NullableAdapter returns null for a JSON null and otherwise delegates to the
              // wrapped object adapter.
              2 -> repairBookingNotice = NullableAdapter(ObjectAdapter(AvailableFields.NoticeAdapter, false))
                .fromJson(reader, customScalarAdapters)
              else -> break@loop
            }
          }
          // The !! checks turn a missing required field into a NullPointerException here, rather
          // than a partly built object.
          RepairBookingAvailable(
            typename = typename!!,
            repairBookingTemplate = repairBookingTemplate!!,
            repairBookingNotice = repairBookingNotice,
          )
        }

        "RepairBookingUnavailable" -> {
          // showContactUs is required, while unavailableReason is optional.
          var unavailableReason: UnavailableReason? = null
          var showContactUs: Boolean? = null
          loop@ while (true) {
            // Indices follow UnavailableFields.responseNames: 0 is __typename, 1 is
            // unavailableReason and 2 is showContactUs.
            when (reader.selectName(UnavailableFields.responseNames)) {
              0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
              1 -> unavailableReason = NullableAdapter(ObjectAdapter(UnavailableFields.UnavailableAdapter, false))
                .fromJson(reader, customScalarAdapters)
              // BooleanAdapter reads a JSON boolean; there is no NullableAdapter around it, so the
              // value must be a real boolean.
              2 -> showContactUs = BooleanAdapter.fromJson(
                reader,
                customScalarAdapters
              )
              else -> break@loop
            }
          }
          // This fails at showContactUs!! if that field never appeared, even when a reason was
          // given.
          RepairBookingUnavailable(
            typename = typename!!, unavailableReason = unavailableReason,
            showContactUs = showContactUs!!
          )
        }

        else -> {
          // Unknown types keep only __typename; OtherAvailabilityFields lists nothing else, so no
          // other field of the object is assigned.
          loop@ while (true) {
            when (reader.selectName(OtherAvailabilityFields.responseNames)) {
              0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
              else -> break@loop
            }
          }
          // Only the type name is kept; any other fields of the unknown type are not stored.
          OtherRepairBookingAvailability(typename!!)
        }
      }
    }

    // Writes the fields of the concrete subtype in a fixed order, starting with __typename so that
    // a later fromJson can dispatch on it. Only names and values are written here; the enclosing
    // object is begun and ended by the ObjectAdapter that wraps this adapter.
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RepairBookingAvailability
    ) {
      // The branches match the three types that fromJson can produce.
      when (value) {
        is RepairBookingAvailable -> {

          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.typename)

          writer.name("repairBookingTemplate")
          ObjectAdapter(AvailableFields.TemplateAdapter, false)
            .toJson(writer, customScalarAdapters, value.repairBookingTemplate)

          // The name is written even when the notice is null, so the output then contains
          // "repairBookingNotice": null.
          writer.name("repairBookingNotice")
          NullableAdapter(ObjectAdapter(AvailableFields.NoticeAdapter, false)).toJson(
            writer,
            customScalarAdapters,
            value.repairBookingNotice
          )
        }

        is RepairBookingUnavailable -> {

          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.typename)

          // As with the notice, a null reason is written as an explicit JSON null under its name.
          writer.name("unavailableReason")
          NullableAdapter(ObjectAdapter(UnavailableFields.UnavailableAdapter, false)).toJson(
            writer,
            customScalarAdapters,
            value.unavailableReason
          )

          writer.name("showContactUs")
          BooleanAdapter.toJson(writer, customScalarAdapters, value.showContactUs)
        }

        is OtherRepairBookingAvailability -> {

          // Only __typename is written, since that is all OtherRepairBookingAvailability holds.
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        }

      }
    }
  }

  /**
   * Groups the field list and nested adapters used by the RepairBookingAvailable branch.
   */
  object AvailableFields {
    /**
     * This order defines the selectName indices 0 to 2 in the available branch of
     * AvailabilityAdapter.fromJson.
     */
    val responseNames = listOf("__typename", "repairBookingTemplate", "repairBookingNotice")

    /**
     * Reads and writes the notice's title and message, both of which are required strings.
     */
    object NoticeAdapter :
      Adapter<RepairBookingNotice> {
      val responseNames = listOf("title", "message")

      override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
      ): RepairBookingNotice {
        var title: String? = null
        var message: String? = null
        loop@ while (true) {
          when (reader.selectName(responseNames)) {
            0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break@loop
          }
        }
        // A notice object missing title or message fails here. If a key appears twice, the last
        // value read is kept.
        return RepairBookingNotice(title = title!!, message = message!!)
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: RepairBookingNotice
      ) {
        // Writes title before message; fromJson matches by name, so it accepts the fields in
        // either order.
        writer.name("title")
        StringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("message")
        StringAdapter.toJson(writer, customScalarAdapters, value.message)
      }
    }

    /**
     * Reads and writes the booking template, which holds a required list of symptoms and a
     * required list of self-serve articles.
     */
    object TemplateAdapter : Adapter<RepairBookingTemplate> {
      val responseNames = listOf("symptoms", "selfServeArticles")

      override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
      ): RepairBookingTemplate {
        var symptoms: List<Symptom>? = null
        var selfServeArticles: List<SelfServeArticle>? = null
        loop@ while (true) {
          when (reader.selectName(responseNames)) {
            // .list() wraps the per-element adapter so that each array element is read as one
            // Symptom. An empty array gives an empty list, which passes the !! check below.
            0 -> symptoms = ObjectAdapter(SymptomAdapter, false).list().fromJson(reader, customScalarAdapters)
            // The article list is read the same way, with one ArticleAdapter call per element.
            1 -> selfServeArticles = ObjectAdapter(ArticleAdapter, false).list().fromJson(reader, customScalarAdapters)
            else -> break@loop
          }
        }
        return RepairBookingTemplate(symptoms = symptoms!!, selfServeArticles = selfServeArticles!!)
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: RepairBookingTemplate
      ) {
        writer.name("symptoms")
        // ListAdapter on write matches the .list() used when reading.
        ListAdapter(ObjectAdapter(SymptomAdapter, false)).toJson(writer, customScalarAdapters, value.symptoms)

        writer.name("selfServeArticles")
        ListAdapter(ObjectAdapter(ArticleAdapter, false)).toJson(
          writer,
          customScalarAdapters,
          value.selfServeArticles,
        )
      }

      /**
       * Reads and writes one symptom with its icon and nested sub-symptoms; all four fields are
       * required.
       */
      object SymptomAdapter : Adapter<Symptom> {
        /**
         * This order sets the indices 0 to 3 used in fromJson.
         */
        val responseNames = listOf("key", "label", "icon", "subSymptoms")

        override fun fromJson(
          reader: JsonReader,
          customScalarAdapters: CustomScalarAdapters
        ): Symptom {
          var key: String? = null
          var label: String? = null
          var icon: Icon? = null
          var subSymptoms: List<SubSymptom>? = null
          loop@ while (true) {
            when (reader.selectName(responseNames)) {
              0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
              1 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
              // The icon is converted by IconAdapter, which is also used on write below.
              2 -> icon = IconAdapter.fromJson(reader, customScalarAdapters)
              3 -> subSymptoms = ObjectAdapter(SubSymptomAdapter, false).list().fromJson(reader, customScalarAdapters)
              else -> break@loop
            }
          }
          // Example: a symptom object with key, label and icon but no subSymptoms array fails at
          // subSymptoms!!.
          return Symptom(
            key = key!!,
            label = label!!,
            icon = icon!!,
            subSymptoms = subSymptoms!!,
          )
        }

        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          value: Symptom
        ) {
          writer.name("key")
          StringAdapter.toJson(writer, customScalarAdapters, value.key)
          writer.name("label")
          StringAdapter.toJson(writer, customScalarAdapters, value.label)
          writer.name("icon")
          IconAdapter.toJson(writer, customScalarAdapters, value.icon)
          writer.name("subSymptoms")
          ListAdapter(ObjectAdapter(SubSymptomAdapter, false)).toJson(writer, customScalarAdapters, value.subSymptoms)
        }

        /**
         * Reads and writes one sub-symptom. Only selfServeArticleSlug may be null; the other five
         * fields are required.
         */
        object SubSymptomAdapter : Adapter<SubSymptom> {
          /**
           * This order sets the indices 0 to 5 in fromJson.
           */
          val responseNames = listOf(
            "key",
            "label",
            "resolutionType",
            "selfServeArticleSlug",
            "photoRequired",
            "batteryRequired",
          )

          override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
          ): SubSymptom {
            var key: String? = null
            var label: String? = null
            // Holds resolutionType; the local name differs from both the JSON name and the
            // constructor parameter.
            var type: ResolutionType? = null
            var selfServeArticleSlug: String? = null
            var photoRequired: Boolean? = null
            var batteryRequired: Boolean? = null
            loop@ while (true) {
              when (reader.selectName(responseNames)) {
                0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
                // ResolutionTypeAdapter converts the JSON value into a ResolutionType.
                2 -> type = ResolutionTypeAdapter.fromJson(reader, customScalarAdapters)
                // NullableStringAdapter keeps a JSON null as null, so null is a valid value for
                // this field.
                3 -> selfServeArticleSlug = NullableStringAdapter.fromJson(
                  reader, customScalarAdapters
                )
                // photoRequired and batteryRequired are plain booleans, and both must be present
                // or the !! checks below fail.
                4 -> photoRequired = BooleanAdapter.fromJson(reader, customScalarAdapters)
                5 -> batteryRequired = BooleanAdapter.fromJson(
                  reader, customScalarAdapters
                )
                else -> break@loop
              }
            }
            return SubSymptom(
              key = key!!,
              label = label!!,
              resolutionType = type!!,
              selfServeArticleSlug = selfServeArticleSlug,
              photoRequired = photoRequired!!,
              batteryRequired = batteryRequired!!,
            )
          }

          override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: SubSymptom
          ) {
            writer.name("key")
            StringAdapter.toJson(writer, customScalarAdapters, value.key)
            writer.name("label")
            StringAdapter.toJson(writer, customScalarAdapters, value.label)
            writer.name("resolutionType")
            // Writes the string held in the enum's rawValue directly with the writer.
            writer.value(value.resolutionType.rawValue)
            writer.name("selfServeArticleSlug")
            // A null slug is written as a JSON null under its name.
            NullableStringAdapter.toJson(
              writer, customScalarAdapters, value.selfServeArticleSlug
            )
            writer.name("photoRequired")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.photoRequired)
            writer.name("batteryRequired")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.batteryRequired)
          }
        }
      }

      /**
       * Reads and writes one self-serve article. Its content list is polymorphic and is handled by
       * ContentItemAdapter.
       */
      object ArticleAdapter : Adapter<SelfServeArticle> {
        /**
         * Unlike in AvailabilityAdapter, __typename is read here as an ordinary field at index 0,
         * because an article has a single concrete shape.
         */
        val responseNames = listOf("__typename", "slug", "title", "content")

        override fun fromJson(
          reader: JsonReader,
          customScalarAdapters: CustomScalarAdapters
        ): SelfServeArticle {
          var __typename: String? = null
          var slug: String? = null
          var title: String? = null
          var content: List<ArticleContent>? = null
          loop@ while (true) {
            when (reader.selectName(responseNames)) {
              0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
              1 -> slug = StringAdapter.fromJson(reader, customScalarAdapters)
              2 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
              // Each element of content is dispatched on its own __typename inside
              // ContentItemAdapter.
              3 -> content = ObjectAdapter(ContentItemAdapter, false).list().fromJson(reader, customScalarAdapters)
              else -> break@loop
            }
          }
          // typename comes from the __typename field and is required like the other fields.
          return SelfServeArticle(
            typename = __typename!!,
            slug = slug!!,
            title = title!!,
            content = content!!,
          )
        }

        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          value: SelfServeArticle
        ) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.typename)
          writer.name("slug")
          StringAdapter.toJson(writer, customScalarAdapters, value.slug)
          writer.name("title")
          StringAdapter.toJson(writer, customScalarAdapters, value.title)
          writer.name("content")
          ListAdapter(ObjectAdapter(ContentItemAdapter, false)).toJson(writer, customScalarAdapters, value.content)
        }

        /**
         * Reads and writes one article content item, choosing image, video, text or a fallback
         * type from __typename. It follows the same pattern as AvailabilityAdapter.
         */
        object ContentItemAdapter : Adapter<ArticleContent> {

          override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
          ): ArticleContent {
            // typename is a var because each branch's loop may reassign it from the __typename
            // field at index 0.
            var typename: String? = reader.readTypename()
            // Example: {"__typename":"KnowledgeCenterTextItem","text":"Restart"} gives
            // TextItemContent with text "Restart". Any name not listed here falls to the else
            // branch and gives OtherContent.
            return when (typename) {
              "KnowledgeCenterImageItem" -> {
                var _imageUrl: String? = null
                var _size: ImageSize? = null
                loop@ while (true) {
                  // Indices come from ImageItemAdapter.responseNames: 0 is __typename, 1 is
                  // imageUrl and 2 is size. All three are required.
                  when (reader.selectName(ImageItemAdapter.responseNames)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _imageUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                    // size is a nested object, read through ObjectAdapter so that the size adapter
                    // sees only width and height.
                    2 -> _size = ObjectAdapter(ImageItemAdapter.ImageSizeAdapter, false)
                      .fromJson(reader, customScalarAdapters)
                    else -> break@loop
                  }
                }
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
                  // Indices come from VideoItem.responseNames: 0 is __typename, 1 is videoUrl, 2
                  // is placeholderUrl and 3 is size. All four are required.
                  when (reader.selectName(VideoItem.responseNames)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _videoUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _placeholderUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> size = ObjectAdapter(VideoItem.VideoSizeAdapter, false)
                      .fromJson(reader, customScalarAdapters)
                    else -> break@loop
                  }
                }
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
                  // Indices come from TextItem.responseNames: 0 is __typename and 1 is text.
                  when (reader.selectName(TextItem.responseNames)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _text = StringAdapter.fromJson(reader, customScalarAdapters)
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
                  // UnknownItem lists only __typename, so no other field of an unknown item is
                  // assigned.
                  when (reader.selectName(UnknownItem.responseNames)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                  }
                }
                OtherContent(__typename = typename!!)
              }
            }
          }

          /**
           * For every subtype, writes __typename first and then that subtype's own fields, using
           * the same names that fromJson accepts.
           */
          override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: ArticleContent
          ) {
            // The branch order differs from fromJson, but each type has its own branch, so the
            // order has no effect.
            when (value) {
              is TextItemContent -> {
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                writer.name("text")
                StringAdapter.toJson(writer, customScalarAdapters, value.text)
              }

              is ImageItemContent -> {
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                writer.name("imageUrl")
                StringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
                writer.name("size")
                ObjectAdapter(ImageItemAdapter.ImageSizeAdapter, false)
                  .toJson(writer, customScalarAdapters, value.size)
              }

              is VideoItemContent -> {
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                writer.name("videoUrl")
                StringAdapter.toJson(writer, customScalarAdapters, value.videoUrl)
                writer.name("placeholderUrl")
                StringAdapter.toJson(writer, customScalarAdapters, value.placeholderUrl)
                writer.name("size")
                ObjectAdapter(VideoItem.VideoSizeAdapter, false)
                  .toJson(writer, customScalarAdapters, value.size)
              }

              is OtherContent -> {

                // Only __typename is written for items of an unrecognized type.
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
              }
            }
          }
        }

        /**
         * Holds the image item's field list and its size adapter; it is not an Adapter itself.
         */
        object ImageItemAdapter {
          val responseNames = listOf("__typename", "imageUrl", "size")

          /**
           * Reads and writes width and height as required ints. For example,
           * {"width":640,"height":480} gives ImageSize(640, 480).
           */
          object ImageSizeAdapter : Adapter<ImageSize> {
            val responseNames = listOf("width", "height")

            override fun fromJson(
              reader: JsonReader,
              customScalarAdapters: CustomScalarAdapters
            ): ImageSize {
              var _width: Int? = null
              var _height: Int? = null
              loop@ while (true) {
                when (reader.selectName(responseNames)) {
                  0 -> _width = IntAdapter.fromJson(reader, customScalarAdapters)
                  1 -> _height = IntAdapter.fromJson(reader, customScalarAdapters)
                  else -> break@loop
                }
              }
              return ImageSize(
                width = _width!!,
                height = _height!!,
              )
            }

            override fun toJson(
              writer: JsonWriter,
              customScalarAdapters: CustomScalarAdapters,
              value: ImageSize
            ) {
              writer.name("width")
              IntAdapter.toJson(writer, customScalarAdapters, value.width)
              writer.name("height")
              IntAdapter.toJson(writer, customScalarAdapters, value.height)
            }
          }
        }

        /**
         * Field list for text items, used by ContentItemAdapter.fromJson.
         */
        object TextItem {
          val responseNames = listOf("__typename", "text")
        }

        /**
         * Field list and size adapter for video items.
         */
        object VideoItem {
          val responseNames = listOf("__typename", "videoUrl", "placeholderUrl", "size")

          /**
           * Has the same shape as ImageSizeAdapter but builds a VideoSize. A missing width or
           * height fails at !!.
           */
          object VideoSizeAdapter : Adapter<VideoSize> {
            val responseNames = listOf("width", "height")

            override fun fromJson(
              reader: JsonReader,
              customScalarAdapters: CustomScalarAdapters
            ): VideoSize {
              var _width: Int? = null
              var _height: Int? = null
              loop@ while (true) {
                when (reader.selectName(responseNames)) {
                  0 -> _width = IntAdapter.fromJson(reader, customScalarAdapters)
                  1 -> _height = IntAdapter.fromJson(reader, customScalarAdapters)
                  else -> break@loop
                }
              }
              return VideoSize(
                width = _width!!,
                height = _height!!,
              )
            }

            override fun toJson(
              writer: JsonWriter,
              customScalarAdapters: CustomScalarAdapters,
              value: VideoSize
            ) {
              writer.name("width")
              IntAdapter.toJson(writer, customScalarAdapters, value.width)
              writer.name("height")
              IntAdapter.toJson(writer, customScalarAdapters, value.height)
            }
          }
        }

        /**
         * Fallback field list for content items with an unrecognized __typename.
         */
        object UnknownItem {
          val responseNames = listOf("__typename")
        }
      }
    }
  }

  /**
   * Field list and reason adapter for the RepairBookingUnavailable branch.
   */
  object UnavailableFields {
    /**
     * This order defines the indices 0 to 2 in the unavailable branch of
     * AvailabilityAdapter.fromJson.
     */
    val responseNames = listOf("__typename", "unavailableReason", "showContactUs")

    /**
     * Reads and writes the reason's required title and message. A JSON null for the whole reason
     * is handled earlier by NullableAdapter and never reaches this adapter.
     */
    object UnavailableAdapter : Adapter<UnavailableReason> {
      val responseNames = listOf("title", "message")

      override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
      ): UnavailableReason {
        var title: String? = null
        var message: String? = null
        loop@ while (true) {
          when (reader.selectName(responseNames)) {
            0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break@loop
          }
        }
        // A reason missing title or message fails here at !!.
        return UnavailableReason(title = title!!, message = message!!)
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: UnavailableReason
      ) {
        writer.name("title")
        StringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("message")
        StringAdapter.toJson(writer, customScalarAdapters, value.message)
      }
    }
  }

  /**
   * No beginObject call appears here, so the reader must already be inside the root object when
   * this runs. Only repairBookingAvailability is taken from it.
   */
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): RepairBookingAvailabilityQuery.Data2 {
    var _repairBookingAvailability: RepairBookingAvailability? = null
    loop@ while (true) {
      when (reader.selectName(responseNames)) {
        // The availability value is wrapped in ObjectAdapter, so AvailabilityAdapter reads inside
        // its own nested object.
        0 ->
          _repairBookingAvailability = ObjectAdapter(AvailabilityAdapter, false)
            .fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // A response that ends without repairBookingAvailability fails here at !!.
    return RepairBookingAvailabilityQuery.Data2(repairBookingAvailability = _repairBookingAvailability!!)
  }

  /**
   * Writes the single root field. As in fromJson, opening and closing the root object is left to
   * the caller.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RepairBookingAvailabilityQuery.Data2
  ) {

    writer.name("repairBookingAvailability")
    ObjectAdapter(AvailabilityAdapter, false)
      .toJson(writer, customScalarAdapters, value.repairBookingAvailability)
  }

  /**
   * Field list for the else branch of AvailabilityAdapter.fromJson; it holds only __typename.
   */
  object OtherAvailabilityFields {
    val responseNames = listOf("__typename")
  }
}
