package com.renteto.vibely.vibelycall.services.impl

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.renteto.vibely.R
import com.renteto.vibely.databinding.OverlayBinding
import com.renteto.vibely.vibelycall.utilities.impl.NotificationConfig
import org.koin.core.KoinComponent
import org.koin.core.get

/**
 * Foreground service started by CallPhoneStateReceiver for a ringing call. It shows the overlay
 * with CallOverlayViewModel's state over other apps and closes when the view model asks to.
 */
class IncomingOverlayService : LifecycleService(), ViewModelStoreOwner, KoinComponent {

    private val store = ViewModelStore()

    private var binding: OverlayBinding? = null
    private var dialog: AlertDialog? = null
    private lateinit var viewModel: CallOverlayViewModel

    override fun onCreate() {
        super.onCreate()
        startForeground(NOTIFICATION_ID, NotificationConfig.buildIncomingCallNotification(this))
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = get<CallOverlayViewModel>() as T
        }).get(CallOverlayViewModel::class.java)
        val overlay = OverlayBinding.inflate(LayoutInflater.from(this))
        overlay.lifecycleOwner = this
        overlay.setVm(viewModel)
        binding = overlay
        // Without the draw-over-apps permission the window is refused; the state is still tracked.
        try {
            windowManager().addView(overlay.root, layoutParams())
        } catch (e: RuntimeException) {
            binding = null
        }
        viewModel.navigationEvents.observe(this, Observer { event ->
            if (event.consume()?.state == CallUiEvent.CLOSE_UI) close()
        })
        // The Lite plan's answer to try me later and book me later, shown over the overlay.
        viewModel.dialogEvents.observe(this, Observer { event ->
            event.consume()?.let { showDialog(it.message) }
        })
        viewModel.startObservingCall()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        return START_NOT_STICKY
    }

    private fun close() {
        binding?.let { windowManager().removeView(it.root) }
        binding = null
        stopForeground(true)
        stopSelf()
    }

    private fun showDialog(message: String?) {
        dialog = AlertDialog.Builder(this)
            .setMessage(if (message.isNullOrEmpty()) getString(R.string.premium_feature) else message)
            .setPositiveButton(R.string.got_it, null)
            .create()
            .apply { window?.setType(layoutParams().type); show() }
    }

    override fun onDestroy() {
        // The dialog goes with the overlay when the call ends.
        dialog?.dismiss()
        binding?.let { windowManager().removeView(it.root) }
        binding = null
        store.clear()
        super.onDestroy()
    }

    override fun getViewModelStore(): ViewModelStore = store

    private fun windowManager() = getSystemService(Context.WINDOW_SERVICE) as WindowManager

    @Suppress("DEPRECATION")
    private fun layoutParams() = WindowManager.LayoutParams(
        WindowManager.LayoutParams.MATCH_PARENT,
        WindowManager.LayoutParams.WRAP_CONTENT,
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        else WindowManager.LayoutParams.TYPE_PHONE,
        WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED,
        PixelFormat.TRANSLUCENT
    ).apply { gravity = Gravity.TOP }

    companion object {
        private const val NOTIFICATION_ID = 4711
    }
}
