package tai.mengzhu.circle.entity;

/**
 * 刷新工作数据事件
 * */
public final class RefreshWorkEvent {
}
