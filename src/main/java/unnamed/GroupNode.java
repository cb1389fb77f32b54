/*
 * Keeps an ordered list of child draw nodes and tracks whether all of their solid colors share one
 * RGB value. It draws those children under its own transform matrix and clip path. Inserting a
 * child links it to this group's invalidate listener and feeds the child's colors into the
 * uniform-color tracking. draw rebuilds the matrix only while dirty and the clip path only while
 * clipPending. It then saves the canvas, applies both, draws each child in order and restores the
 * canvas.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Represents a vector group.
 */
public final class GroupNode extends DrawNode{
    public CaptureCallback parentLayer;
    public String groupName = "";
    public final ArrayList children = new ArrayList();
    /**
     * updateColor and updateColorFrom maintain these two fields: groupColor holds the shared color
     * while colorUniform is true. Once colorUniform turns false, nothing in this class sets it
     * back.
     */
    public boolean colorUniform = true;
    public long groupColor = ColorOps.UNSPECIFIED;

    public float rotation;
    public float pivotX;
    public float pivotY;
    public float translationX;
    public float translationY;
    public boolean clipPending;

    public float scaleX = 1.0F;
    /**
     * The array is created on the first dirty draw and reset in place on later rebuilds, so the
     * same array is reused.
     */
    public float[] matrix;
    public float scaleY = 1.0F;

    public List clipPaths;

    /**
     * dirty starts true so that the first draw builds the matrix; draw clears it after each
     * rebuild.
     */
    public boolean dirty;

    public ClipPath layer;
    public final InvalidateListener invalidateListener;
    public GroupNode() {
        int flags = Flags.DEFAULT_FLAGS;


        this.clipPaths = (List) EmptyList.INSTANCE;
        this.clipPending = true;
        this.invalidateListener = new InvalidateListener(this, (byte) 28);
        this.dirty = true;
    }

    /**
     * An index below size replaces the child at that position, and any larger index appends. For
     * example, index 7 with three children puts the node at position 3. A negative index makes
     * ArrayList.set throw.
     */
    public final void insertChild(int index, DrawNode node) {

        if (index < this.children.size()) {
            this.children.set(index, node);
        } else {
            this.children.add(node);
        }

        this.updateColorFrom(node);
        node.setParent(this.invalidateListener);
        this.invalidate();
    }

    /**
     * Tracks whether every color in this group has the same RGB value
     */
    public final void updateColor(long color) {
        // An incoming color of 16 is ignored, and a stored groupColor of 16 is replaced by the
        // first other color.
        if (this.colorUniform && color != 16L) {
            long groupColor = this.groupColor;
            if (groupColor == 16L) {
                this.groupColor = color;
            } else {
                int flags = Flags.DEFAULT_FLAGS;
                // Only red, green and blue are compared. Two colors that differ only in alpha keep
                // the group uniform, while a different blue sets colorUniform to false and
                // groupColor back to unspecified.
                if (ColorOps.red(groupColor) != ColorOps.red(color) || ColorOps.green(groupColor) != ColorOps.green(color) || ColorOps.blue(groupColor) != ColorOps.blue(color)) {
                    this.colorUniform = false;
                    this.groupColor = ColorOps.UNSPECIFIED;
                }
            }
        }

    }

    public final void updateColorFrom(DrawNode node) {
        Paint fill;
        long color;
        long color2;
        // For a path child, fill is checked and then stroke. A null paint is skipped, and any
        // paint that is not solid makes the group non-uniform.
        if (node instanceof PathNode) {
            fill = ((PathNode) node).fill;
            if (this.colorUniform && fill != null) {
                if (fill instanceof SolidPaint) {
                    color = ((SolidPaint) fill).color;
                    this.updateColor(color);
                } else {
                    this.colorUniform = false;
                    this.groupColor = ColorOps.UNSPECIFIED;
                }
            }

            fill = ((PathNode) node).stroke;
            if (this.colorUniform && fill != null) {
                if (fill instanceof SolidPaint) {
                    color2 = ((SolidPaint) fill).color;
                    this.updateColor(color2);
                } else {
                    this.colorUniform = false;
                    this.groupColor = ColorOps.UNSPECIFIED;
                }
            }
        } else if (node instanceof GroupNode) {
            // A child group counts only if it is uniform itself, and in that case its groupColor
            // goes through updateColor. Child nodes of any other type leave the color state
            // unchanged.
            if (((GroupNode) node).colorUniform && this.colorUniform) {
                color2 = ((GroupNode) node).groupColor;
                this.updateColor(color2);
            } else {
                this.colorUniform = false;
                this.groupColor = ColorOps.UNSPECIFIED;
            }
        }

    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        // No newline follows the name, so a group named g with children A and B prints VGroup: g,
        // a tab, A, a newline, a tab, B and a newline.
        builder.append("VGroup: ").append(this.groupName);

        int size = this.children.size();
        for (int index = 0; index < size; index++) {
            DrawNode child = (DrawNode) this.children.get(index);
            builder.append("\t");
            builder.append(child.toString());
            builder.append("\n");
        }

        return builder.toString();
    }

    @Override
    public void draw(DrawScope scope) {
        // First pass to update matrix
        if (this.dirty) {
            float[] matrix = this.matrix;
            if (matrix == null) {
                matrix = MatrixOps.identity();
                this.matrix = matrix;
            } else {
                MatrixOps.reset(matrix);
            }
            // The matrix is built in this order: translate by pivot plus translation, rotate,
            // scale, then translate back by the pivot. Changing the order changes where the group
            // is drawn.
            MatrixOps.translate(matrix, pivotX + translationX, pivotY + translationY);
            double rotationAngle = Math.PI / 180 * rotation;
            if (matrix.length >= 16) {
                float sin = (float) Math.sin(rotationAngle);
                float cos = (float) Math.cos(rotationAngle);
                float m00 = matrix[0];
                float m01 = matrix[1];
                float m02 = matrix[2];
                float m03 = matrix[3];
                float m10 = matrix[4];
                float m11 = matrix[5];
                float m12 = matrix[6];
                float m13 = matrix[7];
                // Rows 0 and 1 are mixed by sine and cosine, with rotation converted from degrees
                // to radians. At 90 degrees the new first row is about the old second row, and the
                // new second row is the old first row negated. Arrays shorter than 16 skip this
                // step.
                matrix[0] = cos * m00 + sin * m10;
                matrix[1] = cos * m01 + sin * m11;
                matrix[2] = cos * m02 + sin * m12;
                matrix[3] = cos * m03 + sin * m13;
                matrix[4] = m10 * cos + m00 * -sin;
                matrix[5] = m11 * cos + m01 * -sin;
                matrix[6] = m12 * cos + m02 * -sin;
                matrix[7] = m13 * cos + m03 * -sin;
            }
            float scaleX = this.scaleX;

                                float scaleY = this.scaleY;

                                float scaleFactorX = scaleX;
                                float scaleFactorY = scaleY;
                                float scaleFactorZ = 1f;

                                // Apply scaling to the matrix
                                if (matrix.length >= 16) {
                                    matrix[0] *= scaleFactorX;
                                    matrix[1] *= scaleFactorX;
                                    matrix[2] *= scaleFactorX;
                                    matrix[3] *= scaleFactorX;

                                    matrix[4] *= scaleFactorY;
                                    matrix[5] *= scaleFactorY;
                                    matrix[6] *= scaleFactorY;
                                    matrix[7] *= scaleFactorY;

                                    matrix[8] *= scaleFactorZ;
                                    matrix[9] *= scaleFactorZ;
                                    matrix[10] *= scaleFactorZ;
                                    matrix[11] *= scaleFactorZ;
                                }
            MatrixOps.translate(matrix, -pivotX, -pivotY);

            this.dirty = false;
        }

        // After computing our matrix, extract the clipping paths
        if (this.clipPending) {
            // When clipPaths is empty no path is built, but clipPending is still cleared.
            if (!this.clipPaths.isEmpty()) {
                ClipPath path = this.layer;
                if (path == null) {
                    path = PathFactory.create();
                    this.layer = path;
                }

                BuildersUtils.addClipPaths(this.clipPaths, path);
            }

            this.clipPending = false;
        }
        SuggestionPartition canvas = scope.getCanvas();
        // The save token is handed back to restore in the finally block, so the state is ended and
        // the canvas is restored even if a child's draw throws.
        long save = canvas.save();
        canvas.getState().begin();
        try {
            SuggestionPartition theContent = (SuggestionPartition) ((Wrapper) canvas.wrapper).content;
            float[] matrix = this.matrix;
            if (matrix != null) {
                theContent.getState().setMatrix(matrix);
            }
            ClipPath path = this.layer;

            // The clip is applied only when clipPaths is non-empty and a path has been built.
            if (!this.clipPaths.isEmpty() && path != null) {
                theContent.getState().clip(path);
            }
            int size = this.children.size();
            for (int index = 0; index < size; index++) {
                ((DrawNode) this.children.get(index)).draw(scope);
            }
        } finally {
            canvas.getState().end();
            canvas.restore(save);
        }
    }

    @Override
    public CaptureCallback getParent() {
        return parentLayer;
    }

    @Override
    public void setParent(InvalidateListener layer) {
        this.parentLayer = layer;
    }


}
