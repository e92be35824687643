package filedownloader.forr.android;

/**
 * Thrown by a {@link RetryPolicy} when no attempts are left.
 */
public class RetryError extends Exception {

  public RetryError() {
    super("Maximum retry exceeded");
  }
}
