/*
 * Opens PaySuccessActivity, passing the order list as the "msg" extra, which the activity reads
 * back and casts.
 */
package com.meldarel.jilian.activity

import android.content.Context
import android.content.Intent
import com.meldarel.jilian.bean.OrderBean
import java.util.ArrayList

/**购买成功*/
fun jumpPaySuccess(context: Context, data:ArrayList<OrderBean>){
    context.startActivity(Intent(context,PaySuccessActivity::class.java).putExtra("msg", data))
}
