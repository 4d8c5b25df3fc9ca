/*
 * Both fields hold the same shared Random, so reseeding through either changes the sequence the
 * other gives.
 */
package random;

import java.util.Random;

public final class RandomSource {
    public static final Random DEFAULT = new Random();
    public static final Random instance = DEFAULT;
}
