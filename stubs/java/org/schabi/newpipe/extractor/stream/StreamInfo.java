/* Part of the small NewPipe extractor replacement: the audio addresses of one stream, {"audio":[...]}. */
package org.schabi.newpipe.extractor.stream;

import org.json.JSONArray;
import org.json.JSONObject;
import org.schabi.newpipe.extractor.NewPipe;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class StreamInfo {
    private final List<String> audioStreams = new ArrayList<>();

    private StreamInfo() {
    }

    public static StreamInfo getInfo(int serviceId, String url) throws Exception {
        StreamInfo info = new StreamInfo();
        JSONArray audio = new JSONObject(NewPipe.getDownloader().get(NewPipe.getServerUrl() + "stream?service="
                + serviceId + "&url=" + URLEncoder.encode(url, "UTF-8"))).optJSONArray("audio");
        for (int i = 0; audio != null && i < audio.length(); i++) {
            info.audioStreams.add(audio.getString(i));
        }
        return info;
    }

    /**
     * Holds bare address strings, where NewPipe's StreamInfo gives AudioStream objects with format
     * and bitrate.
     */
    public List<String> getAudioStreams() {
        return audioStreams;
    }
}
