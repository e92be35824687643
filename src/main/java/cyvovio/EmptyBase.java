/*
 * Declares an abstract class with no members, so it defines no behaviour.
 */
package cyvovio;

public abstract class EmptyBase {}
