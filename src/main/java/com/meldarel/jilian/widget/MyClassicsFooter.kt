package com.meldarel.jilian.widget

import android.content.Context
import android.util.AttributeSet
import com.scwang.smart.refresh.footer.ClassicsFooter

/**
 * Neither parameter has a default, so JvmOverloads adds no shorter constructor.
 */
class MyClassicsFooter @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet?
) : ClassicsFooter(context, attrs)
