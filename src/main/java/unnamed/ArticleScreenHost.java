package unnamed;

/**
 * Marker interface extending HostBase that declares no members of its own.
 */
public interface ArticleScreenHost extends HostBase {
}
