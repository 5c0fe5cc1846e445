/*
 * Binds the home screen layout to a HomeFragment by turning the fragment into click handlers for
 * five views. The constructor maps nine views from the inflated root, clears the tags of the bound
 * ones and marks a full rebind. setPage sets bit 0 of mDirtyFlags and requests a rebind.
 * executeBindings takes and clears the flags under the lock, wraps the page in cached handler
 * objects and attaches them to the views. Each handler keeps the page and calls its openRecover
 * with its own fixed label.
 */
package com.altetec.sjhf.databinding

import adapter.ViewBindingAdapters
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.NonNull
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.ahzy.base.widget.ShadowLayout
import com.altetec.sjhf.BR
import com.altetec.sjhf.R
import com.altetec.sjhf.module.home.HomeFragment
import com.youth.banner.Banner

class FragmentHomeBindingImpl : FragmentHomeBinding {

    @NonNull
    private val mboundView0: FrameLayout
    /**
     * Bit 0 means the page changed and bit 2 means rebind everything. The constructor's
     * invalidateAll replaces the all-ones start value with 0x4 before any binding runs.
     */
    private var mDirtyFlags = -1L
    /**
     * The handler objects are created on the first bind and then reused, so each rebind only swaps
     * the page they hold.
     */
    private var albumAction: AlbumClickAction? = null
    private var qqAction: QqClickAction? = null
    private var depthListener: DepthClickListener? = null
    private var wxAction: WxClickAction? = null
    private var videoAction: VideoClickAction? = null

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds)
    )

    private constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings: Array<Any?>
    ) : super(
        bindingComponent,
        root,
        0,
        bindings[4] as FrameLayout?,
        bindings[3] as FrameLayout?,
        bindings[1] as ShadowLayout?,
        bindings[5] as FrameLayout?,
        bindings[2] as FrameLayout?,
        bindings[6] as Banner<*, *>?,
        bindings[8] as RecyclerView?,
        bindings[7] as TextView?
    ) {
        // Only the five clickable views and the root have their tags cleared here.
        this.homeImageLl.setTag(null)
        this.homeQqLl.setTag(null)
        this.homeSl.setTag(null)
        this.homeVideoLl.setTag(null)
        this.homeWxLl.setTag(null)
        this.mboundView0 = bindings[0] as FrameLayout
        this.mboundView0.setTag(null)
        setRootTag(root)
        // Marks a full rebind, so the first executeBindings attaches handlers even if no page has
        // been set yet; in that case the handlers are null.
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so a pending page bit is overwritten; that does no
            // harm because bit 2 already passes the 0x5 mask.
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        when (variableId) {
            BR.page -> {
                setPage(value as HomeFragment?)
            }
            BR.isAuditing -> {
                // The value is cast to a non-null Boolean, so passing null for this id throws.
                setIsAuditing(value as Boolean)
            }
            else -> {
                // Returning false tells the caller that this variable id does not belong to this
                // layout.
                return false
            }
        }
        return true
    }

    override fun setPage(Page: HomeFragment?) {
        this.mPage = Page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    override fun setIsAuditing(IsAuditing: Boolean) {
        this.mIsAuditing = IsAuditing
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        // Copying and clearing under the lock means a setter that runs during binding sets a fresh
        // bit and triggers another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val page = mPage
        var baseMethodValue: AlbumClickAction? = null
        var fragmentBaseMethodValue: QqClickAction? = null
        var fragmentMethodValue: DepthClickListener? = null
        var fragmentMethodValueBaseMethodValue: WxClickAction? = null
        var videoMethodValue: VideoClickAction? = null

        // bit 0: page changed, bit 2: full rebind
        if ((dirtyFlags and 0x5L) != 0L && page != null) {
            var albumStub = albumAction
            if (albumStub == null) {
                albumStub = AlbumClickAction()
                albumAction = albumStub
            }
            // setValue returns the cached object itself, so the view keeps the same handler
            // instance across rebinds and only its page is updated.
            baseMethodValue = albumStub.setValue(page)

            var qqStub = qqAction
            if (qqStub == null) {
                qqStub = QqClickAction()
                qqAction = qqStub
            }
            fragmentBaseMethodValue = qqStub.setValue(page)

            var depthStub = depthListener
            if (depthStub == null) {
                depthStub = DepthClickListener()
                depthListener = depthStub
            }
            fragmentMethodValue = depthStub.setValue(page)

            var wxStub = wxAction
            if (wxStub == null) {
                wxStub = WxClickAction()
                wxAction = wxStub
            }
            fragmentMethodValueBaseMethodValue = wxStub.setValue(page)

            var videoStub = videoAction
            if (videoStub == null) {
                videoStub = VideoClickAction()
                videoAction = videoStub
            }
            videoMethodValue = videoStub.setValue(page)
        }
        // This block runs even when the page is null. For example, setPage(null) sets bit 0, the
        // block above is skipped, and all five views receive null handlers.
        if ((dirtyFlags and 0x5L) != 0L) {
            ViewBindingAdapters.setOnClickAction(this.homeImageLl, baseMethodValue)
            ViewBindingAdapters.setOnClickAction(this.homeQqLl, fragmentBaseMethodValue)
            // The ShadowLayout takes a View.OnClickListener through setOnClick, while the four
            // frames take Kotlin functions through setOnClickAction.
            ViewBindingAdapters.setOnClick(this.homeSl, fragmentMethodValue)
            ViewBindingAdapters.setOnClickAction(this.homeVideoLl, videoMethodValue)
            ViewBindingAdapters.setOnClickAction(this.homeWxLl, fragmentMethodValueBaseMethodValue)
        }
    }

    /**
     * Holds the page and, when invoked, calls openRecover with its fixed label. setValue returns
     * null for a null page, so the caller attaches no handler in that case.
     */
    class AlbumClickAction : Function0<Unit> {
        private var value: HomeFragment? = null
        fun setValue(value: HomeFragment?): AlbumClickAction? {
            this.value = value
            return if (value == null) null else this
        }

        override fun invoke() {
            // The !! throws if this runs after setValue(null). executeBindings only hands this
            // object to a view when the page is non-null.
            this.value!!.openRecover("查找相册照片")
        }
    }

    class QqClickAction : Function0<Unit> {
        private var value: HomeFragment? = null
        fun setValue(value: HomeFragment?): QqClickAction? {
            this.value = value
            return if (value == null) null else this
        }

        override fun invoke() {
            this.value!!.openRecover("查找QQ照片")
        }
    }

    class WxClickAction : Function0<Unit> {
        private var value: HomeFragment? = null
        fun setValue(value: HomeFragment?): WxClickAction? {
            this.value = value
            return if (value == null) null else this
        }

        override fun invoke() {
            this.value!!.openRecover("查找微信照片")
        }
    }

    class VideoClickAction : Function0<Unit> {
        private var value: HomeFragment? = null
        fun setValue(value: HomeFragment?): VideoClickAction? {
            this.value = value
            return if (value == null) null else this
        }

        override fun invoke() {
            this.value!!.openRecover("查找相册视频")
        }
    }

    /**
     * This one is a View.OnClickListener, not a Function0, so it is applied through
     * setOnClick on the ShadowLayout.
     */
    class DepthClickListener : View.OnClickListener {
        private var value: HomeFragment? = null
        fun setValue(value: HomeFragment?): DepthClickListener? {
            this.value = value
            return if (value == null) null else this
        }

        override fun onClick(v: View) {
            this.value!!.openRecover("照片深度查找")
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Maps the three views that get no click binding to slots 6 to 8 of the bindings array.
         */
        private val sViewsWithIds: SparseIntArray? = SparseIntArray().apply {
            put(R.id.banner, 6)
            put(R.id.tv_pic_recover, 7)
            put(R.id.recyclerView, 8)
        }
    }
}
