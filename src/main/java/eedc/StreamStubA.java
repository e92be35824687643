/*
 * Declares an empty abstract class with no fields or methods.
 */
package eedc;

public abstract class StreamStubA {

}
