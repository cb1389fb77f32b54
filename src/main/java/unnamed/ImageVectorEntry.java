/*
 * Pairs a vector image with an int of configuration flags. Two entries are equal only when the
 * images are equal and the flags match.
 */
package unnamed;

public final class ImageVectorEntry {
    public final VectorImage imageVector;
    public final int configFlags;

    public ImageVectorEntry(VectorImage vectorImage, int i) {
        this.imageVector = vectorImage;
        this.configFlags = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageVectorEntry)) {
            return false;
        }
        ImageVectorEntry imageVectorEntry = (ImageVectorEntry) obj;
        return this.imageVector.equals(imageVectorEntry.imageVector) && this.configFlags == imageVectorEntry.configFlags;
    }

    @Override
    public final int hashCode() {
        // The image hash is multiplied by 31 and the flags are added; for example, hash 2 and
        // flags 5 give 67.
        return (this.imageVector.hashCode() * 31) + this.configFlags;
    }

    @Override
    public final String toString() {
        return "ImageVectorEntry(imageVector=" + this.imageVector + ", configFlags=" + this.configFlags + ")";
    }
}
