/*
 * Snapshot that permits reads only: it has no write observer, writeObject throws
 * IllegalStateException, and nested snapshots reuse its id and invalid set with the read observers
 * merged. A reference count starting at 1 governs its life; release deactivates it when the count
 * reaches 0, and dispose drops the initial reference once before closing the snapshot under
 * Snapshots.lock.
 */
package unnamed;

public final class ReadOnlySnapshot extends SnapshotBase {
   public final CaptureCallback readObserver;
   public int refCount;

   @Override
   public boolean isReadOnly() {
      return true;
   }

   @Override
   public CaptureCallback getReadObserver() {
      return this.readObserver;
   }

   @Override
   public CaptureCallback getWriteObserver() {
      return null;
   }

   @Override
   public void retain() {
      this.refCount++;
   }

   @Override
   public void release() {
      // Deactivates only when the count falls exactly to 0, so every retain must be matched by a
      // release besides the one dispose makes.
      this.refCount--;
      if (this.refCount == 0) {
         this.deactivate();
      }
   }

   @Override
   public void dispose() {
      // The disposed flag makes a second dispose a no-op, so the initial reference is never
      // released twice.
      if (!this.disposed) {
         this.release();
         this.disposed = true;
         synchronized (Snapshots.lock) {
            this.closeLocked();
         }
      }
   }

   @Override
   public void onUnused() {
   }

   @Override
   public void writeObject(StateRecordOwner state) {
      SnapshotRegistry registry = Snapshots.registry;
      throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
   }

   @Override
   public SnapshotBase takeNestedSnapshot(CaptureCallback readObserver) {
      Snapshots.validateOpen(this);
      return new NestedSnapshot(this.id, this.invalid, Snapshots.mergeObservers(readObserver, this.readObserver, true), this);
   }

   public ReadOnlySnapshot(long id, InvalidSet invalid, CaptureCallback readObserver) {
      super(id, invalid);
      this.readObserver = readObserver;
      this.refCount = 1;
   }

}
