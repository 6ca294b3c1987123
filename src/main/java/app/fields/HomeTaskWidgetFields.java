/*
 * Builds, once at class load, a tree of Apollo compiled selections describing which fields are
 * read for a home task widget: a title, a header that is either a label or a list of steps, a
 * message body, optional button actions and an optional toast. The static block works bottom-up,
 * assigning each leaf list of fields to a public static field and then handing it to the enclosing
 * field's builder through selections(...). As a result, widgetFields at the end reaches every
 * other list. Lists that stand for abstract types start with a non-null __typename field followed
 * by one fragment per concrete type, and the type name in the response picks which fragment
 * applies.
 */
package app.fields;

import com.apollographql.apollo3.api.*;

import app.api.ConfirmationDialog2;
import app.api.HomeWidgetAction;
import app.api.HomeWidgetActionContainer;
import app.api.HomeWidgetBody;
import app.api.HomeWidgetButton;
import app.api.HomeWidgetButtonStyle;
import app.api.HomeWidgetHeader;
import app.api.HomeWidgetLabelHeaderStyle;
import app.api.HomeWidgetHeaderStep;
import app.api.HomeWidgetHeaderStepStyle;
import app.api.ToastDescriptor;
import app.api.ToastStyle;
import app.api.StringScalar;
import java.util.List;
import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.UnionType;

public final class HomeTaskWidgetFields {
    /**
     * Each public list holds the selections for one object or fragment. They are blank finals, so
     * Java rejects any read of one inside the static block before it is assigned, and that pins
     * the build order below.
     */
    public static final List<com.apollographql.apollo3.api.CompiledSelection> labelHeaderFields;
    public static final List<com.apollographql.apollo3.api.CompiledSelection> stepFields;
    public static final List<com.apollographql.apollo3.api.CompiledSelection> stepsHeaderFields;
    public static final List<com.apollographql.apollo3.api.CompiledSelection> headerFields;
    public static final List<com.apollographql.apollo3.api.CompiledSelection> messageBodyFields;
    public static final List<com.apollographql.apollo3.api.CompiledSelection> bodyFields;
    public static final List<com.apollographql.apollo3.api.CompiledSelection> confirmationDialogFields;
    public static final List<com.apollographql.apollo3.api.CompiledSelection> openUrlActionFields;
    public static final List<com.apollographql.apollo3.api.CompiledSelection> actionFields;
    public static final List<com.apollographql.apollo3.api.CompiledSelection> buttonFields;
    public static final List<com.apollographql.apollo3.api.CompiledSelection> stackedButtonsContainerFields;
    public static final List<com.apollographql.apollo3.api.CompiledSelection> actionsFields;
    public static final List<com.apollographql.apollo3.api.CompiledSelection> toastFields;
    public static final List<com.apollographql.apollo3.api.CompiledSelection> homeTaskWidgetFields;
    public static final List<com.apollographql.apollo3.api.CompiledSelection> widgetFields;

    static {
        // Both style and label are wrapped in CompiledNotNullType, so the selection marks them as
        // always present. A field built without the wrapper is nullable, as with the body's
        // address further down.
        com.apollographql.apollo3.api.CompiledField[] labelHeader = new com.apollographql.apollo3.api.CompiledField[2];
        com.apollographql.apollo3.api.CompiledType labelStyleType = new com.apollographql.apollo3.api.CompiledNotNullType(HomeWidgetLabelHeaderStyle.type);
        labelHeader[0] = new com.apollographql.apollo3.api.CompiledField.Builder("style", labelStyleType).build();
        // stringType is the base type for every string field in the file. Each non-null use gets
        // its own CompiledNotNullType wrapper, while nullable string fields take stringType bare.
        com.apollographql.apollo3.api.CustomScalarType stringType = StringScalar.descriptor;
        com.apollographql.apollo3.api.CompiledType labelType = new com.apollographql.apollo3.api.CompiledNotNullType(stringType);
        labelHeader[1] = new com.apollographql.apollo3.api.CompiledField.Builder("label", labelType).build();
        // listOf keeps the array order, so label follows style in this selection list.
        labelHeaderFields = kotlin.collections.CollectionsKt.listOf(labelHeader);

        // A step has the same shape as the label header, with a non-null style enum and a non-null
        // label, but it uses the step style type.
        com.apollographql.apollo3.api.CompiledField[] step = new com.apollographql.apollo3.api.CompiledField[2];
        com.apollographql.apollo3.api.CompiledType stepStyleType = new com.apollographql.apollo3.api.CompiledNotNullType(HomeWidgetHeaderStepStyle.type);
        step[0] = new com.apollographql.apollo3.api.CompiledField.Builder("style", stepStyleType).build();
        com.apollographql.apollo3.api.CompiledType stepLabelType = new com.apollographql.apollo3.api.CompiledNotNullType(stringType);
        step[1] = new com.apollographql.apollo3.api.CompiledField.Builder("label", stepLabelType).build();
        stepFields = kotlin.collections.CollectionsKt.listOf(step);

        // The list is not wrapped in CompiledNotNullType, so steps itself may be null, while each
        // element inside it is non-null. For example, steps being null is allowed, but a list
        // holding a null entry is not.
        com.apollographql.apollo3.api.CompiledType stepsType = new com.apollographql.apollo3.api.CompiledListType(new com.apollographql.apollo3.api.CompiledNotNullType(HomeWidgetHeaderStep.descriptor));
        com.apollographql.apollo3.api.CompiledField.Builder steps = new com.apollographql.apollo3.api.CompiledField.Builder("steps", stepsType);
        // Attaching stepFields names the fields read on each list element. Without it, the
        // object-typed elements would carry no sub-fields.
        steps.selections(stepFields);
        // stepsHeaderFields holds just this one field, because the steps header fragment reads
        // nothing else.
        stepsHeaderFields = kotlin.collections.CollectionsKt.listOf(steps.build());

        // The size of 3 is one typename entry plus one fragment per concrete header type. Adding a
        // header type needs a larger array and another fragment.
        com.apollographql.apollo3.api.CompiledSelection[] header = new com.apollographql.apollo3.api.CompiledSelection[3];
        com.apollographql.apollo3.api.CompiledType headerTypenameType = new com.apollographql.apollo3.api.CompiledNotNullType(stringType);
        // __typename comes first and is non-null, so the response always carries the concrete type
        // name that the fragments below are matched against.
        header[0] = new com.apollographql.apollo3.api.CompiledField.Builder("__typename", headerTypenameType).build();
        // The possible-types list names exactly one type, so this fragment applies only when
        // __typename equals HomeWidgetLabelHeader.
        List labelHeaderTypes = kotlin.collections.CollectionsKt.listOf("HomeWidgetLabelHeader");
        com.apollographql.apollo3.api.CompiledFragment.Builder labelHeaderFragment = new com.apollographql.apollo3.api.CompiledFragment.Builder("HomeWidgetLabelHeader", labelHeaderTypes);
        labelHeaderFragment.selections(labelHeaderFields);
        header[1] = labelHeaderFragment.build();
        // The steps header follows the same pattern. A header whose type name matches neither
        // fragment yields only its __typename.
        List stepsHeaderTypes = kotlin.collections.CollectionsKt.listOf("HomeWidgetStepsHeader");
        com.apollographql.apollo3.api.CompiledFragment.Builder stepsHeaderFragment = new com.apollographql.apollo3.api.CompiledFragment.Builder("HomeWidgetStepsHeader", stepsHeaderTypes);
        stepsHeaderFragment.selections(stepsHeaderFields);
        header[2] = stepsHeaderFragment.build();
        headerFields = kotlin.collections.CollectionsKt.listOf(header);

        // Only message is non-null. Address, time and badge use stringType without a wrapper, so
        // each may be null in the response.
        com.apollographql.apollo3.api.CompiledField[] messageBody = new com.apollographql.apollo3.api.CompiledField[4];
        com.apollographql.apollo3.api.CompiledType messageType = new com.apollographql.apollo3.api.CompiledNotNullType(stringType);
        messageBody[0] = new com.apollographql.apollo3.api.CompiledField.Builder("message", messageType).build();
        messageBody[1] = new com.apollographql.apollo3.api.CompiledField.Builder("address", stringType).build();
        messageBody[2] = new com.apollographql.apollo3.api.CompiledField.Builder("time", stringType).build();
        messageBody[3] = new com.apollographql.apollo3.api.CompiledField.Builder("badge", stringType).build();
        messageBodyFields = kotlin.collections.CollectionsKt.listOf(messageBody);

        // Body has a single fragment, so a body whose concrete type is not HomeWidgetMessageBody
        // is read with __typename alone.
        com.apollographql.apollo3.api.CompiledSelection[] body = new com.apollographql.apollo3.api.CompiledSelection[2];
        com.apollographql.apollo3.api.CompiledType bodyTypenameType = new com.apollographql.apollo3.api.CompiledNotNullType(stringType);
        body[0] = new com.apollographql.apollo3.api.CompiledField.Builder("__typename", bodyTypenameType).build();
        List messageBodyTypes = kotlin.collections.CollectionsKt.listOf("HomeWidgetMessageBody");
        com.apollographql.apollo3.api.CompiledFragment.Builder messageBodyFragment = new com.apollographql.apollo3.api.CompiledFragment.Builder("HomeWidgetMessageBody", messageBodyTypes);
        messageBodyFragment.selections(messageBodyFields);
        body[1] = messageBodyFragment.build();
        bodyFields = kotlin.collections.CollectionsKt.listOf(body);

        com.apollographql.apollo3.api.CompiledSelection[] dialog = new com.apollographql.apollo3.api.CompiledSelection[2];
        com.apollographql.apollo3.api.CompiledType dialogTypenameType = new com.apollographql.apollo3.api.CompiledNotNullType(stringType);
        dialog[0] = new com.apollographql.apollo3.api.CompiledField.Builder("__typename", dialogTypenameType).build();
        List dialogTypes = kotlin.collections.CollectionsKt.listOf("ConfirmationDialog");
        com.apollographql.apollo3.api.CompiledFragment.Builder dialogFragment = new com.apollographql.apollo3.api.CompiledFragment.Builder("ConfirmationDialog", dialogTypes);
        // The fields inside the dialog come from ConfirmationDialogFragmentSelections.selections
        // rather than from a list in this class, so changes to the dialog's fields belong there.
        dialogFragment.selections(ConfirmationDialogFragmentSelections.selections);
        dialog[1] = dialogFragment.build();
        confirmationDialogFields = kotlin.collections.CollectionsKt.listOf(dialog);

        // In the open-URL action, url is non-null, and confirmationDialog is nullable because its
        // descriptor is passed without a CompiledNotNullType wrapper.
        com.apollographql.apollo3.api.CompiledField[] openUrlAction = new com.apollographql.apollo3.api.CompiledField[2];
        com.apollographql.apollo3.api.CompiledType urlType = new com.apollographql.apollo3.api.CompiledNotNullType(stringType);
        openUrlAction[0] = new com.apollographql.apollo3.api.CompiledField.Builder("url", urlType).build();
        // dialogType is an ObjectType used directly as the field type. Its sub-selections are the
        // typename-plus-fragment list built just above.
        ObjectType dialogType = ConfirmationDialog2.descriptor;
        com.apollographql.apollo3.api.CompiledField.Builder dialogField = new com.apollographql.apollo3.api.CompiledField.Builder("confirmationDialog", dialogType);
        dialogField.selections(confirmationDialogFields);
        openUrlAction[1] = dialogField.build();
        openUrlActionFields = kotlin.collections.CollectionsKt.listOf(openUrlAction);

        // The action has one fragment, so any action type other than HomeWidgetOpenUrlAction is
        // read with __typename only.
        com.apollographql.apollo3.api.CompiledSelection[] action = new com.apollographql.apollo3.api.CompiledSelection[2];
        com.apollographql.apollo3.api.CompiledType actionTypenameType = new com.apollographql.apollo3.api.CompiledNotNullType(stringType);
        action[0] = new com.apollographql.apollo3.api.CompiledField.Builder("__typename", actionTypenameType).build();
        List openUrlActionTypes = kotlin.collections.CollectionsKt.listOf("HomeWidgetOpenUrlAction");
        com.apollographql.apollo3.api.CompiledFragment.Builder openUrlActionFragment = new com.apollographql.apollo3.api.CompiledFragment.Builder("HomeWidgetOpenUrlAction", openUrlActionTypes);
        openUrlActionFragment.selections(openUrlActionFields);
        action[1] = openUrlActionFragment.build();
        actionFields = kotlin.collections.CollectionsKt.listOf(action);

        // Label, style and action are all non-null on a button. Action nests the
        // typename-plus-fragment list, so each button's action is resolved by its concrete type.
        com.apollographql.apollo3.api.CompiledField[] button = new com.apollographql.apollo3.api.CompiledField[3];
        com.apollographql.apollo3.api.CompiledType buttonLabelType = new com.apollographql.apollo3.api.CompiledNotNullType(stringType);
        button[0] = new com.apollographql.apollo3.api.CompiledField.Builder("label", buttonLabelType).build();
        com.apollographql.apollo3.api.CompiledType buttonStyleType = new com.apollographql.apollo3.api.CompiledNotNullType(HomeWidgetButtonStyle.type);
        button[1] = new com.apollographql.apollo3.api.CompiledField.Builder("style", buttonStyleType).build();
        com.apollographql.apollo3.api.CompiledType actionType = new com.apollographql.apollo3.api.CompiledNotNullType(HomeWidgetAction.descriptor);
        com.apollographql.apollo3.api.CompiledField.Builder actionField = new com.apollographql.apollo3.api.CompiledField.Builder("action", actionType);
        actionField.selections(actionFields);
        button[2] = actionField.build();
        buttonFields = kotlin.collections.CollectionsKt.listOf(button);

        // As with steps, buttons is a nullable list whose elements are non-null, and each element
        // is read with buttonFields.
        com.apollographql.apollo3.api.CompiledType buttonsType = new com.apollographql.apollo3.api.CompiledListType(new com.apollographql.apollo3.api.CompiledNotNullType(HomeWidgetButton.descriptor));
        com.apollographql.apollo3.api.CompiledField.Builder buttons = new com.apollographql.apollo3.api.CompiledField.Builder("buttons", buttonsType);
        buttons.selections(buttonFields);
        stackedButtonsContainerFields = kotlin.collections.CollectionsKt.listOf(buttons.build());

        // The actions container has one fragment, so the stacked buttons container is the only
        // concrete type whose buttons are read.
        com.apollographql.apollo3.api.CompiledSelection[] actions = new com.apollographql.apollo3.api.CompiledSelection[2];
        com.apollographql.apollo3.api.CompiledType actionsTypenameType = new com.apollographql.apollo3.api.CompiledNotNullType(stringType);
        actions[0] = new com.apollographql.apollo3.api.CompiledField.Builder("__typename", actionsTypenameType).build();
        List containerTypes = kotlin.collections.CollectionsKt.listOf("HomeWidgetStackedButtonsContainer");
        com.apollographql.apollo3.api.CompiledFragment.Builder containerFragment = new com.apollographql.apollo3.api.CompiledFragment.Builder("HomeWidgetStackedButtonsContainer", containerTypes);
        containerFragment.selections(stackedButtonsContainerFields);
        actions[1] = containerFragment.build();
        actionsFields = kotlin.collections.CollectionsKt.listOf(actions);

        // A toast has a non-null message string and a non-null style enum.
        com.apollographql.apollo3.api.CompiledField[] toast = new com.apollographql.apollo3.api.CompiledField[2];
        com.apollographql.apollo3.api.CompiledType toastMessageType = new com.apollographql.apollo3.api.CompiledNotNullType(stringType);
        toast[0] = new com.apollographql.apollo3.api.CompiledField.Builder("message", toastMessageType).build();
        com.apollographql.apollo3.api.CompiledType toastStyleType = new com.apollographql.apollo3.api.CompiledNotNullType(ToastStyle.type);
        toast[1] = new com.apollographql.apollo3.api.CompiledField.Builder("style", toastStyleType).build();
        toastFields = kotlin.collections.CollectionsKt.listOf(toast);

        // These are the widget's five fields. Title, header and body are non-null, while actions
        // and toast are nullable.
        com.apollographql.apollo3.api.CompiledField[] widget = new com.apollographql.apollo3.api.CompiledField[5];
        com.apollographql.apollo3.api.CompiledType titleType = new com.apollographql.apollo3.api.CompiledNotNullType(stringType);
        widget[0] = new com.apollographql.apollo3.api.CompiledField.Builder("title", titleType).build();
        com.apollographql.apollo3.api.CompiledType headerType = new com.apollographql.apollo3.api.CompiledNotNullType(HomeWidgetHeader.descriptor);
        com.apollographql.apollo3.api.CompiledField.Builder headerField = new com.apollographql.apollo3.api.CompiledField.Builder("header", headerType);
        headerField.selections(headerFields);
        widget[1] = headerField.build();
        com.apollographql.apollo3.api.CompiledType bodyType = new com.apollographql.apollo3.api.CompiledNotNullType(HomeWidgetBody.descriptor);
        com.apollographql.apollo3.api.CompiledField.Builder bodyField = new com.apollographql.apollo3.api.CompiledField.Builder("body", bodyType);
        bodyField.selections(bodyFields);
        widget[2] = bodyField.build();
        // actions and toast take their types as is, as UnionType and ObjectType values without sg.l_2.a,
        // unlike title, header and body.
        UnionType actionsType = HomeWidgetActionContainer.descriptor;
        com.apollographql.apollo3.api.CompiledField.Builder actionsField = new com.apollographql.apollo3.api.CompiledField.Builder("actions", actionsType);
        actionsField.selections(actionsFields);
        widget[3] = actionsField.build();
        ObjectType toastType = ToastDescriptor.toast;
        com.apollographql.apollo3.api.CompiledField.Builder toastField = new com.apollographql.apollo3.api.CompiledField.Builder("toast", toastType);
        toastField.selections(toastFields);
        widget[4] = toastField.build();
        // homeTaskWidgetFields is the widget's own field list, and widgetFields below wraps it in
        // a typename-plus-fragment pair.
        homeTaskWidgetFields = kotlin.collections.CollectionsKt.listOf(widget);

        // In this outermost list, a widget whose type name is HomeTaskWidget gets every field
        // assembled above, and any other widget type gets only its __typename.
        com.apollographql.apollo3.api.CompiledSelection[] homeTask = new com.apollographql.apollo3.api.CompiledSelection[2];
        com.apollographql.apollo3.api.CompiledType widgetTypenameType = new com.apollographql.apollo3.api.CompiledNotNullType(stringType);
        homeTask[0] = new com.apollographql.apollo3.api.CompiledField.Builder("__typename", widgetTypenameType).build();
        List homeTaskTypes = kotlin.collections.CollectionsKt.listOf("HomeTaskWidget");
        com.apollographql.apollo3.api.CompiledFragment.Builder homeTaskFragment = new com.apollographql.apollo3.api.CompiledFragment.Builder("HomeTaskWidget", homeTaskTypes);
        homeTaskFragment.selections(homeTaskWidgetFields);
        homeTask[1] = homeTaskFragment.build();
        // This is assigned last because, through homeTaskWidgetFields, it depends on every list
        // above.
        widgetFields = kotlin.collections.CollectionsKt.listOf(homeTask);
    }
}
