// Stand-in for Kotlin Android Extensions' synthetic accessors of fragment_wallet (no compiler
// plugin for Kotlin 2): each view the wallet fragment uses, found in the fragment's view by id.
package kotlinx.android.synthetic.main.fragment_wallet

import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.example.wallet.R
import com.lornemex.ui.BoldTextView
import com.lornemex.ui.TitleBarView

/**
 * requireView throws while the fragment has no view, and !! throws when the id is not in
 * fragment_wallet. Each read searches again.
 */
val Fragment.titleBar: TitleBarView get() = requireView().findViewById<TitleBarView>(R.id.titleBar)!!
val Fragment.withdrawRecycler: RecyclerView get() = requireView().findViewById<RecyclerView>(R.id.withdrawRecycler)!!
val Fragment.historyText: BoldTextView get() = requireView().findViewById<BoldTextView>(R.id.historyText)!!
val Fragment.gameWheelStart: ImageView get() = requireView().findViewById<ImageView>(R.id.gameWheelStart)!!
val Fragment.gameSlotStart: ImageView get() = requireView().findViewById<ImageView>(R.id.gameSlotStart)!!
val Fragment.gameScratchStart: ImageView get() = requireView().findViewById<ImageView>(R.id.gameScratchStart)!!
