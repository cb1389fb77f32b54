/*
 * Adapts an Android InputContentInfo to ContentInfoSource, and every getter and requestPermission
 * forwards to the wrapped object. One constructor builds a new info from a content URI, a
 * description and a link URI; the other wraps an existing one.
 */
package unnamed;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public final class InputContent implements ContentInfoSource {
    public final InputContentInfo contentInfo;

    public InputContent(Uri uri, ClipDescription clipDescription, Uri uri2) {
        this.contentInfo = new InputContentInfo(uri, clipDescription, uri2);
    }

    public InputContent(Object obj) {
        // The argument must be an InputContentInfo, or this cast throws ClassCastException.
        this.contentInfo = (InputContentInfo) obj;
    }

    @Override
    public final ClipDescription getDescription() {
        return this.contentInfo.getDescription();
    }

    @Override
    public final Object getInfo() {
        return this.contentInfo;
    }

    @Override
    public final Uri getContentUri() {
        return this.contentInfo.getContentUri();
    }

    @Override
    public final void requestPermission() {
        this.contentInfo.requestPermission();
    }

    @Override
    public final Uri getLinkUri() {
        return this.contentInfo.getLinkUri();
    }
}
