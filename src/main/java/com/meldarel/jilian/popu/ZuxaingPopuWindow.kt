/*
 * Shows a full-width popup with filter options for price order and time of day, and reports the
 * chosen filter through OnScreenListener.screen when the user confirms. Two integer fields hold
 * the state: priceSelect and timeSelect. Each field uses 0 for no choice and 1 or 2 for the two
 * options of its row. Every change to these fields goes through a setter that repaints the four
 * option tiles with changeViewsState. onClick turns taps into state changes. Confirm closes the
 * popup and passes a ScreenModel built from both fields.
 */
package com.meldarel.jilian.popu

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager

import androidx.core.content.ContextCompat

import com.meldarel.jilian.R
import com.meldarel.jilian.bean.ScreenModel
import com.meldarel.jilian.databinding.PopScreenWindowBinding
import com.zendavia.base.popu.BasePopupWindow

class ZuxaingPopuWindow(
    val context: Context,
    val listener: OnScreenListener,
    width: Int = WindowManager.LayoutParams.MATCH_PARENT,
    height: Int = WindowManager.LayoutParams.WRAP_CONTENT
) : BasePopupWindow(width, height), View.OnClickListener {

    /**
     * This must be declared before the properties and the init block below, because
     * changeViewsState reads binding and Kotlin initialises members in declaration order.
     */
    val binding = PopScreenWindowBinding.inflate(LayoutInflater.from(context))

    /**
     * 1 selects the high-price tile and 2 selects the low-price tile; the rows are exclusive, so
     * at most one price tile is highlighted.
     */
    var priceSelect = 0
        set(value) {
            field = value
            changeViewsState()
        }
    var timeSelect = 0
        set(value) {
            field = value
            changeViewsState()
        }
    /**
     * Shows or hides the price row.
     */
    var isShowPrice = true
        set(value) {
            field = value
            binding.llSortPrice.visibility = if (value) View.VISIBLE else View.GONE
        }

    /**
     * Property initialisers do not run custom setters, so the initial paint and the price-row
     * visibility must be applied here explicitly.
     */
    init {
        isFocusable = true
        isOutsideTouchable = true
        this.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT)) //这一句是去除弹窗的背景
        contentView = binding.root

        changeViewsState()

        binding.rlPriceHigh.setOnClickListener(this)
        binding.rlPriceLow.setOnClickListener(this)
        binding.rlMorning.setOnClickListener(this)
        binding.rlNight.setOnClickListener(this)
        binding.tvReset.setOnClickListener(this)
        binding.tvConfirm.setOnClickListener(this)
        binding.vMask.setOnClickListener(this)

        binding.llSortPrice.visibility = if (isShowPrice) View.VISIBLE else View.GONE
    }

    /**
     * Each tile is drawn highlighted only when its row field equals that tile's number; every
     * other value, including 0, draws all tiles in the normal style.
     */
    private fun changeViewsState() {
        binding.rlPriceHigh.setBackgroundResource(if (priceSelect == 1) R.mipmap.ic_selelct_screen else R.drawable.shape_screen_normal)
        binding.tvPriceHigh
            .setTextColor(
                ContextCompat.getColor(
                    context,
                    if (priceSelect == 1) R.color.colorPrimary else R.color.textBlack
                )
            )

        binding.rlPriceLow.setBackgroundResource(if (priceSelect == 2) R.mipmap.ic_selelct_screen else R.drawable.shape_screen_normal)
        binding.tvPriceLow
            .setTextColor(
                ContextCompat.getColor(
                    context,
                    if (priceSelect == 2) R.color.colorPrimary else R.color.textBlack
                )
            )

        binding.rlMorning.setBackgroundResource(if (timeSelect == 1) R.mipmap.ic_selelct_screen else R.drawable.shape_screen_normal)
        binding.tvMorning
            .setTextColor(
                ContextCompat.getColor(
                    context,
                    if (timeSelect == 1) R.color.colorPrimary else R.color.textBlack
                )
            )

        binding.rlNight.setBackgroundResource(if (timeSelect == 2) R.mipmap.ic_selelct_screen else R.drawable.shape_screen_normal)
        binding.tvNight
            .setTextColor(
                ContextCompat.getColor(
                    context,
                    if (timeSelect == 2) R.color.colorPrimary else R.color.textBlack
                )
            )
    }

    /**
     * Tapping an option tile toggles it. With priceSelect at 1, tapping high sets 0, while tapping
     * low sets 2.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.rl_price_high -> {
                priceSelect = if (priceSelect != 1) 1 else 0
                changeViewsState()
            }
            R.id.rl_price_low -> {
                priceSelect = if (priceSelect != 2) 2 else 0
                changeViewsState()
            }
            R.id.rl_morning -> {
                timeSelect = if (timeSelect != 1) 1 else 0
                changeViewsState()
            }
            R.id.rl_night -> {
                timeSelect = if (timeSelect != 2) 2 else 0
                changeViewsState()
            }
            R.id.tv_reset -> {
                priceSelect = 0
                timeSelect = 0
                changeViewsState()
            }
            // The popup is dismissed before the listener runs, but the values are read afterwards
            // and dismissing does not reset them, so the listener still receives the current
            // selection.
            R.id.tv_confirm -> {
                dismiss()
                listener.screen(ScreenModel(priceSelect = priceSelect, timeSelect = timeSelect))
            }
            // Tapping the mask closes the popup without notifying the listener, and the selection
            // is kept for the next time the popup is shown.
            R.id.v_mask -> {
                dismiss()
            }
        }
    }
}
