/*
 * Models a knowledge center article as a slug, a title and an ordered list of content items: text,
 * an image with its size, or a video with a placeholder and size. The helpers on Content narrow an
 * item by safe cast, returning null on a mismatch, and never read __typename.
 */
package co.velratix.rider.fragment

public interface CoreKnowledgeCenterArticleFields {
  public val slug: String

  public val title: String

  /**
   * An item of none of the three known types makes every helper return null, so renderers need a
   * fallback for it.
   */
  public val content: List<Content>

  public interface Content {
    public val __typename: String

    public companion object {
      public fun Content.asKnowledgeCenterImageItem(): KnowledgeCenterImageItemContent? = this as?
          KnowledgeCenterImageItemContent

      public fun Content.asKnowledgeCenterTextItem(): KnowledgeCenterTextItemContent? = this as?
          KnowledgeCenterTextItemContent

      public fun Content.asKnowledgeCenterVideoItem(): KnowledgeCenterVideoItemContent? = this as?
          KnowledgeCenterVideoItemContent
    }
  }

  public interface KnowledgeCenterTextItemContent : Content {
    public val text: String

    override val __typename: String
  }

  public interface KnowledgeCenterImageItemContent : Content {
    public val imageUrl: String

    public val size: Size

    override val __typename: String

    public interface Size {
      public val width: Int

      public val height: Int
    }
  }

  public interface KnowledgeCenterVideoItemContent : Content {
    public val videoUrl: String

    public val placeholderUrl: String

    public val size: Size

    override val __typename: String

    public interface Size {
      public val width: Int

      public val height: Int
    }
  }
}
