/*
 * Base RecyclerView adapter: one layout is inflated per row and each item goes to the subclass's
 * bindItem. A null list counts as empty, and assigning items refreshes every row. Data-binding
 * rows are bound at creation, and exceptions from binding are logged, not thrown.
 */
package app.image2

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BaseAdapter<T : Any>(items: List<T>?, @LayoutRes val layoutRes: Int) :
    RecyclerView.Adapter<ItemHolder>(), ImageHelper {

    var items: List<T>? = items
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val rootView = LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
        // A data-binding row gets its binding here, where the items read it (DataBindingUtil.getBinding).
        if ((rootView.tag as? String)?.startsWith("layout/") == true) DataBindingUtil.bind<ViewDataBinding>(rootView)
        return ItemHolder(rootView)
    }

    override fun getItemCount(): Int = items?.size ?: 0

    /**
     * Ids come from the item's hashCode, so equal items share an id; a null list gives 0.
     */
    override fun getItemId(position: Int): Long = (items?.get(position))?.hashCode()?.toLong() ?: 0L

    /**
     * Each position is its own view type, so a holder is reused only for the same position.
     */
    override fun getItemViewType(position: Int): Int = position

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        try {
            items?.let {
                if (it.isNotEmpty() && it.size >= position) {
                    bindItem(holder.itemView, it[position])
                }
            }
        } catch (e: Exception) {
            Log.e("BaseAdapter", "bindItem failed at position $position", e)
        }
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int, payloads: MutableList<Any>) {
        // The default payload path falls back to the two-argument onBindViewHolder.
        super.onBindViewHolder(holder, position, payloads)
    }

    /**
     *  绑定视图回调
     */
    abstract fun bindItem(view: View, item: T)
}
