/*
 * Builds a DrateTorState whose flag is true exactly when the response's specs is non-null, and
 * ignores the previous state passed in.
 */
package app.dratetor

import app.analytics3.VehicleHolder
import app.flow.ApiResponse

class DrateTorStateMapper(
    private val source: ApiResponse.ApiResponseWithData<VehicleHolder.VehicleState>,
) : (DrateTorState?) -> DrateTorState {

    override fun invoke(state: DrateTorState?): DrateTorState {
        return DrateTorState(
            source.data.specs != null
        )
    }

}
