/*
 * Story steps None, DeliveryStory and LockBikeInstructions. getEntries returns a list built once
 * from values().
 */
package warmup;

public enum StoryStep {
    None,
    DeliveryStory,
    LockBikeInstructions;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries<StoryStep> getEntries() {
        return $ENTRIES;
    }
}
