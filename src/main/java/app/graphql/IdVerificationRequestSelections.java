package app.graphql;

import java.util.List;

import com.google.android.material.internal.a_2;

import app.api.IdVerificationRequestDescriptor;
import app.api.StringScalar;
import app.compiled.CompiledField;
import app.compiled.InlineFragment;
import app.compiled.Selection;
import app.compiled.TypeFactory;
import app.fields.IdVerificationFields;

/**
 * Two levels: the idVerificationRequest field, and inside it __typename plus a fragment holding
 * IdVerificationFields.verificationFields.
 */
public final class IdVerificationRequestSelections {
   public static final List<Selection> idVerificationTypenameFields;

   public static final List<Selection> idVerificationFields;

   static {
      Selection[] typenameFields = new Selection[2];
      typenameFields[0] = new CompiledField.Builder("__typename", TypeFactory.of(StringScalar.type)).build();
      // The fragment name and its type condition are both IdVerificationRequest. The verification
      // fields apply only when __typename reports that type; otherwise only __typename is
      // returned.
      InlineFragment.InlineFragmentBuilder fragment = new InlineFragment.InlineFragmentBuilder("IdVerificationRequest",
            a_2.U("IdVerificationRequest"));
      fragment.selections(IdVerificationFields.verificationFields);
      typenameFields[1] = fragment.build();
      idVerificationTypenameFields = a_2.V(typenameFields);
      CompiledField.Builder idVerificationRequest = new CompiledField.Builder("idVerificationRequest", IdVerificationRequestDescriptor.type);
      idVerificationRequest.selections = idVerificationTypenameFields;
      idVerificationFields = a_2.U(idVerificationRequest.build());
   }
}
