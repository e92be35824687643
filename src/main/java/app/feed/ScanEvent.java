/*
 * Carries a scan status code, SCAN_START or SCAN_DONE, that is fixed at construction and read back
 * through getType().
 */
package app.feed;

public class ScanEvent extends BaseRecord {

    // 扫描音乐文件
    public static final int SCAN_START = 1;
    // 完成扫描音乐
    public static final int SCAN_DONE = 2;


    // 状态值
    private int type;

    /**
     * Accepts any int; the value is not checked against the two constants.
     */
    public ScanEvent(int type){
        this.type = type;
    }

    public int getType(){
        return type;
    }

}
