/*
 * Declares the backupLoginStatus field with no arguments, selecting only its non-null
 * emailVerified flag from a non-null response object.
 */
package app.graphql;

import com.apollographql.apollo3.api.*;

import java.util.List;


import app.api.BackupLoginStatusResponse;
import app.api.BooleanDescriptor;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;

public final class BackupLoginStatusSelections {
   /**
    * This inline initializer runs before the static block because it appears first in the source,
    * and the block relies on that when it nests this list.
    */
   public static final List<CompiledSelection> emailVerifiedFields = kotlin.collections.CollectionsKt.listOf(new CompiledField.Builder("emailVerified",
         new com.apollographql.apollo3.api.CompiledNotNullType(BooleanDescriptor.descriptor)).build());

   public static final List<CompiledSelection> backupLoginStatusFields;

   static {
      CompiledField.Builder backupLoginStatus = new CompiledField.Builder("backupLoginStatus", new com.apollographql.apollo3.api.CompiledNotNullType(BackupLoginStatusResponse.descriptor));
      backupLoginStatus.selections(emailVerifiedFields);
      backupLoginStatusFields = kotlin.collections.CollectionsKt.listOf(backupLoginStatus.build());
   }
}
