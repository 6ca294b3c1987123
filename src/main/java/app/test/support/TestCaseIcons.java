package app.test.support;

public final class TestCaseIcons {

    /**
     * These are resource ids that must match the generated resource table exactly.
     */
    public static int ic_internal_done = 2131231081;
    public static int ic_internal_failed = 2131231082;
    public static int ic_internal_in_progress = 2131231083;
    public static int ic_internal_todo = 2131231084;
}
