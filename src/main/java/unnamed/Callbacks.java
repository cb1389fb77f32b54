/*
 * Three no-argument hooks for show, hide and release events.
 */
package unnamed;

public interface Callbacks {
    void onShow();

    void onHide();

    void onRelease();
}
