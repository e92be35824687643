package filedownloader.forr.android;

import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A RequestQueue is responsible for maintaining a priority queue of the DownloadRequests and
 * dispatches to a pool of DownloadDispatchers for the execution.
 */
public class DownloadRequestQueue {


  /**
   * The queue of pending requests.
   */
  private PriorityBlockingQueue requestQueue;

  /**
   * Used for generating monotonically-increasing sequence numbers for requests.
   */
  private AtomicInteger sequenceGenerator;

  /**
   * The set of all currently-active requests. Every {@link DownloadRequest} gets inserted into
   * this
   * when it is added.
   */
  private Set currentRequests;

  /**
   * The worker threads processing the requests.
   */
  private DownloadDispatcher[] dispatchers;

  /**
   * For posting response and error delivery to the UI thread.
   */
  private CallBackDelivery delivery;


  /**
   * Creates the worker pool. Processing will not begin until {@link #start()} is called.
   */
  public DownloadRequestQueue() {
    this.requestQueue = new PriorityBlockingQueue();
    this.sequenceGenerator = new AtomicInteger();
    this.currentRequests = new HashSet();
    initDispatchers(new Handler(Looper.getMainLooper()));
  }

  /**
   * Stops the dispatchers.
   */
  private void stopDispatchers() {
    for (int i = 0; i < dispatchers.length; i++) {
      if (dispatchers[i] != null) {
        dispatchers[i].finish();
      }
    }
  }

  private int nextSequence() {
    return sequenceGenerator.incrementAndGet();
  }

  private void initDispatchers(Handler callbackHandler) {
    this.dispatchers =
        new DownloadDispatcher[Runtime.getRuntime().availableProcessors()];//for multiple download
    this.delivery = new CallBackDelivery(callbackHandler);

  }


  /**
   * This method iterates over the current requests and cancels the first request that matches
   * the given ID. Returns 1 if a request was canceled, 0 otherwise.
   */
  int cancel(int downloadId) {
    synchronized (currentRequests) {
      for (Iterator iterator = currentRequests.iterator(); iterator.hasNext(); ) {
        DownloadRequest request = (DownloadRequest) iterator.next();
        if (request.getSequence() == downloadId) {
          request.cancel();
          return 1;
        }
      }

    }
    return 0;
  }

  /**
   * Remove the request from the list
   */
  void removeRequest(DownloadRequest dr) {
    if (currentRequests != null) {
      synchronized (currentRequests) {
        currentRequests.remove(dr);
      }
    }
  }

  /**
   * Adds a DownloadRequest to the request queue and returns a download id.
   */
  int addRequest(DownloadRequest request) {
    // Tag the request as belonging to this queue and add it to the set of current requests.
    int downloadId = nextSequence();
    request.setQueue(this);
    synchronized (currentRequests) {
      currentRequests.add(request);
    }

    // Process requests in the order they are added.
    request.setSequence(downloadId);

    requestQueue.add(request);
    return downloadId;
  }

  /**
   * Starts processing request
   */
  public void start() {
    stopDispatchers();

    for (int i = 0; i < dispatchers.length; i++) {
      DownloadDispatcher dispatcher = new DownloadDispatcher(requestQueue, delivery);
      dispatchers[i] = dispatcher;
      dispatcher.start();
    }
  }


  /**
   * Delivers response and error to the result handlers.
   */
  class CallBackDelivery {

    /**
     * Used for posting responses, typically to the main thread.
     */
    private final Executor executor;

    /**
     * Creates a new response delivery interface.
     *
     * @param handler {@link Handler} to post responses on
     */
    public CallBackDelivery(final Handler handler) {
      executor = new Executor() {
        @Override
        public void execute(Runnable command) {
          handler.post(command);
        }
      };
    }

    /**
     * Post Failure status for a specific download request
     */
    public void postFailure(final DownloadRequest request, final int errorCode,
                            final String errorMessage) {
      executor.execute(new Runnable() {
        @Override
        public void run() {
          request.getListenerOrNull();
          if (request.getListener() != null) {
            request.getListener().onFailure(request, errorCode, errorMessage);
          }
        }
      });
    }

    /**
     * Post progress for a specific download request
     */
    public void postProgress(final DownloadRequest request, final long downloadedBytes,
                             final long totalBytes, final int progress) {
      executor.execute(new Runnable() {
        @Override
        public void run() {
          request.getListenerOrNull();
          if (request.getListener() != null) {
            request.getListener().onProgress(request, downloadedBytes, totalBytes, progress);
          }
        }
      });
    }

    /**
     * Post completion of a specific download request
     */
    public void postComplete(final DownloadRequest request) {
      executor.execute(new Runnable() {
        @Override
        public void run() {
          request.getListenerOrNull();

          if (request.getListener() != null) {
            request.getListener().onComplete(request);
          }
        }
      });
    }
  }

}
