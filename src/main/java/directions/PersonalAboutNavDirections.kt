/*
 * Gives the about screen's agreement rows one navigation direction without arguments toward the
 * agreement page, built fresh on each call.
 */
package directions

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import cn.cd.gfdz.smartconstruction.R

/**
 * FragmentPersonalAbout's agreement rows: the agreement page (res/xml/nav_graph_personal.xml).
 */
object PersonalAboutNavDirections {
    fun actionAgreement(): NavDirections = ActionOnlyNavDirections(R.id.action_about_to_agreement)
}
