/*
 * Static lookup table from integer weather codes to WeatherCondition values. Callers look up a
 * code to get the condition category. Any code that is not listed has no entry, so lookups must
 * handle a missing result.
 */
package co.velratix.rider.home;

import java.util.Map;

import app.home.WeatherCondition;

public final class WeatherCodeMap {
    /**
     * 55 distinct keys grouped by hundreds. All ten 2xx codes map to Thunderstorm and all nine 3xx
     * codes to Drizzle. The 5xx codes are split: 502, 503, 504, 511 and 522 map to HeavyRain, and
     * 500, 501, 520, 521 and 531 map to Rain. The 6xx codes split into Snow, HeavySnow (601, 602,
     * 622) and Sleet (611 to 613). In the 7xx range, 701 to 762 map to BadVisibility, 771 to Winds
     * and 781 to Tornado. 800 maps to Clear, and 801 to 804 map to four cloud levels. Unlisted
     * codes such as 203 or 805 get no mapping, so Map.get returns null for them.
     */
    public static final Map<Integer, WeatherCondition> codeToCondition = sr.h0_2.A0(
            new rr.h_2<>(200, WeatherCondition.Thunderstorm),
            new rr.h_2<>(201, WeatherCondition.Thunderstorm),
            new rr.h_2<>(202, WeatherCondition.Thunderstorm),
            new rr.h_2<>(210, WeatherCondition.Thunderstorm),
            new rr.h_2<>(211, WeatherCondition.Thunderstorm),
            new rr.h_2<>(212, WeatherCondition.Thunderstorm),
            new rr.h_2<>(221, WeatherCondition.Thunderstorm),
            new rr.h_2<>(230, WeatherCondition.Thunderstorm),
            new rr.h_2<>(231, WeatherCondition.Thunderstorm),
            new rr.h_2<>(232, WeatherCondition.Thunderstorm),

            new rr.h_2<>(300, WeatherCondition.Drizzle),
            new rr.h_2<>(301, WeatherCondition.Drizzle),
            new rr.h_2<>(302, WeatherCondition.Drizzle),
            new rr.h_2<>(310, WeatherCondition.Drizzle),
            new rr.h_2<>(311, WeatherCondition.Drizzle),
            new rr.h_2<>(312, WeatherCondition.Drizzle),
            new rr.h_2<>(313, WeatherCondition.Drizzle),
            new rr.h_2<>(314, WeatherCondition.Drizzle),
            new rr.h_2<>(321, WeatherCondition.Drizzle),

            new rr.h_2<>(500, WeatherCondition.Rain),
            new rr.h_2<>(501, WeatherCondition.Rain),
            new rr.h_2<>(502, WeatherCondition.HeavyRain),
            new rr.h_2<>(503, WeatherCondition.HeavyRain),
            new rr.h_2<>(504, WeatherCondition.HeavyRain),
            new rr.h_2<>(511, WeatherCondition.HeavyRain),
            new rr.h_2<>(520, WeatherCondition.Rain),
            new rr.h_2<>(521, WeatherCondition.Rain),
            new rr.h_2<>(522, WeatherCondition.HeavyRain),
            new rr.h_2<>(531, WeatherCondition.Rain),

            new rr.h_2<>(600, WeatherCondition.Snow),
            new rr.h_2<>(601, WeatherCondition.HeavySnow),
            new rr.h_2<>(602, WeatherCondition.HeavySnow),
            new rr.h_2<>(611, WeatherCondition.Sleet),
            new rr.h_2<>(612, WeatherCondition.Sleet),
            new rr.h_2<>(613, WeatherCondition.Sleet),
            new rr.h_2<>(615, WeatherCondition.Snow),
            new rr.h_2<>(616, WeatherCondition.Snow),
            new rr.h_2<>(620, WeatherCondition.Snow),
            new rr.h_2<>(621, WeatherCondition.Snow),
            new rr.h_2<>(622, WeatherCondition.HeavySnow),

            new rr.h_2<>(701, WeatherCondition.BadVisibility),
            new rr.h_2<>(711, WeatherCondition.BadVisibility),
            new rr.h_2<>(721, WeatherCondition.BadVisibility),
            new rr.h_2<>(731, WeatherCondition.BadVisibility),
            new rr.h_2<>(741, WeatherCondition.BadVisibility),
            new rr.h_2<>(751, WeatherCondition.BadVisibility),
            new rr.h_2<>(761, WeatherCondition.BadVisibility),
            new rr.h_2<>(762, WeatherCondition.BadVisibility),

            new rr.h_2<>(771, WeatherCondition.Winds),

            new rr.h_2<>(781, WeatherCondition.Tornado),

            new rr.h_2<>(800, WeatherCondition.Clear),
            new rr.h_2<>(801, WeatherCondition.FewClouds),
            new rr.h_2<>(802, WeatherCondition.ScatteredClouds),
            new rr.h_2<>(803, WeatherCondition.BrokenClouds),
            new rr.h_2<>(804, WeatherCondition.OvercastClouds)
    );
}
