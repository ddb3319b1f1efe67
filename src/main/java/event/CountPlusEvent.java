package event;

/**
 * EventBus 消息：一条回复发表成功，评论详情的回复数加一
 */
public class CountPlusEvent {
}
