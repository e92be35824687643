/*
 * Robolectric checks on ad and download gating. An interstitial with no fill stays unready, and
 * showing it leaves the activity open. Downloading a song on channel 9, which the test name treats
 * as the video site, with ApiConstants.enabled off opens a dialog that names the song.
 */
package com.firebase.sdk;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.firebase.sdk.adapter.MusicAdapter;
import com.firebase.sdk.facebookads.MaxDownloadInterstitial;
import com.firebase.sdk.okhttp3.ApiConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import app.feed.Song;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Test
    public void interstitialWithNoFillStaysUnreadyAndShowingDoesNothing() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MaxDownloadInterstitial ad = MaxDownloadInterstitial.getInstance();
        ad.loadAd(activity);
        // Idling the main looper runs whatever the load posted to the main thread before readiness
        // is read.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ad.isAdReady());
        ad.showAd(activity);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
    }

    @Test
    public void downloadOfAVideoSiteSongAsksForARewardedAdWhenNoRewardIsLeft() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ApiConstants.enabled = false;
        Song song = new Song();
        song.id = "v1";
        song.title = "City Lights";
        song.channel = 9;

        MusicAdapter.tryDownload(activity, song);

        // getLatestDialog gives the most recently created dialog; it must be a showing
        // MaterialDialog whose title contains the song's title.
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown instanceof MaterialDialog && shown.isShowing());
        assertTrue(((MaterialDialog) shown).getTitleView().getText().toString().contains("City Lights"));
    }
}
