/*
 * Static formatting for money text. Number inputs go through toPlain, which rounds half up to two
 * places and drops trailing zeros; string inputs are either trimmed of trailing zeros or prefixed
 * with the symbol of the exchange the SDK reports. Most public methods forward to one of these
 * under another name.
 */
package app.common.util.text.number;

import com.beltanex.lib.TYFLib;
import com.beltanex.net.bean.LocalExchange;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Random;

// Money and number text: amounts as plain decimal strings (two places, no trailing zeros) and as
// display text with the user's currency symbol; some members stand under a second name.
public final class CurrencyFormat {
    private static final Random RANDOM = new Random();

    private CurrencyFormat() {}

    // A number as a plain decimal string: rounded half up to two places, trailing zeros dropped.
    public static String formatCurrency(float value) {
        // Float.toString keeps the short decimal form: 0.1f becomes "0.1", not the float's long
        // binary expansion.
        return toPlain(new BigDecimal(Float.toString(value)));
    }

    public static String formatExchanged(float value) {
        return formatCurrency(value);
    }

    public static String exchangeRateToString1(double value) {
        // valueOf goes through Double.toString, so 2.675 rounds as the decimal 2.675 to "2.68".
        return toPlain(BigDecimal.valueOf(value));
    }

    public static String formatPrice(double value) {
        return exchangeRateToString1(value);
    }

    public static String formatAmount(double value) {
        return exchangeRateToString1(value);
    }

    // a / b as a plain decimal string ("0" when b is 0).
    public static String divide(int a, int b) {
        // A zero divisor returns "0" instead of throwing ArithmeticException.
        if (b == 0) {
            return "0";
        }
        // 5 / 2 gives 2.50, printed "2.5"; 1 / 3 gives "0.33".
        return toPlain(new BigDecimal(a).divide(new BigDecimal(b), 2, RoundingMode.HALF_UP));
    }

    public static String convert(int a, int b) {
        return divide(a, b);
    }

    // "2.50000" -> "2.5", "3.0" -> "3"; text that is no number comes back unchanged.
    public static String subZeroAndDot(String number) {
        // The dot check keeps whole numbers intact: without it "100" would lose its zeros and
        // become "1".
        if (number == null || !number.contains(".")) {
            return number;
        }
        // Trailing zeros go first, then a dot left at the end: "3.0" to "3." to "3".
        return number.replaceAll("0+$", "").replaceAll("\\.$", "");
    }

    public static String formatNumber(String number) {
        return subZeroAndDot(number);
    }

    public static String formatSimple(String number) {
        return subZeroAndDot(number);
    }

    // A number string as display text: the user's currency symbol, then the number.
    public static String format(String number) {
        // With no exchange or symbol the result is the number alone.
        return symbol() + number;
    }

    public static String formatCurrency(String number) {
        return format(number);
    }

    public static String formatShort(String number) {
        return format(number);
    }

    public static String formatFull(String number) {
        return format(number);
    }

    public static String formatDisplay(String number) {
        return format(number);
    }

    public static String formatSymbol(String number) {
        return format(number);
    }

    public static String formatDecimal(String number) {
        return format(number);
    }

    public static String parseAmount(String number) {
        return format(number);
    }

    // "100-500" with "-" -> {100, 500}
    public static int[] splitToIntArray(String text, String separator) {
        // Pattern.quote makes separators like "." or "|" split literally; a non-numeric part
        // throws NumberFormatException.
        String[] parts = text.split(java.util.regex.Pattern.quote(separator));
        int[] values = new int[parts.length];
        for (int i = 0; i < parts.length; i++) {
            values[i] = Integer.parseInt(parts[i].trim());
        }
        return values;
    }

    // A random int from from to to, both included.
    public static int randomInt(int from, int to) {
        // E.g. 1 to 3 yields 1, 2 or 3; to less than from makes the bound non-positive, and
        // nextInt then throws.
        return from + RANDOM.nextInt(to - from + 1);
    }

    private static String toPlain(BigDecimal value) {
        // stripTrailingZeros can leave an exponent, e.g. 100 becomes 1E+2; toPlainString prints it
        // back as "100".
        BigDecimal rounded = value.setScale(2, RoundingMode.HALF_UP).stripTrailingZeros();
        // Any value that rounds to zero, such as -0.001, is returned as plain "0".
        if (rounded.signum() == 0) {
            return "0";
        }
        return rounded.toPlainString();
    }

    private static String symbol() {
        LocalExchange exchange = TYFLib.getInstance().getExchange();
        return exchange != null && exchange.symbol != null ? exchange.symbol : "";
    }
}
