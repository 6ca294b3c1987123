package app.fields;

import java.util.List;

import compiled.CompiledField;
import compiled.InlineFragment;
import compiled.ObjectType;
import compiled.ScalarType;
import compiled.Selection;
import compiled.TypeFactory;
import compiled.UnionType;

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

import util.FieldFactory;

/**
 * Compiled selection sets for the claim-vehicle step: its content variants, its actions
 * and the nested step actions and dialogs.
 */
public final class TelriMexSelections {
    /**
     * Every list in this class is assigned exactly once, in the static block. Lists built earlier
     * are nested by reference inside the lists built after them.
     */
    public static final List<Selection> imageUrlSelections;

    public static final List<Selection> imageUrlsSelections;

    public static final List<Selection> iconMessageSelections;

    public static final List<Selection> itemsSelections;

    public static final List<Selection> videoSelections;

    public static final List<Selection> batteryQrCodeSelections;

    public static final List<Selection> scanQrCodeSelections;

    public static final List<Selection> enterQrCodeSelections;

    public static final List<Selection> mapSelections;

    public static final List<Selection> loadingSelections;

    public static final List<Selection> imageOnlySelections;

    public static final List<Selection> infoImageSelections;

    public static final List<Selection> confirmationDialogSelections;

    public static final List<Selection> confirmationActionSelections;

    public static final List<Selection> continueActionSelections;

    public static final List<Selection> contactUsActionSelections;

    public static final List<Selection> infoContactUsSelections;

    public static final List<Selection> dialogContactUsSelections;

    public static final List<Selection> confirmationStepSelections;

    public static final List<Selection> enterCodeContinueSelections;

    public static final List<Selection> stepContactUsSelections;

    public static final List<Selection> enterCodeContactUsSelections;

    public static final List<Selection> identifyQrCodeSelections;

    public static final List<Selection> checklistItemSelections;

    public static final List<Selection> uncheckedDialogSelections;

    public static final List<Selection> checklistSelections;

    public static final List<Selection> summaryPrimaryItemSelections;

    public static final List<Selection> summarySecondaryItemSelections;

    public static final List<Selection> summaryItemsSelections;

    public static final List<Selection> summarySelections;

    /**
     * Selections for the step's "content" union. They hold __typename plus one inline fragment for
     * each content variant.
     */
    public static final List<Selection> contentSelections;

    public static final List<Selection> stepActionSelections;

    public static final List<Selection> stepActionSecondSelections;

    public static final List<Selection> doubleActionSelections;

    public static final List<Selection> stepActionUnionSelections;

    public static final List<Selection> singleActionSelections;

    public static final List<Selection> openUrlSelections;

    public static final List<Selection> goBackToUrlSelections;

    public static final List<Selection> confirmationSelections;

    public static final List<Selection> continueSelections;

    public static final List<Selection> externalActionSelections;

    public static final List<Selection> dialogTextSelections;

    public static final List<Selection> stepContinueSelections;

    public static final List<Selection> stepContactActionSelections;

    public static final List<Selection> gateDontOpenSelections;

    public static final List<Selection> gateOpenedSelections;

    public static final List<Selection> codeStepSelections;

    public static final List<Selection> actionStepSelections;

    public static final List<Selection> onDenySelections;

    /**
     * Selections for the step's "action" union. They hold __typename plus one inline fragment for
     * each action variant.
     */
    public static final List<Selection> actionSelections;

    /**
     * Holds the step's top-level fields: title, subtitle, analyticsSubscreen, message, content and
     * action. Every other list in this class ends up nested somewhere under it.
     */
    public static final List<Selection> messageSelections;

    static {
        // Lists are built leaf-first. A blank static final can't be read in this block before its
        // own assignment, so a parent list has to come after every child list it nests. Moving a
        // block above one of its children won't compile.
        ScalarType stringType = StringScalar.descriptor;
        imageUrlSelections = com.google.android.material.internal.a_2.U(
                new CompiledField.Builder("imageUrl", TypeFactory.create(stringType)).build());
        imageUrlsSelections = com.google.android.material.internal.a_2.U(
                new CompiledField.Builder("imageUrls",
                        androidx.datastore.preferences.protobuf.e_2.d(TypeFactory.create(stringType))).build());

        // Each array is sized to exactly the number of slots filled below it. A slot that is never
        // filled stays null and is passed on as null. Here there are two slots: icon at 0 and
        // message at 1.
        CompiledField[] iconMessageFields = new CompiledField[2];
        iconMessageFields[0] = new CompiledField.Builder("icon", TypeFactory.create(Icon.type)).build();
        iconMessageFields[1] = new CompiledField.Builder("message", TypeFactory.create(stringType)).build();
        iconMessageSelections = com.google.android.material.internal.a_2.V(iconMessageFields);

        // Every element of the TelriMexInfoStepsItemType list is read with the icon and
        // message pair.
        CompiledField.Builder infoStepsItems = new CompiledField.Builder("items",
                androidx.datastore.preferences.protobuf.e_2.d(TypeFactory.create(TelriMexInfoStepsItemType.type)));
        infoStepsItems.selections = iconMessageSelections;
        itemsSelections = com.google.android.material.internal.a_2.U(infoStepsItems.build());

        // There are four slots: videoUrl, placeholderUrl, lockCombination and skippable. Adding a
        // field means growing the array to match.
        CompiledField[] videoFields = new CompiledField[4];
        videoFields[0] = new CompiledField.Builder("videoUrl", TypeFactory.create(stringType)).build();
        videoFields[1] = new CompiledField.Builder("placeholderUrl", TypeFactory.create(stringType)).build();
        videoFields[2] = FieldFactory.create("lockCombination", stringType);
        ScalarType booleanType = BooleanDescriptor.descriptor;
        videoFields[3] = new CompiledField.Builder("skippable", TypeFactory.create(booleanType)).build();
        videoSelections = com.google.android.material.internal.a_2.V(videoFields);

        // These three content variants have no fields of their own here. Only __typename is read,
        // so each variant is recognised by its type name alone. Each one still gets its own list
        // instance.
        batteryQrCodeSelections = com.google.android.material.internal.a_2.U(
                new CompiledField.Builder("__typename", TypeFactory.create(stringType)).build());
        scanQrCodeSelections = com.google.android.material.internal.a_2.U(
                new CompiledField.Builder("__typename", TypeFactory.create(stringType)).build());
        enterQrCodeSelections = com.google.android.material.internal.a_2.U(
                new CompiledField.Builder("__typename", TypeFactory.create(stringType)).build());

        // The map variant reads address as a string and latitude and longitude as floats.
        CompiledField[] mapFields = new CompiledField[3];
        mapFields[0] = new CompiledField.Builder("address", TypeFactory.create(stringType)).build();
        ScalarType floatType = FloatDescriptor.descriptor;
        mapFields[1] = new CompiledField.Builder("latitude", TypeFactory.create(floatType)).build();
        mapFields[2] = new CompiledField.Builder("longitude", TypeFactory.create(floatType)).build();
        mapSelections = com.google.android.material.internal.a_2.V(mapFields);

        // The loading variant reads startPercentage and endPercentage as ints, plus a list of
        // message strings.
        CompiledField[] loadingFields = new CompiledField[3];
        ScalarType intType = IntScalar.descriptor;
        loadingFields[0] = new CompiledField.Builder("startPercentage", TypeFactory.create(intType)).build();
        loadingFields[1] = new CompiledField.Builder("endPercentage", TypeFactory.create(intType)).build();
        loadingFields[2] = new CompiledField.Builder("messages",
                androidx.datastore.preferences.protobuf.e_2.d(TypeFactory.create(stringType))).build();
        loadingSelections = com.google.android.material.internal.a_2.V(loadingFields);

        // This has the same shape as imageUrlSelections but is a separate list. It feeds only the
        // infoImage fragment, while imageUrlSelections feeds the TelriMexImage content
        // variant. Editing one leaves the other unchanged.
        imageOnlySelections = com.google.android.material.internal.a_2.U(
                new CompiledField.Builder("imageUrl", TypeFactory.create(stringType)).build());

        // __typename comes first so a response object can be matched against the fragment's type
        // condition. The fragment's fields apply only when the object's type is TelriMexImage.
        Selection[] infoImageFields = new Selection[2];
        infoImageFields[0] = new CompiledField.Builder("__typename", TypeFactory.create(stringType)).build();
        InlineFragment.InlineFragmentBuilder imageFragment = new InlineFragment.InlineFragmentBuilder(
                "TelriMexImage", com.google.android.material.internal.a_2.U("TelriMexImage"));
        imageFragment.selections = imageOnlySelections;
        infoImageFields[1] = imageFragment.build();
        infoImageSelections = com.google.android.material.internal.a_2.V(infoImageFields);

        Selection[] confirmationDialogFields = new Selection[2];
        confirmationDialogFields[0] = new CompiledField.Builder("__typename", TypeFactory.create(stringType)).build();
        InlineFragment.InlineFragmentBuilder dialogFragment = new InlineFragment.InlineFragmentBuilder(
                "ConfirmationDialog", com.google.android.material.internal.a_2.U("ConfirmationDialog"));
        // This is read once and shared by the ConfirmationDialog fragments built with it below
        // (enterCode dialog and uncheckedDialog). The external continue dialog reads its fields
        // through getDialogFields() instead. Reading this static field starts LoadDataCoroutine's
        // class initialization if it hasn't run yet.
        List<Selection> dialogFields = LoadDataCoroutine.dialogFields;
        dialogFragment.setSelections(dialogFields);
        confirmationDialogFields[1] = dialogFragment.build();
        confirmationDialogSelections = com.google.android.material.internal.a_2.V(confirmationDialogFields);

        // These are the continue action's fields for the info phase of the identify-QR-code
        // content: label, isPrimary and a confirmation dialog.
        CompiledField[] confirmationActionFields = new CompiledField[3];
        confirmationActionFields[0] = new CompiledField.Builder("label", TypeFactory.create(stringType)).build();
        confirmationActionFields[1] = new CompiledField.Builder("isPrimary", TypeFactory.create(booleanType)).build();
        ObjectType confirmationDialogType = ConfirmationDialog2.descriptor;
        CompiledField.Builder infoConfirmation = new CompiledField.Builder("confirmation", confirmationDialogType);
        infoConfirmation.selections = confirmationDialogSelections;
        confirmationActionFields[2] = infoConfirmation.build();
        confirmationActionSelections = com.google.android.material.internal.a_2.V(confirmationActionFields);

        // This wrapper is nested by infoContinue in the identify-QR-code fields.
        Selection[] continueActionFields = new Selection[2];
        continueActionFields[0] = new CompiledField.Builder("__typename", TypeFactory.create(stringType)).build();
        InlineFragment.InlineFragmentBuilder infoContinueFragment = new InlineFragment.InlineFragmentBuilder(
                "StepActionContinue", com.google.android.material.internal.a_2.U("StepActionContinue"));
        infoContinueFragment.selections = confirmationActionSelections;
        continueActionFields[1] = infoContinueFragment.build();
        continueActionSelections = com.google.android.material.internal.a_2.V(continueActionFields);

        // Contact-us actions read only label and isPrimary. Unlike continue actions, they carry no
        // confirmation dialog.
        CompiledField[] contactUsActionFields = new CompiledField[2];
        contactUsActionFields[0] = new CompiledField.Builder("label", TypeFactory.create(stringType)).build();
        contactUsActionFields[1] = new CompiledField.Builder("isPrimary", TypeFactory.create(booleanType)).build();
        contactUsActionSelections = com.google.android.material.internal.a_2.V(contactUsActionFields);

        Selection[] infoContactUsFields = new Selection[2];
        infoContactUsFields[0] = new CompiledField.Builder("__typename", TypeFactory.create(stringType)).build();
        InlineFragment.InlineFragmentBuilder infoContactUsFragment = new InlineFragment.InlineFragmentBuilder(
                "StepActionContactUs", com.google.android.material.internal.a_2.U("StepActionContactUs"));
        infoContactUsFragment.selections = contactUsActionSelections;
        infoContactUsFields[1] = infoContactUsFragment.build();
        infoContactUsSelections = com.google.android.material.internal.a_2.V(infoContactUsFields);

        // This has the same shape as confirmationDialogSelections but is kept as its own list for
        // the enter-code phase. Editing one leaves the other unchanged.
        Selection[] dialogContactUsFields = new Selection[2];
        dialogContactUsFields[0] = new CompiledField.Builder("__typename", TypeFactory.create(stringType)).build();
        InlineFragment.InlineFragmentBuilder enterCodeDialogFragment = new InlineFragment.InlineFragmentBuilder(
                "ConfirmationDialog", com.google.android.material.internal.a_2.U("ConfirmationDialog"));
        enterCodeDialogFragment.setSelections(dialogFields);
        dialogContactUsFields[1] = enterCodeDialogFragment.build();
        dialogContactUsSelections = com.google.android.material.internal.a_2.V(dialogContactUsFields);

        // These are the enter-code phase's continue fields. They have the same shape as
        // confirmationActionSelections but nest dialogContactUsSelections instead.
        CompiledField[] confirmationStepFields = new CompiledField[3];
        confirmationStepFields[0] = new CompiledField.Builder("label", TypeFactory.create(stringType)).build();
        confirmationStepFields[1] = new CompiledField.Builder("isPrimary", TypeFactory.create(booleanType)).build();
        CompiledField.Builder enterCodeConfirmation = new CompiledField.Builder("confirmation", confirmationDialogType);
        enterCodeConfirmation.selections = dialogContactUsSelections;
        confirmationStepFields[2] = enterCodeConfirmation.build();
        confirmationStepSelections = com.google.android.material.internal.a_2.V(confirmationStepFields);

        Selection[] enterCodeContinueFields = new Selection[2];
        enterCodeContinueFields[0] = new CompiledField.Builder("__typename", TypeFactory.create(stringType)).build();
        InlineFragment.InlineFragmentBuilder enterCodeContinueFragment = new InlineFragment.InlineFragmentBuilder(
                "StepActionContinue", com.google.android.material.internal.a_2.U("StepActionContinue"));
        enterCodeContinueFragment.selections = confirmationStepSelections;
        enterCodeContinueFields[1] = enterCodeContinueFragment.build();
        enterCodeContinueSelections = com.google.android.material.internal.a_2.V(enterCodeContinueFields);

        // This has the same shape as contactUsActionSelections but is a separate list, used only
        // by the enter-code phase.
        CompiledField[] stepContactUsFields = new CompiledField[2];
        stepContactUsFields[0] = new CompiledField.Builder("label", TypeFactory.create(stringType)).build();
        stepContactUsFields[1] = new CompiledField.Builder("isPrimary", TypeFactory.create(booleanType)).build();
        stepContactUsSelections = com.google.android.material.internal.a_2.V(stepContactUsFields);

        Selection[] enterCodeContactUsFields = new Selection[2];
        enterCodeContactUsFields[0] = new CompiledField.Builder("__typename", TypeFactory.create(stringType)).build();
        InlineFragment.InlineFragmentBuilder enterCodeContactUsFragment = new InlineFragment.InlineFragmentBuilder(
                "StepActionContactUs", com.google.android.material.internal.a_2.U("StepActionContactUs"));
        enterCodeContactUsFragment.selections = stepContactUsSelections;
        enterCodeContactUsFields[1] = enterCodeContactUsFragment.build();
        enterCodeContactUsSelections = com.google.android.material.internal.a_2.V(enterCodeContactUsFields);

        // There are fourteen slots in two phases. Slots 0 to 7 cover the info screen: contains,
        // wrongQRCodeMessage, infoTitle, infoSubtitle, infoImage, infoAnalyticsSubscreen,
        // infoContinue and infoContactUs. Slots 8 to 13 cover the enter-code screen. Each phase
        // has its own chain of continue and contact-us lists, so changing one phase's action
        // fields doesn't touch the other.
        CompiledField[] identifyQrCodeFields = new CompiledField[14];
        identifyQrCodeFields[0] = new CompiledField.Builder("contains", TypeFactory.create(stringType)).build();
        identifyQrCodeFields[1] = new CompiledField.Builder("wrongQRCodeMessage", TypeFactory.create(stringType)).build();
        identifyQrCodeFields[2] = new CompiledField.Builder("infoTitle", TypeFactory.create(stringType)).build();
        identifyQrCodeFields[3] = new CompiledField.Builder("infoSubtitle", TypeFactory.create(stringType)).build();
        // infoImage is typed TelriMexImage, yet it is still read through __typename plus a
        // TelriMexImage fragment.
        CompiledField.Builder infoImage = new CompiledField.Builder("infoImage",
                TypeFactory.create(TelriMexImage.descriptor));
        infoImage.selections = infoImageSelections;
        identifyQrCodeFields[4] = infoImage.build();
        identifyQrCodeFields[5] = new CompiledField.Builder("infoAnalyticsSubscreen", TypeFactory.create(stringType)).build();
        // continueType and contactUsType are each reused for the matching field in both phases.
        ObjectType continueType = StepActionContinue.descriptor;
        CompiledField.Builder infoContinue = new CompiledField.Builder("infoContinue", TypeFactory.create(continueType));
        infoContinue.selections = continueActionSelections;
        identifyQrCodeFields[6] = infoContinue.build();
        ObjectType contactUsType = StepActionContactUs.descriptor;
        CompiledField.Builder infoContactUs = new CompiledField.Builder("infoContactUs", TypeFactory.create(contactUsType));
        infoContactUs.selections = infoContactUsSelections;
        identifyQrCodeFields[7] = infoContactUs.build();
        identifyQrCodeFields[8] = new CompiledField.Builder("enterCodeTitle", TypeFactory.create(stringType)).build();
        identifyQrCodeFields[9] = new CompiledField.Builder("enterCodeSubtitle", TypeFactory.create(stringType)).build();
        identifyQrCodeFields[10] = new CompiledField.Builder("enterCodeAnalyticsSubscreen", TypeFactory.create(stringType)).build();
        identifyQrCodeFields[11] = new CompiledField.Builder("wrongCodeMessage", TypeFactory.create(stringType)).build();
        CompiledField.Builder enterCodeContinue = new CompiledField.Builder("enterCodeContinue",
                TypeFactory.create(continueType));
        enterCodeContinue.selections = enterCodeContinueSelections;
        identifyQrCodeFields[12] = enterCodeContinue.build();
        CompiledField.Builder enterCodeContactUs = new CompiledField.Builder("enterCodeContactUs",
                TypeFactory.create(contactUsType));
        enterCodeContactUs.selections = enterCodeContactUsSelections;
        identifyQrCodeFields[13] = enterCodeContactUs.build();
        identifyQrCodeSelections = com.google.android.material.internal.a_2.V(identifyQrCodeFields);

        // A checklist item reads key, label and icon.
        CompiledField[] checklistItemFields = new CompiledField[3];
        checklistItemFields[0] = new CompiledField.Builder("key", TypeFactory.create(stringType)).build();
        checklistItemFields[1] = new CompiledField.Builder("label", TypeFactory.create(stringType)).build();
        checklistItemFields[2] = new CompiledField.Builder("icon", TypeFactory.create(Icon.type)).build();
        checklistItemSelections = com.google.android.material.internal.a_2.V(checklistItemFields);

        // This is a third separate ConfirmationDialog wrapper over the shared dialogFields, used
        // for uncheckedDialog.
        Selection[] uncheckedDialogFields = new Selection[2];
        uncheckedDialogFields[0] = new CompiledField.Builder("__typename", TypeFactory.create(stringType)).build();
        InlineFragment.InlineFragmentBuilder uncheckedDialogFragment = new InlineFragment.InlineFragmentBuilder(
                "ConfirmationDialog", com.google.android.material.internal.a_2.U("ConfirmationDialog"));
        uncheckedDialogFragment.setSelections(dialogFields);
        uncheckedDialogFields[1] = uncheckedDialogFragment.build();
        uncheckedDialogSelections = com.google.android.material.internal.a_2.V(uncheckedDialogFields);

        // The checklist reads a list of VehicleWalkthroughChecklistItem plus the dialog under
        // uncheckedDialog.
        CompiledField[] checklistFields = new CompiledField[2];
        CompiledField.Builder checklistItems = new CompiledField.Builder("items",
                androidx.datastore.preferences.protobuf.e_2.d(TypeFactory.create(VehicleWalkthroughChecklistItem.descriptor)));
        checklistItems.selections = checklistItemSelections;
        checklistFields[0] = checklistItems.build();
        CompiledField.Builder uncheckedDialog = new CompiledField.Builder("uncheckedDialog",
                TypeFactory.create(confirmationDialogType));
        uncheckedDialog.selections = uncheckedDialogSelections;
        checklistFields[1] = uncheckedDialog.build();
        checklistSelections = com.google.android.material.internal.a_2.V(checklistFields);

        // Primary summary items show an icon and secondary ones an imageUrl. Both carry a message.
        CompiledField[] summaryPrimaryItemFields = new CompiledField[2];
        summaryPrimaryItemFields[0] = new CompiledField.Builder("icon", TypeFactory.create(Icon.type)).build();
        summaryPrimaryItemFields[1] = new CompiledField.Builder("message", TypeFactory.create(stringType)).build();
        summaryPrimaryItemSelections = com.google.android.material.internal.a_2.V(summaryPrimaryItemFields);

        CompiledField[] summarySecondaryItemFields = new CompiledField[2];
        summarySecondaryItemFields[0] = new CompiledField.Builder("imageUrl", TypeFactory.create(stringType)).build();
        summarySecondaryItemFields[1] = new CompiledField.Builder("message", TypeFactory.create(stringType)).build();
        summarySecondaryItemSelections = com.google.android.material.internal.a_2.V(summarySecondaryItemFields);

        // There are three slots: __typename and one fragment per summary item type. A summary item
        // of any other type yields only its __typename.
        Selection[] summaryItemsFields = new Selection[3];
        summaryItemsFields[0] = new CompiledField.Builder("__typename", TypeFactory.create(stringType)).build();
        InlineFragment.InlineFragmentBuilder summaryPrimaryFragment = new InlineFragment.InlineFragmentBuilder(
                "TelriMexSummaryPrimaryItem",
                com.google.android.material.internal.a_2.U("TelriMexSummaryPrimaryItem"));
        summaryPrimaryFragment.selections = summaryPrimaryItemSelections;
        summaryItemsFields[1] = summaryPrimaryFragment.build();
        InlineFragment.InlineFragmentBuilder summarySecondaryFragment = new InlineFragment.InlineFragmentBuilder(
                "TelriMexSummarySecondaryItem",
                com.google.android.material.internal.a_2.U("TelriMexSummarySecondaryItem"));
        summarySecondaryFragment.selections = summarySecondaryItemSelections;
        summaryItemsFields[2] = summarySecondaryFragment.build();
        summaryItemsSelections = com.google.android.material.internal.a_2.V(summaryItemsFields);

        // The summary variant is just this list of items. Each item is read through the fragments
        // above.
        CompiledField.Builder summaryItems = new CompiledField.Builder("items",
                androidx.datastore.preferences.protobuf.e_2.d(
                        TypeFactory.create(TelriMexSummaryItemDescriptor.telriMexSummaryItem)));
        summaryItems.setSelections(summaryItemsSelections);
        summarySelections = com.google.android.material.internal.a_2.U(summaryItems.build());

        // There are thirteen slots: __typename at 0 plus twelve variant fragments at 1 to 12.
        // Adding a variant means growing the array and filling the new slot. A variant with no
        // fragment here is read with __typename only.
        Selection[] contentFields = new Selection[13];
        contentFields[0] = new CompiledField.Builder("__typename",
                TypeFactory.create(StringScalar.Accessor.getDescriptor())).build();
        InlineFragment.InlineFragmentBuilder imageContent = new InlineFragment.InlineFragmentBuilder(
                "TelriMexImage", com.google.android.material.internal.a_2.U("TelriMexImage"));
        imageContent.setSelections(imageUrlSelections);
        contentFields[1] = imageContent.build();
        InlineFragment.InlineFragmentBuilder carouselContent = new InlineFragment.InlineFragmentBuilder(
                "TelriMexCarousel", com.google.android.material.internal.a_2.U("TelriMexCarousel"));
        carouselContent.setSelections(imageUrlsSelections);
        contentFields[2] = carouselContent.build();
        InlineFragment.InlineFragmentBuilder infoStepsContent = new InlineFragment.InlineFragmentBuilder(
                "TelriMexInfoSteps", com.google.android.material.internal.a_2.U("TelriMexInfoSteps"));
        infoStepsContent.setSelections(itemsSelections);
        contentFields[3] = infoStepsContent.build();
        InlineFragment.InlineFragmentBuilder videoContent = new InlineFragment.InlineFragmentBuilder(
                "TelriMexVideo", com.google.android.material.internal.a_2.U("TelriMexVideo"));
        videoContent.setSelections(videoSelections);
        contentFields[4] = videoContent.build();
        InlineFragment.InlineFragmentBuilder batteryQrCodeContent = new InlineFragment.InlineFragmentBuilder(
                "TelriMexScanBatteryQRCode",
                com.google.android.material.internal.a_2.U("TelriMexScanBatteryQRCode"));
        batteryQrCodeContent.setSelections(batteryQrCodeSelections);
        contentFields[5] = batteryQrCodeContent.build();
        InlineFragment.InlineFragmentBuilder scanQrCodeContent = new InlineFragment.InlineFragmentBuilder(
                "TelriMexScanQRCode", com.google.android.material.internal.a_2.U("TelriMexScanQRCode"));
        scanQrCodeContent.setSelections(scanQrCodeSelections);
        contentFields[6] = scanQrCodeContent.build();
        InlineFragment.InlineFragmentBuilder enterQrCodeContent = new InlineFragment.InlineFragmentBuilder(
                "TelriMexEnterQRCode", com.google.android.material.internal.a_2.U("TelriMexEnterQRCode"));
        enterQrCodeContent.setSelections(enterQrCodeSelections);
        contentFields[7] = enterQrCodeContent.build();
        InlineFragment.InlineFragmentBuilder mapContent = new InlineFragment.InlineFragmentBuilder(
                "TelriMexMap", com.google.android.material.internal.a_2.U("TelriMexMap"));
        mapContent.setSelections(mapSelections);
        contentFields[8] = mapContent.build();
        InlineFragment.InlineFragmentBuilder loadingContent = new InlineFragment.InlineFragmentBuilder(
                "TelriMexLoading", com.google.android.material.internal.a_2.U("TelriMexLoading"));
        loadingContent.setSelections(loadingSelections);
        contentFields[9] = loadingContent.build();
        InlineFragment.InlineFragmentBuilder identifyQrCodeContent = new InlineFragment.InlineFragmentBuilder(
                "TelriMexIdentifyQRCode", com.google.android.material.internal.a_2.U("TelriMexIdentifyQRCode"));
        identifyQrCodeContent.setSelections(identifyQrCodeSelections);
        contentFields[10] = identifyQrCodeContent.build();
        InlineFragment.InlineFragmentBuilder checklistContent = new InlineFragment.InlineFragmentBuilder(
                "TelriMexChecklist", com.google.android.material.internal.a_2.U("TelriMexChecklist"));
        checklistContent.setSelections(checklistSelections);
        contentFields[11] = checklistContent.build();
        InlineFragment.InlineFragmentBuilder summaryContent = new InlineFragment.InlineFragmentBuilder(
                "TelriMexSummary", com.google.android.material.internal.a_2.U("TelriMexSummary"));
        summaryContent.setSelections(summarySelections);
        contentFields[12] = summaryContent.build();
        contentSelections = com.google.android.material.internal.a_2.V(contentFields);

        Selection[] stepActionFields = new Selection[2];
        stepActionFields[0] = new CompiledField.Builder("__typename",
                TypeFactory.create(StringScalar.Accessor.getDescriptor())).build();
        // The StepAction fragment lists four possible types: StepActionContinue,
        // StepActionContactUs, StepActionOpenUrl and StepActionBluetooth. The same four-name list
        // is repeated in the two StepAction wrappers below. A new StepAction member has to be
        // added in all three.
        InlineFragment.InlineFragmentBuilder stepActionFragment = new InlineFragment.InlineFragmentBuilder(
                "StepAction", com.google.android.material.internal.a_2.V(new String[]{"StepActionContinue",
                "StepActionContactUs", "StepActionOpenUrl", "StepActionBluetooth"}));
        // Each of the three StepAction wrappers calls this getter separately and takes whatever
        // list it returns.
        stepActionFragment.setSelections(StepActionSelections.getStepActionSelections());
        stepActionFields[1] = stepActionFragment.build();
        stepActionSelections = com.google.android.material.internal.a_2.V(stepActionFields);

        // This is a separate copy for "second", so "first" and "second" each get their own wrapper
        // list.
        Selection[] stepActionSecondFields = new Selection[2];
        stepActionSecondFields[0] = new CompiledField.Builder("__typename",
                TypeFactory.create(StringScalar.Accessor.getDescriptor())).build();
        InlineFragment.InlineFragmentBuilder stepActionSecondFragment = new InlineFragment.InlineFragmentBuilder(
                "StepAction", com.google.android.material.internal.a_2.V(new String[]{"StepActionContinue",
                "StepActionContactUs", "StepActionOpenUrl", "StepActionBluetooth"}));
        stepActionSecondFragment.setSelections(StepActionSelections.getStepActionSelections());
        stepActionSecondFields[1] = stepActionSecondFragment.build();
        stepActionSecondSelections = com.google.android.material.internal.a_2.V(stepActionSecondFields);

        // The double action reads two StepAction fields, "first" and "second".
        CompiledField[] doubleActionFields = new CompiledField[2];
        UnionType stepActionType = StepActionDescriptor.stepAction;
        CompiledField.Builder firstAction = new CompiledField.Builder("first",
                TypeFactory.create(StepActionDescriptor.StepActionHolder.getStepAction()));
        firstAction.setSelections(stepActionSelections);
        doubleActionFields[0] = firstAction.build();
        CompiledField.Builder secondAction = new CompiledField.Builder("second",
                TypeFactory.create(StepActionDescriptor.StepActionHolder.getStepAction()));
        secondAction.setSelections(stepActionSecondSelections);
        doubleActionFields[1] = secondAction.build();
        doubleActionSelections = com.google.android.material.internal.a_2.V(doubleActionFields);

        Selection[] stepActionUnionFields = new Selection[2];
        stepActionUnionFields[0] = new CompiledField.Builder("__typename",
                TypeFactory.create(StringScalar.Accessor.getDescriptor())).build();
        InlineFragment.InlineFragmentBuilder stepActionUnionFragment = new InlineFragment.InlineFragmentBuilder(
                "StepAction", com.google.android.material.internal.a_2.V(new String[]{"StepActionContinue",
                "StepActionContactUs", "StepActionOpenUrl", "StepActionBluetooth"}));
        stepActionUnionFragment.setSelections(StepActionSelections.getStepActionSelections());
        stepActionUnionFields[1] = stepActionUnionFragment.build();
        stepActionUnionSelections = com.google.android.material.internal.a_2.V(stepActionUnionFields);

        // The single action reads one StepAction field, named "action", through its own wrapper.
        CompiledField.Builder singleAction = new CompiledField.Builder("action",
                TypeFactory.create(StepActionDescriptor.StepActionHolder.getStepAction()));
        singleAction.setSelections(stepActionUnionSelections);
        singleActionSelections = com.google.android.material.internal.a_2.U(singleAction.build());

        // openUrl and goBackToUrl are both typed StepActionOpenUrl. Each has its own label,
        // isPrimary and url list.
        CompiledField[] openUrlFields = new CompiledField[3];
        openUrlFields[0] = new CompiledField.Builder("label",
                TypeFactory.create(StringScalar.Accessor.getDescriptor())).build();
        openUrlFields[1] = new CompiledField.Builder("isPrimary",
                TypeFactory.create(BooleanDescriptor.BooleanDescriptorHolder.getBoolean())).build();
        openUrlFields[2] = new CompiledField.Builder("url",
                TypeFactory.create(StringScalar.Accessor.getDescriptor())).build();
        openUrlSelections = com.google.android.material.internal.a_2.V(openUrlFields);

        CompiledField[] goBackToUrlFields = new CompiledField[3];
        goBackToUrlFields[0] = new CompiledField.Builder("label",
                TypeFactory.create(StringScalar.Accessor.getDescriptor())).build();
        goBackToUrlFields[1] = new CompiledField.Builder("isPrimary",
                TypeFactory.create(BooleanDescriptor.BooleanDescriptorHolder.getBoolean())).build();
        goBackToUrlFields[2] = new CompiledField.Builder("url",
                TypeFactory.create(StringScalar.Accessor.getDescriptor())).build();
        goBackToUrlSelections = com.google.android.material.internal.a_2.V(goBackToUrlFields);

        // This is the ConfirmationDialog wrapper for the external action's continue. Its fields
        // come from getDialogFields(), not from the dialogFields value read earlier.
        Selection[] confirmationFields = new Selection[2];
        confirmationFields[0] = new CompiledField.Builder("__typename",
                TypeFactory.create(StringScalar.Accessor.getDescriptor())).build();
        InlineFragment.InlineFragmentBuilder externalDialogFragment = new InlineFragment.InlineFragmentBuilder(
                "ConfirmationDialog", com.google.android.material.internal.a_2.U("ConfirmationDialog"));
        externalDialogFragment.setSelections(LoadDataCoroutine.getDialogFields());
        confirmationFields[1] = externalDialogFragment.build();
        confirmationSelections = com.google.android.material.internal.a_2.V(confirmationFields);

        // The external continue reads label, isPrimary and a confirmation dialog.
        CompiledField[] continueFields = new CompiledField[3];
        continueFields[0] = new CompiledField.Builder("label",
                TypeFactory.create(StringScalar.Accessor.getDescriptor())).build();
        continueFields[1] = new CompiledField.Builder("isPrimary",
                TypeFactory.create(BooleanDescriptor.BooleanDescriptorHolder.getBoolean())).build();
        ObjectType continueDialogType = ConfirmationDialog2.Accessor.getDescriptor();
        CompiledField.Builder externalConfirmation = new CompiledField.Builder("confirmation", continueDialogType);
        externalConfirmation.setSelections(confirmationSelections);
        continueFields[2] = externalConfirmation.build();
        continueSelections = com.google.android.material.internal.a_2.V(continueFields);

        // There are three slots: openUrl at 0, goBackToUrl at 1 and continue at 2.
        CompiledField[] externalActionFields = new CompiledField[3];
        ObjectType openUrlType = StepActionOpenUrl.descriptor;
        CompiledField.Builder openUrl = new CompiledField.Builder("openUrl",
                TypeFactory.create(StepActionOpenUrl.Accessor.getDescriptor()));
        openUrl.setSelections(openUrlSelections);
        externalActionFields[0] = openUrl.build();
        CompiledField.Builder goBackToUrl = new CompiledField.Builder("goBackToUrl",
                TypeFactory.create(StepActionOpenUrl.Accessor.getDescriptor()));
        goBackToUrl.setSelections(goBackToUrlSelections);
        externalActionFields[1] = goBackToUrl.build();
        CompiledField.Builder externalContinue = new CompiledField.Builder("continue",
                TypeFactory.create(StepActionContinue.Accessor.getDescriptor()));
        externalContinue.setSelections(continueSelections);
        externalActionFields[2] = externalContinue.build();
        externalActionSelections = com.google.android.material.internal.a_2.V(externalActionFields);

        // This list is read directly, without __typename or a fragment. It is used by
        // confirmToContinue, so title, primaryCta and secondaryCta are requested on the
        // ConfirmationDialog2 object itself.
        CompiledField[] dialogTextFields = new CompiledField[3];
        dialogTextFields[0] = new CompiledField.Builder("title",
                TypeFactory.create(StringScalar.Accessor.getDescriptor())).build();
        dialogTextFields[1] = new CompiledField.Builder("primaryCta",
                TypeFactory.create(StringScalar.Accessor.getDescriptor())).build();
        dialogTextFields[2] = new CompiledField.Builder("secondaryCta",
                TypeFactory.create(StringScalar.Accessor.getDescriptor())).build();
        dialogTextSelections = com.google.android.material.internal.a_2.V(dialogTextFields);

        // This StepActionContinue fragment and the two gate-step ones take their selections from
        // the ConfirmationDialogSelections getter. Each wrapper list around them is separate.
        Selection[] stepContinueFields = new Selection[2];
        stepContinueFields[0] = new CompiledField.Builder("__typename",
                TypeFactory.create(StringScalar.Accessor.getDescriptor())).build();
        InlineFragment.InlineFragmentBuilder stepContinueFragment = new InlineFragment.InlineFragmentBuilder(
                "StepActionContinue", com.google.android.material.internal.a_2.U("StepActionContinue"));
        stepContinueFragment.setSelections(ConfirmationDialogSelections.getConfirmationDialogSelections());
        stepContinueFields[1] = stepContinueFragment.build();
        stepContinueSelections = com.google.android.material.internal.a_2.V(stepContinueFields);

        // The call step has six slots. title, subtitle, analyticsSubscreen, id and phoneNumber are
        // strings, and "action" at 5 is a StepActionContinue.
        CompiledField[] stepContactActionFields = new CompiledField[6];
        stepContactActionFields[0] = new CompiledField.Builder("title",
                TypeFactory.create(StringScalar.Accessor.getDescriptor())).build();
        stepContactActionFields[1] = new CompiledField.Builder("subtitle",
                TypeFactory.create(StringScalar.Accessor.getDescriptor())).build();
        stepContactActionFields[2] = new CompiledField.Builder("analyticsSubscreen",
                TypeFactory.create(StringScalar.Accessor.getDescriptor())).build();
        stepContactActionFields[3] = new CompiledField.Builder("id",
                TypeFactory.create(StringScalar.Accessor.getDescriptor())).build();
        stepContactActionFields[4] = new CompiledField.Builder("phoneNumber",
                TypeFactory.create(StringScalar.Accessor.getDescriptor())).build();
        CompiledField.Builder callAction = new CompiledField.Builder("action",
                TypeFactory.create(StepActionContinue.Accessor.getDescriptor()));
        callAction.setSelections(stepContinueSelections);
        stepContactActionFields[5] = callAction.build();
        stepContactActionSelections = com.google.android.material.internal.a_2.V(stepContactActionFields);

        Selection[] gateDontOpenFields = new Selection[2];
        gateDontOpenFields[0] = new CompiledField.Builder("__typename",
                TypeFactory.create(StringScalar.Accessor.getDescriptor())).build();
        InlineFragment.InlineFragmentBuilder gateDontOpenFragment = new InlineFragment.InlineFragmentBuilder(
                "StepActionContinue", com.google.android.material.internal.a_2.U("StepActionContinue"));
        gateDontOpenFragment.setSelections(ConfirmationDialogSelections.getConfirmationDialogSelections());
        gateDontOpenFields[1] = gateDontOpenFragment.build();
        gateDontOpenSelections = com.google.android.material.internal.a_2.V(gateDontOpenFields);

        Selection[] gateOpenedFields = new Selection[2];
        gateOpenedFields[0] = new CompiledField.Builder("__typename",
                TypeFactory.create(StringScalar.Accessor.getDescriptor())).build();
        InlineFragment.InlineFragmentBuilder gateOpenedFragment = new InlineFragment.InlineFragmentBuilder(
                "StepActionContinue", com.google.android.material.internal.a_2.U("StepActionContinue"));
        gateOpenedFragment.setSelections(ConfirmationDialogSelections.getConfirmationDialogSelections());
        gateOpenedFields[1] = gateOpenedFragment.build();
        gateOpenedSelections = com.google.android.material.internal.a_2.V(gateOpenedFields);

        // The code step has seven slots. onGateDontOpen at 5 and onGateOpened at 6 each nest their
        // own StepActionContinue wrapper.
        CompiledField[] codeStepFields = new CompiledField[7];
        codeStepFields[0] = new CompiledField.Builder("title",
                TypeFactory.create(StringScalar.Accessor.getDescriptor())).build();
        codeStepFields[1] = new CompiledField.Builder("subtitle",
                TypeFactory.create(StringScalar.Accessor.getDescriptor())).build();
        codeStepFields[2] = new CompiledField.Builder("analyticsSubscreen",
                TypeFactory.create(StringScalar.Accessor.getDescriptor())).build();
        codeStepFields[3] = new CompiledField.Builder("imageUrl",
                TypeFactory.create(StringScalar.Accessor.getDescriptor())).build();
        codeStepFields[4] = new CompiledField.Builder("code",
                TypeFactory.create(StringScalar.Accessor.getDescriptor())).build();
        CompiledField.Builder onGateDontOpen = new CompiledField.Builder("onGateDontOpen",
                TypeFactory.create(StepActionContinue.Accessor.getDescriptor()));
        onGateDontOpen.setSelections(gateDontOpenSelections);
        codeStepFields[5] = onGateDontOpen.build();
        CompiledField.Builder onGateOpened = new CompiledField.Builder("onGateOpened",
                TypeFactory.create(StepActionContinue.Accessor.getDescriptor()));
        onGateOpened.setSelections(gateOpenedSelections);
        codeStepFields[6] = onGateOpened.build();
        codeStepSelections = com.google.android.material.internal.a_2.V(codeStepFields);

        // The alternative gate steps hold both a callStep and a codeStep, each with its own list.
        CompiledField[] actionStepFields = new CompiledField[2];
        ObjectType callStepType = AlternativeGateStepCallDescriptor.alternativeGateStepCall;
        CompiledField.Builder callStep = new CompiledField.Builder("callStep",
                TypeFactory.create(AlternativeGateStepCallDescriptor.AlternativeGateStepCallHolder.getAlternativeGateStepCall()));
        callStep.setSelections(stepContactActionSelections);
        actionStepFields[0] = callStep.build();
        ObjectType codeStepType = AlternativeGateStepCodeDescriptor.alternativeGateStepCode;
        ObjectType codeStepObjectType = AlternativeGateStepCodeDescriptor.AlternativeGateStepCodeHolder.getAlternativeGateStepCode();
        CompiledField.Builder codeStep = new CompiledField.Builder("codeStep", codeStepObjectType);
        codeStep.setSelections(codeStepSelections);
        actionStepFields[1] = codeStep.build();
        actionStepSelections = com.google.android.material.internal.a_2.V(actionStepFields);

        // The onDeny selections have four slots: label, accessKey, the confirmToContinue dialog
        // and the onDeny alternative steps.
        CompiledField[] onDenyFields = new CompiledField[4];
        onDenyFields[0] = new CompiledField.Builder("label",
                TypeFactory.create(StringScalar.Accessor.getDescriptor())).build();
        onDenyFields[1] = new CompiledField.Builder("accessKey",
                TypeFactory.create(StringScalar.Accessor.getDescriptor())).build();
        CompiledField.Builder confirmToContinue = new CompiledField.Builder("confirmToContinue",
                TypeFactory.create(ConfirmationDialog2.Accessor.getDescriptor()));
        confirmToContinue.setSelections(dialogTextSelections);
        onDenyFields[2] = confirmToContinue.build();
        ObjectType alternativeStepsType = AlternativeGateStepsDescriptor.alternativeGateSteps;
        // This field named onDeny sits inside onDenySelections, which is the list the
        // TelriMexOpenGateAction fragment uses.
        CompiledField.Builder onDeny = new CompiledField.Builder("onDeny",
                TypeFactory.create(AlternativeGateStepsDescriptor.AlternativeGateStepsHolder.getAlternativeGateSteps()));
        onDeny.setSelections(actionStepSelections);
        onDenyFields[3] = onDeny.build();
        onDenySelections = com.google.android.material.internal.a_2.V(onDenyFields);

        // There are five slots: __typename plus one fragment each for the double, single, external
        // and open-gate actions. An action of any other type yields only its __typename.
        Selection[] actionFields = new Selection[5];
        actionFields[0] = new CompiledField.Builder("__typename",
                TypeFactory.create(StringScalar.Accessor.getDescriptor())).build();
        InlineFragment.InlineFragmentBuilder doubleActionFragment = new InlineFragment.InlineFragmentBuilder(
                "TelriMexDoubleAction", com.google.android.material.internal.a_2.U("TelriMexDoubleAction"));
        doubleActionFragment.setSelections(doubleActionSelections);
        actionFields[1] = doubleActionFragment.build();
        InlineFragment.InlineFragmentBuilder singleActionFragment = new InlineFragment.InlineFragmentBuilder(
                "TelriMexSingleAction", com.google.android.material.internal.a_2.U("TelriMexSingleAction"));
        singleActionFragment.setSelections(singleActionSelections);
        actionFields[2] = singleActionFragment.build();
        InlineFragment.InlineFragmentBuilder externalActionFragment = new InlineFragment.InlineFragmentBuilder(
                "TelriMexExternalAction", com.google.android.material.internal.a_2.U("TelriMexExternalAction"));
        externalActionFragment.setSelections(externalActionSelections);
        actionFields[3] = externalActionFragment.build();
        InlineFragment.InlineFragmentBuilder openGateActionFragment = new InlineFragment.InlineFragmentBuilder(
                "TelriMexOpenGateAction", com.google.android.material.internal.a_2.U("TelriMexOpenGateAction"));
        openGateActionFragment.setSelections(onDenySelections);
        actionFields[4] = openGateActionFragment.build();
        actionSelections = com.google.android.material.internal.a_2.V(actionFields);

        // There are six step fields. content and action are unions, each read through the
        // __typename-led lists built above. This is the last assignment, so by now every nested
        // list exists.
        CompiledField[] stepFields = new CompiledField[6];
        stepFields[0] = new CompiledField.Builder("title",
                TypeFactory.create(StringScalar.Accessor.getDescriptor())).build();
        stepFields[1] = new CompiledField.Builder("subtitle",
                TypeFactory.create(StringScalar.Accessor.getDescriptor())).build();
        stepFields[2] = new CompiledField.Builder("analyticsSubscreen",
                TypeFactory.create(StringScalar.Accessor.getDescriptor())).build();
        ScalarType messageType = StringScalar.Accessor.getDescriptor();
        stepFields[3] = new CompiledField.Builder("message", messageType).build();
        UnionType contentType = TelriMexStepContentDescriptor.telriMexStepContent;
        CompiledField.Builder content = new CompiledField.Builder("content",
                TypeFactory.create(TelriMexStepContentDescriptor.TelriMexStepContentHolder.getTelriMexStepContent()));
        content.setSelections(contentSelections);
        stepFields[4] = content.build();
        UnionType actionType = TelriMexStepActionDescriptor.telriMexStepAction;
        CompiledField.Builder action = new CompiledField.Builder("action",
                TypeFactory.create(TelriMexStepActionDescriptor.TelriMexStepActionHolder.getTelriMexStepAction()));
        action.setSelections(actionSelections);
        stepFields[5] = action.build();
        messageSelections = com.google.android.material.internal.a_2.V(stepFields);
    }
}
