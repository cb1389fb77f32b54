/*
 * Static forwarders for a NestedScrollView frame velocity call and the EditorInfo stylus
 * handwriting flag.
 */
package unnamed;

import android.view.inputmethod.EditorInfo;

import androidx.core.widget.NestedScrollView;

public abstract class ScrollAndEditorCompat {
    public static void setFrameVelocity(NestedScrollView nestedScrollView, float velocity) {
        try {
            // A LinkageError, such as a method missing at runtime, is swallowed, so the call then
            // does nothing.
            nestedScrollView.setFrameContentVelocity(velocity);
        } catch (LinkageError e) {
        }
    }

    public static void setStylusHandwriting(EditorInfo editorInfo, boolean enabled) {
        editorInfo.setStylusHandwritingEnabled(enabled);
    }
}
