package widget

/** Other names of CustomFrameLayout's listener. */
typealias FrameCallBack = callback.FrameCallBack
typealias CustomFrameLayoutCallback = callback.FrameCallBack
