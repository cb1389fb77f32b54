/*
 * A span that, when clicked, asks the host's accessibility node to perform a stored action,
 * passing the span's id in a bundle.
 */
package unnamed;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

public final class AccessibilityClickableSpan extends ClickableSpan {
    public final int spanId;
    public final NodeInfoHolder host;
    public final int action;

    public AccessibilityClickableSpan(int spanId, NodeInfoHolder host, int action) {
        this.spanId = spanId;
        this.host = host;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", this.spanId);
        // The action goes through host.nodeInfo, so host must hold a non-null nodeInfo by the time
        // the span is clicked.
        this.host.nodeInfo.performAction(this.action, bundle);
    }
}
