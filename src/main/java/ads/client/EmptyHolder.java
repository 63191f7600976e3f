/*
 * Declares a final class with no members or behaviour of its own.
 */
package ads.client;

public final class EmptyHolder {
}
