package com.firebase.sdk.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.firebase.sdk.facebookads.MaxRewardedAds;
import com.firebase.sdk.okhttp3.yt.YTManager;
import com.firebase.sdk.untils.AdRewardDialog;
import com.firebase.sdk.untils.ImageHelper;
import com.firebase.sdk.untils.ToastUtils;
import com.play.tube.snptube.app.download.mp3.musica.descargar.gratis.baixar.free.lagu.R;

import app.feed.Song;
import app.player.MusicPlayer2;
import cyvovio.MainActivity;
import cyvovio.MusicDownloadManager;

import java.util.List;

/**
 * 在线歌曲列表: 点击一行播放, 点击右侧按钮下载
 */
public class MusicAdapter extends RecyclerView.Adapter<MusicAdapter.MyHolder> {

    private final Activity mContext;
    private final List<Song> mDatas;

    static class MyHolder extends RecyclerView.ViewHolder {
        final ImageView imageIv;
        final TextView titleTv;
        final TextView artistTv;
        final TextView durationTv;
        final ImageView playIv;

        MyHolder(View itemView) {
            super(itemView);
            imageIv = itemView.findViewById(R.id.image_iv);
            titleTv = itemView.findViewById(R.id.title_tv);
            artistTv = itemView.findViewById(R.id.artist_tv);
            durationTv = itemView.findViewById(R.id.duration_tv);
            playIv = itemView.findViewById(R.id.play_iv);
        }
    }

    public MusicAdapter(Activity ctx, List<Song> datas) {
        mContext = ctx;
        mDatas = datas;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_musicpp, parent, false));
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        final Song song = mDatas.get(position);
        holder.titleTv.setText(song.title);
        holder.artistTv.setText(song.artistName);
        holder.durationTv.setText(song.duration);
        holder.durationTv.setVisibility(TextUtils.isEmpty(song.duration) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(song.image)) {
            ImageHelper.loadImage(holder.imageIv, song.image, mContext, 48, 48);
        }
        holder.itemView.setOnClickListener(v -> {
            int index = holder.getAdapterPosition();
            resolveStream(song, () -> MusicPlayer2.playSongs(mDatas, index));
        });
        holder.playIv.setOnClickListener(v -> tryDownload(mContext, song));
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    /**
     * 下载一首歌; 非曲库 (channel 1) 的歌在奖励次数用完后先看激励广告
     */
    public static void tryDownload(final Activity activity, final Song song) {
        final Runnable download = () -> resolveStream(song,
                () -> MusicDownloadManager.getInstance().startDownload(song, activity));
        if (song.channel != 1 && MainActivity.notRewardOrRunOut()) {
            MaxRewardedAds.getInstance().showRewardDialog(activity, song, new AdRewardDialog.OnRewardCallback() {
                @Override
                public void onReward() {
                    download.run();
                }

                @Override
                public void onRewardFailed() {
                }
            });
            return;
        }
        download.run();
    }

    /** 视频站 (9) 与 SoundCloud (3) 的歌先取到音频地址 */
    private static void resolveStream(final Song song, final Runnable then) {
        if ((song.channel != 9 && song.channel != 3) || !TextUtils.isEmpty(song.downloadUrl)) {
            then.run();
            return;
        }
        YTManager.onAudiosListener listener = new YTManager.onAudiosListener() {
            @Override
            public void onError() {
                ToastUtils.showToastRes(R.string.no_url);
            }

            @Override
            public void onSuccess(List list) {
                if (list == null || list.isEmpty()) {
                    onError();
                    return;
                }
                song.listenUrl = (String) list.get(0);
                song.downloadUrl = song.listenUrl;
                then.run();
            }
        };
        if (song.channel == 3) {
            YTManager.getInstance().getAudiosSecondary(song.listenUrl, listener);
        } else {
            YTManager.getInstance().getAudios(song.listenUrl, listener);
        }
    }
}
