package warmup;

public enum StoryStep {
    None,
    DeliveryStory,
    LockBikeInstructions;

    /**
     * Built once from values() when the class loads, so getEntries always returns this same
     * object.
     */
    private static final yr.a_2 $ENTRIES = ak.t_2.e(values());

    public static yr.a_2<StoryStep> getEntries() {
        return $ENTRIES;
    }
}
