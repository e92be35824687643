/*
 * Process-wide singleton that starts song downloads on a ThinDownloadManager, tracks them and
 * keeps a saved download history. startDownload checks the URL and permission, drops any
 * unfinished earlier entry for the same song, builds the request and stores the song in taskMap
 * under the id that add returns. The shared statusListener looks each song up by request sequence
 * and sets downloadStats to 1 while running, 2 when done and 3 on failure. After each state change
 * it merges taskMap into beanList, saves the list through Constants.saveItemList and posts a
 * TransferTask on EventBus. On API 29 and later, a finished file is copied to shared storage on a
 * worker thread before the result is applied.
 */
package cyvovio;

import zenvibex.MainApplication;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.firebase.sdk.StringFog;
import com.firebase.sdk.log.FlurryUtils;
import com.firebase.sdk.okhttp3.ApiConstants;
import com.firebase.sdk.untils.Constants;
import com.firebase.sdk.untils.FileUtil;
import com.firebase.sdk.untils.ToastUtils;
import com.firebase.sdk.untils.Utils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.play.tube.snptube.app.download.mp3.musica.descargar.gratis.baixar.free.lagu.R;

import filedownloader.forr.android.DefaultRetryPolicy;
import filedownloader.forr.android.DownloadRequest;
import filedownloader.forr.android.DownloadStatusListenerV1;
import filedownloader.forr.android.ThinDownloadManager;

import app.feed.ScanEvent;
import app.feed.Song;
import app.feed.TransferTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class MusicDownloadManager {
    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly constructed
     * instance.
     */
    private static volatile MusicDownloadManager instance;
    /**
     * Maps download id to Song. Entries stay after completion or failure and are removed only by
     * removeTask or a re-download in startDownload, so every merge adds them back into beanList.
     */
    private volatile Map taskMap = new HashMap();
    /**
     * Snapshot of taskMap values, rebuilt right before each merge into beanList.
     */
    private List taskList = new ArrayList();
    /**
     * Full history, seeded from the stored items in the constructor. Each merge removes matching
     * songs and appends them again, so recently updated songs move to the end and
     * getReversedBeanList lists them first.
     */
    private List beanList = new ArrayList();
    public static String downloadDir = StringFog.decrypt(new byte[]{},
            new byte[]{});
    private ThinDownloadManager downloadManager;
    /**
     * One listener instance is shared by every request this manager queues.
     */
    DownloadStatusListenerV1 statusListener = new DownloadStatusListenerV1() {
        @Override
        public void onComplete(DownloadRequest request) {
            // Returns null once removeTask or startDownload has dropped the entry, and the
            // callback is then ignored.
            Song bean = (Song) MusicDownloadManager.this.taskMap.get(request.getSequence());
            if (bean == null) {
                return;
            }

            if (Build.VERSION.SDK_INT >= 29) {
                // Joins the location and fileName set in startDownload. If the file is missing,
                // the method returns without marking success or failure, so the song stays at
                // status 1.
                String path = bean.location + StringFog.decrypt(new byte[]{}, new byte[]{})
                        + bean.fileName;
                File file = new File(path);
                if (!file.exists()) {
                    return;
                }

                // Move the finished file to shared storage off the main thread, then update the lists on it
                new Thread(() -> {
                    Uri uri = FileUtil.saveToPublicStorage(file, file.getName());
                    // Posts back to the main looper so the list changes and the EventBus post do
                    // not run on the worker thread.
                    new Handler(Looper.getMainLooper()).post(() -> {
                        if (uri != null) {
                            // From here on, location holds the shared-storage URI string rather
                            // than the download folder path.
                            bean.location = uri.toString();
                            finishDownload(bean);
                        } else {
                            failDownload(bean, request);
                        }
                    });
                }).start();
            } else {
                finishDownload(bean);
            }
        }

        @Override
        public void onFailure(DownloadRequest request, int errorCode, String errorMessage) {
            Song bean = (Song) MusicDownloadManager.this.taskMap.get(request.getSequence());
            if (bean == null) {
                return;
            }

            failDownload(bean, request);
        }

        private void failDownload(Song bean, DownloadRequest request) {
            bean.downloadStats = 3;
            // Removing and then re-adding the snapshot leaves one copy of each tracked song with
            // its current state, matched by Song.equals. For example, beanList [A, B] with taskMap
            // {A} becomes [B] and then [B, A].
            MusicDownloadManager.this.taskList = new ArrayList(MusicDownloadManager.this.taskMap.values());
            MusicDownloadManager.this.beanList.removeAll(MusicDownloadManager.this.taskList);
            MusicDownloadManager.this.beanList.addAll(MusicDownloadManager.this.taskList);
            Constants.saveItemList(MusicDownloadManager.this.beanList);
            FlurryUtils.setVersionCode(bean.channel);

            TransferTask transferTask = new TransferTask();
            transferTask.status = 3;
            transferTask.progress = 0;
            transferTask.bean = (Song) MusicDownloadManager.this.taskMap.get(request.getSequence());
            EventBus.getDefault().post(transferTask);
        }

        @Override
        public void onProgress(DownloadRequest request, long max, long progress, int totalProgress) {
            if (MusicDownloadManager.this.taskMap.get(request.getSequence()) == null) {
                return;
            }

            // Ignores callbacks that do not raise the stored percentage. With 40 stored, another
            // 40 is dropped and 41 goes through, so at most one event is posted per percent.
            if (totalProgress <= ((Song) MusicDownloadManager.this.taskMap.get(request.getSequence())).progress) {
                return;
            }

            ((Song) MusicDownloadManager.this.taskMap.get(request.getSequence())).downloadStats = 1;
            ((Song) MusicDownloadManager.this.taskMap.get(request.getSequence())).progress = totalProgress;

            Song bean = (Song) MusicDownloadManager.this.taskMap.get(request.getSequence());

            TransferTask transferTask = new TransferTask();
            transferTask.status = 1;
            transferTask.progress = totalProgress;
            // soBytes is the byte delta since the last posted callback. With soFarBytes 1000 and
            // progress 5000, it is 4000.
            transferTask.soBytes = (int) (progress - ((long) bean.soFarBytes));
            transferTask.bean = bean;

            // Updated only after the delta is computed, because the subtraction needs the previous
            // value.
            bean.soFarBytes = (int) progress;
            EventBus.getDefault().post(transferTask);
        }

        private void finishDownload(Song bean) {
            bean.downloadStats = 2;

            MusicDownloadManager.this.taskList = new ArrayList(MusicDownloadManager.this.taskMap.values());

            // If removal throws, beanList is replaced by a fresh ArrayList copy and the removal is
            // retried on that copy.
            try {
                MusicDownloadManager.this.beanList.removeAll(MusicDownloadManager.this.taskList);
            } catch (Exception e) {
                MusicDownloadManager.this.beanList = new ArrayList(MusicDownloadManager.this.beanList);
                MusicDownloadManager.this.beanList.removeAll(MusicDownloadManager.this.taskList);
            }
            MusicDownloadManager.this.beanList.addAll(MusicDownloadManager.this.taskList);
            Constants.saveItemList(MusicDownloadManager.this.beanList);
            int channel = bean.channel;
            // For any channel other than 1, ApiConstants.version is decremented and enabled is
            // cleared. Channel 1 leaves both unchanged.
            if (channel != 1) {
                ApiConstants.version--;
                ApiConstants.enabled = false;
            }
            FlurryUtils.setReportLevel(channel);

            TransferTask transferTask = new TransferTask();
            transferTask.status = 2;
            transferTask.progress = 100;
            transferTask.bean = bean;
            EventBus.getDefault().post(transferTask);

            // Set only after the completion event has been posted.
            Constants.dataChanged = true;
        }
    };
    private DownloadListener downloadListener;

    /**
     * Skips the download if the cover file already exists or the song has no image. Otherwise
     * Glide loads the image at 60dp square and writeBitmap saves it into getStorageDir.
     */
    private void downloadCover(Song bean) {
        final File file = new File(getStorageDir(), bean.getValidCoverName());
        if (file.exists()) {
            return;
        }
        if (bean.image == null) {
            return;
        }
        Glide.with(MainApplication.getInstance())
                .asBitmap()
                .load(bean.image)
                .into(new SimpleTarget<Bitmap>(Utils.dpToPx(MainApplication.getInstance(), 60f), Utils.dpToPx(
                        MainApplication.getInstance(), 60f)) {
                    @Override
                    public void onResourceReady(Bitmap resource,
                            Transition<? super Bitmap> transition) {
                        writeBitmap(resource, file);
                    }
                });
    }

    private void writeBitmap(Bitmap bitmap, File file) {
        // Any exception is printed and swallowed, so a failed cover write never affects the song
        // download.
        try {
            OutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.close();
            notifyFileScanned(file);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void notifyFileScanned(File file) {
        // The broadcast carries the cover file's URI as its data.
        Intent intent = new Intent(StringFog.decrypt(new byte[]{}, new byte[]{}));
        intent.setData(Uri.fromFile(file));
        MainApplication.getInstance().sendBroadcast(intent);
    }

    /**
     * Locks only while the instance is still null, then re-checks inside the lock so just one
     * instance is created.
     */
    public static MusicDownloadManager getInstance() {
        if (instance == null) {
            synchronized (MusicDownloadManager.class) {
                if (instance == null) {
                    instance = new MusicDownloadManager();
                }
            }
        }
        return instance;
    }

    private MusicDownloadManager() {
        // This listener is told about each song before its request is queued.
        this.downloadListener = new DownloadDialogHandler();
        this.downloadManager = new ThinDownloadManager();
        if (Constants.getStoredItems() != null) {
            this.beanList.addAll(Constants.getStoredItems());
        }
    }

    /**
     * Removes the song from the history and cancels the first active request for an equal song.
     * The shortened history is not saved here; it is only written at the next merge.
     */
    public void removeTask(Song toBeDeleted) {
        if (this.beanList != null) {
            this.beanList.remove(toBeDeleted);
        }
        Iterator<Map.Entry<Integer, Song>> iterator = this.taskMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<Integer, Song> entry = iterator.next();
            if (entry.getValue().equals(toBeDeleted)) {
                this.downloadManager.cancel(entry.getKey());
                iterator.remove();
                break;
            }
        }
    }

    /**
     * Returns a reversed copy, so beanList itself keeps its order.
     */
    public ArrayList getReversedBeanList() {
        if (this.beanList == null) {
            return new ArrayList();
        }
        ArrayList songList = new ArrayList();
        songList.addAll(this.beanList);
        Collections.reverse(songList);
        return songList;
    }

    /**
     * Replaces equal entries with the given versions, saves the list and posts ScanEvent(2). A
     * null or empty list changes nothing.
     */
    public void updateBeans(List beans) {
        if (beans == null || beans.isEmpty()) {
            return;
        }
        this.beanList.removeAll(beans);
        this.beanList.addAll(beans);
        Constants.saveItemList(this.beanList);
        ScanEvent scanEvent = new ScanEvent(2);
        EventBus.getDefault().post(scanEvent);
    }

    /**
     * The external-storage folder is replaced whenever the app cache dir exists. The cache
     * subfolder is used, or the cache dir itself if that subfolder cannot be made. With absPath
     * false, the relative name downloadDir is returned even after that fallback. Any throwable
     * yields an empty string.
     */
    public String getDownloadPath(boolean absPath) {
        try {
            File fileDir = new File(Environment.getExternalStorageDirectory(), downloadDir);
            File dir = MainApplication.getInstance().getCacheDir();
            if (dir != null) {
                fileDir = new File(dir, downloadDir);
                if (!fileDir.exists() && !fileDir.mkdirs()) {
                    fileDir = dir;
                }
            }
            if (!fileDir.exists()) {
                fileDir.mkdirs();
            }

            return absPath ? fileDir.getAbsolutePath() : downloadDir;
        } catch (Throwable e) {
            return "";
        }
    }

    public String getDownloadPath() {
        return getDownloadPath(true);
    }

    /**
     * Returns the live list, not a copy, so callers' changes reach the history directly.
     */
    public List getBeans() {
        if (this.beanList == null) {
            return new ArrayList();
        }
        return this.beanList;
    }

    public void startDownload(final Song bean, Activity activity) {
        if (bean == null || TextUtils.isEmpty(bean.downloadUrl)) {
            ToastUtils.showToastRes(R.string.no_url);
            return;
        }

        // A permission request is started, but its callbacks are empty. The method returns at
        // once, so the download only starts on a later call after the permission is granted.
        if (!XXPermissions.isGranted(activity, StringFog.decrypt(new byte[]{}, new byte[]{}))) {
            ToastUtils.showLongToastRes(R.string.no_permission);
            try {
                XXPermissions.with(activity).permission(StringFog.decrypt(new byte[]{},
                        new byte[]{}))
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List permissions, boolean all) {
                            }

                            @Override
                            public void onDenied(List permissions, boolean never) {
                            }
                        });
            } catch (Throwable e) {
            }
            return;
        }
        // A song already at status 2 is refused. Any other earlier entry is dropped and its active
        // request cancelled, so each song has at most one request.
        int index = this.beanList.indexOf(bean);
        if (index >= 0) {
            Song historyBean = (Song) this.beanList.get(index);
            if (historyBean.downloadStats == 2) {
                ToastUtils.showToastRes(R.string.have_downloaded);
                return;
            }
            this.beanList.remove(index);
            Iterator<Map.Entry<Integer, Song>> iterator = this.taskMap.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<Integer, Song> entry = iterator.next();
                if (entry.getValue().equals(bean)) {
                    this.downloadManager.cancel(entry.getKey());
                    iterator.remove();
                    break;
                }
            }
        }

        Uri file = Uri.parse(getDownloadPath() + File.separator + bean.getValidFileName());
        if (file == null) {
            ToastUtils.showToastRes(R.string.sdcard_nomounted);
            return;
        }

        String fileName = file.getPath();
        try {
            // Deletes any existing file at the destination so the download writes a new file.
            if (new File(fileName).exists()) {
                new File(fileName).delete();
            }
        } catch (Throwable e) {
        }
        this.downloadListener.enqueue(bean);

        ToastUtils.showToastRes(R.string.downloading);
        Uri downloadUri = Uri.parse(bean.downloadUrl);
        // The request uses the default retry policy and HIGH priority, is tagged with the
        // application, carries one extra header and reports every event to statusListener.
        DownloadRequest downloadRequest = new DownloadRequest(downloadUri)
                .setRetryPolicy(new DefaultRetryPolicy())
                .setDestinationUri(file)
                .setPriority(DownloadRequest.Priority.HIGH)
                .setTag(MainApplication.getInstance())
                .addHeader(StringFog.decrypt(new byte[]{},
                        new byte[]{}), StringFog.decrypt(new byte[]{}, new byte[]{}))
                .setStatusListener(this.statusListener);

        downloadCover(bean);
        // The returned id is the taskMap key, and the listener callbacks look the song up again
        // through the request's sequence.
        int downloadId = this.downloadManager.add(downloadRequest);
        bean.location = getDownloadPath();
        bean.fileName = file.getLastPathSegment();
        bean.progress = 0;
        bean.downloadStats = 1;
        this.taskMap.put(downloadId, bean);

        // The merge updates beanList in memory only; it is saved later, when the listener reports
        // completion or failure.
        this.taskList = new ArrayList(this.taskMap.values());
        this.beanList.removeAll(this.taskList);
        this.beanList.addAll(this.taskList);

        TransferTask transferTask = new TransferTask();
        // Status 0 marks a queued download, before any progress arrives.
        transferTask.status = 0;
        transferTask.progress = 0;
        transferTask.bean = bean;
        EventBus.getDefault().post(transferTask);
    }

    public String getStorageDir() {
        // Folder on external storage where covers are written. It is created if missing, and the
        // mkdirs result is not checked.
        String APP_NAME = StringFog.decrypt(new byte[]{},
                new byte[]{});
        File externalFile = new File(Environment.getExternalStorageDirectory(), APP_NAME);
        if (!externalFile.exists()) {
            externalFile.mkdirs();
        }
        return externalFile.getAbsolutePath();
    }

    /**
     * Hook that startDownload calls with each song just before its request is queued.
     */
    public interface DownloadListener {
        void enqueue(Song bean);
    }
}
