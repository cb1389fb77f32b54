/*
 * Callback for a ComposeViewAdapter and its layout node, with three cases chosen by classId. Case
 * 0 handles placement: it syncs the node, marks the owner as needing layout, refreshes the view's
 * screen location and stored packed size, and re-dispatches window insets when either has moved.
 * Case 1 attaches to an owner view and makes sure the wrapped view is a child of the adapter. Any
 * other id only syncs the node.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public final class ViewAttachCallback implements CaptureCallback {
    public final byte classId;
    public final ComposeViewAdapter adapter;
    public final ComposeNodeFactories node;

    public ViewAttachCallback(ComposeViewAdapter adapter, ComposeNodeFactories node, byte classId) {
        this.classId = classId;
        this.adapter = adapter;
        this.node = node;
    }

    @Override
    public final Object invoke(Object param) {
        byte classId = this.classId;
        Unit result = Unit.INSTANCE;
        ComposeNodeFactories node = this.node;
        ComposeViewAdapter adapter = this.adapter;
        switch (classId) {
            case 0: {
                BitSource bitSource = (BitSource) param;
                ContentHelper.syncNode(adapter, node);
                ((OwnerView) adapter.owner).needsLayout = true;
                // The previous x and y are copied out before getLocationOnScreen overwrites the
                // shared location array, so old and new positions can be compared afterwards.
                int[] location = adapter.location;
                int x = location[0];
                int y = location[1];
                View view = adapter.view;
                view.getLocationOnScreen(location);
                long before = adapter.position;
                long size = bitSource.packedSize();
                adapter.position = size;
                WindowInsetsHolder insetsHolder = adapter.windowInsets;
                // Insets are recomputed and dispatched only when an insets holder exists and the
                // screen position or packed size has changed; a move from (0, 0) to (0, 40)
                // triggers this even when the size is unchanged.
                if (insetsHolder != null && (x != location[0] || y != location[1] || !PackedOffset.sameOffset(before, size))) {
                    WindowInsets windowInsets = adapter.computeInsets(insetsHolder).toWindowInsets();
                    if (windowInsets != null) {
                        view.dispatchApplyWindowInsets(windowInsets);
                    }
                }
                return result;
            }
            case 1: {
                View view = adapter.view;
                LayoutOwner layoutOwner = (LayoutOwner) param;
                OwnerView ownerView;
                if (layoutOwner instanceof OwnerView) {
                    ownerView = (OwnerView) layoutOwner;
                } else {
                    ownerView = null;
                }
                if (ownerView != null) {
                    // Only when the owner is an OwnerView is the adapter registered in both lookup
                    // maps of its views handler, with the adapter added as a child view between
                    // the two puts. It is then marked important for accessibility and a
                    // post-attach runnable is queued.
                    ownerView.getAndroidViewsHandler$ui().getHolderToLayoutNode().put(adapter, node);
                    ownerView.getAndroidViewsHandler$ui().addView(adapter);
                    ownerView.getAndroidViewsHandler$ui().getLayoutNodeToHolder().put(node, adapter);
                    adapter.setImportantForAccessibility(1);
                    ViewUtils.postAttach(adapter, new AttachRunnable(ownerView, node, ownerView));
                }
                // The wrapped view is added only when the adapter is not already its parent, so
                // repeated attaches do not add it twice.
                if (view.getParent() != adapter) {
                    adapter.addView(view);
                }
                return result;
            }
            default: {
                LayoutNodeInfo layoutNodeInfo = (LayoutNodeInfo) param;
                ContentHelper.syncNode(adapter, node);
                return result;
            }
        }
    }
}
