package app.player;

public enum PlayMode {
    LIST, LOOP, SHUFFLE, SINGLE;

    public static PlayMode getDefault() {
        return LOOP;
    }

    /**
     * 播放模式按钮: 返回给定模式之后的下一个模式 LOOP -> SHUFFLE -> SINGLE -> LOOP
     */
    public static PlayMode fromValue(PlayMode current) {
        if (current == null) {
            return getDefault();
        }
        switch (current) {
            case LOOP:
                return SHUFFLE;
            case SHUFFLE:
                return SINGLE;
            default:
                return LOOP;
        }
    }
}
