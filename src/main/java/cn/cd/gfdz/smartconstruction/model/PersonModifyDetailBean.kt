/*
 * Holds a worker's editable details for data binding and Java serialization; every bound setter
 * stores the value first and then calls notifyPropertyChanged. Group and subcontractor are kept as
 * nested beans, and groupName and subName fill themselves from those beans' names on first read
 * while still null. Employment status exists in three linked forms: the Int workStatus, the text
 * workStatusString and the switch workerStatusBoolean. The last two compute their reads from
 * workStatus and write it back through its setter. Unlike PersonDetailBean, the date getters
 * return values unchanged, and specialString keeps its own field instead of translating isSpecial.
 */
package cn.cd.gfdz.smartconstruction.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import java.io.Serializable

/**
 * Each setter notifies the property id its bindings observe (e.g. name 43, phone 47,
 * workerStatusBoolean 87). Properties no binding observes (afterWageCard, certificates,
 * frontWageCard, groupId, headCutoutPic, serialNo, sex, subcontractorId,
 * synchronizationGovernmentStatus, trainStatus, workStatus, workStatusString, workType) still
 * notify 42. Equality and hash depend on id alone, so two beans with the same id are treated as
 * the same worker.
 */
class PersonModifyDetailBean : BaseObservable(), Serializable {

    /**
     * 反面照片
     */
    @Bindable
    var afterPic: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(4)
        }

    /**
     * 反面工资卡图片
     */
    @Bindable
    var afterWageCard: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(42)
        }


    /**
     * 银行
     */
    @Bindable
    var bankName: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(7)
        }

    /**
     * 账户姓名
     */
    @Bindable
    var bankPerson: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(8)
        }

    /**
     * 户籍地址
     */
    @Bindable
    var baseAddr: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(9)
        }

    /**
     * 合同签订时间
     */
    @Bindable
    var beginDate: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(11)
        }

    /**
     * 出生日期
     */
    @Bindable
    var birthday: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(12)
        }


    /**
     * 个人证书
     */
    @Bindable
    var certificates: Array<CertificateBean>? = null
        set(value) {
            field = value
            notifyPropertyChanged(42)
        }

    var currentStatus: Int? = null

    /**
     * 工种
     */
    @Bindable
    var dictWorkType: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(25)
        }

    /**
     * 合同到期时间
     */
    @Bindable
    var dueDate: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(26)
        }

    /**
     * 正面照片
     */
    @Bindable
    var frontPic: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(30)
        }

    /**
     * 正面工资卡图片
     */
    @Bindable
    var frontWageCard: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(42)
        }

    /**
     * 所属班组
     */
    @Bindable
    var group: ClassListDetailBean? = null
        set(value) {
            field = value
            notifyPropertyChanged(32)
        }

    @Bindable
    var groupId: Long? = null
        set(value) {
            field = value
            notifyPropertyChanged(42)
        }

    /**
     * 所属班组名称
     */
    @Bindable
    var groupName: String? = null
        get() {
            // Filled lazily: a null field takes group's name and keeps it without notifying, so
            // once filled it no longer follows a new group set later. Only setting groupName to
            // null lets the next read copy group's name again, and with no group it stays null.
            if (field == null)
                field = group?.name
            return field
        }
        set(value) {
            field = value
            notifyPropertyChanged(34)
        }

    /**
     * 证件头像
     */
    @Bindable
    var headCutoutPic: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(42)
        }

    /**
     * 头像照片
     */
    @Bindable
    var headPic: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(36)
        }

    /**
     * 唯一标识工人id
     */
    var id: Long? = null

    /**
     * 身份证
     */
    @Bindable
    var idCard: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(38)
        }

    /**
     * 是否为特种作业
     */
    @Bindable
    var isSpecial: Int? = null

    /**
     * 发证机关
     */
    @Bindable
    var issuingUnit: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(39)
        }

    /**
     * 姓名
     */
    @Bindable
    var name: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(43)
        }

    /**
     * 民族
     */
    @Bindable
    var nation: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(44)
        }

    /**
     * 工人类型
     */
    @Bindable
    var personType: Int? = null
        set(value) {
            field = value
            notifyPropertyChanged(45)
        }

    /**
     * 人员类型汉化
     */
    @Bindable
    var personTypeStr: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(46)
        }

    /**
     * 手机
     */
    @Bindable
    var phone: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(47)
        }
    /**
     * 项目id
     */
    var projectId: String? = null

    /**
     * 工人唯一编号
     */
    @Bindable
    var serialNo: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(42)
        }

    /**
     * 性别
     */
    @Bindable
    var sex: Int? = null
        set(value) {
            field = value
            notifyPropertyChanged(42)
        }

    var sexString: String?
        get() {
            // Only 1 and 2 have text; anything else, null included, reads as null, and writing an
            // unknown string clears sex.
            return if (sex == 1) "男" else if (sex == 2) "女" else null
        }
        set(value) {
            sex = if (value == "男") 1 else if (value == "女") 2 else null
            // Not 61: et_sex is typed into, and a redraw from the converted value would wipe text
            // still being typed (a pinyin keyboard's letters before they become 男 or 女).
            notifyPropertyChanged(42)
        }

    /**
     * 是否为特种作业
     */
    @Bindable
    var specialString: String? = null
        set(value) {
            // Kept apart from isSpecial: writing 是 or 否 here leaves isSpecial unchanged, and
            // changes to isSpecial never alter this text.
            field = value
            notifyPropertyChanged(62)
        }

    /**
     * 工人状态
     */
    var state: Int? = null

    @Bindable
    var subName: String? = null
      get() {
          // Same lazy fill as groupName, copied from subcontractor's name. Assigning a new
          // subcontractor raises 66 but leaves an already filled subName as it was.
          if (field == null)
              field = subcontractor?.name
          return field
      }
        set(value) {
            field = value
            notifyPropertyChanged(64)
        }

    @Bindable
    var subcontractor: SubConTractorBean? = null
        set(value) {
            field = value
            notifyPropertyChanged(66)
        }

    /**
     * 分包id
     */
    @Bindable
    var subcontractorId: Long? = null
        set(value) {
            field = value
            notifyPropertyChanged(42)
        }

    /**
     * Marked transient, so Java serialization leaves it out and a deserialized copy holds false.
     * Its setter is plain and notifies nothing.
     */
    @Transient
    var syncFailCd = false

    /**
     * 同步政府状态
     */
    @Bindable
    var synchronizationGovernmentStatus: Int? = null
        set(value) {
            field = value
            notifyPropertyChanged(42)
        }

    /**
     * 培训状态 1-完成 - 2 未完成
     */
    @Bindable
    var trainStatus: Int? = null
        set(value) {
            field = value
            notifyPropertyChanged(42)
        }

    var trainStatusString: String?
        get() {
            return if (trainStatus == 1) "已完成" else if (trainStatus == 2) "未完成" else null
        }
        set(value) {
            // Passes through trainStatus's setter, which raises 42, and then raises 76 for the
            // text form. A string such as "x" clears trainStatus to null.
            trainStatus = if (value == "已完成") 1 else if (value == "未完成") 2 else null
            notifyPropertyChanged(76)
        }

    /**
     * 审核状态
     */
    var verificationStatus: Int? = null

    /**
     * 银行卡号
     */
    @Bindable
    var wageCard: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(83)
        }

    /**
     * 在职/离职状态：1-在职，2-离职
     */
    @Bindable
    var workStatus: Int? = null
        set(value) {
            field = value
            notifyPropertyChanged(42)
        }

    @Bindable
    var workStatusString: String? = null
        get() {
            // Every read recomputes the field from workStatus and overwrites whatever the setter
            // stored. After writing "x", workStatus becomes null and the next read returns null
            // rather than "x".
            field = if (workStatus == 1) "在职" else if (workStatus == 2) "离职" else null
            return field
        }
        set(value) {
            field = value
            // workStatus's setter already raises 42, so one write here raises 42 twice.
            workStatus = if (value == "在职") 1 else if (value == "离职") 2 else null
            notifyPropertyChanged(42)
        }

    /**
     * 工种
     */
    @Bindable
    var workType: Int? = null
        set(value) {
            field = value
            notifyPropertyChanged(42)
        }

    /**
     * The getter ignores the stored field and returns workStatus == 1, so a workStatus of null or
     * 2 reads as false. Writing true stores 1, while false or null stores 2; each goes through
     * workStatus's setter (42) before 87 is raised.
     */
    @Bindable
    var workerStatusBoolean: Boolean? = null
        get() = workStatus == 1
        set(value) {
            field = value
            workStatus = if (value == true) 1 else 2
            notifyPropertyChanged(87)
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class is final, so this check turns away null and every other type before the cast.
        if (PersonModifyDetailBean::class.java != other?.javaClass) return false
        return try {
            other as PersonModifyDetailBean
            // Compares boxed ids by value; two beans whose ids are both null compare equal.
            id == other.id
        } catch (e: Exception) {
            false
        }

    }

    override fun hashCode(): Int {
        // Matches equals by hashing id alone. A null id hashes to 0, so beans without an id all
        // land in the same bucket.
        return id?.hashCode() ?: 0
    }
}
