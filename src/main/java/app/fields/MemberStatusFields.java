/*
 * Declares the compiled selections for a member status: state and experienceType are wrapped as
 * non-null, while pausedUntil, an AWSDateTime, is left nullable.
 */
package app.fields;

import java.util.List;

import app.api.AWSDateTimeScalar;
import app.api.CustomerState;
import app.api.ExperienceType;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;

// Fields of the CoreMemberStatusFields fragment: state, experienceType and pausedUntil.
public final class MemberStatusFields {
    public static final List<CompiledSelection> memberStatusFields =
        kotlin.collections.CollectionsKt.listOf(
            new CompiledField.Builder("state", new com.apollographql.apollo3.api.CompiledNotNullType(CustomerState.type)).build(),
            new CompiledField.Builder("experienceType", new com.apollographql.apollo3.api.CompiledNotNullType(ExperienceType.type)).build(),
            new CompiledField.Builder("pausedUntil", AWSDateTimeScalar.type).build()
        );
}
