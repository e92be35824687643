package model;

/** 请求暂停播放的事件 */
public class PauseEvent {
}
