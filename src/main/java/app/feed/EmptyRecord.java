/*
 * Adds no fields or behaviour to BaseRecord, so only its type sets it apart.
 */
package app.feed;

public class EmptyRecord extends BaseRecord {
}
