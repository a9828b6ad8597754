/*
 * Renders one row per step number, highlighting every row up to the current step; callers move the
 * highlight with setCurrentStep, which redraws the whole list.
 */
package com.zaltabex.module_home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaltabex.module_home.R

class StepAdapter(stepList: List<Int>) :
    BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_step, stepList.toMutableList()) {
    /**
     * 当前执行步骤
     */
    private var currentStep: Int = 0

    override fun convert(holder: BaseViewHolder, item: Int) {
        // Connector lines are hidden at the ends: no left line on the first row, no right line on
        // the last, and neither when the list holds one step.
        holder.setImageResource(
            R.id.iv_step_bg,
            if (holder.absoluteAdapterPosition <= currentStep) R.mipmap.icon_step_name_bg_sel
            else R.mipmap.icon_step_name_bg_nor
        )
            .setImageResource(
                R.id.iv_circle,
                if (holder.absoluteAdapterPosition <= currentStep) R.mipmap.icon_step_circle_sel
                else R.mipmap.icon_step_circle_nor
            )
            .setVisible(R.id.left_line, holder.absoluteAdapterPosition != 0)
            .setVisible(R.id.right_line, holder.absoluteAdapterPosition != data.size - 1)
            .setText(
                R.id.tv_step_name,
                when (item) {
                    // Item values 0 to 5 map to six fixed labels; any other value leaves the label
                    // empty.
                    0 -> "洗茶"
                    1 -> "第一泡"
                    2 -> "第二泡"
                    3 -> "第三泡"
                    4 -> "第四泡"
                    5 -> "第五泡"
                    else -> ""
                }
            )
    }

    /**
     * 设置当前的执行步骤
     */
    fun setCurrentStep(currentStep: Int) {
        this.currentStep = currentStep
        // Moving the step can change the highlight of many rows, so all rows are rebound.
        notifyDataSetChanged()
    }
}
