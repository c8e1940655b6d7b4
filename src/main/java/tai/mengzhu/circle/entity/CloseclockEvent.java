package tai.mengzhu.circle.entity;

/**
 * 关闭闹钟事件
 * */
public class CloseclockEvent {
}
