/*
 * Shows a picture in a MagicImageView, sized to fit its frame, and lets the user pick a filter
 * from a horizontal list. The picture comes from a "Picture" string extra loaded by Glide, or else
 * from the shared ThisUtils.pictureBitmap. Positions 0 to 2 apply at once; a later position is
 * kept in pendingFilterIndex and applied in restoreFilterSelection after showUnlockAd.
 * recordBitmaps and historyIndex form a history that the two arrow buttons walk. save either hands
 * a bitmap to PsSaveActivity or writes the result back to ThisUtils.pictureBitmap, depending on
 * where the picture came from.
 */
package tai.mengzhu.circle.activty

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.zero.magicshow.core.filter.utils.MagicFilterType
import com.zero.magicshow.core.widget.MagicImageView

import org.jetbrains.anko.startActivity

import kotlin.concurrent.thread

import tai.mengzhu.circle.ViewIds
import tai.mengzhu.circle.ad.BaseActivity
import tai.mengzhu.circle.adapter.FilterAdapter2
import tai.mengzhu.circle.util.ThisUtils
import com.wses.xdfs.nrtwed.R

class PsFilterActivity : BaseActivity() {
    /**
     * Registered only when a picture extra is present, so in the other case it stays null and the
     * launch calls through ?. do nothing.
     */
    private var resultLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Set by loadPicture; it picks the branch in save and tells initView whether to fall back to
     * ThisUtils.pictureBitmap.
     */
    private var hasPicture = false
    /**
     * Index in recordBitmaps of the bitmap on screen; 0 matches the first entry added in
     * onResourceReady.
     */
    private var historyIndex = 0
    private lateinit var filterAdapter: FilterAdapter2
    /**
     * Filled only on the extra path; the fallback path never reads or writes it.
     */
    private val recordBitmaps = ArrayList<Bitmap>()
    /**
     * -1 means no filter is waiting for showUnlockAd to finish.
     */
    private var pendingFilterIndex = -1

    /**
     * Drops every entry after historyIndex, then appends. Example: with three entries and
     * historyIndex 0, entries 1 and 2 go, the new bitmap lands at index 1 and historyIndex becomes
     * 1.
     */
    private fun addToHistory(bitmap: Bitmap) {
        if (historyIndex < recordBitmaps.size - 1) {
            recordBitmaps.removeAll(recordBitmaps.subList(historyIndex + 1, recordBitmaps.size))
        }
        recordBitmaps.add(bitmap)
        historyIndex = recordBitmaps.size - 1
        // The new entry is always last, so qib_redo, which steps back, is enabled and qib_undo,
        // which steps forward, is disabled.
        findViewById<QMUIAlphaImageButton>(ViewIds.qib_redo).isEnabled = true
        findViewById<QMUIAlphaImageButton>(ViewIds.qib_undo).isEnabled = false
    }

    private fun loadPicture() {
        val pictureUri = intent.getStringExtra("Picture")
        hasPicture = !pictureUri.isNullOrEmpty()
        if (hasPicture) {
            // When PsSaveActivity returns RESULT_OK, this screen closes as well; any other result
            // leaves it open.
            resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                if (it.resultCode == RESULT_OK) {
                    finish()
                }
            }
            showLoading("")
            Glide.with(this).asBitmap().load(pictureUri).into(object : CustomTarget<Bitmap>() {
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    hideLoading()
                    showErrorTip(findViewById<QMUITopBarLayout>(ViewIds.topbar), "图片错误")
                }

                override fun onLoadCleared(placeholder: Drawable?) {

                }

                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    hideLoading()
                    // The bitmap becomes the shared picture and history entry 0; fitPictureToFrame
                    // reads ThisUtils.pictureBitmap, so this assignment must come before it.
                    ThisUtils.pictureBitmap = resource
                    recordBitmaps.add(resource)
                    setupEditControls()
                    fitPictureToFrame()
                }
            })
        }
    }

    private fun save() {
        if (hasPicture) {
            // Runs on a worker thread: it calls h(), waits one second, then pushes the view's
            // bitmap to history on the UI thread and saves that newest entry.
            fun applyFilterAndSave() {
                hideLoading()
                findViewById<MagicImageView>(ViewIds.magic_image).h()
                Thread.sleep(1000)
                runOnUiThread {
                    findViewById<MagicImageView>(ViewIds.magic_image).let {
                        addToHistory(it.bitmap)
                    }
                    ThisUtils.saveBitmap = recordBitmaps[historyIndex]
                    resultLauncher?.launch(Intent(this@PsFilterActivity, PsSaveActivity::class.java))
                }
            }

            // With no filter chosen nothing is processed, and the history entry now on screen is
            // passed on as it is.
            if (findViewById<MagicImageView>(ViewIds.magic_image).filterType == MagicFilterType.NONE) {
                ThisUtils.saveBitmap = recordBitmaps[historyIndex]
                resultLauncher?.launch(Intent(this, PsSaveActivity::class.java))
            } else {
                showLoading("")
                thread(block = ::applyFilterAndSave)
            }
        } else {
            fun applyFilterAndFinish() {
                findViewById<MagicImageView>(ViewIds.magic_image).h()
                Thread.sleep(1000)
                // Overwrites the shared picture before returning RESULT_OK, so the caller reads
                // the filtered bitmap.
                ThisUtils.pictureBitmap = findViewById<MagicImageView>(ViewIds.magic_image).bitmap
                runOnUiThread {
                    hideLoading()
                    setResult(RESULT_OK)
                    finish()
                }
            }
            if (findViewById<MagicImageView>(ViewIds.magic_image).filterType == MagicFilterType.NONE) {
                // With no filter chosen, the screen closes without setting a result.
                finish()
            } else {
                showLoading("")
                thread(block = ::applyFilterAndFinish)
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupEditControls() {
        findViewById<ImageButton>(ViewIds.qib_contrast).visibility = View.VISIBLE
        findViewById<ImageButton>(ViewIds.qib_redo).visibility = View.VISIBLE
        findViewById<ImageButton>(ViewIds.qib_undo).visibility = View.VISIBLE
        findViewById<View>(R.id.group_edit_words).visibility = View.VISIBLE
        findViewById<FrameLayout>(ViewIds.fl_picture).apply {
            // Anchors the frame's bottom to the top of qib_contrast, so the picture sits above the
            // buttons that have just been shown.
            layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                bottomToTop = R.id.qib_contrast
            }
        }
        findViewById<QMUIAlphaImageButton>(ViewIds.qib_redo).isEnabled = false
        findViewById<QMUIAlphaImageButton>(ViewIds.qib_undo).isEnabled = false
        findViewById<QMUIAlphaImageButton>(ViewIds.qib_redo).setOnClickListener {
            // Steps back one entry and disables itself at index 0. Example: with three entries and
            // index 2, it moves to 1 and enables qib_undo.
            historyIndex--
            if (historyIndex == 0) {
                findViewById<QMUIAlphaImageButton>(ViewIds.qib_redo).isEnabled = false
            }
            findViewById<QMUIAlphaImageButton>(ViewIds.qib_undo).isEnabled = true
            findViewById<MagicImageView>(ViewIds.magic_image).setImageBitmap(recordBitmaps[historyIndex])
            findViewById<MagicImageView>(ViewIds.magic_image).g()
        }
        findViewById<QMUIAlphaImageButton>(ViewIds.qib_undo).setOnClickListener {
            // Steps forward one entry and disables itself once it reaches the last index.
            historyIndex++
            if (historyIndex == recordBitmaps.size - 1) {
                findViewById<QMUIAlphaImageButton>(ViewIds.qib_undo).isEnabled = false
            }
            findViewById<QMUIAlphaImageButton>(ViewIds.qib_redo).isEnabled = true
            findViewById<MagicImageView>(ViewIds.magic_image).setImageBitmap(recordBitmaps[historyIndex])
            findViewById<MagicImageView>(ViewIds.magic_image).g()
        }
        // shows the unfiltered picture while the button is held down
        findViewById<QMUIAlphaImageButton>(ViewIds.qib_contrast).setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                findViewById<ImageView>(ViewIds.image_original).visibility = View.VISIBLE
            } else if (event.action == MotionEvent.ACTION_UP) {
                findViewById<ImageView>(ViewIds.image_original).visibility = View.GONE
            }
            // Returning false leaves the touch unconsumed, so the button still gets its own press
            // handling.
            false
        }
    }

    /**
     * Posting defers the work until fl_picture has been laid out, so its width and height are real
     * and not 0.
     */
    private fun fitPictureToFrame() {
        findViewById<MagicImageView>(ViewIds.magic_image).setZOrderOnTop(false)
        findViewById<FrameLayout>(ViewIds.fl_picture).post {
            findViewById<MagicImageView>(ViewIds.magic_image).let { magicImage ->
                magicImage.layoutParams = magicImage.layoutParams.apply {
                    val previewScale = ThisUtils.pictureBitmap.width / ThisUtils.pictureBitmap.height.toFloat()
                    val frameScale =
                        findViewById<FrameLayout>(ViewIds.fl_picture).width / findViewById<FrameLayout>(
                            ViewIds.fl_picture
                        ).height.toFloat()
                    // This is a fit inside the frame. For a 1200×800 bitmap (1.5) in a 1000×1000
                    // frame (1.0), the width is 1000 and the height 1000/1.5 = 666. For 800×1200
                    // (0.667), the width is 666 and the height 1000.
                    if (previewScale > frameScale) {
                        width = findViewById<FrameLayout>(ViewIds.fl_picture).width
                        height = (findViewById<FrameLayout>(ViewIds.fl_picture).width / previewScale).toInt()
                    } else {
                        width =
                            (previewScale * findViewById<FrameLayout>(ViewIds.fl_picture).height).toInt()
                        height = findViewById<FrameLayout>(ViewIds.fl_picture).height
                    }
                }

                findViewById<MagicImageView>(ViewIds.magic_image).setImageBitmap(ThisUtils.pictureBitmap)
                // The original-image view gets the same size as magic_image, so when the compare
                // button shows it, it covers the same area.
                findViewById<ImageView>(ViewIds.image_original).let {
                    it.layoutParams = it.layoutParams.apply {
                        width = magicImage.layoutParams.width
                        height = magicImage.layoutParams.height
                    }
                    findViewById<ImageView>(ViewIds.image_original).setImageBitmap(ThisUtils.pictureBitmap)
                }
            }
        }
    }

    override fun getLayoutId(): Int =
        R.layout.activity_ps_filter

    override fun initView() {
        findViewById<QMUITopBarLayout>(ViewIds.topbar).setTitle("滤镜")
        // the word goes first: both image buttons share one id, so a view placed after the left one would follow the right one
        findViewById<QMUITopBarLayout>(ViewIds.topbar).addLeftTextButton("取消", View.generateViewId())
            .setOnClickListener {
                finish()
            }
        findViewById<QMUITopBarLayout>(ViewIds.topbar).addLeftImageButton(R.mipmap.ic_ps_cancel, R.id.topbar_right_btn)
            .setOnClickListener {
                finish()
            }
        findViewById<QMUITopBarLayout>(ViewIds.topbar).addRightImageButton(R.mipmap.ic_ps_sure, R.id.topbar_right_btn)
            .setOnClickListener {
                save()
            }
        findViewById<QMUITopBarLayout>(ViewIds.topbar).addRightTextButton("确定", View.generateViewId())
            .setOnClickListener {
                save()
            }
        loadPicture()
        // Without an extra, the picture must already be in ThisUtils.pictureBitmap; if it is null,
        // the screen closes before the adapter is set up.
        if (!hasPicture) {
            if (ThisUtils.pictureBitmap == null) {
                finish()
                return
            }
            fitPictureToFrame()
        }
        filterAdapter = FilterAdapter2().apply {
            setOnItemClickListener { _, _, position ->
                if (filterAdapter.getSelectedPosition() == position) {
                    return@setOnItemClickListener
                }
                // the first three filters apply at once, the others after showUnlockAd()
                if (position < 3) {
                    filterAdapter.setSelectedPosition(position)
                    findViewById<MagicImageView>(ViewIds.magic_image).setFilter(filterAdapter.getItem(position))
                } else {
                    // The choice is applied later, in restoreFilterSelection.
                    pendingFilterIndex = position
                    showUnlockAd()
                }
            }
        }
        findViewById<RecyclerView>(ViewIds.recycler_filter).apply {
            layoutManager =
                LinearLayoutManager(this@PsFilterActivity, RecyclerView.HORIZONTAL, false)
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            adapter = filterAdapter
        }
        // Passes two containers to the base class's ad loading.
        loadAds(findViewById<FrameLayout>(ViewIds.fl_ad_first), findViewById<FrameLayout>(ViewIds.fl_ad_second))
    }

    /**
     * After the base logic, applies a waiting filter in a posted runnable, then resets it to -1 so
     * a later call does not apply it again.
     */
    override fun restoreFilterSelection() {
        super.restoreFilterSelection()
        if (pendingFilterIndex == -1) return
        findViewById<QMUITopBarLayout>(ViewIds.topbar).post {
            filterAdapter.setSelectedPosition(pendingFilterIndex)
            findViewById<MagicImageView>(ViewIds.magic_image).setFilter(filterAdapter.getItem(pendingFilterIndex))
            pendingFilterIndex = -1
        }
    }

    companion object {
        /**
         * A null context is ignored; picture becomes the "Picture" extra that loadPicture reads.
         */
        fun launch(context: Context?, picture: String) {
            context?.let { it.startActivity<PsFilterActivity>("Picture" to picture) }
        }
    }
}
