/*
 * An empty abstract class with no members, so it cannot be instantiated directly.
 */
package com.firebase.sdk.business.library;

public abstract class LibraryMarker {
}
