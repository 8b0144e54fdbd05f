/*
 * Shows the device's audio files in a list, but only once storage access is granted. Each onResume
 * runs checkPermission. On Android R and later it tests all-files access, and on older versions it
 * tests two runtime permissions. Either the data layout with loaded files is shown, or a fallback
 * layout whose button starts checkPermissionAndRequest. That path either opens a settings screen
 * through a dialog and manageAll, or asks for runtime permissions with the launcher registered in
 * init. Denials are counted and stored through PreferenceUtils so that asking stops after two.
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
import com.dorlarex.libui.utils.WeiXinCleanHelper
import com.dorlarex.libui.utils.CacheExpiryHelper
import com.dorlarex.libui.utils.PreferenceUtils
import com.dorlarex.touping.adapter.MediaAdapter
import com.dorlarex.touping.bean.MediaFile
import com.dorlarex.touping.databinding.FragmentVideoBinding

import decoder.StringDecoder

import dialog.AppOpsPermissionDialog

class MusicFragment : AppBaseFragment<FragmentVideoBinding>() {
    /**
     * Assigned only in setUpPermissionLauncher; launching it before init has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var permissionLauncher: ActivityResultLauncher<Array<String>>
    /**
     * Kept so checkPermissionAndRequest can return early while a dialog is still showing, instead
     * of stacking a second one.
     */
    private var appOpsPermissionDialog: AppOpsPermissionDialog? = null

    /**
     * Counts denied results for this fragment instance only; it starts again at zero in a new
     * instance, which is why the value is also written to preferences.
     */
    private var permissionsFrequency = 0

    /**
     * Acts only when CacheExpiryHelper reports a missing permission, so a fully granted state does
     * nothing here.
     */
    private fun applyReadPermission() {
        val lackPerms =
            CacheExpiryHelper.lacksPermissions(
                requireContext(),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
            )
        if (lackPerms) {
            val refuse10 = CacheExpiryHelper.isExpired(requireContext(), StringDecoder.decode("", ""))
            val refuse30 = CacheExpiryHelper.isExpired(requireContext(), StringDecoder.decode("", ""))
            // Both expiry checks must be true to show the dialog; if either is false, only the
            // toast is shown.
            if (refuse10 && refuse30) {
                appOpsPermissionDialog =
                    AppOpsPermissionDialog(
                        requireContext(),
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", ""),
                    ) {
                        // The result of this request is handled by the callback registered in
                        // setUpPermissionLauncher.
                        permissionLauncher.launch(
                            arrayOf(
                                StringDecoder.decode("", ""),
                                StringDecoder.decode("", ""),
                            ),
                        )
                    }.apply {
                        show()
                    }
            } else {
                Toast.makeText(activity, StringDecoder.decode("", ""), Toast.LENGTH_LONG).show()
            }
        }
    }

    override fun init() {
        // registerForActivityResult must be called before the fragment is started, so the launcher
        // is set up here rather than when a request is made.
        setUpPermissionLauncher()
    }

    override fun inflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentVideoBinding {
        return FragmentVideoBinding.inflate(inflater, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Checking here, not once at creation, updates the screen after the user returns from the
        // settings screen or a permission prompt.
        checkPermission()
    }

    private fun checkPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!Environment.isExternalStorageManager()) {
                // With a null binding, for example after the view is destroyed, no layout changes
                // and no load happen.
                binding?.apply {
                    dataLayout.visibility = View.GONE
                    fifeNotLayout.visibility = View.VISIBLE
                    requestBtn.setOnClickListener {
                        checkPermissionAndRequest()
                    }
                }
            } else {
                binding?.apply {
                    dataLayout.visibility = View.VISIBLE
                    fifeNotLayout.visibility = View.GONE
                    // Runs on every resume, so the list is queried again and rebuilt each time.
                    loadFiles()
                }
            }
        } else {
            // Both permissions must be granted; if either is missing, the fallback layout is
            // shown.
            if (ContextCompat.checkSelfPermission(
                    requireActivity(),
                    StringDecoder.decode("", ""),
                ) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(
                    requireActivity(),
                    StringDecoder.decode("", ""),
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

    private fun checkPermissionAndRequest() {
        if (WeiXinCleanHelper.needsAllFilesAccess()) {
            if (appOpsPermissionDialog?.isShowing == true) {
                return
            }
            // If access is already granted, files load directly and no dialog is created.
            if (Environment.isExternalStorageManager()) {
                loadFiles()
                return
            }
            this.appOpsPermissionDialog =
                AppOpsPermissionDialog(
                    requireContext(),
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""),
                ) {
                    manageAll()
                }.apply {
                    show()
                }
        } else {
            requestReadWritePermission()
        }
    }

    /**
     * Queries the given collection with a four-column projection and no selection or sort order,
     * so rows arrive in the provider's default order. It returns an empty list when the cursor is
     * null or has no rows.
     */
    private fun getMediaFiles(uri: Uri): MutableList<MediaFile> {
        val mediaFiles = mutableListOf<MediaFile>()
        val projection =
            arrayOf(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
            )

        val cursor =
            requireContext().contentResolver.query(
                uri,
                projection,
                null,
                null,
                null,
            )

        if (cursor != null) {
            while (cursor.moveToNext()) {
                // getColumnIndexOrThrow throws IllegalArgumentException if a projected column is
                // absent from the cursor.
                val id = cursor.getLong(cursor.getColumnIndexOrThrow(StringDecoder.decode("", "")))
                val displayName = cursor.getString(cursor.getColumnIndexOrThrow(StringDecoder.decode("", "")))
                val size = cursor.getLong(cursor.getColumnIndexOrThrow(StringDecoder.decode("", "")))
                val dateModified = cursor.getLong(cursor.getColumnIndexOrThrow(StringDecoder.decode("", "")))

                val contentUri: Uri = ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, id)
                mediaFiles +=
                    MediaFile(
                        contentUri.toString(),
                        null,
                        displayName,
                        size,
                        dateModified,
                        StringDecoder.decode("", ""))
            }
            // Reached only after the loop finishes.
            cursor.close()
        }
        return mediaFiles
    }

    private fun loadFiles() {
        val uri =
            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
        val mediaFiles = getMediaFiles(uri)
        // Each call builds a new adapter, replacing any previous one rather than updating it.
        val adapter = MediaAdapter(requireActivity(), mediaFiles)
        binding?.fifeRecyclerView?.adapter = adapter
    }

    /**
     * Callers must be on API 30 or later; the only call site is the dialog in
     * checkPermissionAndRequest.
     */
    @RequiresApi(Build.VERSION_CODES.R)
    private fun manageAll() {
        val intent = Intent(StringDecoder.decode("", ""))
        // Uri.fromParts puts this app's package name in the scheme-specific part and leaves no
        // fragment.
        val uri = Uri.fromParts(StringDecoder.decode("", ""), requireActivity().packageName, null)
        intent.setData(uri)
        // Starting an intent that no activity can handle would throw ActivityNotFoundException, so
        // it resolves first and falls back to a toast.
        if (intent.resolveActivity(requireActivity().packageManager) != null) {
            startActivity(intent)
        } else {
            Toast.makeText(requireContext(), StringDecoder.decode("", ""), Toast.LENGTH_LONG).show()
        }
    }

    private fun requestReadWritePermission() {
        val readPermission = ContextCompat.checkSelfPermission(requireContext(), StringDecoder.decode("", ""))
        val writePermission = ContextCompat.checkSelfPermission(requireContext(), StringDecoder.decode("", ""))
        if (readPermission == PackageManager.PERMISSION_GRANTED && writePermission == PackageManager.PERMISSION_GRANTED) {
            loadFiles()
        }
        // Stop asking once the user has refused twice
        val refuse10 = PreferenceUtils.getInt(requireContext(), StringDecoder.decode("", ""))
        // With permissionsFrequency at 1 and a stored count of 0, this asks again. With a stored
        // count of 2, the count is written back and a toast is shown.
        if (permissionsFrequency < 2 && refuse10 < 2) {
            applyReadPermission()
        } else {
            PreferenceUtils.putValue(requireContext(), StringDecoder.decode("", ""), refuse10)
            Toast.makeText(activity, StringDecoder.decode("", ""), Toast.LENGTH_LONG).show()
        }
    }

    private fun setUpPermissionLauncher() {
        permissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
                val granted = permissions.values.all { it }
                if (granted) {
                    Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                    binding?.apply {
                        dataLayout.visibility = View.VISIBLE
                        fifeNotLayout.visibility = View.GONE
                    }
                    loadFiles()
                } else {
                    // The count is written to preferences only when it reaches exactly 2, so later
                    // denials leave the stored value unchanged.
                    permissionsFrequency++
                    if (permissionsFrequency == 2) {
                        PreferenceUtils.putValue(requireContext(), StringDecoder.decode("", ""), permissionsFrequency)
                    }
                    Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                }
            }
    }
}
