/*
 * Shows a list of Song rows and starts playback when a row is tapped. The list is kept by
 * reference, so its owner can refill it and then call notifyDataSetChanged. Each bind fills the
 * title, the artist, an optional duration and a cover. It also stores the row's position for the
 * click handler, which passes the list and that index to MusicPlayer2.playSongs.
 */
package com.firebase.sdk.business.library;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.firebase.sdk.untils.ImageHelper;
import com.play.tube.snptube.app.download.mp3.musica.descargar.gratis.baixar.free.lagu.R;

import app.player.MusicPlayer2;

import app.feed.Song;

import java.util.ArrayList;

public class LibraryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private FragmentActivity mContext;
    private ArrayList<Song> mDatas;

    public class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image_iv)
        ImageView imageIv;
        @BindView(R.id.title_tv)
        TextView titleTv;
        @BindView(R.id.artist_tv)
        TextView artistTv;
        @BindView(R.id.duration_tv)
        TextView durationTv;
        @BindView(R.id.play_iv)
        ImageView playIv;

        public MyHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

    public LibraryAdapter(FragmentActivity ctx, ArrayList<Song> datas) {
        mContext = ctx;
        mDatas = datas;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are bound.
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only creates MyHolder.
        MyHolder myHolder = (MyHolder) holder;

        Song dataInfo = mDatas.get(position);
        myHolder .titleTv.setText(dataInfo.title);
        myHolder .artistTv.setText(dataInfo.artistName);

        // Visibility is set in both branches because recycled rows keep whatever the previous song
        // left.
        if (!TextUtils.isEmpty(dataInfo.getDuration())) {
            myHolder .durationTv.setText(dataInfo.getDuration());
            myHolder .durationTv.setVisibility(View.VISIBLE);
        } else {
            myHolder .durationTv.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(dataInfo.getImage())) {
            ImageHelper.loadImage(((MyHolder) holder).imageIv, dataInfo.getImage(), mContext, 60,60);

        } else {
            // With no image, clearing Glide's request on this recycled view keeps an earlier row's
            // cover from showing or finishing its load here.
            Glide.with(mContext).clear(myHolder.imageIv);
        }

        // The tag is rewritten on every bind, so a view rebound from row 2 to row 7 starts
        // playback at index 7.
        myHolder.itemView.setTag(position);
        myHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = (int) v.getTag();
                playMusic(mDatas, position);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_librarypp, parent, false);
        return new MyHolder(inflate);
    }

    private void playMusic(ArrayList<Song> datas, int position) {
        MusicPlayer2.playSongs(mDatas, position);
    }

}
