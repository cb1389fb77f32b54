/*
 * Wraps a platform WindowInsets object, forwarding consumption and the consumed check to it, and
 * caches the stable insets. The copy constructor takes over any value the previous wrapper has
 * already cached, so that value is not rebuilt. setStableInsets can replace the cached value at
 * any time.
 */
package unnamed;

import android.view.WindowInsets;

public class WindowInsetsConsumer extends WindowInsetsConsumerBase {

    public InsetValues stableInsets;

    public WindowInsetsConsumer(WindowInsetsHolder host,  WindowInsets insets) {
        super(host, insets);
        this.stableInsets = null;
    }

    public WindowInsetsConsumer(WindowInsetsHolder host,  WindowInsetsConsumer previous) {
        super(host, previous);
        this.stableInsets = null;
        this.stableInsets = previous.stableInsets;
    }

    @Override
     public WindowInsetsHolder consumeStableInsets() {
        // The returned holder wraps the platform's consumed result with a null host.
        return WindowInsetsHolder.create(null, this.insets.consumeStableInsets());
    }

    @Override
     public WindowInsetsHolder consumeSystemWindowInsets() {
        return WindowInsetsHolder.create(null, this.insets.consumeSystemWindowInsets());
    }

    @Override
     public final InsetValues getStableInsets() {
        if (this.stableInsets == null) {
            // Built from the four platform getters only when nothing is cached; after that, calls
            // return the cache, including a value stored by setStableInsets.
            this.stableInsets = InsetValues.of(this.insets.getStableInsetLeft(), this.insets.getStableInsetTop(), this.insets.getStableInsetRight(), this.insets.getStableInsetBottom());
        }
        return this.stableInsets;
    }

    @Override
     public boolean isConsumed() {
        return this.insets.isConsumed();
    }

    @Override
     public void setStableInsets(InsetValues insets) {
        this.stableInsets = insets;
    }
}
