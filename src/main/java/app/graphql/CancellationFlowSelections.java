/*
 * Assembles, at class load, the Apollo compiled selection tree for the cancellationFlow query,
 * working from the leaves upward. Leaf lists for the dialog, the two destination fragments, survey
 * options, offers and pause benefits come first. Each is then handed to the builder of its parent
 * field. Finally, the four flow fields hang under a nullable cancellationFlow root in selections.
 * Each static final list must be assigned before the step that consumes it, and the textual order
 * of the static block provides this. One stringType local feeds most scalar fields.
 */
package app.graphql;

import app.api.CancellationFlowDescriptor;
import app.api.ConfirmationDialog2;
import app.api.Icon;
import app.api.IntScalar;
import app.api.PauseBenefitDescriptor;
import app.api.StringScalar;
import app.api.StayAndSaveDescriptor;
import app.api.SubscriptionPlan;
import app.api.SurveyDestination;
import app.api.SurveyOptionType;
import java.util.List;

// Compiled selection set of the cancellationFlow query.
public final class CancellationFlowSelections {
    /**
     * Four dialog fields: title, primaryCta and secondaryCta are non-null strings, while message
     * is a nullable list of non-null strings.
     */
    public static final List<com.apollographql.apollo3.api.CompiledSelection> dialogSelections;
    /**
     * Selections applied inside the StayAndSaveV2 fragment: __typename plus a nullable list of
     * non-null offer keys.
     */
    public static final List<com.apollographql.apollo3.api.CompiledSelection> offerKeysSelections;
    /**
     * Selections inside the Pause fragment: __typename, the two month-range bounds as non-null
     * ints, and a nullable list of benefit keys.
     */
    public static final List<com.apollographql.apollo3.api.CompiledSelection> pauseSelections;
    /**
     * Selection for each destination entry: __typename followed by the StayAndSaveV2 and Pause
     * inline fragments.
     */
    public static final List<com.apollographql.apollo3.api.CompiledSelection> pauseTypeSelections;
    public static final List<com.apollographql.apollo3.api.CompiledSelection> surveyOptionSelections;
    /**
     * Eight fields per offer. All are non-null except the subscriptionOfferDetails list.
     */
    public static final List<com.apollographql.apollo3.api.CompiledSelection> offerSelections;
    public static final List<com.apollographql.apollo3.api.CompiledSelection> pauseBenefitSelections;
    /**
     * The four fields under cancellationFlow, in order: cancelDialog, surveyOptions, offers and
     * pauseBenefits.
     */
    public static final List<com.apollographql.apollo3.api.CompiledSelection> cancellationFlowFieldSelections;
    /**
     * Root list holding the single cancellationFlow field.
     */
    public static final List<com.apollographql.apollo3.api.CompiledSelection> selections;

    static {
        com.apollographql.apollo3.api.CompiledField[] dialogFields = new com.apollographql.apollo3.api.CompiledField[4];
        // One scalar descriptor is reused for every String field below. Each use wraps it in its
        // own CompiledNotNullType or CompiledListType, as that field's nullability needs.
        com.apollographql.apollo3.api.CustomScalarType stringType = StringScalar.descriptor;
        com.apollographql.apollo3.api.CompiledType titleType = new com.apollographql.apollo3.api.CompiledNotNullType(stringType);
        dialogFields[0] = new com.apollographql.apollo3.api.CompiledField.Builder("title", titleType).build();
        com.apollographql.apollo3.api.CompiledType messageType = new com.apollographql.apollo3.api.CompiledListType(new com.apollographql.apollo3.api.CompiledNotNullType(stringType));
        dialogFields[1] = new com.apollographql.apollo3.api.CompiledField.Builder("message", messageType).build();
        com.apollographql.apollo3.api.CompiledType primaryCtaType = new com.apollographql.apollo3.api.CompiledNotNullType(stringType);
        dialogFields[2] = new com.apollographql.apollo3.api.CompiledField.Builder("primaryCta", primaryCtaType).build();
        com.apollographql.apollo3.api.CompiledType secondaryCtaType = new com.apollographql.apollo3.api.CompiledNotNullType(stringType);
        dialogFields[3] = new com.apollographql.apollo3.api.CompiledField.Builder("secondaryCta", secondaryCtaType).build();
        // listOf over the array keeps slot order, so the list follows the array indices.
        dialogSelections = kotlin.collections.CollectionsKt.listOf(dialogFields);
        com.apollographql.apollo3.api.CompiledField[] offerKeysFields = new com.apollographql.apollo3.api.CompiledField[2];
        com.apollographql.apollo3.api.CompiledType offerKeysTypenameType = new com.apollographql.apollo3.api.CompiledNotNullType(stringType);
        offerKeysFields[0] = new com.apollographql.apollo3.api.CompiledField.Builder("__typename", offerKeysTypenameType).build();
        com.apollographql.apollo3.api.CompiledType offerKeysType = new com.apollographql.apollo3.api.CompiledListType(new com.apollographql.apollo3.api.CompiledNotNullType(stringType));
        offerKeysFields[1] = new com.apollographql.apollo3.api.CompiledField.Builder("offerKeys", offerKeysType).build();
        offerKeysSelections = kotlin.collections.CollectionsKt.listOf(offerKeysFields);
        com.apollographql.apollo3.api.CompiledField[] pauseFields = new com.apollographql.apollo3.api.CompiledField[4];
        com.apollographql.apollo3.api.CompiledType pauseTypenameType = new com.apollographql.apollo3.api.CompiledNotNullType(stringType);
        pauseFields[0] = new com.apollographql.apollo3.api.CompiledField.Builder("__typename", pauseTypenameType).build();
        // Int descriptor, used only by the two month-range fields.
        com.apollographql.apollo3.api.CustomScalarType intType = IntScalar.descriptor;
        com.apollographql.apollo3.api.CompiledType rangeStartType = new com.apollographql.apollo3.api.CompiledNotNullType(intType);
        pauseFields[1] = new com.apollographql.apollo3.api.CompiledField.Builder("allowedRangeStartInMonths", rangeStartType).build();
        com.apollographql.apollo3.api.CompiledType rangeEndType = new com.apollographql.apollo3.api.CompiledNotNullType(intType);
        pauseFields[2] = new com.apollographql.apollo3.api.CompiledField.Builder("allowedRangeEndInMonths", rangeEndType).build();
        // pauseBenefitKeys has the same shape as offerKeys and message: the list may be null, its
        // strings may not.
        com.apollographql.apollo3.api.CompiledType pauseBenefitKeysType = new com.apollographql.apollo3.api.CompiledListType(new com.apollographql.apollo3.api.CompiledNotNullType(stringType));
        pauseFields[3] = new com.apollographql.apollo3.api.CompiledField.Builder("pauseBenefitKeys", pauseBenefitKeysType).build();
        pauseSelections = kotlin.collections.CollectionsKt.listOf(pauseFields);
        // Typed as CompiledSelection, not CompiledField, because the last two slots hold fragments
        // rather than fields.
        com.apollographql.apollo3.api.CompiledSelection[] destinationItems = new com.apollographql.apollo3.api.CompiledSelection[3];
        com.apollographql.apollo3.api.CompiledType destinationTypenameType = new com.apollographql.apollo3.api.CompiledNotNullType(stringType);
        destinationItems[0] = new com.apollographql.apollo3.api.CompiledField.Builder("__typename", destinationTypenameType).build();
        // The possible-types list names only StayAndSaveV2. This fragment's selections therefore
        // apply only to destinations whose __typename is StayAndSaveV2, and the __typename
        // selection in the first slot is what lets a response be checked against it.
        List stayAndSaveTypes = kotlin.collections.CollectionsKt.listOf("StayAndSaveV2");
        com.apollographql.apollo3.api.CompiledFragment.Builder stayAndSaveFragment = new com.apollographql.apollo3.api.CompiledFragment.Builder("StayAndSaveV2", stayAndSaveTypes);
        stayAndSaveFragment.selections(offerKeysSelections);
        destinationItems[1] = stayAndSaveFragment.build();
        // Same pattern for Pause: a destination of any other type skips pauseSelections entirely.
        List pauseTypes = kotlin.collections.CollectionsKt.listOf("Pause");
        com.apollographql.apollo3.api.CompiledFragment.Builder pauseFragment = new com.apollographql.apollo3.api.CompiledFragment.Builder("Pause", pauseTypes);
        pauseFragment.selections(pauseSelections);
        destinationItems[2] = pauseFragment.build();
        pauseTypeSelections = kotlin.collections.CollectionsKt.listOf(destinationItems);
        com.apollographql.apollo3.api.CompiledField[] surveyOptionFields = new com.apollographql.apollo3.api.CompiledField[3];
        com.apollographql.apollo3.api.CompiledType surveyKeyType = new com.apollographql.apollo3.api.CompiledNotNullType(stringType);
        surveyOptionFields[0] = new com.apollographql.apollo3.api.CompiledField.Builder("key", surveyKeyType).build();
        com.apollographql.apollo3.api.CompiledType labelType = new com.apollographql.apollo3.api.CompiledNotNullType(stringType);
        surveyOptionFields[1] = new com.apollographql.apollo3.api.CompiledField.Builder("label", labelType).build();
        // destinations is a nullable list of non-null SurveyDestination values, each read through
        // the fragment-bearing selection built above.
        com.apollographql.apollo3.api.CompiledType destinationsType = new com.apollographql.apollo3.api.CompiledListType(new com.apollographql.apollo3.api.CompiledNotNullType(SurveyDestination.type));
        com.apollographql.apollo3.api.CompiledField.Builder destinationsField = new com.apollographql.apollo3.api.CompiledField.Builder("destinations", destinationsType);
        // This attaches the fragment-bearing list, which makes destinations the only place in this
        // tree where inline fragments appear.
        destinationsField.selections(pauseTypeSelections);
        surveyOptionFields[2] = destinationsField.build();
        surveyOptionSelections = kotlin.collections.CollectionsKt.listOf(surveyOptionFields);
        // Exactly eight slots, filled in index order below; the array length and the number of
        // fills must change together.
        com.apollographql.apollo3.api.CompiledField[] offerFields = new com.apollographql.apollo3.api.CompiledField[8];
        com.apollographql.apollo3.api.CompiledType offerKeyType = new com.apollographql.apollo3.api.CompiledNotNullType(stringType);
        offerFields[0] = new com.apollographql.apollo3.api.CompiledField.Builder("key", offerKeyType).build();
        // subscriptionPlan gets no sub-selections, so it is read as a leaf value of
        // SubscriptionPlan.type.
        com.apollographql.apollo3.api.CompiledType subscriptionPlanType = new com.apollographql.apollo3.api.CompiledNotNullType(SubscriptionPlan.type);
        offerFields[1] = new com.apollographql.apollo3.api.CompiledField.Builder("subscriptionPlan", subscriptionPlanType).build();
        com.apollographql.apollo3.api.CompiledType offerTitleType = new com.apollographql.apollo3.api.CompiledNotNullType(stringType);
        offerFields[2] = new com.apollographql.apollo3.api.CompiledField.Builder("title", offerTitleType).build();
        com.apollographql.apollo3.api.CompiledType regularPriceTextType = new com.apollographql.apollo3.api.CompiledNotNullType(stringType);
        offerFields[3] = new com.apollographql.apollo3.api.CompiledField.Builder("regularPriceText", regularPriceTextType).build();
        com.apollographql.apollo3.api.CompiledType discountPriceTextType = new com.apollographql.apollo3.api.CompiledNotNullType(stringType);
        offerFields[4] = new com.apollographql.apollo3.api.CompiledField.Builder("discountPriceText", discountPriceTextType).build();
        com.apollographql.apollo3.api.CompiledType offerDetailsType = new com.apollographql.apollo3.api.CompiledListType(new com.apollographql.apollo3.api.CompiledNotNullType(stringType));
        // subscriptionOfferDetails is the only offer field that may be null; it is a list of
        // non-null strings.
        offerFields[5] = new com.apollographql.apollo3.api.CompiledField.Builder("subscriptionOfferDetails", offerDetailsType).build();
        com.apollographql.apollo3.api.CompiledType acceptOfferCtaType = new com.apollographql.apollo3.api.CompiledNotNullType(stringType);
        offerFields[6] = new com.apollographql.apollo3.api.CompiledField.Builder("acceptOfferCTA", acceptOfferCtaType).build();
        com.apollographql.apollo3.api.CompiledType acceptOfferMessageType = new com.apollographql.apollo3.api.CompiledNotNullType(stringType);
        offerFields[7] = new com.apollographql.apollo3.api.CompiledField.Builder("acceptOfferConfirmationMessage", acceptOfferMessageType).build();
        offerSelections = kotlin.collections.CollectionsKt.listOf(offerFields);
        // Four fields per pause benefit, all non-null. Like subscriptionPlan, benefitIcon is typed
        // by Icon.type and carries no sub-selection.
        com.apollographql.apollo3.api.CompiledField[] pauseBenefitFields = new com.apollographql.apollo3.api.CompiledField[4];
        com.apollographql.apollo3.api.CompiledType benefitKeyType = new com.apollographql.apollo3.api.CompiledNotNullType(stringType);
        pauseBenefitFields[0] = new com.apollographql.apollo3.api.CompiledField.Builder("key", benefitKeyType).build();
        com.apollographql.apollo3.api.CompiledType benefitIconType = new com.apollographql.apollo3.api.CompiledNotNullType(Icon.type);
        pauseBenefitFields[1] = new com.apollographql.apollo3.api.CompiledField.Builder("benefitIcon", benefitIconType).build();
        com.apollographql.apollo3.api.CompiledType benefitTitleType = new com.apollographql.apollo3.api.CompiledNotNullType(stringType);
        pauseBenefitFields[2] = new com.apollographql.apollo3.api.CompiledField.Builder("benefitTitle", benefitTitleType).build();
        com.apollographql.apollo3.api.CompiledType benefitMessageType = new com.apollographql.apollo3.api.CompiledNotNullType(stringType);
        pauseBenefitFields[3] = new com.apollographql.apollo3.api.CompiledField.Builder("benefitMessage", benefitMessageType).build();
        pauseBenefitSelections = kotlin.collections.CollectionsKt.listOf(pauseBenefitFields);
        // Built only after all four child lists exist, since each child builder below reads one of
        // them.
        com.apollographql.apollo3.api.CompiledField[] flowFields = new com.apollographql.apollo3.api.CompiledField[4];
        // cancelDialog is non-null, while surveyOptions, offers and pauseBenefits are nullable
        // lists of non-null items.
        com.apollographql.apollo3.api.CompiledType cancelDialogType = new com.apollographql.apollo3.api.CompiledNotNullType(ConfirmationDialog2.descriptor);
        com.apollographql.apollo3.api.CompiledField.Builder cancelDialogField = new com.apollographql.apollo3.api.CompiledField.Builder("cancelDialog", cancelDialogType);
        cancelDialogField.selections(dialogSelections);
        flowFields[0] = cancelDialogField.build();
        com.apollographql.apollo3.api.CompiledType surveyOptionsType = new com.apollographql.apollo3.api.CompiledListType(new com.apollographql.apollo3.api.CompiledNotNullType(SurveyOptionType.type));
        com.apollographql.apollo3.api.CompiledField.Builder surveyOptionsField = new com.apollographql.apollo3.api.CompiledField.Builder("surveyOptions", surveyOptionsType);
        // surveyOptions nests three levels: the option, then its destinations, then the per-type
        // fragment fields.
        surveyOptionsField.selections(surveyOptionSelections);
        flowFields[1] = surveyOptionsField.build();
        com.apollographql.apollo3.api.CompiledType offersType = new com.apollographql.apollo3.api.CompiledListType(new com.apollographql.apollo3.api.CompiledNotNullType(StayAndSaveDescriptor.stayAndSave));
        com.apollographql.apollo3.api.CompiledField.Builder offersField = new com.apollographql.apollo3.api.CompiledField.Builder("offers", offersType);
        // Each offer entry is typed by StayAndSaveDescriptor.stayAndSave and selected with the
        // eight offer fields.
        offersField.selections(offerSelections);
        flowFields[2] = offersField.build();
        com.apollographql.apollo3.api.CompiledType pauseBenefitsType = new com.apollographql.apollo3.api.CompiledListType(new com.apollographql.apollo3.api.CompiledNotNullType(PauseBenefitDescriptor.pauseBenefit));
        com.apollographql.apollo3.api.CompiledField.Builder pauseBenefitsField = new com.apollographql.apollo3.api.CompiledField.Builder("pauseBenefits", pauseBenefitsType);
        pauseBenefitsField.selections(pauseBenefitSelections);
        flowFields[3] = pauseBenefitsField.build();
        cancellationFlowFieldSelections = kotlin.collections.CollectionsKt.listOf(flowFields);
        // The root type is used bare, without CompiledNotNullType, so cancellationFlow itself may
        // be null in a response.
        com.apollographql.apollo3.api.ObjectType cancellationFlowType = CancellationFlowDescriptor.cancellationFlow;
        com.apollographql.apollo3.api.CompiledField.Builder cancellationFlowField = new com.apollographql.apollo3.api.CompiledField.Builder("cancellationFlow", cancellationFlowType);
        cancellationFlowField.selections(cancellationFlowFieldSelections);
        selections = kotlin.collections.CollectionsKt.listOf(cancellationFlowField.build());
    }
}
