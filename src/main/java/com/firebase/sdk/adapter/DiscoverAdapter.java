package com.firebase.sdk.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.play.tube.snptube.app.download.mp3.musica.descargar.gratis.baixar.free.lagu.R;

import cyvovio.ChartPageLauncher;
import feed.DiscoverItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 发现页的分类格子: 点击打开该分类的歌单
 */
public class DiscoverAdapter extends RecyclerView.Adapter<DiscoverAdapter.MyHolder> {

    private final Activity mContext;
    private List<DiscoverItem> mDatas;

    static class MyHolder extends RecyclerView.ViewHolder {
        final ImageView imageIv;
        final TextView titleTv;

        MyHolder(View itemView) {
            super(itemView);
            imageIv = itemView.findViewById(R.id.image_iv);
            titleTv = itemView.findViewById(R.id.title_tv);
        }
    }

    public DiscoverAdapter(Activity ctx, ArrayList<DiscoverItem> datas) {
        mContext = ctx;
        mDatas = datas;
    }

    public void setDatas(List<DiscoverItem> datas) {
        mDatas = datas;
        notifyDataSetChanged();
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_discoverpp, parent, false));
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        final DiscoverItem item = mDatas.get(position);
        holder.imageIv.setImageResource(item.resource);
        holder.titleTv.setText(item.title);
        holder.itemView.setOnClickListener(v -> ChartPageLauncher.launch(mContext, item.url, item.title));
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }
}
