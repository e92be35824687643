/*
 * Each test starts a local MusicServer and stops it afterwards. It launches a screen through its
 * static launch helper, builds the activity from the recorded intent, and compares the titles its
 * RecyclerView shows with fixed expected titles.
 */
package cyvovio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.play.tube.snptube.app.download.mp3.musica.descargar.gratis.baixar.free.lagu.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

import musicserver.MusicServer;
import zenvibex.MainApplication;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    private MusicServer server;

    @Before
    public void start() throws Exception {
        server = new MusicServer();
        // MainApplication does this in mainProcessOnCreate; its main-process check reads a path made of
        // hidden strings, which are empty in this tree, so under the test it takes the other-process branch
        com.firebase.sdk.okhttp3.yt.YTManager.getInstance().init(MainApplication.getInstance());
    }

    @After
    public void stop() {
        server.stop();
    }

    /** Titles that the list shows once the background request has answered. */
    private static List<String> titlesOf(RecyclerView rv) throws InterruptedException {
        // Polls up to 100 rounds of 50 ms, about five seconds. Sleeping lets the background
        // request answer, and idling runs adapter updates posted to the main thread. After that it
        // reads whatever is present.
        for (int i = 0; i < 100 && rv.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(50);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        // With no real window, the RecyclerView creates no rows until it is measured and laid out
        // by hand; 1080 by 1920 leaves room for the expected rows.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            // Only attached child rows are read, so results below the laid-out height would not be
            // counted.
            titles.add(((android.widget.TextView) rv.getChildAt(i).findViewById(R.id.title_tv)).getText().toString());
        }
        return titles;
    }

    @Test
    public void keywordSearchListsTheMatchingSongs() throws Exception {
        SearchPagerActivity.launch(MainApplication.getInstance(), "rain");
        // launch only starts an activity through the application context; Robolectric records the
        // intent, and the test builds the activity from it.
        Intent intent = Shadows.shadowOf(MainApplication.getInstance()).getNextStartedActivity();
        SearchPagerActivity activity = Robolectric.buildActivity(SearchPagerActivity.class, intent).setup().get();

        Fragment first = activity.getSupportFragmentManager().getFragments().get(0);
        assertTrue(first instanceof SearchTabFragment);
        List<String> titles = titlesOf(first.getView().findViewById(R.id.rv));
        // Sorted because the order of keyword results is not asserted, unlike the chart's order
        // below.
        titles.sort(null);
        assertEquals(List.of("Morning Rain", "Rain Dance"), titles);
    }

    @Test
    public void chartPageListsThePlaylistOfTheVideoSite() throws Exception {
        ChartPageLauncher.launch(MainApplication.getInstance(), "", "Top 100");
        Intent intent = Shadows.shadowOf(MainApplication.getInstance()).getNextStartedActivity();
        ChartPageLauncher page = Robolectric.buildActivity(ChartPageLauncher.class, intent).setup().get();

        assertEquals("Top 100", page.mtitleTv.getText().toString());
        assertEquals(List.of("Morning Rain", "City Lights", "Slow River"), titlesOf(page.mRecyclerView));
    }
}
