/*
 * Lets the user pick images, videos or audio from the device's MediaStore and attach the chosen
 * items to a stored note whose id arrives as an intent extra. On every resume the activity checks
 * storage access (all-files access on API 30 and up, two runtime permissions below that), shows
 * either the media list or a request layout, and reloads the list once access exists. Loading
 * queries the MediaStore collection held in curType and maps each row to a Material; the radio
 * group changes curType and queries again. The selections map, keyed by content URI and preloaded
 * from the note's existing materials, is shared with MaterialItemBinder, which toggles entries,
 * and the add button writes the selected materials into the note through MediaStorage.
 */
package com.dorlarex.touping.activity

import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.dorlarex.libui.ui.activity.BaseActivity
import com.dorlarex.libui.utils.CacheExpiryHelper
import com.dorlarex.libui.utils.GenericAdapter
import com.dorlarex.libui.utils.PreferenceUtils
import com.dorlarex.libui.utils.WeiXinCleanHelper
import com.dorlarex.touping.R
import com.dorlarex.touping.databinding.AuditActivityAddMaterialBinding
import com.dorlarex.touping.databinding.AuditAddMaterialItemBinding
import com.gyf.immersionbar.ImmersionBar
import text.StringDecoder
import app.notes.Material
import app.notes.MediaStorage
import dialog.AppOpsPermissionDialog

class AuditAddMaterialActivity : BaseActivity<AuditActivityAddMaterialBinding>() {

    /**
     * Kept so a second tap on the request button does not open another dialog while one is still
     * showing.
     */
    private var appOpsPermissionDialog: AppOpsPermissionDialog? = null
    /**
     * Counts denials reported by the permission launcher for this activity instance; when it
     * reaches 2 it is written to preferences and requestReadWritePermission stops asking.
     */
    private var permissionsFrequency: Int = 0
    /**
     * MediaStore collection being listed; it selects the projection, the URI built for each row
     * and the type string. Starts on images.
     */
    private var curType: Uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
    /**
     * Assigned in init through setUpPermissionLauncher, which must run before the activity is
     * started because registerForActivityResult requires it.
     */
    private lateinit var permissionLauncher: ActivityResultLauncher<Array<String>>

    /**
     * Public so MaterialItemBinder can read and toggle it; keys are content URI strings, so one
     * media item can appear only once however often it is selected.
     */
    val selections: MutableMap<String, Material> = mutableMapOf()
    /**
     * Lazy so the binder is created with this activity only when init first sets the adapter.
     */
    private val materialsAdapter: GenericAdapter<Material, AuditAddMaterialItemBinding> by lazy {
        GenericAdapter(MaterialItemBinder(this), AuditAddMaterialItemBinding::class)
    }

    companion object {
        /**
         * The note id must be supplied, because getMediaFiles throws when the extra is absent.
         */
        fun start(context: Context, noteId: String) {
            val launchIntent = Intent(context, AuditAddMaterialActivity::class.java).apply {
                putExtra(StringDecoder.decode("", ""), noteId)
            }
            context.startActivity(launchIntent)
        }
    }

    override fun init() {
        ImmersionBar.with(this).init()
        setUpPermissionLauncher()
        val activityBinding = binding
        activityBinding.backImg.setOnClickListener { finish() }
        activityBinding.rvMaterial.adapter = materialsAdapter
        // Any checked id other than the image or video button falls through to audio.
        activityBinding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            curType = when (checkedId) {
                R.id.radioImage -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                R.id.radioVideo -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                else -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
            }
            loadFiles()
        }
        // Does nothing when nothing is selected. For each selected material the note is looked up
        // again from MediaStorage, given the material and saved; a missing extra or missing note
        // skips that material.
        activityBinding.addMaterial.setOnClickListener {
            if (selections.isEmpty()) return@setOnClickListener
            for ((_, material) in selections.entries) {
                val currentNote = intent.getStringExtra(StringDecoder.decode("", "")) ?: continue
                val note = MediaStorage.getNote(this, currentNote) ?: continue
                note.addMaterial(material)
                MediaStorage.saveNote(this, note)
                finish()
            }
        }
        // Runs in init, before onResume first loads the list, so items already on the note show as
        // selected on the first bind.
        preloadSelections()
    }

    /**
     * Checking again on every resume picks up a grant made in the settings screen opened by
     * manageAll or in the system permission dialog.
     */
    override fun onResume() {
        super.onResume()
        checkPermission()
    }

    private fun preloadSelections() {
        val noteId = intent.getStringExtra(StringDecoder.decode("", "")) ?: return
        val note = MediaStorage.getNote(this, noteId) ?: return
        // associateBy keeps the last material when two share a content URI, matching how the
        // selection map is keyed elsewhere.
        selections.putAll(note.materials.associateBy { it.contentUri })
    }

    /**
     * On API 30 and up access means Environment.isExternalStorageManager; below that both runtime
     * permissions must be granted. Either way the list and add button are visible only with
     * access, and the request layout only without it.
     */
    private fun checkPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val hasManageAll = Environment.isExternalStorageManager()
            val activityBinding = binding
            activityBinding.rvMaterial.isVisible = hasManageAll
            activityBinding.addMaterial.isVisible = hasManageAll
            activityBinding.fifeNotLayout.isVisible = !hasManageAll
            activityBinding.requestBtn.setOnClickListener { checkPermissionAndRequest() }
            if (hasManageAll) loadFiles()
        } else {
            val hasReadWrite = ContextCompat.checkSelfPermission(this, StringDecoder.decode("", "")) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, StringDecoder.decode("", "")) == PackageManager.PERMISSION_GRANTED
            val activityBinding = binding
            activityBinding.rvMaterial.isVisible = hasReadWrite
            activityBinding.addMaterial.isVisible = hasReadWrite
            activityBinding.fifeNotLayout.isVisible = !hasReadWrite
            activityBinding.requestBtn.setOnClickListener { checkPermissionAndRequest() }
            if (hasReadWrite) loadFiles()
        }
    }

    private fun checkPermissionAndRequest() {
        // needsAllFilesAccess picks between the all-files settings route and the
        // runtime-permission route.
        if (WeiXinCleanHelper.needsAllFilesAccess()) {
            appOpsPermissionDialog?.let { if (it.isShowing) return }
            if (Environment.isExternalStorageManager()) {
                loadFiles()
            } else {
                appOpsPermissionDialog = AppOpsPermissionDialog(this, StringDecoder.decode("", ""), StringDecoder.decode("", "")) { manageAll() }
                    .also { it.show() }
            }
        } else {
            requestReadWritePermission()
        }
    }

    @RequiresApi(Build.VERSION_CODES.R)
    private fun manageAll() {
        val dataUri = Uri.fromParts(StringDecoder.decode("", ""), packageName, null)
        val permissionIntent = Intent(StringDecoder.decode("", "")).apply { data = dataUri }
        if (permissionIntent.resolveActivity(packageManager) != null) {
            startActivity(permissionIntent)
        } else {
            Toast.makeText(this, StringDecoder.decode("", ""), Toast.LENGTH_LONG).show()
        }
    }

    private fun requestReadWritePermission() {
        if (ContextCompat.checkSelfPermission(this, StringDecoder.decode("", "")) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, StringDecoder.decode("", "")) == PackageManager.PERMISSION_GRANTED) {
            loadFiles()
        }
        // Both the persisted count and the in-memory count must be below 2 for a new request; for
        // example two denials in this session set permissionsFrequency to 2 and stop prompts even
        // if the stored value is still lower.
        val previousDenials = PreferenceUtils.getInt(this, StringDecoder.decode("", ""))
        if (permissionsFrequency < 2 && previousDenials < 2) {
            applyReadPermission()
        } else {
            PreferenceUtils.putValue(this, StringDecoder.decode("", ""), previousDenials)
            Toast.makeText(this, StringDecoder.decode("", ""), Toast.LENGTH_LONG).show()
        }
    }

    private fun applyReadPermission() {
        // The launcher runs only when permissions are lacking and both CacheExpiryHelper checks
        // report expired; otherwise a toast is shown.
        if (CacheExpiryHelper.lacksPermissions(this, StringDecoder.decode("", ""), StringDecoder.decode("", ""))) {
            if (CacheExpiryHelper.isExpired(this, StringDecoder.decode("", "")) && CacheExpiryHelper.isExpired(this, StringDecoder.decode("", ""))) {
                permissionLauncher.launch(arrayOf(StringDecoder.decode("", ""), StringDecoder.decode("", "")))
            } else {
                Toast.makeText(this, StringDecoder.decode("", ""), Toast.LENGTH_LONG).show()
            }
        }
    }

    private fun setUpPermissionLauncher() {
        permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            if (permissions.isEmpty() || permissions.values.all { it }) {
                Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                val activityBinding = binding
                activityBinding.rvMaterial.isVisible = true
                activityBinding.addMaterial.isVisible = true
                activityBinding.fifeNotLayout.isVisible = false
                loadFiles()
            } else {
                // Each denial is counted; the count is persisted only on the exact call where it
                // becomes 2, which requestReadWritePermission reads on later attempts.
                permissionsFrequency++
                if (permissionsFrequency == 2) {
                    PreferenceUtils.putValue(this, StringDecoder.decode("", ""), permissionsFrequency)
                }
                Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            }
        }
    }

    private fun loadFiles() {
        // The MediaStore query runs synchronously inside this call, before the adapter receives
        // the new list.
        materialsAdapter.submitList(getMediaFiles())
    }

    /**
     * Each row becomes a Material whose content URI is the collection URI with the row id
     * appended, e.g. id 42 under the images collection gives that collection's URI ending in /42.
     * Duration is always passed as 0.
     */
    private fun getMediaFiles(): List<Material> {
        val list = mutableListOf<Material>()
        val columns = getProjection()
        val relativeCursor = contentResolver.query(curType, columns, null, null, null)
        if (relativeCursor != null) {
            while (relativeCursor.moveToNext()) {
                // getProjection's order is relied on here: index 0 is read as the id, 1 as the
                // name and 2 as the size.
                val mediaId = relativeCursor.getLong(relativeCursor.getColumnIndexOrThrow(columns[0]))
                val name = relativeCursor.getString(relativeCursor.getColumnIndexOrThrow(columns[1]))
                val fileSize = relativeCursor.getLong(relativeCursor.getColumnIndexOrThrow(columns[2]))
                val uriDestination: Uri = when (curType) {
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI -> ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, mediaId)
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI -> ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, mediaId)
                    else -> ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, mediaId)
                }
                // Audio entries get no thumbnail
                val additionalUri: Uri? = when (curType) {
                    // For images and video this produces the same string as the content URI, so
                    // the thumbnail is loaded from the media item itself.
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI -> Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, mediaId.toString())
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI -> Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, mediaId.toString())
                    else -> null
                }
                val type = when (curType) {
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI -> StringDecoder.decode("", "")
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI -> StringDecoder.decode("", "")
                    else -> StringDecoder.decode("", "")
                }
                list.add(
                    Material(
                        type,
                        uriDestination.toString(),
                        fileSize,
                        0,
                        name,
                        additionalUri?.toString(),
                        intent.getStringExtra(StringDecoder.decode("", "")) ?: throw NullPointerException()
                    )
                )
            }
            relativeCursor.close()
        }
        return list
    }

    /**
     * Each branch must keep the id, name, size column order that getMediaFiles reads by index.
     */
    private fun getProjection(): Array<String> {
        return when (curType) {
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI -> arrayOf(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI -> arrayOf(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            else -> arrayOf(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""))
        }
    }

    override fun getVB(): AuditActivityAddMaterialBinding = AuditActivityAddMaterialBinding.inflate(layoutInflater)
}
