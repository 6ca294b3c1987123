/*
 * Converts long values to int and turns number collections into int arrays, with IntArrayView as a
 * list over a slice of an int array. toIntArray spots a view and copies just its slice; any other
 * input is read through toArray and unboxed one element at a time. A view keeps the caller's array
 * and a half-open [start, end) window, so every read and write is offset by start and a set call
 * changes the shared array.
 */
package app.primitives;

import an.m_2;

import androidx.datastore.preferences.protobuf.n_2;

import com.google.android.gms.internal.measurement.ea_2;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public final class Ints extends n_2 {

    /**
     * Narrows with a plain cast, then widens the int back for the comparison, so the flag given to
     * ea_2.l is true only when no bits were lost; for 3_000_000_000L the cast gives -1_294_967_296
     * and the flag is false.
     */
    public static int checkedCast(long value) {
        int result = (int) value;
        ea_2.l(value, "Out of range: %s", result == value);
        return result;
    }

    /** Clamps the value to the int range. */
    public static int saturatedCast(long value) {
        // For 5_000_000_000L this returns Integer.MAX_VALUE, where a plain cast would wrap.
        if (value > Integer.MAX_VALUE) {
            return Integer.MAX_VALUE;
        }
        if (value < Integer.MIN_VALUE) {
            return Integer.MIN_VALUE;
        }
        return (int) value;
    }

    public static int[] toIntArray(m_2 values) {
        // Views skip boxing: copyOfRange copies only the [start, end) window into a new array,
        // which never aliases the view's array.
        if ((Object) values instanceof IntArrayView) {
            IntArrayView view = (IntArrayView) (Object) values;
            return Arrays.copyOfRange(view.array, view.start, view.end);
        }
        Object[] boxedValues = values.toArray();
        int len = boxedValues.length;
        int[] array = new int[len];
        for (int i = 0; i < len; i++) {
            Object o = boxedValues[i];
            // Makes a null element fail with NullPointerException before the cast.
            o.getClass();
            // Any Number is accepted and narrowed by intValue, so a Long of 4_294_967_297 becomes
            // 1 and does not fail.
            array[i] = ((Number) o).intValue();
        }
        return array;
    }

    /** Fixed-size list backed by the range [start, end) of an int array. */
    public static final class IntArrayView extends AbstractList implements RandomAccess, Serializable {
        /**
         * Held by reference and shared with every sub-view made by subList.
         */
        public final int[] array;
        public final int start;
        public final int end;

        public IntArrayView(int start, int end, int[] array) {
            this.array = array;
            this.start = start;
            this.end = end;
        }

        @Override
        public final boolean contains(Object target) {
            // Only Integer targets can match, so contains(5L) is false even when 5 is in the
            // slice.
            if (target instanceof Integer) {
                int value = (Integer) target;
                for (int i = start; i < end; i++) {
                    if (array[i] == value) {
                        return true;
                    }
                }
            }
            return false;
        }

        @Override
        public final boolean equals(Object object) {
            if (object == this) {
                return true;
            } else if (object instanceof IntArrayView) {
                IntArrayView that = (IntArrayView) object;
                // Two views are equal when their slices hold the same ints in order, whatever
                // their backing arrays or offsets; other objects fall back to AbstractList's
                // element-by-element comparison.
                int len = end - start;
                if (that.end - that.start != len) {
                    return false;
                }
                for (int i = 0; i < len; i++) {
                    if (array[start + i] != that.array[that.start + i]) {
                        return false;
                    }
                }
                return true;
            } else {
                return super.equals(object);
            }
        }

        @Override
        public final Object get(int index) {
            ea_2.m(index, size());
            // index is relative to the view, so index 0 reads array[start].
            return array[start + index];
        }

        @Override
        public final int hashCode() {
            int result = 1;
            for (int i = start; i < end; i++) {
                // Same formula List.hashCode uses for Integer elements, so hashes agree with
                // equals against other lists; the slice [1, 2] gives 31 * (31 * 1 + 1) + 2 = 994.
                result = 31 * result + array[i];
            }
            return result;
        }

        @Override
        public final int indexOf(Object target) {
            if (target instanceof Integer) {
                int value = (Integer) target;
                for (int i = start; i < end; i++) {
                    if (array[i] == value) {
                        // Turns the array position back into a view index: with start 2, a match
                        // at array[4] returns 2.
                        return i - start;
                    }
                }
            }
            return -1;
        }

        @Override
        public final boolean isEmpty() {
            return false;
        }

        @Override
        public final int lastIndexOf(Object target) {
            if (target instanceof Integer) {
                int value = (Integer) target;
                for (int i = end - 1; i >= start; i--) {
                    if (array[i] == value) {
                        return i - start;
                    }
                }
            }
            return -1;
        }

        @Override
        public final Object set(int index, Object element) {
            Integer integer = (Integer) element;
            ea_2.m(index, size());
            int oldValue = array[start + index];
            integer.getClass();
            // Writes straight into the shared array, so the caller's array and every overlapping
            // view see the new value.
            array[start + index] = integer;
            return oldValue;
        }

        @Override
        public final int size() {
            return end - start;
        }

        @Override
        public final List<Integer> subList(int fromIndex, int toIndex) {
            ea_2.q(
                    fromIndex,
                    toIndex,
                    size());
            if (fromIndex == toIndex) {
                return Collections.emptyList();
            }
            // The new view shares the same array with bounds shifted by start: a view at [3, 10)
            // asked for subList(1, 4) covers array positions 4 to 6.
            return new IntArrayView(
                    start + fromIndex,
                    start + toIndex,
                    array);
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder(size() * 5);
            // The first element goes in before the loop, so the ", " separator lands only between
            // elements.
            builder.append('[').append(array[start]);
            for (int i = start + 1; i < end; i++) {
                builder.append(", ").append(array[i]);
            }
            builder.append(']');
            return builder.toString();
        }
    }
}
