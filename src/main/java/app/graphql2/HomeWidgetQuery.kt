/*
 * Declares an Apollo query for the home widget: the operation text, its identifier, a root
 * compiled field and a JSON adapter, plus nested data classes that mirror the operation's
 * selections. A client calls name, id or document to send the operation and decodes the response
 * through adapter() into Data. Each polymorphic field is a sealed interface with one class per
 * type condition in the document and an Other class that holds only __typename. The query carries
 * no variables, so its instances are interchangeable.
 */
package app.graphql2

import com.apollographql.apollo3.api.*

import app.graphql.HomeWidgetSelections
import app.graphql.adapter.HomeWidgetDataAdapter
import co.velratix.rider.fragment.ConfirmationDialogFragment
import co.velratix.rider.fragment.HomeTaskWidgetHomeWidgetFragment
import co.velratix.rider.fragment.HomeWidgetFragment
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Query for the home widget, a union resolved through inline fragments
 */
class HomeWidgetQuery() : Query<HomeWidgetQuery.Data> {
    /**
     * The root field is named "data" and typed as the schema's query root, with its selection tree
     * taken from HomeWidgetSelections rather than built here; it must stay in step with
     * OPERATION_DOCUMENT.
     */
    override fun rootField(): CompiledField {
        val builder = CompiledField.Builder("data", app.api.QueryType.type)
        builder.selections(HomeWidgetSelections.homeWidgetFields)
        return builder.build()
    }

    override fun name(): String = "HomeWidgetQuery"

    /**
     * Returns the constant identifier from the companion object; if OPERATION_DOCUMENT changes,
     * this constant should change with it.
     */
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    /**
     * Wraps HomeWidgetDataAdapter with buffering turned off, so the wrapped adapter reads the
     * response in the order it arrives.
     */
    override fun adapter(): Adapter<Data> = ObjectAdapter(HomeWidgetDataAdapter, false)

    // The query has no variables
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    /**
     * With no variables, any two instances are equal. The exact-class check is enough because the
     * class is final.
     */
    override fun equals(other: Any?): Boolean = other != null && other.javaClass == HomeWidgetQuery::class.java

    /**
     * Uses a constant tied to the class, which keeps it consistent with equals: every instance
     * gives the same hash.
     */
    override fun hashCode(): Int = HomeWidgetQuery::class.hashCode()

    /**
     * homeWidget is nullable, matching the document, so a response with no widget still decodes.
     */
    data class Data(
        val homeWidget: HomeWidget?,
    ) : Query.Data {
        // Extends HomeWidgetFragment, so code written against the fragment can take either
        // concrete widget class.
        sealed interface HomeWidget : HomeWidgetFragment

        // header and body are non-null, but actions and toast may be absent. These nullabilities
        // follow the schema, so decoding must match them.
        data class HomeTaskWidget(
            override val __typename: String,
            override val title: String,
            override val header: Header,
            override val body: Body,
            override val actions: Actions?,
            override val toast: Toast2?,
        ) : HomeWidget, HomeTaskWidgetHomeWidgetFragment {
            /**
             * The document has two header type conditions, for label and steps, and each one maps
             * to a class here. Any other header type becomes OtherHeader.
             */
            sealed interface Header : HomeTaskWidgetHomeWidgetFragment.Header

            data class HomeWidgetLabelHeader(
                override val __typename: String,
                override val style: app.api.HomeWidgetLabelHeaderStyle,
                override val label: String,
            ) : Header, HomeTaskWidgetHomeWidgetFragment.HomeWidgetLabelHeaderHeader

            /**
             * Header of a type not selected by the query
             */
            data class OtherHeader(
                override val __typename: String,
            ) : Header, HomeTaskWidgetHomeWidgetFragment.Header

            sealed interface Body : HomeTaskWidgetHomeWidgetFragment.Body

            /**
             * message is required, while address, time and badge may each be null on their own.
             */
            data class HomeWidgetMessageBody(
                override val __typename: String,
                override val message: String,
                override val address: String?,
                override val time: String?,
                override val badge: String?,
            ) : Body, HomeTaskWidgetHomeWidgetFragment.HomeWidgetMessageBodyBody

            /**
             * Body of a type not selected by the query
             */
            data class OtherBody(
                override val __typename: String,
            ) : Body, HomeTaskWidgetHomeWidgetFragment.Body

            sealed interface Actions : HomeTaskWidgetHomeWidgetFragment.Actions

            /**
             * buttons is a non-null list, but it may still be empty. Its order is the order of the
             * response.
             */
            data class StackedButtonsContainerActions(
                override val __typename: String,
                override val buttons: List<Button>,
            ) : Actions, HomeTaskWidgetHomeWidgetFragment.HomeWidgetStackedButtonsContainerActions {
                /**
                 * Has no __typename because the document selects none on buttons, unlike the
                 * polymorphic action beneath it.
                 */
                data class Button(
                    override val label: String,
                    override val style: app.api.HomeWidgetButtonStyle,
                    override val action: Action,
                ) : HomeTaskWidgetHomeWidgetFragment.HomeWidgetStackedButtonsContainerActions.Button {
                    sealed interface Action : HomeTaskWidgetHomeWidgetFragment.HomeWidgetStackedButtonsContainerActions.Button.Action

                    /**
                     * confirmationDialog is optional. When it is present, its fields come through
                     * ConfirmationDialogFragment.
                     */
                    data class HomeWidgetOpenUrlAction(
                        override val __typename: String,
                        override val url: String,
                        override val confirmationDialog: ConfirmationDialog2?,
                    ) : Action, HomeTaskWidgetHomeWidgetFragment.HomeWidgetStackedButtonsContainerActions.Button.HomeWidgetOpenUrlActionAction {
                        /**
                         * Implements both the nested fragment interface and
                         * ConfirmationDialogFragment, since the document spreads that named
                         * fragment here. message is a list of strings rather than a single string.
                         */
                        data class ConfirmationDialog2(
                            override val __typename: String,
                            override val title: String,
                            override val message: List<String>,
                            override val primaryCta: String,
                            override val secondaryCta: String,
                        ) : HomeTaskWidgetHomeWidgetFragment.HomeWidgetStackedButtonsContainerActions.Button.HomeWidgetOpenUrlActionAction.ConfirmationDialog, ConfirmationDialogFragment
                    }

                    /**
                     * Action of a type not selected by the query
                     */
                    data class OtherAction(
                        override val __typename: String,
                    ) : Action, HomeTaskWidgetHomeWidgetFragment.HomeWidgetStackedButtonsContainerActions.Button.Action
                }
            }

            /**
             * It sits after the actions types but still implements Header; nesting order has no
             * effect on which interface a class belongs to.
             */
            data class HomeWidgetStepsHeader(
                override val __typename: String,
                override val steps: List<Step>,
            ) : Header, HomeTaskWidgetHomeWidgetFragment.HomeWidgetStepsHeaderHeader {
                data class Step(
                    override val style: app.api.HomeWidgetHeaderStepStyle,
                    override val label: String,
                ) : HomeTaskWidgetHomeWidgetFragment.HomeWidgetStepsHeaderHeader.Step
            }

            /**
             * Actions of a type not selected by the query
             */
            data class OtherActions(
                override val __typename: String,
            ) : Actions, HomeTaskWidgetHomeWidgetFragment.Actions

            /**
             * Like Step, it has no __typename, since the document selects only message and style
             * on toast.
             */
            data class Toast2(
                override val message: String,
                override val style: app.api.ToastStyle,
            ) : HomeTaskWidgetHomeWidgetFragment.Toast
        }

        /**
         * Home widget of a type not selected by the query
         */
        data class OtherHomeWidget(
            override val __typename: String,
        ) : HomeWidget, HomeWidgetFragment
    }

    companion object {
        /**
         * id() returns this string unchanged; it identifies the operation and should be treated as
         * opaque.
         */
        const val OPERATION_ID: String = "ac1028f894c1ce19a25951d9c2e3b30f3c3b430f5b12489018f21a7d456a5484"

        /**
         * Holds the full operation text, with both fragments appended after the query; the Data
         * classes and HomeWidgetSelections must match these selections field for field.
         */
        val OPERATION_DOCUMENT: String = "query HomeWidgetQuery { homeWidget { __typename ...HomeWidgetFragment } }  fragment ConfirmationDialogFragment on ConfirmationDialog { title message primaryCta secondaryCta }  fragment HomeWidgetFragment on HomeWidget { __typename ... on HomeTaskWidget { title header { __typename ... on HomeWidgetLabelHeader { style label } ... on HomeWidgetStepsHeader { steps { style label } } } body { __typename ... on HomeWidgetMessageBody { message address time badge } } actions { __typename ... on HomeWidgetStackedButtonsContainer { buttons { label style action { __typename ... on HomeWidgetOpenUrlAction { url confirmationDialog { __typename ...ConfirmationDialogFragment } } } } } } toast { message style } } }"
    }
}
