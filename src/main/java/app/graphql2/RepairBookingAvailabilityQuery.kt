/*
 * Describes a GraphQL query that takes no variables and asks the server whether repair booking is
 * available, and it holds the typed result. The Query methods give Apollo the operation name, a
 * fixed identifier, the document text, the compiled root selections and a response adapter.
 * RepairBookingAvailabilityAdapter, wrapped in ObjectAdapter, turns the response JSON into a Data2
 * tree. That tree branches on the server's __typename: an available result carries a symptom
 * template and self-serve articles, an unavailable one carries a reason and a contact flag, and
 * any other type keeps only its typename. Each result class writes its own equality, hashing and
 * toString, so two parsed responses with equal fields compare equal.
 */
package app.graphql2

import app.api.QueryType

import com.apollographql.apollo3.api.*

import app.graphql.adapter.RepairBookingAvailabilityAdapter
import co.velratix.rider.fragment.CoreKnowledgeCenterArticleFields
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import app.api.Icon
import app.api.ResolutionType
import app.graphql.ServiceAvailabilityFields

/**
 * The class has no constructor parameters and no state, so every instance stands for the same
 * operation; equals and hashCode at the end of the class follow from that.
 */
class RepairBookingAvailabilityQuery : Query<RepairBookingAvailabilityQuery.Data2> {
    /**
     * Apollo calls this to read the response data object. ObjectAdapter wraps
     * RepairBookingAvailabilityAdapter, and the false argument leaves the JSON unbuffered, so the
     * wrapped adapter reads fields in the order they arrive in the stream.
     */
    override fun adapter(): Adapter<Data2>{
        return ObjectAdapter(RepairBookingAvailabilityAdapter, false)
    }

    /**
     * Returns a fixed identifier string for the operation. Apollo can send it in place of
     * document() when persisted queries are used, so the identifier and the document text must be
     * changed together.
     */
    override fun id(): String {
        return "3cd79083b51b1607f4cd61043dfafc81269a3a0487a935925f37cfd3da969a37"
    }

    /**
     * Matches the name written after the query keyword in document().
     */
    override fun name(): String {
        return "RepairBookingAvailability"
    }

    /**
     * The full query text sent to the server, with the CoreKnowledgeCenterArticleFields fragment
     * appended after the operation. Field names here must line up with what the adapter reads and
     * with the Data2 classes. subSymptoms maps onto SubSymptom, selfServeArticles maps onto
     * SelfServeArticle through the fragment, and the two inline fragments map onto
     * RepairBookingAvailable and RepairBookingUnavailable.
     */
    override fun document(): String {
        return "query RepairBookingAvailability { repairBookingAvailability { __typename ... on RepairBookingAvailable { repairBookingTemplate { symptoms { key label icon subSymptoms { key label resolutionType selfServeArticleSlug photoRequired batteryRequired } } selfServeArticles { __typename ...CoreKnowledgeCenterArticleFields } } repairBookingNotice { title message } } ... on RepairBookingUnavailable { unavailableReason { title message } showContactUs } } }  fragment CoreKnowledgeCenterArticleFields on KnowledgeCenterArticle { slug title content { __typename ... on KnowledgeCenterTextItem { __typename text } ... on KnowledgeCenterImageItem { __typename imageUrl size { width height } } ... on KnowledgeCenterVideoItem { __typename videoUrl placeholderUrl size { width height } } } }"
    }

    /**
     * Builds a compiled root field named data of QueryType.type, and takes its child selections
     * from ServiceAvailabilityFields.repairBookingAvailabilityFields. Apollo's normalised cache
     * reads these compiled selections rather than the document string, so they must describe the
     * same fields as document().
     */
    override fun rootField(): CompiledField {
        return CompiledField.Builder(name = "data",
            type = QueryType.type).`selections`(ServiceAvailabilityFields.repairBookingAvailabilityFields).build()
    }

    /**
     * Root of the parsed response. repairBookingAvailability is non-null, so this class has no way
     * to hold a response in which that field is null.
     */
    class Data2(
        val repairBookingAvailability:RepairBookingAvailability
    ) : Query.Data {
        /**
         * Value equality on the single field; the identity check only saves the field comparison
         * when both sides are the same object.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is Data2) return false

            if (repairBookingAvailability != other.repairBookingAvailability) return false

            return true
        }

        /**
         * Consistent with equals: two Data2 objects with equal repairBookingAvailability always
         * hash the same.
         */
        override fun hashCode(): Int {
            return repairBookingAvailability.hashCode()
        }

        override fun toString(): String {
            return "Data(repairBookingAvailability=$repairBookingAvailability)"
        }

        /**
         * Closed set of result shapes with three implementations: RepairBookingAvailable,
         * RepairBookingUnavailable and OtherRepairBookingAvailability. A Kotlin when over this
         * type that covers all three needs no else branch. Adding a fourth implementation makes
         * such exhaustive whens fail to compile until they handle it.
         */
        sealed interface RepairBookingAvailability

        /**
         * Branch for a response whose __typename matched the RepairBookingAvailable inline
         * fragment. The template is required and the notice may be null.
         */
        class RepairBookingAvailable(
            val typename: String,
            val repairBookingTemplate:RepairBookingTemplate,
            val repairBookingNotice:RepairBookingNotice?
        ) : RepairBookingAvailability{
            /**
             * Also compares typename, so two results with the same template and notice but
             * different typename strings are not equal.
             */
            override fun equals(other: Any?): Boolean{
                if (this === other) return true

                if (other !is RepairBookingAvailable) return false

                if (typename != other.typename) return false

                if (repairBookingTemplate != other.repairBookingTemplate) return false

                if (repairBookingNotice != other.repairBookingNotice) return false

                return true
            }

            /**
             * Uses the usual 31-multiplier combination over the same three fields that equals
             * checks.
             */
            override fun hashCode():Int {
                var result: Int = typename.hashCode()
                result = 31 * result + repairBookingTemplate.hashCode()
                // repairBookingNotice is nullable. Kotlin's Any?.hashCode() extension returns 0
                // for null, so a missing notice hashes without throwing.
                result = 31 * result + repairBookingNotice.hashCode()
                return result
            }

            override fun toString(): String {
                return "RepairBookingAvailableRepairBookingAvailability(__typename=${typename}, repairBookingTemplate=${repairBookingTemplate}, repairBookingNotice=${repairBookingNotice})"
            }

            /**
             * Groups the symptom choices and the self-serve articles. Both lists keep the order
             * they are given in and take part in equality in that order, so the same items in a
             * different order compare unequal.
             */
            class RepairBookingTemplate(
                val symptoms:List<Symptom>,
                val selfServeArticles:List<SelfServeArticle>
            ){
                override fun equals(other: Any?): Boolean{
                    if (this === other) return true

                    if (other !is RepairBookingTemplate) return false

                    if (symptoms != other.symptoms) return false

                    if (selfServeArticles != other.selfServeArticles) return false

                    return true
                }

                override fun hashCode():Int {
                    var result: Int = symptoms.hashCode()
                    result = 31 * result + selfServeArticles.hashCode()
                    return result
                }

                override fun toString(): String {
                    return "RepairBookingTemplate(symptoms=$symptoms, selfServeArticles=$selfServeArticles)"
                }

                /**
                 * One top-level symptom with its icon, key, label and nested sub-symptoms. Every
                 * field is non-null, and subSymptoms may be an empty list.
                 */
                class Symptom(
                    val icon:Icon,
                    val key:String,
                    val label:String,
                    val subSymptoms:List<SubSymptom>
                ){
                    /**
                     * Checks fields in a different order from the constructor. The order only
                     * decides which mismatch ends the check first, not the outcome.
                     */
                    override fun equals(other: Any?): Boolean{
                        if (this === other) return true

                        if (other !is Symptom) return false

                        if (key != other.key) return false

                        if (label != other.label) return false

                        if (icon != other.icon) return false

                        if (subSymptoms != other.subSymptoms) return false

                        return true
                    }

                    /**
                     * Hashes key, label, icon and subSymptoms in the same order that equals checks
                     * them.
                     */
                    override fun hashCode():Int {
                        var result: Int = key.hashCode()
                        result = 31 * result + label.hashCode()
                        result = 31 * result + icon.hashCode()
                        result = 31 * result + subSymptoms.hashCode()
                        return result
                    }

                    override fun toString(): String {
                        return "Symptom(key=$key, label=$label, icon=$icon, subSymptoms=$subSymptoms)"
                    }

                    /**
                     * A finer-grained symptom choice. selfServeArticleSlug is its only nullable
                     * field, resolutionType is the schema enum ResolutionType, and photoRequired
                     * and batteryRequired are plain flags.
                     */
                    class SubSymptom(
                        val key:String,
                        val label:String,
                        val resolutionType:ResolutionType,
                        val selfServeArticleSlug:String?,
                        val photoRequired:Boolean,
                        val batteryRequired:Boolean
                    ){
                        override fun equals(other: Any?): Boolean{
                            if (this === other) return true

                            if (other !is SubSymptom) return false

                            if (key != other.key) return false

                            if (label != other.label) return false

                            if (resolutionType != other.resolutionType) return false

                            if (selfServeArticleSlug != other.selfServeArticleSlug) return false

                            if (photoRequired != other.photoRequired) return false

                            if (batteryRequired != other.batteryRequired) return false

                            return true
                        }

                        /**
                         * A null selfServeArticleSlug adds 0 through the nullable hashCode
                         * extension. The two flags add 1 for true and 0 for false.
                         */
                        override fun hashCode():Int {
                            var result: Int = key.hashCode()
                            result = 31 * result + label.hashCode()
                            result = 31 * result + resolutionType.hashCode()
                            result = 31 * result + selfServeArticleSlug.hashCode()
                            // For example, if the running result is r before this line,
                            // photoRequired true and batteryRequired false give 31*(31*r+1)+0 at
                            // the end.
                            result = 31 * result + (if (photoRequired) 1 else 0)
                            result = 31 * result + (if (batteryRequired) 1 else 0)
                            return result
                        }

                        override fun toString(): String {
                            return "SubSymptom(key=$key, label=$label, resolutionType=$resolutionType, selfServeArticleSlug=$selfServeArticleSlug, photoRequired=$photoRequired, batteryRequired=$batteryRequired)"
                        }
                    }
                }

                /**
                 * An article shaped by the CoreKnowledgeCenterArticleFields fragment. It
                 * implements the fragment interface, so code written against the fragment type
                 * accepts it directly. content narrows the fragment's content list to
                 * ArticleContent. That still satisfies the override because Kotlin's List is
                 * covariant and ArticleContent extends the fragment's Content.
                 */
                class SelfServeArticle(
                    val typename: String,
                    override val slug:String,
                    override val content:List<ArticleContent>,
                    override val title:String
                ) : CoreKnowledgeCenterArticleFields{
                    /**
                     * Compares typename, slug, title and then content. content is compared element
                     * by element through each item's own equals.
                     */
                    override fun equals(other: Any?): Boolean{
                        if (this === other) return true

                        if (other !is SelfServeArticle) return false

                        if (typename != other.typename) return false

                        if (slug != other.slug) return false

                        if (title != other.title) return false

                        if (content != other.content) return false

                        return true
                    }

                    override fun hashCode():Int {
                        var result: Int = typename.hashCode()
                        result = 31 * result + slug.hashCode()
                        result = 31 * result + title.hashCode()
                        result = 31 * result + content.hashCode()
                        return result
                    }

                    override fun toString(): String {
                        return "SelfServeArticle(__typename=${typename}, slug=${slug}, title=${title}, content=${content})"
                    }

                    /**
                     * Closed set of content item shapes. Each item also implements the matching
                     * fragment content interface, so the same object serves both this query's type
                     * and the fragment's.
                     */
                    sealed interface ArticleContent : CoreKnowledgeCenterArticleFields.Content

                    /**
                     * Item whose __typename matched the KnowledgeCenterImageItem inline fragment;
                     * imageUrl and size are both required.
                     */
                    class ImageItemContent(
                        override val __typename: String,
                        override val imageUrl:String,
                        override val size:ImageSize
                    ) : ArticleContent, CoreKnowledgeCenterArticleFields.KnowledgeCenterImageItemContent{
                        override fun equals(other: Any?): Boolean{
                            if (this === other) return true

                            if (other !is ImageItemContent) return false

                            if (__typename != other.__typename) return false

                            if (imageUrl != other.imageUrl) return false

                            if (size != other.size) return false

                            return true
                        }

                        /**
                         * Combines __typename, imageUrl and size in the same order as equals.
                         */
                        override fun hashCode():Int {
                            var result: Int = __typename.hashCode()
                            result = 31 * result + imageUrl.hashCode()
                            result = 31 * result + size.hashCode()
                            return result
                        }

                        override fun toString(): String {
                            return "KnowledgeCenterImageItemContent(__typename=${__typename}, imageUrl=${imageUrl}, size=${size})"
                        }

                        /**
                         * Image dimensions from the size selection, held as plain Ints.
                         */
                        class ImageSize(
                            override val width:Int,
                            override val height:Int
                        ) : CoreKnowledgeCenterArticleFields.KnowledgeCenterImageItemContent.Size{
                            override fun equals(other: Any?): Boolean{
                                if (this === other) return true

                                if (other !is ImageSize) return false

                                if (width != other.width) return false

                                if (height != other.height) return false

                                return true
                            }

                            /**
                             * Int.hashCode() returns the value itself. Width 2 and height 3 give
                             * 31*2+3 = 65, while width 3 and height 2 give 31*3+2 = 95, so swapped
                             * dimensions hash apart.
                             */
                            override fun hashCode():Int {
                                var result: Int = width.hashCode()
                                result = 31 * result + height.hashCode()
                                return result
                            }

                            override fun toString(): String {
                                return "Size(width=${width}, height=${height})"
                            }
                        }
                    }

                    /**
                     * Item whose __typename matched the KnowledgeCenterTextItem inline fragment;
                     * it holds only the text.
                     */
                    class TextItemContent(
                        override val __typename: String,
                        override val text:String
                    ) : ArticleContent, CoreKnowledgeCenterArticleFields.KnowledgeCenterTextItemContent{
                        override fun equals(other: Any?): Boolean{
                            if (this === other) return true

                            if (other !is TextItemContent) return false

                            if (__typename != other.__typename) return false

                            if (text != other.text) return false

                            return true
                        }

                        override fun hashCode():Int {
                            var result: Int = __typename.hashCode()
                            result = 31 * result + text.hashCode()
                            return result
                        }

                        override fun toString(): String {
                            return "KnowledgeCenterTextItemContent(__typename=${__typename}, text=${text})"
                        }
                    }

                    /**
                     * Item whose __typename matched the KnowledgeCenterVideoItem inline fragment.
                     * It needs a video URL, a placeholder URL and its own VideoSize.
                     */
                    class VideoItemContent(
                        override val __typename: String,
                        override val videoUrl:String,
                        override val placeholderUrl:String,
                        override val size:VideoSize
                    ) : ArticleContent, CoreKnowledgeCenterArticleFields.KnowledgeCenterVideoItemContent{
                        override fun equals(other: Any?): Boolean{
                            if (this === other) return true

                            if (other !is VideoItemContent) return false

                            if (__typename != other.__typename) return false

                            if (videoUrl != other.videoUrl) return false

                            if (placeholderUrl != other.placeholderUrl) return false

                            if (size != other.size) return false

                            return true
                        }

                        /**
                         * Combines __typename, videoUrl, placeholderUrl and size in the same order
                         * as equals.
                         */
                        override fun hashCode():Int {
                            var result: Int = __typename.hashCode()
                            result = 31 * result + videoUrl.hashCode()
                            result = 31 * result + placeholderUrl.hashCode()
                            result = 31 * result + size.hashCode()
                            return result
                        }

                        override fun toString(): String {
                            return "KnowledgeCenterVideoItemContent(__typename=${__typename}, videoUrl=${videoUrl}, placeholderUrl=${placeholderUrl}, size=${size})"
                        }

                        /**
                         * A separate class from ImageSize with the same fields. Each equals checks
                         * its own class, so an image size and a video size with equal numbers
                         * never compare equal.
                         */
                        class VideoSize(
                            override val width:Int,
                            override val height:Int
                        ) : CoreKnowledgeCenterArticleFields.KnowledgeCenterVideoItemContent.Size{
                            override fun equals(other: Any?): Boolean{
                                if (this === other) return true

                                if (other !is VideoSize) return false

                                if (width != other.width) return false

                                if (height != other.height) return false

                                return true
                            }

                            /**
                             * Uses the same arithmetic as ImageSize.hashCode, so equal width and
                             * height values give equal hashes across the two classes even though
                             * equals keeps them apart.
                             */
                            override fun hashCode():Int {
                                var result: Int = width.hashCode()
                                result = 31 * result + height.hashCode()
                                return result
                            }

                            override fun toString(): String {
                                return "Size(width=${width}, height=${height})"
                            }
                        }
                    }

                    /**
                     * Fits a content item whose __typename matches none of the three inline
                     * fragments in the document. Only __typename is selected for such items, so
                     * this class holds nothing else.
                     */
                    class OtherContent(
                        override val __typename: String
                    ) : ArticleContent, CoreKnowledgeCenterArticleFields.Content{
                        override fun equals(other: Any?): Boolean{
                            if (this === other) return true

                            if (other !is OtherContent) return false

                            if (__typename != other.__typename) return false

                            return true
                        }

                        override fun hashCode():Int {
                            return __typename.hashCode()
                        }

                        override fun toString(): String {
                            return "OtherContent(__typename=${__typename})"
                        }
                    }
                }
            }

            /**
             * Title and message pair. The whole object may be null on RepairBookingAvailable, but
             * once present both strings are non-null.
             */
            class RepairBookingNotice(
                val title:String,
                val message:String
            ){
                override fun equals(other: Any?): Boolean{
                    if (this === other) return true

                    if (other !is RepairBookingNotice) return false

                    if (title != other.title) return false

                    if (message != other.message) return false

                    return true
                }

                /**
                 * Same two-field 31-multiplier combination as UnavailableReason below. Equal title
                 * and message therefore hash alike in both classes, though equals still tells the
                 * two classes apart.
                 */
                override fun hashCode():Int {
                    var result: Int = title.hashCode()
                    result = 31 * result + message.hashCode()
                    return result
                }

                override fun toString(): String {
                    return "RepairBookingNotice(title=${title}, message=${message})"
                }
            }
        }

        /**
         * Branch for a response whose __typename matched the RepairBookingUnavailable inline
         * fragment. unavailableReason may be null, while showContactUs is always present.
         */
        class RepairBookingUnavailable(
            val typename: String,
            val unavailableReason:UnavailableReason?,
            val showContactUs:Boolean
        ) : RepairBookingAvailability{
            override fun equals(other: Any?): Boolean{
                if (this === other) return true

                if (other !is RepairBookingUnavailable) return false

                if (typename != other.typename) return false

                if (unavailableReason != other.unavailableReason) return false

                if (showContactUs != other.showContactUs) return false

                return true
            }

            /**
             * A null unavailableReason adds 0 through the nullable hashCode extension, and
             * showContactUs adds 1 for true or 0 for false.
             */
            override fun hashCode():Int {
                var result: Int = typename.hashCode()
                result = 31 * result + unavailableReason.hashCode()
                result = 31 * result + (if (showContactUs) 1 else 0)
                return result
            }

            override fun toString(): String {
                return "RepairBookingUnavailableRepairBookingAvailability(__typename=${typename}, unavailableReason=${unavailableReason}, showContactUs=${showContactUs})"
            }

            /**
             * Title and message explaining the unavailable state; both strings are required
             * whenever the reason object exists.
             */
            class UnavailableReason(
                val title:String,
                val message:String
            ){
                override fun equals(other: Any?): Boolean{
                    if (this === other) return true

                    if (other !is UnavailableReason) return false

                    if (title != other.title) return false

                    if (message != other.message) return false

                    return true
                }

                override fun hashCode():Int {
                    var result: Int = title.hashCode()
                    result = 31 * result + message.hashCode()
                    return result
                }

                override fun toString(): String {
                    return "UnavailableReason(title=${title}, message=${message})"
                }
            }
        }

        /**
         * Fits a __typename that matches neither inline fragment in the document. Only __typename
         * is selected for such types, so no other data exists to keep.
         */
        class OtherRepairBookingAvailability(
            val typename: String
        ) : RepairBookingAvailability{
            override fun equals(other: Any?): Boolean{
                if (this === other) return true

                if (other !is OtherRepairBookingAvailability) return false

                if (typename != other.typename) return false

                return true
            }

            override fun hashCode():Int {
                return typename.hashCode()
            }

            override fun toString(): String {
                return "OtherRepairBookingAvailability(__typename=${typename})"
            }
        }
    }

    /**
     * Compares runtime classes only. Because there are no variables to tell instances apart, any
     * two instances of this query are equal, and null or any other class is not.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && other::class == this::class
    }

    /**
     * Hashes the class object, so every instance gives the same value, consistent with equals.
     */
    override fun hashCode(): Int {
        return RepairBookingAvailabilityQuery::class.hashCode()
    }

    /**
     * The query declares no variables, so nothing is written and the request's variables stay
     * empty.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        /* Do nothing */
    }
}
