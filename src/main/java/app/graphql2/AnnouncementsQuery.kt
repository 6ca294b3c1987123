/*
 * Describes a GraphQL query with no variables that fetches a list of announcements, each with a
 * tracking key and a widget. Apollo sends it using the id, document and name, parses the response
 * through adapter() into Data, and uses rootField() for the compiled selection tree under the data
 * root.
 */
package app.graphql2

import com.apollographql.apollo3.api.*

import app.api.QueryType
import app.graphql.AnnouncementsSelections
import app.graphql.adapter.AnnouncementsAdapter

class AnnouncementsQuery : Query<AnnouncementsQuery.Data> {
    // Operation id
    override fun id(): String {
        return "292dc2a8afc281cad0c58bc8d8e5026a45300162332dbac211c26d40cb867adf"
    }

    // Query document
    override fun document(): String {
        return "query Announcements { announcements { trackingKey widget { __typename ... on AnnouncementWidgetImage { image link } } } }"
    }

    override fun name(): String {
        return "Announcements"
    }

    // The query has no variables to serialize
    override fun serializeVariables(
        writer: com.apollographql.apollo3.api.json.JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) {
    }

    // Adapter for the response data
    override fun adapter(): ObjectAdapter<Data> {
        // The false flag turns off buffering, so AnnouncementsAdapter reads the response JSON
        // directly.
        return ObjectAdapter(AnnouncementsAdapter, false)
    }

    // Root field of the operation with its selections
    override fun rootField(): CompiledField {
        val builder = CompiledField.Builder("data", QueryType.type)
        builder.selections(AnnouncementsSelections.announcementFields)
        return builder.build()
    }

    override fun equals(other: Any?): Boolean {
        // Because there are no variables, every instance of this class is equal, and the exact
        // class check keeps subclasses out.
        return other != null && other::class == AnnouncementsQuery::class
    }

    override fun hashCode(): Int {
        // Every instance shares one hash, which matches equals.
        return AnnouncementsQuery::class.hashCode()
    }

    /**
     * announcements is nullable, so a null field stays distinct from an empty list.
     */
    data class Data(
        val announcements: List<Announcement>?,
    ): Query.Data {

        data class Announcement(
            val trackingKey: String,
            val widget: Widget,
        ){
            /**
             * This follows the inline fragment in the document: only AnnouncementWidgetImage has
             * image and link, and OtherWidget holds just the __typename of any other widget type.
             */
            sealed interface Widget

            data class OtherWidget(val __typename: String): Widget

            data class AnnouncementWidgetImageWidget(
                val __typename: String,
                val image: String,
                val link: String,
            ): Widget
        }
    }
}
