package event;

/**
 * EventBus 消息：评论或笔记有增删，题目页、评论列表与回复列表重新加载评论
 */
public class RefreshEvent {
}
