/*
 * Keeps one drawing layer in step with its owner view. It caches a 4×4 transform built from the
 * layer's translation, rotation, scale and pivot, and lazily computes and caches that transform's
 * inverse. updateMatrix and getInverseMatrix recompute only when matrixDirty or inverseDirty is
 * set. setSize and scheduleInvalidate queue the node through setDrawing into the view's
 * dirty-layer lists. updateLayer later pushes size, pivot offset, density and layout direction
 * into the LayerState, records the layer and dequeues the node.
 */
package unnamed;

import android.os.Build;
import android.view.ViewParent;

public final class GraphicsLayerNode implements InvalidatingLayer {
    public final OwnerView view;
    public ComposeFunction drawScope;
    public Producer layoutDirectionOwner;
    public final LayerContext layerData;
    /**
     * True while the node is queued in one of the view's dirty-layer lists awaiting updateLayer;
     * change it only through setDrawing so that list membership stays in step.
     */
    public boolean isDrawing;
    /**
     * While set, scheduleInvalidate neither invalidates the view nor queues the node.
     */
    public boolean isPaused;
    public LayerState owner;
    public DensityInfo density;
    public LayoutDirection layoutDirection;
    /**
     * Packed size: width in the high 32 bits, height in the low 32, as unpacked in updateLayer.
     */
    public long size;
    /**
     * Packed pair of floats (x in the high 32 bits, y in the low) that updateLayer multiplies by
     * the size to get the pivot offset in pixels.
     */
    public long pivot;
    public final float[] matrix;
    public boolean matrixDirty;
    /**
     * Allocated on first use; NaN in element 0 marks that the last inversion failed.
     */
    public float[] inverseMatrix;
    public boolean inverseDirty;
    public final LayerDrawScope outline;
    /**
     * Holds CoroutineUtils.isIdentity of the most recently computed matrix.
     */
    public boolean isValid;
    public final LayerCallback invalidator;
    public int flags;
    public BaseEntity baseEntity;
    public boolean pendingDraw;

    public GraphicsLayerNode(LayerState owner, LayerContext layerData, OwnerView view, ComposeFunction drawScope, Producer layoutDirectionOwner) {
        super();
        this.view = view;
        this.drawScope = drawScope;
        this.layoutDirectionOwner = layoutDirectionOwner;
        this.layerData = layerData;
        this.density = BaseEntity.defaultDensity();
        this.layoutDirection = LayoutDirection.Ltr;
        this.outline = new LayerDrawScope();
        this.owner = owner;
        this.size = 9223372034707292159L;
        this.pivot = Pivot.DEFAULT;
        this.matrix = Matrices.create();
        this.isValid = true;
        this.invalidator = new LayerCallback(this, (byte) 27);
    }

    /**
     * Returns the cached inverse and recomputes it only when inverseDirty is set. It returns null
     * when the matrix cannot be inverted, and keeps returning null until the next recompute
     * because the NaN marker stays in element 0.
     */
    public final float[] getInverseMatrix() {
        float[] cached = this.inverseMatrix;
        float[] inverse = cached;
        if (cached == null) {
            inverse = Matrices.create();
            this.inverseMatrix = inverse;
        }

        // Clearing the flag before computing means a failed inversion is not retried on every
        // call.
        if (this.inverseDirty) {
            this.inverseDirty = false;
            // The forward matrix is refreshed first so that isValid describes the current
            // transform.
            float[] current = this.updateMatrix();
            // When the matrix is an identity its inverse is itself, so the forward matrix is
            // kept as the cached inverse and returned without inverting.
            if (this.isValid) {
                System.arraycopy(current, 0, inverse, 0, current.length);
                return current;
            } else if (!CharClassifier.invert(current, inverse)) {
                inverse[0] = Float.NaN;
                return null;
            } else {
                return inverse;
            }
        } else if (Float.isNaN(inverse[0])) {
            return null;
        } else {
            return inverse;
        }
    }

    /**
     * Rebuilds the forward transform in place only when matrixDirty is set, and returns the same
     * array either way. Rotations about X, Y and Z are combined with the scale in the upper 3×3
     * block. Indices 12 to 14 hold the translation, with the pivot folded in so the layer rotates
     * and scales about the pivot.
     */
    public final float[] updateMatrix() {
        float[] matrix = this.matrix;
        if (this.matrixDirty) {
            LayerState owner = this.owner;
            long pivotOffset = owner.pivotOffset;
            LayerImpl impl = owner.impl;
            // A pivot offset equal to this value under the mask is replaced by the centre of the
            // current size.
            if ((0x7fffffff7fffffffL & pivotOffset) == 9205357640488583168L) {
                pivotOffset = Bits.center(ContextOps.toSize(this.size));
            }

            // Unpacks the pivot offset: x from the high 32 bits and y from the low 32, each as raw
            // float bits.
            float pivotX = Float.intBitsToFloat((int) (pivotOffset >> 32));
            float pivotY = Float.intBitsToFloat((int) (pivotOffset & 0xffffffffL));
            float translationX = impl.getTranslationX();
            float translationY = impl.getTranslationY();
            float rotationX = impl.getRotationX();
            float rotationY = impl.getRotationY();
            float rotationZ = impl.getRotationZ();
            float scaleX = impl.getScaleX();
            float scaleY = impl.getScaleY();
            // Converts degrees to radians.
            double radX = rotationX * 0.017453292519943295;
            float sinX = (float) Math.sin(radX);
            float cosX = (float) Math.cos(radX);
            float negSinX = -sinX;
            // The translation vector (translationX, translationY, 0) is rotated about X and then
            // about Y, giving rotatedX, rotatedY and depth for the translation entries.
            float rotatedY = translationY * cosX - 0.0F * sinX;
            float rotatedZ = 0.0F * cosX + translationY * sinX;
            double radY = rotationY * 0.017453292519943295;
            float sinY = (float) Math.sin(radY);
            float cosY = (float) Math.cos(radY);
            float negSinY = -sinY;
            float sinXsinY = sinX * sinY;
            float sinXcosY = sinX * cosY;
            float cosXsinY = cosX * sinY;
            float cosXcosY = cosX * cosY;
            float rotatedX = rotatedZ * sinY + translationX * cosY;
            float depth = rotatedZ * cosY + -translationX * sinY;
            double radZ = rotationZ * 0.017453292519943295;
            float sinZ = (float) Math.sin(radZ);
            float cosZ = (float) Math.cos(radZ);
            float negSinZ = -sinZ;
            // Rows one and two of the rotation are scaled by scaleX and scaleY; row three is left
            // unscaled.
            float m00 = (sinXsinY * sinZ + cosY * cosZ) * scaleX;
            float m01 = sinZ * cosX * scaleX;
            float m02 = (sinZ * sinXcosY + cosZ * negSinY) * scaleX;
            float m10 = (cosZ * sinXsinY + negSinZ * cosY) * scaleY;
            float m11 = cosX * cosZ * scaleY;
            float m12 = (cosZ * sinXcosY + negSinZ * negSinY) * scaleY;
            float m20 = cosXsinY * 1.0F;
            float m21 = negSinX * 1.0F;
            float m22 = cosXcosY * 1.0F;
            if (matrix.length >= 16) {
                matrix[0] = m00;
                matrix[1] = m01;
                matrix[2] = m02;
                matrix[3] = 0.0F;
                matrix[4] = m10;
                matrix[5] = m11;
                matrix[6] = m12;
                matrix[7] = 0.0F;
                matrix[8] = m20;
                matrix[9] = m21;
                matrix[10] = m22;
                matrix[11] = 0.0F;
                float negPivotX = -pivotX;
                // The translation entries equal the rotated translation plus the pivot minus
                // M·pivot, so the pivot point is moved only by the translation. Example: no
                // rotation, scaleX 2, pivot x 50 and translationX 0 give 2·(−50) + 50 = −50, so x
                // = 50 still maps to 2·50 − 50 = 50.
                matrix[12] = m00 * negPivotX - pivotY * m10 + rotatedX + pivotX;
                matrix[13] = m01 * negPivotX - pivotY * m11 + rotatedY + pivotY;
                matrix[14] = negPivotX * m02 - pivotY * m12 + depth;
                matrix[15] = 1.0F;
            }

            this.matrixDirty = false;
            this.isValid = CoroutineUtils.isIdentity(matrix);
        }

        return matrix;
    }

    /**
     * Invalidates the view and queues the node at most once per dirty period: while isDrawing is
     * already true, further calls do nothing until updateLayer clears it.
     */
    public final void scheduleInvalidate() {
        if (!this.isDrawing && !this.isPaused) {
            this.view.invalidate();
            this.setDrawing(true);
        }
    }

    /**
     * Moves the layer to a packed integer position (x in the high 32 bits, y in the low) and asks
     * for the view to be redrawn. When shouldRecordLayerChanges holds, the change is first
     * recorded with recordLayerChange(-4.0F).
     */
    public final void setPivot(long position) {
        boolean record = OwnerView.shouldRecordLayerChanges();
        OwnerView view = this.view;
        if (record) {
            view.recordLayerChange(-4.0F);
        }

        LayerState owner = this.owner;
        // The implementation is updated only when the position actually changes, but the redraw
        // request below is made either way.
        if (!IntOffset.isEqual(owner.position, position)) {
            owner.position = position;
            long ownerSize = owner.size;
            int x = (int) (position >> 32);
            owner.impl.setPosition(x, (int) (position & 4294967295L), ownerSize);
        }

        // On API 26 and above the parent is notified through ViewParent.onDescendantInvalidated,
        // which exists only from that level; on older versions the view invalidates itself.
        if (Build.VERSION.SDK_INT >= 26) {
            ViewParent par = view.getParent();
            if (par != null) {
                par.onDescendantInvalidated(view, view);
            }

        } else {
            view.invalidate();
        }
    }

    /**
     * Does nothing when the size is unchanged; otherwise it stores the new size and schedules
     * invalidation, leaving the LayerState update to updateLayer.
     */
    public final void setSize(long size) {
        if (!SizeValues.isEqual(size, this.size)) {
            if (OwnerView.shouldRecordLayerChanges()) {
                this.view.recordLayerChange(-4.0F);
            }

            this.size = size;
            this.scheduleInvalidate();
        }
    }

    /**
     * Keeps list membership in step with isDrawing. Outside content drawing, the node is added to
     * or removed from dirtyLayers directly. While the view is drawing content, additions go to
     * pendingDirtyLayers instead (creating it on first use), and no removal is made.
     */
    public final void setDrawing(boolean drawing) {
        if (drawing != this.isDrawing) {
            this.isDrawing = drawing;
            OwnerView view = this.view;
            LayerList dirty = view.dirtyLayers;
            boolean drawingContent = view.isDrawingContent;
            LayerList pending;
            if (!drawing) {
                if (!drawingContent) {
                    dirty.remove(this);
                    pending = view.pendingDirtyLayers;
                    if (pending != null) {
                        pending.remove(this);
                    }

                }
            } else if (!drawingContent) {
                dirty.add(this);
            } else {
                pending = view.pendingDirtyLayers;
                dirty = pending;
                if (pending == null) {
                    dirty = new LayerList();
                    view.pendingDirtyLayers = dirty;
                }

                dirty.add(this);
            }
        }
    }

    /**
     * Does nothing unless the node is queued. It turns a non-default fractional pivot into a pixel
     * offset when the size has changed, and pushes the new size to the implementation. It then
     * copies density and layout direction into the LayerState, re-records the layer, and finally
     * clears isDrawing, which dequeues the node.
     */
    public final void updateLayer() {
        OwnerView.shouldRecordLayerChanges();
        if (this.isDrawing) {
            // The pivot offset is recomputed only while the LayerState still holds the old size,
            // so this block must run before the size is copied further down.
            if (!Pivot.areEqual(this.pivot, Pivot.DEFAULT) && !SizeValues.isEqual(this.owner.size, this.size)) {
                LayerState owner = this.owner;
                // Example: pivot fractions (0.5, 0.25) with a size of 200×80 give an offset of
                // (100, 20), packed as float bits with x in the high half.
                float pivotX = Float.intBitsToFloat((int) (this.pivot >> 32)) * (int) (this.size >> 32);
                float pivotY = Float.intBitsToFloat((int) (this.pivot & 4294967295L)) * (int) (this.size & 4294967295L);
                long highBits = Float.floatToRawIntBits(pivotX);
                long packed = Float.floatToRawIntBits(pivotY) & 4294967295L | highBits << 32;
                if (!OffsetValues.isEqual(owner.pivotOffset, packed)) {
                    owner.pivotOffset = packed;
                    owner.impl.setPivotOffset(packed);
                }
            }

            LayerState owner = this.owner;
            DensityInfo density = this.density;
            LayoutDirection direction = this.layoutDirection;
            long size = this.size;
            long ownerSize = owner.size;
            LayerImpl impl = owner.impl;
            if (!SizeValues.isEqual(ownerSize, size)) {
                owner.size = size;
                long position = owner.position;
                int x = (int) (position >> 32);
                impl.setPosition(x, (int) (position & 4294967295L), size);
                // When outlineTopLeft equals this value, the outline is marked dirty and rebuilt
                // for the new size.
                if (owner.outlineTopLeft == 9205357640488583168L) {
                    owner.outlineDirty = true;
                    owner.updateOutline();
                }
            }

            owner.density = density;
            owner.layoutDirection = direction;
            owner.drawBlock = this.invalidator;
            impl.record(density, direction, owner, owner.recordBlock);
            // Clearing isDrawing last dequeues the node only after the layer has been recorded.
            this.setDrawing(false);
        }
    }
}
