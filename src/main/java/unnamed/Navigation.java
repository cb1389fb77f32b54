package unnamed;

import android.content.Context;
import android.content.Intent;

import io.github.norrezo.bonavortaro.SearchActivity;

/** Starting the app's screens from anywhere. */
public final class Navigation {

    private Navigation() {
    }

    /** Brings the search screen to the front for a new search, reusing a running one. */
    public static void openSearch(final Context context) {
        // CLEAR_TOP with SINGLE_TOP closes any screens above a running search screen and hands it
        // this intent through onNewIntent instead of creating a second one.
        context.startActivity(
            new Intent(context, SearchActivity.class)
                .putExtra("io.github.norrezo.bonavortaro.NewSearch", true)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
        );
    }
}
