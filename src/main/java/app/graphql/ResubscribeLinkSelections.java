/*
 * Declares the argument-free resubscribeLink field as a nullable string with no sub-selections.
 */
package app.graphql;

import com.apollographql.apollo3.api.*;

import java.util.List;


import app.api.StringScalar;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;

public final class ResubscribeLinkSelections {
   public static final List<CompiledSelection> resubscribeFields = kotlin.collections.CollectionsKt.listOf(new CompiledField.Builder("resubscribeLink",
         StringScalar.descriptor).build());
}
