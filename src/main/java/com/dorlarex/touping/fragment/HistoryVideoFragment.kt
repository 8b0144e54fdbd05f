/*
 * Keeps a MediaFile history as a JSON string through PreferenceUtils, shows it in a list, and
 * removes entries on request. init builds the adapter and its delete callback; onResume reloads
 * the list each time. That order matters because mediaAdapter is lateinit. Loading and deleting
 * both parse the stored JSON into mediaVideoList. updateDeviceListVisibility then uses that shared
 * field to pick the empty-state or data layout.
 */
package com.dorlarex.touping.fragment

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.blankj.utilcode.util.GsonUtils
import com.dorlarex.libui.ui.fragment.AppBaseFragment
import com.dorlarex.libui.utils.PreferenceUtils
import com.dorlarex.touping.adapter.HistoryMediaAdapter
import com.dorlarex.touping.bean.MediaFile
import com.dorlarex.touping.databinding.FragmentHistoryVideoBinding
import com.google.gson.reflect.TypeToken

import strings.StringDecoder

import java.lang.reflect.Type

class HistoryVideoFragment : AppBaseFragment<FragmentHistoryVideoBinding>() {
    private  val TAG= StringDecoder.decode("", "")
    private lateinit var mediaAdapter: HistoryMediaAdapter
    /**
     * Replaced on each parse. The delete callback is the only place that mutates it in place.
     */
    private var mediaVideoList: MutableList<MediaFile> = mutableListOf()

    /**
     * When parsing gives null, an empty list is used. Because only a non-empty list reaches the
     * adapter, an empty stored list after a resume leaves earlier rows in the adapter, but
     * dataLayout is then GONE.
     */
    private fun getHistoryMediaVideoList() {
        val listType1: Type = object : TypeToken<MutableList<MediaFile?>?>() {}.type
        val userJsonHis =
            PreferenceUtils.getString(
                requireActivity(),
                StringDecoder.decode("", ""), ""
            )
        Log.d(TAG, StringDecoder.decode("", "") + userJsonHis)
        mediaVideoList = GsonUtils.fromJson<MutableList<MediaFile>>(userJsonHis, listType1) ?: mutableListOf()
        Log.d(TAG, StringDecoder.decode("", "") + mediaVideoList.size)
        updateDeviceListVisibility()
        if (mediaVideoList.isNotEmpty()) {
            mediaAdapter.setMediaList(mediaVideoList)
        }
    }

    private fun updateDeviceListVisibility() {
        // Zero entries show fifeNotLayout and hide dataLayout; any entry does the opposite. All
        // view access goes through the nullable binding.
        if (mediaVideoList.isEmpty()) {
            binding?.fifeNotLayout?.visibility = View.VISIBLE
            binding?.dataLayout?.visibility = View.GONE
        } else {
            binding?.fifeNotLayout?.visibility = View.GONE
            binding?.dataLayout?.visibility = View.VISIBLE
        }
    }
    override fun init() {
        mediaAdapter = HistoryMediaAdapter(requireActivity())
        binding?.fifeRecyclerView?.adapter=mediaAdapter

        // Removes the entry at the given position from the stored history and refreshes the list
        mediaAdapter.setMediaFilesList {index->
            val listType1: Type = object : TypeToken<ArrayList<MediaFile>>() {}.type
            // Reparses storage so index is matched against the stored order, not against
            // mediaVideoList.
            val userJsonHis =
                PreferenceUtils.getString(
                    requireActivity(),
                    StringDecoder.decode("", ""), ""
                )
            Log.d(TAG, StringDecoder.decode("", "") + userJsonHis)
            mediaVideoList =
                GsonUtils.fromJson<MutableList<MediaFile>>(userJsonHis, listType1) ?: mutableListOf()

            // index has to lie within the freshly parsed list. For stored [P, Q, R] and index 2,
            // the list becomes [P, Q].
            mediaVideoList.removeAt(index)
            // Saves the reduced list, so onResume will not bring the entry back.
            PreferenceUtils.putValue(
                requireActivity(),
                StringDecoder.decode("", ""),
                GsonUtils.toJson(mediaVideoList)
            )
            // Always handed over, even when empty, so deleting the sole entry clears the rows
            // before the layouts toggle.
            mediaAdapter.setMediaList(mediaVideoList)
            updateDeviceListVisibility()
        }
    }
    override fun onResume() {
        super.onResume()
        // Reloads on each resume so the list matches the stored value.
        getHistoryMediaVideoList()
    }
    override fun inflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentHistoryVideoBinding {
        return FragmentHistoryVideoBinding.inflate(inflater,container,false)
    }
}
