package tai.mengzhu.circle.entity;

/**
 * 添加闹钟事件
 * */
public class AddclockEvent {
}
