package com.zaltabex.lib_data.constants

//EventBus事件码
object EventBusConstants {
    //翻译结果，刷新茶单
    const val UPDATE_TEA_LIST = 1001
}
