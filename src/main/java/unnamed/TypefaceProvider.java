/*
 * Implements several unrelated callback interfaces in one class whose behavior is chosen by a mode
 * byte fixed at construction. Most methods switch on that byte and treat unlisted modes as the
 * default case. The typeface code turns a family and FontStyle into an Android Typeface, either
 * through the weight-aware API in mode 4 or by first trying a family name with a weight suffix and
 * falling back to the plain name. Other methods log profile installer results, label a few modes
 * in toString and create ViewModels, with mode 12 rejecting class-based creation.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;

public class TypefaceProvider implements ViewModelProviderFactory, ScrollListener, InstallResultListener, ProfileInstallerCallback {
    public static TypefaceProvider primaryInstance;
    public static TypefaceProvider secondaryInstance;
    public final byte mode;

    private final void noOp() {
    }

    private final void noOpWithArg(int i, Object obj) {
    }

    public TypefaceProvider(ViewContext viewContext) {
        // The ViewContext argument is not used; this constructor always sets mode 24.
        this.mode = (byte) 24;
    }

    public TypefaceProvider(byte b) {
        this.mode = b;
    }

    public boolean isRetained(Layer layer) {
        // Mode 0 retains every layer; other modes ask FontStyleUtils about the indices collected
        // from the layer's children.
        switch (this.mode) {
            case 0:
                return true;
            default:
                return FontStyleUtils.hasAny(IndexUtils.collectIndices(CharClassifier.childrenOf(layer), false));
        }
    }

    public boolean isTextSupported(CharSequence text) {
        return false;
    }

    public void onSizeChanged(LayoutNode layoutNode, int i, int i2) {
    }

    public void getScreenBounds(View view, Rect rect) {
        Resources resources = view.getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        // The rectangle covers the whole display, taken from the view's resources, at origin 0,0
        // whatever the view's position.
        rect.set(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels);
    }

    @Override
    public int mapOther(int value) {
        return value;
    }

    @Override
    public int mapValue(int value) {
        return value;
    }

    @Override
    public void logDiagnostic() {
        // Mode 7 suppresses this log, as it does in logInstallResult.
        switch (this.mode) {
            case 7:
                break;
            default:
                Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
                break;
        }
    }

    @Override
    public void onScrollProgress(int delta, int currentPosition, int range, int totalRange) {
    }

    @Override
    public void onScrollLimit(int delta, int currentPosition, int range, boolean atEnd) {
    }

    public Typeface findTypeface(LabeledOption labeledOption, FontStyle fontStyle, int variationTag) {
        switch (this.mode) {
            case 4:
                return createTypeface(labeledOption.key, fontStyle, variationTag);
            default:
                // Try a weight-suffixed family first and fall back to the plain family
                // when the suffixed one only resolves to a default typeface.
                String fontFamilyName = labeledOption.key;
                String suffixedName = fontFamilyName;
                // weight / 100 picks the suffix: 0 to 199 gives -thin, 200 to 399 -light, 500 to
                // 599 -medium and 800 to 1099 -black. 400 to 499, 600 to 799 and other weights
                // keep the plain name; e.g. 700 gives group 7 and no suffix.
                int groupIndex = fontStyle.weight / 100;
                if (groupIndex >= 0 && groupIndex < 2) {
                    suffixedName = fontFamilyName.concat("-thin");
                } else if (2 <= groupIndex && groupIndex < 4) {
                    suffixedName = fontFamilyName.concat("-light");
                } else if (groupIndex != 4) {
                    if (groupIndex == 5) {
                        suffixedName = fontFamilyName.concat("-medium");
                    } else if ((6 > groupIndex || groupIndex >= 8) && 8 <= groupIndex && groupIndex < 11) {
                        suffixedName = fontFamilyName.concat("-black");
                    }
                }
                Typeface typeface = null;
                // With no suffix, the plain name is tried here too; an empty family skips the
                // attempt.
                if (suffixedName.length() != 0) {
                    Typeface weightedTypeface = createStyledTypeface(suffixedName, fontStyle, variationTag);
                    Typeface systemStyledDefault = Typeface.create(Typeface.DEFAULT, FontStyleUtils.resolveStyle(fontStyle, variationTag));
                    // The suffixed result is kept only when it differs from both the default
                    // typeface in that style and the styled default family, since an equal result
                    // means the suffixed family gave nothing of its own.
                    if (!ObjectUtils.isEqual(weightedTypeface, systemStyledDefault)
                            && !ObjectUtils.isEqual(weightedTypeface, createStyledTypeface(null, fontStyle, variationTag))) {
                        typeface = weightedTypeface;
                    }
                }
                return typeface == null ? createStyledTypeface(labeledOption.key, fontStyle, variationTag) : typeface;
        }
    }

    public static Typeface createStyledTypeface(String fontFamily, FontStyle fontStyle, int variationTag) {
        // Normal style, variation tag 0 and no family return the shared Typeface.DEFAULT without
        // resolving a style.
        if (variationTag == 0 && ObjectUtils.isEqual(fontStyle, FontStyle.NORMAL) && (fontFamily == null || fontFamily.length() == 0)) {
            return Typeface.DEFAULT;
        }
        int r1 = FontStyleUtils.resolveStyle(fontStyle, variationTag);
        // A named family goes through Typeface.create; a null or empty family uses the default
        // family in the resolved style.
        if (fontFamily != null && fontFamily.length() != 0) {
            return Typeface.create(fontFamily, r1);
        }
        return Typeface.defaultFromStyle(r1);
    }

    public int getDefaultLevel() {
        switch (this.mode) {
            case 0:
                // Mode 0 reports 16; every other mode reports 8.
                return 16;
            default:
                return 8;
        }
    }

    public static Typeface createTypeface(String newFontFamily, FontStyle style, int variationTag) {
        if (variationTag == 0 && ObjectUtils.isEqual(style, FontStyle.NORMAL) && (newFontFamily == null || newFontFamily.length() == 0)) {
            return Typeface.DEFAULT;
        }
        if (variationTag == 0 && ObjectUtils.isEqual(style, FontStyle.BOLD) && (newFontFamily == null || newFontFamily.length() == 0)) {
            return Typeface.DEFAULT_BOLD;
        }
        // Only null falls back to Typeface.DEFAULT; an empty string is passed to Typeface.create.
        // The weight is applied by Typeface.create(Typeface, int, boolean), with variation tag 1
        // meaning italic.
        Typeface baseTypeface = newFontFamily == null ? Typeface.DEFAULT : Typeface.create(newFontFamily, 0);
        return Typeface.create(baseTypeface, style.weight, variationTag == 1);
    }

    @Override
    public String toString() {
        switch (this.mode) {
            // Only modes 17, 18 and 20 have their own labels; other modes use Object.toString.
            case 17:
                return "SharingStarted.Eagerly";
            case 18:
                return "SharingStarted.Lazily";
            case 20:
                return "ReusedSlotId";
            default:
                return super.toString();
        }
    }

    @Override
    public ViewModel create(Class modelClass) {
        switch (this.mode) {
            case 12:
                throw new UnsupportedOperationException("`Factory.create(String, CreationExtras)` is not implemented. You may need to override the method and provide a custom implementation. Note that using `Factory.create(String)` is not supported and considered an error.");
            default:
                return ContextOps.createInstance(modelClass);
        }
    }

    @Override
    public ViewModel create(Class modelClass, CreationExtras extras) {
        switch (this.mode) {
            case 12:
                // In mode 12 the class-only create always throws, so throw null is never reached.
                create(modelClass);
                throw null;
            default:
                return create(modelClass);
        }
    }

    @Override
    public ViewModel create(ViewModelKey key, CreationExtras extras) {
        switch (this.mode) {
            case 12:
                // Mode 12 answers key-based requests with an EmptyViewModel; other modes resolve
                // the key to a class and end in ContextOps.createInstance.
                return new EmptyViewModel();
            default:
                return create(BaseEntity.classOf(key), extras);
        }
    }

    @Override
    public void logInstallResult(int resultCode, Object result) {
        switch (this.mode) {
            case 7:
                break;
            default:
                String entry = "";
                // Codes not listed, such as 9, leave the message empty.
                switch (resultCode) {
                    case 1:
                        entry = "RESULT_INSTALL_SUCCESS";
                        break;
                    case 2:
                        entry = "RESULT_ALREADY_INSTALLED";
                        break;
                    case 3:
                        entry = "RESULT_UNSUPPORTED_ART_VERSION";
                        break;
                    case 4:
                        entry = "RESULT_NOT_WRITABLE";
                        break;
                    case 5:
                        entry = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                        break;
                    case 6:
                        entry = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                        break;
                    case 7:
                        entry = "RESULT_IO_EXCEPTION";
                        break;
                    case 8:
                        entry = "RESULT_PARSE_EXCEPTION";
                        break;
                    case 10:
                        entry = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                        break;
                    case 11:
                        entry = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                        break;
                }
                // Codes 6, 7 and 8 are logged as errors with result cast to Throwable, so for
                // those codes result must be a Throwable or null.
                if (resultCode == 6 || resultCode == 7 || resultCode == 8) {
                    Log.e("ProfileInstaller", entry, (Throwable) result);
                    break;
                } else {
                    Log.d("ProfileInstaller", entry);
                    break;
                }
        }
    }
}
