/*
 * Keeps a project-detail form in step with a view model in both directions. The view model's
 * loading LiveData, its project LiveData and the bean that LiveData holds are watched in observer
 * slots 0, 1 and 2. A change in any of them sets a bit in mDirtyFlags through onFieldChange, and a
 * later executeBindings pass clears the flags, re-reads only the properties whose bits are set and
 * pushes them into the views. In the other direction, each of the nineteen InverseBindingListener
 * fields reads one view's text and writes it into the matching bean setter. Those listeners are
 * attached as text watchers only on a pass carrying bit 0x800000, which the constructor supplies
 * through invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import cn.cd.gfdz.smartconstruction.BR;
import cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl;
import cn.cd.gfdz.smartconstruction.model.ProjectDetailBean;

/**
 * Binds sixteen EditText fields (inputField1 to inputField16) and three text views (label1,
 * label2, label4) to string properties of ProjectDetailBean, and ties the fields' enabled state
 * and the container's visibility to the view model's loading flag. The view fields and mViewModel
 * are inherited from ProjectCenterBinding. This class supplies the slot mapping, the dirty-bit
 * bookkeeping and both binding directions.
 */
public class ProjectDetailBinding extends ProjectCenterBinding {

    /**
     * No included layouts are declared, so mapBindings reserves no slots for nested bindings and
     * every slot holds a plain view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps the ids of views that have no binding expressions to fixed slots 21 to 28 of the
     * bindings array, so that mapBindings places each found view where the private constructor
     * casts it.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 21 is cast to TextView when it is handed to the superclass constructor, so the view
        // with this id must be a TextView in the layout.
        sViewsWithIds.put(cn.cd.gfdz.smartconstruction.R.id.tv_project_dist, 21);
        // Slots 22 and 24 are cast to ImageView. Slots 23, 25 and 26 are cast to LinearLayout in
        // the superclass call.
        sViewsWithIds.put(cn.cd.gfdz.smartconstruction.R.id.iv_location, 22);
        sViewsWithIds.put(cn.cd.gfdz.smartconstruction.R.id.ll_begin_date, 23);
        sViewsWithIds.put(cn.cd.gfdz.smartconstruction.R.id.iv_begin_time, 24);
        sViewsWithIds.put(cn.cd.gfdz.smartconstruction.R.id.ll_end_date, 25);
        sViewsWithIds.put(cn.cd.gfdz.smartconstruction.R.id.ll_record_date, 26);
        // Slots 27 and 28 are the two Buttons passed first to the superclass constructor. Changing
        // their view types in the layout would make those casts throw ClassCastException at
        // construction.
        sViewsWithIds.put(cn.cd.gfdz.smartconstruction.R.id.cancel, 27);
        sViewsWithIds.put(cn.cd.gfdz.smartconstruction.R.id.complete, 28);
    }

    /**
     * Root view of the layout, found at slot 0. Its tag is cleared in the constructor, and
     * setRootTag then attaches this binding to the root.
     */
    @NonNull
    private final ScrollView rootScrollView;

    /**
     * Found at slot 20. Its visibility follows the loading flag: VISIBLE when the flag's value is
     * true, and GONE when the value is false or null, or when no view model is set.
     */
    @NonNull
    private final LinearLayout containerLayout;

    // Inverse Binding Event Handlers
    private InverseBindingListener projectAddressListener = new InverseBindingListener() {
        // Copies the current text of inputField1 into the bean's projectAddress. It walks view
        // model, then LiveData, then value, and stops quietly at the first null, so an edit made
        // before setViewModel runs, or while the LiveData holds no bean, changes only the view and
        // is lost from the model. Fields are read into locals once, so a concurrent setViewModel
        // cannot swap the model between the null check and the setter call.
        @Override
        public void onChange() {
            // Inverse of viewModel.getProjectDetail().projectAddress
            //         is viewModel.getProjectDetail().setProjectAddress((java.lang.String) callbackArg_0)

            String callbackArg_0 = TextViewBindingAdapter.getTextString(inputField1);
            // localize variables for thread safety
            // viewModel
            BaseViewModelImpl viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getProjectDetail()
            LiveData<ProjectDetailBean> viewModelProjectDetail = null;
            // viewModel.getProjectDetail() != null
            boolean viewModelProjectDetailJavaLangObjectNull = false;
            // viewModel.getProjectDetail().getValue()
            ProjectDetailBean viewModelProjectDetailValue = null;
            // viewModel.getProjectDetail().getValue() != null
            boolean viewModelProjectDetailValueJavaLangObjectNull = false;



            // With mViewModel still null, for example in the gap between construction and
            // setViewModel, none of the nested branches run and the method returns without
            // touching any model object.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // getProjectDetail is asked for the LiveData on every keystroke rather than
                // cached, so a view model that hands out a different LiveData later is still
                // honoured.
                viewModelProjectDetail = viewModel.getProjectDetail();

                viewModelProjectDetailJavaLangObjectNull = (viewModelProjectDetail) != (null);
                if (viewModelProjectDetailJavaLangObjectNull) {


                    // getValue returns the bean the LiveData currently holds. The setter below
                    // mutates that bean in place, and no setValue is called on the LiveData here,
                    // so a change reaches other observers only through whatever notification the
                    // bean itself raises.
                    viewModelProjectDetailValue = viewModelProjectDetail.getValue();

                    viewModelProjectDetailValueJavaLangObjectNull = (viewModelProjectDetailValue) != (null);
                    if (viewModelProjectDetailValueJavaLangObjectNull) {




                        // Writes the text as a String. Forward binding for this property is gated
                        // by bit 0x20, so an echo of this change comes back to inputField1 only
                        // through the 0x80002e mask in executeBindings.
                        viewModelProjectDetailValue.setProjectAddress(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };
    /**
     * Sends inputField2 text to setBuildComp through the same three-step null chain, doing nothing
     * when any link is null. The reverse path sets bit 0x100 in onChangeProjectDetail and
     * refreshes inputField2 under mask 0x80010e.
     */
    private InverseBindingListener buildCompListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getProjectDetail().buildComp
            //         is viewModel.getProjectDetail().setBuildComp((java.lang.String) callbackArg_0)

            String callbackArg_0 = TextViewBindingAdapter.getTextString(inputField2);
            // localize variables for thread safety
            // viewModel
            BaseViewModelImpl viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getProjectDetail()
            LiveData<ProjectDetailBean> viewModelProjectDetail = null;
            // viewModel.getProjectDetail() != null
            boolean viewModelProjectDetailJavaLangObjectNull = false;
            // viewModel.getProjectDetail().getValue()
            ProjectDetailBean viewModelProjectDetailValue = null;
            // viewModel.getProjectDetail().getValue() != null
            boolean viewModelProjectDetailValueJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelProjectDetail = viewModel.getProjectDetail();

                viewModelProjectDetailJavaLangObjectNull = (viewModelProjectDetail) != (null);
                if (viewModelProjectDetailJavaLangObjectNull) {


                    viewModelProjectDetailValue = viewModelProjectDetail.getValue();

                    viewModelProjectDetailValueJavaLangObjectNull = (viewModelProjectDetailValue) != (null);
                    if (viewModelProjectDetailValueJavaLangObjectNull) {




                        viewModelProjectDetailValue.setBuildComp(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };
    /**
     * Sends inputField3 text to setBuildCompCode, and drops the edit when the view model, its
     * LiveData or the held bean is null. Forward updates for this field use bit 0x200 and mask
     * 0x80020e.
     */
    private InverseBindingListener buildCompCodeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getProjectDetail().buildCompCode
            //         is viewModel.getProjectDetail().setBuildCompCode((java.lang.String) callbackArg_0)

            String callbackArg_0 = TextViewBindingAdapter.getTextString(inputField3);
            // localize variables for thread safety
            // viewModel
            BaseViewModelImpl viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getProjectDetail()
            LiveData<ProjectDetailBean> viewModelProjectDetail = null;
            // viewModel.getProjectDetail() != null
            boolean viewModelProjectDetailJavaLangObjectNull = false;
            // viewModel.getProjectDetail().getValue()
            ProjectDetailBean viewModelProjectDetailValue = null;
            // viewModel.getProjectDetail().getValue() != null
            boolean viewModelProjectDetailValueJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelProjectDetail = viewModel.getProjectDetail();

                viewModelProjectDetailJavaLangObjectNull = (viewModelProjectDetail) != (null);
                if (viewModelProjectDetailJavaLangObjectNull) {


                    viewModelProjectDetailValue = viewModelProjectDetail.getValue();

                    viewModelProjectDetailValueJavaLangObjectNull = (viewModelProjectDetailValue) != (null);
                    if (viewModelProjectDetailValueJavaLangObjectNull) {




                        viewModelProjectDetailValue.setBuildCompCode(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };
    /**
     * Sends inputField4 text to setConstructionArea through the same null chain. Its forward bit
     * is 0x40, so a bean notification with fieldId 20 refreshes this field.
     */
    private InverseBindingListener constructionAreaListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getProjectDetail().constructionArea
            //         is viewModel.getProjectDetail().setConstructionArea((java.lang.String) callbackArg_0)

            String callbackArg_0 = TextViewBindingAdapter.getTextString(inputField4);
            // localize variables for thread safety
            // viewModel
            BaseViewModelImpl viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getProjectDetail()
            LiveData<ProjectDetailBean> viewModelProjectDetail = null;
            // viewModel.getProjectDetail() != null
            boolean viewModelProjectDetailJavaLangObjectNull = false;
            // viewModel.getProjectDetail().getValue()
            ProjectDetailBean viewModelProjectDetailValue = null;
            // viewModel.getProjectDetail().getValue() != null
            boolean viewModelProjectDetailValueJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelProjectDetail = viewModel.getProjectDetail();

                viewModelProjectDetailJavaLangObjectNull = (viewModelProjectDetail) != (null);
                if (viewModelProjectDetailJavaLangObjectNull) {


                    viewModelProjectDetailValue = viewModelProjectDetail.getValue();

                    viewModelProjectDetailValueJavaLangObjectNull = (viewModelProjectDetailValue) != (null);
                    if (viewModelProjectDetailValueJavaLangObjectNull) {




                        viewModelProjectDetailValue.setConstructionArea(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };
    /**
     * Sends inputField5 text to setConstructComp. The forward direction is driven by bit 0x400
     * (fieldId 18) and written back to inputField5 under mask 0x80040e.
     */
    private InverseBindingListener constructCompListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getProjectDetail().constructComp
            //         is viewModel.getProjectDetail().setConstructComp((java.lang.String) callbackArg_0)

            String callbackArg_0 = TextViewBindingAdapter.getTextString(inputField5);
            // localize variables for thread safety
            // viewModel
            BaseViewModelImpl viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getProjectDetail()
            LiveData<ProjectDetailBean> viewModelProjectDetail = null;
            // viewModel.getProjectDetail() != null
            boolean viewModelProjectDetailJavaLangObjectNull = false;
            // viewModel.getProjectDetail().getValue()
            ProjectDetailBean viewModelProjectDetailValue = null;
            // viewModel.getProjectDetail().getValue() != null
            boolean viewModelProjectDetailValueJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelProjectDetail = viewModel.getProjectDetail();

                viewModelProjectDetailJavaLangObjectNull = (viewModelProjectDetail) != (null);
                if (viewModelProjectDetailJavaLangObjectNull) {


                    viewModelProjectDetailValue = viewModelProjectDetail.getValue();

                    viewModelProjectDetailValueJavaLangObjectNull = (viewModelProjectDetailValue) != (null);
                    if (viewModelProjectDetailValueJavaLangObjectNull) {




                        viewModelProjectDetailValue.setConstructComp(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };
    /**
     * Sends inputField6 text to setConstructCompCode. The matching forward bit is 0x800, raised
     * when the bean reports fieldId 19.
     */
    private InverseBindingListener constructCompCodeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getProjectDetail().constructCompCode
            //         is viewModel.getProjectDetail().setConstructCompCode((java.lang.String) callbackArg_0)

            String callbackArg_0 = TextViewBindingAdapter.getTextString(inputField6);
            // localize variables for thread safety
            // viewModel
            BaseViewModelImpl viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getProjectDetail()
            LiveData<ProjectDetailBean> viewModelProjectDetail = null;
            // viewModel.getProjectDetail() != null
            boolean viewModelProjectDetailJavaLangObjectNull = false;
            // viewModel.getProjectDetail().getValue()
            ProjectDetailBean viewModelProjectDetailValue = null;
            // viewModel.getProjectDetail().getValue() != null
            boolean viewModelProjectDetailValueJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelProjectDetail = viewModel.getProjectDetail();

                viewModelProjectDetailJavaLangObjectNull = (viewModelProjectDetail) != (null);
                if (viewModelProjectDetailJavaLangObjectNull) {


                    viewModelProjectDetailValue = viewModelProjectDetail.getValue();

                    viewModelProjectDetailValueJavaLangObjectNull = (viewModelProjectDetailValue) != (null);
                    if (viewModelProjectDetailValueJavaLangObjectNull) {




                        viewModelProjectDetailValue.setConstructCompCode(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };
    /**
     * Sends inputField7 text to setDesignComp. The forward bit is 0x4000 (fieldId 23), checked
     * with mask 0x80400e before inputField7 is refreshed.
     */
    private InverseBindingListener designCompListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getProjectDetail().designComp
            //         is viewModel.getProjectDetail().setDesignComp((java.lang.String) callbackArg_0)

            String callbackArg_0 = TextViewBindingAdapter.getTextString(inputField7);
            // localize variables for thread safety
            // viewModel
            BaseViewModelImpl viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getProjectDetail()
            LiveData<ProjectDetailBean> viewModelProjectDetail = null;
            // viewModel.getProjectDetail() != null
            boolean viewModelProjectDetailJavaLangObjectNull = false;
            // viewModel.getProjectDetail().getValue()
            ProjectDetailBean viewModelProjectDetailValue = null;
            // viewModel.getProjectDetail().getValue() != null
            boolean viewModelProjectDetailValueJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelProjectDetail = viewModel.getProjectDetail();

                viewModelProjectDetailJavaLangObjectNull = (viewModelProjectDetail) != (null);
                if (viewModelProjectDetailJavaLangObjectNull) {


                    viewModelProjectDetailValue = viewModelProjectDetail.getValue();

                    viewModelProjectDetailValueJavaLangObjectNull = (viewModelProjectDetailValue) != (null);
                    if (viewModelProjectDetailValueJavaLangObjectNull) {




                        viewModelProjectDetailValue.setDesignComp(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };
    /**
     * Sends inputField8 text to setDesignCompCode. The forward bit is 0x8000 (fieldId 24), and the
     * field is refreshed under mask 0x80800e.
     */
    private InverseBindingListener designCompCodeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getProjectDetail().designCompCode
            //         is viewModel.getProjectDetail().setDesignCompCode((java.lang.String) callbackArg_0)

            String callbackArg_0 = TextViewBindingAdapter.getTextString(inputField8);
            // localize variables for thread safety
            // viewModel
            BaseViewModelImpl viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getProjectDetail()
            LiveData<ProjectDetailBean> viewModelProjectDetail = null;
            // viewModel.getProjectDetail() != null
            boolean viewModelProjectDetailJavaLangObjectNull = false;
            // viewModel.getProjectDetail().getValue()
            ProjectDetailBean viewModelProjectDetailValue = null;
            // viewModel.getProjectDetail().getValue() != null
            boolean viewModelProjectDetailValueJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelProjectDetail = viewModel.getProjectDetail();

                viewModelProjectDetailJavaLangObjectNull = (viewModelProjectDetail) != (null);
                if (viewModelProjectDetailJavaLangObjectNull) {


                    viewModelProjectDetailValue = viewModelProjectDetail.getValue();

                    viewModelProjectDetailValueJavaLangObjectNull = (viewModelProjectDetailValue) != (null);
                    if (viewModelProjectDetailValueJavaLangObjectNull) {




                        viewModelProjectDetailValue.setDesignCompCode(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };
    /**
     * Sends inputField9 text to setProjectName. The forward bit is 0x10, the lowest property bit,
     * raised by fieldId 51.
     */
    private InverseBindingListener projectNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getProjectDetail().projectName
            //         is viewModel.getProjectDetail().setProjectName((java.lang.String) callbackArg_0)

            String callbackArg_0 = TextViewBindingAdapter.getTextString(inputField9);
            // localize variables for thread safety
            // viewModel
            BaseViewModelImpl viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getProjectDetail()
            LiveData<ProjectDetailBean> viewModelProjectDetail = null;
            // viewModel.getProjectDetail() != null
            boolean viewModelProjectDetailJavaLangObjectNull = false;
            // viewModel.getProjectDetail().getValue()
            ProjectDetailBean viewModelProjectDetailValue = null;
            // viewModel.getProjectDetail().getValue() != null
            boolean viewModelProjectDetailValueJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelProjectDetail = viewModel.getProjectDetail();

                viewModelProjectDetailJavaLangObjectNull = (viewModelProjectDetail) != (null);
                if (viewModelProjectDetailJavaLangObjectNull) {


                    viewModelProjectDetailValue = viewModelProjectDetail.getValue();

                    viewModelProjectDetailValueJavaLangObjectNull = (viewModelProjectDetailValue) != (null);
                    if (viewModelProjectDetailValueJavaLangObjectNull) {




                        viewModelProjectDetailValue.setProjectName(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };
    /**
     * Sends inputField10 text to setProjectCost as a raw string, with no numeric parsing here. The
     * forward bit is 0x80 (fieldId 50).
     */
    private InverseBindingListener projectCostListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getProjectDetail().projectCost
            //         is viewModel.getProjectDetail().setProjectCost((java.lang.String) callbackArg_0)

            String callbackArg_0 = TextViewBindingAdapter.getTextString(inputField10);
            // localize variables for thread safety
            // viewModel
            BaseViewModelImpl viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getProjectDetail()
            LiveData<ProjectDetailBean> viewModelProjectDetail = null;
            // viewModel.getProjectDetail() != null
            boolean viewModelProjectDetailJavaLangObjectNull = false;
            // viewModel.getProjectDetail().getValue()
            ProjectDetailBean viewModelProjectDetailValue = null;
            // viewModel.getProjectDetail().getValue() != null
            boolean viewModelProjectDetailValueJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelProjectDetail = viewModel.getProjectDetail();

                viewModelProjectDetailJavaLangObjectNull = (viewModelProjectDetail) != (null);
                if (viewModelProjectDetailJavaLangObjectNull) {


                    viewModelProjectDetailValue = viewModelProjectDetail.getValue();

                    viewModelProjectDetailValueJavaLangObjectNull = (viewModelProjectDetailValue) != (null);
                    if (viewModelProjectDetailValueJavaLangObjectNull) {




                        viewModelProjectDetailValue.setProjectCost(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };
    /**
     * Sends inputField11 text to setQualityRecordNo. The forward bit is 0x200000 (fieldId 53),
     * checked through mask 0xa0000e.
     */
    private InverseBindingListener qualityRecordNoListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getProjectDetail().qualityRecordNo
            //         is viewModel.getProjectDetail().setQualityRecordNo((java.lang.String) callbackArg_0)

            String callbackArg_0 = TextViewBindingAdapter.getTextString(inputField11);
            // localize variables for thread safety
            // viewModel
            BaseViewModelImpl viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getProjectDetail()
            LiveData<ProjectDetailBean> viewModelProjectDetail = null;
            // viewModel.getProjectDetail() != null
            boolean viewModelProjectDetailJavaLangObjectNull = false;
            // viewModel.getProjectDetail().getValue()
            ProjectDetailBean viewModelProjectDetailValue = null;
            // viewModel.getProjectDetail().getValue() != null
            boolean viewModelProjectDetailValueJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelProjectDetail = viewModel.getProjectDetail();

                viewModelProjectDetailJavaLangObjectNull = (viewModelProjectDetail) != (null);
                if (viewModelProjectDetailJavaLangObjectNull) {


                    viewModelProjectDetailValue = viewModelProjectDetail.getValue();

                    viewModelProjectDetailValueJavaLangObjectNull = (viewModelProjectDetailValue) != (null);
                    if (viewModelProjectDetailValueJavaLangObjectNull) {




                        viewModelProjectDetailValue.setQualityRecordNo(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };
    /**
     * Sends inputField12 text to setRecordDepart. The forward bit is 0x100000 (fieldId 54),
     * checked through mask 0x90000e.
     */
    private InverseBindingListener recordDepartListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getProjectDetail().recordDepart
            //         is viewModel.getProjectDetail().setRecordDepart((java.lang.String) callbackArg_0)

            String callbackArg_0 = TextViewBindingAdapter.getTextString(inputField12);
            // localize variables for thread safety
            // viewModel
            BaseViewModelImpl viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getProjectDetail()
            LiveData<ProjectDetailBean> viewModelProjectDetail = null;
            // viewModel.getProjectDetail() != null
            boolean viewModelProjectDetailJavaLangObjectNull = false;
            // viewModel.getProjectDetail().getValue()
            ProjectDetailBean viewModelProjectDetailValue = null;
            // viewModel.getProjectDetail().getValue() != null
            boolean viewModelProjectDetailValueJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelProjectDetail = viewModel.getProjectDetail();

                viewModelProjectDetailJavaLangObjectNull = (viewModelProjectDetail) != (null);
                if (viewModelProjectDetailJavaLangObjectNull) {


                    viewModelProjectDetailValue = viewModelProjectDetail.getValue();

                    viewModelProjectDetailValueJavaLangObjectNull = (viewModelProjectDetailValue) != (null);
                    if (viewModelProjectDetailValueJavaLangObjectNull) {




                        viewModelProjectDetailValue.setRecordDepart(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };
    /**
     * Sends inputField13 text to setSafetyRecordNo. The forward bit is 0x80000 (fieldId 58),
     * checked through mask 0x88000e.
     */
    private InverseBindingListener safetyRecordNoListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getProjectDetail().safetyRecordNo
            //         is viewModel.getProjectDetail().setSafetyRecordNo((java.lang.String) callbackArg_0)

            String callbackArg_0 = TextViewBindingAdapter.getTextString(inputField13);
            // localize variables for thread safety
            // viewModel
            BaseViewModelImpl viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getProjectDetail()
            LiveData<ProjectDetailBean> viewModelProjectDetail = null;
            // viewModel.getProjectDetail() != null
            boolean viewModelProjectDetailJavaLangObjectNull = false;
            // viewModel.getProjectDetail().getValue()
            ProjectDetailBean viewModelProjectDetailValue = null;
            // viewModel.getProjectDetail().getValue() != null
            boolean viewModelProjectDetailValueJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelProjectDetail = viewModel.getProjectDetail();

                viewModelProjectDetailJavaLangObjectNull = (viewModelProjectDetail) != (null);
                if (viewModelProjectDetailJavaLangObjectNull) {


                    viewModelProjectDetailValue = viewModelProjectDetail.getValue();

                    viewModelProjectDetailValueJavaLangObjectNull = (viewModelProjectDetailValue) != (null);
                    if (viewModelProjectDetailValueJavaLangObjectNull) {




                        viewModelProjectDetailValue.setSafetyRecordNo(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };
    /**
     * Sends inputField14 text to setSurveyComp. The forward bit is 0x40000 (fieldId 72), checked
     * through mask 0x84000e.
     */
    private InverseBindingListener surveyCompListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getProjectDetail().surveyComp
            //         is viewModel.getProjectDetail().setSurveyComp((java.lang.String) callbackArg_0)

            String callbackArg_0 = TextViewBindingAdapter.getTextString(inputField14);
            // localize variables for thread safety
            // viewModel
            BaseViewModelImpl viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getProjectDetail()
            LiveData<ProjectDetailBean> viewModelProjectDetail = null;
            // viewModel.getProjectDetail() != null
            boolean viewModelProjectDetailJavaLangObjectNull = false;
            // viewModel.getProjectDetail().getValue()
            ProjectDetailBean viewModelProjectDetailValue = null;
            // viewModel.getProjectDetail().getValue() != null
            boolean viewModelProjectDetailValueJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelProjectDetail = viewModel.getProjectDetail();

                viewModelProjectDetailJavaLangObjectNull = (viewModelProjectDetail) != (null);
                if (viewModelProjectDetailJavaLangObjectNull) {


                    viewModelProjectDetailValue = viewModelProjectDetail.getValue();

                    viewModelProjectDetailValueJavaLangObjectNull = (viewModelProjectDetailValue) != (null);
                    if (viewModelProjectDetailValueJavaLangObjectNull) {




                        viewModelProjectDetailValue.setSurveyComp(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };
    /**
     * Sends inputField15 text to setSupervisorComp. The forward bit is 0x1000 (fieldId 70),
     * checked through mask 0x80100e.
     */
    private InverseBindingListener supervisorCompListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getProjectDetail().supervisorComp
            //         is viewModel.getProjectDetail().setSupervisorComp((java.lang.String) callbackArg_0)

            String callbackArg_0 = TextViewBindingAdapter.getTextString(inputField15);
            // localize variables for thread safety
            // viewModel
            BaseViewModelImpl viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getProjectDetail()
            LiveData<ProjectDetailBean> viewModelProjectDetail = null;
            // viewModel.getProjectDetail() != null
            boolean viewModelProjectDetailJavaLangObjectNull = false;
            // viewModel.getProjectDetail().getValue()
            ProjectDetailBean viewModelProjectDetailValue = null;
            // viewModel.getProjectDetail().getValue() != null
            boolean viewModelProjectDetailValueJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelProjectDetail = viewModel.getProjectDetail();

                viewModelProjectDetailJavaLangObjectNull = (viewModelProjectDetail) != (null);
                if (viewModelProjectDetailJavaLangObjectNull) {


                    viewModelProjectDetailValue = viewModelProjectDetail.getValue();

                    viewModelProjectDetailValueJavaLangObjectNull = (viewModelProjectDetailValue) != (null);
                    if (viewModelProjectDetailValueJavaLangObjectNull) {




                        viewModelProjectDetailValue.setSupervisorComp(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };
    /**
     * Sends inputField16 text to setSupervisorCompCode. The forward bit is 0x2000 (fieldId 71),
     * checked through mask 0x80200e.
     */
    private InverseBindingListener supervisorCompCodeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getProjectDetail().supervisorCompCode
            //         is viewModel.getProjectDetail().setSupervisorCompCode((java.lang.String) callbackArg_0)

            String callbackArg_0 = TextViewBindingAdapter.getTextString(inputField16);
            // localize variables for thread safety
            // viewModel
            BaseViewModelImpl viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getProjectDetail()
            LiveData<ProjectDetailBean> viewModelProjectDetail = null;
            // viewModel.getProjectDetail() != null
            boolean viewModelProjectDetailJavaLangObjectNull = false;
            // viewModel.getProjectDetail().getValue()
            ProjectDetailBean viewModelProjectDetailValue = null;
            // viewModel.getProjectDetail().getValue() != null
            boolean viewModelProjectDetailValueJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelProjectDetail = viewModel.getProjectDetail();

                viewModelProjectDetailJavaLangObjectNull = (viewModelProjectDetail) != (null);
                if (viewModelProjectDetailJavaLangObjectNull) {


                    viewModelProjectDetailValue = viewModelProjectDetail.getValue();

                    viewModelProjectDetailValueJavaLangObjectNull = (viewModelProjectDetailValue) != (null);
                    if (viewModelProjectDetailValueJavaLangObjectNull) {




                        viewModelProjectDetailValue.setSupervisorCompCode(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };
    /**
     * Sends label1 text to setBeginDate. label1 is a TextView rather than an EditText, so this
     * fires whenever code elsewhere sets its text, not only on typing. Its forward bit is 0x10000
     * (fieldId 11).
     */
    private InverseBindingListener beginDateListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getProjectDetail().beginDate
            //         is viewModel.getProjectDetail().setBeginDate((java.lang.String) callbackArg_0)

            String callbackArg_0 = TextViewBindingAdapter.getTextString(label1);
            // localize variables for thread safety
            // viewModel
            BaseViewModelImpl viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getProjectDetail()
            LiveData<ProjectDetailBean> viewModelProjectDetail = null;
            // viewModel.getProjectDetail() != null
            boolean viewModelProjectDetailJavaLangObjectNull = false;
            // viewModel.getProjectDetail().getValue()
            ProjectDetailBean viewModelProjectDetailValue = null;
            // viewModel.getProjectDetail().getValue() != null
            boolean viewModelProjectDetailValueJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelProjectDetail = viewModel.getProjectDetail();

                viewModelProjectDetailJavaLangObjectNull = (viewModelProjectDetail) != (null);
                if (viewModelProjectDetailJavaLangObjectNull) {


                    viewModelProjectDetailValue = viewModelProjectDetail.getValue();

                    viewModelProjectDetailValueJavaLangObjectNull = (viewModelProjectDetailValue) != (null);
                    if (viewModelProjectDetailValueJavaLangObjectNull) {




                        viewModelProjectDetailValue.setBeginDate(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };
    /**
     * Sends label2 text to setEndDate whenever its text changes by any means. The forward bit is
     * 0x20000 (fieldId 28), checked through mask 0x82000e.
     */
    private InverseBindingListener endDateListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getProjectDetail().endDate
            //         is viewModel.getProjectDetail().setEndDate((java.lang.String) callbackArg_0)

            String callbackArg_0 = TextViewBindingAdapter.getTextString(label2);
            // localize variables for thread safety
            // viewModel
            BaseViewModelImpl viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getProjectDetail()
            LiveData<ProjectDetailBean> viewModelProjectDetail = null;
            // viewModel.getProjectDetail() != null
            boolean viewModelProjectDetailJavaLangObjectNull = false;
            // viewModel.getProjectDetail().getValue()
            ProjectDetailBean viewModelProjectDetailValue = null;
            // viewModel.getProjectDetail().getValue() != null
            boolean viewModelProjectDetailValueJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelProjectDetail = viewModel.getProjectDetail();

                viewModelProjectDetailJavaLangObjectNull = (viewModelProjectDetail) != (null);
                if (viewModelProjectDetailJavaLangObjectNull) {


                    viewModelProjectDetailValue = viewModelProjectDetail.getValue();

                    viewModelProjectDetailValueJavaLangObjectNull = (viewModelProjectDetailValue) != (null);
                    if (viewModelProjectDetailValueJavaLangObjectNull) {




                        viewModelProjectDetailValue.setEndDate(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };
    /**
     * Sends label4 text to setRecordTime. Its forward bit is 0x400000 (fieldId 55), the highest
     * property bit, checked through mask 0xc0000e.
     */
    private InverseBindingListener recordTimeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getProjectDetail().recordTime
            //         is viewModel.getProjectDetail().setRecordTime((java.lang.String) callbackArg_0)

            String callbackArg_0 = TextViewBindingAdapter.getTextString(label4);
            // localize variables for thread safety
            // viewModel
            BaseViewModelImpl viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getProjectDetail()
            LiveData<ProjectDetailBean> viewModelProjectDetail = null;
            // viewModel.getProjectDetail() != null
            boolean viewModelProjectDetailJavaLangObjectNull = false;
            // viewModel.getProjectDetail().getValue()
            ProjectDetailBean viewModelProjectDetailValue = null;
            // viewModel.getProjectDetail().getValue() != null
            boolean viewModelProjectDetailValueJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelProjectDetail = viewModel.getProjectDetail();

                viewModelProjectDetailJavaLangObjectNull = (viewModelProjectDetail) != (null);
                if (viewModelProjectDetailJavaLangObjectNull) {


                    viewModelProjectDetailValue = viewModelProjectDetail.getValue();

                    viewModelProjectDetailValueJavaLangObjectNull = (viewModelProjectDetailValue) != (null);
                    if (viewModelProjectDetailValueJavaLangObjectNull) {




                        viewModelProjectDetailValue.setRecordTime(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };

    /**
     * Bit layout: 0x1 is the loading LiveData, 0x2 the project LiveData, 0x4 the whole bean, 0x8
     * the view model variable, 0x10 to 0x400000 one bean property each, and 0x800000 means rebind
     * everything. The field starts with every bit set until the constructor's invalidateAll
     * replaces the value with 0x800000. It is read and written only inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    /**
     * Walks the inflated root once and fills a 29-slot array with the views that executeBindings
     * and the superclass need. Slots 0 to 20 hold the bound views and the root, and slots 21 to 28
     * come from sViewsWithIds.
     */
    public ProjectDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ProjectDetailBinding.mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * The 3 passed to super is the number of observer slots, which must match the localFieldId
     * cases 0, 1 and 2 in onFieldChange. Each cast fixes the expected view type at that slot. For
     * example, slot 2 must be an EditText and slot 13 a TextView, or construction fails with
     * ClassCastException.
     */
    private ProjectDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[27]
            , (android.widget.Button) bindings[28]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            );
        // Bound views have their tags cleared with null, because the tags served only to locate
        // the views during mapBindings.
        this.inputField1.setTag(null);
        this.inputField2.setTag(null);
        // inputField3, 6, 7, 8, 10 to 14, 16 and label4 keep the string "not_necessary" as their
        // tag instead of being cleared. The other bound views end with a null tag, so anything
        // reading view tags sees a difference between the two groups.
        this.inputField3.setTag("not_necessary");
        this.inputField4.setTag(null);
        this.inputField5.setTag(null);
        this.inputField6.setTag("not_necessary");
        this.inputField7.setTag("not_necessary");
        this.inputField8.setTag("not_necessary");
        this.inputField9.setTag(null);
        this.inputField10.setTag("not_necessary");
        this.inputField11.setTag("not_necessary");
        this.inputField12.setTag("not_necessary");
        this.inputField13.setTag("not_necessary");
        this.inputField14.setTag("not_necessary");
        this.inputField15.setTag(null);
        this.inputField16.setTag("not_necessary");
        // Slot 0 is always the layout root, and the ScrollView cast requires the layout's
        // outermost view to be one.
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.containerLayout = (android.widget.LinearLayout) bindings[20];
        this.containerLayout.setTag(null);
        this.label1.setTag(null);
        this.label2.setTag(null);
        this.label4.setTag("not_necessary");
        // Stores this binding on the root view, so the root can later be mapped back to this
        // binding instance.
        setRootTag(root);
        // Queues the first full pass. Without it, no text watchers would be attached and no model
        // value would reach the views until some observed object changed.
        invalidateAll();
    }

    /**
     * Assigns 0x800000 rather than OR-ing it in, discarding any finer bits. This is harmless
     * because 0x800000 is part of every mask in executeBindings, so the next pass refreshes every
     * view and re-attaches every text watcher.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800000L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit, including the rebind-all bit, is still waiting for
     * executeBindings to clear it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only the id BR.viewModel and returns false for any other id, leaving state
     * untouched. A value of the wrong type for that id throws ClassCastException from the cast. A
     * null value is passed through and results in a pass that empties the fields.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model before raising bit 0x8, so a rebind triggered at once reads the new
     * object. Null is allowed: the next pass unregisters all three observers, disables the fields,
     * sets null text and hides the container.
     */
    public void setViewModel(@Nullable cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 appears in every data mask (0x800009 and every property mask ending in 0xe),
            // so swapping the view model refreshes all nineteen views and the loading state. It is
            // absent from the watcher-only check, so the watchers are not re-attached.
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that the viewModel variable changed, then asks the
        // superclass to schedule executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * The localFieldId is the slot number used when registering: 0 for the loading LiveData, 1 for
     * the project LiveData and 2 for the bean. A return value of true means a rebind is needed.
     * Any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeProjectLiveData((androidx.lifecycle.MutableLiveData<ProjectDetailBean>) object, fieldId);
            case 2 :
                return onChangeProjectDetail((ProjectDetailBean) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData reports its value changes with fieldId 0. The method marks bit 0x1 for that id,
     * and any other id is ignored.
     */
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The project LiveData having a new value sets bit 0x2. That bit lies inside every property
     * mask, so all nineteen text views and labels are re-read from the new bean.
     */
    private boolean onChangeProjectLiveData(androidx.lifecycle.MutableLiveData<ProjectDetailBean> ProjectLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    // fieldId values are the binding ids of the bean properties named beside them
    private boolean onChangeProjectDetail(ProjectDetailBean ProjectDetail, int fieldId) {
        // fieldId 0 means the whole bean changed. Bit 0x4 is in every property mask, so every
        // field is re-read, while the loading state is untouched because 0x800009 excludes 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 51) { // projectName
            // Example: the bean reports fieldId 51, bit 0x10 is set and true is returned. In
            // executeBindings, 0x10 & 0xfffffe is nonzero, so the bean is re-registered, and 0x10
            // matches only mask 0x80001e, so only inputField9 is rewritten.
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 49) { // projectAddress
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 20) { // constructionArea
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 50) { // projectCost
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 13) { // buildComp
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 14) { // buildCompCode
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 18) { // constructComp
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 19) { // constructCompCode
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 70) { // supervisorComp
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 71) { // supervisorCompCode
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 23) { // designComp
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 24) { // designCompCode
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 11) { // beginDate
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 28) { // endDate
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 72) { // surveyComp
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 58) { // safetyRecordNo
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 54) { // recordDepart
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == 53) { // qualityRecordNo
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == 55) { // recordTime
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        // An unrecognised property id returns false, so bean properties not bound in this layout
        // cause no rebind.
        return false;
    }

    /**
     * Runs one rebind pass from a snapshot of the dirty bits. It first reads the loading flag and
     * bean values into locals, then writes them to the views. Every read and write is gated by a
     * mask built from the property's own bit plus 0x2, 0x4, 0x8 and 0x800000, so only stale views
     * are touched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared together under the lock. A change that arrives while
        // this pass runs sets fresh bits for the next pass instead of being wiped out by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the view model, a LiveData or the bean is
        // null: fields disabled, container GONE and text set to null.
        int viewModelLoadingGetValueViewVISIBLEViewGONE = 0;
        java.lang.String viewModelProjectDetailDesignCompCode = null;
        cn.cd.gfdz.smartconstruction.general.viewmodel.BaseViewModelImpl viewModel = mViewModel;
        java.lang.String viewModelProjectDetailBuildComp = null;
        java.lang.String viewModelProjectDetailProjectCost = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        androidx.lifecycle.LiveData<cn.cd.gfdz.smartconstruction.model.ProjectDetailBean> viewModelProjectDetail = null;
        java.lang.String viewModelProjectDetailSupervisorComp = null;
        java.lang.String viewModelProjectDetailBeginDate = null;
        java.lang.String viewModelProjectDetailRecordDepart = null;
        java.lang.String viewModelProjectDetailSurveyComp = null;
        java.lang.String viewModelProjectDetailProjectAddress = null;
        cn.cd.gfdz.smartconstruction.model.ProjectDetailBean viewModelProjectDetailValue = null;
        java.lang.String viewModelProjectDetailEndDate = null;
        java.lang.String viewModelProjectDetailRecordTime = null;
        java.lang.String viewModelProjectDetailConstructCompCode = null;
        java.lang.String viewModelProjectDetailConstructComp = null;
        java.lang.String viewModelProjectDetailConstructionArea = null;
        java.lang.String viewModelProjectDetailSafetyRecordNo = null;
        java.lang.String viewModelProjectDetailSupervisorCompCode = null;
        boolean viewModelLoadingGetValue = false;
        java.lang.String viewModelProjectDetailDesignComp = null;
        java.lang.String viewModelProjectDetailProjectName = null;
        java.lang.String viewModelProjectDetailQualityRecordNo = null;
        java.lang.String viewModelProjectDetailBuildCompCode = null;

        // 0x800009 combines the rebind-all bit, the view model bit 0x8 and the loading LiveData
        // bit 0x1, so this block reruns only when the loading source or its value may have
        // changed.
        if ((dirtyFlags & 0x800009L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getLoadingFlag()
                    viewModelLoading = viewModel.getLoadingFlag();
                }
                // Re-pointing slot 0 at the current LiveData swaps observation from an old view
                // model's flag to the new one. Passing null drops the observer.
                updateLiveDataRegistration(0, viewModelLoading);


                // safeUnbox turns a null Boolean into false, so a loading LiveData with no value
                // yet counts as false: fields disabled and container GONE.
                if (viewModelLoading != null) {
                    // read viewModel.getLoadingFlag().getValue()
                    viewModelLoadingGetValue = ViewDataBinding.safeUnbox(viewModelLoading.getValue());
                }
                if((dirtyFlags & 0x800009L) != 0) {
                    if(viewModelLoadingGetValue) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
            // read viewModel.getLoadingFlag().getValue() ? View.VISIBLE : View.GONE
            viewModelLoadingGetValueViewVISIBLEViewGONE = ((viewModelLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0xfffffe is every bit except 0x1, meaning anything but a loading-only change. Such a
        // pass re-resolves the project LiveData and bean and re-registers observers on both before
        // any property is read.
        if ((dirtyFlags & 0xfffffeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.getProjectDetail()
                    viewModelProjectDetail = viewModel.getProjectDetail();
                }
                // Slot 1 follows the project LiveData, so setValue on it, including with a
                // different bean, sets bit 0x2 through onChangeProjectLiveData.
                updateLiveDataRegistration(1, viewModelProjectDetail);


                if (viewModelProjectDetail != null) {
                    // read viewModel.getProjectDetail().getValue()
                    viewModelProjectDetailValue = viewModelProjectDetail.getValue();
                }
                // Slot 2 follows the bean currently held. Registering here after getValue means a
                // replaced bean stops notifying and the new one starts, and null simply
                // unregisters.
                updateRegistration(2, viewModelProjectDetailValue);


                // Each mask is the property bit plus 0x80000e. For example, 0x80800e is
                // designCompCode's 0x8000 plus the two LiveData bits, the bean bit, the view model
                // bit and the rebind-all bit. A null bean leaves the local null.
                if ((dirtyFlags & 0x80800eL) != 0) {
                    if (viewModelProjectDetailValue != null) {
                        // read viewModel.getProjectDetail().designCompCode
                        viewModelProjectDetailDesignCompCode = viewModelProjectDetailValue.getDesignCompCode();
                    }
                }
                if ((dirtyFlags & 0x81000eL) != 0) {
                    if (viewModelProjectDetailValue != null) {
                        // read viewModel.getProjectDetail().beginDate
                        viewModelProjectDetailBeginDate = viewModelProjectDetailValue.getBeginDate();
                    }
                }
                if ((dirtyFlags & 0x90000eL) != 0) {
                    if (viewModelProjectDetailValue != null) {
                        // read viewModel.getProjectDetail().recordDepart
                        viewModelProjectDetailRecordDepart = viewModelProjectDetailValue.getRecordDepart();
                    }
                }
                if ((dirtyFlags & 0x84000eL) != 0) {
                    if (viewModelProjectDetailValue != null) {
                        // read viewModel.getProjectDetail().surveyComp
                        viewModelProjectDetailSurveyComp = viewModelProjectDetailValue.getSurveyComp();
                    }
                }
                // 0x80002e = projectAddress 0x20 + 0x80000e. The same mask guards the setText of
                // inputField1, so the read and the write always happen together.
                if ((dirtyFlags & 0x80002eL) != 0) {
                    if (viewModelProjectDetailValue != null) {
                        // read viewModel.getProjectDetail().projectAddress
                        viewModelProjectDetailProjectAddress = viewModelProjectDetailValue.getProjectAddress();
                    }
                }
                if ((dirtyFlags & 0x80008eL) != 0) {
                    if (viewModelProjectDetailValue != null) {
                        // read viewModel.getProjectDetail().projectCost
                        viewModelProjectDetailProjectCost = viewModelProjectDetailValue.getProjectCost();
                    }
                }
                if ((dirtyFlags & 0x80100eL) != 0) {
                    if (viewModelProjectDetailValue != null) {
                        // read viewModel.getProjectDetail().supervisorComp
                        viewModelProjectDetailSupervisorComp = viewModelProjectDetailValue.getSupervisorComp();
                    }
                }
                if ((dirtyFlags & 0x82000eL) != 0) {
                    if (viewModelProjectDetailValue != null) {
                        // read viewModel.getProjectDetail().endDate
                        viewModelProjectDetailEndDate = viewModelProjectDetailValue.getEndDate();
                    }
                }
                // recordTime's bit 0x400000 plus 0x80000e gives 0xc0000e, because 0x400000 and
                // 0x800000 add to 0xc00000.
                if ((dirtyFlags & 0xc0000eL) != 0) {
                    if (viewModelProjectDetailValue != null) {
                        // read viewModel.getProjectDetail().recordTime
                        viewModelProjectDetailRecordTime = viewModelProjectDetailValue.getRecordTime();
                    }
                }
                if ((dirtyFlags & 0x80080eL) != 0) {
                    if (viewModelProjectDetailValue != null) {
                        // read viewModel.getProjectDetail().constructCompCode
                        viewModelProjectDetailConstructCompCode = viewModelProjectDetailValue.getConstructCompCode();
                    }
                }
                if ((dirtyFlags & 0x80040eL) != 0) {
                    if (viewModelProjectDetailValue != null) {
                        // read viewModel.getProjectDetail().constructComp
                        viewModelProjectDetailConstructComp = viewModelProjectDetailValue.getConstructComp();
                    }
                }
                if ((dirtyFlags & 0x80004eL) != 0) {
                    if (viewModelProjectDetailValue != null) {
                        // read viewModel.getProjectDetail().constructionArea
                        viewModelProjectDetailConstructionArea = viewModelProjectDetailValue.getConstructionArea();
                    }
                }
                if ((dirtyFlags & 0x88000eL) != 0) {
                    if (viewModelProjectDetailValue != null) {
                        // read viewModel.getProjectDetail().safetyRecordNo
                        viewModelProjectDetailSafetyRecordNo = viewModelProjectDetailValue.getSafetyRecordNo();
                    }
                }
                if ((dirtyFlags & 0x80200eL) != 0) {
                    if (viewModelProjectDetailValue != null) {
                        // read viewModel.getProjectDetail().supervisorCompCode
                        viewModelProjectDetailSupervisorCompCode = viewModelProjectDetailValue.getSupervisorCompCode();
                    }
                }
                if ((dirtyFlags & 0x80400eL) != 0) {
                    if (viewModelProjectDetailValue != null) {
                        // read viewModel.getProjectDetail().designComp
                        viewModelProjectDetailDesignComp = viewModelProjectDetailValue.getDesignComp();
                    }
                }
                // projectName's bit 0x10 plus 0x80000e gives 0x80001e. A pass carrying only bit
                // 0x20 (projectAddress) fails this test, so the projectName getter is not called.
                if ((dirtyFlags & 0x80001eL) != 0) {
                    if (viewModelProjectDetailValue != null) {
                        // read viewModel.getProjectDetail().projectName
                        viewModelProjectDetailProjectName = viewModelProjectDetailValue.getProjectName();
                    }
                }
                // qualityRecordNo's 0x200000 plus 0x800000 gives the leading 0xa, which makes the
                // mask 0xa0000e.
                if ((dirtyFlags & 0xa0000eL) != 0) {
                    if (viewModelProjectDetailValue != null) {
                        // read viewModel.getProjectDetail().qualityRecordNo
                        viewModelProjectDetailQualityRecordNo = viewModelProjectDetailValue.getQualityRecordNo();
                    }
                }
                if ((dirtyFlags & 0x80020eL) != 0) {
                    if (viewModelProjectDetailValue != null) {
                        // read viewModel.getProjectDetail().buildCompCode
                        viewModelProjectDetailBuildCompCode = viewModelProjectDetailValue.getBuildCompCode();
                    }
                }
                if ((dirtyFlags & 0x80010eL) != 0) {
                    if (viewModelProjectDetailValue != null) {
                        // read viewModel.getProjectDetail().buildComp
                        viewModelProjectDetailBuildComp = viewModelProjectDetailValue.getBuildComp();
                    }
                }
        }

        // This uses the same mask as the loading read above, so the enabled state and the
        // visibility are written from the same flag value that was just computed.
        if ((dirtyFlags & 0x800009L) != 0) {

            // Each field's enabled state equals the loading flag's value: editable while it is
            // true, and disabled while it is false, null or unavailable.
            this.inputField1.setEnabled(viewModelLoadingGetValue);
            this.inputField10.setEnabled(viewModelLoadingGetValue);
            this.inputField11.setEnabled(viewModelLoadingGetValue);
            this.inputField12.setEnabled(viewModelLoadingGetValue);
            this.inputField13.setEnabled(viewModelLoadingGetValue);
            this.inputField14.setEnabled(viewModelLoadingGetValue);
            this.inputField15.setEnabled(viewModelLoadingGetValue);
            this.inputField16.setEnabled(viewModelLoadingGetValue);
            this.inputField2.setEnabled(viewModelLoadingGetValue);
            this.inputField3.setEnabled(viewModelLoadingGetValue);
            this.inputField4.setEnabled(viewModelLoadingGetValue);
            this.inputField5.setEnabled(viewModelLoadingGetValue);
            this.inputField6.setEnabled(viewModelLoadingGetValue);
            this.inputField7.setEnabled(viewModelLoadingGetValue);
            this.inputField8.setEnabled(viewModelLoadingGetValue);
            this.inputField9.setEnabled(viewModelLoadingGetValue);
            // The container uses the VISIBLE/GONE value derived from the same flag, so it shows
            // exactly when the fields are enabled.
            this.containerLayout.setVisibility(viewModelLoadingGetValueViewVISIBLEViewGONE);
        }
        // inputField1's text is written before the watchers are attached on the first pass, so
        // that initial value does not run projectAddressListener. The other fields are written
        // after attachment.
        if ((dirtyFlags & 0x80002eL) != 0) {

            TextViewBindingAdapter.setText(this.inputField1, viewModelProjectDetailProjectAddress);
        }
        // Only a pass carrying 0x800000, from the constructor's or a later invalidateAll, attaches
        // the watchers. Changes to the view model or the bean never re-attach them.
        if ((dirtyFlags & 0x800000L) != 0) {

            // The null before, on and after callbacks leave only the InverseBindingListener. It
            // fires after each text change and pushes the new text into the bean through the
            // listener fields above.
            TextViewBindingAdapter.setTextWatcher(this.inputField1, null, null, null, projectAddressListener);
            TextViewBindingAdapter.setTextWatcher(this.inputField2, null, null, null, buildCompListener);
            TextViewBindingAdapter.setTextWatcher(this.inputField3, null, null, null, buildCompCodeListener);
            TextViewBindingAdapter.setTextWatcher(this.inputField4, null, null, null, constructionAreaListener);
            TextViewBindingAdapter.setTextWatcher(this.inputField5, null, null, null, constructCompListener);
            TextViewBindingAdapter.setTextWatcher(this.inputField6, null, null, null, constructCompCodeListener);
            TextViewBindingAdapter.setTextWatcher(this.inputField7, null, null, null, designCompListener);
            TextViewBindingAdapter.setTextWatcher(this.inputField8, null, null, null, designCompCodeListener);
            TextViewBindingAdapter.setTextWatcher(this.inputField9, null, null, null, projectNameListener);
            TextViewBindingAdapter.setTextWatcher(this.inputField10, null, null, null, projectCostListener);
            TextViewBindingAdapter.setTextWatcher(this.inputField11, null, null, null, qualityRecordNoListener);
            TextViewBindingAdapter.setTextWatcher(this.inputField12, null, null, null, recordDepartListener);
            TextViewBindingAdapter.setTextWatcher(this.inputField13, null, null, null, safetyRecordNoListener);
            TextViewBindingAdapter.setTextWatcher(this.inputField14, null, null, null, surveyCompListener);
            TextViewBindingAdapter.setTextWatcher(this.inputField15, null, null, null, supervisorCompListener);
            TextViewBindingAdapter.setTextWatcher(this.inputField16, null, null, null, supervisorCompCodeListener);
            TextViewBindingAdapter.setTextWatcher(this.label1, null, null, null, beginDateListener);
            TextViewBindingAdapter.setTextWatcher(this.label2, null, null, null, endDateListener);
            TextViewBindingAdapter.setTextWatcher(this.label4, null, null, null, recordTimeListener);
        }
        // This runs after the watchers in the same pass. If TextViewBindingAdapter.setText changes
        // inputField9's text, projectNameListener fires and writes the string just read back into
        // the bean. The adapter leaves the view unchanged when the text already matches.
        if ((dirtyFlags & 0x80001eL) != 0) {

            TextViewBindingAdapter.setText(this.inputField9, viewModelProjectDetailProjectName);
        }
        // buildComp goes to inputField2 under mask 0x80010e, so only its own bit 0x100 or a broad
        // change such as a new bean, LiveData or view model triggers it.
        if ((dirtyFlags & 0x80010eL) != 0) {

            TextViewBindingAdapter.setText(this.inputField2, viewModelProjectDetailBuildComp);
        }
        if ((dirtyFlags & 0x80020eL) != 0) {

            TextViewBindingAdapter.setText(this.inputField3, viewModelProjectDetailBuildCompCode);
        }
        // constructionArea (bit 0x40) goes to inputField4. The order of these setText calls does
        // not follow field numbering, and each is independent of the others.
        if ((dirtyFlags & 0x80004eL) != 0) {

            TextViewBindingAdapter.setText(this.inputField4, viewModelProjectDetailConstructionArea);
        }
        if ((dirtyFlags & 0x80040eL) != 0) {

            TextViewBindingAdapter.setText(this.inputField5, viewModelProjectDetailConstructComp);
        }
        if ((dirtyFlags & 0x80080eL) != 0) {

            TextViewBindingAdapter.setText(this.inputField6, viewModelProjectDetailConstructCompCode);
        }
        if ((dirtyFlags & 0x80400eL) != 0) {

            TextViewBindingAdapter.setText(this.inputField7, viewModelProjectDetailDesignComp);
        }
        if ((dirtyFlags & 0x80800eL) != 0) {

            TextViewBindingAdapter.setText(this.inputField8, viewModelProjectDetailDesignCompCode);
        }
        // projectCost goes to inputField10 as the bean's string unchanged. A null value leaves the
        // field empty rather than showing "null".
        if ((dirtyFlags & 0x80008eL) != 0) {

            TextViewBindingAdapter.setText(this.inputField10, viewModelProjectDetailProjectCost);
        }
        if ((dirtyFlags & 0xa0000eL) != 0) {

            TextViewBindingAdapter.setText(this.inputField11, viewModelProjectDetailQualityRecordNo);
        }
        if ((dirtyFlags & 0x90000eL) != 0) {

            TextViewBindingAdapter.setText(this.inputField12, viewModelProjectDetailRecordDepart);
        }
        if ((dirtyFlags & 0x88000eL) != 0) {

            TextViewBindingAdapter.setText(this.inputField13, viewModelProjectDetailSafetyRecordNo);
        }
        if ((dirtyFlags & 0x84000eL) != 0) {

            TextViewBindingAdapter.setText(this.inputField14, viewModelProjectDetailSurveyComp);
        }
        if ((dirtyFlags & 0x80100eL) != 0) {

            TextViewBindingAdapter.setText(this.inputField15, viewModelProjectDetailSupervisorComp);
        }
        if ((dirtyFlags & 0x80200eL) != 0) {

            TextViewBindingAdapter.setText(this.inputField16, viewModelProjectDetailSupervisorCompCode);
        }
        // The three labels are written last. Because their beginDate, endDate and recordTime
        // listeners are already attached, a changed label text is immediately copied back into the
        // same bean property.
        if ((dirtyFlags & 0x81000eL) != 0) {

            TextViewBindingAdapter.setText(this.label1, viewModelProjectDetailBeginDate);
        }
        if ((dirtyFlags & 0x82000eL) != 0) {

            TextViewBindingAdapter.setText(this.label2, viewModelProjectDetailEndDate);
        }
        // recordTime goes to label4 under mask 0xc0000e, the last write of the pass. No bits are
        // cleared here, because the snapshot already zeroed mDirtyFlags at the start of the pass.
        if ((dirtyFlags & 0xc0000eL) != 0) {

            TextViewBindingAdapter.setText(this.label4, viewModelProjectDetailRecordTime);
        }
    }
}
