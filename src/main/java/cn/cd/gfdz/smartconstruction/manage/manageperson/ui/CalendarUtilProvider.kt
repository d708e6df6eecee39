/*
 * Supplies a new CalendarUtil on every call instead of sharing one instance.
 */
package cn.cd.gfdz.smartconstruction.manage.manageperson.ui

import cn.cd.gfdz.mylibrary.util.CalendarUtil

internal object CalendarUtilProvider : () -> CalendarUtil {
    override operator fun invoke(): CalendarUtil = CalendarUtil()
}
