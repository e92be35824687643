/*
 * Runs with Robolectric's native graphics, so drawing produces real pixels. The splash is set up
 * and three simulated seconds pass so it starts the main screen. After MusicService's binder is
 * registered, MainActivity is built from the recorded intent, then drawn and saved.
 */
package start;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.firebase.sdk.facebookads.SplashDialogActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import cyvovio.MainActivity;
import player.MusicService;
import zenvibex.MainApplication;

/**
 * The README's start command: the real Application and the launcher activity under Robolectric,
 * clicking nothing, then a screenshot of the main screen in target/main-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        SplashDialogActivity splash = Robolectric.buildActivity(SplashDialogActivity.class).setup().get();
        // Without this clock advance, the splash would not yet have started anything, and
        // getNextStartedActivity would return null.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent main = Shadows.shadowOf(splash).getNextStartedActivity();

        MainApplication app = MainApplication.getInstance();
        // the host hands a bound service's binder to the activity, as Android would
        Shadows.shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, MusicService.class),
                new ComponentName(app, MusicService.class), Robolectric.setupService(MusicService.class).onBind(null));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();

        View root = activity.getWindow().getDecorView();
        // Measured and laid out at a fixed 1080 by 1920, so the image does not depend on
        // Robolectric's default display size.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // A relative path resolves against the working directory; if the target folder is missing,
        // FileOutputStream throws.
        File png = new File("target/main-screen.png");
        try (OutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Main screen written to " + png.getAbsolutePath());
    }
}
