/*
 * Pairs a request owner with a new, empty ListenerSet and a pending flag that starts false.
 */
package unnamed;

public final class PendingRequestHolder {
    public boolean pending = false;
    public final ListenerSet listeners;
    public final RequestOwner owner;
    public PendingRequestHolder(RequestOwner owner) {
        this.listeners = new ListenerSet();
        this.owner = owner;
    }
}
