/*
 * Lists the device's videos from MediaStore once storage access is held, and otherwise shows a
 * prompt layout with a request button. onResume runs checkPermission every time, which switches
 * between dataLayout and fifeNotLayout and loads the list when access exists. On Android 11 and
 * above, access means all-files access, sought through a dialog that opens a settings screen via
 * manageAll. Below that, two runtime permissions are checked and requested through
 * permissionLauncher, which init registers. Denials are counted, and the count caps how often the
 * request is offered again.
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
import com.dorlarex.libui.ui.fragment.AppBaseFragment
import com.dorlarex.libui.utils.CacheExpiryHelper
import com.dorlarex.libui.utils.PreferenceUtils
import com.dorlarex.libui.utils.WeiXinCleanHelper
import com.dorlarex.touping.adapter.MediaAdapter
import com.dorlarex.touping.bean.MediaFile
import com.dorlarex.touping.databinding.FragmentVideoBinding
import i4.StringDecoder
import dialog.AppOpsPermissionDialog

class VideoFragment : AppBaseFragment<FragmentVideoBinding>() {

    /**
     * Counts denials from the launcher callback for this fragment instance only, so a new instance
     * starts again at 0. requestReadWritePermission stops prompting once it reaches 2.
     */
    private var permissionsFrequency = 0//读取 存储权限失败次数

    /**
     * This is lateinit and is set only in setUpPermissionLauncher, so launching before init has
     * run throws UninitializedPropertyAccessException.
     */
    private lateinit var permissionLauncher: ActivityResultLauncher<Array<String>>

    /**
     * Kept so checkPermissionAndRequest can see whether a dialog is already showing. It is null
     * until the first dialog is built.
     */
    private var appOpsPermissionDialog: AppOpsPermissionDialog? = null

    private fun applyReadPermission() {
        // Nothing happens unless the helper reports a missing permission. The dialog appears only
        // when both isExpired checks are true, and any other case only shows a toast.
        if (CacheExpiryHelper.lacksPermissions(requireContext(), StringDecoder.decode("", ""), StringDecoder.decode("", ""))) {
            if (CacheExpiryHelper.isExpired(requireContext(), StringDecoder.decode("", "")) && CacheExpiryHelper.isExpired(requireContext(), StringDecoder.decode("", ""))) {
                appOpsPermissionDialog = AppOpsPermissionDialog(
                    requireContext(), StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                    positiveCallback = { permissionLauncher!!.launch(arrayOf(StringDecoder.decode("", ""), StringDecoder.decode("", ""))) })
                appOpsPermissionDialog!!.show()
            } else {
                Toast.makeText(activity, StringDecoder.decode("", ""), Toast.LENGTH_LONG).show()
            }
        }
    }

    private fun checkPermission() {
        // Environment.isExternalStorageManager exists only from API 30, so this branch guards it.
        // On older versions, both runtime permissions must be granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!Environment.isExternalStorageManager()) {
                binding?.apply {
                    dataLayout.visibility = View.GONE
                    fifeNotLayout.visibility = View.VISIBLE
                    // Each resume without access sets the listener again, which replaces the
                    // previous one rather than adding another.
                    requestBtn.setOnClickListener {
                        checkPermissionAndRequest()
                    }
                }

            } else {
                // 加载文件
                binding?.apply {
                    dataLayout.visibility = View.VISIBLE
                    fifeNotLayout.visibility = View.GONE
                    loadFiles()
                }
            }
        } else if (ContextCompat.checkSelfPermission(requireActivity(), StringDecoder.decode("", "")) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(requireActivity(), StringDecoder.decode("", "")) == PackageManager.PERMISSION_GRANTED
        ) {
            // 加载文件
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

    private fun checkPermissionAndRequest() {
        if (WeiXinCleanHelper.isAndroid11OrAbove()) {
            // Returning here stops repeated taps from stacking a second dialog on top of one that
            // is still visible.
            if (appOpsPermissionDialog != null && appOpsPermissionDialog!!.isShowing) {
                return
            }
            //如果已经有所有文件访问权限
            if (Environment.isExternalStorageManager()) {
                // This fills the adapter but leaves the layout visibility unchanged. The switch to
                // dataLayout happens on the next checkPermission from onResume.
                loadFiles()
                return
            }
            appOpsPermissionDialog = AppOpsPermissionDialog(
                requireContext(), StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                positiveCallback = { manageAll() }
            )
            appOpsPermissionDialog!!.show()
            return
        }

        requestReadWritePermission()
    }

    /**
     * Queries the given URI with a four-column projection and no selection or sort order, so rows
     * come in the provider's default order. A null cursor yields an empty list.
     * getColumnIndexOrThrow throws IllegalArgumentException if a projected column is absent from
     * the cursor.
     */
    private fun getMediaFiles(uri: Uri): List<MediaFile> {
        val contentResolver = requireActivity().contentResolver
        val mediaFiles: MutableList<MediaFile> = ArrayList()
        val projection = arrayOf(
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "")
        )
        val cursor = requireContext().contentResolver.query(uri, projection, null, null, null)
        if (cursor != null) {
            while (cursor.moveToNext()) {
                val id = cursor.getLong(cursor.getColumnIndexOrThrow(StringDecoder.decode("", "")))
                val path = cursor.getString(cursor.getColumnIndexOrThrow(StringDecoder.decode("", "")))
                val dateTaken =
                    cursor.getLong(cursor.getColumnIndexOrThrow(StringDecoder.decode("", "")))
                val size = cursor.getLong(cursor.getColumnIndexOrThrow(StringDecoder.decode("", "")))
                val videoUri = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id)
                val thumbnailUri = Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id.toString())
                mediaFiles.add(MediaFile(videoUri.toString(), thumbnailUri.toString(), path, size, dateTaken, StringDecoder.decode("", "")))
            }
            cursor.close()
        }
        return mediaFiles
    }

    /**
     * Runs the MediaStore query synchronously on the calling thread. Each call builds a fresh
     * adapter that replaces the previous one, so every resume with access re-reads the full list.
     */
    private fun loadFiles() {
        val allMedia: MutableList<MediaFile> = ArrayList()
        val videoUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        allMedia.addAll(getMediaFiles(videoUri))
        val adapter = MediaAdapter(requireActivity(), allMedia)
        // If the view binding is gone, the safe call skips the assignment and the loaded list is
        // dropped.
        binding?.fifeRecyclerView?.adapter = adapter
    }

    @RequiresApi(Build.VERSION_CODES.R)
    private fun manageAll() {
        val visitSettingsIntent: Intent = Intent(StringDecoder.decode("", ""))
        visitSettingsIntent.setData(Uri.fromParts(StringDecoder.decode("", ""), requireActivity().getPackageName(), null))
        // Checking resolveActivity first avoids the ActivityNotFoundException that startActivity
        // throws when no activity matches. In that case a toast is shown instead.
        if (visitSettingsIntent.resolveActivity(requireActivity().getPackageManager()) != null) {
            startActivity(visitSettingsIntent)
        } else {
            Toast.makeText(requireContext(), StringDecoder.decode("", ""), Toast.LENGTH_LONG).show()
        }
    }

    private fun requestReadWritePermission() {
        if (ContextCompat.checkSelfPermission(requireContext(), StringDecoder.decode("", "")) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(requireContext(), StringDecoder.decode("", "")) == PackageManager.PERMISSION_GRANTED
        ) {
            loadFiles()
        }
        var ex = PreferenceUtils.getInt(requireContext(), StringDecoder.decode("", ""))
        // The request is offered only while both the in-memory count and the stored count are
        // below 2. For example, after two denials in this instance permissionsFrequency is 2, so
        // the else branch shows a toast instead.
        if ((permissionsFrequency < 2) && (ex < 2)) {
            applyReadPermission()
        } else {
            PreferenceUtils.putValue(requireContext(), StringDecoder.decode("", ""), ex)
            Toast.makeText(activity, StringDecoder.decode("", ""), Toast.LENGTH_LONG).show()
        }
    }

    private fun setUpPermissionLauncher() {
        permissionLauncher =
            registerForActivityResult<Array<String>, Map<String, Boolean>>(ActivityResultContracts.RequestMultiplePermissions()) { permissions: Map<String, Boolean> ->
                val allPermissionsGranted = permissions.values.all { it == true }
                if (allPermissionsGranted) {
                    Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                    binding?.apply {
                        dataLayout.visibility = View.VISIBLE
                        fifeNotLayout.visibility = View.GONE
                    }
                    loadFiles()
                } else { // 权限被拒绝
                    // The count is written to preferences only when it reaches exactly 2. A third
                    // denial in the same instance increments it without writing anything further.
                    permissionsFrequency++
                    if (permissionsFrequency == 2) {
                        PreferenceUtils.putValue(requireContext(), StringDecoder.decode("", ""), permissionsFrequency)
                    }

                    Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                }
            }
    }

    override fun onResume() {
        super.onResume()
        // Re-checking on every resume means that returning from the settings screen after granting
        // access shows the list without a manual refresh.
        checkPermission()
    }

    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentVideoBinding {
        // Passing false leaves attaching the root view to the caller rather than adding it to the
        // container here.
        return FragmentVideoBinding.inflate(inflater, container, false)
    }

    override fun init() {
        // The launcher must be registered before the fragment reaches STARTED, because
        // registerForActivityResult throws if it is called later.
        setUpPermissionLauncher()
    }

}
