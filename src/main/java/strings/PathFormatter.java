/*
 * Joins prefix, decimal index and suffix, e.g. ("img", 3, ".png") gives "img3.png".
 */
package strings;

public final class PathFormatter {

    public static String format(String prefix, int index, String suffix) {
        return prefix + index + suffix;
    }
}
