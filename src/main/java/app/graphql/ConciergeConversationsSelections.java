/*
 * Describes the response shape of a query for open concierge conversations, nested three levels
 * deep. A nullable openConciergeConversations root holds message, cta, an optional ctaDisabled and
 * a list of conversations. Each conversation holds id, createdAt, message and a messageHistory
 * list, and each history entry holds createdAt and message. The static block builds these lists
 * innermost first, because each outer field takes the inner list as its selections. Field names
 * repeat across levels, and each level gets its own CompiledField instances.
 */
package app.graphql;

import com.apollographql.apollo3.api.*;

import app.api.ConciergeConversation;
import app.api.ConciergeMessage;
import app.api.OpenConciergeConversationsType;
import app.api.StringScalar;
import app.api.AWSDateTimeScalar;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import java.util.List;

/** Compiled selections for the open concierge conversations query. */
public final class ConciergeConversationsSelections {
   public static final List<CompiledSelection> messageFieldSelections;
   public static final List<CompiledSelection> messageHistorySelections;
   public static final List<CompiledSelection> conversationsSelections;
   public static final List<CompiledSelection> rootSelections;

   static {
      // This is the leaf shape for one history entry: createdAt, typed with AWSDateTimeScalar, and
      // message are both required.
      messageFieldSelections = kotlin.collections.CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("createdAt", new com.apollographql.apollo3.api.CompiledNotNullType(AWSDateTimeScalar.type))).build(), (new CompiledField.Builder("message", new com.apollographql.apollo3.api.CompiledNotNullType(StringScalar.descriptor))).build()});
      CompiledField idField = (new CompiledField.Builder("id", new com.apollographql.apollo3.api.CompiledNotNullType(StringScalar.descriptor))).build();
      CompiledField createdAtField = (new CompiledField.Builder("createdAt", new com.apollographql.apollo3.api.CompiledNotNullType(AWSDateTimeScalar.type))).build();
      CompiledField messageField = (new CompiledField.Builder("message", new com.apollographql.apollo3.api.CompiledNotNullType(StringScalar.descriptor))).build();
      // messageHistory may be null as a list, but no entry in it may be null.
      CompiledField.Builder historyField = new CompiledField.Builder("messageHistory", new com.apollographql.apollo3.api.CompiledListType(new com.apollographql.apollo3.api.CompiledNotNullType(ConciergeMessage.descriptor)));
      historyField.selections(messageFieldSelections);
      messageHistorySelections = kotlin.collections.CollectionsKt.listOf(new CompiledField[]{idField, createdAtField, messageField, historyField.build()});
      // This message belongs to the top-level object, not to a conversation, and is a separate
      // field from the conversation-level one built above.
      CompiledField conversationMessageField = (new CompiledField.Builder("message", new com.apollographql.apollo3.api.CompiledNotNullType(StringScalar.descriptor))).build();
      CompiledField ctaField = (new CompiledField.Builder("cta", new com.apollographql.apollo3.api.CompiledNotNullType(StringScalar.descriptor))).build();
      // ctaDisabled is the only optional scalar at this level, since message and cta are non-null.
      CompiledField ctaDisabledField = new com.apollographql.apollo3.api.CompiledField.Builder("ctaDisabled", StringScalar.descriptor).build();
      // As with messageHistory, the conversations list may be null but its entries may not.
      CompiledField.Builder conversationsField = new CompiledField.Builder("conversations", new com.apollographql.apollo3.api.CompiledListType(new com.apollographql.apollo3.api.CompiledNotNullType(ConciergeConversation.descriptor)));
      conversationsField.selections(messageHistorySelections);
      conversationsSelections = kotlin.collections.CollectionsKt.listOf(new CompiledField[]{conversationMessageField, ctaField, ctaDisabledField, conversationsField.build()});
      // The root field has no non-null wrapper, so a null openConciergeConversations result fits
      // this shape.
      CompiledField.Builder openConversationsField = new CompiledField.Builder("openConciergeConversations", OpenConciergeConversationsType.type);
      openConversationsField.selections(conversationsSelections);
      rootSelections = kotlin.collections.CollectionsKt.listOf(openConversationsField.build());
   }
}
