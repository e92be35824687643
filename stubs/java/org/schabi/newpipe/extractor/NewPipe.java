/*
 * Small replacement for the NewPipe extractor (not on the registries): the called
 * members only. Search, playlists and streams are read as JSON from the music
 * server whose address the "music.server" setting gives (see stubs/server).
 */
package org.schabi.newpipe.extractor;

import org.schabi.newpipe.extractor.downloader.Downloader;

public final class NewPipe {
    private static Downloader downloader;
    private static String localization;
    private static String contentCountry;

    private NewPipe() {
    }

    public static void init(Downloader d, String language, String country) {
        downloader = d;
        localization = language;
        contentCountry = country;
    }

    public static Downloader getDownloader() {
        return downloader;
    }

    /** The server address, from the "music.server" setting. */
    public static String getServerUrl() {
        return System.getProperty("music.server", "http://localhost:8765/");
    }

    public static String getLocalization() {
        return localization;
    }

    public static String getContentCountry() {
        return contentCountry;
    }
}
