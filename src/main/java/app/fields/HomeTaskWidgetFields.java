package app.fields;

import api.ConfirmationDialog;
import app.api.HomeWidgetAction;
import api.HomeWidgetActions;
import app.api.HomeWidgetBody;
import app.api.HomeWidgetButton;
import app.api.HomeWidgetButtonStyle;
import app.api.HomeWidgetHeader;
import app.api.HomeWidgetLabelHeaderStyle;
import api.HomeWidgetStep;
import api.HomeWidgetStepStyle;
import api.HomeWidgetToast;
import api.HomeWidgetToastStyle;
import app.api.StringScalar;
import java.util.List;
import sg.g0_2;
import sg.o0_2;
import support.FieldFactory;

/**
 * Selection sets for the home task widget, built bottom-up. Leaves come first, then the wrappers
 * that choose among them by __typename, then the widget, then the outer HomeTaskWidget fragment.
 * Each block reads only lists assigned above it.
 */
public final class HomeTaskWidgetFields {
    public static final List<sg.p_2> labelHeaderFields;
    public static final List<sg.p_2> stepFields;
    public static final List<sg.p_2> stepsHeaderFields;
    public static final List<sg.p_2> headerFields;
    public static final List<sg.p_2> messageBodyFields;
    public static final List<sg.p_2> bodyFields;
    public static final List<sg.p_2> confirmationDialogFields;
    public static final List<sg.p_2> openUrlActionFields;
    public static final List<sg.p_2> actionFields;
    public static final List<sg.p_2> buttonFields;
    public static final List<sg.p_2> stackedButtonsContainerFields;
    public static final List<sg.p_2> actionsFields;
    public static final List<sg.p_2> toastFields;
    public static final List<sg.p_2> homeTaskWidgetFields;
    public static final List<sg.p_2> widgetFields;

    static {
        sg.j_2[] labelHeader = new sg.j_2[2];
        sg.o_2 labelStyleType = sg.l_2.a(HomeWidgetLabelHeaderStyle.type);
        labelHeader[0] = new sg.j_2.a_2("style", labelStyleType).a();
        sg.s_2 stringType = StringScalar.type;
        sg.o_2 labelType = sg.l_2.a(stringType);
        labelHeader[1] = new sg.j_2.a_2("label", labelType).a();
        labelHeaderFields = com.google.android.material.internal.a_2.V(labelHeader);

        sg.j_2[] step = new sg.j_2[2];
        sg.o_2 stepStyleType = sg.l_2.a(HomeWidgetStepStyle.type);
        step[0] = new sg.j_2.a_2("style", stepStyleType).a();
        sg.o_2 stepLabelType = sg.l_2.a(stringType);
        step[1] = new sg.j_2.a_2("label", stepLabelType).a();
        stepFields = com.google.android.material.internal.a_2.V(step);

        // steps passes the step type through e_2.d on top of sg.l_2.a, unlike single-object fields
        // such as header. buttons below follows the same pattern.
        sg.o_2 stepsType = androidx.datastore.preferences.protobuf.e_2.d(sg.l_2.a(HomeWidgetStep.type));
        sg.j_2.a_2 steps = new sg.j_2.a_2("steps", stepsType);
        steps.f = stepFields;
        // A one-field selection, so it is built with U from a single entry rather than with V from
        // an array. The steps-header fragment below points at it.
        stepsHeaderFields = com.google.android.material.internal.a_2.U(steps.a());

        // Header is polymorphic. A response typed HomeWidgetLabelHeader gets style and label, and
        // one typed HomeWidgetStepsHeader gets steps. Each fragment's type list holds only its own
        // name.
        sg.p_2[] header = new sg.p_2[3];
        sg.o_2 headerTypenameType = sg.l_2.a(stringType);
        header[0] = new sg.j_2.a_2("__typename", headerTypenameType).a();
        List labelHeaderTypes = com.google.android.material.internal.a_2.U("HomeWidgetLabelHeader");
        sg.k_2.a_2 labelHeaderFragment = new sg.k_2.a_2("HomeWidgetLabelHeader", labelHeaderTypes);
        labelHeaderFragment.d = labelHeaderFields;
        header[1] = labelHeaderFragment.a();
        List stepsHeaderTypes = com.google.android.material.internal.a_2.U("HomeWidgetStepsHeader");
        sg.k_2.a_2 stepsHeaderFragment = new sg.k_2.a_2("HomeWidgetStepsHeader", stepsHeaderTypes);
        stepsHeaderFragment.d = stepsHeaderFields;
        header[2] = stepsHeaderFragment.a();
        headerFields = com.google.android.material.internal.a_2.V(header);

        sg.j_2[] messageBody = new sg.j_2[4];
        sg.o_2 messageType = sg.l_2.a(stringType);
        messageBody[0] = new sg.j_2.a_2("message", messageType).a();
        // address, time and badge come from FieldFactory.field with the bare string type, while
        // message goes through sg.l_2.a.
        messageBody[1] = FieldFactory.field("address", stringType);
        messageBody[2] = FieldFactory.field("time", stringType);
        messageBody[3] = FieldFactory.field("badge", stringType);
        messageBodyFields = com.google.android.material.internal.a_2.V(messageBody);

        // Only HomeWidgetMessageBody has a fragment, so any other body type in a response yields
        // just __typename.
        sg.p_2[] body = new sg.p_2[2];
        sg.o_2 bodyTypenameType = sg.l_2.a(stringType);
        body[0] = new sg.j_2.a_2("__typename", bodyTypenameType).a();
        List messageBodyTypes = com.google.android.material.internal.a_2.U("HomeWidgetMessageBody");
        sg.k_2.a_2 messageBodyFragment = new sg.k_2.a_2("HomeWidgetMessageBody", messageBodyTypes);
        messageBodyFragment.d = messageBodyFields;
        body[1] = messageBodyFragment.a();
        bodyFields = com.google.android.material.internal.a_2.V(body);

        sg.p_2[] dialog = new sg.p_2[2];
        sg.o_2 dialogTypenameType = sg.l_2.a(stringType);
        dialog[0] = new sg.j_2.a_2("__typename", dialogTypenameType).a();
        List dialogTypes = com.google.android.material.internal.a_2.U("ConfirmationDialog");
        sg.k_2.a_2 dialogFragment = new sg.k_2.a_2("ConfirmationDialog", dialogTypes);
        // ConfirmationDialogFields.fragmentFields is read from another class, which triggers that
        // class's static initializer. A cycle back into this class would make this read see null.
        dialogFragment.b(ConfirmationDialogFields.fragmentFields);
        dialog[1] = dialogFragment.a();
        confirmationDialogFields = com.google.android.material.internal.a_2.V(dialog);

        sg.j_2[] openUrlAction = new sg.j_2[2];
        sg.o_2 urlType = sg.l_2.a(stringType);
        openUrlAction[0] = new sg.j_2.a_2("url", urlType).a();
        g0_2 dialogType = ConfirmationDialog.type;
        sg.j_2.a_2 dialogField = new sg.j_2.a_2("confirmationDialog", dialogType);
        dialogField.f = confirmationDialogFields;
        openUrlAction[1] = dialogField.a();
        openUrlActionFields = com.google.android.material.internal.a_2.V(openUrlAction);

        sg.p_2[] action = new sg.p_2[2];
        sg.o_2 actionTypenameType = sg.l_2.a(stringType);
        action[0] = new sg.j_2.a_2("__typename", actionTypenameType).a();
        List openUrlActionTypes = com.google.android.material.internal.a_2.U("HomeWidgetOpenUrlAction");
        sg.k_2.a_2 openUrlActionFragment = new sg.k_2.a_2("HomeWidgetOpenUrlAction", openUrlActionTypes);
        openUrlActionFragment.d = openUrlActionFields;
        action[1] = openUrlActionFragment.a();
        actionFields = com.google.android.material.internal.a_2.V(action);

        // action nests actionFields, which nests openUrlActionFields, which nests
        // confirmationDialogFields. Those lists must stay in that build order above this block.
        sg.j_2[] button = new sg.j_2[3];
        sg.o_2 buttonLabelType = sg.l_2.a(stringType);
        button[0] = new sg.j_2.a_2("label", buttonLabelType).a();
        sg.o_2 buttonStyleType = sg.l_2.a(HomeWidgetButtonStyle.type);
        button[1] = new sg.j_2.a_2("style", buttonStyleType).a();
        sg.o_2 actionType = sg.l_2.a(HomeWidgetAction.type);
        sg.j_2.a_2 actionField = new sg.j_2.a_2("action", actionType);
        actionField.f = actionFields;
        button[2] = actionField.a();
        buttonFields = com.google.android.material.internal.a_2.V(button);

        // Same list construction as steps: e_2.d over the wrapped button type.
        sg.o_2 buttonsType = androidx.datastore.preferences.protobuf.e_2.d(sg.l_2.a(HomeWidgetButton.type));
        sg.j_2.a_2 buttons = new sg.j_2.a_2("buttons", buttonsType);
        buttons.f = buttonFields;
        stackedButtonsContainerFields = com.google.android.material.internal.a_2.U(buttons.a());

        sg.p_2[] actions = new sg.p_2[2];
        sg.o_2 actionsTypenameType = sg.l_2.a(stringType);
        actions[0] = new sg.j_2.a_2("__typename", actionsTypenameType).a();
        List containerTypes = com.google.android.material.internal.a_2.U("HomeWidgetStackedButtonsContainer");
        sg.k_2.a_2 containerFragment = new sg.k_2.a_2("HomeWidgetStackedButtonsContainer", containerTypes);
        containerFragment.d = stackedButtonsContainerFields;
        actions[1] = containerFragment.a();
        actionsFields = com.google.android.material.internal.a_2.V(actions);

        sg.j_2[] toast = new sg.j_2[2];
        sg.o_2 toastMessageType = sg.l_2.a(stringType);
        toast[0] = new sg.j_2.a_2("message", toastMessageType).a();
        sg.o_2 toastStyleType = sg.l_2.a(HomeWidgetToastStyle.type);
        toast[1] = new sg.j_2.a_2("style", toastStyleType).a();
        toastFields = com.google.android.material.internal.a_2.V(toast);

        sg.j_2[] widget = new sg.j_2[5];
        sg.o_2 titleType = sg.l_2.a(stringType);
        widget[0] = new sg.j_2.a_2("title", titleType).a();
        sg.o_2 headerType = sg.l_2.a(HomeWidgetHeader.type);
        sg.j_2.a_2 headerField = new sg.j_2.a_2("header", headerType);
        headerField.f = headerFields;
        widget[1] = headerField.a();
        sg.o_2 bodyType = sg.l_2.a(HomeWidgetBody.type);
        sg.j_2.a_2 bodyField = new sg.j_2.a_2("body", bodyType);
        bodyField.f = bodyFields;
        widget[2] = bodyField.a();
        // actions and toast take their types as is, as o0_2 and g0_2 values without sg.l_2.a,
        // unlike title, header and body.
        o0_2 actionsType = HomeWidgetActions.type;
        sg.j_2.a_2 actionsField = new sg.j_2.a_2("actions", actionsType);
        actionsField.f = actionsFields;
        widget[3] = actionsField.a();
        g0_2 toastType = HomeWidgetToast.type;
        sg.j_2.a_2 toastField = new sg.j_2.a_2("toast", toastType);
        toastField.f = toastFields;
        widget[4] = toastField.a();
        homeTaskWidgetFields = com.google.android.material.internal.a_2.V(widget);

        // Outermost selection is __typename plus a HomeTaskWidget fragment. widgetFields wraps it,
        // and homeTaskWidgetFields is only the fragment's body.
        sg.p_2[] homeTask = new sg.p_2[2];
        sg.o_2 widgetTypenameType = sg.l_2.a(stringType);
        homeTask[0] = new sg.j_2.a_2("__typename", widgetTypenameType).a();
        List homeTaskTypes = com.google.android.material.internal.a_2.U("HomeTaskWidget");
        sg.k_2.a_2 homeTaskFragment = new sg.k_2.a_2("HomeTaskWidget", homeTaskTypes);
        homeTaskFragment.d = homeTaskWidgetFields;
        homeTask[1] = homeTaskFragment.a();
        widgetFields = com.google.android.material.internal.a_2.V(homeTask);
    }
}
