/*
 * Declares an empty abstract class with no fields or methods.
 */
package privovan;

public abstract class StubHolderC {


}
