package filedownloader.forr.android;

public interface RetryPolicy {

  /**
   * Returns the current retry count
   */
  public int getRetryCount();

  /**
   * Prepare for the next retry of this request.
   * @throws RetryError if there are no more attempts left.
   */
  public void retry() throws RetryError;
}
