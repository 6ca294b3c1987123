/*
 * Abstract decoder with two g_2 inputs and two h_2 outputs. e() reads one input's ByteBuffer,
 * passes its backing array and limit to the abstract g, and hands the result to the output through
 * h_2.k. Any f_2 thrown by g is returned rather than rethrown, and null means success.
 */
package p7;

import java.nio.ByteBuffer;

public abstract class c_2 extends l6.h_2<g_2, h_2, f_2> implements e_2 {
   public c_2() {
      super(new g_2[2], new h_2[2]);
      int i = this.g;
      l6.f_2[] buffers = this.e;
      bd.a_2.j(i == buffers.length);

      for(l6.f_2 buffer : buffers) {
         buffer.l(1024);
      }

   }

   @Override
   public final void a(long time) {
   }

   @Override
   public final f_2 e(l6.f_2 inputBuffer, l6.g_2 outputBuffer, boolean reset) {
      g_2 input = (g_2)inputBuffer;
      h_2 output = (h_2)outputBuffer;

      f_2 error;
      try {
         ByteBuffer inputData = input.c;
         // getClass() makes a null buffer fail with NullPointerException here, before array() is
         // reached.
         inputData.getClass();
         // array() needs a heap buffer with an accessible backing array; a direct or read-only
         // buffer throws instead.
         d_2 decoded = g(inputData.array(), inputData.limit(), reset);
         // input.e becomes the output's time and input.i its offset; h_2.k handles the
         // Long.MAX_VALUE case.
         output.k(input.e, decoded, input.i);
         // The mask clears only the top bit of output.a and keeps the low 31 bits.
         output.a &= Integer.MAX_VALUE;
         error = null;
      } catch (f_2 exception) {
         error = exception;
      }

      return error;
   }

   public abstract d_2 g(byte[] data, int size, boolean reset)
         throws f_2;
}
