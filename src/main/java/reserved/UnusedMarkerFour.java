/*
 * Declares an empty abstract class with no members, which cannot be instantiated directly.
 */
package reserved;

public abstract class UnusedMarkerFour  {
}
