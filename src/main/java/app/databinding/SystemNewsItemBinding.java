/*
 * Binds a system news list item: creation time, title and content text, plus an icon and a content
 * click that calls onViewDismissed. The icon's background tracks a Boolean from the view model's
 * getLoadingFlag, and its visibility comes from the news status or ack value. The Boolean and the
 * news LiveData are observed in slots 0 and 1. They and setViewModel record bits 0x1, 0x2 and 0x4,
 * and invalidateAll records 0x8. executeBindings takes and clears those bits, then adds its own
 * higher bits to a local copy to choose between primary and fallback getters, reading a fallback
 * only when the primary value is null.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import cn.cd.gfdz.smartconstruction.BR;
import cn.cd.gfdz.smartconstruction.R;
import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl;
import cn.cd.gfdz.smartconstruction.model.SystemNewsBean;
import androidx.appcompat.content.res.AppCompatResources;

/**
 * BaseViewModelBinding2 supplies the viewModel field. All views are held privately here since the
 * base declares none.
 */
public class SystemNewsItemBinding extends BaseViewModelBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final LinearLayout contentLayout;
    @NonNull
    private final TextView createTimeText;
    @NonNull
    private final ImageView iconImage;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView contentText;
    @Nullable
    private SystemNewsClickListener clickListener;
    private long dirtyFlags = -1;

    public SystemNewsItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six entries, read by the private constructor as root, content layout, time text, icon,
        // title text and content text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));

    }

    private SystemNewsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: 0 for the Boolean flag LiveData and 1 for the news LiveData.
        super(bindingComponent, root, 2);

        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout =
                (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.createTimeText = (TextView) bindings[2];
        this.createTimeText.setTag(null);
        this.iconImage = (ImageView) bindings[3];
        this.iconImage.setTag(null);
        this.titleText = (TextView) bindings[4];
        this.titleText.setTag(null);
        this.contentText = (TextView) bindings[5];
        this.contentText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    private boolean onChangeNewsData(androidx.lifecycle.MutableLiveData<SystemNewsBean> data, int fieldId) {
        // Only whole-value changes (fieldId 0) count. 0x2 falls in 0xE, so the texts and icon
        // visibility are redone, but not the icon background, which tests 0xD.
        if (fieldId != 0) {
            return false;
        }

        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        return true;
    }

    private boolean onChangeIsRead(androidx.lifecycle.MutableLiveData<Boolean> data, int fieldId) {
        // 0x1 falls in 0xD but not in 0xC or 0xE, so a flag change swaps the icon background and
        // nothing else.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies in every mask used by executeBindings, so the next pass rewrites all views.
            dirtyFlags = 8L;
        }
        requestRebind();

    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((BaseViewModelImpl) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return switch (localFieldId) {
            case 0 -> onChangeIsRead((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 1 -> onChangeNewsData((androidx.lifecycle.MutableLiveData<SystemNewsBean>) object, fieldId);
            default -> false;
        };

    }

    public void setViewModel(@Nullable BaseViewModelImpl viewModel) {

        this.viewModel = viewModel;
        synchronized (this) {
            // 0x4 is in the 0xD, 0xC and 0xE masks, so a new view model refreshes the background,
            // the listener and the texts together.
            dirtyFlags |= 0x4;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags_local = 0;
        synchronized (this) {
            dirtyFlags_local = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BaseViewModelImpl viewModel = this.viewModel;
        int iconVisibility = 0;
        Drawable iconDrawable = null;
        SystemNewsClickListener viewModelToBinderAndroidViewViewOnClickListener = null;

        LiveData<Boolean> viewModelIsRead = null;
        LiveData<SystemNewsBean> viewModelNewsData = null;
        SystemNewsBean newsData = null;
        String newsDataInfo = null;
        String newsDataCreateTime = null;
        Integer newsDataStatus = null;
        String newsDataTitle = null;
        boolean hasInfo = false;
        boolean hasStatus = false;
        boolean hasTitle = false;

        if ((dirtyFlags_local & 0XFL) != 0) {
            // 0xD is flag, view model or full rebind.
            if ((dirtyFlags_local & 0XDL) != 0) {

                if (viewModel != null) {
                    viewModelIsRead = viewModel.getLoadingFlag();
                }

                updateLiveDataRegistration(0, viewModelIsRead);

                // safeUnbox maps a missing view model or a null value to false, which selects the
                // red drawable.
                boolean isRead = ViewDataBinding.safeUnbox(viewModelIsRead != null ? viewModelIsRead.getValue() : null);
                if ((dirtyFlags_local & 0XDL) != 0) {
                    if (isRead) {
                        dirtyFlags_local |= 0X200L;
                    } else {
                        dirtyFlags_local |= 0X100L;
                    }
                }

                // blue icon when read, red otherwise
                iconDrawable = AppCompatResources.getDrawable(this.iconImage.getContext(), isRead ? R.drawable.shape_rcv_item_circle_solid_corner_5_blue : R.drawable.shape_rcv_item_circle_solid_corner_5_red);
            }


            // 0xC is view model or full rebind, so a change to the news or flag data does not
            // touch the listener.
            if (((dirtyFlags_local & 0XCL) != 0) && viewModel != null) {
                // read viewModel::onViewDismissed
                if (clickListener == null) {
                    clickListener = new SystemNewsClickListener();
                }
                viewModelToBinderAndroidViewViewOnClickListener = clickListener.setViewModel(viewModel);
            }


            // 0xE is news data, view model or full rebind.
            if ((dirtyFlags_local & 0XEL) != 0) {
                if (viewModel != null) {
                    viewModelNewsData = viewModel.getSystemNews();
                }

                // Registering null when there is no view model stops observing the old news
                // LiveData.
                updateLiveDataRegistration(1, viewModelNewsData);

                newsData = viewModelNewsData != null ? viewModelNewsData.getValue() : null;

                if (newsData != null) {
                    newsDataInfo = newsData.getInfo();
                    newsDataCreateTime = newsData.getCreateTime();
                    newsDataStatus = newsData.getStatus();
                    newsDataTitle = newsData.getTitle();
                }

                // Each presence test decides below whether the primary getter's value or a
                // fallback getter's value is shown.
                hasInfo = newsDataInfo != null;
                hasStatus = newsDataStatus != null;
                hasTitle = newsDataTitle != null;

                // The bits set here sit above the four real flags, so they live only in this local
                // copy. 0x10/0x20 mark status absent/present, 0x40/0x80 title absent/present, and
                // 0x400/0x800 info absent/present.
                if ((dirtyFlags_local & 0XEL) != 0) {
                    if (hasInfo) {
                        dirtyFlags_local |= 0X800L;
                    } else {
                        dirtyFlags_local |= 0X400L;
                    }
                }
                if ((dirtyFlags_local & 0XEL) != 0) {
                    if (hasStatus) {
                        dirtyFlags_local |= 0X20L;
                    } else {
                        dirtyFlags_local |= 0X10L;
                    }
                }
                if ((dirtyFlags_local & 0XEL) != 0) {
                    if (hasTitle) {
                        dirtyFlags_local |= 0X80L;
                    } else {
                        dirtyFlags_local |= 0X40L;
                    }
                }
            }
        }

        // no status: the icon shows only while newsAck is 0
        int newsAckVisibility = 0;
        if ((dirtyFlags_local & 0X10L) != 0) {
            // With no news bean at all, the null ack unboxes to 0 and the icon is shown. For
            // example, an empty LiveData gives hasStatus false, bit 0x10 and VISIBLE.
            boolean newsAckZero = ViewDataBinding.safeUnbox(newsData != null ? newsData.getNewsAck() : null) == 0;
            if ((dirtyFlags_local & 0X10L) != 0) {
                if (newsAckZero) {
                    dirtyFlags_local |= 0X2000L;
                } else {
                    dirtyFlags_local |= 0X1000L;
                }
            }
            newsAckVisibility = newsAckZero ? View.VISIBLE : View.INVISIBLE;
        }

        // newsDescribe is read only when info was null, bit 0x400.
        String newsDataNewsDescribe = ((dirtyFlags_local & 0X400L) != 0 && newsData != null) ? newsData.getNewsDescribe() : null;

        // with a status: the icon shows only while the status is 0
        int statusVisibility = 0;
        if ((dirtyFlags_local & 0X20L) != 0) {
            // This branch runs only with bit 0x20, so newsDataStatus is non-null here. Status 1
            // gives INVISIBLE and status 0 gives VISIBLE.
            boolean statusZero = ViewDataBinding.safeUnbox(newsDataStatus) == 0;
            if ((dirtyFlags_local & 0X20L) != 0) {
                if (statusZero) {
                    dirtyFlags_local |= 0X8000L;
                } else {
                    dirtyFlags_local |= 0X4000L;
                }
            }
            statusVisibility = statusZero ? View.VISIBLE : View.INVISIBLE;
        }

        // newsTitle is read only when title was null, bit 0x40. For example, a null title with
        // newsTitle Notice shows Notice.
        String newsDataNewsTitle = ((dirtyFlags_local & 0X40L) != 0 && newsData != null) ? newsData.getNewsTitle() : null;

        String displayTitle = null;
        String displayContent = null;
        if ((dirtyFlags_local & 0XEL) != 0) {
            // Fallbacks are chosen only inside the 0xE mask. A flag-only change leaves
            // displayTitle and displayContent null, but they are not written then either.
            iconVisibility = hasStatus ? statusVisibility : newsAckVisibility;
            displayTitle = hasTitle ? newsDataTitle : newsDataNewsTitle;
            displayContent = hasInfo ? newsDataInfo : newsDataNewsDescribe;
        }

        // When viewModel is null the local listener is null, which removes any click handler from
        // the content layout.
        if ((dirtyFlags_local & 0XCL) != 0) {
            this.contentLayout.setOnClickListener(viewModelToBinderAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags_local & 0XEL) != 0) {
            // The creation time has no fallback getter and is written as read.
            TextViewBindingAdapter.setText(this.createTimeText, newsDataCreateTime);
            this.iconImage.setVisibility(iconVisibility);
            TextViewBindingAdapter.setText(this.titleText, displayTitle);
            TextViewBindingAdapter.setText(this.contentText, displayContent);
        }
        if ((dirtyFlags_local & 0XDL) != 0) {
            // The background is rewritten only when the flag, view model or full-rebind bit is
            // set.
            ViewBindingAdapter.setBackground(this.iconImage, iconDrawable);
        }

    }

    public static class SystemNewsClickListener implements View.OnClickListener {
        private BaseViewModelImpl viewModel;

        public SystemNewsClickListener setViewModel(@Nullable BaseViewModelImpl viewModel) {
            this.viewModel = viewModel;
            // Returning null for a null view model lets the caller clear the listener directly
            // with the result.
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.viewModel.onViewDismissed(arg0);
        }

    }
}
