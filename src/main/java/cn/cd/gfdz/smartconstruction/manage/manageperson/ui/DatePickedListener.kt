/*
 * Validates a date picked on the person form and, if it passes, stores it as the birthday, begin
 * date or due date. A birthday is first checked against the age, month and day taken from the ID
 * card number. Every date is then checked against today, and a due date also against the stored
 * begin date. A failed check shows a warning snackbar and returns before the bean is touched.
 */
package cn.cd.gfdz.smartconstruction.manage.manageperson.ui

import cn.cd.gfdz.mylibrary.util.CalendarUtil

/**
 * With both flags false the pick is the due date; if both are true, isBirthday wins.
 */
internal class DatePickedListener(
    private val isBirthday: Boolean,
    private val person: FragmentManagePerson4,
    private val isBeginDate: Boolean

) : (String?) -> Unit {
    override fun invoke(p1: String?) {
        // The ID-card cross-check runs only for birthdays with a card number; a null result from
        // getAgeAndGender skips it.
        if (isBirthday && person.mViewModel.personModifyDetail.value?.idCard != null) {
            person.mViewModel.personModifyDetail.value?.idCard?.let {
                person.getAgeAndGender(it)?.let { p ->
                    val y = p.first
                    p1?.let {
                        // The picked string must split on '-' into at least three parts: year,
                        // month and day.
                        p1.split("-")?.let { list ->
                            val v = person.mViewModel.personModifyDetail.value?.idCard!!
                            // A 15-character number gives the month from indices 8-9 and the day
                            // from 10-11; any other length uses 10-11 and 12-13.
                            val month = if (v.length == 15) {
                                v.substring(8, 10)
                            } else {
                                v.substring(10).substring(0, 2)
                            }
                            val day = if (v.length == 15) {
                                v.substring(10, 12)
                            } else {
                                v.substring(12).substring(0, 2)
                            }

                            // Drops one leading zero so '07' compares equal to '7'; a lone '0' is
                            // kept.
                            val month2 = if (month.startsWith("0") && month.length > 1) {
                                month.substring(1)
                            } else {
                                month
                            }
                            val day2 = if (day.startsWith("0") && day.length > 1) {
                                day.substring(1)
                            } else {
                                day
                            }

                            // The picked month and day are normalised the same way.
                            val month3 = if (list[1].startsWith("0") && list[1].length > 1)
                                list[1].substring(1)
                            else list[1]
                            val day3 = if (list[2].startsWith("0") && list[2].length > 1)
                                list[2].substring(1)
                            else list[2]

                            if (isBirthday || isBeginDate) {
                                // Today is rebuilt from CalendarUtil's current year, month and
                                // date and parsed with the same pattern as the pick.
                                val now = CalendarUtil().parseTimestamp(
                                    "yyyy-MM-dd",
                                    "${person.calendarUtil.getCurrentYear()}-${person.calendarUtil.currentMonth}-${person.calendarUtil.currentDate}"
                                )
                                val picked = CalendarUtil().parseTimestamp(
                                    "yyyy-MM-dd",
                                    p1
                                )
                                // A birthday must be before today, while a begin date may equal
                                // today.
                                if (isBirthday && now <= picked || isBeginDate && now < picked) {
                                    person.showSnackWarning("时间不能超过当前", 2000)
                                    return
                                }
                            }

                            // The first value from getAgeAndGender must equal currentYear - pickedYear,
                            // one less while the picked month is still ahead.
                            if (y != person.calendarUtil.getCurrentYear() - list[0].toInt() - (if (month3.toInt() > person.calendarUtil.currentMonth) 1 else 0) || month2 != month3 || day2 != day3
                            ) {
                                // Besides the age, the card's month and day must match the pick
                                // exactly once leading zeros are stripped.
                                person.showSnackWarning("身份证号码与年龄不符", 2000)
                                return
                            }
                        }
                    }
                }
            }
        }
        // Runs in every mode, including birthdays without a card; a due date on or before today is
        // rejected as expired.
        p1?.let {
            p1.split("-")?.let {
                val now = CalendarUtil().parseTimestamp(
                    "yyyy-MM-dd",
                    "${person.calendarUtil.getCurrentYear()}-${person.calendarUtil.currentMonth}-${person.calendarUtil.currentDate}"
                )
                val picked = CalendarUtil().parseTimestamp("yyyy-MM-dd", p1)
                if (!isBirthday && !isBeginDate) {
                    if (now >= picked) {
                        person.showSnackWarning("身份证已失效", 2000)
                        return
                    }
                } else if (isBirthday && now <= picked || isBeginDate && now < picked) {
                    person.showSnackWarning("时间不能超过当前", 2000)
                    return
                }
            }
        }
        // A due date must fall strictly after a stored begin date; with no begin date this check
        // is skipped.
        if (p1 != null && !isBirthday && !isBeginDate) {
            person.mViewModel.personModifyDetail.value?.let {
                person.mViewModel.personModifyDetail.value?.beginDate?.let {
                    val beginTime = CalendarUtil().parseTimestamp(
                        "yyyy-MM-dd",
                        person.mViewModel.personModifyDetail.value?.beginDate!!
                    )
                    val dueTime = CalendarUtil().parseTimestamp("yyyy-MM-dd", p1!!)
                    if (dueTime < beginTime || dueTime == beginTime) {
                        person.showSnackWarning("到期时间不能小于或等于签发时间", 2000)
                        return
                    }
                }
            }
        }

        // Reached only after every check passes; the mutated bean is assigned back through the
        // value setter.
        person.mViewModel.personModifyDetail.value =
            person.mViewModel.personModifyDetail.value?.apply {
                val date = p1 as String
                if (isBirthday) birthday = date else if (isBeginDate) beginDate = date else dueDate = date
            }
    }
}
