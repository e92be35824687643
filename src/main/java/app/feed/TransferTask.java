package app.feed;

public class TransferTask extends BaseRecord {

    // 传输进度
    public int progress;
    // 传输状态
    public int status;
    // 歌曲对象
    public Song bean;
    // 下载的文件大小
    public int soBytes;

}
