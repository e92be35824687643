/*
 * Declares an empty abstract class with no fields or methods.
 */
package eedd;

public abstract class StubHolderA {


}
