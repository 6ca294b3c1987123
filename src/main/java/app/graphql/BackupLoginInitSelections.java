/*
 * Declares the argument-free backupLoginInit field: a non-null response from which only the
 * non-null success flag is selected.
 */
package app.graphql;

import com.apollographql.apollo3.api.*;

import java.util.List;


import app.api.BackupLoginInitResponse;
import app.api.BooleanDescriptor;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;

public final class BackupLoginInitSelections {
   /**
    * Initialized inline so that, by textual order, it is already set when the static block below
    * passes it as selections.
    */
   public static final List<CompiledSelection> successFields = kotlin.collections.CollectionsKt.listOf(new CompiledField.Builder("success",
         new com.apollographql.apollo3.api.CompiledNotNullType(BooleanDescriptor.descriptor)).build());

   public static final List<CompiledSelection> backupLoginInitFields;

   static {
      CompiledField.Builder backupLoginInit = new CompiledField.Builder("backupLoginInit", new com.apollographql.apollo3.api.CompiledNotNullType(BackupLoginInitResponse.descriptor));
      backupLoginInit.selections(successFields);
      backupLoginInitFields = kotlin.collections.CollectionsKt.listOf(backupLoginInit.build());
   }
}
