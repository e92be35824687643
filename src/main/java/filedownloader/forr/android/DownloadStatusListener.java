package filedownloader.forr.android;

/**
 * Older form of the status listener; requests now report through {@link DownloadStatusListenerV1}.
 */
public interface DownloadStatusListener {
}
