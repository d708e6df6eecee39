package core

import android.app.Application

/**
 * The application base. Its constructor touches no Context, so it can also be made outside
 * Android (BaseApplication's companion object is one).
 */
open class CoreApplication : Application()
