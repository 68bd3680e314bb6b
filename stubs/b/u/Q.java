// Stand-in for the outside ad helper b.u.Q, which no registry serves under this name.
// Ads are not rebuilt here: both calls show none.
package b.u;

import android.content.Context;
import android.view.View;

public class Q {

    public static void a(Context context, View rootView) {
    }

    public static void a(Context context) {
    }
}
