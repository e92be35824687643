/*
 * Declares an abstract class whose body is empty, giving subclasses nothing to inherit.
 */
package app.common;

public abstract class AbstractStub {

}
