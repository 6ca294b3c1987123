/*
 * Immutable value holding a ride's start timestamp and starting mileage. equals, hashCode and
 * toString are all based on these two fields.
 */
package app.ride.data;

public final class RideStartData {
    public final long rideStartedAt;
    public final double startMileage;

    public RideStartData(long rideStartedAt, double startMileage) {
        this.rideStartedAt = rideStartedAt;
        this.startMileage = startMileage;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RideStartData)) {
            return false;
        }
        RideStartData rideStartData = (RideStartData) obj;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // the bit-based hash below.
        return this.rideStartedAt == rideStartData.rideStartedAt && Double.compare(this.startMileage, rideStartData.startMileage) == 0;
    }

    @Override
    public final int hashCode() {
        long j = this.rideStartedAt;
        long doubleToLongBits = Double.doubleToLongBits(this.startMileage);
        // Each long is folded to an int by XORing its high and low halves. For example,
        // rideStartedAt 1 and mileage 0.0 give 1*31 + 0 = 31.
        return (((int) (j ^ (j >>> 32))) * 31) + ((int) (doubleToLongBits ^ (doubleToLongBits >>> 32)));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RideStartData(rideStartedAt=");
        sb.append(this.rideStartedAt);
        sb.append(", startMileage=");
        sb.append(this.startMileage);
        sb.append(')');
        return sb.toString();
    }
}
