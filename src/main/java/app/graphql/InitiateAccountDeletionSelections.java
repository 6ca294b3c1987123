/*
 * Declares the argument-free initiateAccountDeletion field as a single non-null boolean result
 * with no sub-selections.
 */
package app.graphql;

import com.apollographql.apollo3.api.*;

import java.util.List;


import app.api.BooleanDescriptor;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;

public final class InitiateAccountDeletionSelections {
   public static final List<CompiledSelection> initiateDeletionFields = kotlin.collections.CollectionsKt.listOf(new CompiledField.Builder("initiateAccountDeletion",
         new com.apollographql.apollo3.api.CompiledNotNullType(BooleanDescriptor.descriptor)).build());
}
