/*
 * Holds a navigation dispatcher and a back-pressed dispatcher, either of which may be null;
 * construction fails when both are null.
 */
package unnamed;

public final class NavigationHolder  {

  public final NavigationDispatcher navigationDispatcher;

  public final OnBackPressedDispatcher backPressedDispatcher;

  public NavigationHolder(NavigationDispatcher navigationDispatcher, OnBackPressedDispatcher backPressedDispatcher) {
    this.navigationDispatcher = navigationDispatcher;
    this.backPressedDispatcher = backPressedDispatcher;
    if ((navigationDispatcher == null) && backPressedDispatcher == null) {
      ColorCurveHelper.throwIllegalArgumentMessage("At least one dispatcher (NavigationEventDispatcher or OnBackPressedDispatcher) must be non-null.");
      // throw null ends construction with a NullPointerException if the helper call returns.
      throw null;
    }
  }


}
