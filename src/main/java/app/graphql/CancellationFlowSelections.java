package app.graphql;

import app.api.CancellationFlowDescriptor;
import app.api.ConfirmationDialog2Descriptor;
import app.api.Icon;
import app.api.IntScalar;
import app.api.PauseBenefitDescriptor;
import app.api.StringScalar;
import app.api.SubscriptionOfferKey;
import app.api.SubscriptionPlan;
import app.api.SurveyDestination;
import app.api.SurveyOptionType;
import java.util.List;

// Compiled selection set of the cancellationFlow query.
public final class CancellationFlowSelections {
    public static final List<sg.p_2> dialogSelections;
    public static final List<sg.p_2> offerKeysSelections;
    public static final List<sg.p_2> pauseSelections;
    public static final List<sg.p_2> pauseTypeSelections;
    public static final List<sg.p_2> surveyOptionSelections;
    public static final List<sg.p_2> offerSelections;
    public static final List<sg.p_2> pauseBenefitSelections;
    public static final List<sg.p_2> cancellationFlowFieldSelections;
    public static final List<sg.p_2> selections;

    static {
        // These are the dialog fields. message goes through e_2.d on top of l_2.a, unlike title
        // and the two CTA fields.
        sg.j_2[] dialogFields = new sg.j_2[4];
        sg.s_2 stringType = StringScalar.type;
        sg.o_2 titleType = sg.l_2.a(stringType);
        dialogFields[0] = new sg.j_2.a_2("title", titleType).a();
        sg.o_2 messageType = androidx.datastore.preferences.protobuf.e_2.d(sg.l_2.a(stringType));
        dialogFields[1] = new sg.j_2.a_2("message", messageType).a();
        sg.o_2 primaryCtaType = sg.l_2.a(stringType);
        dialogFields[2] = new sg.j_2.a_2("primaryCta", primaryCtaType).a();
        sg.o_2 secondaryCtaType = sg.l_2.a(stringType);
        dialogFields[3] = new sg.j_2.a_2("secondaryCta", secondaryCtaType).a();
        dialogSelections = com.google.android.material.internal.a_2.V(dialogFields);
        // StayAndSaveV2 destinations select only __typename and their offer keys.
        sg.j_2[] offerKeysFields = new sg.j_2[2];
        sg.o_2 offerKeysTypenameType = sg.l_2.a(stringType);
        offerKeysFields[0] = new sg.j_2.a_2("__typename", offerKeysTypenameType).a();
        sg.o_2 offerKeysType = androidx.datastore.preferences.protobuf.e_2.d(sg.l_2.a(stringType));
        offerKeysFields[1] = new sg.j_2.a_2("offerKeys", offerKeysType).a();
        offerKeysSelections = com.google.android.material.internal.a_2.V(offerKeysFields);
        // Pause destinations select the allowed pause range as two integer months, plus
        // pauseBenefitKeys. The benefit details themselves sit in the separate pauseBenefits root
        // field.
        sg.j_2[] pauseFields = new sg.j_2[4];
        sg.o_2 pauseTypenameType = sg.l_2.a(stringType);
        pauseFields[0] = new sg.j_2.a_2("__typename", pauseTypenameType).a();
        sg.s_2 intType = IntScalar.type;
        sg.o_2 rangeStartType = sg.l_2.a(intType);
        pauseFields[1] = new sg.j_2.a_2("allowedRangeStartInMonths", rangeStartType).a();
        sg.o_2 rangeEndType = sg.l_2.a(intType);
        pauseFields[2] = new sg.j_2.a_2("allowedRangeEndInMonths", rangeEndType).a();
        sg.o_2 pauseBenefitKeysType = androidx.datastore.preferences.protobuf.e_2.d(sg.l_2.a(stringType));
        pauseFields[3] = new sg.j_2.a_2("pauseBenefitKeys", pauseBenefitKeysType).a();
        pauseSelections = com.google.android.material.internal.a_2.V(pauseFields);
        // destinations selects __typename first, then one fragment per type, StayAndSaveV2 and
        // Pause. Another destination type needs another slot and a larger array.
        sg.p_2[] destinationItems = new sg.p_2[3];
        sg.o_2 destinationTypenameType = sg.l_2.a(stringType);
        destinationItems[0] = new sg.j_2.a_2("__typename", destinationTypenameType).a();
        // Each fragment's condition list names the single type it applies to.
        List stayAndSaveTypes = com.google.android.material.internal.a_2.U("StayAndSaveV2");
        sg.k_2.a_2 stayAndSaveFragment = new sg.k_2.a_2("StayAndSaveV2", stayAndSaveTypes);
        stayAndSaveFragment.d = offerKeysSelections;
        destinationItems[1] = stayAndSaveFragment.a();
        List pauseTypes = com.google.android.material.internal.a_2.U("Pause");
        sg.k_2.a_2 pauseFragment = new sg.k_2.a_2("Pause", pauseTypes);
        pauseFragment.d = pauseSelections;
        destinationItems[2] = pauseFragment.a();
        pauseTypeSelections = com.google.android.material.internal.a_2.V(destinationItems);
        // Survey options must be built after pauseTypeSelections, because destinations nests that
        // list.
        sg.j_2[] surveyOptionFields = new sg.j_2[3];
        sg.o_2 surveyKeyType = sg.l_2.a(stringType);
        surveyOptionFields[0] = new sg.j_2.a_2("key", surveyKeyType).a();
        sg.o_2 labelType = sg.l_2.a(stringType);
        surveyOptionFields[1] = new sg.j_2.a_2("label", labelType).a();
        sg.o_2 destinationsType = androidx.datastore.preferences.protobuf.e_2.d(sg.l_2.a(SurveyDestination.type));
        sg.j_2.a_2 destinationsField = new sg.j_2.a_2("destinations", destinationsType);
        destinationsField.f = pauseTypeSelections;
        surveyOptionFields[2] = destinationsField.a();
        surveyOptionSelections = com.google.android.material.internal.a_2.V(surveyOptionFields);
        // There are eight offer fields. When a field is added or removed, the array length and
        // indices 0 to 7 must stay in step.
        sg.j_2[] offerFields = new sg.j_2[8];
        sg.o_2 offerKeyType = sg.l_2.a(stringType);
        offerFields[0] = new sg.j_2.a_2("key", offerKeyType).a();
        sg.o_2 subscriptionPlanType = sg.l_2.a(SubscriptionPlan.type);
        offerFields[1] = new sg.j_2.a_2("subscriptionPlan", subscriptionPlanType).a();
        sg.o_2 offerTitleType = sg.l_2.a(stringType);
        offerFields[2] = new sg.j_2.a_2("title", offerTitleType).a();
        sg.o_2 regularPriceTextType = sg.l_2.a(stringType);
        offerFields[3] = new sg.j_2.a_2("regularPriceText", regularPriceTextType).a();
        sg.o_2 discountPriceTextType = sg.l_2.a(stringType);
        offerFields[4] = new sg.j_2.a_2("discountPriceText", discountPriceTextType).a();
        sg.o_2 offerDetailsType = androidx.datastore.preferences.protobuf.e_2.d(sg.l_2.a(stringType));
        offerFields[5] = new sg.j_2.a_2("subscriptionOfferDetails", offerDetailsType).a();
        sg.o_2 acceptOfferCtaType = sg.l_2.a(stringType);
        offerFields[6] = new sg.j_2.a_2("acceptOfferCTA", acceptOfferCtaType).a();
        sg.o_2 acceptOfferMessageType = sg.l_2.a(stringType);
        offerFields[7] = new sg.j_2.a_2("acceptOfferConfirmationMessage", acceptOfferMessageType).a();
        offerSelections = com.google.android.material.internal.a_2.V(offerFields);
        // Each pause benefit selects a key, an icon and its title and message text.
        sg.j_2[] pauseBenefitFields = new sg.j_2[4];
        sg.o_2 benefitKeyType = sg.l_2.a(stringType);
        pauseBenefitFields[0] = new sg.j_2.a_2("key", benefitKeyType).a();
        sg.o_2 benefitIconType = sg.l_2.a(Icon.type);
        pauseBenefitFields[1] = new sg.j_2.a_2("benefitIcon", benefitIconType).a();
        sg.o_2 benefitTitleType = sg.l_2.a(stringType);
        pauseBenefitFields[2] = new sg.j_2.a_2("benefitTitle", benefitTitleType).a();
        sg.o_2 benefitMessageType = sg.l_2.a(stringType);
        pauseBenefitFields[3] = new sg.j_2.a_2("benefitMessage", benefitMessageType).a();
        pauseBenefitSelections = com.google.android.material.internal.a_2.V(pauseBenefitFields);
        // The root fields of cancellationFlow are, in order, cancelDialog, surveyOptions, offers
        // and pauseBenefits. Each nests a list assigned above.
        sg.j_2[] flowFields = new sg.j_2[4];
        sg.o_2 cancelDialogType = sg.l_2.a(ConfirmationDialog2Descriptor.type);
        sg.j_2.a_2 cancelDialogField = new sg.j_2.a_2("cancelDialog", cancelDialogType);
        cancelDialogField.f = dialogSelections;
        flowFields[0] = cancelDialogField.a();
        sg.o_2 surveyOptionsType = androidx.datastore.preferences.protobuf.e_2.d(sg.l_2.a(SurveyOptionType.type));
        sg.j_2.a_2 surveyOptionsField = new sg.j_2.a_2("surveyOptions", surveyOptionsType);
        surveyOptionsField.f = surveyOptionSelections;
        flowFields[1] = surveyOptionsField.a();
        sg.o_2 offersType = androidx.datastore.preferences.protobuf.e_2.d(sg.l_2.a(SubscriptionOfferKey.type));
        sg.j_2.a_2 offersField = new sg.j_2.a_2("offers", offersType);
        offersField.f = offerSelections;
        flowFields[2] = offersField.a();
        sg.o_2 pauseBenefitsType = androidx.datastore.preferences.protobuf.e_2.d(sg.l_2.a(PauseBenefitDescriptor.type));
        sg.j_2.a_2 pauseBenefitsField = new sg.j_2.a_2("pauseBenefits", pauseBenefitsType);
        pauseBenefitsField.f = pauseBenefitSelections;
        flowFields[3] = pauseBenefitsField.a();
        cancellationFlowFieldSelections = com.google.android.material.internal.a_2.V(flowFields);
        // cancellationFlow uses its descriptor type as is, with no l_2.a step, and takes no
        // arguments.
        sg.g0_2 cancellationFlowType = CancellationFlowDescriptor.type;
        sg.j_2.a_2 cancellationFlowField = new sg.j_2.a_2("cancellationFlow", cancellationFlowType);
        cancellationFlowField.f = cancellationFlowFieldSelections;
        selections = com.google.android.material.internal.a_2.U(cancellationFlowField.a());
    }
}
