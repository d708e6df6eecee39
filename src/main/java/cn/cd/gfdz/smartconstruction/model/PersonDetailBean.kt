/*
 * Holds one worker's details for data binding and Java serialization. Each bound setter first
 * stores its value and then calls notifyPropertyChanged, so views refresh only after the new value
 * can be read. The text properties sexString, specialString, trainStatusString and
 * workStatusString have no field of their own. They translate to and from the Int codes in sex,
 * isSpecial, trainStatus and workStatus, so reading them reflects the current code and writing
 * them changes it. Several getters also rewrite their field on read: attendance replaces null with
 * an empty string, and the three date properties drop spaces. id, isSpecial, projectId,
 * projectName and serialNo have plain setters that notify nothing.
 */
package cn.cd.gfdz.smartconstruction.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import java.io.Serializable

/**
 * Each setter notifies its property's id (e.g. name 43, phone 47, groupName 34); the register and
 * export bindings listen for those ids (layout_rgst_person_1's binding rebinds on any id). address,
 * which only that binding reads and no binding names an id for, and the properties no binding
 * reads (afterPic, afterWageCard, certificates, frontPic, frontWageCard, group, headCutoutPic,
 * headPic, sex, subcontractor, trainStatus, workStatus, workType) still notify 42;
 * workStatusString's setter notifies only through workStatus.
 */
class PersonDetailBean : BaseObservable(), Serializable {
    /**
     * 住址
     */
    @Bindable
    var address: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(42)
        }

    /**
     * 反面照片
     */
    @Bindable
    var afterPic: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(42)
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
     * 个人考勤凭证
     */
    @Bindable
    var attendance: String? = null
        get() {
            // Reads never return null. A null field is replaced by an empty string and stored
            // without any notification, so after the first read the value stays "" until a setter
            // runs. Setting null again only brings back the same substitution on the next read.
            if (field == null) field = ""
            return field
        }
        set(value) {
            field = value
            notifyPropertyChanged(6)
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
     * 合同签订时间
     */
    @Bindable
    var beginDate: String? = null
        get() {
            // Every read removes all spaces and silently writes the result back, so a value set as
            // "a b" reads as "ab" and the field keeps that form. A null value skips the
            // replacement because the safe call yields null, not true.
            if (field?.contains(" ") == true) field = field?.replace(" ", "")
            return field
        }
        set(value) {
            field = value
            notifyPropertyChanged(11)
        }

    /**
     * 出生日期
     */
    @Bindable
    var birthday: String? = null
        get() {
            // Same space stripping as beginDate, done on read rather than in the setter, so the
            // raw value with spaces stays in the field until the first read.
            if (field?.contains(" ") == true) field = field?.replace(" ", "")
            return field
        }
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
        get() {
            // Same read-time stripping as beginDate and birthday; a value that never had spaces is
            // returned as stored.
            if (field?.contains(" ") == true) field = field?.replace(" ", "")
            return field
        }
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
            notifyPropertyChanged(42)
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
    var group: Long? = null
        set(value) {
            field = value
            notifyPropertyChanged(42)
        }
    /**
     * 所属班组名称
     */
    @Bindable
    var groupName: String? = null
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
            notifyPropertyChanged(42)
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
     * 项目名称
     */
    var projectName: String? = null

    /**
     * 工人唯一编号
     */
    var serialNo: String? = null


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
            // Only codes 1 and 2 have text; any other code, null included, reads as null.
            return if (sex == 1) "男" else if (sex == 2) "女" else null
        }
        set(value) {
            // The write passes through sex's setter, which already notifies 42, and then raises 61
            // for this text form. Any string besides 男 or 女, for example "x" or null, clears sex
            // to null.
            sex = if (value == "男") 1 else if (value == "女") 2 else null
            notifyPropertyChanged(61)
        }

    /**
     * 是否为特种作业
     */
    var specialString: String?
        get() {
            // Only 1 and 0 map to text, so a code of 2 reads as null.
            return if (isSpecial == 1) "是" else if (isSpecial == 0) "否" else null
        }
        set(value) {
            // isSpecial has a plain setter, so the 62 raised here is the only notification a write
            // produces. An unrecognised string clears isSpecial to null.
            isSpecial = if (value == "是") 1 else if (value == "否") 0 else null
            notifyPropertyChanged(62)
        }

    @Bindable
    var subcontractor: Long? = null
        set(value) {
            field = value
            notifyPropertyChanged(42)
        }

    @Bindable
    var subcontractorName: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(68)
        }

    /**
     * 培训状态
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
            // trainStatus's setter raises 42 first, then 76 follows for the text. A string other
            // than the two known ones, such as "x", sets trainStatus to null.
            trainStatus = if (value == "已完成") 1 else if (value == "未完成") 2 else null
            notifyPropertyChanged(76)
        }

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

    /**
     * Reads are computed from workStatus each time, so they follow the code at once: 1 reads 在职, 2
     * reads 离职, and null or any other code reads null.
     */
    var workStatusString: String?
        get() = if (workStatus == 1) "在职" else if (workStatus == 2) "离职" else null
        set(value) {
            workStatus = if (value == "在职") 1 else 2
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
}
