/*
 * An empty abstract class that declares no members, so it carries no behavior.
 */
package app.ui;

public abstract class AbstractMarker {

}
