/*
 * Writes the cell values from one BatteryCellResponse into an array of cell values. invoke puts
 * the current array and the response into a fresh instance. invokeSuspend then writes the decoded
 * values at the response's starting offset and returns that same array. The array is changed in
 * place, not copied, so every holder of the reference sees the new values. A response that would
 * write beyond the first ten slots is logged and leaves the array untouched.
 */
package app.pellebex.hmi;

@xr.e_2(
   c = "co.velratix.rider.pelleBex.hmi.HmiBleManager$batteryCellEmissions$1",
   f = "HmiBleManager.kt",
   l = {},
   m = "invokeSuspend"
)
public final class BatteryCellEmissionsMapper extends xr.i_2 implements es.q_2 {
   public BatteryCellResponse info;
   public final HmiBleManager manager;
   public Integer[] cells;

   public BatteryCellEmissionsMapper(HmiBleManager manager, vr.d_2<? super BatteryCellEmissionsMapper> completion) {
      super(3, (vr.d_2)completion);
      this.manager = manager;
   }

   @Override
   public final Object invoke(Object currentCells, Object response, Object completion) {
      Integer[] cellValues = (Integer[])currentCells;
      BatteryCellResponse cellResponse = (BatteryCellResponse)response;
      vr.d_2 continuation = (vr.d_2)completion;
      // A new instance per call keeps each call's arguments apart, because they are kept in fields
      // rather than locals.
      BatteryCellEmissionsMapper mapper = new BatteryCellEmissionsMapper(this.manager, continuation);
      mapper.cells = cellValues;
      mapper.info = cellResponse;
      return mapper.invokeSuspend(rr.p_2.a);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      wr.a_2 suspended = wr.a_2.COROUTINE_SUSPENDED;
      com.google.android.material.internal.a_2.q0($result);
      Integer[] cells = this.cells;
      BatteryCellResponse cellResponse = this.info;
      int startingCell = cellResponse.startingCell;
      int cellCount = cellResponse.cellCount;
      // Example: startingCell 8 with cellCount 3 gives 11 > 10, so nothing is written;
      // startingCell 7 with cellCount 3 gives 10 and fills slots 7, 8 and 9.
      if (startingCell + cellCount > 10) {
         this.manager.logger
            .c(
               l1.k0_2.b(
                  "Unexpected battery cell information startingCell: ",
                  startingCell,
                  ", cell count: ",
                  cellCount
               )
            );
      } else {
         // Each cell value takes two bytes of the response data
         for (int index = 0; index < cellCount; index++) {
            // Value number index lands in slot index + startingCell; with startingCell 4, value 1
            // is read from data offset 2 and stored in slot 5.
            cells[index + startingCell] = bd.a_2.v(cellResponse.data, index * 2);
         }
      }

      return cells;
   }
}
