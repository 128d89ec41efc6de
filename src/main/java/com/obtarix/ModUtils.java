/*
 * Turns a view id name into its resource id in the activity's own package; getIdentifier gives 0
 * when no id of that name exists.
 */
package com.obtarix;

import android.app.Activity;

public class ModUtils {

    public static int findViewId(Activity activity, String name) {
        return activity.getResources().getIdentifier(name, "id", activity.getPackageName());
    }
}
