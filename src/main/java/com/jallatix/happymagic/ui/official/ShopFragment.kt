/*
 * Offers four fixed time options in a two-column grid and keeps exactly one of them marked as
 * selected. initView builds the options, pre-selecting the one whose timeCount equals the stored
 * "select_time" value, and a tap moves the selection by rewriting every item's flag. The exchange
 * button passes the fragment to ShopExchangeClickListener, and onResume refreshes watchCount from
 * "slide_count" into countTv.
 */
package com.jallatix.happymagic.ui.official

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import com.jallatix.happymagic.R
import com.jallatix.happymagic.databinding.FragmentShopBinding
import com.jallatix.happymagic.logic.model.shop.ShopData
import app.core.common.ui.base.BaseBindingFragment
import app.main.core.logic.helper.prefs.PrefStore
import app.heart.adapter.ShopAdapter
import app.ui.decoration.SpacingItemDecoration
import app.ui.fragments.ShopExchangeClickListener
import java.util.Locale
import util.ConfigPreferences
import com.base.common.viewmodel.BaseViewModel

class ShopFragment : BaseBindingFragment<ViewDataBinding, BaseViewModel>() {
    companion object {
        const val NONE = 0
    }


    var adapter: ShopAdapter? = null
    @JvmField
    val shopItems = ArrayList<ShopData>()
    /**
     * Count loaded from "slide_count" on every resume; public for code that receives the fragment.
     */
    @JvmField
    var watchCount: Int = 0

    override fun initDataBinding(inflater: LayoutInflater?, container: ViewGroup?): ViewDataBinding {
        return FragmentShopBinding.inflate(
            inflater!!,
            container,
            false
        )
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        super.initView()
        // Two columns, matching the span count passed to SpacingItemDecoration.
        val gridLayoutManager = GridLayoutManager(requireContext(), 2)
        val horizontalSpacing = ConfigPreferences.dpToPx(14f)
        val verticalSpacing = ConfigPreferences.dpToPx(11f)
        (binding as FragmentShopBinding).recyclerView.addItemDecoration(SpacingItemDecoration(2, horizontalSpacing, verticalSpacing))
        (binding as FragmentShopBinding).recyclerView.layoutManager = gridLayoutManager

        // The default 6000000 matches none of the four timeCount values (600, 1000, 1500, 2000),
        // so with nothing stored no option starts selected.
        val selectTimeCount =
            PrefStore.getInt("select_time", 6000000)
        // A recreated view runs this again on the same fragment, so the options are rebuilt.
        shopItems.clear()
        val shopData1 = ShopData().apply {
            imgRes = R.mipmap.shop_a_c1
            // 10 * 60 gives 600.
            timeCount = 10 * 60
            selected = timeCount == selectTimeCount
        }
        shopItems.add(shopData1)
        val shopData2 = ShopData().apply {
            imgRes = R.mipmap.shop_a_c2
            timeCount = 1000
            selected = timeCount == selectTimeCount
        }
        shopItems.add(shopData2)
        val shopData3 = ShopData().apply {
            imgRes = R.mipmap.shop_a_c3
            timeCount = 1500
            selected = timeCount == selectTimeCount
        }
        shopItems.add(shopData3)
        val shopData4 = ShopData().apply {
            imgRes = R.mipmap.shop_a_c4
            timeCount = 2000
            selected = timeCount == selectTimeCount
        }
        shopItems.add(shopData4)

        // Each tap marks selected only the items whose timeCount equals the tapped one; since the
        // four counts differ, exactly one ends up selected. Tapping 1500 clears 600, 1000 and
        // 2000.
        adapter = ShopAdapter(shopItems) { itemData ->
            shopItems.forEach {
                it.selected = itemData.timeCount == it.timeCount
            }
            adapter?.notifyDataSetChanged()
        }
        // The adapter gets the same list object the click lambda mutates.
        adapter?.setList(shopItems)
        (binding as FragmentShopBinding).recyclerView.adapter = adapter


        (binding as FragmentShopBinding).exchangeTv.setOnClickListener(ShopExchangeClickListener(this))

    }

    override fun onResume() {
        super.onResume()

        // Read on each resume so a count changed while the screen was hidden shows on return.
        watchCount = PrefStore.getInt("slide_count", 0)
        (binding as FragmentShopBinding).countTv.text = String.format(Locale.ENGLISH, getString(R.string.times_watch_video), watchCount)

    }


}
