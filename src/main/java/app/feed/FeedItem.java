/*
 * Feed entry whose contentType tells an ad (1) from an ordinary item (0).
 */
package app.feed;

public class FeedItem extends BaseRecord {

    // 广告
    public static final int TYPE_AD = 1;
    // 普通项
    public static final int TYPE_ITEM = 0;
    // 默认是普通项
    public int contentType = TYPE_ITEM;

}
