/*
 * A single static parser that builds a primitive int[] from a temporary list of boxed values.
 */
package util;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/** Parses a separated list of integers (e.g. a weight list) into an int[]. */
public final class Ints {
    private Ints() {
    }

    /** Splits {@code text} at {@code separator} (taken literally) and parses each non-blank piece; null or empty text gives an empty array. */
    public static int[] parse(String text, String separator) {
        if (text == null || text.trim().isEmpty()) return new int[0];
        List<Integer> values = new ArrayList<>();
        // Pattern.quote keeps regex characters literal, so "1.2.3" split at "." gives 1, 2, 3.
        // Blank pieces, such as the middle of "3,,7", are dropped, and a non-numeric piece throws
        // NumberFormatException.
        for (String piece : text.split(Pattern.quote(separator))) {
            if (!piece.trim().isEmpty()) values.add(Integer.parseInt(piece.trim()));
        }
        int[] result = new int[values.size()];
        for (int i = 0; i < result.length; i++) result[i] = values.get(i);
        return result;
    }
}
