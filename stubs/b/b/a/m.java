// Stand-in for the outside base activity class b.b.a.m, which no registry serves under this name.
// The activities call only android.app.Activity's own methods, so nothing is added.
package b.b.a;

import android.app.Activity;

public class m extends Activity {
}
