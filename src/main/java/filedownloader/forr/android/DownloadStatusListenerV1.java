package filedownloader.forr.android;

/**
 * Listener that allows you to get current status of the downloaded file, progress, errors.
 */
public interface DownloadStatusListenerV1 {

  /**
   * Call when download is completed
   */
  void onComplete(DownloadRequest downloadRequest);

  /**
   * Call when there is an error during download
   */
  void onFailure(DownloadRequest downloadRequest, int errorCode, String errorMessage);

  /**
   * Call as the progress of the download increases
   */
  void onProgress(DownloadRequest downloadRequest, long totalBytes, long downloadedBytes,
                  int progress);
}
