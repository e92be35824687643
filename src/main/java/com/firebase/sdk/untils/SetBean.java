package com.firebase.sdk.untils;

import app.feed.BaseRecord;

/**
 * 远程开关配置, 由 Constants.saveSetBean 保存; 没有保存时使用这里的默认值
 */
public class SetBean extends BaseRecord {
    public boolean ad = true;
    public boolean archive = true;
    public boolean yt = true;
    public boolean sound = true;
    public boolean good;
    public boolean showNative;
    // 需要屏蔽的歌名与歌手
    public String so;
    public String sx;
    public String banbigartist;
    // 更新提示
    public int uv;
    public String uId;
    public String uInfo;
    public boolean uForce;
    public int opencount;
    public int rewardpop;
    public int bugrewardtop;
    public int bugrewardgap = 1;
    // 回到前台后再次显示开屏广告的间隔 (秒)
    public int backgap = 30;
}
