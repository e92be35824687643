/*
 * Counts retry attempts and throws RetryError once the count passes the limit. The count is never
 * reset, so a shared instance would carry its count across requests.
 */
package filedownloader.forr.android;

/**
 * Retries a failed download a fixed number of times.
 */
public class DefaultRetryPolicy implements RetryPolicy {

  private static final int DEFAULT_MAX_RETRIES = 1;

  private final int maxRetries;

  private int currentRetryCount;

  public DefaultRetryPolicy() {
    this(DEFAULT_MAX_RETRIES);
  }

  public DefaultRetryPolicy(int maxRetries) {
    this.maxRetries = maxRetries;
  }

  @Override
  public int getRetryCount() {
    return currentRetryCount;
  }

  @Override
  public void retry() throws RetryError {
    currentRetryCount++;
    // With the default limit of 1, the first retry makes the count 1 and returns, and the second
    // makes it 2 and throws, so a download gets two attempts in all.
    if (currentRetryCount > maxRetries) {
      throw new RetryError();
    }
  }
}
