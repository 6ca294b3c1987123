/*
 * Declares a union of the text, image and video item types; reading their descriptors initialises
 * those classes before the union is built.
 */
package app.api;

import com.apollographql.apollo3.api.*;

import com.apollographql.apollo3.api.UnionType;

public final class KnowledgeCenterContentItem {
    public final static UnionType descriptor = new UnionType("KnowledgeCenterContentItem", KnowledgeCenterTextItem.descriptor, KnowledgeCenterImageItem.descriptor, KnowledgeCenterVideoItem.descriptor);
}
