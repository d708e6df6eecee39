package popup

import cn.cd.gfdz.smartconstruction.R

/**
 * The menus behind the main screen's title icons: the left one (icon_msg) opens the messages, the
 * right one (icon_person) the personal centre. Their codes are the destinations that code 7 opens.
 */
object PopupHolder {
    fun leftMenu() = Menu(R.id.fragment_notify_main)

    fun rightMenu() = Menu(R.id.fragment_personal_main)

    class Menu(private val destination: Int) {
        fun code() = destination
    }
}
