/*
 * Attaches behaviour to one EditText: on every text change it records whether the text is
 * non-empty, shows or hides linked views to match, and reports the text to callBack, or makes a
 * call with no argument when the text is empty. Assigning enableLinkage passes the linked views to
 * EnableLinkageProperty. That property wires the view tagged "countdown" to a timer-driven label,
 * "delete" to a clearing listener and "display" to a password-visibility toggle. setupEditor
 * separately turns the field into a single-line search box whose search action reports the text to
 * a given callback. The touch and text listeners are installed in the constructor, so they are
 * active before any linkage is assigned.
 */
package cn.cd.gfdz.mylibrary.util

import android.text.Editable
import android.text.InputType
import android.text.Selection
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.ObservableField
import app.image2.ImageHelper
import app.image2.ResultCallback
import app.image3.RepeatTimer
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class EditUtils(val edit: EditText) : ImageHelper {
    val hiddenViews: Array<View> = emptyArray()

    /**
     * Despite its name, this holds whether the field's text is non-empty; afterTextChanged sets it
     * and the visibility rules read it.
     */
    val passwordVisible = ObservableField(false)
    /**
     * Receives a Boolean-taking callback when the countdown button is clicked; the countdown
     * starts only if this listener invokes that callback, so a null listener makes the click do
     * nothing.
     */
    var linkageListener: (((Boolean) -> Unit) -> Unit)? = null
    var callBack: ResultCallback? = null


    /**
     * Wires up the views tagged "countdown", "delete" and "display" whenever the linked views change.
     */
    class EnableLinkageProperty(value: Array<View>, val utils: EditUtils):ObservableProperty<Array<View>>(value) {
        /**
         * Runs on each assignment to enableLinkage, looking up each role by its tag in the new
         * array.
         */
        override fun afterChange(
            property: KProperty<*>,
            oldValue: Array<View>,
            newValue: Array<View>
        ) {
            val countdown = newValue.find { it.tag == "countdown" }
            countdown?.let {
                // The countdown view must be a Button; its label at wiring time is kept so it can
                // be restored once the timer reaches 1.
                val originText: String = (it as Button).text.toString()
                var canCountdown = true
                it.setOnClickListener { view ->
                    utils.linkageListener?.let { l ->
                        l {  phone ->
                            if (canCountdown) {
                                // Stays false until the label is restored, so clicks while a
                                // countdown runs start no second timer.
                                canCountdown = false
                                RepeatTimer(59, false).also {
                                    it.setCallback(object :ResultCallback {
                                        override fun onResult(data: Any?) {
                                            // Each value is shown as seconds, e.g. 5 becomes "5
                                            // s"; a value of 1 schedules the restore one second
                                            // later.
                                            data as Int
                                            (countdown as Button).text = "$data s"
                                            when(data){
                                                1->{
                                                    // restore the original label a second after the last tick
                                                    view.postDelayed({
                                                        (countdown as Button).text = originText
                                                        canCountdown = true
                                                    }, 1000)
                                                }
                                            }
                                        }

                                        override fun onCleared(data: Any?) {
                                        }
                                    })
                                }.start()
                            }
                        }
                    }
                }
            }

            val delete = newValue.find { it.tag == "delete" }?.let {
                it.setOnClickListener(ClearTextListener(utils))
            }
            val display = newValue.find { it.tag == "display" }
            if (display != null) {
                // A display view that is not a CheckBox fails the cast, and the exception is
                // swallowed, leaving that view without a toggle.
                try {
                    (display as CheckBox).setOnCheckedChangeListener(PasswordToggleListener(utils))
                } catch (e: Exception) {

                }
            }
        }
    }


    var enableLinkage:Array<View> by EnableLinkageProperty(emptyArray(),this)

    init {
        edit.setOnTouchListener{ view, event: MotionEvent ->
            onTouch(edit, view, event)
        }
        // Lets the requestFocus call in onTouch take focus while the device is in touch mode.
        edit.isFocusableInTouchMode = true
        edit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                // Elvis binds tighter than the comparison, so an empty or null text gives 0 > 0,
                // which is false.
                passwordVisible.set(p0?.toString()?.length ?: 0 > 0)
                // Linked views other than the countdown button appear only while the text is
                // non-empty; e.g. clearing the field hides the delete and display views.
                if (enableLinkage.isNotEmpty()) {
                    enableLinkage.forEach {
                        if ("countdown" != it.tag) {
                            it.visibility = if (passwordVisible.get() != true) View.GONE else View.VISIBLE
                        }
                    }
                }
                if(hiddenViews.isNotEmpty())hiddenViews.forEach {
                    it.visibility = if(passwordVisible.get()==true) View.GONE else View.VISIBLE
                }
              // Non-empty text is passed to callBack; empty text produces a call with no argument.
              if (passwordVisible.get() == true){
                  callBack?.onResult(p0!!.toString())
              }else{
                  callBack?.onResult()

              }



            }
        })
    }


    private fun onEditorAction(
        editUtils: EditUtils,
        editText: EditText,
        callBack: ResultCallback,
        view: TextView,
        actionId: Int,
        event: KeyEvent?
    ): Boolean {
        // Only a search action with non-empty text reaches the callback; returning false leaves
        // the event to the editor's default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH){
            if (editUtils.edit.text.toString().isNotEmpty()){
                setViewEnabled(editText,false)
                callBack.onResult(editUtils.edit.text.toString())
            }

        }
        return false
    }


    /**
     * 设置输入框
     */
    fun setupEditor(callBack: ResultCallback): EditText {

        edit.apply {
            setSingleLine(true)
        }.setOnEditorActionListener { v, actionId, event ->
            onEditorAction(this, edit, callBack, v, actionId, event)
        }.let {
            edit.setImeOptions(EditorInfo.IME_ACTION_SEARCH)

            return@let it
        }

        return edit


    }

    /**
     * Checked shows the characters and unchecked masks them; switching the input type is followed
     * by placing the cursor at the end of any existing text.
     */
    private class PasswordToggleListener(val utils: EditUtils) : CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
            with(utils.edit) {
                inputType = if (!isChecked)
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                else
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            }

            if (utils.edit.text.toString().length > 0) {
                Selection.setSelection(utils.edit?.text, utils.edit.text.toString().length)
            }

        }
    }
    private class ClearTextListener(private val utils: EditUtils) :View.OnClickListener {
        override fun onClick(p0: View?) {
            with(utils) {
                // Clearing triggers afterTextChanged, which hides the linked views and calls
                // callBack.onResult() without the text.
                edit.setText("")
            }
        }
    }

    /**
     * On ACTION_DOWN, focus is requested so that touching the field focuses it.
     */
    private fun onTouch(editText: EditText, view: View, event: MotionEvent): Boolean {
        when(event.actionMasked){
            MotionEvent.ACTION_DOWN ->{
                editText.requestFocus()

            }
        }
        // Calls performClick for every touch event; returning false keeps the EditText's own touch
        // handling, such as cursor placement, running.
        view.performClick()

        return false
    }
}
