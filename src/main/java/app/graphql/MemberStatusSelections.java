package app.graphql;

import app.api.MemberStatusType;
import app.api.StringScalar;
import app.fields.MemberStatusFields;
import java.util.List;

// Compiled selection set of the memberStatus query.
public final class MemberStatusSelections {
    public static final List<sg.p_2> memberStatusFragmentSelections;
    public static final List<sg.p_2> selections;

    static {
        // There are two slots: __typename, then the MemberStatus fragment whose fields come from
        // MemberStatusFields.memberStatusFields.
        sg.p_2[] memberStatusItems = new sg.p_2[2];
        memberStatusItems[0] = new sg.j_2.a_2("__typename", sg.l_2.a(StringScalar.type)).a();
        sg.k_2.a_2 memberStatusFragment = new sg.k_2.a_2("MemberStatus", com.google.android.material.internal.a_2.U("MemberStatus"));
        memberStatusFragment.b(MemberStatusFields.memberStatusFields);
        memberStatusItems[1] = memberStatusFragment.a();
        memberStatusFragmentSelections = com.google.android.material.internal.a_2.V(memberStatusItems);
        // memberStatus takes no arguments; only its nested fragment list is set.
        sg.j_2.a_2 memberStatusField = new sg.j_2.a_2("memberStatus", sg.l_2.a(MemberStatusType.type));
        memberStatusField.f = memberStatusFragmentSelections;
        selections = com.google.android.material.internal.a_2.U(memberStatusField.a());
    }
}
