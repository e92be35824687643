/*
 * Declares an empty abstract class with no fields or methods.
 */
package lannonor;

public abstract class StubHolderE {


}
