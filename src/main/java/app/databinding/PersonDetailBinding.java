/*
 * Binds the registration form's ID-card fields to the view model's personDetail live data, in both
 * directions. executeBindings reads the live data and registers it as local field 0 and its bean
 * as field 1. It then writes each edit text from read() and the two date texts from the bean, and
 * onFieldChange sets the matching dirty bit when either source changes. Edits flow back through
 * textListeners: each one looks up the current bean and passes its edit text's string to write()
 * with the same index. For that reason edits(), read() and write() must keep one field order.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import cn.cd.gfdz.smartconstruction.BR;
import cn.cd.gfdz.smartconstruction.R;
import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl;
import cn.cd.gfdz.smartconstruction.model.PersonDetailBean;

/**
 * Binding of layout_rgst_person_1 (step 1 of registering a worker): the ID-card fields of
 * viewModel.personDetail, two-way in the seven edit texts, one-way in the two date texts.
 * Dirty bits: 0x1 the personDetail live data, 0x2 the bean, 0x4 the view model, 0x8 full rebind.
 */
public class PersonDetailBinding extends RegisterPersonBinding2 {

    /**
     * Maps layout ids to slots of the array that mapBindings fills; slots 10 to 17 are views this
     * class only hands to the superclass and never writes.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_front, 10);
        sViewsWithIds.put(R.id.iv_front, 11);
        sViewsWithIds.put(R.id.tv_front, 12);
        sViewsWithIds.put(R.id.rl_back, 13);
        sViewsWithIds.put(R.id.iv_back, 14);
        sViewsWithIds.put(R.id.tv_back, 15);
        sViewsWithIds.put(R.id.iv_head, 16);
        sViewsWithIds.put(R.id.rgst_person_1_next, 17);
    }
    /**
     * -1 sets every bit until the constructor's invalidateAll replaces it with 0x8.
     */
    private long dirtyFlags = -1;
    /**
     * One inverse listener per edit text; index i here is index i in edits(), read() and write().
     */
    private final InverseBindingListener[] textListeners = new InverseBindingListener[7];

    public PersonDetailBinding(DataBindingComponent bindingComponent, View root) {
        // 18 is the slot count: the root at 0, bound views at 1 to 9 and id-only views at 10 to
        // 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    private PersonDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (EditText) bindings[1], (EditText) bindings[2], (EditText) bindings[3],
                (EditText) bindings[4], (EditText) bindings[5], (EditText) bindings[6], (EditText) bindings[7],
                (ImageView) bindings[11], (ImageView) bindings[14], (ImageView) bindings[16], (Button) bindings[17],
                (RelativeLayout) bindings[10], (RelativeLayout) bindings[13], (TextView) bindings[12],
                (TextView) bindings[15], (TextView) bindings[8], (TextView) bindings[9]);
        // Clears the tags of the root and the nine bound views; the id-only views keep theirs.
        for (int i = 1; i <= 9; i++) {
            ((View) bindings[i]).setTag(null);
        }
        ((View) bindings[0]).setTag(null);
        for (int i = 0; i < textListeners.length; i++) {
            // Copied into a final local because the anonymous listener captures it, and i changes
            // on each turn.
            final int field = i;
            textListeners[i] = new InverseBindingListener() {
                @Override
                public void onChange() {
                    // The bean is looked up afresh on every change, so text typed while there is
                    // no view model, live data or value is not stored anywhere.
                    PersonDetailBean bean = currentBean();
                    if (bean != null) {
                        write(bean, field, TextViewBindingAdapter.getTextString(edits()[field]));
                    }
                }
            };
        }
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Builds a new array on each call; firstEdit is index 0 and seventhEdit is index 6, the order
     * read and write use.
     */
    private EditText[] edits() {
        return new EditText[] { firstEdit, secondEdit, thirdEdit, fourthEdit, fifthEdit, sixthEdit, seventhEdit };
    }

    private PersonDetailBean currentBean() {
        LiveData<PersonDetailBean> detail = viewModel != null ? viewModel.getPersonDetail() : null;
        return detail != null ? detail.getValue() : null;
    }

    /** Edit text i shows name, sex, nation, birthday, address, ID number, issuing unit. */
    private static String read(PersonDetailBean bean, int i) {
        switch (i) {
            case 0: return bean.getName();
            case 1: return bean.getSexString();
            case 2: return bean.getNation();
            case 3: return bean.getBirthday();
            case 4: return bean.getAddress();
            case 5: return bean.getIdCard();
            // The default branch covers index 6, and any larger index, as the issuing unit.
            default: return bean.getIssuingUnit();
        }
    }

    /**
     * The inverse of read with the same index order, so a value typed into edit text i lands in
     * the field that read shows there.
     */
    private static void write(PersonDetailBean bean, int i, String value) {
        switch (i) {
            case 0: bean.setName(value); break;
            case 1: bean.setSexString(value); break;
            case 2: bean.setNation(value); break;
            case 3: bean.setBirthday(value); break;
            case 4: bean.setAddress(value); break;
            case 5: bean.setIdCard(value); break;
            default: bean.setIssuingUnit(value); break;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-rebind bit is set; executeBindings rewrites every text on any pass, so
            // this bit decides only whether the text watchers are attached.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable id is reported as not handled, and nothing changes.
        if (BR.viewModel == variableId) {
            setViewModel((BaseViewModelImpl) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(BaseViewModelImpl viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // Id 0 is the live data and any other id is the bean, matching the registration ids in
            // executeBindings; every change returns true and so asks for a rebind.
            dirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long flags;
        // Flags are taken and cleared under the lock, so a change that arrives during the pass
        // sets fresh bits for the next one.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        LiveData<PersonDetailBean> detail = viewModel != null ? viewModel.getPersonDetail() : null;
        // Registering again on each pass moves observation to the live data and bean that are
        // current now, so a swapped view model or a new value is followed.
        updateLiveDataRegistration(0, detail);
        PersonDetailBean bean = detail != null ? detail.getValue() : null;
        updateRegistration(1, bean);
        EditText[] edits = edits();
        for (int i = 0; i < edits.length; i++) {
            // Every edit text is rewritten on each pass, whatever bits were set; with no bean all
            // seven become null.
            TextViewBindingAdapter.setText(edits[i], bean != null ? read(bean, i) : null);
        }
        TextViewBindingAdapter.setText(thirdText, bean != null ? bean.getBeginDate() : null);
        TextViewBindingAdapter.setText(fourthText, bean != null ? bean.getDueDate() : null);
        // Watchers are attached only on a pass with the full-rebind bit, which is the first pass
        // after construction or after invalidateAll.
        if ((flags & 0x8L) != 0) {
            for (int i = 0; i < edits.length; i++) {
                TextViewBindingAdapter.setTextWatcher(edits[i], null, null, null, textListeners[i]);
            }
        }
    }
}
