/*
 * Lets an Activity look up its NavController by view id.
 */
package androidx.navigation

import android.app.Activity
import androidx.annotation.IdRes

public fun Activity.findNavController(@IdRes viewId: Int): NavController = Navigation.findNavController(this, viewId)
