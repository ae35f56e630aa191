/*
 * Shows a list of WithdrawData items, each row bound through WithdrawItemBinding from the
 * item_withdraw layout.
 */
package com.example.wallet.adapter

import android.content.Context

import com.example.wallet.R
import com.example.wallet.databinding.WithdrawItemBinding
import com.hnquxing.home_main.common.BaseDatabindingRecyclerAdapter
import com.lornemex.base.DatabindingViewHolder
import com.lornemex.common.bean.WithdrawData

class WithdrawDataAdapter(context: Context) : BaseDatabindingRecyclerAdapter<WithdrawItemBinding, WithdrawData>(context) {
    override fun getItemLayoutId() = R.layout.item_withdraw

    override fun onBind(holder: DatabindingViewHolder<WithdrawItemBinding>, position: Int) {
        val itemData = getItemData(position)
        // The layout reads every field from this variable, so nothing is set on the views by hand.
        holder.binding.withdrawData = itemData
    }

}
