/*
 * A mutable link between a request and its owner. isActive needs an owner and an active state, and
 * dispatch forwards to the owner. release flags the owner, asks its host to update and drops the
 * references.
 */
package unnamed;

public final class RequestHolder {
    public RequestOwner owner;
    public Extra extra;
    public Attachment attachment;
    public int counter;
    public ComposeFunction content;
    public ActivityState state;
    public int flags;

    public RequestHolder(RequestOwner owner) {
        this.owner = owner;
    }

    public final boolean isActive() {
        ActivityState activityState;
        return this.owner != null && (activityState = this.state) != null && activityState.isActive();
    }

    public final DispatchResult dispatch(Object obj) {
        RequestOwner requestOwner = this.owner;
        if (requestOwner != null) {
            DispatchResult result = requestOwner.dispatch(this, obj);
            // A null result from the owner is treated like a missing owner and gives
            // DispatchResult.IGNORED.
            if (result != null) {
                return result;
            }
        }
        return DispatchResult.IGNORED;
    }

    public final void release() {
        RequestOwner requestOwner = this.owner;
        if (requestOwner != null) {
            // The owner is flagged and its host asked to update before the reference is cleared.
            // counter, state and flags are left as they are.
            requestOwner.released = true;
            requestOwner.host.requestUpdate();
        }
        this.owner = null;
        this.attachment = null;
        this.extra = null;
        this.content = null;
    }

    // toggles bit 0x20 of flags
    public final void setFlag(boolean z) {
        // -33 has every bit except 0x20 set, so clearing turns flags 0x25 into 0x05, and setting
        // turns 0x05 back into 0x25.
        this.flags = z ? this.flags | 32 : this.flags & -33;
    }
}
