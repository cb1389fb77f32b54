/*
 * Holds a flag for API level 27 or newer, plus a shared support flag and a cached reflective
 * Method.
 */
package unnamed;

import android.os.Build;

import java.lang.reflect.Method;

public abstract class SdkFlags {
	public static final boolean SDK_27_OR_NEWER = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1;
	public static boolean supported;
	public static Method cachedMethod;
}
