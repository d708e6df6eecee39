/*
 * Function object that returns a new CalendarUtil on every call.
 */
package cn.cd.gfdz.smartconstruction.general.ui

import cn.cd.gfdz.mylibrary.util.CalendarUtil

object CalendarUtilInitializer: () -> CalendarUtil {
    override fun invoke(): CalendarUtil {
        return CalendarUtil()
    }
}
