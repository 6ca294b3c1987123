package app.vehicle

import app.apollo.usecase.DeliveryDetailsUseCase

/** Where the vehicle's last position comes from: the delivery details, read cache first. */
class VehiclePositionUseCase(val repository: DeliveryDetailsUseCase)
