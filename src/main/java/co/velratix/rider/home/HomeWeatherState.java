/*
 * Weather display state for the home screen, either a singleton Unavailable or an Available value.
 * Available carries a temperature and two integer codes, and equality and hashing cover all three
 * fields.
 */
package co.velratix.rider.home;

public abstract class HomeWeatherState {
    /**
     * Does not override equals, so it relies on identity, which is enough as long as only INSTANCE
     * is used.
     */
    public static final class Unavailable extends HomeWeatherState {
        public static final Unavailable INSTANCE = new Unavailable();
    }

    public static final class Available extends HomeWeatherState {
        public final double temperature;
        public final int weatherMessage;
        public final int weatherIcon;

        public Available(double temperature, int weatherMessage, int weatherIcon) {
            this.temperature = temperature;
            this.weatherMessage = weatherMessage;
            this.weatherIcon = weatherIcon;
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Available(temperature=");
            sb.append(this.temperature);
            sb.append(", weatherMessage=");
            sb.append(this.weatherMessage);
            sb.append(", weatherIcon=");
            return sb.append(this.weatherIcon).append(')').toString();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Available)) {
                return false;
            }
            Available available = (Available) obj;
            // Double.compare makes NaN temperatures equal and keeps 0.0 and -0.0 distinct. The two
            // ints must also match exactly.
            return Double.compare(this.temperature, available.temperature) == 0
                    && this.weatherMessage == available.weatherMessage
                    && this.weatherIcon == available.weatherIcon;
        }

        @Override
        public final int hashCode() {
            // Folds in the fields in declaration order. For example, temperature 0.0 (hash 0),
            // weatherMessage 1 and weatherIcon 2 give (0 * 31 + 1) * 31 + 2 = 33.
            return (Double.hashCode(this.temperature) * 31 + this.weatherMessage) * 31 + this.weatherIcon;
        }
    }
}
