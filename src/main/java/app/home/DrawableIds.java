/*
 * Holds integer ids named for map bike and hero markers, identity verification images, speedometer
 * backgrounds and weather icons. The fields are static but not final, so any code can overwrite
 * them, and readers see the last value stored. Ids rise in the alphabetical order of their names,
 * with one gap after ic_map_hero_bearing and larger gaps between groups.
 */
package app.home;

public final class DrawableIds {

    public static int ic_map_bike_gray = 2131231096;
    public static int ic_map_bike_purple = 2131231097;
    public static int ic_map_bike_with_tip_gray = 2131231098;
    public static int ic_map_hero = 2131231099;
    public static int ic_map_hero_bearing = 2131231100;
    public static int ic_map_hero_inride = 2131231102;
    public static int id_verification = 2131231164;
    public static int id_verification_failure = 2131231165;
    public static int speedometer_background = 2131231270;
    public static int speedometer_background_dark = 2131231271;
    public static int weathericon_brokenclouds = 2131231281;
    public static int weathericon_clearsky = 2131231282;
    public static int weathericon_fewclouds = 2131231283;
    public static int weathericon_mist = 2131231284;
    public static int weathericon_na = 2131231285;
    public static int weathericon_rain = 2131231286;
    public static int weathericon_scatteredclouds = 2131231287;
    public static int weathericon_showerrain = 2131231288;
    public static int weathericon_snow = 2131231289;
    public static int weathericon_thunderstorm = 2131231290;
}
