package cn.cd.gfdz.smartconstruction.databinding

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentContainerView
import app.databinding.ItemCheckBindingImpl
import app.databinding.SubcontractorDetailAddBinding
import cn.cd.gfdz.smartconstruction.R
import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.io.File

private const val NS = "http://schemas.android.com/apk/res/android"

@RunWith(RobolectricTestRunner::class)
class BindingTest {

    /**
     * A host layout's FragmentContainerView adds its named screen only inside a FragmentActivity;
     * here it is built empty, with the id and tag its binding reads.
     */
    private val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)).apply {
        factory2 = object : LayoutInflater.Factory2 {
            override fun onCreateView(parent: View?, name: String, c: Context, attrs: AttributeSet): View? =
                if (!name.endsWith("FragmentContainerView")) null else FragmentContainerView(c).apply {
                    id = attrs.getAttributeResourceValue(NS, "id", View.NO_ID)
                    tag = attrs.getAttributeValue(NS, "tag")
                }
            override fun onCreateView(name: String, c: Context, attrs: AttributeSet): View? = null
        }
    }

    /** Inflates [layout] through DataBindingUtil, as the app does: the mapper picks the binding from the root's tag. */
    private fun <T : ViewDataBinding> build(cls: Class<T>, layout: Int): T =
        cls.cast(DataBindingUtil.inflate<ViewDataBinding>(inflater, layout, null, false))

    private fun <T : View> find(v: View, c: Class<T>): T? = if (c.isInstance(v)) c.cast(v) else
        (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), c) } }

    /**
     * Every layout case of the app's mapper whose binding class is in the build: inflated through
     * DataBindingUtil, the mapper's case for the layout's tag builds that class, which binds its views (view types, slots) and schedules a first pass.
     */
    @Test
    fun everyMappedLayoutBuildsItsBinding() {
        val src = listOf("../src/main/java", "src/main/java")
            .map { File(it, "cn/cd/gfdz/smartconstruction/DataBinderMapperImpl.java") }.first { it.exists() }.readText()
        val pkg = Regex("""import ((?:app\.)?databinding)\.(\w+);""").findAll(src).associate { it.groupValues[2] to it.groupValues[1] }
        val cases = Regex(""""layout/(\w+)_0"\.equals\(tag\)\) \{(?:\s*//[^\n]*)*\s*return new (\w+)\(""")
            .findAll(src).map { it.groupValues[1] to it.groupValues[2] }.toList()
        assertEquals(116, cases.size)
        var built = 0
        val failed = mutableListOf<String>()
        for ((layout, name) in cases) try {
            val cls = try { Class.forName("${pkg.getValue(name)}.$name") } catch (e: ClassNotFoundException) { null } ?: continue
            val binding = build(cls.asSubclass(ViewDataBinding::class.java), R.layout::class.java.getField(layout).getInt(null))
            assertTrue(name, binding.hasPendingBindings())
            built++
        } catch (e: Throwable) { failed += "$layout: $e" }
        assertEquals("", failed.joinToString("\n"))
        assertTrue("$built", built >= 75)
    }

    /** A bean field set on the view model shows in its input, and typing into another input writes the bean back. */
    @Test
    fun subcontractorFormShowsAndWritesBackItsBean() {
        val owner = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val model = BaseViewModelImpl()
        val form = build(SubcontractorDetailAddBinding::class.java, R.layout.layout_manage_subcontractor_2)
        form.setLifecycleOwner(owner)
        form.setVariable(42, model)
        form.executePendingBindings()
        model.subcontractorDetailAdd.value = model.subcontractorDetailAdd.value!!.apply { credit = "91510100MA61" }
        ShadowLooper.idleMainLooper()
        form.executePendingBindings()
        assertEquals("91510100MA61", form.etInputFirst.text.toString())
        form.etInputFourth.setText("Chengdu Steel")
        assertEquals("Chengdu Steel", model.subcontractorDetailAdd.value!!.name)
        // enabled = false disables all four inputs
        model.enabled.value = false
        ShadowLooper.idleMainLooper()
        form.executePendingBindings()
        assertFalse(form.etInputSecond.isEnabled)
    }

    /** The location row's check box follows the row's flag, and a tap sets the flag. */
    @Test
    fun checkBoxFollowsItsFlagBothWays() {
        val owner = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val model = BaseViewModelImpl()
        val row = build(ItemCheckBindingImpl::class.java, R.layout.item_location)
        row.setLifecycleOwner(owner)
        row.setVariable(42, model)
        row.executePendingBindings()
        val box = find(row.root, CheckBox::class.java)!!
        assertFalse(box.isChecked)
        model.loadingFlag.value = true
        ShadowLooper.idleMainLooper()
        row.executePendingBindings()
        assertTrue(box.isChecked)
        box.performClick()
        assertSame(false, model.loadingFlag.value)
    }
}
