/*
 * Common abstract root for the record types, making every subclass Serializable.
 */
package app.feed;

import java.io.Serializable;

public abstract class BaseRecord implements Serializable {
}
