/*
 * Part of the small NewPipe extractor replacement: a list of stream items read from
 * the server's JSON answer {"items":[{url,name,duration,uploader,type,thumbnail}]}.
 */
package org.schabi.newpipe.extractor;

import org.json.JSONArray;
import org.json.JSONObject;
import org.schabi.newpipe.extractor.stream.StreamInfoItem;
import org.schabi.newpipe.extractor.stream.StreamType;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class ListInfo {
    private final List<Object> relatedItems = new ArrayList<>();
    private final List<Throwable> errors = new ArrayList<>();

    /**
     * Unlike NewPipe's ListInfo, whose constructor only takes values its extractor found, this
     * stub's constructor fetches and parses the server's JSON itself, and throws IOException when
     * NewPipe.init was not called.
     */
    protected ListInfo(String path, String... params) throws Exception {
        StringBuilder url = new StringBuilder(NewPipe.getServerUrl()).append(path);
        for (int i = 0; i + 1 < params.length; i += 2) {
            url.append(i == 0 ? '?' : '&').append(params[i]).append('=')
                    .append(URLEncoder.encode(params[i + 1] == null ? "" : params[i + 1], "UTF-8"));
        }
        if (NewPipe.getDownloader() == null) {
            throw new IOException("NewPipe.init was not called");
        }
        JSONArray items = new JSONObject(NewPipe.getDownloader().get(url.toString())).optJSONArray("items");
        for (int i = 0; items != null && i < items.length(); i++) {
            JSONObject o = items.getJSONObject(i);
            relatedItems.add(new StreamInfoItem(o.optString("url"), o.optString("name"), o.optLong("duration"),
                    o.optString("uploader"), StreamType.valueOf(o.optString("type", "AUDIO_STREAM")),
                    o.optString("thumbnail")));
        }
    }

    public List<Object> getRelatedItems() {
        return relatedItems;
    }

    public List<Throwable> getErrors() {
        return errors;
    }
}
