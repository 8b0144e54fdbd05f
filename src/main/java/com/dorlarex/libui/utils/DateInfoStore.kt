/*
 * Keeps a list of DayMarker entries, matched by their date field, as one JSON list in preferences.
 * Each save reads the whole list, replaces or appends one entry, and writes the list back. Reads
 * drop entries whose drawableInt is 0.
 */
package com.dorlarex.libui.utils

import android.content.Context
import androidx.annotation.DrawableRes
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * 日期图标信息存储工具类
 * 用于保存和管理日期与图标资源的关联
 */
object DateInfoStore {

    private val gson = Gson()

    /**
     * 保存日期信息
     */
    fun saveDateInfo(context: Context, dateInfo: DayMarker) {
        // getDateInfos already drops drawableInt 0 entries, so a save also removes any such
        // entries from storage.
        val allDateInfos = getDateInfos(context).toMutableList()
        
        // 查找是否已存在相同日期的记录
        val existingIndex = allDateInfos.indexOfFirst { it.date == dateInfo.date }
        
        if (existingIndex != -1) {
            // 更新已存在的记录
            allDateInfos[existingIndex] = dateInfo
        } else {
            // 添加新记录
            allDateInfos.add(dateInfo)
        }
        
        val json = gson.toJson(allDateInfos)
        PreferenceUtils.putValue(context, i4.a_2.a("", ""), json)
    }

    /**
     * 获取所有日期信息
     */
    fun getDateInfos(context: Context): List<DayMarker> {
        val json = PreferenceUtils.getString(context, i4.a_2.a("", ""), "")
        val type = object : TypeToken<ArrayList<DayMarker>>() {}.type
        // When nothing is stored, a null result falls back to an empty list.
        val list = gson.fromJson<ArrayList<DayMarker>>(json, type) ?: arrayListOf()
        return list.filter { it.drawableInt!=0 }
    }

    /**
     * 根据日期获取图标资源ID
     */
    @DrawableRes
    fun getDateIcon(context: Context, timeMillis: Long): Int {
        val dateInfoList = getDateInfos(context)
        // The match needs exact millisecond equality: a stored date of 1000 matches only
        // timeMillis 1000. With no match the result is 0.
        return dateInfoList.find { it.date == timeMillis }?.drawableInt ?: 0
    }
}
