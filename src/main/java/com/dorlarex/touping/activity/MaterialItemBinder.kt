/*
 * Binds one Material row of the media picker list and lets the user toggle it in the activity's
 * shared selections map. GenericAdapter calls invoke for each item, which delegates to onBindItem;
 * that fills title, size, duration and a rounded Glide thumbnail, and sets the selection icon from
 * whether the item's content URI is in the map. Tapping the icon calls toggleSelection, which
 * changes the map and the icon directly without rebinding the row.
 */
package com.dorlarex.touping.activity

import android.net.Uri
import android.view.View
import app.notes.Material
import app.notes.MediaStorage
import com.bumptech.glide.Glide
import com.dorlarex.touping.R
import com.dorlarex.touping.databinding.AuditAddMaterialItemBinding
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

class MaterialItemBinder(private val activity: AuditAddMaterialActivity) : Function2<AuditAddMaterialItemBinding, Material, Unit> {

    companion object {
        /**
         * Uses contentUri as the key: a present entry is removed and the default icon shown, an
         * absent one is added with the selected icon.
         */
        fun toggleSelection(mainActivity: AuditAddMaterialActivity, itemData: Material, itemBinding: AuditAddMaterialItemBinding, view: View) {
            with(view) {
                if (mainActivity.selections.containsKey(itemData.contentUri)) {
                    mainActivity.selections.remove(itemData.contentUri)
                    itemBinding.ivSelState.setImageResource(R.mipmap.audit_item_default_ic)
                } else {
                    mainActivity.selections[itemData.contentUri] = itemData
                    itemBinding.ivSelState.setImageResource(R.mipmap.audit_item_sel_ic)
                }
            }
        }
    }

    override fun invoke(itemBinding: AuditAddMaterialItemBinding, material: Material) {
        onBindItem(itemBinding, material)
    }

    fun onBindItem(itemBinding: AuditAddMaterialItemBinding, material: Material) = with(itemBinding) {
        with(itemBinding.root.context) {
            tvTitle.text = material.name
            // Video status comes from duration > 0, not from the type string; a material with
            // duration 0 keeps the duration text and divider hidden.
            val isVideo = material.duration > 0
            tvDuration.visibility = if (isVideo) View.VISIBLE else View.GONE
            divider.visibility = if (isVideo) View.VISIBLE else View.GONE
            // A null thumbnail URI falls to the music icon; for video the string is parsed to a
            // Uri, otherwise it is handed to Glide as a string.
            material.thumbnailUri?.let {
                if (isVideo) {
                    Glide.with(this)
                        .load(Uri.parse(it))
                        .placeholder(R.mipmap.items_video_icon)
                        .error(R.mipmap.items_video_icon)
                        .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(10)))
                        .into(ivType)
                } else {
                    Glide.with(this)
                        .load(it)
                        .placeholder(R.mipmap.items_image_icon)
                        .error(R.mipmap.items_image_icon)
                        .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(10)))
                        .into(ivType)
                }
            } ?: ivType.setImageResource(R.mipmap.items_music_icon)
            tvSize.text = MediaStorage.formatSize(material.size)
            if (isVideo) {
                tvDuration.text = MediaStorage.formatDuration(material.duration)
            }
            // The icon is reset on every bind because a recycled row would otherwise keep the
            // previous item's state.
            ivSelState.setImageResource(
                if (activity.selections.containsKey(material.contentUri)) {
                    R.mipmap.audit_item_sel_ic
                } else {
                    R.mipmap.audit_item_default_ic
                }
            )
            // The listener is replaced on each bind so it captures the material now shown in this
            // row.
            ivSelState.setOnClickListener { toggleSelection(activity, material, itemBinding, it) }
        }
    }
}
