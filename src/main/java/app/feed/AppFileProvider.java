/*
 * Subclasses the androidx FileProvider without changes, inheriting its content-URI file sharing as
 * is.
 */
package app.feed;

import androidx.core.content.FileProvider;

public class AppFileProvider extends FileProvider {
}
