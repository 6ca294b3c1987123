/*
 * Immutable latitude and longitude pair compared by value; unlike its neighbours it carries no
 * schema descriptor.
 */
package app.api;

public final class Coordinate {
    public final double latitude;

    public final double longitude;

    public Coordinate(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Coordinate)) return false;
        Coordinate that = (Coordinate) o;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which keeps
        // equals consistent with the bit-based hashCode below.
        return Double.compare(latitude, that.latitude) == 0
                && Double.compare(longitude, that.longitude) == 0;
    }

    @Override
    public final int hashCode() {
        // Example: (0.0, 0.0) hashes to 0, while (-0.0, 0.0) hashes differently.
        return 31 * Double.valueOf(latitude).hashCode() + Double.valueOf(longitude).hashCode();
    }

    @Override
    public final String toString() {
        return "Coordinate(latitude=" + latitude + ", longitude=" + longitude + ')';
    }
}
