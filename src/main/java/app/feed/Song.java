package app.feed;

import java.util.Objects;

public class Song extends BaseRecord {

    public String id;
    public String title;
    public String image;
    public String artistName;
    public long artistId;
    public String duration;
    public String listenUrl;
    public String downloadUrl;
    // 本地文件所在目录与文件名
    public String location;
    public String fileName;
    public int channel;
    // 0 未下载, 1 下载中, 2 已下载, 3 下载失败
    public int downloadStats;
    public int progress;
    public int soFarBytes;
    public long realduration;
    public boolean isLocal;

    public Song() {
    }

    public Song(String id, String title, String image, String artistName, String duration, String location,
                String fileName, boolean isLocal) {
        this.id = id;
        this.title = title;
        this.image = image;
        this.artistName = artistName;
        this.duration = duration;
        this.location = location;
        this.fileName = fileName;
        this.isLocal = isLocal;
        if (isLocal) {
            this.downloadStats = 2;
        }
    }

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getImage() { return image; }
    public void setImage(String image) { this.image = image; }
    public void setArtistName(String artistName) { this.artistName = artistName; }
    public String getDuration() { return duration; }
    public void setDuration(String duration) { this.duration = duration; }
    public String getListenUrl() { return listenUrl; }
    public void setListenUrl(String listenUrl) { this.listenUrl = listenUrl; }
    public void setDownloadUrl(String downloadUrl) { this.downloadUrl = downloadUrl; }

    private String validName() {
        String name = title == null || title.trim().isEmpty() ? String.valueOf(id) : title.trim();
        return name.replaceAll("[\\\\/:*?\"<>|]", "_");
    }

    public String getValidFileName() {
        return validName() + ".mp3";
    }

    public String getValidCoverName() {
        return validName() + ".jpg";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Song)) return false;
        Song song = (Song) o;
        return id != null && id.equals(song.id);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(id);
    }
}
