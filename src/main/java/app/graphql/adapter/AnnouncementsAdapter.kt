/*
 * Converts the announcements query result between JSON and AnnouncementsQuery.Data, with one
 * nested adapter per object level. Reading goes from the top-level list into each Announcement and
 * then into its widget, whose shape is chosen by __typename. An AnnouncementWidgetImage becomes
 * AnnouncementWidgetImageWidget with image and link, and every other type becomes OtherWidget
 * holding the type name alone. Writing follows the same path, and each object's keys list fixes
 * the index selectName reports, so the when branches must follow that list's order.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.json.readTypename

import com.apollographql.apollo3.api.*

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.graphql2.AnnouncementsQuery
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AnnouncementsAdapter : Adapter<AnnouncementsQuery.Data> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): AnnouncementsQuery.Data {
        var announcements: List<AnnouncementsQuery.Data.Announcement>? = null
        // Reads while selectName reports the announcements key; an absent key or a JSON null
        // leaves the list null, and a repeated key lets the last value win.
        while (reader.selectName(keys) == 0) {
            // list() reads a JSON array, obj() wraps each element's object, and nullable() lets
            // the whole list be JSON null.
            announcements = Announcement.obj().list().nullable().fromJson(reader, customScalarAdapters)
        }
        return AnnouncementsQuery.Data(announcements)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AnnouncementsQuery.Data,
    ) {
        writer.name("announcements")
        Announcement.obj().list().nullable().toJson(writer, customScalarAdapters, value.announcements)
    }

    val keys = listOf("announcements")
    object Announcement : Adapter<AnnouncementsQuery.Data.Announcement> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): AnnouncementsQuery.Data.Announcement {
            var trackingKey: String? = null
            var widget: AnnouncementsQuery.Data.Announcement.Widget? = null
            while (true) {
                // Inside Announcement, keys resolves to Announcement.keys, the nearest one in
                // scope, so 0 is trackingKey and 1 is widget.
                when (reader.selectName(keys)) {
                    0 -> trackingKey = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> widget = WidgetAdapter.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Both fields are required: if either key is missing, its !! throws
            // NullPointerException and no partial announcement is built.
            return AnnouncementsQuery.Data.Announcement(
                trackingKey = trackingKey!!,
                widget = widget!!,
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: AnnouncementsQuery.Data.Announcement,
        ) {
            writer.name("trackingKey")
            StringAdapter.toJson(writer, customScalarAdapters, value.trackingKey)
            writer.name("widget")
            WidgetAdapter.obj().toJson(writer, customScalarAdapters, value.widget)
        }

        val keys = listOf("trackingKey", "widget")

        // WidgetImage.keys indexes 0 to 2 match the three branches of the image loop in
        // WidgetAdapter.fromJson.
        object WidgetImage {
            val keys = listOf("__typename", "image", "link")
        }

        object FallbackWidget {
            val keys = listOf("__typename")
        }

        object WidgetAdapter : Adapter<AnnouncementsQuery.Data.Announcement.Widget> {
            override fun fromJson(
                reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters,
            ): AnnouncementsQuery.Data.Announcement.Widget {
                // The type name is read before any other field so that the branch below can pick
                // which shape to parse.
                var typename: String =
                    reader.readTypename()
                if (typename == "AnnouncementWidgetImage") {
                    // Seeded with the name already read, so the result keeps it even if __typename
                    // does not come up again in the loop.
                    var imageTypename: String? = typename
                    var image: String? = null
                    var link: String? = null
                    // Returns as soon as selectName reports no further known key; image and link
                    // are required, so an object with only __typename and image fails at link!!.
                    while (true) {
                        when (reader.selectName(WidgetImage.keys)) {
                            0 -> imageTypename = StringAdapter.fromJson(reader, customScalarAdapters)
                            1 -> image = StringAdapter.fromJson(reader, customScalarAdapters)
                            2 -> link = StringAdapter.fromJson(reader, customScalarAdapters)
                            else -> return AnnouncementsQuery.Data.Announcement.AnnouncementWidgetImageWidget(
                                imageTypename!!,
                                image!!,
                                link!!,
                            )
                        }
                    }
                }
                // Widgets of any other type keep only their __typename.
                while (reader.selectName(FallbackWidget.keys) == 0) {
                    // A __typename key met here replaces the name from readTypename; no other
                    // field reaches this assignment.
                    typename = StringAdapter.fromJson(reader, customScalarAdapters)
                }

                return AnnouncementsQuery.Data.Announcement.OtherWidget(typename)
            }

            override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: AnnouncementsQuery.Data.Announcement.Widget,
            ) {
                // The runtime subtype decides the output: an image widget writes __typename, image
                // and link, and an OtherWidget writes only __typename.
                if (value is AnnouncementsQuery.Data.Announcement.AnnouncementWidgetImageWidget) {
                    writer.name("__typename")
                    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                    writer.name("image")
                    StringAdapter.toJson(writer, customScalarAdapters, value.image)
                    writer.name("link")
                    StringAdapter.toJson(writer, customScalarAdapters, value.link)
                    return
                }
                if (value is AnnouncementsQuery.Data.Announcement.OtherWidget) {
                    writer.name("__typename")
                    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                    return
                }
            }
        }
    }
}
