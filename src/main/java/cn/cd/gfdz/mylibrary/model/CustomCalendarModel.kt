/*
 * Holds the state for a custom calendar view: a CalendarUtil plus the year, month and date, which
 * by default are the current values that this same util reports. It also holds an expand flag and
 * drawing settings: margin, text size and highlight colour.
 */
package cn.cd.gfdz.mylibrary.model

import android.graphics.Color

import cn.cd.gfdz.mylibrary.util.CalendarUtil

import app.image2.ImageHelper

import java.io.Serializable

/**
 * Description: 自定义日历
 */
class CustomCalendarModel(
    calendarUtil: CalendarUtil = CalendarUtil(),
    year: Int = calendarUtil.getCurrentYear(),
    month: Int = calendarUtil.getCurrentMonth(),
    date: Int = calendarUtil.getCurrentDate(),
) : ImageHelper, Serializable {
    /**
     * 展开
     */
    var expand = false
    var calendarUtil = calendarUtil        //日历工具类
    var year = year   //年
    var month = month //月
    var date = date    //日
    /**
     * Margin and text size are converted from dp by dp2px once, when the model is built.
     */
    var mMargin = dp2px(20f)
    var mTextSize = dp2px(18f)//字体大小
    var highlight = Color.parseColor("#1890FF") //高亮颜色
}
