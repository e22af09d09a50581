/*
 * Stand-in for the GlideToast library, which no registry here serves: the text is shown as a plain
 * Android Toast of the given length; the toast type is taken and not drawn.
 */
package com.jeevandeshmukh.glidetoastlib;

import android.content.Context;
import android.widget.Toast;

public class GlideToast {
    public static final int LENGTHLONG = Toast.LENGTH_LONG;
    public static final int LENGTHMEDIUM = Toast.LENGTH_SHORT;
    public static final String FAILTOAST = "FAIL";
    public static final String INFOTOAST = "INFO";

    public static class makeToast {
        private final Toast toast;

        public makeToast(Context context, String text, int length, String type) {
            toast = Toast.makeText(context, text, length);
        }

        public void show() {
            toast.show();
        }
    }
}
