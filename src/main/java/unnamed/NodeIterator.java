/*
 * Iterates a doubly linked chain of LinkedEntry nodes in the direction picked by direction, and
 * stays usable while entries are removed. tail holds the entry to return next and head the last
 * one to return. onNodeRemoved moves either of them off a removed node.
 */
package unnamed;

import java.util.Iterator;

public final class NodeIterator extends EntryRemovalListener implements Iterator {
    /**
     * Last entry to be returned; moved back by onNodeRemoved if that entry is removed.
     */
    public LinkedEntry head;
    /**
     * Entry the next call to next returns; null once iteration has finished.
     */
    public LinkedEntry tail;
    public final byte direction;

    public NodeIterator(LinkedEntry node, LinkedEntry end, byte direction) {
        super();
        this.direction = direction;
        this.head = end;
        this.tail = node;
    }

    /**
     * If the removed node is both the next entry and the end, iteration ends. If it is only the
     * end, the end steps back toward the current position, opposite to step. If it is the next
     * entry, that position advances with step, or becomes null when the next entry was also the
     * end.
     */
    @Override
    public void onNodeRemoved(LinkedEntry node) {
        LinkedEntry current = this.head;
        if ((current == node) && (this.tail == node)) {
            this.tail = null;
            this.head = null;
            current = null;
        }

        if (current == node) {
            switch (direction) {
                case 0:
                    current = current.after;
                    break;

                default:
                    current = current.before;
                    break;
            }

            this.head = current;
        }

        LinkedEntry next = this.tail;
        if (next != node) {
            return;
        }

        if (next != current && current != null) {
            next = this.step(next);
        } else {
            next = null;
        }

        this.tail = next;
    }

    /**
     * direction 0 walks through before links; any other value walks through after links.
     */
    public LinkedEntry step(LinkedEntry entry) {
        switch (this.direction) {
            case 0:
                return entry.before;

            default:
                return entry.after;
        }
    }

    @Override
    public boolean hasNext() {
        return this.tail != null;
    }

    @Override
    public Object next() {
        // Returns the current entry and advances. After the end entry has been returned, or once
        // head has been cleared, hasNext reports false.
        LinkedEntry prev = this.tail;
        LinkedEntry end = this.head;
        boolean hasMore;
        if (prev == end || end == null)
            hasMore = false;
        else
            hasMore = true;

        LinkedEntry following;
        if (hasMore) {
            following = this.step(prev);
        } else {
            following = null;
        }

        this.tail = following;
        return prev;
    }
}
