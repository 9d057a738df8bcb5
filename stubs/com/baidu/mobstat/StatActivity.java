// Stand-in for the Baidu statistics SDK, which no registry serves: a plain Activity that counts nothing.
package com.baidu.mobstat;

import android.app.Activity;

/**
 * Lacks the onResume and onPause page reporting of the SDK's class.
 */
public class StatActivity extends Activity {
}
