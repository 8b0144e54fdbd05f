/*
 * Function object that ignores its String argument and returns the result of i4.a_2.a.
 */
package com.dorlarex.libui.utils

/**
 * 将任意字符串映射为同一固定文本
 */
object ItemStringFormatter :(String)-> CharSequence{

    override fun invoke(type: String): CharSequence {
        return i4.a_2.a("", "")
    }
}
