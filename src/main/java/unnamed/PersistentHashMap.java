/*
 * Each write replaces root with the node returned by MapNode and passes the map itself, so nodes
 * can record a replaced value or change the size through setSize. Reads go straight to root using
 * the key's hash, with 0 for null, starting at depth 0. build() hands out a PersistentMapSnapshot
 * and reuses it until root changes.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

/**
 * Mutable map backed by a trie of {@link MapNode}s. A snapshot of the contents is rebuilt
 * on demand whenever the root has changed since the last one.
 */
public class PersistentHashMap extends AbstractMap implements Map, MutableMapMarker {
	public PersistentMapSnapshot builder;
	/**
	 * Replaced together with builder whenever build() makes a new snapshot.
	 */
	public Token mutator;

	public MapNode root;

	/**
	 * Filled in by MapNode during put and remove. Both clear it first so a value left by an
	 * earlier call is never returned.
	 */
	public Object replacedValue;
	/**
	 * Incremented by setSize, so only size-changing writes that go through it are counted.
	 */
	public int modCount;
	public int size;

	public PersistentHashMap(PersistentMapSnapshot vessel2) {
		this.builder = vessel2;
		this.mutator = new Token((byte) 29);
		this.root = vessel2.node;
		this.size = this.builder.size;
	}

	/**
	 * Returns a snapshot of the current contents, rebuilding it when the root has changed.
	 */
	public PersistentMapSnapshot build() {
		MapNode mapState = this.root;
		MapNode current = this.builder.node;
		// Identity comparison: any write that leaves a different root node leads to a fresh
		// snapshot on the next call.
		if (mapState != current) {
			this.mutator = new Token((byte) 29);
			this.builder = new PersistentMapSnapshot(this.root, this.size);
		}
		return this.builder;
	}

	public PersistentMapSnapshot buildSnapshot() {
		return build();
	}

	/**
	 * Sets the [size] property and increments [modCount].
	 */
	public final void setSize(int value) {
		this.size = value;
		this.modCount += 1;
	}


	//  AbstractMap and MutableMap APIs

	public final void clear() {
		MapNode state = MapNode.EMPTY;
		this.root = state;
		setSize(0);
	}

	public boolean containsKey(Object key) {
		int hashCode = key != null ? key.hashCode() : 0;
		return this.root.hasKey(hashCode, 0, key);
	}



	public final Set entrySet() {
		return new BuilderSetView(this, (byte) 0);
	}

	public Object get(Object key) {
		MapNode directory = this.root;
		int hash = key != null ? key.hashCode() : 0;
		return directory.lookup(hash, 0, key);
	}

	public final Set keySet() {
		return new BuilderSetView(this, (byte) 1);
	}

	public final Object put(Object key, Object value) {
		this.replacedValue = null;
		this.root = this.root.putEntry((key != null ? key.hashCode() : 0), key, value, 0, this);
		Object result = this.replacedValue;
		return result;
	}

	public final void putAll(Map from) {
		PersistentMapSnapshot vessel2;
		// Another trie, given directly or built from a PersistentHashMap, is merged node by node.
		// Any other map falls back to AbstractMap.putAll.
		if (from instanceof PersistentMapSnapshot) {
			vessel2 = (PersistentMapSnapshot) from;
		} else {
			vessel2 = null;
		}

		if (vessel2 == null) {
			Map map = from;
			PersistentHashMap persistentHashMap = null;
			if (map instanceof PersistentHashMap) {
				PersistentHashMap persistentHashMap2 = (PersistentHashMap) map;
				persistentHashMap = persistentHashMap2;
			}
			PersistentHashMap persistentHashMap3 = persistentHashMap;
			vessel2 = persistentHashMap3 != null ? persistentHashMap3.build() : null;
		}

		PersistentMapSnapshot fromPersistentHashSet = vessel2;
		if (fromPersistentHashSet != null) {
			// intRef counts keys found in both maps so they are not counted twice. Example: 5
			// entries here, 3 incoming and 2 shared give 6.
			IntHolder intRef = new IntHolder();
			intRef.value = 0;
			int owner = this.size;
			this.root = this.root.putAllFrom(fromPersistentHashSet.node, 0, intRef, this);
			int current = fromPersistentHashSet.size + owner - intRef.value;
			// setSize, and with it modCount, is called only when the size actually changed.
			if (owner != current) {
				setSize(current);
				return;
			}
			return;
		}
		super.putAll(from);
	}

	public final boolean remove(Object key, Object value) {
		int owner = this.size;
		int hashCode = key != null ? key.hashCode() : 0;
		MapNode updatedNode = this.root.removeEntry(hashCode, key, value, 0, this);
		// A null result from the nodes means nothing is left, so the root becomes the shared empty
		// node.
		this.root = updatedNode == null ? MapNode.EMPTY : updatedNode;
		// Reports whether the size changed during the call.
		return owner != this.size;
	}

	public final int size() {
		return this.size;
	}

	public final Collection values() {
		return new BuilderValuesView(this);
	}

	@Override
	public Object remove(Object key) {
		this.replacedValue = null;
		MapNode newRoot = this.root.removeKey(key != null ? key.hashCode() : 0, key, 0, this);
		// As in the two-argument remove, a null result becomes the shared empty node.
		this.root = newRoot == null ? MapNode.EMPTY : newRoot;
		Object result = this.replacedValue;
		return result;
	}
}
