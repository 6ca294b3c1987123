package app.graphql;

import java.util.List;

import app.api.BooleanDescriptor;

public final class LockAlarmTriggeredSelections {
    /** lockAlarmTriggered GraphQL field selections. */
    public static final List<sg.p_2> lockAlarmTriggeredFields;

    static {
        // The result is a Boolean with no nested selection, so only arguments are attached.
        sg.o_2 alarmTriggeredType = sg.l_2.a(BooleanDescriptor.type);
        sg.j_2.a_2 alarmTriggeredBuilder = new sg.j_2.a_2("lockAlarmTriggered", alarmTriggeredType);
        // These are the same three arguments, in the same order, as lockAlarmSilenced: appVersion,
        // location, timestamp.
        sg.h_2[] alarmTriggeredArgs = new sg.h_2[3];
        alarmTriggeredArgs[0] = new sg.h_2.a_2("appVersion", new sg.q_2("appVersion")).a();
        alarmTriggeredArgs[1] = new sg.h_2.a_2("location", new sg.q_2("location")).a();
        alarmTriggeredArgs[2] = new sg.h_2.a_2("timestamp", new sg.q_2("timestamp")).a();
        List arguments = com.google.android.material.internal.a_2.V(alarmTriggeredArgs);
        alarmTriggeredBuilder.e = arguments;
        sg.j_2 alarmTriggeredField = alarmTriggeredBuilder.a();
        lockAlarmTriggeredFields = com.google.android.material.internal.a_2.U(alarmTriggeredField);
    }
}
