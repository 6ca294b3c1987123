/*
 * Holds one mutable static integer value that other code reads by name.
 */
package apollo;

public final class WeatherConfig {
    public static int weather_api_key = 2132018683;
}
