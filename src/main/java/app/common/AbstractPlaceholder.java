/*
 * Declares an empty abstract class with no fields, methods or constructors.
 */
package app.common;

public abstract class AbstractPlaceholder {

}
