/*
 * Builds and immediately shows bottom wheel-picker dialogs for dates and for option lists of up to
 * four columns, using the pickerview builders. Each function wraps the caller's listener in one
 * that forwards the selection, configures a builder, builds the view and calls show(). Nothing is
 * returned, so results reach callers only through their listener. The custom variants inflate
 * their own layout, where submit calls returnData() and then dismisses, and cancel only dismisses.
 * They also report a radio-group flag and, in two cases, the index of an extra wheel, and the
 * birthday helpers fix a range from 1865 to now before delegating to the time pickers.
 */
package com.meldarel.jilian.utils

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.RadioButton
import android.widget.RadioGroup
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.contrarywind.view.WheelView
import com.meldarel.jilian.R
import com.meldarel.jilian.interfaces.OnCustom2OptionsSelectListener
import com.meldarel.jilian.interfaces.OnCustomOptionsSelectListener
import com.meldarel.jilian.interfaces.OnCustomTimeSelectListener
import com.meldarel.jilian.interfaces.OnCustomTimeSelectListener2
import com.meldarel.jilian.widget.picker.builder.CustomTimePickerBuilder
import com.meldarel.jilian.widget.picker.builder.OnCustom2TimeSelectListener
import com.zendavia.base.utils.logd
import java.util.Calendar
import java.util.Date

/**
 * Top-level and public, so other code in the package sees it as plain TAG; here it is only used by
 * the debug log in showCustomOptionsNPicker2.
 */
val TAG: String = "OptionsPicker"

/**
 * 时间选择器
 *
 * @param context
 * @param selectedDate
 * @param startDate
 * @param endDate
 * @param titleText
 * @param timeSelectListener
 */
fun showTimeSelect(
    context: Context,
    selectedDate: Calendar,
    startDate: Calendar,
    endDate: Calendar,
    titleText: String? = null,//标题文字
    timeSelectListener: OnTimeSelectListener,
) {
    // The wrapper forwards the date and view unchanged, so this behaves the same as handing
    // timeSelectListener to the builder directly; the range set below should contain selectedDate.
    TimePickerBuilder(context, object : OnTimeSelectListener {
        override fun onTimeSelect(date: Date, v: View) {
            timeSelectListener.onTimeSelect(date, v)
        }
    }).setType(booleanArrayOf(true, true, true, false, false, false))// 只显示年月日
        .setTitleText(titleText)//标题文字
        .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
        .setDate(selectedDate).setRangDate(startDate, endDate)
        .setLabel("年", "月", "日", "时", "分", "秒")
        .isCenterLabel(false)
        .build().show()
}

/**
 * 自定义时间选择器
 *
 * @param context
 * @param selectedDate
 * @param startDate
 * @param endDate
 * @param titleText
 * @param lunarCalendar 是否显示农历 默认false不显示
 * @param booleanArray true为显示，false为隐藏，对应选择器上年月日时分秒的显示与隐藏
 * @param timeSelectListener
 */
fun showCustom2TimeSelect(
    context: Context,
    selectedDate: Calendar,
    startDate: Calendar,
    endDate: Calendar,
    titleText: String? = null,//标题文字
    lunarCalendar: Boolean = false,//是否显示农历 默认false不显示
    booleanArray: BooleanArray = booleanArrayOf(true, true, true, true, true, true),//自定义显示年月日时分秒
    timeSelectListener: OnCustom2TimeSelectListener,
) {
    // Forwards the date, text, index and view from CustomTimePickerBuilder's listener unchanged.
    // booleanArray holds one entry per column, year through second, and the labels are single
    // spaces, so no unit text shows beside the wheels.
    CustomTimePickerBuilder(context, object : OnCustom2TimeSelectListener {
        override fun onTimeSelect(date: Date, text: String, index: Int, v: View) {
            timeSelectListener.onTimeSelect(date, text, index, v)
        }
    }).setType(booleanArray)
        .setTitleText(titleText)
        .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
        .setDate(selectedDate).setRangDate(startDate, endDate)
        .setLabel(" ", " ", " ", " ", " ", " ")
        .isCenterLabel(false)
        .build().apply {
            // Lunar mode is set on the built view rather than the builder, and before show(), so
            // the dialog opens already in the chosen mode.
            setLunarCalendar(lunarCalendar)//是否显示农历
            show()
        }
}

/**
 * 自定义底部时间选择器
 *
 * @param context
 * @param selectedDate
 * @param startDate
 * @param endDate
 * @param titleText
 * @param lunarCalendar 是否显示农历 默认false不显示
 * @param booleanArray true为显示，false为隐藏，对应选择器上年月日时分秒的显示与隐藏
 * @param timeSelectListener
 */
fun showCustom2TimeSelect2(
    context: Context,
    selectedDate: Calendar,
    startDate: Calendar,
    endDate: Calendar,
    titleText: String? = null,//标题文字
    lunarCalendar: Boolean = false,//是否显示农历 默认false不显示
    booleanArray: BooleanArray = booleanArrayOf(true, true, true, true, true, true),//自定义显示年月日时分秒
    timeSelectListener: OnCustom2TimeSelectListener,
) {
    // Identical to showCustom2TimeSelect except for setHide(true) on the builder; a change to one
    // usually needs the same change in the other.
    CustomTimePickerBuilder(context, object : OnCustom2TimeSelectListener {
        override fun onTimeSelect(date: Date, text: String, index: Int, v: View) {
            timeSelectListener.onTimeSelect(date, text, index, v)
        }
    }).setType(booleanArray)
        .setTitleText(titleText)
        .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
        .setDate(selectedDate).setRangDate(startDate, endDate)
        .setHide(true)
        .setLabel(" ", " ", " ", " ", " ", " ")
        .isCenterLabel(false)
        .build().apply {
            setLunarCalendar(lunarCalendar)//是否显示农历
            show()
        }
}

/**
 * 选择
 * @param context
 * @param optionsItems1
 * @param optionsItems2
 * @param optionsItems3
 * @param optionsSelectListener
 * @param options1 默认选中项
 */
fun <T> showOptionsPicker(
    context: Context,
    optionsItems1: List<T>,
    optionsItems2: List<List<T>>? = null,
    optionsItems3: List<List<List<T>>>? = null,
    optionsSelectListener: OnOptionsSelectListener,
    options1: Int? = null,
) {
    // A plain forwarding wrapper; the library's own layout and buttons are used, so no flag is
    // added.
    OptionsPickerBuilder(context, object : OnOptionsSelectListener {
        override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View) {
            optionsSelectListener.onOptionsSelect(options1, options2, options3, v)
        }
    })
        .build()
        .apply {
            // The list types are nested: optionsItems2[i] holds the entries under
            // optionsItems1[i], and optionsItems3[i][j] those under optionsItems2[i][j].
            setPicker(optionsItems1, optionsItems2, optionsItems3)
            // With a null options1 the picker keeps its default first-column position; otherwise
            // the wheel starts at that index, e.g. 2 selects the third item of optionsItems1.
            options1?.let {
                setSelectOptions(it)
            }
            show()
        }
}

/**
 * 选择
 * 扩展了自定义功能，添加按钮
 */
fun <T> showCustomOptionsPicker(
    context: Context,
    optionsItems1: List<T>,
    optionsItems2: List<List<T>>? = null,
    optionsItems3: List<List<List<T>>>? = null,
    optionsSelectListener: OnCustomOptionsSelectListener,
) {
    // Both start null because the closures below capture them before build() returns. rg is filled
    // in customLayout, and pvOptions is read only when a button is tapped, which happens after the
    // assignment has finished.
    var pvOptions: OptionsPickerView? = null
    var rg: RadioGroup? = null
    pvOptions = OptionsPickerBuilder(context, object : OnOptionsSelectListener {
        override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View) {
            // checkedRadioButtonId is -1 when no button is checked, so flag is 0 only when rb_1 is
            // checked; any other button, no selection or a null rg gives 1.
            val f = rg?.checkedRadioButtonId
            var flag = 1
            if (f == R.id.rb_1) {
                flag = 0
            }
            optionsSelectListener.onOptionsSelect(options1, options2, options3, v, flag)
        }
    }).apply {
        // The custom layout supplies its own submit and cancel buttons, so they are wired here
        // instead of relying on the picker's defaults.
        setLayoutRes(R.layout.item_custom_pickerview_options,
            object : CustomListener {
                override fun customLayout(view: View) {
                    // The layout must define btnSubmit, btnCancel and rg; a missing button yields
                    // null, which throws as soon as its click listener is set below.
                    val tvSubmit = view.findViewById<Button>(R.id.btnSubmit)
                    val ivCancel = view.findViewById<Button>(R.id.btnCancel)
                    rg = view.findViewById(R.id.rg)
                    val rb1 = view.findViewById<RadioButton>(R.id.rb_1)
                    val rb2 = view.findViewById<RadioButton>(R.id.rb_2)
                    tvSubmit.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View) {
                            pvOptions?.apply {
                                // returnData() reads the current wheel positions and invokes the
                                // selection listener built above, then the dialog closes. Cancel
                                // only dismisses, so the listener never fires on cancel.
                                returnData()
                                dismiss()
                            }
                        }
                    })
                    ivCancel.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View) {
                            pvOptions?.dismiss()
                        }
                    })
                }
            })
    }
        .build()
        .apply {
            // The lists are loaded on the built view, after customLayout has run and before
            // show(), so the wheels are filled when the dialog appears.
            setPicker(optionsItems1, optionsItems2, optionsItems3)
            show()
        }
}

/**
 * 选择N级
 */
fun <T> showOptionsNPicker(
    context: Context,
    optionsItems1: List<T>,
    optionsItems2: List<T>? = null,
    optionsItems3: List<T>? = null,
    optionsSelectListener: OnOptionsSelectListener,
) {
    // A plain forwarding wrapper around the library's default layout; only the list handling
    // differs from showOptionsPicker.
    OptionsPickerBuilder(context, object : OnOptionsSelectListener {
        override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View) {
            optionsSelectListener.onOptionsSelect(options1, options2, options3, v)
        }
    }).build()
        .apply {
            // setNPicker takes flat, independent lists, so moving the first wheel leaves the items
            // in the other columns unchanged, unlike the nested lists given to setPicker.
            setNPicker(optionsItems1, optionsItems2, optionsItems3)
            show()
        }
}

/**
 * 选择N级
 * 扩展了自定义功能，添加按钮
 */
fun <T> showCustomOptionsNPicker(
    context: Context,
    optionsItems1: List<T>,
    optionsItems2: List<T>? = null,
    optionsItems3: List<T>? = null,
    optionsSelectListener: OnCustomOptionsSelectListener,
) {
    // Same capture pattern and flag rule as showCustomOptionsPicker; only the independent lists
    // passed to setNPicker differ.
    var pvOptions: OptionsPickerView? = null
    var rg: RadioGroup? = null
    pvOptions = OptionsPickerBuilder(context, object : OnOptionsSelectListener {
        override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View) {
            val f = rg?.checkedRadioButtonId
            var flag = 1
            if (f == R.id.rb_1) {
                flag = 0
            }
            optionsSelectListener.onOptionsSelect(options1, options2, options3, v, flag)
        }
    }).apply {
        setLayoutRes(R.layout.item_custom_pickerview_options,
            object : CustomListener {
                override fun customLayout(view: View) {
                    val tvSubmit = view.findViewById<Button>(R.id.btnSubmit)
                    val ivCancel = view.findViewById<Button>(R.id.btnCancel)
                    rg = view.findViewById(R.id.rg)
                    val rb1 = view.findViewById<RadioButton>(R.id.rb_1)
                    val rb2 = view.findViewById<RadioButton>(R.id.rb_2)
                    tvSubmit.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View) {
                            pvOptions?.apply {
                                returnData()
                                dismiss()
                            }
                        }
                    })
                    ivCancel.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View) {
                            pvOptions?.dismiss()
                        }
                    })
                }
            })
    }
        .build()
        .apply {
            setNPicker(optionsItems1, optionsItems2, optionsItems3)
            show()
        }
}

/**
 * 选择N级
 * 扩展了自定义功能，添加按钮
 */
fun <T> showCustomOptionsNPicker1(
    context: Context,
    optionsItems1: List<T>,
    optionsItems2: List<T>? = null,
    optionsItems3: List<T>? = null,
    optionsSelectListener: OnCustomOptionsSelectListener,
) {
    // Differs from showCustomOptionsNPicker only in the inflated layout, so that layout must
    // define the same view ids.
    var pvOptions: OptionsPickerView? = null
    var rg: RadioGroup? = null
    pvOptions = OptionsPickerBuilder(context, object : OnOptionsSelectListener {
        override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View) {
            val f = rg?.checkedRadioButtonId
            var flag = 1
            if (f == R.id.rb_1) {
                flag = 0
            }
            optionsSelectListener.onOptionsSelect(options1, options2, options3, v, flag)
        }
    }).apply {
        // item_custom_pickerview_options1 must provide btnSubmit, btnCancel and rg, or the lookups
        // below fail.
        setLayoutRes(R.layout.item_custom_pickerview_options1,
            object : CustomListener {
                override fun customLayout(view: View) {
                    val tvSubmit = view.findViewById<Button>(R.id.btnSubmit)
                    val ivCancel = view.findViewById<Button>(R.id.btnCancel)
                    rg = view.findViewById(R.id.rg)
                    val rb1 = view.findViewById<RadioButton>(R.id.rb_1)
                    val rb2 = view.findViewById<RadioButton>(R.id.rb_2)
                    tvSubmit.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View) {
                            pvOptions?.apply {
                                returnData()
                                dismiss()
                            }
                        }
                    })
                    ivCancel.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View) {
                            pvOptions?.dismiss()
                        }
                    })
                }
            })
    }
        .build()
        .apply {
            setNPicker(optionsItems1, optionsItems2, optionsItems3)
            show()
        }
}

/*
 * 选择N级
 * 扩展了自定义功能，添加按钮
 */
fun <T> showCustomOptionsNPicker2(
    context: Context,
    optionsItems1: List<T>,
    optionsItems2: List<T>? = null,
    optionsItems3: List<T>? = null,
    optionsItems4: List<T>? = null,
    optionsSelectListener: OnCustom2OptionsSelectListener,
) {
    // options4 is a wheel in the custom layout that the picker itself does not manage, so its
    // position is read directly instead of being reported by the library.
    var pvOptions: OptionsPickerView? = null
    var rg: RadioGroup? = null
    var options4: WheelView? = null
    pvOptions = OptionsPickerBuilder(context, object : OnOptionsSelectListener {
        override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View) {
            // Logs the fourth wheel's position on every submit, before the flag is computed.
            logd(TAG, "options4?.currentItem==" + options4?.currentItem);
            val f = rg?.checkedRadioButtonId
            var flag = 1
            if (f == R.id.rb_1) {
                flag = 0
            }
            // The fourth argument is options4.currentItem, or 0 if the wheel was never found; the
            // argument order is the three picker indexes, this index, the view, then the flag.
            optionsSelectListener.onOptionsSelect(options1, options2, options3, options4?.currentItem
                ?: 0, v, flag)
        }
    }).apply {
        setLayoutRes(R.layout.item_custom_pickerview_options2,
            object : CustomListener {
                override fun customLayout(view: View) {
                    val tvSubmit = view.findViewById<Button>(R.id.btnSubmit)
                    val ivCancel = view.findViewById<Button>(R.id.btnCancel)
                    rg = view.findViewById(R.id.rg)
                    val rb1 = view.findViewById<RadioButton>(R.id.rb_1)
                    val rb2 = view.findViewById<RadioButton>(R.id.rb_2)
                    // The !! throws if item_custom_pickerview_options2 has no options4 view. The
                    // wheel is set non-cyclic, so it stops at its ends, and a null optionsItems4
                    // gives an empty adapter rather than a crash.
                    options4 = view.findViewById<WheelView>(R.id.options4)
                    options4!!.apply {
                        setIsOptions(false)
                        setCyclic(false)
                        setAdapter(ArrayWheelAdapter(optionsItems4 ?: emptyList()))
                    }
                    // Submit goes through returnData(), so the listener above reads options4 at
                    // the moment of the tap.
                    tvSubmit.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View) {
                            pvOptions?.apply {
                                returnData()
                                dismiss()

                            }
                        }
                    })
                    ivCancel.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View) {
                            pvOptions?.dismiss()
                        }
                    })
                }
            })
    }
        .build()
        .apply {
            // Only the first three lists go to setNPicker, because optionsItems4 was already
            // attached to options4 in customLayout.
            setNPicker(optionsItems1, optionsItems2, optionsItems3)
            show()
        }
}

/**
 * 选择生日
 * 1865 ~ 本年
 */
fun showBirthday(context: Context, timeSelectListener: OnTimeSelectListener) {
    // All three start at the current moment. selectedDate and endDate stay there, so the wheel
    // opens on today and no later day can be chosen.
    val selectedDate = Calendar.getInstance()
    val startDate = Calendar.getInstance()
    val endDate = Calendar.getInstance()
    // Only year, month and day change, so the start keeps the current time of day. The range runs
    // from 1 January 1865 to now.
    startDate[Calendar.YEAR] = 1865
    // Calendar months are zero-based, so JANUARY is 0.
    startDate[Calendar.MONTH] = Calendar.JANUARY
    startDate[Calendar.DAY_OF_MONTH] = 1
    showTimeSelect(context,
        selectedDate,
        startDate,
        endDate,
        null,
        timeSelectListener = timeSelectListener)
}

/**
 * 自定义时间选择器
 *
 * @param context
 * @param selectedDate
 * @param startDate
 * @param endDate
 * @param titleText
 * @param timeSelectListener
 */
fun showCustomTimeSelect(
    context: Context,
    selectedDate: Calendar,
    startDate: Calendar,
    endDate: Calendar,
    titleText: String? = null,//标题文字
    timeSelectListener: OnCustomTimeSelectListener,
) {
    // Same capture pattern as the option pickers: pvTime and rg are assigned later and read only
    // when a button is tapped.
    var pvTime: TimePickerView? = null
    var rg: RadioGroup? = null
    // flag follows the same rule as the option pickers: 0 only when rb_1 is checked, otherwise 1,
    // including when nothing is checked.
    pvTime = TimePickerBuilder(context, object : OnTimeSelectListener {
        override fun onTimeSelect(date: Date, v: View) {
            val f = rg?.checkedRadioButtonId
            var flag = 1
            if (f == R.id.rb_1) {
                flag = 0
            }
            timeSelectListener.onTimeSelect(date, v, flag)
        }
    }).setType(booleanArrayOf(true, true, true, false, false, false))// 只显示年月日
        .setTitleText(titleText)//标题文字
        .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
        .setDate(selectedDate).setRangDate(startDate, endDate)
        .setLayoutRes(R.layout.item_custompickerview_time,
            object : CustomListener {
                // item_custompickerview_time must define btnSubmit, btnCancel and rg.
                // showCustomTimeSelect2 uses the same layout and also needs options4 in it.
                override fun customLayout(view: View) {
                    val tvSubmit = view.findViewById<Button>(R.id.btnSubmit)
                    val ivCancel = view.findViewById<Button>(R.id.btnCancel)
                    rg = view.findViewById(R.id.rg)
                    val rb1 = view.findViewById<RadioButton>(R.id.rb_1)
                    val rb2 = view.findViewById<RadioButton>(R.id.rb_2)
                    tvSubmit.setOnClickListener(object : View.OnClickListener {
                        // returnData() fires the wrapper above with the chosen date and flag, then
                        // the dialog closes; cancel closes without calling the listener.
                        override fun onClick(v: View) {
                            pvTime?.apply {
                                returnData()
                                dismiss()
                            }
                        }
                    })
                    ivCancel.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View) {
                            pvTime?.dismiss()
                        }
                    })
                }
            })
        .setLabel("年", "月", "日", "时", "分", "秒")
        .isCenterLabel(false)
        .build()

    // build() assigns a non-null view to pvTime, so show() is called on it directly rather than
    // inside an apply block.
    pvTime.show()
}

/**
 * 自定义时间选择器
 *
 * @param context
 * @param selectedDate
 * @param startDate
 * @param endDate
 * @param titleText
 * @param timeSelectListener
 */
fun showCustomTimeSelect2(
    context: Context,
    selectedDate: Calendar,
    startDate: Calendar,
    endDate: Calendar,
    titleText: String? = null,//标题文字
    timeSelectListener: OnCustomTimeSelectListener2,
) {
    // options4 is an extra wheel in the shared time layout. It is filled from
    // R.array.before_after, and its index becomes the fourth listener argument.
    var pvTime: TimePickerView? = null
    var options4: WheelView? = null
    var rg: RadioGroup? = null
    pvTime = TimePickerBuilder(context, object : OnTimeSelectListener {
        override fun onTimeSelect(date: Date, v: View) {
            val f = rg?.checkedRadioButtonId
            var flag = 1
            if (f == R.id.rb_1) {
                flag = 0
            }
            // The extra wheel's index falls back to 0 if options4 is null; the date, view and flag
            // are passed as in showCustomTimeSelect.
            timeSelectListener.onTimeSelect(date, v, flag, options4?.currentItem ?: 0)
        }
    }).setType(booleanArrayOf(true, true, true, false, false, false))// 只显示年月日
        .setTitleText(titleText)//标题文字
        .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
        .setDate(selectedDate).setRangDate(startDate, endDate)
        .setLayoutRes(R.layout.item_custompickerview_time,
            object : CustomListener {
                override fun customLayout(view: View) {
                    val tvSubmit = view.findViewById<Button>(R.id.btnSubmit)
                    val ivCancel = view.findViewById<Button>(R.id.btnCancel)
                    rg = view.findViewById(R.id.rg)
                    val rb1 = view.findViewById<RadioButton>(R.id.rb_1)
                    val rb2 = view.findViewById<RadioButton>(R.id.rb_2)
                    // The !! throws if the layout lacks options4. Setting VISIBLE here shows the
                    // wheel whatever visibility the shared layout declares for it.
                    options4 = view.findViewById<WheelView>(R.id.options4)
                    options4!!.apply {
                        visibility = View.VISIBLE
                        setIsOptions(false)
                        setCyclic(false)
                        // The array resource is turned into a List for ArrayWheelAdapter, so wheel
                        // index i matches entry i of R.array.before_after.
                        setAdapter(ArrayWheelAdapter(context.resources.getStringArray(R.array.before_after)
                            .toList()))
                    }

                    tvSubmit.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View) {
                            pvTime?.apply {
                                returnData()
                                dismiss()
                            }
                        }
                    })
                    ivCancel.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View) {
                            pvTime?.dismiss()
                        }
                    })
                }
            })
        .setLabel("年", "月", "日", "时", "分", "秒")
        .isCenterLabel(false)
        .build()

    // Shown only after build() has run customLayout, so options4 and rg are already filled when
    // the user can tap.
    pvTime.show()
}


/**
 * 自定义时间选择器
 *
 * @param context
 * @param timeSelectListener
 */
fun showCustomBirthday(context: Context, timeSelectListener: OnCustomTimeSelectListener) {
    // Uses the same 1 January 1865 to now range as showBirthday, but goes through
    // showCustomTimeSelect, so the listener also receives the radio flag.
    val selectedDate = Calendar.getInstance()
    val startDate = Calendar.getInstance()
    val endDate = Calendar.getInstance()
    startDate[Calendar.YEAR] = 1865
    startDate[Calendar.MONTH] = Calendar.JANUARY
    startDate[Calendar.DAY_OF_MONTH] = 1
    showCustomTimeSelect(context,
        selectedDate,
        startDate,
        endDate,
        null,
        timeSelectListener = timeSelectListener)
}

/**
 * 自定义时间选择器
 *
 * @param context
 * @param timeSelectListener
 */
fun showCustomBirthday2(context: Context, timeSelectListener: OnCustomTimeSelectListener2) {
    // Uses the same range again, through showCustomTimeSelect2, so the listener receives both the
    // flag and the options4 index.
    val selectedDate = Calendar.getInstance()
    val startDate = Calendar.getInstance()
    val endDate = Calendar.getInstance()
    startDate[Calendar.YEAR] = 1865
    startDate[Calendar.MONTH] = Calendar.JANUARY
    startDate[Calendar.DAY_OF_MONTH] = 1
    showCustomTimeSelect2(context,
        selectedDate,
        startDate,
        endDate,
        null,
        timeSelectListener = timeSelectListener)
}
