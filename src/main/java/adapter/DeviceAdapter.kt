package adapter

import android.content.Context
import android.widget.ArrayAdapter
import app.devices.DeviceWrapper

/** The found renderers, one line each with the device's name. */
class DeviceAdapter(context: Context) : ArrayAdapter<DeviceWrapper>(context, android.R.layout.simple_list_item_1)
