/*
 * Builds navigation directions without arguments for flipping between the gallery's two pages, one
 * factory per action id and variant.
 */
package directions

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import cn.cd.gfdz.smartconstruction.R

/** Actions of the gallery's two pages (nav_graph_gallery); "Left" is the left arrow's variant. */
object GalleryFragment1Directions {
    fun actionGallery1To2(): NavDirections = ActionOnlyNavDirections(R.id.action_gallery1_to_2)
    /**
     * Leads to the same second page through a separate action id.
     */
    fun actionGallery1To2Left(): NavDirections = ActionOnlyNavDirections(R.id.action_gallery1_to_2_left)
}

/**
 * Mirror of the first page's actions, leading back to page one.
 */
object GalleryFragment2Directions {
    fun actionGallery2To1(): NavDirections = ActionOnlyNavDirections(R.id.action_gallery2_to_1)
    fun actionGallery2To1Left(): NavDirections = ActionOnlyNavDirections(R.id.action_gallery2_to_1_left)
}
