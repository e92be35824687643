/*
 * Walks the app's start. The splash activity finishes within three simulated seconds and starts
 * MainActivity. MainActivity is then built with MusicService's binder registered and must show a
 * four-page ViewPager whose first page is a SearchFragment.
 */
package cyvovio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

import com.firebase.sdk.facebookads.SplashDialogActivity;
import com.play.tube.snptube.app.download.mp3.musica.descargar.gratis.baixar.free.lagu.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import player.MusicService;

import zenvibex.MainApplication;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherOpensMainScreenWithItsFourPages() {
        ActivityController<SplashDialogActivity> splash = Robolectric.buildActivity(SplashDialogActivity.class).setup();
        // idleFor advances the main looper's clock, running anything the splash posted with a
        // delay of up to three seconds.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(splash.get().isFinishing());
        // The activity the splash started, recorded instead of launched.
        Intent next = Shadows.shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainApplication app = MainApplication.getInstance();
        // Robolectric hands a bound service's binder over only when told which one it is
        Shadows.shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, MusicService.class),
                new ComponentName(app, MusicService.class), Robolectric.setupService(MusicService.class).onBind(null));
        // Built from the recorded intent so it gets the same extras the splash set.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        ViewPager pager = main.findViewById(R.id.viewpager);
        // The count comes from the adapter, not from pages already created.
        assertEquals(4, pager.getAdapter().getCount());
        assertNotNull(MainApplication.getInstance());
        // config is static state that start-up must already have filled.
        assertNotNull(MainApplication.config);

        // the ad loads and the back-to-app observer, posted for half a second after the start, run through
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // Asks the adapter for position 0 and checks its type.
        assertTrue(pager.getAdapter().instantiateItem(pager, 0) instanceof SearchFragment);
    }
}
