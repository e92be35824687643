/*
 * Searches a web page for songs. A URL built around the query is fetched with Jsoup on an IO
 * thread. A chain of CSS selections narrows the page to result elements, and each element becomes
 * a Song with channel 2. The list reaches SearchListener.onSuccess on the Android main thread, and
 * any exception from fetching or parsing ends in onError2(false).
 */
package com.firebase.sdk.okhttp3;

import com.firebase.sdk.StringFog;

import app.feed.Song;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public abstract class HttpArchiveMusic {

    /**
     * Shared by every search: onSubscribe adds to it and onComplete clears it, and clear disposes
     * everything it holds at that moment, including other searches still running.
     */
    private static CompositeDisposable disposables = new CompositeDisposable();

    public static void search(String searchStr,final SearchListener listener){
        String requestUrl =  StringFog.decrypt(new byte[]{}, new byte[]{})+searchStr+ StringFog.decrypt(new byte[]{},
                new byte[]{});
        Observable.create(new ObservableOnSubscribe<List<Song>>() {
            @Override
            public void subscribe(ObservableEmitter<List<Song>> emitter) throws IOException {

                // This is a blocking HTTP GET, which subscribeOn(Schedulers.io()) keeps off the
                // main thread; an IOException thrown here goes to onError below.
                Document document = Jsoup.connect(requestUrl).get();

                // Each first() keeps only the first match at that level. If a level has no match,
                // first() returns null and the next select throws, which ends in onError.
                Elements elements = document.body().select(StringFog.decrypt(new byte[]{},
                        new byte[]{})).
                        select(StringFog.decrypt(new byte[]{},
                                new byte[]{})).
                        first().select(StringFog.decrypt(new byte[]{},
                        new byte[]{})).
                        first().select(StringFog.decrypt(new byte[]{},
                        new byte[]{})).first()
                        .select(StringFog.decrypt(new byte[]{},
                                new byte[]{}));

                List<Song> itemList = new ArrayList<>();

                for (Element element : elements) {
                    String name = element.select(StringFog.decrypt(new byte[]{},
                            new byte[]{})).first().text();
                    // The text picked here is stored as the artist name.
                    String cover = element.select(StringFog.decrypt(new byte[]{},
                            new byte[]{})).first().text();
                    String url = element.select(StringFog.decrypt(new byte[]{},
                            new byte[]{})).first().attr(StringFog.decrypt(new byte[]{},
                            new byte[]{}));

                    // Cuts the URL just before the last occurrence of a decrypted marker; a URL
                    // without it makes lastIndexOf return -1 and substring throw, failing the
                    // whole search.
                    String urlValid = url.substring(0, url.lastIndexOf(StringFog.decrypt(new byte[]{}, new byte[]{})));

                    Song song = new Song();
                    song.channel = 2;
                    // The id is the truncated URL's hashCode as text, so equal URLs give equal
                    // ids; for the string "abc" it would be "96354".
                    song.id = ""+urlValid.hashCode();
                    song.setTitle(name);
                    song.setArtistName(cover);
                    song.setDownloadUrl(urlValid);
                    song.setListenUrl(urlValid);
                    itemList.add(song);
                }

                emitter.onNext(itemList);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<Song>>() {
            @Override
            public void onSubscribe(Disposable d) {
                getDisposables().add(d);

            }

            @Override
            public void onNext(List<Song> songs) {
                listener.onSuccess(songs);
            }

            @Override
            public void onError(Throwable e) {
                // Any failure reports false; a page with no matching elements instead arrives as
                // an empty list through onSuccess.
                listener.onError2(false);


            }

            @Override
            public void onComplete() {
                getDisposables().clear();
            }
        });

    }

    public interface SearchListener{
        void onSuccess(List list);
        void onError2(boolean isEmpty);
    }

    static CompositeDisposable getDisposables() {
        return disposables;
    }
}
