/*
 * Robolectric tests of three dialogs: LeaveDialog's remaining count and rate button, the rating
 * manager's two-step prompt ending in a share chooser, and SoundDialog's title and numbered rows.
 * Fragments are shown with state loss allowed. The main looper is idled after each show and click
 * so pending fragment transactions and posted callbacks run before the assertions.
 */
package solberix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.firebase.sdk.dialog.LeaveDialog;
import com.firebase.sdk.untils.Constants;
import com.play.tube.snptube.app.download.mp3.musica.descargar.gratis.baixar.free.lagu.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {

    @Test
    public void leaveDialogShowsTheRemainingCountAndItsButtonsReachTheListener() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<String> calls = new ArrayList<>();
        LeaveDialog dialog = new LeaveDialog();
        // A count of 15 is expected to show as 5, so the dialog displays a value derived from the
        // count, not the count itself.
        dialog.setcount(15);
        dialog.setOnSelectListner(new LeaveDialog.OnexitListner() {
            public void onRate() { calls.add("rate"); }
            public void onExit() { calls.add("exit"); }
        });
        // The fragment's view exists only after the looper runs this transaction, which is why the
        // idle follows.
        dialog.showAllowingStateLoss(activity.getSupportFragmentManager());
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertEquals("5", ((TextView) dialog.getView().findViewById(R.id.needtv)).getText().toString());
        dialog.getView().findViewById(R.id.ratetv).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("rate"), calls);
        // isAdded false shows that the click also dismissed the dialog.
        assertFalse(dialog.isAdded());
    }

    @Test
    public void secondRatingPromptOpensTheDialogWhoseRateSharesTheAppAndFinishes() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // A shared instance, so the count kept in Constants.getConfig carries from the first
        // prompt to the second.
        RatingManager manager = RatingManager.getInstance();

        manager.showRatingPrompt(activity);
        assertEquals("the first prompt goes to the Play review flow", 1, Constants.getConfig().currentCount);
        // After one prompt, the manager still wants to prompt again.
        assertTrue(manager.shouldShowRating());

        manager.showRatingPrompt(activity);
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown instanceof AlertDialog && shown.isShowing());
        ((AlertDialog) shown).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        Intent chooser = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the share intent in EXTRA_INTENT; its text must end with the package
        // name.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(activity.getPackageName()));
        // Rating completes the flow: isFinish is set and shouldShowRating turns false.
        assertTrue(Constants.getConfig().isFinish);
        assertFalse(manager.shouldShowRating());
    }

    @Test
    public void soundDialogShowsItsTitleAndEachRowAnswersWithItsNumber() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<Integer> chosen = new ArrayList<>();
        com.firebase.sdk.dialog.SoundDialog dialog = new com.firebase.sdk.dialog.SoundDialog();
        dialog.setTitle("Set as");
        // The listener receives the chosen row's number; chosen::add records each call.
        dialog.setOnSelectListner(chosen::add);
        dialog.showAllowingStateLoss(activity.getSupportFragmentManager());
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Set as", ((TextView) dialog.getView().findViewById(R.id.title_tv)).getText().toString());
        // The row common3_ll is expected to answer with 3.
        dialog.getView().findViewById(R.id.common3_ll).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(3), chosen);
        assertFalse(dialog.isAdded());
    }
}
