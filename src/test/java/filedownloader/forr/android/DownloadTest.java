/*
 * Runs ThinDownloadManager against a local MusicServer, one per test. A file that exists downloads
 * in full with progress reaching 100. A missing file ends in exactly one failure after the retry
 * policy has counted its retries.
 */
package filedownloader.forr.android;

import static org.junit.Assert.assertEquals;

import android.net.Uri;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.io.File;
import java.util.concurrent.atomic.AtomicInteger;

import musicserver.MusicServer;

@RunWith(RobolectricTestRunner.class)
public class DownloadTest {

    private MusicServer server;

    @Before
    public void start() throws Exception {
        server = new MusicServer();
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Polls up to 200 rounds of 50 ms, about ten seconds, and stops once the counter leaves zero;
     * idling runs any callbacks posted to the main looper.
     */
    private static void waitFor(AtomicInteger done) throws InterruptedException {
        for (int i = 0; i < 200 && done.get() == 0; i++) {
            Thread.sleep(50);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void downloadWritesTheFileAndReportsCompletion() throws Exception {
        // A name built from nanoTime keeps runs from colliding in the shared temporary directory.
        File target = new File(System.getProperty("java.io.tmpdir"), "dl-" + System.nanoTime() + ".mp3");
        AtomicInteger completed = new AtomicInteger();
        // Starts at -1, so a run with no progress call fails the check for 100.
        AtomicInteger lastProgress = new AtomicInteger(-1);
        DownloadRequest request = new DownloadRequest(Uri.parse(server.url() + "audio/1.mp3"))
                .setRetryPolicy(new DefaultRetryPolicy())
                .setDestinationUri(Uri.fromFile(target))
                .setStatusListener(new DownloadStatusListenerV1() {
                    public void onComplete(DownloadRequest r) { completed.incrementAndGet(); }
                    // A failure sets -1, which both ends waitFor and fails the check for 1.
                    public void onFailure(DownloadRequest r, int code, String message) { completed.set(-1); }
                    public void onProgress(DownloadRequest r, long total, long done, int progress) { lastProgress.set(progress); }
                });
        // add returns an id that the test expects to equal the request's sequence.
        int id = new ThinDownloadManager().add(request);

        waitFor(completed);
        assertEquals(1, completed.get());
        assertEquals(id, request.getSequence());
        // The server is expected to serve exactly 64 KiB for this path.
        assertEquals(64 * 1024, target.length());
        assertEquals(100, lastProgress.get());
        target.delete();
    }

    @Test
    public void missingFileFailsAfterTheRetries() throws Exception {
        AtomicInteger failed = new AtomicInteger();
        DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy();
        DownloadRequest request = new DownloadRequest(Uri.parse(server.url() + "nothing-here"))
                .setRetryPolicy(retryPolicy)
                .setDestinationUri(Uri.fromFile(new File(System.getProperty("java.io.tmpdir"), "none.mp3")))
                .setStatusListener(new DownloadStatusListenerV1() {
                    // Success sets -1 here, so an unexpected completion stands apart from the
                    // single failure.
                    public void onComplete(DownloadRequest r) { failed.set(-1); }
                    public void onFailure(DownloadRequest r, int code, String message) { failed.incrementAndGet(); }
                    public void onProgress(DownloadRequest r, long total, long done, int progress) { }
                });
        new ThinDownloadManager().add(request);

        waitFor(failed);
        assertEquals(1, failed.get());
        // The same policy object records two retries before the single onFailure.
        assertEquals(2, retryPolicy.getRetryCount());
    }
}
