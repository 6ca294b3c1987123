package app.graphql;

import java.util.List;

import com.google.android.material.internal.a_2;

import app.api.StringScalar;
import app.compiled.CompiledField;
import app.compiled.Selection;

public final class ResubscribeLinkSelections {
   /**
    * A bare String field with no arguments and no sub-selections, so the whole result is one
    * scalar.
    */
   public static final List<Selection> resubscribeFields = a_2.U(new CompiledField.Builder("resubscribeLink",
         StringScalar.type).build());
}
