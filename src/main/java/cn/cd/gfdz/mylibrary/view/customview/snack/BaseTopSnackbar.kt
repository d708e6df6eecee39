package cn.cd.gfdz.mylibrary.view.customview.snack

/**
 * A bar shown at the top of the screen, with the dismiss callbacks its users register.
 */
abstract class BaseTopSnackbar<B : BaseTopSnackbar<B>> {
    protected val callbacks = mutableListOf<BaseCallback<B>>()

    @Suppress("UNCHECKED_CAST")
    fun addCallback(callback: BaseCallback<B>): B {
        callbacks.add(callback)
        return this as B
    }

    @Suppress("UNCHECKED_CAST")
    fun removeCallback(callback: BaseCallback<B>): B {
        callbacks.remove(callback)
        return this as B
    }

    abstract class BaseCallback<B> {
        open fun onDismissed(snackbar: B, event: Int) {}
    }
}
