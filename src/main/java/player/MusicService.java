/*
 * Bound service that hands out the shared MusicPlayer2 instance through its local binder and
 * releases that player when the service is destroyed. getService returns the player, not the
 * service.
 */
package player;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import app.player.MusicPlayer;
import app.player.MusicPlayer2;

public class MusicService extends Service {

    private final LocalBinder binder = new LocalBinder();

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        MusicPlayer2.getInstance().release();
        super.onDestroy();
    }

    public class LocalBinder extends Binder {
        public MusicPlayer getService() {
            return MusicPlayer2.getInstance();
        }
    }
}
