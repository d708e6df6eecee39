/*
 * Plain ViewHolder wrapping a row view that BaseAdapter inflates.
 */
package app.image2

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ItemHolder(view: View) : RecyclerView.ViewHolder(view)
