/*
 * Registers itself as the default uncaught-exception handler when constructed. It logs each
 * throwable's message and cause, then passes it to the handler it replaced.
 */
package cn.cd.gfdz.mylibrary.base

import app.image2.ImageHelper

class BaseException:Thread.UncaughtExceptionHandler,ImageHelper
{
    // 在替换为自身之前取得原有的默认处理器
    private val mDefaultException: Thread.UncaughtExceptionHandler? = Thread.getDefaultUncaughtExceptionHandler()

    init { Thread.setDefaultUncaughtExceptionHandler(this) }

    override fun uncaughtException(t: Thread, e: Throwable) {
        "uncaughtException_${e.localizedMessage} \n ${e.cause}".logE2()
        mDefaultException?.uncaughtException(t, e)
    }

}
