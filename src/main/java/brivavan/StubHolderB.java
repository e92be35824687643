/*
 * Declares an empty abstract class with no fields or methods.
 */
package brivavan;

public abstract class StubHolderB {


}
