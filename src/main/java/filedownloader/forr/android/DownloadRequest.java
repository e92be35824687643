package filedownloader.forr.android;

import android.net.Uri;

import java.util.HashMap;

public class DownloadRequest implements Comparable<DownloadRequest> {

    /**
     * Priority values.  Requests will be processed from higher priorities to
     * lower priorities, in FIFO order.
     */
    public enum Priority {
        LOW,
        NORMAL,
        HIGH,
        IMMEDIATE
    }

    /** Whether or not this request has been canceled. */
    private boolean canceled = false;

    /** Whether or not this request has been expired. */
    private boolean expired = false;

    /** Whether or not caching is enabled for this request. */
    private boolean cacheEnabled = true;

    /** Whether or not this request has been delivered. */
    private boolean delivered = false;

    /** Opaque token tagging this request. */
    private Object tag;

    /** The queue controlling the request. */
    private DownloadRequestQueue queue;

    /** The retry policy for this request. */
    private RetryPolicy retryPolicy;

    /** Source of the content */
    private Uri sourceUri;

    /** Destination URI */
    private Uri destinationUri;

    /** Chunk count */
    private int chunkCount;

    /**
     * The request {@link Priority} of this request; higher priorities go
     * first.
     */
    private Priority priority = Priority.NORMAL;

    /** The headers of this request. */
    private HashMap headers;

    /** The dispatcher assigned to this request */
    private DownloadDispatcher dispatcher;

    /** DownloadStatusListener */
    private DownloadStatusListenerV1 listener;

    /** The request serial number. */
    private int sequence;

    /**
     * Creates a new request with the given URL.
     */
    public DownloadRequest(Uri uri) {

        if (uri == null) {
            throw new NullPointerException();
        }

        String scheme = uri.getScheme();

        if (scheme == null || (!scheme.equals("http")
                && !scheme.equals("https"))) {
            throw new IllegalArgumentException("Can only download HTTP/HTTPS URIs: " + uri);
        }

        headers = new HashMap();
        chunkCount = 1;
        sourceUri = uri;
    }

    /**
     * Adds a header for the given key-value pair
     *
     * @param key   key
     * @param value value
     */
    public DownloadRequest addHeader(String key, String value) {
        headers.put(key, value);
        return this;
    }


    /**
     * Returns the retry policy.
     */
    public RetryPolicy getRetryPolicy() {
        return retryPolicy == null ? new DefaultRetryPolicy() : retryPolicy;
    }

    /**
     * Mark this request as canceled.
     */
    public void cancel() {
        canceled = true;
    }

    public void resume() {
        canceled = false;
    }


    /**
     * Returns true if the request has been canceled.
     */
    public boolean isCanceled() {
        return canceled;
    }

    /**
     * Associates this request with the given queue. The request queue will be notified when this
     * request has finished.
     */
    void setQueue(DownloadRequestQueue queue) {
        this.queue = queue;
    }

    /**
     * Sets the retry policy for this request.
     */
    public DownloadRequest setRetryPolicy(RetryPolicy retryPolicy) {
        this.retryPolicy = retryPolicy;
        return this;
    }

    /**
     * Sets the sequence number of this request.  Used by {@link
     * DownloadRequestQueue}.
     */
    final void setSequence(int sequence) {
        this.sequence = sequence;
    }

    /**
     * Sets the tag for this request.
     */
    public DownloadRequest setTag(Object tag) {
        this.tag = tag;
        return this;
    }


    /**
     * Sets the status listener for this request.
     */
    public DownloadRequest setStatusListener(DownloadStatusListenerV1 listener) {
        this.listener = listener;
        return this;
    }


    /**
     * Removes request from request queue
     */
    void removeFromQueue() {
        queue.removeRequest(this);
    }

    /**
     * Clean up request resources
     */
    final void finish() {
        onFinish();
    }

    /**
     * Returns true if caching is enabled for this request
     */
    public boolean isCacheEnabled() {
        return cacheEnabled;
    }

    /**
     * Notify about request finishing
     */
    protected void onFinish() {
    }


    /**
     * Returns {@link Priority} of this request; {@link Priority#NORMAL} by default.
     */
    public Priority getPriority() {
        return priority;
    }

    /**
     * Sets the {@link Priority} of this request.
     */
    public DownloadRequest setPriority(Priority priority) {
        this.priority = priority;
        return this;
    }

    /**
     * Returns the {@link DownloadStatusListenerV1} of this request.
     */
    DownloadStatusListenerV1 getListener() {
        return listener;
    }


    /**
     * Returns the {@link DownloadStatusListener} of this request.
     */
    DownloadStatusListener getListenerOrNull() {
        return null;
    }

    /**
     * Returns the {@link Uri} of this source URI.
     */
    public Uri getSourceUri() {
        return sourceUri;
    }

    /**
     * Get the destination URI
     */
    public Uri getDestinationUri() {
        return destinationUri;
    }

    /**
     * Sets the destination URI where the downloaded content will be saved
     */
    public DownloadRequest setDestinationUri(Uri destinationUri) {
        this.destinationUri = destinationUri;
        return this;
    }

    /**
     * Returns chunk count
     */
    int getChunkCount() {
        return chunkCount;
    }

    /**
     * Sets the chunk count
     */
    void setChunkCount(int chunkCount) {
        this.chunkCount = chunkCount;
    }

    /**
     * Returns this request sequence
     */
    public final int getSequence() {
        return sequence;
    }

    /**
     * Returns the headers for this request
     */
    HashMap getHeaders() {
        return headers;
    }

    /**
     * Returns true if the request has been expired
     */
    public boolean isExpired() {
        return expired;
    }

    /**
     * Comparison function for ordering *
     */
    public int compareTo(DownloadRequest other) {
        Priority left = this.getPriority();
        Priority right = other.getPriority();

        return left == right
                ? this.sequence - other.sequence
                : right.ordinal() - left.ordinal();
    }

    /**
     * Returns true if this request has had a response delivered for it.
     */
    public final boolean isDelivered() {
        return delivered;
    }

    /**
     * Sets if this request has had a response delivered for it.
     */
    public void setDelivered(boolean delivered) {
        this.delivered = delivered;
    }

    /**
     * Returns true if request could be paused and resumed
     */
    public boolean isResumable() {
        return false;
    }

    /**
     * Checks for URI expiration
     */
    protected boolean checkExpired() {
        return false;
    }

    /**
     * Checks for URI expiration and, if expired, marks the request as not delivered.
     * Returns true if the request has expired
     */
    final boolean consumeExpired() {
        boolean hasExpired = checkExpired();
        if (hasExpired) {
            setDelivered(false);
        }

        return hasExpired;
    }

    public void setDispatcher(DownloadDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
