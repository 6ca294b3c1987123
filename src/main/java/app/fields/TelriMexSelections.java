/*
 * Builds, in one static initializer, the Apollo compiled selection tree for a step object: its
 * title, subtitle, analyticsSubscreen, optional message, a content union and an action union. Leaf
 * lists of scalar fields are built first, then wrapped by object fields and by type-conditioned
 * fragments, and each finished list is kept in a public static final field. The root of the tree
 * is messageSelections, and every other list in the class is reachable from it through
 * contentSelections or actionSelections, which choose their sub-selections by __typename. Dialog
 * and step-action bodies come from ConfirmationDialogFragmentSelections,
 * ConfirmationDialogSelections and StepActionSelections, whose class initialization runs when this
 * block first touches them.
 */
package app.fields;

import com.apollographql.apollo3.api.*;

import java.util.List;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.CustomScalarType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.UnionType;

import app.api.AlternativeGateStepCallDescriptor;
import app.api.AlternativeGateStepCodeDescriptor;
import app.api.AlternativeGateStepsDescriptor;
import app.api.BooleanDescriptor;
import app.api.TelriMexImage;
import app.api.TelriMexInfoStepsItemType;
import app.api.TelriMexStepActionDescriptor;
import app.api.TelriMexStepContentDescriptor;
import app.api.TelriMexSummaryItemDescriptor;
import app.api.ConfirmationDialog2;
import app.api.FloatDescriptor;
import app.api.Icon;
import app.api.IntScalar;
import app.api.StepActionContactUs;
import app.api.StepActionContinue;
import app.api.StepActionDescriptor;
import app.api.StepActionOpenUrl;
import app.api.StringScalar;
import app.api.VehicleWalkthroughChecklistItem;


/**
 * Compiled selection sets for the claim-vehicle step: its content variants, its actions
 * and the nested step actions and dialogs.
 */
public final class TelriMexSelections {
    /**
     * Holds one non-null imageUrl string. It is read when a content object's __typename is
     * TelriMexImage, through the fragment in the second slot of contentSelections.
     */
    public static final List<CompiledSelection> imageUrlSelections;

    /**
     * Holds one imageUrls field for the TelriMexCarousel fragment. Only the elements are marked
     * non-null, so the list itself may be absent.
     */
    public static final List<CompiledSelection> imageUrlsSelections;

    /**
     * Holds the icon and message pair read for each element of the info-steps items list.
     * summaryPrimaryItemSelections holds the same two fields as a separate list, so editing one
     * does not change the other.
     */
    public static final List<CompiledSelection> iconMessageSelections;

    public static final List<CompiledSelection> itemsSelections;

    /**
     * Holds the four TelriMexVideo fields. lockCombination is the only one of them that is
     * nullable.
     */
    public static final List<CompiledSelection> videoSelections;

    /**
     * Holds only __typename. The three QR-code content variants select no fields of their own, so
     * their fragments do nothing beyond confirming the type.
     */
    public static final List<CompiledSelection> batteryQrCodeSelections;

    public static final List<CompiledSelection> scanQrCodeSelections;

    public static final List<CompiledSelection> enterQrCodeSelections;

    public static final List<CompiledSelection> mapSelections;

    public static final List<CompiledSelection> loadingSelections;

    public static final List<CompiledSelection> imageOnlySelections;

    public static final List<CompiledSelection> infoImageSelections;

    /**
     * Holds __typename plus a ConfirmationDialog fragment whose body is
     * ConfirmationDialogFragmentSelections.dialogFields. It is nested under the confirmation field
     * of the info continue action.
     */
    public static final List<CompiledSelection> confirmationDialogSelections;

    public static final List<CompiledSelection> confirmationActionSelections;

    public static final List<CompiledSelection> continueActionSelections;

    public static final List<CompiledSelection> contactUsActionSelections;

    public static final List<CompiledSelection> infoContactUsSelections;

    public static final List<CompiledSelection> dialogContactUsSelections;

    public static final List<CompiledSelection> confirmationStepSelections;

    public static final List<CompiledSelection> enterCodeContinueSelections;

    public static final List<CompiledSelection> stepContactUsSelections;

    public static final List<CompiledSelection> enterCodeContactUsSelections;

    /**
     * Holds the fourteen fields of TelriMexIdentifyQRCode content. They cover an info screen and
     * an enter-code screen, and each screen has its own continue and contact-us actions.
     */
    public static final List<CompiledSelection> identifyQrCodeSelections;

    public static final List<CompiledSelection> checklistItemSelections;

    public static final List<CompiledSelection> uncheckedDialogSelections;

    public static final List<CompiledSelection> checklistSelections;

    public static final List<CompiledSelection> summaryPrimaryItemSelections;

    public static final List<CompiledSelection> summarySecondaryItemSelections;

    public static final List<CompiledSelection> summaryItemsSelections;

    public static final List<CompiledSelection> summarySelections;

    /**
     * Holds __typename followed by twelve fragments, one per content variant. Each fragment covers
     * a single type, so a given object matches only the fragment named after its __typename.
     */
    public static final List<CompiledSelection> contentSelections;

    /**
     * Holds the selection for the first action of a TelriMexDoubleAction. It is built from the
     * same parts as stepActionSecondSelections and stepActionUnionSelections but is stored as its
     * own list.
     */
    public static final List<CompiledSelection> stepActionSelections;

    public static final List<CompiledSelection> stepActionSecondSelections;

    public static final List<CompiledSelection> doubleActionSelections;

    public static final List<CompiledSelection> stepActionUnionSelections;

    public static final List<CompiledSelection> singleActionSelections;

    public static final List<CompiledSelection> openUrlSelections;

    public static final List<CompiledSelection> goBackToUrlSelections;

    public static final List<CompiledSelection> confirmationSelections;

    public static final List<CompiledSelection> continueSelections;

    public static final List<CompiledSelection> externalActionSelections;

    public static final List<CompiledSelection> dialogTextSelections;

    public static final List<CompiledSelection> stepContinueSelections;

    public static final List<CompiledSelection> stepContactActionSelections;

    public static final List<CompiledSelection> gateDontOpenSelections;

    public static final List<CompiledSelection> gateOpenedSelections;

    public static final List<CompiledSelection> codeStepSelections;

    public static final List<CompiledSelection> actionStepSelections;

    public static final List<CompiledSelection> onDenySelections;

    /**
     * Holds the selection for the step's action union: __typename followed by the double, single,
     * external and open-gate fragments.
     */
    public static final List<CompiledSelection> actionSelections;

    /**
     * Holds the root selection of the step, six fields ending in the content and action unions. It
     * is assigned last because it refers to nearly every other list in this class.
     */
    public static final List<CompiledSelection> messageSelections;

    static {
        // Supplies the string descriptor for the string fields built before contentFields. From
        // there on, string fields get their type from StringScalar.Accessor.getDescriptor()
        // instead.
        CustomScalarType stringType = StringScalar.descriptor;
        // Wrapping the type in CompiledNotNullType marks imageUrl as non-null. A builder given the
        // bare type declares a nullable field, as lockCombination does below.
        imageUrlSelections = kotlin.collections.CollectionsKt.listOf(
                new CompiledField.Builder("imageUrl", new com.apollographql.apollo3.api.CompiledNotNullType(stringType)).build());
        // Only the element type is non-null here, so the list may be null but its entries may not.
        // For example, ["a", "b"] and null both fit, while ["a", null] does not.
        imageUrlsSelections = kotlin.collections.CollectionsKt.listOf(
                new CompiledField.Builder("imageUrls",
                        new com.apollographql.apollo3.api.CompiledListType(new com.apollographql.apollo3.api.CompiledNotNullType(stringType))).build());

        // The array length must equal the number of slots filled. A larger array leaves a null
        // entry in the list, and a smaller one throws ArrayIndexOutOfBoundsException when the
        // extra slot is assigned. The same rule holds for every array in this block.
        CompiledField[] iconMessageFields = new CompiledField[2];
        iconMessageFields[0] = new CompiledField.Builder("icon", new com.apollographql.apollo3.api.CompiledNotNullType(Icon.type)).build();
        iconMessageFields[1] = new CompiledField.Builder("message", new com.apollographql.apollo3.api.CompiledNotNullType(stringType)).build();
        iconMessageSelections = kotlin.collections.CollectionsKt.listOf(iconMessageFields);

        // Every element of the TelriMexInfoStepsItemType list is read with the icon and
        // message pair.
        CompiledField.Builder infoStepsItems = new CompiledField.Builder("items",
                new com.apollographql.apollo3.api.CompiledListType(new com.apollographql.apollo3.api.CompiledNotNullType(TelriMexInfoStepsItemType.type)));
        // selections() attaches the nested list before build(). Without it, the builder keeps its
        // default of no sub-selections, and the items' icon and message would not be described.
        infoStepsItems.selections(iconMessageSelections);
        itemsSelections = kotlin.collections.CollectionsKt.listOf(infoStepsItems.build());

        // The slot order fixes the field order in videoSelections: videoUrl, placeholderUrl,
        // lockCombination, skippable.
        CompiledField[] videoFields = new CompiledField[4];
        videoFields[0] = new CompiledField.Builder("videoUrl", new com.apollographql.apollo3.api.CompiledNotNullType(stringType)).build();
        videoFields[1] = new CompiledField.Builder("placeholderUrl", new com.apollographql.apollo3.api.CompiledNotNullType(stringType)).build();
        // lockCombination takes the bare string type, so a video may come back without it.
        videoFields[2] = new com.apollographql.apollo3.api.CompiledField.Builder("lockCombination", stringType).build();
        // Booleans are declared here through BooleanDescriptor.descriptor. The later action lists
        // get them through BooleanDescriptorHolder.getBoolean().
        CustomScalarType booleanType = BooleanDescriptor.descriptor;
        videoFields[3] = new CompiledField.Builder("skippable", new com.apollographql.apollo3.api.CompiledNotNullType(booleanType)).build();
        videoSelections = kotlin.collections.CollectionsKt.listOf(videoFields);

        // Each of the three QR-code lists is its own one-element list holding its own __typename
        // field object, so a change to one list is not seen by the other two.
        batteryQrCodeSelections = kotlin.collections.CollectionsKt.listOf(
                new CompiledField.Builder("__typename", new com.apollographql.apollo3.api.CompiledNotNullType(stringType)).build());
        scanQrCodeSelections = kotlin.collections.CollectionsKt.listOf(
                new CompiledField.Builder("__typename", new com.apollographql.apollo3.api.CompiledNotNullType(stringType)).build());
        enterQrCodeSelections = kotlin.collections.CollectionsKt.listOf(
                new CompiledField.Builder("__typename", new com.apollographql.apollo3.api.CompiledNotNullType(stringType)).build());

        // A map content carries a non-null address and two non-null float coordinates, latitude in
        // the second slot and longitude in the third.
        CompiledField[] mapFields = new CompiledField[3];
        mapFields[0] = new CompiledField.Builder("address", new com.apollographql.apollo3.api.CompiledNotNullType(stringType)).build();
        CustomScalarType floatType = FloatDescriptor.descriptor;
        mapFields[1] = new CompiledField.Builder("latitude", new com.apollographql.apollo3.api.CompiledNotNullType(floatType)).build();
        mapFields[2] = new CompiledField.Builder("longitude", new com.apollographql.apollo3.api.CompiledNotNullType(floatType)).build();
        mapSelections = kotlin.collections.CollectionsKt.listOf(mapFields);

        // A loading content carries two non-null ints, startPercentage and endPercentage, and a
        // list of message strings whose entries may not be null but whose list may.
        CompiledField[] loadingFields = new CompiledField[3];
        CustomScalarType intType = IntScalar.descriptor;
        loadingFields[0] = new CompiledField.Builder("startPercentage", new com.apollographql.apollo3.api.CompiledNotNullType(intType)).build();
        loadingFields[1] = new CompiledField.Builder("endPercentage", new com.apollographql.apollo3.api.CompiledNotNullType(intType)).build();
        // Like imageUrls, the messages list itself is nullable while its elements are not.
        loadingFields[2] = new CompiledField.Builder("messages",
                new com.apollographql.apollo3.api.CompiledListType(new com.apollographql.apollo3.api.CompiledNotNullType(stringType))).build();
        loadingSelections = kotlin.collections.CollectionsKt.listOf(loadingFields);

        // This has the same shape as imageUrlSelections but is a separate list. It feeds only the
        // infoImage fragment, while imageUrlSelections feeds the TelriMexImage content
        // variant. Editing one leaves the other unchanged.
        imageOnlySelections = kotlin.collections.CollectionsKt.listOf(
                new CompiledField.Builder("imageUrl", new com.apollographql.apollo3.api.CompiledNotNullType(stringType)).build());

        // __typename comes first so a response object can be matched against the fragment's type
        // condition. The fragment's fields apply only when the object's type is TelriMexImage.
        CompiledSelection[] infoImageFields = new CompiledSelection[2];
        infoImageFields[0] = new CompiledField.Builder("__typename", new com.apollographql.apollo3.api.CompiledNotNullType(stringType)).build();
        // The first argument is the fragment's type condition, and the second lists the concrete
        // types it covers. Both are TelriMexImage here, so the fragment matches exactly one
        // __typename.
        CompiledFragment.Builder imageFragment = new CompiledFragment.Builder(
                "TelriMexImage", kotlin.collections.CollectionsKt.listOf("TelriMexImage"));
        imageFragment.selections(imageOnlySelections);
        infoImageFields[1] = imageFragment.build();
        infoImageSelections = kotlin.collections.CollectionsKt.listOf(infoImageFields);

        // Builds the dialog selection for the info continue action: __typename in the first slot,
        // then a ConfirmationDialog fragment.
        CompiledSelection[] confirmationDialogFields = new CompiledSelection[2];
        confirmationDialogFields[0] = new CompiledField.Builder("__typename", new com.apollographql.apollo3.api.CompiledNotNullType(stringType)).build();
        CompiledFragment.Builder dialogFragment = new CompiledFragment.Builder(
                "ConfirmationDialog", kotlin.collections.CollectionsKt.listOf("ConfirmationDialog"));
        // This is read once and shared by the ConfirmationDialog fragments built with it below
        // (enterCode dialog and uncheckedDialog). The external continue dialog reads its fields
        // through getDialogFields() instead. Reading this static field starts ConfirmationDialogFragmentSelections's
        // class initialization if it hasn't run yet.
        List<CompiledSelection> dialogFields = ConfirmationDialogFragmentSelections.dialogFields;
        dialogFragment.selections(dialogFields);
        confirmationDialogFields[1] = dialogFragment.build();
        confirmationDialogSelections = kotlin.collections.CollectionsKt.listOf(confirmationDialogFields);

        // Builds the body of the info continue action: label, isPrimary and a confirmation object
        // whose fields are read through the ConfirmationDialog fragment just built.
        CompiledField[] confirmationActionFields = new CompiledField[3];
        confirmationActionFields[0] = new CompiledField.Builder("label", new com.apollographql.apollo3.api.CompiledNotNullType(stringType)).build();
        confirmationActionFields[1] = new CompiledField.Builder("isPrimary", new com.apollographql.apollo3.api.CompiledNotNullType(booleanType)).build();
        ObjectType confirmationDialogType = ConfirmationDialog2.descriptor;
        // confirmation is given the bare ConfirmationDialog2 type, not CompiledNotNullType, so a
        // continue action may come back with no dialog.
        CompiledField.Builder infoConfirmation = new CompiledField.Builder("confirmation", confirmationDialogType);
        infoConfirmation.selections(confirmationDialogSelections);
        confirmationActionFields[2] = infoConfirmation.build();
        confirmationActionSelections = kotlin.collections.CollectionsKt.listOf(confirmationActionFields);

        // Wraps the continue body in a StepActionContinue fragment after __typename. The
        // infoContinue field reads its action through this wrapper.
        CompiledSelection[] continueActionFields = new CompiledSelection[2];
        continueActionFields[0] = new CompiledField.Builder("__typename", new com.apollographql.apollo3.api.CompiledNotNullType(stringType)).build();
        CompiledFragment.Builder infoContinueFragment = new CompiledFragment.Builder(
                "StepActionContinue", kotlin.collections.CollectionsKt.listOf("StepActionContinue"));
        infoContinueFragment.selections(confirmationActionSelections);
        continueActionFields[1] = infoContinueFragment.build();
        continueActionSelections = kotlin.collections.CollectionsKt.listOf(continueActionFields);

        // A contact-us action selects only label and isPrimary. It has no confirmation dialog,
        // unlike the continue action.
        CompiledField[] contactUsActionFields = new CompiledField[2];
        contactUsActionFields[0] = new CompiledField.Builder("label", new com.apollographql.apollo3.api.CompiledNotNullType(stringType)).build();
        contactUsActionFields[1] = new CompiledField.Builder("isPrimary", new com.apollographql.apollo3.api.CompiledNotNullType(booleanType)).build();
        contactUsActionSelections = kotlin.collections.CollectionsKt.listOf(contactUsActionFields);

        // Wraps the contact-us body in a StepActionContactUs fragment for the infoContactUs field.
        CompiledSelection[] infoContactUsFields = new CompiledSelection[2];
        infoContactUsFields[0] = new CompiledField.Builder("__typename", new com.apollographql.apollo3.api.CompiledNotNullType(stringType)).build();
        CompiledFragment.Builder infoContactUsFragment = new CompiledFragment.Builder(
                "StepActionContactUs", kotlin.collections.CollectionsKt.listOf("StepActionContactUs"));
        infoContactUsFragment.selections(contactUsActionSelections);
        infoContactUsFields[1] = infoContactUsFragment.build();
        infoContactUsSelections = kotlin.collections.CollectionsKt.listOf(infoContactUsFields);

        // Builds a second ConfirmationDialog fragment, used as the dialog of the enter-code
        // continue action. It takes the same dialogFields list as the info dialog and the
        // unchecked dialog, so changing that list in ConfirmationDialogFragmentSelections changes
        // all three.
        CompiledSelection[] dialogContactUsFields = new CompiledSelection[2];
        dialogContactUsFields[0] = new CompiledField.Builder("__typename", new com.apollographql.apollo3.api.CompiledNotNullType(stringType)).build();
        CompiledFragment.Builder enterCodeDialogFragment = new CompiledFragment.Builder(
                "ConfirmationDialog", kotlin.collections.CollectionsKt.listOf("ConfirmationDialog"));
        enterCodeDialogFragment.selections(dialogFields);
        dialogContactUsFields[1] = enterCodeDialogFragment.build();
        dialogContactUsSelections = kotlin.collections.CollectionsKt.listOf(dialogContactUsFields);

        // Mirrors confirmationActionFields, except that the confirmation object reads its fields
        // through dialogContactUsSelections.
        CompiledField[] confirmationStepFields = new CompiledField[3];
        confirmationStepFields[0] = new CompiledField.Builder("label", new com.apollographql.apollo3.api.CompiledNotNullType(stringType)).build();
        confirmationStepFields[1] = new CompiledField.Builder("isPrimary", new com.apollographql.apollo3.api.CompiledNotNullType(booleanType)).build();
        // Like the info confirmation, this field is nullable because it takes the bare
        // ConfirmationDialog2 type.
        CompiledField.Builder enterCodeConfirmation = new CompiledField.Builder("confirmation", confirmationDialogType);
        enterCodeConfirmation.selections(dialogContactUsSelections);
        confirmationStepFields[2] = enterCodeConfirmation.build();
        confirmationStepSelections = kotlin.collections.CollectionsKt.listOf(confirmationStepFields);

        // Wraps the enter-code continue body in its own StepActionContinue fragment, separate from
        // the info one.
        CompiledSelection[] enterCodeContinueFields = new CompiledSelection[2];
        enterCodeContinueFields[0] = new CompiledField.Builder("__typename", new com.apollographql.apollo3.api.CompiledNotNullType(stringType)).build();
        CompiledFragment.Builder enterCodeContinueFragment = new CompiledFragment.Builder(
                "StepActionContinue", kotlin.collections.CollectionsKt.listOf("StepActionContinue"));
        enterCodeContinueFragment.selections(confirmationStepSelections);
        enterCodeContinueFields[1] = enterCodeContinueFragment.build();
        enterCodeContinueSelections = kotlin.collections.CollectionsKt.listOf(enterCodeContinueFields);

        // Selects label and isPrimary for the enter-code contact-us action, as a list separate
        // from contactUsActionSelections.
        CompiledField[] stepContactUsFields = new CompiledField[2];
        stepContactUsFields[0] = new CompiledField.Builder("label", new com.apollographql.apollo3.api.CompiledNotNullType(stringType)).build();
        stepContactUsFields[1] = new CompiledField.Builder("isPrimary", new com.apollographql.apollo3.api.CompiledNotNullType(booleanType)).build();
        stepContactUsSelections = kotlin.collections.CollectionsKt.listOf(stepContactUsFields);

        // Wraps the enter-code contact-us body in its own StepActionContactUs fragment.
        CompiledSelection[] enterCodeContactUsFields = new CompiledSelection[2];
        enterCodeContactUsFields[0] = new CompiledField.Builder("__typename", new com.apollographql.apollo3.api.CompiledNotNullType(stringType)).build();
        CompiledFragment.Builder enterCodeContactUsFragment = new CompiledFragment.Builder(
                "StepActionContactUs", kotlin.collections.CollectionsKt.listOf("StepActionContactUs"));
        enterCodeContactUsFragment.selections(stepContactUsSelections);
        enterCodeContactUsFields[1] = enterCodeContactUsFragment.build();
        enterCodeContactUsSelections = kotlin.collections.CollectionsKt.listOf(enterCodeContactUsFields);

        // Fourteen slots are filled 0 through 13 in this order: contains, wrongQRCodeMessage,
        // infoTitle and infoSubtitle; then infoImage, infoAnalyticsSubscreen, infoContinue and
        // infoContactUs; then four enter-code strings; then enterCodeContinue and
        // enterCodeContactUs. Adding a field means raising the size.
        CompiledField[] identifyQrCodeFields = new CompiledField[14];
        identifyQrCodeFields[0] = new CompiledField.Builder("contains", new com.apollographql.apollo3.api.CompiledNotNullType(stringType)).build();
        identifyQrCodeFields[1] = new CompiledField.Builder("wrongQRCodeMessage", new com.apollographql.apollo3.api.CompiledNotNullType(stringType)).build();
        identifyQrCodeFields[2] = new CompiledField.Builder("infoTitle", new com.apollographql.apollo3.api.CompiledNotNullType(stringType)).build();
        identifyQrCodeFields[3] = new CompiledField.Builder("infoSubtitle", new com.apollographql.apollo3.api.CompiledNotNullType(stringType)).build();
        // infoImage is typed TelriMexImage, yet it is still read through __typename plus a
        // TelriMexImage fragment.
        CompiledField.Builder infoImage = new CompiledField.Builder("infoImage",
                new com.apollographql.apollo3.api.CompiledNotNullType(TelriMexImage.descriptor));
        infoImage.selections(infoImageSelections);
        identifyQrCodeFields[4] = infoImage.build();
        identifyQrCodeFields[5] = new CompiledField.Builder("infoAnalyticsSubscreen", new com.apollographql.apollo3.api.CompiledNotNullType(stringType)).build();
        // continueType and contactUsType are the object types of the two action pairs. All four
        // action fields are non-null, and each reads its fields through __typename plus a fragment
        // on its own type.
        ObjectType continueType = StepActionContinue.descriptor;
        // Here infoContinue reads through continueActionSelections, whose confirmation dialog is
        // built from confirmationDialogSelections.
        CompiledField.Builder infoContinue = new CompiledField.Builder("infoContinue", new com.apollographql.apollo3.api.CompiledNotNullType(continueType));
        infoContinue.selections(continueActionSelections);
        identifyQrCodeFields[6] = infoContinue.build();
        ObjectType contactUsType = StepActionContactUs.descriptor;
        // Here infoContactUs reads label and isPrimary through infoContactUsSelections.
        CompiledField.Builder infoContactUs = new CompiledField.Builder("infoContactUs", new com.apollographql.apollo3.api.CompiledNotNullType(contactUsType));
        infoContactUs.selections(infoContactUsSelections);
        identifyQrCodeFields[7] = infoContactUs.build();
        identifyQrCodeFields[8] = new CompiledField.Builder("enterCodeTitle", new com.apollographql.apollo3.api.CompiledNotNullType(stringType)).build();
        identifyQrCodeFields[9] = new CompiledField.Builder("enterCodeSubtitle", new com.apollographql.apollo3.api.CompiledNotNullType(stringType)).build();
        identifyQrCodeFields[10] = new CompiledField.Builder("enterCodeAnalyticsSubscreen", new com.apollographql.apollo3.api.CompiledNotNullType(stringType)).build();
        identifyQrCodeFields[11] = new CompiledField.Builder("wrongCodeMessage", new com.apollographql.apollo3.api.CompiledNotNullType(stringType)).build();
        // enterCodeContinue differs from infoContinue only in its nested list, which takes its
        // dialog from dialogContactUsSelections.
        CompiledField.Builder enterCodeContinue = new CompiledField.Builder("enterCodeContinue",
                new com.apollographql.apollo3.api.CompiledNotNullType(continueType));
        enterCodeContinue.selections(enterCodeContinueSelections);
        identifyQrCodeFields[12] = enterCodeContinue.build();
        CompiledField.Builder enterCodeContactUs = new CompiledField.Builder("enterCodeContactUs",
                new com.apollographql.apollo3.api.CompiledNotNullType(contactUsType));
        enterCodeContactUs.selections(enterCodeContactUsSelections);
        identifyQrCodeFields[13] = enterCodeContactUs.build();
        identifyQrCodeSelections = kotlin.collections.CollectionsKt.listOf(identifyQrCodeFields);

        // Each checklist item carries a non-null key, label and icon.
        CompiledField[] checklistItemFields = new CompiledField[3];
        checklistItemFields[0] = new CompiledField.Builder("key", new com.apollographql.apollo3.api.CompiledNotNullType(stringType)).build();
        checklistItemFields[1] = new CompiledField.Builder("label", new com.apollographql.apollo3.api.CompiledNotNullType(stringType)).build();
        checklistItemFields[2] = new CompiledField.Builder("icon", new com.apollographql.apollo3.api.CompiledNotNullType(Icon.type)).build();
        checklistItemSelections = kotlin.collections.CollectionsKt.listOf(checklistItemFields);

        CompiledSelection[] uncheckedDialogFields = new CompiledSelection[2];
        uncheckedDialogFields[0] = new CompiledField.Builder("__typename", new com.apollographql.apollo3.api.CompiledNotNullType(stringType)).build();
        CompiledFragment.Builder uncheckedDialogFragment = new CompiledFragment.Builder(
                "ConfirmationDialog", kotlin.collections.CollectionsKt.listOf("ConfirmationDialog"));
        uncheckedDialogFragment.selections(dialogFields);
        uncheckedDialogFields[1] = uncheckedDialogFragment.build();
        uncheckedDialogSelections = kotlin.collections.CollectionsKt.listOf(uncheckedDialogFields);

        // A checklist holds a list of items, where the list may be null but its elements may not,
        // and a dialog shown for unchecked items.
        CompiledField[] checklistFields = new CompiledField[2];
        CompiledField.Builder checklistItems = new CompiledField.Builder("items",
                new com.apollographql.apollo3.api.CompiledListType(new com.apollographql.apollo3.api.CompiledNotNullType(VehicleWalkthroughChecklistItem.descriptor)));
        checklistItems.selections(checklistItemSelections);
        checklistFields[0] = checklistItems.build();
        // Unlike the confirmation fields of the continue actions, uncheckedDialog is wrapped in
        // CompiledNotNullType, so every checklist must carry this dialog.
        CompiledField.Builder uncheckedDialog = new CompiledField.Builder("uncheckedDialog",
                new com.apollographql.apollo3.api.CompiledNotNullType(confirmationDialogType));
        uncheckedDialog.selections(uncheckedDialogSelections);
        checklistFields[1] = uncheckedDialog.build();
        checklistSelections = kotlin.collections.CollectionsKt.listOf(checklistFields);

        // A primary summary item carries an icon and a message.
        CompiledField[] summaryPrimaryItemFields = new CompiledField[2];
        summaryPrimaryItemFields[0] = new CompiledField.Builder("icon", new com.apollographql.apollo3.api.CompiledNotNullType(Icon.type)).build();
        summaryPrimaryItemFields[1] = new CompiledField.Builder("message", new com.apollographql.apollo3.api.CompiledNotNullType(stringType)).build();
        summaryPrimaryItemSelections = kotlin.collections.CollectionsKt.listOf(summaryPrimaryItemFields);

        // A secondary summary item carries an imageUrl and a message, with no icon.
        CompiledField[] summarySecondaryItemFields = new CompiledField[2];
        summarySecondaryItemFields[0] = new CompiledField.Builder("imageUrl", new com.apollographql.apollo3.api.CompiledNotNullType(stringType)).build();
        summarySecondaryItemFields[1] = new CompiledField.Builder("message", new com.apollographql.apollo3.api.CompiledNotNullType(stringType)).build();
        summarySecondaryItemSelections = kotlin.collections.CollectionsKt.listOf(summarySecondaryItemFields);

        // Summary items form a union, and __typename chooses between the primary and secondary
        // fragments. For example, an item typed TelriMexSummarySecondaryItem reads imageUrl and
        // message and never reads icon.
        CompiledSelection[] summaryItemsFields = new CompiledSelection[3];
        summaryItemsFields[0] = new CompiledField.Builder("__typename", new com.apollographql.apollo3.api.CompiledNotNullType(stringType)).build();
        CompiledFragment.Builder summaryPrimaryFragment = new CompiledFragment.Builder(
                "TelriMexSummaryPrimaryItem",
                kotlin.collections.CollectionsKt.listOf("TelriMexSummaryPrimaryItem"));
        summaryPrimaryFragment.selections(summaryPrimaryItemSelections);
        summaryItemsFields[1] = summaryPrimaryFragment.build();
        CompiledFragment.Builder summarySecondaryFragment = new CompiledFragment.Builder(
                "TelriMexSummarySecondaryItem",
                kotlin.collections.CollectionsKt.listOf("TelriMexSummarySecondaryItem"));
        summarySecondaryFragment.selections(summarySecondaryItemSelections);
        summaryItemsFields[2] = summarySecondaryFragment.build();
        summaryItemsSelections = kotlin.collections.CollectionsKt.listOf(summaryItemsFields);

        // The items list takes the union descriptor from TelriMexSummaryItemDescriptor, with
        // non-null elements in a list that may itself be null.
        CompiledField.Builder summaryItems = new CompiledField.Builder("items",
                new com.apollographql.apollo3.api.CompiledListType(
                        new com.apollographql.apollo3.api.CompiledNotNullType(TelriMexSummaryItemDescriptor.telriMexSummaryItem)));
        summaryItems.selections(summaryItemsSelections);
        summarySelections = kotlin.collections.CollectionsKt.listOf(summaryItems.build());

        // Thirteen slots hold __typename in the first one and twelve single-type fragments after
        // it, one per content variant.
        CompiledSelection[] contentFields = new CompiledSelection[13];
        contentFields[0] = new CompiledField.Builder("__typename",
                new com.apollographql.apollo3.api.CompiledNotNullType(StringScalar.Accessor.getDescriptor())).build();
        CompiledFragment.Builder imageContent = new CompiledFragment.Builder(
                "TelriMexImage", kotlin.collections.CollectionsKt.listOf("TelriMexImage"));
        // This fragment reads imageUrlSelections, not imageOnlySelections. The note at
        // imageOnlySelections explains how the two are kept apart.
        imageContent.selections(imageUrlSelections);
        contentFields[1] = imageContent.build();
        CompiledFragment.Builder carouselContent = new CompiledFragment.Builder(
                "TelriMexCarousel", kotlin.collections.CollectionsKt.listOf("TelriMexCarousel"));
        carouselContent.selections(imageUrlsSelections);
        contentFields[2] = carouselContent.build();
        CompiledFragment.Builder infoStepsContent = new CompiledFragment.Builder(
                "TelriMexInfoSteps", kotlin.collections.CollectionsKt.listOf("TelriMexInfoSteps"));
        infoStepsContent.selections(itemsSelections);
        contentFields[3] = infoStepsContent.build();
        CompiledFragment.Builder videoContent = new CompiledFragment.Builder(
                "TelriMexVideo", kotlin.collections.CollectionsKt.listOf("TelriMexVideo"));
        videoContent.selections(videoSelections);
        contentFields[4] = videoContent.build();
        CompiledFragment.Builder batteryQrCodeContent = new CompiledFragment.Builder(
                "TelriMexScanBatteryQRCode",
                kotlin.collections.CollectionsKt.listOf("TelriMexScanBatteryQRCode"));
        batteryQrCodeContent.selections(batteryQrCodeSelections);
        contentFields[5] = batteryQrCodeContent.build();
        CompiledFragment.Builder scanQrCodeContent = new CompiledFragment.Builder(
                "TelriMexScanQRCode", kotlin.collections.CollectionsKt.listOf("TelriMexScanQRCode"));
        scanQrCodeContent.selections(scanQrCodeSelections);
        contentFields[6] = scanQrCodeContent.build();
        CompiledFragment.Builder enterQrCodeContent = new CompiledFragment.Builder(
                "TelriMexEnterQRCode", kotlin.collections.CollectionsKt.listOf("TelriMexEnterQRCode"));
        enterQrCodeContent.selections(enterQrCodeSelections);
        contentFields[7] = enterQrCodeContent.build();
        CompiledFragment.Builder mapContent = new CompiledFragment.Builder(
                "TelriMexMap", kotlin.collections.CollectionsKt.listOf("TelriMexMap"));
        mapContent.selections(mapSelections);
        contentFields[8] = mapContent.build();
        CompiledFragment.Builder loadingContent = new CompiledFragment.Builder(
                "TelriMexLoading", kotlin.collections.CollectionsKt.listOf("TelriMexLoading"));
        loadingContent.selections(loadingSelections);
        contentFields[9] = loadingContent.build();
        // Identify-QR-code content nests the deepest. Its fourteen fields hold further fragments
        // for the info image, the continue and contact-us actions, and their dialogs.
        CompiledFragment.Builder identifyQrCodeContent = new CompiledFragment.Builder(
                "TelriMexIdentifyQRCode", kotlin.collections.CollectionsKt.listOf("TelriMexIdentifyQRCode"));
        identifyQrCodeContent.selections(identifyQrCodeSelections);
        contentFields[10] = identifyQrCodeContent.build();
        CompiledFragment.Builder checklistContent = new CompiledFragment.Builder(
                "TelriMexChecklist", kotlin.collections.CollectionsKt.listOf("TelriMexChecklist"));
        checklistContent.selections(checklistSelections);
        contentFields[11] = checklistContent.build();
        CompiledFragment.Builder summaryContent = new CompiledFragment.Builder(
                "TelriMexSummary", kotlin.collections.CollectionsKt.listOf("TelriMexSummary"));
        summaryContent.selections(summarySelections);
        contentFields[12] = summaryContent.build();
        contentSelections = kotlin.collections.CollectionsKt.listOf(contentFields);

        // Builds the first action of a double action. The type condition is the StepAction union
        // itself, and the possible types list four concrete action types, so an object of any of
        // those four matches and reads the StepActionSelections body.
        CompiledSelection[] stepActionFields = new CompiledSelection[2];
        stepActionFields[0] = new CompiledField.Builder("__typename",
                new com.apollographql.apollo3.api.CompiledNotNullType(StringScalar.Accessor.getDescriptor())).build();
        CompiledFragment.Builder stepActionFragment = new CompiledFragment.Builder(
                "StepAction", kotlin.collections.CollectionsKt.listOf(new String[]{"StepActionContinue",
                "StepActionContactUs", "StepActionOpenUrl", "StepActionBluetooth"}));
        // Each of the three StepAction fragments in this block calls
        // StepActionSelections.getStepActionSelections(). The first call starts that class's
        // initialization if it hasn't run yet.
        stepActionFragment.selections(StepActionSelections.getStepActionSelections());
        stepActionFields[1] = stepActionFragment.build();
        stepActionSelections = kotlin.collections.CollectionsKt.listOf(stepActionFields);

        // Builds the second action of a double action. It has the same parts as the first, but its
        // builder, fragment and list are separate objects.
        CompiledSelection[] stepActionSecondFields = new CompiledSelection[2];
        stepActionSecondFields[0] = new CompiledField.Builder("__typename",
                new com.apollographql.apollo3.api.CompiledNotNullType(StringScalar.Accessor.getDescriptor())).build();
        CompiledFragment.Builder stepActionSecondFragment = new CompiledFragment.Builder(
                "StepAction", kotlin.collections.CollectionsKt.listOf(new String[]{"StepActionContinue",
                "StepActionContactUs", "StepActionOpenUrl", "StepActionBluetooth"}));
        stepActionSecondFragment.selections(StepActionSelections.getStepActionSelections());
        stepActionSecondFields[1] = stepActionSecondFragment.build();
        stepActionSecondSelections = kotlin.collections.CollectionsKt.listOf(stepActionSecondFields);

        // A double action has two slots, first and second.
        CompiledField[] doubleActionFields = new CompiledField[2];
        UnionType stepActionType = StepActionDescriptor.stepAction;
        // first and second are both non-null and typed by the StepAction union from
        // StepActionHolder.getStepAction(). Each gets its own __typename-plus-fragment list.
        CompiledField.Builder firstAction = new CompiledField.Builder("first",
                new com.apollographql.apollo3.api.CompiledNotNullType(StepActionDescriptor.StepActionHolder.getStepAction()));
        firstAction.selections(stepActionSelections);
        doubleActionFields[0] = firstAction.build();
        CompiledField.Builder secondAction = new CompiledField.Builder("second",
                new com.apollographql.apollo3.api.CompiledNotNullType(StepActionDescriptor.StepActionHolder.getStepAction()));
        secondAction.selections(stepActionSecondSelections);
        doubleActionFields[1] = secondAction.build();
        doubleActionSelections = kotlin.collections.CollectionsKt.listOf(doubleActionFields);

        // Builds the union selection for a single action, a third copy of the StepAction fragment
        // pattern.
        CompiledSelection[] stepActionUnionFields = new CompiledSelection[2];
        stepActionUnionFields[0] = new CompiledField.Builder("__typename",
                new com.apollographql.apollo3.api.CompiledNotNullType(StringScalar.Accessor.getDescriptor())).build();
        CompiledFragment.Builder stepActionUnionFragment = new CompiledFragment.Builder(
                "StepAction", kotlin.collections.CollectionsKt.listOf(new String[]{"StepActionContinue",
                "StepActionContactUs", "StepActionOpenUrl", "StepActionBluetooth"}));
        stepActionUnionFragment.selections(StepActionSelections.getStepActionSelections());
        stepActionUnionFields[1] = stepActionUnionFragment.build();
        stepActionUnionSelections = kotlin.collections.CollectionsKt.listOf(stepActionUnionFields);

        // A single action has one non-null field, also named action, that holds a single
        // StepAction union value.
        CompiledField.Builder singleAction = new CompiledField.Builder("action",
                new com.apollographql.apollo3.api.CompiledNotNullType(StepActionDescriptor.StepActionHolder.getStepAction()));
        singleAction.selections(stepActionUnionSelections);
        singleActionSelections = kotlin.collections.CollectionsKt.listOf(singleAction.build());

        // An open-URL action selects label, isPrimary and url, all non-null.
        CompiledField[] openUrlFields = new CompiledField[3];
        openUrlFields[0] = new CompiledField.Builder("label",
                new com.apollographql.apollo3.api.CompiledNotNullType(StringScalar.Accessor.getDescriptor())).build();
        openUrlFields[1] = new CompiledField.Builder("isPrimary",
                new com.apollographql.apollo3.api.CompiledNotNullType(BooleanDescriptor.BooleanDescriptorHolder.getBoolean())).build();
        openUrlFields[2] = new CompiledField.Builder("url",
                new com.apollographql.apollo3.api.CompiledNotNullType(StringScalar.Accessor.getDescriptor())).build();
        openUrlSelections = kotlin.collections.CollectionsKt.listOf(openUrlFields);

        // goBackToUrl selects the same three fields as openUrl, through a list of its own.
        CompiledField[] goBackToUrlFields = new CompiledField[3];
        goBackToUrlFields[0] = new CompiledField.Builder("label",
                new com.apollographql.apollo3.api.CompiledNotNullType(StringScalar.Accessor.getDescriptor())).build();
        goBackToUrlFields[1] = new CompiledField.Builder("isPrimary",
                new com.apollographql.apollo3.api.CompiledNotNullType(BooleanDescriptor.BooleanDescriptorHolder.getBoolean())).build();
        goBackToUrlFields[2] = new CompiledField.Builder("url",
                new com.apollographql.apollo3.api.CompiledNotNullType(StringScalar.Accessor.getDescriptor())).build();
        goBackToUrlSelections = kotlin.collections.CollectionsKt.listOf(goBackToUrlFields);

        // Builds the dialog selection for the external continue action: __typename plus a
        // ConfirmationDialog fragment.
        CompiledSelection[] confirmationFields = new CompiledSelection[2];
        confirmationFields[0] = new CompiledField.Builder("__typename",
                new com.apollographql.apollo3.api.CompiledNotNullType(StringScalar.Accessor.getDescriptor())).build();
        CompiledFragment.Builder externalDialogFragment = new CompiledFragment.Builder(
                "ConfirmationDialog", kotlin.collections.CollectionsKt.listOf("ConfirmationDialog"));
        // Here the dialog body comes from the getter getDialogFields() rather than the
        // dialogFields local read earlier; both are members of
        // ConfirmationDialogFragmentSelections.
        externalDialogFragment.selections(ConfirmationDialogFragmentSelections.getDialogFields());
        confirmationFields[1] = externalDialogFragment.build();
        confirmationSelections = kotlin.collections.CollectionsKt.listOf(confirmationFields);

        // The external continue action selects label, isPrimary and a confirmation object.
        CompiledField[] continueFields = new CompiledField[3];
        continueFields[0] = new CompiledField.Builder("label",
                new com.apollographql.apollo3.api.CompiledNotNullType(StringScalar.Accessor.getDescriptor())).build();
        continueFields[1] = new CompiledField.Builder("isPrimary",
                new com.apollographql.apollo3.api.CompiledNotNullType(BooleanDescriptor.BooleanDescriptorHolder.getBoolean())).build();
        ObjectType continueDialogType = ConfirmationDialog2.Accessor.getDescriptor();
        // This confirmation is nullable too, since its type is not wrapped in CompiledNotNullType.
        CompiledField.Builder externalConfirmation = new CompiledField.Builder("confirmation", continueDialogType);
        externalConfirmation.selections(confirmationSelections);
        continueFields[2] = externalConfirmation.build();
        continueSelections = kotlin.collections.CollectionsKt.listOf(continueFields);

        // An external action has three non-null fields: openUrl, goBackToUrl and continue.
        CompiledField[] externalActionFields = new CompiledField[3];
        ObjectType openUrlType = StepActionOpenUrl.descriptor;
        // openUrl and goBackToUrl share the StepActionOpenUrl type and the same three fields, but
        // each reads them through a separate list.
        CompiledField.Builder openUrl = new CompiledField.Builder("openUrl",
                new com.apollographql.apollo3.api.CompiledNotNullType(StepActionOpenUrl.Accessor.getDescriptor()));
        openUrl.selections(openUrlSelections);
        externalActionFields[0] = openUrl.build();
        CompiledField.Builder goBackToUrl = new CompiledField.Builder("goBackToUrl",
                new com.apollographql.apollo3.api.CompiledNotNullType(StepActionOpenUrl.Accessor.getDescriptor()));
        goBackToUrl.selections(goBackToUrlSelections);
        externalActionFields[1] = goBackToUrl.build();
        CompiledField.Builder externalContinue = new CompiledField.Builder("continue",
                new com.apollographql.apollo3.api.CompiledNotNullType(StepActionContinue.Accessor.getDescriptor()));
        externalContinue.selections(continueSelections);
        externalActionFields[2] = externalContinue.build();
        externalActionSelections = kotlin.collections.CollectionsKt.listOf(externalActionFields);

        // Builds the dialog text for confirmToContinue: a non-null title, primaryCta and
        // secondaryCta.
        CompiledField[] dialogTextFields = new CompiledField[3];
        dialogTextFields[0] = new CompiledField.Builder("title",
                new com.apollographql.apollo3.api.CompiledNotNullType(StringScalar.Accessor.getDescriptor())).build();
        dialogTextFields[1] = new CompiledField.Builder("primaryCta",
                new com.apollographql.apollo3.api.CompiledNotNullType(StringScalar.Accessor.getDescriptor())).build();
        dialogTextFields[2] = new CompiledField.Builder("secondaryCta",
                new com.apollographql.apollo3.api.CompiledNotNullType(StringScalar.Accessor.getDescriptor())).build();
        dialogTextSelections = kotlin.collections.CollectionsKt.listOf(dialogTextFields);

        // Builds the action of the call step: __typename plus a StepActionContinue fragment.
        CompiledSelection[] stepContinueFields = new CompiledSelection[2];
        stepContinueFields[0] = new CompiledField.Builder("__typename",
                new com.apollographql.apollo3.api.CompiledNotNullType(StringScalar.Accessor.getDescriptor())).build();
        CompiledFragment.Builder stepContinueFragment = new CompiledFragment.Builder(
                "StepActionContinue", kotlin.collections.CollectionsKt.listOf("StepActionContinue"));
        // This StepActionContinue body comes from ConfirmationDialogSelections, not from
        // confirmationActionSelections in this class. The gate-opened and gate-don't-open
        // fragments below call the same getter.
        stepContinueFragment.selections(ConfirmationDialogSelections.getConfirmationDialogSelections());
        stepContinueFields[1] = stepContinueFragment.build();
        stepContinueSelections = kotlin.collections.CollectionsKt.listOf(stepContinueFields);

        // A call step has six fields: five non-null strings (title, subtitle, analyticsSubscreen,
        // id, phoneNumber) and a non-null continue action.
        CompiledField[] stepContactActionFields = new CompiledField[6];
        stepContactActionFields[0] = new CompiledField.Builder("title",
                new com.apollographql.apollo3.api.CompiledNotNullType(StringScalar.Accessor.getDescriptor())).build();
        stepContactActionFields[1] = new CompiledField.Builder("subtitle",
                new com.apollographql.apollo3.api.CompiledNotNullType(StringScalar.Accessor.getDescriptor())).build();
        stepContactActionFields[2] = new CompiledField.Builder("analyticsSubscreen",
                new com.apollographql.apollo3.api.CompiledNotNullType(StringScalar.Accessor.getDescriptor())).build();
        stepContactActionFields[3] = new CompiledField.Builder("id",
                new com.apollographql.apollo3.api.CompiledNotNullType(StringScalar.Accessor.getDescriptor())).build();
        stepContactActionFields[4] = new CompiledField.Builder("phoneNumber",
                new com.apollographql.apollo3.api.CompiledNotNullType(StringScalar.Accessor.getDescriptor())).build();
        // The call action is named action, typed StepActionContinue, and read through
        // stepContinueSelections.
        CompiledField.Builder callAction = new CompiledField.Builder("action",
                new com.apollographql.apollo3.api.CompiledNotNullType(StepActionContinue.Accessor.getDescriptor()));
        callAction.selections(stepContinueSelections);
        stepContactActionFields[5] = callAction.build();
        stepContactActionSelections = kotlin.collections.CollectionsKt.listOf(stepContactActionFields);

        // Builds the selection for onGateDontOpen: __typename plus a StepActionContinue fragment
        // with the shared ConfirmationDialogSelections body.
        CompiledSelection[] gateDontOpenFields = new CompiledSelection[2];
        gateDontOpenFields[0] = new CompiledField.Builder("__typename",
                new com.apollographql.apollo3.api.CompiledNotNullType(StringScalar.Accessor.getDescriptor())).build();
        CompiledFragment.Builder gateDontOpenFragment = new CompiledFragment.Builder(
                "StepActionContinue", kotlin.collections.CollectionsKt.listOf("StepActionContinue"));
        gateDontOpenFragment.selections(ConfirmationDialogSelections.getConfirmationDialogSelections());
        gateDontOpenFields[1] = gateDontOpenFragment.build();
        gateDontOpenSelections = kotlin.collections.CollectionsKt.listOf(gateDontOpenFields);

        // Builds the selection for onGateOpened, which has the same shape as onGateDontOpen but
        // its own list.
        CompiledSelection[] gateOpenedFields = new CompiledSelection[2];
        gateOpenedFields[0] = new CompiledField.Builder("__typename",
                new com.apollographql.apollo3.api.CompiledNotNullType(StringScalar.Accessor.getDescriptor())).build();
        CompiledFragment.Builder gateOpenedFragment = new CompiledFragment.Builder(
                "StepActionContinue", kotlin.collections.CollectionsKt.listOf("StepActionContinue"));
        gateOpenedFragment.selections(ConfirmationDialogSelections.getConfirmationDialogSelections());
        gateOpenedFields[1] = gateOpenedFragment.build();
        gateOpenedSelections = kotlin.collections.CollectionsKt.listOf(gateOpenedFields);

        // A code step has seven fields: five non-null strings (title, subtitle,
        // analyticsSubscreen, imageUrl, code) and two outcome actions.
        CompiledField[] codeStepFields = new CompiledField[7];
        codeStepFields[0] = new CompiledField.Builder("title",
                new com.apollographql.apollo3.api.CompiledNotNullType(StringScalar.Accessor.getDescriptor())).build();
        codeStepFields[1] = new CompiledField.Builder("subtitle",
                new com.apollographql.apollo3.api.CompiledNotNullType(StringScalar.Accessor.getDescriptor())).build();
        codeStepFields[2] = new CompiledField.Builder("analyticsSubscreen",
                new com.apollographql.apollo3.api.CompiledNotNullType(StringScalar.Accessor.getDescriptor())).build();
        codeStepFields[3] = new CompiledField.Builder("imageUrl",
                new com.apollographql.apollo3.api.CompiledNotNullType(StringScalar.Accessor.getDescriptor())).build();
        codeStepFields[4] = new CompiledField.Builder("code",
                new com.apollographql.apollo3.api.CompiledNotNullType(StringScalar.Accessor.getDescriptor())).build();
        // onGateDontOpen and onGateOpened are both non-null StepActionContinue values. Each reads
        // through its own fragment list.
        CompiledField.Builder onGateDontOpen = new CompiledField.Builder("onGateDontOpen",
                new com.apollographql.apollo3.api.CompiledNotNullType(StepActionContinue.Accessor.getDescriptor()));
        onGateDontOpen.selections(gateDontOpenSelections);
        codeStepFields[5] = onGateDontOpen.build();
        CompiledField.Builder onGateOpened = new CompiledField.Builder("onGateOpened",
                new com.apollographql.apollo3.api.CompiledNotNullType(StepActionContinue.Accessor.getDescriptor()));
        onGateOpened.selections(gateOpenedSelections);
        codeStepFields[6] = onGateOpened.build();
        codeStepSelections = kotlin.collections.CollectionsKt.listOf(codeStepFields);

        // The alternative gate steps carry a callStep and a codeStep.
        CompiledField[] actionStepFields = new CompiledField[2];
        ObjectType callStepType = AlternativeGateStepCallDescriptor.alternativeGateStepCall;
        // callStep is non-null, so every set of alternative steps offers the call path.
        CompiledField.Builder callStep = new CompiledField.Builder("callStep",
                new com.apollographql.apollo3.api.CompiledNotNullType(AlternativeGateStepCallDescriptor.AlternativeGateStepCallHolder.getAlternativeGateStepCall()));
        callStep.selections(stepContactActionSelections);
        actionStepFields[0] = callStep.build();
        ObjectType codeStepType = AlternativeGateStepCodeDescriptor.alternativeGateStepCode;
        ObjectType codeStepObjectType = AlternativeGateStepCodeDescriptor.AlternativeGateStepCodeHolder.getAlternativeGateStepCode();
        // codeStep takes the bare object type and is therefore nullable, so a response can offer
        // the call path without the code path.
        CompiledField.Builder codeStep = new CompiledField.Builder("codeStep", codeStepObjectType);
        codeStep.selections(codeStepSelections);
        actionStepFields[1] = codeStep.build();
        actionStepSelections = kotlin.collections.CollectionsKt.listOf(actionStepFields);

        // The open-gate body has four fields: label, accessKey, a confirmation dialog and the
        // onDeny steps.
        CompiledField[] onDenyFields = new CompiledField[4];
        onDenyFields[0] = new CompiledField.Builder("label",
                new com.apollographql.apollo3.api.CompiledNotNullType(StringScalar.Accessor.getDescriptor())).build();
        onDenyFields[1] = new CompiledField.Builder("accessKey",
                new com.apollographql.apollo3.api.CompiledNotNullType(StringScalar.Accessor.getDescriptor())).build();
        // confirmToContinue is non-null, and it is read straight through dialogTextSelections with
        // no __typename or ConfirmationDialog fragment, unlike the other dialog fields in this
        // class.
        CompiledField.Builder confirmToContinue = new CompiledField.Builder("confirmToContinue",
                new com.apollographql.apollo3.api.CompiledNotNullType(ConfirmationDialog2.Accessor.getDescriptor()));
        confirmToContinue.selections(dialogTextSelections);
        onDenyFields[2] = confirmToContinue.build();
        ObjectType alternativeStepsType = AlternativeGateStepsDescriptor.alternativeGateSteps;
        // This field named onDeny sits inside onDenySelections, which is the list the
        // TelriMexOpenGateAction fragment uses.
        CompiledField.Builder onDeny = new CompiledField.Builder("onDeny",
                new com.apollographql.apollo3.api.CompiledNotNullType(AlternativeGateStepsDescriptor.AlternativeGateStepsHolder.getAlternativeGateSteps()));
        // The non-null onDeny value, typed AlternativeGateSteps, reads callStep and the optional
        // codeStep through actionStepSelections.
        onDeny.selections(actionStepSelections);
        onDenyFields[3] = onDeny.build();
        onDenySelections = kotlin.collections.CollectionsKt.listOf(onDenyFields);

        // Five slots hold __typename in the first one, then fragments for the double, single,
        // external and open-gate actions.
        CompiledSelection[] actionFields = new CompiledSelection[5];
        actionFields[0] = new CompiledField.Builder("__typename",
                new com.apollographql.apollo3.api.CompiledNotNullType(StringScalar.Accessor.getDescriptor())).build();
        CompiledFragment.Builder doubleActionFragment = new CompiledFragment.Builder(
                "TelriMexDoubleAction", kotlin.collections.CollectionsKt.listOf("TelriMexDoubleAction"));
        doubleActionFragment.selections(doubleActionSelections);
        actionFields[1] = doubleActionFragment.build();
        CompiledFragment.Builder singleActionFragment = new CompiledFragment.Builder(
                "TelriMexSingleAction", kotlin.collections.CollectionsKt.listOf("TelriMexSingleAction"));
        singleActionFragment.selections(singleActionSelections);
        actionFields[2] = singleActionFragment.build();
        CompiledFragment.Builder externalActionFragment = new CompiledFragment.Builder(
                "TelriMexExternalAction", kotlin.collections.CollectionsKt.listOf("TelriMexExternalAction"));
        externalActionFragment.selections(externalActionSelections);
        actionFields[3] = externalActionFragment.build();
        // The open-gate fragment takes onDenySelections as its whole body, so its fields sit at
        // the action's own level. For example, an action with __typename TelriMexOpenGateAction
        // reads label, accessKey, confirmToContinue and onDeny, and inside onDeny it reads
        // callStep and the optional codeStep.
        CompiledFragment.Builder openGateActionFragment = new CompiledFragment.Builder(
                "TelriMexOpenGateAction", kotlin.collections.CollectionsKt.listOf("TelriMexOpenGateAction"));
        openGateActionFragment.selections(onDenySelections);
        actionFields[4] = openGateActionFragment.build();
        actionSelections = kotlin.collections.CollectionsKt.listOf(actionFields);

        // The root step has six fields: title, subtitle, analyticsSubscreen, message, content and
        // action.
        CompiledField[] stepFields = new CompiledField[6];
        stepFields[0] = new CompiledField.Builder("title",
                new com.apollographql.apollo3.api.CompiledNotNullType(StringScalar.Accessor.getDescriptor())).build();
        stepFields[1] = new CompiledField.Builder("subtitle",
                new com.apollographql.apollo3.api.CompiledNotNullType(StringScalar.Accessor.getDescriptor())).build();
        stepFields[2] = new CompiledField.Builder("analyticsSubscreen",
                new com.apollographql.apollo3.api.CompiledNotNullType(StringScalar.Accessor.getDescriptor())).build();
        CustomScalarType messageType = StringScalar.Accessor.getDescriptor();
        // message takes the bare string type, which makes it the only nullable field at the root.
        stepFields[3] = new CompiledField.Builder("message", messageType).build();
        UnionType contentType = TelriMexStepContentDescriptor.telriMexStepContent;
        // content and action are both non-null unions. Their lists begin with __typename so that
        // the matching fragment can be chosen.
        CompiledField.Builder content = new CompiledField.Builder("content",
                new com.apollographql.apollo3.api.CompiledNotNullType(TelriMexStepContentDescriptor.TelriMexStepContentHolder.getTelriMexStepContent()));
        content.selections(contentSelections);
        stepFields[4] = content.build();
        UnionType actionType = TelriMexStepActionDescriptor.telriMexStepAction;
        CompiledField.Builder action = new CompiledField.Builder("action",
                new com.apollographql.apollo3.api.CompiledNotNullType(TelriMexStepActionDescriptor.TelriMexStepActionHolder.getTelriMexStepAction()));
        action.selections(actionSelections);
        stepFields[5] = action.build();
        // This line must stay after contentSelections and actionSelections are assigned. Java
        // rejects reading a blank static final by its simple name before assignment, so moving
        // this assignment earlier would not compile.
        messageSelections = kotlin.collections.CollectionsKt.listOf(stepFields);
    }
}
