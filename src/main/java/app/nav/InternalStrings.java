/*
 * Twenty-five string resource identifiers for labels whose names all begin with internal, kept as
 * mutable static ints that callers read when resolving text.
 */
package app.nav;

public final class InternalStrings {
    /**
     * Environment switching: changing to a development environment, its explanatory message, and
     * switching back to production.
     */
    public static int internal_change_development_environment = 2132017890;

    public static int internal_change_development_environment_message = 2132017891;

    public static int internal_change_to_production_environment = 2132017892;

    /**
     * Cache actions: clearing the cache, clearing companion device associations and dumping the
     * cache to the log.
     */
    public static int internal_clear_cache = 2132017893;

    public static int internal_clear_companion_device_associations = 2132017894;

    public static int internal_dump_cache_to_log = 2132017895;

    /**
     * Feature flag screen: its title, clearing and restarting, refreshing remote flags, the three
     * force settings and the value labels for default, not set, off and on.
     */
    public static int internal_feature_flags = 2132017896;

    public static int internal_feature_flags_clear_cache_and_restart = 2132017897;

    public static int internal_feature_flags_default_value = 2132017898;

    public static int internal_feature_flags_refresh_remote_flags = 2132017899;

    public static int internal_feature_flags_set_force_off = 2132017900;

    public static int internal_feature_flags_set_force_on = 2132017901;

    public static int internal_feature_flags_set_original = 2132017902;

    public static int internal_feature_flags_value_not_set = 2132017903;

    public static int internal_feature_flags_value_off = 2132017904;

    public static int internal_feature_flags_value_on = 2132017905;

    public static int internal_info = 2132017906;

    public static int internal_non_fatal = 2132017907;

    /**
     * Starting a short or an official fake ride, followed by sharing CAN data and logs.
     */
    public static int internal_rides_start_official_fake_ride = 2132017908;

    public static int internal_rides_start_short_fake_ride = 2132017909;

    public static int internal_share_can_data = 2132017910;

    public static int internal_share_logs = 2132017911;

    public static int internal_test_case = 2132017912;

    /**
     * Labels for running the member sync worker and the mobile config worker.
     */
    public static int internal_work_run_member_sync_worker = 2132017913;

    public static int internal_work_run_mobile_config_worker = 2132017914;
}
