/*
 * Shows the user's saved videos in a three-column grid and a display name that is generated once
 * and then kept in PrefStore. initData builds the grid and its adapter, then fills videoList from
 * a JSON array stored under "video_key". A tapped item opens a VideoXPopup for that entry.
 * initView sets the name, underlines contentTv and attaches click listeners, and
 * initNotificationReceipt passes the fragment to MineVideoListObserver for "UPLOADED_SHOW" events.
 */
package com.jallatix.happymagic.ui.official

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jallatix.happymagic.databinding.MineFragmentBinding
import com.jallatix.happymagic.logic.model.VideoAddress
import com.jallatix.happymagic.ui.dialog.VideoXPopup
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.core.BasePopupView
import app.core.common.ui.base.BaseBindingFragment
import app.main.core.logic.helper.prefs.PrefStore
import app.heart.adapter.VideoAdapter as VideoAddressAdapter
import app.ui.decoration.SpacingItemDecoration
import app.ui.fragments.MineTipsClickListener as MineContentClickListener
import app.ui.fragments.MineAddClickListener as MineQuestionClickListener
import app.ui.fragments.MineVideoListObserver
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.interfaces.SimpleCallback
import java.util.Random
import util.ConfigPreferences
import com.base.common.viewmodel.BaseViewModel

class MineFragment : BaseBindingFragment<ViewDataBinding, BaseViewModel>() {
    companion object {
        const val NONE = 0
    }


    @JvmField
    var adapter: VideoAddressAdapter? = null

    /**
     * Backing list handed to the adapter; it is cleared and refilled in place rather than
     * replaced.
     */
    @JvmField
    var videoList = ArrayList<VideoAddress>()

    override fun initData() {
        super.initData()
        // Three columns here must match the span count given to SpacingItemDecoration below, or
        // the spacing math would assume the wrong column count.
        val gridLayoutManager = GridLayoutManager(requireContext(), 3)
        //设置GridView之间的间隔
        val horizontalSpacing = ConfigPreferences.dpToPx(8f)
        val verticalSpacing = ConfigPreferences.dpToPx(8f)
        (binding as MineFragmentBinding).rv.addItemDecoration(SpacingItemDecoration(3, horizontalSpacing, verticalSpacing))
        (binding as MineFragmentBinding).rv.layoutManager = gridLayoutManager
        // The click lambda receives the tapped VideoAddress and shows it in a new popup each time.
        adapter = VideoAddressAdapter(videoList, { itemData ->
            requireContext()
            val popupInfo = PopupInfo()
            popupInfo.d = object : SimpleCallback() {
                override fun onDismiss(view: BasePopupView?) {
                }
            }
            val popupView: BasePopupView = VideoXPopup(requireContext(), itemData)
            popupView.popupInfo = popupInfo
            popupView.show()
        })
        (binding as MineFragmentBinding).rv.adapter = adapter
        // The stored value is a JSON array of VideoAddress, decoded with an anonymous TypeToken so
        // Gson keeps the generic element type.
        val videoListStr = PrefStore.getString("video_key")
        val videoAddress = Gson().fromJson<ArrayList<VideoAddress>>(
            videoListStr,
            object : TypeToken<ArrayList<VideoAddress>>() {}.type
        )

        // A null result (nothing decodable) and an empty list both show the empty-state text and
        // leave the grid as it was.
        if (videoAddress.isNullOrEmpty()) {
            (binding as MineFragmentBinding).noWorkTv.visibility = View.VISIBLE
        } else {
            (binding as MineFragmentBinding).noWorkTv.visibility = View.GONE
            // Clearing first keeps entries from being duplicated when initData runs again on the
            // same fragment.
            videoList.clear()
            videoList.addAll(videoAddress)
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * The inflater is forced non-null, so a null one throws here; attachToParent is false because
     * the fragment's container attaches the view itself.
     */
    override fun initDataBinding(inflater: LayoutInflater?, container: ViewGroup?): ViewDataBinding {
        return MineFragmentBinding.inflate(
            inflater!!,
            container,
            false
        )
    }

    override fun initNotificationReceipt() {
        // The observer is tied to this fragment as lifecycle owner and receives the fragment so it
        // can act on it.
        LiveEventBus
            .get<Any?>("UPLOADED_SHOW")
            .observe(this, MineVideoListObserver(this))
    }

    override fun initView() {
        super.initView()
        // The stored name is only replaced when it is empty, so the first generated name stays for
        // later views.
        var name = PrefStore.getString("name")
        // Sixty-two characters: ten digits plus upper- and lower-case letters.
        val alphabet =
            "0123456789AaBbCc" +
                    "DdEeFfGgHhIi" +
                    "JjKkLlMm" +
                    "NnOoPpQq" +
                    "RrSsTtUuVvW" +
                    "wXxYyZz"
        val random = Random()
        val sb: StringBuilder = StringBuilder()
        // The range 0..7 is inclusive, giving eight characters; nextInt(62) returns 0 to 61,
        // always a valid index.
        for (i in 0..7) {
            val number: Int = random.nextInt(alphabet.length)
            sb.append(alphabet[number])
        }
        val nameRes = sb.toString()
        if (name == "") {
            PrefStore.putString("name", nameRes)
            name = nameRes
        }
        (binding as MineFragmentBinding).nameTv.text = name

        (binding as MineFragmentBinding).questionBtn.setOnClickListener(MineQuestionClickListener(this))

        (binding as MineFragmentBinding).contentTv.paint.let {
            // Assigning flags replaces every existing paint flag with underline only, which is why
            // anti-aliasing is switched back on next.
            it.flags = Paint.UNDERLINE_TEXT_FLAG
            it.isAntiAlias = true
        }

        (binding as MineFragmentBinding).contentTv.setOnClickListener(MineContentClickListener(this))
    }

    override fun onResume() {
        super.onResume()
    }

    class VideoListTypeTokenAlt : TypeToken<ArrayList<VideoAddress>>()

}
