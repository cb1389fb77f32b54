/*
 * Adapts the platform insets-animation callback to a WindowInsetsAnimationCallback and keeps one
 * InsetsAnimationState per platform animation in animationStates. Each event looks up or creates
 * that state, forwards it to the wrapped callback, and converts the results back to platform
 * types. onEnd drops the entry only after the wrapped callback has seen it.
 */
package unnamed;

import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public final class InsetsAnimationCallback extends WindowInsetsAnimation.Callback {
    public final WindowInsetsAnimationCallback callback;
    public List insetsAnimations;
    /**
     * Reused across onProgress calls; insetsAnimations is an unmodifiable view over this same
     * list, so the wrapped callback always sees the latest contents.
     */
    public ArrayList runningAnimations;
    public final HashMap animationStates = new HashMap();

    public InsetsAnimationCallback(WindowInsetsAnimationCallback callback) {
        super(callback.dispatchMode);
        this.callback = callback;
    }

    public final InsetsAnimationState getAnimationState(WindowInsetsAnimation animation) {
        HashMap cache = this.animationStates;
        InsetsAnimationState state = (InsetsAnimationState) cache.get(animation);
        if (state == null) {
            state = new InsetsAnimationState(0, null, 0L);
            state.handle = new AnimationHandle(animation);
            cache.put(animation, state);
        }
        return state;
    }

    @Override
    public final void onEnd(WindowInsetsAnimation animation) {
        // The state is removed only after the callback runs, so onEnd still receives the state
        // built during earlier events.
        this.callback.onEnd(getAnimationState(animation));
        this.animationStates.remove(animation);
    }

    @Override
    public final void onPrepare(WindowInsetsAnimation animation) {
        this.callback.onPrepare(getAnimationState(animation));
    }

    @Override
    public final WindowInsets onProgress(WindowInsets insets, List animations) {
        ArrayList running = this.runningAnimations;
        if (running == null) {
            ArrayList created = new ArrayList(animations.size());
            this.runningAnimations = created;
            this.insetsAnimations = Collections.unmodifiableList(created);
        } else {
            running.clear();
        }
        // Walks the platform list backwards, so [A, B] becomes [B, A] in runningAnimations; each
        // state's fraction is refreshed before the state is added.
        for (int index = animations.size() - 1; index >= 0; index--) {
            WindowInsetsAnimation animation = (WindowInsetsAnimation) animations.get(index);
            InsetsAnimationState state = getAnimationState(animation);
            float fraction = animation.getFraction();
            state.handle.setFraction(fraction);
            this.runningAnimations.add(state);
        }
        InsetsCompat compat = InsetsCompat.toInsetsCompat(null, insets);
        List animationsList = this.insetsAnimations;
        return this.callback.onProgress(compat, animationsList).toWindowInsets();
    }

    @Override
    public final WindowInsetsAnimation.Bounds onStart(WindowInsetsAnimation animation, WindowInsetsAnimation.Bounds startBounds) {
        InsetsAnimationState state = getAnimationState(animation);
        SearchQuery query = new SearchQuery(startBounds);
        SearchQuery result = this.callback.onStart(state, query);
        // A null result from the wrapped callback throws NullPointerException here;
        // BoundsHelper.init runs before create on every call.
        Objects.requireNonNull(result);
        BoundsHelper.init();
        return BoundsHelper.create(((InsetsValue) result.lower).toInsets(), ((InsetsValue) result.upper).toInsets());
    }
}
