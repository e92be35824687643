package zenvibex;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.firebase.sdk.StringFog;

public class NoBindService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException(StringFog.decrypt(new byte[]{}, new byte[]{}));
    }
}
