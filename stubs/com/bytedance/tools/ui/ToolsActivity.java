// Stand-in for the CSJ ad test tool's screen (com.bytedance.tools): not declared in the manifest, so it never opens.
package com.bytedance.tools.ui;

import android.app.Activity;

public class ToolsActivity extends Activity {
}
