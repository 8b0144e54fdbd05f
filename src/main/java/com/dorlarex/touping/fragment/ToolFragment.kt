/*
 * Runs an IP lookup screen, registered under an ARouter path. Tapping search reads the input,
 * rejects text that does not resolve as an address or that falls in a private range, and passes
 * the rest to IP.query. Each callback may run off the main thread, so its UI work is posted
 * through ThreadUtils.runOnUiThread. The button is disabled while loading and enabled again on
 * failure or success, and the result views are filled from the first returned entry.
 */
package com.dorlarex.touping.fragment

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ThreadUtils
import com.dorlarex.libui.ui.fragment.AppBaseFragment
import com.dorlarex.libui.utils.ListCallback
import com.dorlarex.touping.databinding.FragmentHomeToolBinding
import i4.StringDecoder
import app.riddle.IP
import app.riddle.IPInfo
import java.net.InetAddress

@Route(path = "/liuliang/fragment/toolfragment")
class ToolFragment : AppBaseFragment<FragmentHomeToolBinding>() {
    override fun init() {
        // If binding is null, no click handler is set and the button does nothing.
        binding?.let { binding ->
            binding.btnSearch.setOnClickListener { view ->
                if (!TextUtils.isEmpty(binding.edtIP.text)) {
                    val ip = binding.edtIP.text.toString()
                    // The resolve check runs before the private-range check, so isPrivateIPAddress
                    // only sees text that InetAddress accepted.
                    if (!isValidIPAddress(ip)) {
                        Toast.makeText(requireActivity(), StringDecoder.decode("", ""), Toast.LENGTH_SHORT).show()
                        return@setOnClickListener
                    }
                    if (isPrivateIPAddress(ip)) {
                        Toast.makeText(requireActivity(), StringDecoder.decode("", ""), Toast.LENGTH_SHORT).show()
                        return@setOnClickListener
                    }
                    IP.query(ip, object : ListCallback<IPInfo> {
                        override fun onLoading() {
                            ThreadUtils.runOnUiThread {
                                binding.btnSearch.isEnabled = false
                            }
                        }

                        // Re-enabling the button lets the user retry after the error toast.
                        override fun onFailure(error: String?) {
                            ThreadUtils.runOnUiThread {
                                Toast.makeText(requireActivity(), error, Toast.LENGTH_SHORT).show()
                                binding.btnSearch.isEnabled = true
                            }
                        }

                        // A null list leaves the result views unchanged but still re-enables the
                        // button.
                        override fun onSuccess(data: MutableList<IPInfo>?) {
                            ThreadUtils.runOnUiThread {
                                binding.btnSearch.isEnabled = true
                                data?.let {
                                    // Shows the text that was queried, not an address taken from
                                    // the result.
                                    binding.tvIpAddress.text = ip
                                    binding.tvIpDetails.text =
                                        StringDecoder.decode("", "") + it[0].country() +
                                            StringDecoder.decode("", "") + it[0].region() +
                                            StringDecoder.decode("", "") + it[0].city() +
                                            StringDecoder.decode("", "") + it[0].isp()
                                }
                            }
                        }

                    })
                }
            }
        }
    }

    /**
     * Gives true when getByName returns and false on any exception it throws.
     */
    private fun isValidIPAddress(ipAddress: String): Boolean {
        try {
            InetAddress.getByName(ipAddress)
            return true
        } catch (e: Exception) {
            return false
        }
    }

    /**
     * Reads only the first two segments: a first segment of 10 always matches, 172 matches when
     * the second is 16 to 31 (20 gives true, 32 false), and 192 needs a second segment of 168.
     */
    private fun isPrivateIPAddress(ipAddress: String): Boolean {
        val segments = ipAddress.split(StringDecoder.decode("", ""))
        val firstSegment = segments[0].toInt()

        return when {
            firstSegment == 10 -> true
            firstSegment == 172 && segments[1].toInt() in 16..31 -> true
            firstSegment == 192 && segments[1].toInt() == 168 -> true
            else -> false
        }
    }

    override fun inflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentHomeToolBinding {
        return FragmentHomeToolBinding.inflate(inflater)
    }
}
