/*
 * Camera screen that shows a live filtered preview and, once a frame is captured or an album image
 * is picked, opens PsFilterActivity with the image path and closes itself. initView wires the
 * filter list, the control buttons and the tap-to-focus handler, then builds the preview in
 * startCamera only once the camera permission is held. The preview view, the shutter and the
 * countdown hand off to each other: the shutter either captures directly or starts the countdown,
 * whose finish captures, and the capture callback saves and navigates. Lens, filter position and
 * countdown survive restarts through one preferences store read back by these steps.
 */
package tai.mengzhu.circle.activty

import android.Manifest
import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.imagepicker.lib.options.ImagePickOptions
import com.imagepicker.lib.permission.request.PermissionRequester
import com.imagepicker.lib.result.contract.ImagePickContract
import com.permissions.helper.PermissionUtils
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton
import com.qmuiteam.qmui.widget.QMUIEmptyView
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2
import com.wses.xdfs.nrtwed.R
import com.zero.magicshow.common.callback.InitFilterListener
import com.zero.magicshow.common.callback.TakePhotoListener
import com.zero.magicshow.core.camera.CameraEngine
import com.zero.magicshow.core.filter.utils.MagicFilterType
import com.zero.magicshow.core.widget.CameraFocusView
import com.zero.magicshow.core.widget.MagicCameraView2
import com.zero.magicshow.widget.CountdownView
import org.greenrobot.eventbus.EventBus
import tai.mengzhu.circle.ViewIds
import tai.mengzhu.circle.ad.BaseActivity
import tai.mengzhu.circle.adapter.FilterAdapter
import tai.mengzhu.circle.entity.RefreshWorkEvent
import tai.mengzhu.circle.util.BitmapSaver
import tai.mengzhu.circle.util.SpUtils

@SuppressLint("all")
class CameraActivity : BaseActivity() {
    /**
     * Created in setupFilters; startCamera's filter-restore callback also reads it, so it must
     * exist before the preview initializes.
     */
    private lateinit var filterAdapter: FilterAdapter
    /**
     * Created in setupCamera, which initView runs first, so every later read or write of
     * preferences goes through this instance.
     */
    private lateinit var spUtils: SpUtils
    /**
     * Stays null until the block posted by startCamera runs, which is why every camera call uses a
     * safe call and does nothing before then.
     */
    private var cameraView: MagicCameraView2? = null

    /**
     * Seconds to wait before capturing; 0 captures immediately, and toggleCountDown only switches
     * it between 0 and 3.
     */
    private var countDown = 0
    private var cameraSize = 0

    private val spName = "sp_camear"

    private val keySize = "camera_size"
    private val keyIsBack = "camera_is_back"
    private val keyFilter = "camera_filter"
    private val keyCountDown = "camera_count_down"
    /**
     * NONE means the caller asked for no preselected filter.
     */
    private var filterType = MagicFilterType.NONE

    override fun initView() {
        // The cast holds only if the caller put a MagicFilterType under this key.
        if (intent.hasExtra("filterType")) {
            filterType = intent.getSerializableExtra("filterType") as MagicFilterType
        }

        // setupCamera must run first because it creates spUtils, which the later steps and
        // startCamera use.
        setupCamera()
        setupFilters()
        setupListeners()

        findViewById<QMUIAlphaImageButton>(ViewIds.qib_back).setOnClickListener { onBackAction() }

        // With permission the preview starts at once; otherwise the empty view offers a button
        // whose grant callback starts it, and a denial leaves the empty view in place.
        if (PermissionUtils.hasPermission(
                this,
                Manifest.permission.CAMERA
            )
        ) {
            startCamera()
        } else {
            findViewById<QMUIEmptyView>(ViewIds.empty_view).show(
                false,
                "",
                "未未授予相机权限及储存权限，无法使用",
                "去授权"
            ) {
                PermissionRequester.request(
                    this, "用于拍照",
                    object : PermissionRequester.PermissionCallback {
                        override fun onGranted() {
                            startCamera()
                        }

                        override fun onDenied() {}
                    },
                    Manifest.permission.CAMERA
                )
            }
        }
    }

    private fun setupCamera() {
        spUtils = SpUtils(this, spName)
        // The current field value is the default, so a missing entry keeps 0.
        cameraSize = spUtils.getInt(keySize, cameraSize)
        countDown = spUtils.getInt(keyCountDown, countDown)
        // The label is set only for a positive saved countdown, so 0 leaves it as laid out.
        if (countDown > 0) findViewById<CountdownView>(ViewIds.countdown_view).setSecond(countDown.toString())

        // Tap on the preview focuses the camera at the touched point
        findViewById<FrameLayout>(ViewIds.fl_camera).setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                // Any tap on the preview also collapses the filter panel, even before the camera
                // exists.
                setFilterPanelVisible(false)

                if (cameraView != null) {
                    findViewById<CameraFocusView>(ViewIds.camera_focus_view).showFocus(event.x, event.y)
                    cameraView?.cameraEngine2?.focusAt(
                        event.x,
                        event.y,
                        object : CameraEngine.FocusCallback {
                            override fun onFocusFinished() {
                                findViewById<CameraFocusView>(ViewIds.camera_focus_view).hideFocus()
                            }
                        })
                }
            }

            // Returning false leaves the touch unconsumed, so other handling of the same event
            // still runs.
            false
        }
    }

    private fun setupListeners() {
        findViewById<QMUIAlphaImageButton>(ViewIds.qib_countdown).setOnClickListener { toggleCountDown() }

        findViewById<CountdownView>(ViewIds.countdown_view).setListener(object :
            CountdownView.OnCountdownListener {
            override fun onCountdownFinished() {
                // Reached only after takePhoto started the countdown, so the delayed capture ends
                // here.
                cameraView?.cameraEngine2?.takePhoto()
            }
        })

        findViewById<QMUIAlphaImageButton>(ViewIds.qib_flash).setOnClickListener { switchFlash() }
        findViewById<QMUIAlphaImageButton>(ViewIds.qib_switch_camera).setOnClickListener { switchCamera() }

        // Registered once during setup and reused by every album tap; on success the picked path
        // goes to the editor and this screen closes, while a cancel leaves it open.
        val pickLauncher = registerForActivityResult(
            ImagePickContract()
        ) { result ->
            if (result.isSuccess()) {
                PsFilterActivity.launch(this, result.path())
                finish()
            }
        }

        findViewById<QMUIAlphaImageButton>(ViewIds.qib_album).setOnClickListener {
            setFilterPanelVisible(false)
            pickLauncher.launch(ImagePickOptions().apply { config() })
        }

        findViewById<QMUIAlphaImageButton>(ViewIds.qib_take_photo).setOnClickListener { takePhoto() }

        findViewById<QMUIAlphaImageButton>(ViewIds.qib_filter).setOnClickListener {
            // Passes true only when the panel is currently hidden, so each tap flips it.
            setFilterPanelVisible(findViewById<ConstraintLayout>(ViewIds.cl_filter).visibility != View.VISIBLE)
        }
    }

    private fun setupFilters() {
        filterAdapter = FilterAdapter()
        filterAdapter.setOnItemClickListener { _, _, position ->
            if (filterAdapter.selectPosition(position)) {
                cameraView?.setFilter(filterAdapter.getFilterAt(position))
                findViewById<QMUIRadiusImageView2>(ViewIds.qiv2_filter_original_check).visibility = View.GONE
                spUtils.putInt(keyFilter, position)
            }
        }

        findViewById<RecyclerView>(ViewIds.recycler_camera_filter).layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        (findViewById<RecyclerView>(ViewIds.recycler_camera_filter).itemAnimator as SimpleItemAnimator).setSupportsChangeAnimations(
            false
        )
        findViewById<RecyclerView>(ViewIds.recycler_camera_filter).adapter = filterAdapter

        // Position -1 clears the adapter selection and is also what startCamera reads as no saved
        // filter.
        findViewById<QMUIRadiusImageView2>(ViewIds.qiv2_filter_original).setOnClickListener {
            findViewById<QMUIRadiusImageView2>(ViewIds.qiv2_filter_original_check).visibility = View.VISIBLE
            filterAdapter.selectPosition(-1)
            cameraView?.setFilter(MagicFilterType.NONE)
            spUtils.putInt(keyFilter, -1)
        }

        // Preselects the filter passed in by the caller once the views are laid out
        findViewById<View>(ViewIds.qib_filter).postDelayed({
            if (filterType != MagicFilterType.NONE) {
                val position: Int = filterAdapter.indexOfFilter(filterType)
                if (filterAdapter.selectPosition(position)) {
                    cameraView?.setFilter(filterType)
                    findViewById<RecyclerView>(ViewIds.recycler_camera_filter).scrollToPosition(position)
                }
            }
        }, 300)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_camera
    }

    override fun onBackAction() {
        // Back closes an open filter panel first and leaves the screen only on the next press.
        if (findViewById<ConstraintLayout>(ViewIds.cl_filter).visibility == View.VISIBLE) {
            setFilterPanelVisible(false)
        } else {
            super.onBackAction()
        }
    }

    private fun switchCamera() {
        // When flash is on, performClick runs switchFlash, which requests flash off and also hides
        // the panel; otherwise only the panel is hidden.
        if (findViewById<QMUIAlphaImageButton>(ViewIds.qib_flash).isSelected) {
            findViewById<QMUIAlphaImageButton>(ViewIds.qib_flash).performClick()
        } else {
            setFilterPanelVisible(false)
        }

        // Stores the negation of switchCamera's result; with no camera view the elvis gives false,
        // so true is stored and the back lens is used next time.
        spUtils.putBoolean(keyIsBack, !(cameraView?.switchCamera() ?: false))
    }

    private fun setFilterPanelVisible(visible: Boolean) {
        findViewById<ConstraintLayout>(ViewIds.cl_filter).visibility =
            if (visible) View.VISIBLE else View.GONE
    }

    private fun switchFlash() {
        setFilterPanelVisible(false)

        // The button state follows what setFlashMode returns for the opposite of the current
        // state; with no camera it falls back to false, showing flash off.
        findViewById<QMUIAlphaImageButton>(ViewIds.qib_flash).isSelected = (cameraView?.cameraEngine2?.setFlashMode(
            !findViewById<QMUIAlphaImageButton>(ViewIds.qib_flash).isSelected
        ) ?: false)

        // The icon is picked from the state just set, so it matches what the engine reported.
        findViewById<QMUIAlphaImageButton>(ViewIds.qib_flash).setImageResource(if (findViewById<QMUIAlphaImageButton>(ViewIds.qib_flash).isSelected) R.mipmap.flash_f else R.mipmap.flah_t)
    }

    private fun takePhoto() {
        setFilterPanelVisible(false)
        // The shutter stays disabled until onPhotoTaken turns it back on, preventing a second
        // capture during the countdown.
        findViewById<QMUIAlphaImageButton>(ViewIds.qib_take_photo).isClickable = false
        if (countDown > 0) {
            findViewById<CountdownView>(ViewIds.countdown_view).start(countDown)
        } else {
            cameraView?.cameraEngine2?.takePhoto()
        }
    }

    private fun toggleCountDown() {
        setFilterPanelVisible(false)
        if (countDown == 0) {
            countDown = 3
            findViewById<CountdownView>(ViewIds.countdown_view).setSecond("3")
        } else {
            countDown = 0
            findViewById<CountdownView>(ViewIds.countdown_view).setSecond("")
        }

        // Saved on every toggle so setupCamera restores it next launch.
        spUtils.putInt(keyCountDown, countDown)
    }

    protected fun startCamera() {
        findViewById<QMUIEmptyView>(ViewIds.empty_view).hide()
        // Posting defers the work until the container is laid out, so fl_camera reports real
        // dimensions for the ratio.
        findViewById<FrameLayout>(ViewIds.fl_container).post {
            // Clearing first keeps a second startCamera call from stacking two previews.
            findViewById<FrameLayout>(ViewIds.fl_camera).removeAllViews()

            cameraView = MagicCameraView2(this)
            cameraView?.setZOrderOnTop(false)

            // Height over width, e.g. 1920 / 1080 gives about 1.78.
            cameraView?.setRatio(findViewById<FrameLayout>(ViewIds.fl_camera).height.toFloat() / findViewById<FrameLayout>(ViewIds.fl_camera).width)
            // Defaults to the back camera when nothing has been saved.
            cameraView?.setIsBackCamera(spUtils.getBoolean(keyIsBack, true))

            // Restores the last chosen filter once the camera's filter pipeline is ready
            cameraView?.setInitFilterListener(object : InitFilterListener {
                override fun onInitialized() {
                    // -1 is what the original-image tile stores, so no filter is applied in that
                    // case.
                    val position = spUtils.getInt(keyFilter, -1)
                    if (position != -1) {
                        cameraView?.setFilter(filterAdapter.getFilterAt(position))
                    }
                }
            })

            cameraView?.setTakePhotoListener(object : TakePhotoListener {
                // Only the view updates are wrapped in runOnUiThread; the save runs on whichever
                // thread delivers this callback.
                override fun onPhotoTaken(bitmap: Bitmap?) {
                    runOnUiThread {
                        findViewById<QMUIAlphaImageButton>(ViewIds.qib_flash).isSelected = false
                    }

                    val savedPath = BitmapSaver.saveBitmap(this@CameraActivity, bitmap)
                    runOnUiThread {
                        findViewById<QMUIAlphaImageButton>(ViewIds.qib_take_photo).isClickable = true
                        // The countdown label is reset to the full value after a timed capture.
                        if (countDown > 0) {
                            findViewById<CountdownView>(ViewIds.countdown_view).setSecond(countDown.toString())
                        }
                        PsFilterActivity.launch(this@CameraActivity, savedPath)

                        // Subscribers are told new work exists before this screen finishes.
                        EventBus.getDefault()
                            .post(RefreshWorkEvent())

                        finish()
                    }
                }
            })

            findViewById<FrameLayout>(ViewIds.fl_camera).addView(cameraView)
        }
    }
}
