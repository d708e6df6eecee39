/*
 * Holds a popup's title, text, button labels, icon and close flags as LiveData for layout binding,
 * and turns its button clicks into PopDialogCallback calls. Confirm-side handlers go through
 * onViewDismissed, which closes the popup when autoDismiss is set and then calls onConfirm.
 * Cancel-side handlers go through onViewShown, which closes it only when cancelable is true and
 * then calls onCancel. A dismiss listener set up at construction reports onDismiss to the same
 * listener.
 */
package cn.cd.gfdz.smartconstruction.util

import android.graphics.drawable.Drawable
import android.view.View
import androidx.lifecycle.MutableLiveData
import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl
import app.image2.BasePopupWindow
import app.popup.PopDialogCallback

class PopViewModel(private val pop:BasePopupWindow) : BaseViewModelImpl() {
    /**
     * Null means clicks only close the popup and no callback runs.
     */
    var listener: PopDialogCallback? = null
    /**
     * Read only by the cancel path; false keeps the popup open on cancel clicks.
     */
    val cancelable = MutableLiveData(true)

    val title = MutableLiveData("")

    val content = MutableLiveData("")


    val buttonText = MutableLiveData("")
    val cancelButtonText = MutableLiveData("")

    /** The save-picture dialog's names for the message and the cancel label. */
    val message get() = content
    val rightLabel get() = cancelButtonText

    val icon = MutableLiveData<Drawable>()
    /**
     * Read only by the confirm path; false leaves the popup open after onConfirm.
     */
    var autoDismiss = true


    init {
        // Registered once per popup, so onDismiss also follows the dismiss calls made by the click
        // handlers.
        pop.setOnDismissListener {
            notifyDismiss(this)
        }
    }

    override fun onViewShown(view: View) {
        if(pop.isShowing){
            if(cancelable.value == true) pop.dismiss()
        }
        // Runs whether or not the popup was closed, so with cancelable false the listener still
        // gets onCancel while the popup stays up.
        listener?.onCancel()
    }

    override fun onViewDismissed(view: View) {
        if(pop.isShowing){
            if(autoDismiss) pop.dismiss()
        }
        listener?.onConfirm()
    }

    /** The popup layouts' button handlers: confirm (and the single button) or cancel. */
    fun onConfirm(view: View) = onViewDismissed(view)
    fun onLeftClick(view: View) = onViewDismissed(view)
    fun onButtonClick(view: View) = onViewDismissed(view)
    fun onCancel(view: View) = onViewShown(view)
    fun onRightClick(view: View) = onViewShown(view)

    companion object{

        private fun notifyDismiss(viewModel: PopViewModel) {
            viewModel.listener?.onDismiss()
        }
    }

}
