/*
 * Describes, as read-only interfaces, the shape of one flow step: its text, one `action` and one
 * `content`, each of which is one of several variants tagged by a `__typename` string. Callers
 * find the concrete variant with the `asX()` extension helpers in each companion object. These are
 * safe casts on the runtime type that return null on a mismatch, and they never read `__typename`.
 * Many variants also extend shared interfaces such as `StepActionFragment` and
 * `ConfirmationDialogFragment`, and helpers return the same object typed as that shared interface
 * so common code can accept it. There is no state and no call order to respect, because every
 * member is a property read.
 */
package co.velratix.rider.fragment

import app.api.Icon

/**
 * One step of the vehicle-claim flow: text fields plus exactly one `action` and one `content`.
 * Both are polymorphic, and the concrete variant is identified by `__typename`. Every property
 * here except `message` is non-null.
 */
interface TelriMexStepFragment {
    /**
     * Screen identifier for analytics. The identify-QR content, `CallStep` and `CodeStep` each
     * carry their own as well, so the nested screens inside one step can report separately from
     * the step itself.
     */
    val analyticsSubscreen: String

    /**
     * Find the concrete variant with the helpers in `Action`'s companion. A value that implements
     * none of the four variant interfaces gets null from all of them.
     */
    val action: Action

    /**
     * Resolved the same way through the twelve helpers in `Content`'s companion. At most one of
     * them returns non-null for a given object unless an implementation inherits several variant
     * interfaces.
     */
    val content: Content

    /**
     * This is the only top-level value typed nullable, so callers must branch on null before they
     * use it.
     */
    val message: String?

    val subtitle: String

    val title: String

    interface Content {
        /**
         * The tag names the variant as text, but the helpers below test the object's runtime type
         * instead. Code that switches on this string and code that uses the helpers can disagree
         * only if an implementation sets a tag that does not match the interface it implements.
         */
        val __typename: String

        companion object {
            /**
             * For a carousel object this returns the object typed as `TelriMexCarouselContent`,
             * and every other `asX()` helper returns null. Because these extensions are declared
             * in the companion, a caller needs `Content.Companion` in scope or an explicit import
             * of the function.
             */
            fun Content.asTelriMexCarousel(): TelriMexCarouselContent? = this as? TelriMexCarouselContent

            fun Content.asTelriMexChecklist(): TelriMexChecklistContent? = this as? TelriMexChecklistContent

            fun Content.asTelriMexEnterQRCode(): TelriMexEnterQRCodeContent? = this as? TelriMexEnterQRCodeContent

            fun Content.asTelriMexIdentifyQRCode(): TelriMexIdentifyQRCodeContent? =
                this as? TelriMexIdentifyQRCodeContent

            fun Content.asTelriMexImage(): TelriMexImageContent? = this as? TelriMexImageContent

            fun Content.asTelriMexInfoSteps(): TelriMexInfoStepsContent? = this as? TelriMexInfoStepsContent

            fun Content.asTelriMexLoading(): TelriMexLoadingContent? = this as? TelriMexLoadingContent

            fun Content.asTelriMexMap(): TelriMexMapContent? = this as? TelriMexMapContent

            fun Content.asTelriMexScanBatteryQRCode(): TelriMexScanBatteryQRCodeContent? =
                this as? TelriMexScanBatteryQRCodeContent

            fun Content.asTelriMexScanQRCode(): TelriMexScanQRCodeContent? = this as? TelriMexScanQRCodeContent

            fun Content.asTelriMexSummary(): TelriMexSummaryContent? = this as? TelriMexSummaryContent

            fun Content.asTelriMexVideo(): TelriMexVideoContent? = this as? TelriMexVideoContent
        }
    }

    /**
     * `items` and `uncheckedDialog` are both non-null, so a dialog definition is present even when
     * the list is empty. Whether and when it is shown is left to the caller.
     */
    interface TelriMexChecklistContent : Content {
        override val __typename: String

        val items: List<Item>

        val uncheckedDialog: UncheckedDialog

        interface Item {
            val icon: Icon

            /**
             * Plain string per item. Nothing in the type enforces uniqueness across `items`, so
             * any state keyed by it is shared by items that carry the same key.
             */
            val key: String

            val label: String

        }

        /**
         * The fully qualified supertype is the same `ConfirmationDialogFragment` that appears
         * unqualified elsewhere, because both resolve in this package. Its `message` is a list of
         * strings, unlike the step-level `message`, which is a single nullable string.
         */
        interface UncheckedDialog : co.velratix.rider.fragment.ConfirmationDialogFragment {
            override val message: List<String>

            override val primaryCta: String

            override val secondaryCta: String

            override val title: String

            /**
             * Declared fresh rather than overridden, which the compiler allows only because
             * `ConfirmationDialogFragment` has no member of this name. The `Confirmation` types
             * that also extend a `StepAction...Confirmation` interface mark it `override` instead.
             */
            val __typename: String

            companion object {
                /**
                 * Returns the same object statically typed as the base interface, with no
                 * conversion. This helps where a parameter or an overload expects
                 * `ConfirmationDialogFragment`.
                 */
                fun UncheckedDialog.confirmationDialogFragment(): ConfirmationDialogFragment = this
            }
        }

    }

    /**
     * Carries nothing beyond its tag, so the variant itself is the whole signal.
     * `TelriMexEnterQRCodeContent` and `TelriMexScanBatteryQRCodeContent` are the same.
     */
    interface TelriMexScanQRCodeContent : Content {
        override val __typename: String

    }

    /**
     * `skippable` and `lockCombination` are independent fields. `lockCombination` may be null
     * when the server sends none.
     */
    interface TelriMexVideoContent : Content {
        override val __typename: String

        val lockCombination: String?

        val placeholderUrl: String

        val skippable: Boolean

        val videoUrl: String

    }

    interface TelriMexSummaryContent : Content {
        override val __typename: String

        /**
         * The list may mix primary and secondary items in any order, because the element type is
         * only the common `Item` interface.
         */
        val items: List<Item>

        interface Item {
            val __typename: String

            companion object {
                /**
                 * There are only two variants. An item that implements neither gets null from both
                 * helpers, so a caller that renders by helper produces nothing for it.
                 */
                fun Item.asTelriMexSummaryPrimaryItem(): TelriMexSummaryPrimaryItemItem? =
                    this as? TelriMexSummaryPrimaryItemItem

                fun Item.asTelriMexSummarySecondaryItem(): TelriMexSummarySecondaryItemItem? =
                    this as? TelriMexSummarySecondaryItemItem
            }
        }

        interface TelriMexSummarySecondaryItemItem : Item {
            override val __typename: String

            /**
             * Nullable, unlike the primary item's non-null `icon`, so a secondary row may carry no
             * image at all.
             */
            val imageUrl: String?

            val message: String

        }

        interface TelriMexSummaryPrimaryItemItem : Item {
            override val __typename: String

            val icon: Icon

            val message: String

        }

    }

    /**
     * Holds the text for two screens in one object: the `info*` fields and the `enterCode*`
     * fields. Each screen has its own analytics subscreen, title, subtitle, contact-us button and
     * continue button.
     */
    interface TelriMexIdentifyQRCodeContent : Content {
        override val __typename: String

        val contains: String

        val enterCodeAnalyticsSubscreen: String

        val enterCodeContactUs: EnterCodeContactUs

        val enterCodeContinue: EnterCodeContinue

        val enterCodeSubtitle: String

        val enterCodeTitle: String

        val infoAnalyticsSubscreen: String

        val infoContactUs: InfoContactUs

        val infoContinue: InfoContinue

        val infoImage: InfoImage

        val infoSubtitle: String

        val infoTitle: String

        /**
         * Kept separate from `wrongQRCodeMessage`. Which one is displayed, and when, is decided by
         * the code that reads this object.
         */
        val wrongCodeMessage: String

        val wrongQRCodeMessage: String

        interface EnterCodeContactUs {
            val isPrimary: Boolean

            val label: String

            val __typename: String

        }

        interface EnterCodeContinue {
            /**
             * Null means this button has no confirmation dialog. When it is present,
             * `confirmationDialogFragment()` hands it to code that takes the shared dialog type.
             */
            val confirmation: Confirmation?

            val isPrimary: Boolean

            val label: String

            val __typename: String

            /**
             * Has the same members as `InfoContinue.Confirmation` but is a distinct type. The two
             * are interchangeable only through `ConfirmationDialogFragment`.
             */
            interface Confirmation : ConfirmationDialogFragment {
                override val message: List<String>

                override val primaryCta: String

                override val secondaryCta: String

                override val title: String

                val __typename: String

                companion object {
                    fun Confirmation.confirmationDialogFragment(): ConfirmationDialogFragment = this
                }
            }

        }

        interface InfoContactUs {
            val isPrimary: Boolean

            val label: String

            val __typename: String

        }

        interface InfoContinue {
            val confirmation: Confirmation?

            val isPrimary: Boolean

            val label: String

            val __typename: String

            interface Confirmation : ConfirmationDialogFragment {
                override val message: List<String>

                override val primaryCta: String

                override val secondaryCta: String

                override val title: String

                val __typename: String

                companion object {
                    fun Confirmation.confirmationDialogFragment(): ConfirmationDialogFragment = this
                }
            }

        }

        /**
         * A wrapper object with a non-null `imageUrl` and its own tag rather than a bare string,
         * so the info image is always present.
         */
        interface InfoImage {
            val imageUrl: String

            val __typename: String

        }

    }

    interface TelriMexImageContent : Content {
        override val __typename: String

        val imageUrl: String

    }

    interface TelriMexInfoStepsContent : Content {
        override val __typename: String

        val items: List<Item>

        interface Item {
            val icon: Icon

            val message: String

        }

    }

    /**
     * `accessKey`, `label` and `confirmToContinue` describe the main gate action. `onDeny` holds
     * the fallback path, which always includes a call step and may include a code step.
     */
    interface TelriMexOpenGateActionAction : Action {
        override val __typename: String

        val accessKey: String

        /**
         * Not a `ConfirmationDialogFragment`: it has a title and two CTA texts but no message
         * list, so it cannot be passed to code that takes that type.
         */
        val confirmToContinue: ConfirmToContinue

        val label: String

        val onDeny: OnDeny

        interface ConfirmToContinue {
            val primaryCta: String

            val secondaryCta: String

            val title: String

        }

        interface OnDeny {
            val callStep: CallStep

            /**
             * Null means only `callStep` is offered on deny. A non-null value adds a code screen
             * whose two outcomes, gate opened and gate not opened, each carry their own
             * continue-style button.
             */
            val codeStep: CodeStep?

            interface CallStep {
                /**
                 * `Action` here resolves to the nested `CallStep.Action` declared below, not to
                 * `TelriMexStepFragment.Action`.
                 */
                val action: Action

                val analyticsSubscreen: String

                val id: String

                val phoneNumber: String

                val subtitle: String

                val title: String

                // Implements `StepActionContinueFragment`, so `stepActionContinueFragment()` lets
                // shared continue-button code accept it.
                interface Action : StepActionContinueFragment {
                    /**
                     * Narrows the inherited property to the nested `Confirmation` type, which a
                     * covariant `val` override allows. Null means no dialog.
                     */
                    override val confirmation: Confirmation?

                    override val isPrimary: Boolean

                    override val label: String

                    val __typename: String

                    companion object {
                        fun Action.stepActionContinueFragment(): StepActionContinueFragment = this
                    }

                    /**
                     * Overrides members from two supertypes. The message, CTAs and title come from
                     * `ConfirmationDialogFragment`, and `__typename` must come from
                     * `StepActionContinueFragment.Confirmation`, because the dialog interface has
                     * no such member.
                     */
                    interface Confirmation : ConfirmationDialogFragment, StepActionContinueFragment.Confirmation {
                        override val message: List<String>

                        override val primaryCta: String

                        override val secondaryCta: String

                        override val title: String

                        override val __typename: String

                        companion object {
                            fun Confirmation.confirmationDialogFragment(): ConfirmationDialogFragment = this
                        }
                    }

                }

            }

            interface CodeStep {
                val analyticsSubscreen: String

                val code: String

                val imageUrl: String

                /**
                 * Both outcome buttons are required, and both are `StepActionContinueFragment`
                 * implementations with an optional confirmation of their own.
                 */
                val onGateDontOpen: OnGateDontOpen

                val onGateOpened: OnGateOpened

                val subtitle: String

                val title: String

                interface OnGateDontOpen : StepActionContinueFragment {
                    override val confirmation: Confirmation?

                    override val isPrimary: Boolean

                    override val label: String

                    val __typename: String

                    companion object {
                        fun OnGateDontOpen.stepActionContinueFragment(): StepActionContinueFragment = this
                    }

                    interface Confirmation : ConfirmationDialogFragment, StepActionContinueFragment.Confirmation {
                        override val message: List<String>

                        override val primaryCta: String

                        override val secondaryCta: String

                        override val title: String

                        override val __typename: String

                        companion object {
                            fun Confirmation.confirmationDialogFragment(): ConfirmationDialogFragment = this
                        }
                    }

                }

                interface OnGateOpened : StepActionContinueFragment {
                    override val confirmation: Confirmation?

                    override val isPrimary: Boolean

                    override val label: String

                    val __typename: String

                    companion object {
                        fun OnGateOpened.stepActionContinueFragment(): StepActionContinueFragment = this
                    }

                    interface Confirmation : ConfirmationDialogFragment, StepActionContinueFragment.Confirmation {
                        override val message: List<String>

                        override val primaryCta: String

                        override val secondaryCta: String

                        override val title: String

                        override val __typename: String

                        companion object {
                            fun Confirmation.confirmationDialogFragment(): ConfirmationDialogFragment = this
                        }
                    }

                }

            }

        }

    }

    interface TelriMexEnterQRCodeContent : Content {
        override val __typename: String

    }

    interface TelriMexScanBatteryQRCodeContent : Content {
        override val __typename: String

    }

    /**
     * Two buttons, each independently one of four `StepActionFragment` variants. For example,
     * `first` may be the open-URL variant while `second` is the continue variant.
     */
    interface TelriMexDoubleActionAction : Action {
        override val __typename: String

        val first: First

        val second: Second

        /**
         * For any object, at most one `asX()` helper returns non-null, while
         * `stepActionFragment()` always returns the object, because `First` extends
         * `StepActionFragment`.
         */
        interface First : StepActionFragment {
            override val __typename: String

            companion object {
                fun First.asStepActionBluetooth(): StepActionBluetoothFirst? = this as? StepActionBluetoothFirst

                fun First.asStepActionContactUs(): StepActionContactUsFirst? = this as? StepActionContactUsFirst

                fun First.asStepActionContinue(): StepActionContinueFirst? = this as? StepActionContinueFirst

                fun First.asStepActionOpenUrl(): StepActionOpenUrlFirst? = this as? StepActionOpenUrlFirst

                fun First.stepActionFragment(): StepActionFragment = this
            }
        }

        /**
         * Joins `First` with `StepActionContinueStepActionFragment` so that shared continue-button
         * code can handle it, and its `Confirmation` likewise joins two dialog interfaces.
         */
        interface StepActionContinueFirst : First, StepActionContinueStepActionFragment {
            override val __typename: String

            override val confirmation: Confirmation?

            override val isPrimary: Boolean

            override val label: String

            interface Confirmation : ConfirmationDialogFragment, StepActionContinueStepActionFragment.Confirmation {
                override val message: List<String>

                override val primaryCta: String

                override val secondaryCta: String

                override val title: String

                override val __typename: String

                companion object {
                    fun Confirmation.confirmationDialogFragment(): ConfirmationDialogFragment = this
                }
            }

        }

        interface StepActionContactUsFirst : First, StepActionContactUsStepActionFragment {
            override val __typename: String

            override val isPrimary: Boolean

            override val label: String

        }

        interface StepActionBluetoothFirst : First, StepActionBluetoothStepActionFragment {
            override val __typename: String

            override val isPrimary: Boolean

            override val label: String

        }

        /**
         * Only the open-URL variants carry a `url`. The Bluetooth and contact-us variants have
         * just `label` and `isPrimary`.
         */
        interface StepActionOpenUrlFirst : First, StepActionOpenUrlStepActionFragment {
            override val __typename: String

            override val isPrimary: Boolean

            override val label: String

            override val url: String

        }

        /**
         * Mirrors `First` member for member. The separate types keep the two slots distinct, so a
         * `StepActionContinueFirst` cannot be used where a `Second` is expected.
         */
        interface Second : StepActionFragment {
            override val __typename: String

            companion object {
                fun Second.asStepActionBluetooth(): StepActionBluetoothSecond? = this as? StepActionBluetoothSecond

                fun Second.asStepActionContactUs(): StepActionContactUsSecond? = this as? StepActionContactUsSecond

                fun Second.asStepActionContinue(): StepActionContinueSecond? = this as? StepActionContinueSecond

                fun Second.asStepActionOpenUrl(): StepActionOpenUrlSecond? = this as? StepActionOpenUrlSecond

                fun Second.stepActionFragment(): StepActionFragment = this
            }
        }

        interface StepActionContinueSecond : Second, StepActionContinueStepActionFragment {
            override val __typename: String

            override val confirmation: Confirmation?

            override val isPrimary: Boolean

            override val label: String

            interface Confirmation : ConfirmationDialogFragment, StepActionContinueStepActionFragment.Confirmation {
                override val message: List<String>

                override val primaryCta: String

                override val secondaryCta: String

                override val title: String

                override val __typename: String

                companion object {
                    fun Confirmation.confirmationDialogFragment(): ConfirmationDialogFragment = this
                }
            }

        }

        interface StepActionContactUsSecond : Second, StepActionContactUsStepActionFragment {
            override val __typename: String

            override val isPrimary: Boolean

            override val label: String

        }

        interface StepActionBluetoothSecond : Second, StepActionBluetoothStepActionFragment {
            override val __typename: String

            override val isPrimary: Boolean

            override val label: String

        }

        interface StepActionOpenUrlSecond : Second, StepActionOpenUrlStepActionFragment {
            override val __typename: String

            override val isPrimary: Boolean

            override val label: String

            override val url: String

        }

    }

    /**
     * The supertype is qualified because, inside this body, `Action` names the nested interface
     * declared below rather than the step-level one.
     */
    interface TelriMexSingleActionAction : TelriMexStepFragment.Action {
        override val __typename: String

        /**
         * This is the nested `Action`, not the step-level one. So
         * `step.action.asTelriMexSingleAction()?.action` yields a `StepActionFragment` variant
         * that can be narrowed again with the helpers below.
         */
        val action: Action

        interface Action : StepActionFragment {
            override val __typename: String

            companion object {
                fun Action.asStepActionBluetooth(): StepActionBluetoothAction? = this as? StepActionBluetoothAction

                fun Action.asStepActionContactUs(): StepActionContactUsAction? = this as? StepActionContactUsAction

                fun Action.asStepActionContinue(): StepActionContinueAction? = this as? StepActionContinueAction

                fun Action.asStepActionOpenUrl(): StepActionOpenUrlAction? = this as? StepActionOpenUrlAction

                fun Action.stepActionFragment(): StepActionFragment = this
            }
        }

        interface StepActionContinueAction : Action, StepActionContinueStepActionFragment {
            override val __typename: String

            override val confirmation: Confirmation?

            override val isPrimary: Boolean

            override val label: String

            interface Confirmation : ConfirmationDialogFragment, StepActionContinueStepActionFragment.Confirmation {
                override val message: List<String>

                override val primaryCta: String

                override val secondaryCta: String

                override val title: String

                override val __typename: String

                companion object {
                    fun Confirmation.confirmationDialogFragment(): ConfirmationDialogFragment = this
                }
            }

        }

        interface StepActionContactUsAction : Action, StepActionContactUsStepActionFragment {
            override val __typename: String

            override val isPrimary: Boolean

            override val label: String

        }

        interface StepActionBluetoothAction : Action, StepActionBluetoothStepActionFragment {
            override val __typename: String

            override val isPrimary: Boolean

            override val label: String

        }

        interface StepActionOpenUrlAction : Action, StepActionOpenUrlStepActionFragment {
            override val __typename: String

            override val isPrimary: Boolean

            override val label: String

            override val url: String

        }

    }

    /**
     * Three buttons: open a URL, go back to a URL, and continue. Only `continue` can carry a
     * confirmation, while the other two always have a non-null `url`.
     */
    interface TelriMexExternalActionAction : Action {
        override val __typename: String

        /**
         * Backquoted because `continue` is a Kotlin keyword, so Kotlin callers must also write it
         * in backticks when they read it.
         */
        val `continue`: Continue

        val goBackToUrl: GoBackToUrl

        val openUrl: OpenUrl

        interface Continue {
            val confirmation: Confirmation?

            val isPrimary: Boolean

            val label: String

            /**
             * Unlike the `Confirmation` types under the single, double and open-gate actions, this
             * one extends only `ConfirmationDialogFragment`, so its `__typename` is declared fresh
             * rather than overridden.
             */
            interface Confirmation : ConfirmationDialogFragment {
                override val message: List<String>

                override val primaryCta: String

                override val secondaryCta: String

                override val title: String

                val __typename: String

                companion object {
                    fun Confirmation.confirmationDialogFragment(): ConfirmationDialogFragment = this
                }
            }

        }

        interface GoBackToUrl {
            val isPrimary: Boolean

            val label: String

            val url: String

        }

        interface OpenUrl {
            val isPrimary: Boolean

            val label: String

            val url: String

        }

    }

    interface TelriMexLoadingContent : Content {
        override val __typename: String

        /**
         * Both percentages are plain `Int`s. The type itself sets no bound and no order between
         * `startPercentage` and `endPercentage`.
         */
        val endPercentage: Int

        /**
         * May be empty, and nothing in the type ties its length to the percentage range.
         */
        val messages: List<String>

        val startPercentage: Int

    }

    interface TelriMexMapContent : Content {
        override val __typename: String

        val address: String

        /**
         * Plain `Double`, with no range check in the type, as with `longitude`.
         */
        val latitude: Double

        val longitude: Double

    }

    interface TelriMexCarouselContent : Content {
        override val __typename: String

        /**
         * May be empty. Order is whatever the list holds, since no sorting or key is part of the
         * type.
         */
        val imageUrls: List<String>

    }

    interface Action {
        val __typename: String

        companion object {
            /**
             * For a double action this returns the object and the other three helpers return null.
             * As companion extensions they need `Action.Companion` in scope or an import of the
             * function.
             */
            fun Action.asTelriMexDoubleAction(): TelriMexDoubleActionAction? = this as? TelriMexDoubleActionAction

            fun Action.asTelriMexExternalAction(): TelriMexExternalActionAction? =
                this as? TelriMexExternalActionAction

            fun Action.asTelriMexOpenGateAction(): TelriMexOpenGateActionAction? =
                this as? TelriMexOpenGateActionAction

            fun Action.asTelriMexSingleAction(): TelriMexSingleActionAction? = this as? TelriMexSingleActionAction
        }
    }
}
