/*
 * Holds one subcontractor entry for two-way binding and ties a single period text, actionCycle, to
 * the numeric dates beginDate and dueDate and their yyyy-MM-dd strings begin and end. Reading
 * actionCycle parses new text into both dates once. Reading either date while it is null fills it
 * from the period, and setting dueDate rebuilds actionCycle from the two dates. begin and end are
 * recomputed from their timestamps on each read. subType falls back to type.
 */
package cn.cd.gfdz.smartconstruction.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import cn.cd.gfdz.mylibrary.util.CalendarUtil
import java.io.Serializable

class SubcontractorDetailBean : BaseObservable(),Serializable {
    /**
     * 唯一标识
     */
    var id: Long? = null

    /**
     * 项目ID
     */
    var projectID: String? = null

    /**
     * 单位名称
     */
    @get:Bindable
    var name: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(43)
        }

    /**
     * 负责人姓名
     */
    @get:Bindable
    var leaderName: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(40)
        }

    /**
     *  负责人电话
     */
    @get:Bindable
    var phone: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(47)
        }

    /**
     * 信用评价值
     */
    @get:Bindable
    var credit: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(22)
        }

    /**
     * 进场状态
     */
    @get:Bindable
    var status: Int? = null
        set(value) {
            field = value
            notifyPropertyChanged(63)
        }

    /**
     * 总条数
     */
    var count: Long = 0

    /**
     * 序号
     */
    var serialNo: String? = null

    /**
     * 单位类型名称
     */
    var type: String? = null

    /**
     * 单位类型名称
     */
    @get:Bindable
    var subType: String? = null
        get() {
            // type is copied only while subType is unset; after that, changes to type are ignored,
            // and this fallback sends no notification.
            if (field == null) if (type != null) field = type
            return field
        }
        set(value) {
            field = value
            notifyPropertyChanged(65)
        }

    @Transient
    private var parsedCycle: String? = null

    /**
     * 作业周期
     */
    @get:Bindable
    var actionCycle: String? = null
        get() {
            // Any exception during parsing is caught and dropped, leaving the dates as they were;
            // parsedCycle is still updated below, so the same text is not tried again.
            try {
                // Only text that splits on 至 into exactly two parts sets the dates. Any other
                // shape leaves them untouched. Each text is parsed once, so later date edits stay.
                val split = if (field != parsedCycle) field?.split("至") else null
                split?.apply {
                    // For example "A至B" splits into two parts and sets both dates, while "A至B至C"
                    // gives three parts and is skipped.
                    if (split.size == 2) {
                        // These writes go through the setters, so a parsing read of actionCycle
                        // fires id 42 twice.
                        beginDate = CalendarUtil().parseTimestamp("yyyy-MM-dd", split.first())
                        dueDate = CalendarUtil().parseTimestamp("yyyy-MM-dd", split.last())
                    }
                }
            } catch (e: Exception) {
            }
            parsedCycle = field
            return field
        }
        set(value) {
            field = value
            notifyPropertyChanged(1)
        }

    /**
     * 开始日期
     */
    @get:Bindable
    var beginDate: Long? = null
        get() {
            // Reading actionCycle here may already set beginDate through its getter; the parse
            // below then assigns the same timestamp again.
            if (field == null && actionCycle != null) {
                val split = actionCycle?.split("至")
                split?.apply {
                    if (split.size == 2) {
                        field = CalendarUtil().parseTimestamp("yyyy-MM-dd", split.first())
                    }
                }
            }
            return field
        }
        set(value) {
            field = value
            notifyPropertyChanged(42)
        }

    @get:Bindable
    var begin: String? = null
        get() {
            // begin is recomputed from beginDate on every read, so text set through begin's setter
            // is replaced whenever beginDate is non-null.
            if (beginDate != null)
                field = CalendarUtil().formatTimestamp(beginDate!!, "yyyy-MM-dd")
            return field
        }
        set(value) {
            field = value
            notifyPropertyChanged(10)
        }

    /**
     * 结束时间
     */
    @get:Bindable
    var dueDate: Long? = null
        get() {
            if (field == null && actionCycle != null) {
                val split = actionCycle?.split("至")
                split?.apply {
                    if (split.size == 2) {
                        field = CalendarUtil().parseTimestamp("yyyy-MM-dd", split.last())
                    }
                }
            }
            return field
        }
        set(value) {
            // Not dead: this read runs any pending actionCycle parse (through beginDate's getter)
            // before field is written, so that parse cannot replace the new value.
            beginDate
            field = value
            notifyPropertyChanged(42)
            // The period is rebuilt only when both dates exist: dates that format to X and Y give
            // "X至Y", and the actionCycle setter fires id 1. The next actionCycle read sees this as
            // new text and parses it, setting both dates to what parseTimestamp returns for those
            // day strings.
            if (beginDate != null && dueDate != null)
                actionCycle = "${
                    CalendarUtil().formatTimestamp(
                        beginDate ?: 0,
                        "yyyy-MM-dd"
                    )
                }".plus("至").plus("${
                    CalendarUtil().formatTimestamp(
                        dueDate ?: 0,
                        "yyyy-MM-dd"
                    )
                }")
        }

    @get:Bindable
    var end: String? = null
        get() {
            // end works like begin: it is rewritten from dueDate on each read while dueDate is
            // non-null.
            if (dueDate != null)
                field = CalendarUtil().formatTimestamp(dueDate!!, "yyyy-MM-dd")
            return field
        }
        set(value) {
            field = value
            notifyPropertyChanged(27)
        }

    /**
     * subcontractorId notifies 42, the same id as beginDate and dueDate, so an observer of 42
     * refreshes when any of the three changes.
     */
    @get:Bindable
    var subcontractorId: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(42)
        }
}
