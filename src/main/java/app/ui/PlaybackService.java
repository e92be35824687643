/*
 * Runs a media browser service around one media session, which onCreate creates and onDestroy
 * releases. The callback's handlers have empty bodies, so play, pause, seek, skip and custom
 * commands reach it but change nothing. Every browse request gets the same root and an empty child
 * list.
 */
package app.ui;

import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.session.MediaSessionCompat;

import androidx.annotation.NonNull;
import androidx.media.MediaBrowserServiceCompat;

import com.firebase.sdk.StringFog;

import java.util.ArrayList;
import java.util.List;

public class PlaybackService  extends MediaBrowserServiceCompat {

    private MediaSessionCompat mSession;


    @Override
    public void onCreate() {
        super.onCreate();
        mSession = new MediaSessionCompat(this, StringFog.decrypt(new byte[]{}, new byte[]{}));
        // The token is published here because connecting browsers read it to build their
        // controllers.
        setSessionToken(mSession.getSessionToken());
        mSession.setCallback(new MediaSessionCallback());
        // These flags ask the session to take media button and transport control events and route
        // them to the callback set above.
        mSession.setFlags(MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS |
                MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS);
    }

    @Override
    public void onDestroy() {
        mSession.release();
    }

    @Override
    public BrowserRoot onGetRoot(@NonNull String clientPackageName, int clientUid,
                                 Bundle rootHints) {
        // A non-null root is returned whatever the caller's package, uid or hints, so every client
        // may connect.
        return new BrowserRoot(StringFog.decrypt(new byte[]{}, new byte[]{}), null);
    }

    @Override
    public void onLoadChildren(@NonNull String parentId,
                               @NonNull Result<List<MediaBrowserCompat.MediaItem>> result) {
        // The result is sent at once with an empty list, so every parentId, known or not, lists no
        // children.
        result.sendResult(new ArrayList<MediaBrowserCompat.MediaItem>());
    }

    private final class MediaSessionCallback extends MediaSessionCompat.Callback {
        @Override
        public void onPlay() {
        }

        @Override
        public void onPlayFromMediaId(String mediaId, Bundle extras) {
        }

        @Override
        public void onPlayFromSearch(final String query, final Bundle extras) {
        }

        @Override
        public void onSkipToQueueItem(long queueId) {
        }

        @Override
        public void onSeekTo(long position) {
        }

        @Override
        public void onPause() {
        }

        @Override
        public void onStop() {
        }

        @Override
        public void onSkipToNext() {
        }

        @Override
        public void onSkipToPrevious() {
        }

        @Override
        public void onCustomAction(String action, Bundle extras) {
        }
    }
}
