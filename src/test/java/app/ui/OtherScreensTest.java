/*
 * Smoke tests: six screens start and show content, MusicView inflates and draws without its text
 * attribute, and the app's FileProvider authority serves a file stored in the files directory.
 */
package app.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OtherScreensTest {

    @Test
    public void eachDeclaredScreenOpensItsLayout() {
        Class<?>[] screens = {BassActivity.class, EqualizerActivity.class, VideoActivity.class, PrizeActivity.class,
                UserInfoActivity.class, LocalMusicActivity.class};
        for (Class<?> screen : screens) {
            @SuppressWarnings("unchecked")
            Activity activity = Robolectric.buildActivity((Class<Activity>) screen).setup().get();
            // The content frame has children only after setContentView, so an empty frame means no
            // layout was set.
            assertTrue(screen.getSimpleName(), ((ViewGroup) activity.findViewById(android.R.id.content)).getChildCount() > 0);
            // This catches a screen that closed itself during setup.
            assertFalse(screen.getSimpleName(), activity.isFinishing());
        }
    }

    @Test
    public void musicViewWithoutItsTextAttributeInflatesAndDraws() {
        // The attribute set is built empty, so it has no text attribute; the test passes if
        // construction, layout and draw throw nothing.
        MusicView view = new MusicView(Robolectric.buildActivity(Activity.class).get(), Robolectric.buildAttributeSet().build());
        view.layout(0, 0, 100, 40);
        view.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(100, 40, android.graphics.Bitmap.Config.ARGB_8888)));
    }

    @Test
    public void providerServesAStoredFileByContentUri() throws Exception {
        android.content.Context app = org.robolectric.RuntimeEnvironment.getApplication();
        java.io.File file = new java.io.File(app.getFilesDir(), "note.txt");
        java.nio.file.Files.write(file.toPath(), "hello".getBytes());
        // getUriForFile throws unless a FileProvider with this authority covers the files
        // directory.
        android.net.Uri uri = androidx.core.content.FileProvider.getUriForFile(app, app.getPackageName() + ".provider", file);
        try (java.io.InputStream in = app.getContentResolver().openInputStream(uri)) {
            org.junit.Assert.assertEquals("hello", new String(in.readAllBytes()));
        }
    }
}
