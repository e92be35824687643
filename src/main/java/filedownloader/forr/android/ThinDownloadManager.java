package filedownloader.forr.android;

/**
 * Entry point of the downloader: queues requests and runs them on the dispatchers.
 */
public class ThinDownloadManager {

  private final DownloadRequestQueue requestQueue;

  public ThinDownloadManager() {
    requestQueue = new DownloadRequestQueue();
    requestQueue.start();
  }

  /**
   * Adds a request and returns its download id.
   */
  public int add(DownloadRequest request) {
    if (request == null) {
      throw new IllegalArgumentException("DownloadRequest cannot be null");
    }
    return requestQueue.addRequest(request);
  }

  /**
   * Cancels the request with the given id; returns 1 if one was canceled, 0 otherwise.
   */
  public int cancel(int downloadId) {
    return requestQueue.cancel(downloadId);
  }
}
