package com.zaltabex.libbasecoreui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * 页面顶部的标题栏容器，子视图在布局中给出
 */
class MyActionBar(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs)
