/*
 * Contract for moving between repair view stages, given the current stage and the booking.
 */
package co.velratix.rider.repair.request;

public interface RepairReducer {

    RepairViewState.RepairViewStage reduce(RepairViewState.RepairViewStage repairViewStage, RepairBooking repairBooking);

    RepairViewState.RepairViewStage transition(RepairViewState.RepairViewStage repairViewStage, RepairBooking repairBooking);
}
