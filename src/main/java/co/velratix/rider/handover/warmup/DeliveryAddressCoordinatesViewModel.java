/*
 * View model whose state is a pair of delivery coordinates. It starts with a null state and, as
 * soon as it is constructed, launches DeliveryAddressCoordinatesLoader in its own viewModelScope.
 * The two injected use cases are stored on fields the loader can read through the reference it
 * receives.
 */
package co.velratix.rider.handover.warmup;

import androidx.lifecycle.ViewModelKt;

public final class DeliveryAddressCoordinatesViewModel extends app.flow.ReduxViewModel<DeliveryAddressCoordinatesViewModel.Coordinates, kotlin.Unit> {
    public final app.apollo.usecase.DeliveryDetailsUseCase addressRepository;
    public final app.apollo.usecase.AddressLookupUseCase coordinatesRepository;

    public DeliveryAddressCoordinatesViewModel(app.apollo.usecase.DeliveryDetailsUseCase deliveryDetailsUseCase, app.apollo.usecase.AddressLookupUseCase addressLookupUseCase) {
        super(null);
        this.addressRepository = deliveryDetailsUseCase;
        this.coordinatesRepository = addressLookupUseCase;
        // The launch comes after both fields are assigned, so the loader never sees them unset.
        // Its coroutine is cancelled together with viewModelScope.
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT, new DeliveryAddressCoordinatesLoader(this));
    }

    /**
     * Immutable latitude/longitude value whose equality and hash are based on the double bit
     * patterns.
     */
    public static final class Coordinates {
        public final double latitude;
        public final double longitude;

        public Coordinates(double d, double d2) {
            this.latitude = d;
            this.longitude = d2;
        }

        @Override
        public final String toString() {
            // For example, new Coordinates(52.5, 13.4) prints
            // "DeliveryAddressCoordinates(latitude=52.5, longitude=13.4)".
            StringBuilder sb = new StringBuilder("DeliveryAddressCoordinates(latitude=");
            sb.append(this.latitude);
            sb.append(", longitude=");
            return sb.append(this.longitude).append(')').toString();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Coordinates)) {
                return false;
            }
            Coordinates coordinates = (Coordinates) obj;
            // Double.compare treats NaN as equal to NaN and tells 0.0 apart from -0.0, unlike the
            // == operator.
            return Double.compare(this.latitude, coordinates.latitude) == 0 && Double.compare(this.longitude, coordinates.longitude) == 0;
        }

        @Override
        public final int hashCode() {
            // Uses the same bit-level basis as equals, so equal coordinates always hash alike,
            // computed as 31 * hash(latitude) + hash(longitude).
            return Double.hashCode(this.longitude) + (Double.hashCode(this.latitude) * 31);
        }
    }
}
