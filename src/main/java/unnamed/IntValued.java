/*
 * ContentProvider that also exposes a single int through getValue.
 */
package unnamed;

public interface IntValued extends ContentProvider {
    int getValue();
}
