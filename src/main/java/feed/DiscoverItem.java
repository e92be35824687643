package feed;

import app.feed.BaseRecord;

/** 发现页的一个分类: 图标、标题与歌单地址 */
public class DiscoverItem extends BaseRecord {
    /**
     * Plain data holder; its fields are public and set directly, with no checks.
     */
    public int resource;
    public String title;
    public String url;
}
