/*
 * Another service that returns null from onBind, leaving clients nothing to bind to.
 */
package app.ui;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class NullBinderService2 extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
