package app.graphql;

import androidx.datastore.preferences.protobuf.e_2;
import app.api.ConciergeConversation;
import app.api.ConciergeMessage;
import app.api.OpenConciergeConversationsType;
import app.api.StringScalar;
import app.api.TimestampScalar;
import com.google.android.material.internal.a_2;
import graphql.CompiledField;
import graphql.Selection;
import graphql.TypeFactory;
import helpers.FieldFactory;
import java.util.List;

/** Compiled selections for the open concierge conversations query. */
public final class ConciergeConversationsSelections {
   public static final List<Selection> messageFieldSelections;
   public static final List<Selection> messageHistorySelections;
   public static final List<Selection> conversationsSelections;
   public static final List<Selection> rootSelections;

   static {
      // History entries select only createdAt and message, both non-null. No id is requested per
      // entry.
      messageFieldSelections = a_2.V(new CompiledField[]{(new CompiledField.Builder("createdAt", TypeFactory.nonNull(TimestampScalar.type))).build(), (new CompiledField.Builder("message", TypeFactory.nonNull(StringScalar.descriptor))).build()});
      // These fields are separate instances from those in messageFieldSelections, even though
      // createdAt and message repeat the same names and types.
      CompiledField idField = (new CompiledField.Builder("id", TypeFactory.nonNull(StringScalar.descriptor))).build();
      CompiledField createdAtField = (new CompiledField.Builder("createdAt", TypeFactory.nonNull(TimestampScalar.type))).build();
      CompiledField messageField = (new CompiledField.Builder("message", TypeFactory.nonNull(StringScalar.descriptor))).build();
      // Elements of messageHistory are non-null.
      CompiledField.Builder historyField = new CompiledField.Builder("messageHistory", e_2.d(TypeFactory.nonNull(ConciergeMessage.descriptor)));
      historyField.selections = messageFieldSelections;
      messageHistorySelections = a_2.V(new CompiledField[]{idField, createdAtField, messageField, historyField.build()});
      // message is selected both on the outer object and on each conversation.
      CompiledField conversationMessageField = (new CompiledField.Builder("message", TypeFactory.nonNull(StringScalar.descriptor))).build();
      CompiledField ctaField = (new CompiledField.Builder("cta", TypeFactory.nonNull(StringScalar.descriptor))).build();
      // ctaDisabled is nullable, while cta must always be present.
      CompiledField ctaDisabledField = FieldFactory.field("ctaDisabled", StringScalar.descriptor);
      // Elements of conversations are non-null.
      CompiledField.Builder conversationsField = new CompiledField.Builder("conversations", e_2.d(TypeFactory.nonNull(ConciergeConversation.descriptor)));
      conversationsField.selections = messageHistorySelections;
      conversationsSelections = a_2.V(new CompiledField[]{conversationMessageField, ctaField, ctaDisabledField, conversationsField.build()});
      // openConciergeConversations has no nonNull wrapper, so a null result is accepted at the
      // root.
      CompiledField.Builder openConversationsField = new CompiledField.Builder("openConciergeConversations", OpenConciergeConversationsType.type);
      openConversationsField.selections = conversationsSelections;
      rootSelections = a_2.U(openConversationsField.build());
   }
}
