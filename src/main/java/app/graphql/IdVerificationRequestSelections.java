/*
 * Declares the optional idVerificationRequest field, selecting __typename plus a fragment on
 * IdVerificationRequest whose fields are taken from IdVerificationFields. The typename list is
 * built first and then handed to the outer builder.
 */
package app.graphql;

import com.apollographql.apollo3.api.*;

import java.util.List;


import app.api.IdVerificationRequestDescriptor;
import app.api.StringScalar;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledSelection;
import app.fields.IdVerificationFields;

public final class IdVerificationRequestSelections {
   public static final List<CompiledSelection> idVerificationTypenameFields;

   public static final List<CompiledSelection> idVerificationFields;

   static {
      CompiledSelection[] typenameFields = new CompiledSelection[2];
      typenameFields[0] = new CompiledField.Builder("__typename", new com.apollographql.apollo3.api.CompiledNotNullType(StringScalar.descriptor)).build();
      // Type condition and possible types are both IdVerificationRequest, so the fragment's fields
      // apply whenever that object is returned.
      CompiledFragment.Builder fragment = new CompiledFragment.Builder("IdVerificationRequest",
            kotlin.collections.CollectionsKt.listOf("IdVerificationRequest"));
      fragment.selections(IdVerificationFields.verificationFields);
      typenameFields[1] = fragment.build();
      idVerificationTypenameFields = kotlin.collections.CollectionsKt.listOf(typenameFields);
      // No not-null wrapper is applied: a null idVerificationRequest is an allowed response, and
      // then no fragment fields are read.
      CompiledField.Builder idVerificationRequest = new CompiledField.Builder("idVerificationRequest", IdVerificationRequestDescriptor.idVerificationRequest);
      idVerificationRequest.selections(idVerificationTypenameFields);
      idVerificationFields = kotlin.collections.CollectionsKt.listOf(idVerificationRequest.build());
   }
}
