/*
 * Declares an empty abstract class with no members, which cannot be instantiated directly.
 */
package image;

public abstract class UnusedMarkerOne  {
}
