package com.firebase.sdk.okhttp3.yt;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class YTGetAudios {
    private Disposable disposable;

    public void fetch(int serviceId, String url, YTManager.onAudiosListener listener) {
        if (disposable != null) disposable.dispose();
        disposable = ExtractorHelper.getStreamInfo(serviceId, url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(info -> listener.onSuccess(info.getAudioStreams()), error -> listener.onError());
    }
}
