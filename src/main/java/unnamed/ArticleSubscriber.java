package unnamed;

/**
 * Marker interface extending SubscriberBase that declares no members of its own.
 */
public interface ArticleSubscriber extends SubscriberBase {
}
