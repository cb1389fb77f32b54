/*
 * Holds static aliases of content lambdas defined in LanguageUi so callers reach them through one
 * class; each field copies the reference once, when this class is initialised.
 */
package unnamed;

public final class Defaults {
   public static final Defaults INSTANCE = new Defaults();
   /**
    * A second, separate instance: it is never the same object as INSTANCE, so identity checks
    * between the two are false.
    */
   public static final Defaults SHARED = new Defaults();
   // Default contents of the language and settings rows (written in LanguageUi.kt).
   public static final kotlin.jvm.functions.Function2 noOp = LanguageUi.noOp;
   public static final kotlin.jvm.functions.Function2 cardContent = LanguageUi.cardContent;
   public static final kotlin.jvm.functions.Function2 leadingIcon = LanguageUi.leadingIcon;
   public static final kotlin.jvm.functions.Function2 resetContent = LanguageUi.resetContent;
   public static final kotlin.jvm.functions.Function3 noResultsItem = LanguageUi.noResultsItem;
   public static final kotlin.jvm.functions.Function3 othersHeader = LanguageUi.othersHeader;
}
