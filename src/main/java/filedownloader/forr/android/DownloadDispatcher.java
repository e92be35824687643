/*
 * Worker thread that blocks on the shared queue, skips canceled requests and downloads the rest
 * over HTTP to their destination files, following redirects itself. Progress, completion and
 * failure are reported through the delivery object. After each request, whether it succeeded or
 * not, finishRequest marks it finished and removes it from the queue. finish stops the loop by
 * setting quit and interrupting the blocked take.
 */
package filedownloader.forr.android;

import filedownloader.forr.android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.BlockingQueue;

/**
 * Worker thread that takes requests off the queue and writes each download to its destination.
 */
class DownloadDispatcher extends Thread {

  private static final int BUFFER_SIZE = 4096;

  private static final int MAX_REDIRECTS = 5;

  private final BlockingQueue<DownloadRequest> queue;

  private final DownloadRequestQueue.CallBackDelivery delivery;

  private volatile boolean quit = false;

  DownloadDispatcher(BlockingQueue queue, DownloadRequestQueue.CallBackDelivery delivery) {
    this.queue = queue;
    this.delivery = delivery;
  }

  @Override
  public void run() {
    while (true) {
      DownloadRequest request;
      try {
        request = queue.take();
      } catch (InterruptedException e) {
        // An interrupt without quit set is ignored, and the thread waits on the queue again.
        if (quit) {
          return;
        }
        continue;
      }
      request.setDispatcher(this);
      if (request.isCanceled()) {
        finishRequest(request);
        continue;
      }
      download(request);
    }
  }

  void finish() {
    quit = true;
    interrupt();
  }

  private void download(DownloadRequest request) {
    RetryPolicy retryPolicy = request.getRetryPolicy();
    // Each IOException asks the retry policy; while it allows, the whole transfer restarts from
    // the beginning, and otherwise a failure with code 0 and the exception message is posted.
    while (true) {
      try {
        transfer(request, request.getSourceUri().toString(), 0);
        // A request canceled during transfer returns normally, so no completion is posted for it.
        if (!request.isCanceled()) {
          delivery.postComplete(request);
        }
        break;
      } catch (IOException e) {
        Log.d("download failed: " + e);
        try {
          retryPolicy.retry();
        } catch (RetryError retryError) {
          delivery.postFailure(request, 0, e.getMessage());
          break;
        }
      }
    }
    finishRequest(request);
  }

  private void transfer(DownloadRequest request, String url, int redirects) throws IOException {
    HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
    try {
      // Redirects are followed by hand so that the limit and the request headers apply to every
      // hop.
      conn.setInstanceFollowRedirects(false);
      conn.setConnectTimeout(10000);
      conn.setReadTimeout(20000);
      Map<?, ?> headers = request.getHeaders();
      for (Iterator<? extends Map.Entry<?, ?>> it = headers.entrySet().iterator(); it.hasNext(); ) {
        Map.Entry<?, ?> header = it.next();
        // Headers with a null or empty key are skipped; values are converted to text, so a null
        // value becomes the text "null".
        if (header.getKey() != null && !String.valueOf(header.getKey()).isEmpty()) {
          conn.addRequestProperty(String.valueOf(header.getKey()), String.valueOf(header.getValue()));
        }
      }
      int code = conn.getResponseCode();
      // A 3xx response without a Location header falls through to the non-200 check and fails.
      if (code >= 300 && code < 400 && conn.getHeaderField("Location") != null) {
        if (redirects >= MAX_REDIRECTS) {
          throw new IOException("Too many redirects");
        }
        // A relative Location is resolved against the current URL. redirects starts at 0, so five
        // redirects are followed and a sixth throws.
        transfer(request, new URL(new URL(url), conn.getHeaderField("Location")).toString(), redirects + 1);
        return;
      }
      if (code != HttpURLConnection.HTTP_OK) {
        throw new IOException("Unhandled HTTP response: " + code);
      }
      // The content length is -1 when unknown; in that case progress stays at 0.
      long total = conn.getContentLengthLong();
      File file = new File(request.getDestinationUri().getPath());
      File parent = file.getParentFile();
      if (parent != null && !parent.exists()) {
        parent.mkdirs();
      }
      try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(file)) {
        byte[] buffer = new byte[BUFFER_SIZE];
        long done = 0;
        int lastProgress = -1;
        int read;
        while ((read = in.read(buffer)) != -1) {
          // Cancellation is checked once per buffer, and a partly written file is left in place.
          if (request.isCanceled()) {
            return;
          }
          out.write(buffer, 0, read);
          done += read;
          // For example, 2048 of 8192 bytes gives 25. Progress is posted only when the percent
          // changes, so at most about 101 times per transfer.
          int progress = total > 0 ? (int) (done * 100 / total) : 0;
          if (progress != lastProgress) {
            lastProgress = progress;
            delivery.postProgress(request, total, done, progress);
          }
        }
      }
    } finally {
      conn.disconnect();
    }
  }

  private void finishRequest(DownloadRequest request) {
    request.finish();
    request.removeFromQueue();
  }
}
