/*
 * Full-screen guide dialog that shows the withdrawal types for the current region in a 3-column
 * grid. initView wires the binding's click handler, builds the adapter over an empty list, sets up
 * the RecyclerView, then fills the list from WithdrawTypes and hands it to the adapter with the
 * first entry cleared of selection. The dialog can be cancelled.
 */
package app.ui.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.heart.adapter.WithdrawTypeAdapter
import app.ui.decoration.SpacingItemDecoration
import app.base.dialog.BaseDialogFragment
import util.ConfigPreferences
import app.withdraw.WithdrawTypes
import com.jallatix.happymagic.R
import com.jallatix.happymagic.databinding.DialogWithdrawGuideOneBinding
import com.jallatix.happymagic.logic.model.WithdrawType
import com.jallatix.happymagic.ui.dialog.WithdrawTypeItemHandler
import com.base.common.viewmodel.BaseViewModel

class WithdrawGuideOneDialog : BaseDialogFragment<ViewDataBinding, BaseViewModel>() {

    private var typeAdapter: WithdrawTypeAdapter? = null

    override fun initData() {
        super.initData()
    }

    override fun initView() {
        super.initView()
        (binding as DialogWithdrawGuideOneBinding).setClick(GuideClickHandler())
        val types = arrayListOf<WithdrawType>()
        // The adapter starts out holding the same list that is refilled below.
        typeAdapter = WithdrawTypeAdapter(types, WithdrawTypeItemHandler)
        (binding as DialogWithdrawGuideOneBinding).withdrawTypeRv.run {
            val spacing = ConfigPreferences.dpToPx(8F)
            // The span of 3 matches the GridLayoutManager below, and the 8dp gap is used both
            // horizontally and vertically.
            addItemDecoration(SpacingItemDecoration(3, spacing, spacing))
            layoutManager = GridLayoutManager(requireContext(), 3)
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            adapter = typeAdapter
        }
        types.clear()
        types.addAll(WithdrawTypes.getWithdrawTypesForRegion())
        // The guard skips the reset when the region has no types; otherwise the first type is
        // shown as not selected.
        if (types.size > 0) {
            types[0].selected = false
        }
        // Passes the filled list to the adapter so the grid shows it.
        typeAdapter?.setList(types)

    }

    override fun initDataBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding = DataBindingUtil.inflate<DialogWithdrawGuideOneBinding>(
        inflater, R.layout.dialog_withdraw_guide_one, container, false
    )

    override fun initNotificationReceipt() {
        super.initNotificationReceipt()
    }

    inner class GuideClickHandler {

    }

    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun isShowAnimation(): Boolean = false

    override fun isCancel(): Boolean = true

    override fun onDestroy() {
        super.onDestroy()
    }

}
