/*
 * Wraps a generated binding so RecyclerView adapters can reach bound views through the holder.
 */
package com.lornemex.base

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class DatabindingViewHolder<T : ViewDataBinding>(var binding:T): RecyclerView.ViewHolder(binding.root)
