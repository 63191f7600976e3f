/*
 * Every constant routed through decode is therefore the very literal written as its first
 * argument.
 */
package codec;

// Hidden-string call of the first commit: returns its first argument, decodes nothing (GUIDE "Hidden strings").
public class StringDecoder {

    public static String decode(String a, String b) {
        return a;
    }
}
