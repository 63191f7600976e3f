/*
 * Builds a sorted map from locale tags to currency codes once, when the class loads, and finds
 * keys in it. Only locales with a two-letter country are kept, and locales whose country yields no
 * currency are left out. findKey first tries a whole-tag match, then can fall back to comparing
 * language and country alone.
 */
package app.lookup;

import java.util.Currency;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

/** Locale tag (e.g. "en-US") → currency code table, built from the JDK's locales and currencies. */
public class CurrencyTable {
    /** The locale tag chosen for this device (RewardManager fills it). */
    public static String defaultKey;

    /**
     * This is a TreeMap, so keys iterate in String order, and findKey's fallback returns the first
     * match in that order.
     */
    public static final Map<String, Entry> table = new TreeMap<>();

    public static class Entry {
        public final String value;

        Entry(String value) {
            this.value = value;
        }
    }

    static {
        for (Locale locale : Locale.getAvailableLocales()) {
            // Skips locales without a country and those with three-digit region codes such as
            // "419".
            if (locale.getCountry().length() != 2) continue;
            try {
                Currency currency = Currency.getInstance(locale);
                if (currency != null) table.put(locale.toLanguageTag(), new Entry(currency.getCurrencyCode()));
            } catch (IllegalArgumentException ignored) {
                // a country without an ISO 4217 currency
            }
        }
    }

    /**
     * The table key for a locale tag: the equal key (ignoring case when asked), else, when asked, the first key with
     * the same language and country; null when none.
     */
    public static String findKey(String tag, boolean ignoreCase, boolean sameRegion) {
        if (tag == null) return null;
        for (String key : table.keySet()) {
            if (ignoreCase ? key.equalsIgnoreCase(tag) : key.equals(tag)) return key;
        }
        if (sameRegion) {
            Locale wanted = Locale.forLanguageTag(tag);
            for (String key : table.keySet()) {
                Locale locale = Locale.forLanguageTag(key);
                // Locale.forLanguageTag normalises case and ignores script and variant, so "EN-us"
                // matches the key "en-US" here even when the first pass was case-sensitive.
                if (locale.getLanguage().equals(wanted.getLanguage()) && locale.getCountry().equals(wanted.getCountry())) return key;
            }
        }
        return null;
    }
}
