/*
 * Shows the splash layout for 2.5 seconds, opens cyvovio.MainActivity when cyvovio.MainActivity.MA
 * is null, and then finishes. BackManager launches it on a return to the foreground, and its
 * onDestroy asks BackManager to show the open ad, so the ad follows the splash.
 */
package com.firebase.sdk.facebookads;

import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.play.tube.snptube.app.download.mp3.musica.descargar.gratis.baixar.free.lagu.R;

public class SplashDialogActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            // Clears the title. A failure here is only cosmetic, so it is ignored.
            setTitle("");
        } catch (Throwable e) {

        }

        setContentView(R.layout.activity_splash_dialog);

        new Handler(getMainLooper()).postDelayed(() -> {
            // started from the launcher: open the main screen; back from the background it is still there
            if (cyvovio.MainActivity.MA == null) {
                cyvovio.MainActivity.launch(SplashDialogActivity.this);
            }
            SplashDialogActivity.this.finish();
        }, 2500);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Runs on every destroy, including one by the system. showOpenAd does nothing unless an
        // open ad is ready.
        BackManager.getInstance().showOpenAd();
    }
}
