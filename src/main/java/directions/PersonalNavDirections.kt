/*
 * Maps each row of the personal screen to a navigation direction without arguments. Every factory
 * returns a new action object that wraps a fixed id from the personal graph.
 */
package directions

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import cn.cd.gfdz.smartconstruction.R

/**
 * The actions of FragmentPersonal in the personal graph (res/xml/nav_graph_personal.xml).
 */
object PersonalNavDirections {
    fun actionChildAccountManage(): NavDirections = ActionOnlyNavDirections(R.id.action_personal_to_child_account)

    fun actionModifyPhoneNumber(): NavDirections = ActionOnlyNavDirections(R.id.action_personal_to_modify_phone)

    fun actionModifyPwd(): NavDirections = ActionOnlyNavDirections(R.id.action_personal_to_modify_pwd)

    /**
     * Leads on to the about screen, whose own actions are in PersonalAboutNavDirections.
     */
    fun actionAboutApp(): NavDirections = ActionOnlyNavDirections(R.id.action_personal_to_about)
}
