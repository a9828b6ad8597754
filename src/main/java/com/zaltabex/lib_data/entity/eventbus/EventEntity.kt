package com.zaltabex.lib_data.entity.eventbus

/**
 * EventBus消息：code区分事件（见EventBusConstants），data为内容
 */
class EventEntity<T>(val code: Int, val data: T)
