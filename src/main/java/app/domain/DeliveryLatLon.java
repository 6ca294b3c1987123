/*
 * Immutable latitude and longitude pair with value equality.
 */
package app.domain;

public final class DeliveryLatLon {
    public final double latitude;
    public final double longitude;

    public DeliveryLatLon(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeliveryLatLon)) {
            return false;
        }
        DeliveryLatLon deliveryLatLon = (DeliveryLatLon) obj;
        // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0, unlike ==.
        if (Double.compare(this.latitude, deliveryLatLon.latitude) != 0) {
            return false;
        }
        return Double.compare(this.longitude, deliveryLatLon.longitude) == 0;
    }

    public final int hashCode() {
        long doubleToLongBits = Double.doubleToLongBits(this.latitude);
        long doubleToLongBits2 = Double.doubleToLongBits(this.longitude);
        // Each double's bits are folded by XORing their high and low 32-bit halves, then hash = 31
        // * fold(latitude) + fold(longitude); for example (0.0, -0.0) gives 31 * 0 + 0x80000000,
        // which stays distinct from (0.0, 0.0) hashing to 0, matching equals.
        return (((int) (doubleToLongBits ^ (doubleToLongBits >>> 32))) * 31) + ((int) ((doubleToLongBits2 >>> 32) ^ doubleToLongBits2));
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("DeliveryDetailsLatLon(latitude=");
        sb.append(this.latitude);
        sb.append(", longitude=");
        sb.append(this.longitude);
        sb.append(')');
        return sb.toString();
    }
}
