package unnamed;

import android.net.Uri;

/**
 * The section sheet's subject: the entry whose actions are offered, with its image and source
 * links (null when the section has none).
 */
public final class ImageValue {
    public final RawEntry entry;
    /**
     * Each link is null on its own when the section lacks it.
     */
    public final Uri imageUri;
    public final Uri sourceUri;

    public ImageValue(RawEntry entry, Uri imageUri, Uri sourceUri) {
        this.entry = entry;
        this.imageUri = imageUri;
        this.sourceUri = sourceUri;
    }
}
