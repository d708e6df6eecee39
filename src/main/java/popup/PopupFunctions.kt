package popup

import android.view.View
import android.widget.PopupWindow
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import app.image2.ResultCallback
import app.popup.ItemSelectListener
import app.popup.PopDialogCallback
import app.popup.PopupHelper

/** The list popup with the picked item (not its index) handed to onItem. */
fun PopupHelper.showListPopup(type: Int, parent: View, data: List<Any?>, onItem: (Any?) -> Unit): PopupWindow =
    showListPopup(type, parent, data, object : ItemSelectListener {
        override fun onItemSelected(index: Int) = onItem(data[index])
    })

/** The calendar popup with the picked day handed to onSelected as "yyyy-MM-dd". */
fun PopupHelper.showCalendarPopupStatic(
    parent: View, owner: ViewModelStoreOwner, lifecycle: LifecycleOwner,
    onSelected: (String) -> Unit, dropDown: Boolean, time: List<Int>
): PopupWindow = showCalendarPopup(parent, owner, lifecycle, object : ResultCallback {
    override fun onResult(data: Any?) {
        if (data is String) onSelected(data)
    }
}, dropDown, time)

/** The confirm dialog: title, message, confirm and cancel labels. */
fun PopupHelper.showConfirmPopup(
    title: String?, content: String?, confirmText: String?, cancelText: String?, v: View?, callback: PopDialogCallback?
): PopupWindow = showImagePopup(title, content, confirmText, cancelText, v, callback)

/** The name FragmentPop imports; PopupHelper's member of this form answers its calls. */
fun PopupHelper.showImagePopup(
    title: String?, content: String?, confirmText: String?, cancelText: String?, v: View?, callback: PopDialogCallback?
): PopupWindow = showImagePopup(title, content, confirmText, cancelText, v, callback, true)
