/*
 * Lists images from the external MediaStore image collection in a RecyclerView, but only once
 * storage access is in place. On every resume, checkPermission picks a path by API level and
 * either shows dataLayout and loads files, or shows fifeNotLayout with a button wired to
 * checkPermissionAndRequest. That button either opens a settings screen through manageAll or goes
 * through requestReadWritePermission. requestReadWritePermission limits runtime prompts using an
 * in-memory denial count and a stored preference counter. permissionLauncher is lateinit and
 * assigned only in setUpPermissionLauncher, so any launch before init runs throws
 * UninitializedPropertyAccessException.
 */
package com.dorlarex.touping.fragment

import android.content.ContentUris
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import codec.StringDecoder
import com.dorlarex.libui.ui.fragment.AppBaseFragment
import com.dorlarex.libui.utils.CacheExpiryHelper
import com.dorlarex.libui.utils.PreferenceUtils
import com.dorlarex.libui.utils.WeiXinCleanHelper
import com.dorlarex.touping.adapter.MediaAdapter
import com.dorlarex.touping.bean.MediaFile
import com.dorlarex.touping.databinding.FragmentVideoBinding
import dialog.AppOpsPermissionDialog

class ImageFragment : AppBaseFragment<FragmentVideoBinding>() {
    /**
     * Lives only in this fragment instance and restarts at 0 when the fragment is recreated; the
     * launcher callback copies it to preferences when it reaches 2.
     */
    private var permissionsFrequency: Int = 0 // 权限请求被拒绝次数
    /**
     * Kept so checkPermissionAndRequest can tell whether a dialog is already visible; each new
     * dialog replaces the reference.
     */
    private var appOpsPermissionDialog: AppOpsPermissionDialog? = null
    private lateinit var permissionLauncher: ActivityResultLauncher<Array<String>>

    override fun onResume() {
        super.onResume()
        // Rechecking on every resume updates the view after the user returns from the settings
        // screen opened by manageAll.
        checkPermission()
    }

    /**
     * Does nothing unless lacksPermissions returns true; then it either shows an explaining dialog
     * whose confirm action starts the runtime request, or only shows a long toast and requests
     * nothing.
     */
    private fun applyReadPermission() {
        if (CacheExpiryHelper.lacksPermissions(
                requireContext(),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")
            )
        ) {
            // Both expiry checks must return true to reach the dialog; if either returns false,
            // the toast branch runs instead.
            if (CacheExpiryHelper.isExpired(requireContext(), StringDecoder.decode("", "")) && CacheExpiryHelper.isExpired(
                    requireContext(), StringDecoder.decode("", "")
                )
            ) {
                // The lambda launches the two-permission request, and its result arrives in the
                // callback registered in setUpPermissionLauncher.
                appOpsPermissionDialog = AppOpsPermissionDialog(requireContext(), StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                { permissionLauncher.launch(arrayOf(StringDecoder.decode("", ""), StringDecoder.decode("", ""))) }.apply {
                    show()
                }
            } else {
                Toast.makeText(
                    activity, StringDecoder.decode("", ""), Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    /**
     * 检查文件管理权限
     */
    private fun checkPermission() {
        // 如果版本大于等于android系统的30
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // 检查是否获取了文件管理器的权限
            if (!Environment.isExternalStorageManager()) {
                // 报错弹框样式，让用户点击后，跳转授权
                binding?.apply {
                    dataLayout.visibility = View.GONE
                    fifeNotLayout.visibility = View.VISIBLE
                    // The listener is set again on each resume, replacing the previous one, so one
                    // tap triggers a single request flow.
                    requestBtn.setOnClickListener {
                        checkPermissionAndRequest()
                    }
                }
            } else {
                binding?.apply {
                    dataLayout.visibility = View.VISIBLE
                    fifeNotLayout.visibility = View.GONE
                    // Runs on every resume while access holds, so the adapter is rebuilt from a
                    // fresh query each time.
                    loadFiles()
                }
            }
        } else {
            // 直接检查
            if (ContextCompat.checkSelfPermission(
                    requireActivity(), StringDecoder.decode("", "")
                ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                    requireActivity(), StringDecoder.decode("", "")
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                binding?.apply {
                    dataLayout.visibility = View.VISIBLE
                    fifeNotLayout.visibility = View.GONE
                    loadFiles()
                }
            } else {
                binding?.apply {
                    dataLayout.visibility = View.GONE
                    fifeNotLayout.visibility = View.VISIBLE
                    requestBtn.setOnClickListener {
                        checkPermissionAndRequest()
                    }
                }
            }
        }
    }

    /**
     * Chooses its branch from WeiXinCleanHelper.needsAllFilesAccess rather than from the SDK check
     * used in checkPermission.
     */
    private fun checkPermissionAndRequest() {
        if (WeiXinCleanHelper.needsAllFilesAccess()) {
            // Returning early stops repeated taps from stacking a second dialog over a visible
            // one.
            if (appOpsPermissionDialog?.isShowing == true) {
                return
            }
            if (Environment.isExternalStorageManager()) {
                loadFiles()
            } else {
                appOpsPermissionDialog = AppOpsPermissionDialog(requireContext(), StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                { manageAll() }.apply {
                    show()
                }
            }
        } else {
            requestReadWritePermission()
        }
    }

    private fun getMediaFiles(uri: Uri): MutableList<MediaFile> {
        val mediaFiles = mutableListOf<MediaFile>()
        // Three columns are read back below by name through getColumnIndexOrThrow, which throws
        // IllegalArgumentException if the provider lacks one.
        val projection = arrayOf(
            StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", "")
        )
        val selection: String? = null
        val selectionArgs: Array<String>? = null
        val sortOrder: String? = null

        // No selection and no sort order, so every row of the collection is returned in the
        // provider's default order.
        val cursor = requireContext().contentResolver.query(
            uri, projection, selection, selectionArgs, sortOrder
        )
        // A null cursor yields an empty list, so the adapter is set with no items instead of
        // failing.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                val id = cursor.getLong(cursor.getColumnIndexOrThrow(StringDecoder.decode("", "")))
                val displayName = cursor.getString(cursor.getColumnIndexOrThrow(StringDecoder.decode("", "")))
                val size = cursor.getLong(cursor.getColumnIndexOrThrow(StringDecoder.decode("", "")))
                // Both URIs are built from EXTERNAL_CONTENT_URI whatever uri was queried;
                // withAppendedId and withAppendedPath both add the id as a path segment, so for id
                // 42 the two strings are identical.
                val contentUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id)
                val volumeMediaUri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id.toString())
                mediaFiles.add(MediaFile(contentUri.toString(), volumeMediaUri.toString(), displayName, size, 0L,
                    StringDecoder.decode("", "")))
            }
            cursor.close()
        }
        return mediaFiles
    }

    private fun loadFiles() {
        // The query runs before binding is checked, so with a null binding the results are simply
        // dropped.
        val mediaFiles = getMediaFiles(MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        binding?.fifeRecyclerView?.adapter = MediaAdapter(requireActivity(), mediaFiles)
    }

    /**
     * 引导用户进行授权操作
     */
    @RequiresApi(api = Build.VERSION_CODES.R)
    private fun manageAll() {
        // The intent's action and scheme come from decoded strings, and this app's package name is
        // the scheme-specific part.
        val intent =
            Intent(StringDecoder.decode("", ""))
        intent.data = Uri.fromParts(
            StringDecoder.decode("", ""), requireActivity().packageName, null
        )
        // 判断是否可以跳转到指定activity
        if (intent.resolveActivity(requireActivity().packageManager) != null) {
            // jump to authorize
            startActivity(intent)
        } else {
            // Reached when no activity resolves the intent, which avoids an
            // ActivityNotFoundException from startActivity.
            Toast.makeText(
                requireContext(),
                StringDecoder.decode("", ""),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    private fun requestReadWritePermission() {
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                StringDecoder.decode("", "")
            ) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                requireContext(),
                StringDecoder.decode("", "")
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // The prompt logic below still runs after this call; applyReadPermission then only
            // prompts if lacksPermissions reports a gap.
            loadFiles()
        }

        val value = PreferenceUtils.getInt(requireContext(), StringDecoder.decode("", ""))
        // Prompting is allowed only while both counters are below 2. For example, after two
        // denials permissionsFrequency is 2 and the else branch runs; after a restart the
        // in-memory count is 0, but a stored value of 2 still blocks.
        if (permissionsFrequency < 2 && value < 2) {
            applyReadPermission()
        }else {
            // Writes back the value just read and shows a long toast in place of any prompt.
            PreferenceUtils.putValue(requireContext(), StringDecoder.decode("", ""), value)
            Toast.makeText(activity, StringDecoder.decode("", ""), Toast.LENGTH_LONG).show()
        }
    }

    private fun setUpPermissionLauncher() {
        permissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions ->
            val allGranted = permissions.values.all { it == true }
            if (allGranted) {
                Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                binding?.apply {
                    dataLayout.visibility = View.VISIBLE
                    fifeNotLayout.visibility = View.GONE
                }
                loadFiles()
            } else {
                // One increment per denied result; the count is persisted only when it equals
                // exactly 2, so a third or later denial does not rewrite the stored value.
                permissionsFrequency++
                if (permissionsFrequency == 2) {
                    PreferenceUtils.putValue(
                        requireContext(),
                        StringDecoder.decode("", ""),
                        permissionsFrequency
                    )
                }
                Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            }
        }
    }

    override fun inflateViewBinding(
        inflater: LayoutInflater, container: ViewGroup?,
    ): FragmentVideoBinding {
        // attachToParent is false because the fragment manager adds the returned root view to the
        // container itself.
        return FragmentVideoBinding.inflate(inflater, container, false)
    }

    override fun init() {
        // Only registers the launcher here; the first permission check waits for onResume.
        setUpPermissionLauncher()
    }

}
