package a.b.a;

import android.app.Activity;

/**
 * Base of the showcase activities.
 */
public class m extends Activity {
}
