// Stand-in for the multidex installer b.r.a_2, which no registry serves under this name.
// On the JVM every class is on one class path, so there is nothing to install.
package b.r;

import android.content.Context;

public class a_2 {

    public static void b(Context context) {
    }
}
