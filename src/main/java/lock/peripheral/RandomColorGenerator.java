/*
 * Builds a list of six colours, each picked independently and uniformly at random from all
 * constants, so repeats are allowed.
 */
package lock.peripheral;

import java.util.ArrayList;

import kotlin.random.Random;

public final class RandomColorGenerator {
    public final ArrayList<Color> generateColors() {
        // The initial capacity of 6 matches the loop count, so the list never grows.
        ArrayList colors = new ArrayList(6);

        for (int index = 0; index < 6; ++index) {
            colors.add(Color.values()[Random.Default.nextInt(Color.values().length)]);
        }

        return colors;
    }
}
