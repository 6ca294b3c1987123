/*
 * Builds, at class load, the Apollo compiled selection for the memberStatus query. It is a
 * non-null memberStatus field with no arguments, whose sub-selection is __typename plus a
 * MemberStatus inline fragment reusing MemberStatusFields.memberStatusFields.
 */
package app.graphql;

import app.api.MemberStatusType;
import app.api.StringScalar;
import app.fields.MemberStatusFields;
import java.util.List;

// Compiled selection set of the memberStatus query.
public final class MemberStatusSelections {
    public static final List<com.apollographql.apollo3.api.CompiledSelection> memberStatusFragmentSelections;
    public static final List<com.apollographql.apollo3.api.CompiledSelection> selections;

    static {
        // Two slots typed CompiledSelection, so that one can hold a field and the other a
        // fragment.
        com.apollographql.apollo3.api.CompiledSelection[] memberStatusItems = new com.apollographql.apollo3.api.CompiledSelection[2];
        memberStatusItems[0] = new com.apollographql.apollo3.api.CompiledField.Builder("__typename", new com.apollographql.apollo3.api.CompiledNotNullType(StringScalar.descriptor)).build();
        // The possible-types list holds only MemberStatus, so the fragment's fields apply when the
        // returned __typename is MemberStatus.
        com.apollographql.apollo3.api.CompiledFragment.Builder memberStatusFragment = new com.apollographql.apollo3.api.CompiledFragment.Builder("MemberStatus", kotlin.collections.CollectionsKt.listOf("MemberStatus"));
        memberStatusFragment.selections(MemberStatusFields.memberStatusFields);
        memberStatusItems[1] = memberStatusFragment.build();
        memberStatusFragmentSelections = kotlin.collections.CollectionsKt.listOf(memberStatusItems);
        com.apollographql.apollo3.api.CompiledField.Builder memberStatusField = new com.apollographql.apollo3.api.CompiledField.Builder("memberStatus", new com.apollographql.apollo3.api.CompiledNotNullType(MemberStatusType.type));
        memberStatusField.selections(memberStatusFragmentSelections);
        selections = kotlin.collections.CollectionsKt.listOf(memberStatusField.build());
    }
}
