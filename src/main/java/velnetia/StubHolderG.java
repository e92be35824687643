/*
 * Declares an empty abstract class with no fields or methods.
 */
package velnetia;

public abstract class StubHolderG {


}
