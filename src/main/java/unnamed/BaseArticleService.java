/*
 * Abstract Service base exposing a constant DEFAULT_FLAGS set to zero.
 */
package unnamed;

import android.app.Service;

public abstract class BaseArticleService extends Service {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }
}
