package app.graphql;

import app.api.IdDescriptor;
import app.api.RideUpload;
import app.api.StringScalar;
import com.google.android.material.internal.a_2;
import graphql.ArgumentNode;
import graphql.CompiledField;
import graphql.Selection;
import graphql.TypeFactory;
import graphql.VariableRefValue;
import java.util.List;

/** Compiled selections for the upload ride mutation. */
public final class UploadRideSelections {
   public static final List<Selection> idSelections;
   public static final List<Selection> rootSelections;

   static {
      // Both id and canDataUrl are non-null in every upload response.
      idSelections = a_2.V(new CompiledField[]{(new CompiledField.Builder("id", TypeFactory.nonNull(IdDescriptor.id))).build(), (new CompiledField.Builder("canDataUrl", TypeFactory.nonNull(StringScalar.descriptor))).build()});
      CompiledField.Builder uploadField = new CompiledField.Builder("uploadRide", TypeFactory.nonNull(RideUpload.descriptor));
      // idempotencyKey is a top-level argument bound to a variable of that exact name.
      uploadField.arguments = a_2.U((new ArgumentNode.Builder("idempotencyKey", new VariableRefValue("idempotencyKey"))).build());
      uploadField.selections = idSelections;
      rootSelections = a_2.U(uploadField.build());
   }
}
