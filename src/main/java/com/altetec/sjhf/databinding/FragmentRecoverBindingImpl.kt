/*
 * Binds the recovery screen's layout to a RecoverViewModel, a RecoverFragment page and the two
 * flags isVip and isAuditing. Each setter and each observed StateFlow ORs a bit into mDirtyFlags
 * and asks for a rebind. executeBindings then takes and clears those bits under the lock,
 * recomputes only the values whose inputs changed, and writes them to the views. Clicks reach code
 * by two routes. Ten small listener classes, each holding the page and cached per binding, forward
 * tab and toolbar clicks to the fragment. The select-all tab and the stop button go through
 * ViewClickDispatcher into _internalCallbackOnClick, which edits view model flows directly.
 */
package com.altetec.sjhf.databinding

import adapter.ViewBindingAdapters
import android.os.Build
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBindingKtx
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.recyclerview.widget.RecyclerView
import callback.ViewClickDispatcher
import com.altetec.sjhf.BR
import com.altetec.sjhf.R
import com.altetec.sjhf.data.bean.CheckableString
import com.altetec.sjhf.module.home.requestPermission
import com.altetec.sjhf.module.recover.BottomDialogConfigurer
import com.altetec.sjhf.module.recover.ExportPermissionCallback
import com.altetec.sjhf.module.recover.FileTypeSelectHandler
import com.altetec.sjhf.module.recover.FolderFilterCallback
import com.altetec.sjhf.module.recover.GainDialogConfigurer
import com.altetec.sjhf.module.recover.RecoverClickAction
import com.altetec.sjhf.module.recover.RecoverFragment
import com.altetec.sjhf.module.recover.RecoverState
import com.altetec.sjhf.module.recover.RecoverViewModel
import com.altetec.sjhf.module.recover.ShareMediaAction
import com.altetec.sjhf.module.recover.SizeSelectHandler
import com.altetec.sjhf.module.recover.TimeSelectHandler
import com.qmuiteam.qmui.layout.QMUIButton
import com.rainy.dialog.bindDialog
import com.rainy.dialog.buttom.CommonBottomDialog
import dialogdata.DialogContent
import kotlinx.coroutines.flow.MutableStateFlow
import transform.ViewTransformHelper

/**
 * The private constructor receives the view array built by mapBindings and hands the id-bearing
 * views to the base class by slot index. The 4 is the number of observable local fields, which are
 * the four view model flows registered as fields 0 to 3 in executeBindings.
 */
open class FragmentRecoverBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : FragmentRecoverBinding(
    component,
    view,
    4,
    bindings[21] as ConstraintLayout,
    bindings[23] as RecyclerView,
    bindings[6] as ProgressBar,
    bindings[4] as TextView,
    bindings[11] as LinearLayout,
    bindings[13] as LinearLayout,
    bindings[3] as TextView,
    bindings[12] as LinearLayout,
    bindings[14] as LinearLayout,
    bindings[8] as TextView,
    bindings[22] as TextView,
    bindings[9] as QMUIButton,
    bindings[2] as TextView
), ViewClickDispatcher.Callback {

    /**
     * Maps all 24 view slots: tagged views from the layout, plus the three untagged ids listed in
     * sViewsWithIds.
     */
    constructor(component: DataBindingComponent?, view: View) :
            this(component, view, mapBindings(component, view, 24, sIncludes, sViewsWithIds))

    /**
     * There is one cached listener per page handler. executeBindings reuses these instances and
     * only swaps the page they point at, so a rebind with a new page allocates nothing after the
     * first time.
     */
    private var mPageOnClickBackAndroidViewViewOnClickListener: OnClickListenerImpl4? = null
    private var mPageOnDelClickAndroidViewViewOnClickListener: OnClickListenerImpl7? = null
    private var mPageOnExportClickAndroidViewViewOnClickListener: OnClickListenerImpl1? = null
    private var mPageOnFromClickAndroidViewViewOnClickListener: OnClickListenerImpl? = null
    private var mPageOnRewardClickAndroidViewViewOnClickListener: OnClickListenerImpl5? = null
    private var mPageOnShareClickAndroidViewViewOnClickListener: OnClickListenerImpl2? = null
    private var mPageOnSizeClickAndroidViewViewOnClickListener: OnClickListenerImpl9? = null
    private var mPageOnSortClickAndroidViewViewOnClickListener: OnClickListenerImpl3? = null
    private var mPageOnTimeClickAndroidViewViewOnClickListener: OnClickListenerImpl8? = null
    private var mPageOnTypeClickAndroidViewViewOnClickListener: OnClickListenerImpl6? = null

    // Bits 0-3: view model flows, bits 4-7: binding variables, bit 8: full rebind.
    private var mDirtyFlags: Long = -1L

    private val mboundView0: FrameLayout
    private val mboundView1: ImageView
    private val mboundView10: ConstraintLayout
    private val mboundView15: TextView
    private val mboundView16: TextView
    private val mboundView17: LinearLayout
    private val mboundView18: TextView
    private val mboundView19: TextView
    private val mboundView20: TextView
    private val mboundView5: ConstraintLayout
    private val mboundView7: TextView

    /**
     * Built in init as ViewClickDispatcher(this, 2) and ViewClickDispatcher(this, 1). The number
     * is the sourceId later passed to _internalCallbackOnClick. Only a full rebind attaches them,
     * to tvStop and tabAll.
     */
    private val mCallback2: View.OnClickListener?

    private val mCallback1: View.OnClickListener?

    init {
        // Each bound view's tag is cleared once its layout tag has been used to find it, so the
        // tag is free for other uses. The root gets the binding's own tag through setRootTag.
        mboundView0 = bindings[0] as FrameLayout
        mboundView0.setTag(null as Any?)
        mboundView1 = bindings[1] as ImageView
        mboundView1.setTag(null as Any?)
        mboundView10 = bindings[10] as ConstraintLayout
        mboundView10.setTag(null as Any?)
        mboundView15 = bindings[15] as TextView
        mboundView15.setTag(null as Any?)
        mboundView16 = bindings[16] as TextView
        mboundView16.setTag(null as Any?)
        mboundView17 = bindings[17] as LinearLayout
        mboundView17.setTag(null as Any?)
        mboundView18 = bindings[18] as TextView
        mboundView18.setTag(null as Any?)
        mboundView19 = bindings[19] as TextView
        mboundView19.setTag(null as Any?)
        mboundView20 = bindings[20] as TextView
        mboundView20.setTag(null as Any?)
        mboundView5 = bindings[5] as ConstraintLayout
        mboundView5.setTag(null as Any?)
        mboundView7 = bindings[7] as TextView
        mboundView7.setTag(null as Any?)
        splashProgressBar.setTag(null as Any?)
        tabAll.setTag(null as Any?)
        tabFrom.setTag(null as Any?)
        tabSize.setTag(null as Any?)
        tabSort.setTag(null as Any?)
        tabTime.setTag(null as Any?)
        tabType.setTag(null as Any?)
        tvCount.setTag(null as Any?)
        tvStop.setTag(null as Any?)
        tvTitle.setTag(null as Any?)
        setRootTag(view)
        this.mCallback2 = ViewClickDispatcher(this, 2)
        this.mCallback1 = ViewClickDispatcher(this, 1)
        // This runs last so the first executeBindings pass sees bit 8 and binds every view,
        // including the one-time shadows and static callbacks.
        invalidateAll()
    }

    /**
     * Setting the field to exactly 256 is a full rebind. Every mask tested in executeBindings
     * includes 0x100, so every block runs on the next pass.
     */
    override fun invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 256L
        }
        requestRebind()
    }

    /**
     * Returns true while any bit is set, including a flow bit set by onFieldChange that has not
     * yet been consumed by executeBindings.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return this.mDirtyFlags != 0L
        }
    }

    /**
     * localFieldId is the slot number given to updateStateFlowRegistration: 0 freeCount, 1
     * selectedCount, 2 scanning, 3 allChecked. An id outside 0 to 3 returns false, so no rebind is
     * requested for it.
     */
    @Suppress("UNCHECKED_CAST")
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelFreeCount(`object` as MutableStateFlow<Int>?, fieldId)
            }

            1 -> {
                return onChangeViewModelSelectedCount(`object` as MutableStateFlow<Int>?, fieldId)
            }

            2 -> {
                return onChangeViewModelScanning(`object` as MutableStateFlow<RecoverState>?, fieldId)
            }

            3 -> {
                return onChangeViewModelAllChecked(
                    `object` as MutableStateFlow<Boolean>?,
                    fieldId
                )
            }
        }
        return false
    }

    // fieldId 0 means the whole flow value changed.
    private fun onChangeViewModelFreeCount(
        viewModelFreeCount: MutableStateFlow<Int>?,
        fieldId: Int
    ): Boolean {
        return when (fieldId) {
            0 -> {
                synchronized(this) {
                    this.mDirtyFlags = this.mDirtyFlags or 0x1
                }
                return true
            }

            else -> false
        }
    }

    /**
     * This is the same pattern as the freeCount handler, but it marks bit 0x2 so that only the
     * selection-dependent views (share, delete and export enablement, export alpha) are
     * recomputed.
     */
    private fun onChangeViewModelSelectedCount(
        viewModelSelectedCount: MutableStateFlow<Int>?,
        fieldId: Int
    ): Boolean {
        return when (fieldId) {
            0 -> {
                synchronized(this) {
                    this.mDirtyFlags = this.mDirtyFlags or 0x2
                }
                return true
            }

            else -> false
        }
    }

    /**
     * This marks bit 0x4. Almost every derived value depends on the scan state: progress, title,
     * panels, tab visibility and both tip texts.
     */
    private fun onChangeViewModelScanning(
        viewModelScanning: MutableStateFlow<RecoverState>?,
        fieldId: Int
    ): Boolean {
        return when (fieldId) {
            0 -> {
                synchronized(this) {
                    this.mDirtyFlags = this.mDirtyFlags or 0x4
                }
                return true
            }

            else -> false
        }
    }

    /**
     * This marks bit 0x8, which only drives tabAll.isSelected.
     */
    private fun onChangeViewModelAllChecked(
        viewModelAllChecked: MutableStateFlow<Boolean>?,
        fieldId: Int
    ): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) { this.mDirtyFlags = this.mDirtyFlags or 0x8 }
                return true
            }
        }
        return false
    }

    /**
     * The field is stored before the bit is set, so an executeBindings pass triggered by
     * requestRebind always reads the new value. Bit 0x10 feeds both tip visibilities.
     */
    override fun setIsVip(isVip: Boolean) {
        this.mIsVip = isVip
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 0x10
        }
        notifyPropertyChanged(BR.isVip)
        super.requestRebind()
    }

    /**
     * Bit 0x20 is the only trigger, apart from a full rebind, for reattaching the ten page
     * listeners.
     */
    override fun setPage(page: RecoverFragment?) {
        this.mPage = page
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 0x20
        }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    /**
     * Bit 0x40 only enters the free-tip calculation, where auditing counts the same as VIP.
     */
    override fun setIsAuditing(isAuditing: Boolean) {
        this.mIsAuditing = isAuditing
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 0x40
        }
        notifyPropertyChanged(BR.isAuditing)
        super.requestRebind()
    }

    /**
     * Dispatches a generic variable id to the typed setters. Casting to Boolean throws if a null
     * or non-Boolean value is passed for isVip or isAuditing. Only id 17 reaches setViewModel, and
     * every other unknown id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (BR.isVip == variableId) {
            setIsVip(variable as Boolean)
        } else if (BR.page == variableId) {
            setPage(variable as RecoverFragment?)
        } else if (BR.isAuditing == variableId) {
            setIsAuditing(variable as Boolean)
        } else {
            if (17 != variableId) {
                return false
            }
            setViewModel(variable as RecoverViewModel?)
        }
        return true
    }

    /**
     * Bit 0x80 appears in every flow mask. A new view model therefore re-registers all four flows
     * and recomputes every flow-derived value even if no flow emitted.
     */
    override fun setViewModel(viewModel: RecoverViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 0x80
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    /**
     * Flags are copied and zeroed inside the lock. A setter or flow that fires while views are
     * being written sets fresh bits and triggers another pass instead of being lost.
     */
    public override fun executeBindings() {
        var localDirty: Long
        synchronized(this) {
            localDirty = this.mDirtyFlags
            this.mDirtyFlags = 0
        }

        // Each variable is read once into a local so that a whole pass uses one consistent
        // snapshot. localIsVip is a var because it is later widened to include auditing.
        var localIsVip = mIsVip
        val localPage = mPage
        val localIsAuditing = mIsAuditing
        val localViewModel = mViewModel

        val notvip: Boolean
        // 0x194 covers full rebind, viewModel, isVip and the scanning flow, which are the inputs
        // of the VIP tip. If none changed, notvip is left false and is not used.
        if ((localDirty and 0x194L) != 0L) {
            notvip = !localIsVip
            if ((localDirty and 0x194L) != 0L) {
                localDirty = if (notvip) {
                    // Marker 0x1000000 means the VIP tip will be hidden without consulting
                    // scanning. 0x800000 means the user is VIP, so the scan state is needed and is
                    // fetched again further down.
                    localDirty or 0x1000000L
                } else {
                    localDirty or 0x800000L
                }
            }
        } else {
            notvip = false
        }
        var onClickListenerImpl2: OnClickListenerImpl2? = null
        var onClickListenerImpl4: OnClickListenerImpl4? = null
        var onClickListenerImpl7: OnClickListenerImpl7? = null
        var onClickListenerImpl5: OnClickListenerImpl5? = null
        var onClickListenerImpl6: OnClickListenerImpl6? = null
        var onClickListenerImpl8: OnClickListenerImpl8? = null
        var onClickListenerImpl3: OnClickListenerImpl3? = null
        var onClickListenerImpl9: OnClickListenerImpl9? = null
        var onClickListenerImpl: OnClickListenerImpl? = null
        var onClickListenerImpl1: OnClickListenerImpl1? = null
        // Runs only for a full rebind or a page change. With a null page every listener stays
        // null, and setOnClick below receives null for all ten views.
        if ((localDirty and 0x120L) != 0L) {
            if (localPage != null) {
                onClickListenerImpl = mPageOnFromClickAndroidViewViewOnClickListener

                if (onClickListenerImpl == null) {
                    onClickListenerImpl =
                        OnClickListenerImpl().also { mPageOnFromClickAndroidViewViewOnClickListener = it }
                }
                // setValue stores the page and returns the same instance. Re-binding a page
                // therefore updates the cached listeners in place rather than creating new ones.
                onClickListenerImpl = onClickListenerImpl.setValue(localPage)
                onClickListenerImpl1 = mPageOnExportClickAndroidViewViewOnClickListener

                if (onClickListenerImpl1 == null) {
                    onClickListenerImpl1 =
                        OnClickListenerImpl1().also { mPageOnExportClickAndroidViewViewOnClickListener = it }
                }
                onClickListenerImpl1 = onClickListenerImpl1.setValue(localPage)
                onClickListenerImpl2 = mPageOnShareClickAndroidViewViewOnClickListener

                if (onClickListenerImpl2 == null) {
                    onClickListenerImpl2 =
                        OnClickListenerImpl2().also { mPageOnShareClickAndroidViewViewOnClickListener = it }
                }
                onClickListenerImpl2 = onClickListenerImpl2.setValue(localPage)
                onClickListenerImpl3 = mPageOnSortClickAndroidViewViewOnClickListener

                if (onClickListenerImpl3 == null) {
                    onClickListenerImpl3 =
                        OnClickListenerImpl3().also { mPageOnSortClickAndroidViewViewOnClickListener = it }
                }
                onClickListenerImpl3 = onClickListenerImpl3.setValue(localPage)
                onClickListenerImpl4 = mPageOnClickBackAndroidViewViewOnClickListener

                if (onClickListenerImpl4 == null) {
                    onClickListenerImpl4 =
                        OnClickListenerImpl4().also { mPageOnClickBackAndroidViewViewOnClickListener = it }
                }
                onClickListenerImpl4 = onClickListenerImpl4.setValue(localPage)
                onClickListenerImpl5 = mPageOnRewardClickAndroidViewViewOnClickListener

                if (onClickListenerImpl5 == null) {
                    onClickListenerImpl5 =
                        OnClickListenerImpl5().also { mPageOnRewardClickAndroidViewViewOnClickListener = it }
                }
                onClickListenerImpl5 = onClickListenerImpl5.setValue(localPage)
                onClickListenerImpl6 = mPageOnTypeClickAndroidViewViewOnClickListener

                if (onClickListenerImpl6 == null) {
                    onClickListenerImpl6 =
                        OnClickListenerImpl6().also { mPageOnTypeClickAndroidViewViewOnClickListener = it }
                }
                onClickListenerImpl6 = onClickListenerImpl6.setValue(localPage)
                onClickListenerImpl7 = mPageOnDelClickAndroidViewViewOnClickListener

                if (onClickListenerImpl7 == null) {
                    onClickListenerImpl7 =
                        OnClickListenerImpl7().also { mPageOnDelClickAndroidViewViewOnClickListener = it }
                }
                onClickListenerImpl7 = onClickListenerImpl7.setValue(localPage)
                onClickListenerImpl8 = mPageOnTimeClickAndroidViewViewOnClickListener

                if (onClickListenerImpl8 == null) {
                    onClickListenerImpl8 =
                        OnClickListenerImpl8().also { mPageOnTimeClickAndroidViewViewOnClickListener = it }
                }
                onClickListenerImpl8 = onClickListenerImpl8.setValue(localPage)
                onClickListenerImpl9 = mPageOnSizeClickAndroidViewViewOnClickListener

                if (onClickListenerImpl9 == null) {
                    onClickListenerImpl9 =
                        OnClickListenerImpl9().also { mPageOnSizeClickAndroidViewViewOnClickListener = it }
                }
                onClickListenerImpl9 = onClickListenerImpl9.setValue(localPage)
            }
        }

        // The auditing branch markers 1024 and 512 are recorded with the same mask as the free
        // tip, which is its only consumer.
        if ((localDirty and 0x1d4L) != 0L) {
            localDirty = if (localIsAuditing) {
                localDirty or 1024L
            } else {
                localDirty or 512L
            }
        }

        // The defaults are 8, which is View.GONE, and alpha 0. The free tip is shown only if a
        // branch below proves it should be.
        var freeTipVisibility = 8
        var selectionAlpha = 0.0f
        val scanFinished: Boolean
        val countHint: String?
        val allChecked: Boolean
        val resultPanelVisibility: Int
        val scheduleText: String?
        val titleText: String?
        val stringVmFreeCount: String?
        var scanState: RecoverState?
        var scanning: Boolean
        var scanningFlow: MutableStateFlow<RecoverState>?
        var schedule: Int
        val hasSelection: Boolean

        // 0x18f is full rebind, viewModel and any of the four flows. Each inner block then narrows
        // to its own flow bit, so for example a selectedCount emission alone recomputes only
        // hasSelection and the alpha.
        if ((localDirty and 0x18fL) != 0L) {
            if ((localDirty and 0x181L) != 0L) {
                val freeCountFlow = localViewModel?.freeCount
                // Registering under id 0 links the flow to onFieldChange's case 0, so later
                // emissions set bit 0x1. Registering again on each pass follows a replaced view
                // model.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, freeCountFlow)

                // Concatenates a fixed prefix, the current free count and a fixed suffix. With no
                // view model the safe call yields null, and Kotlin's toString on a null reference
                // inserts the text "null".
                stringVmFreeCount =
                    "\u5269\u4f59\u514d\u8d39\u64cd\u4f5c" + (freeCountFlow?.value).toString() +
                    "\u5f20\uff0c\u83b7\u5f97\u66f4\u591a\u673a\u4f1a>>>"
            } else {
                stringVmFreeCount = null
            }

            if ((localDirty and 0x182L) != 0L) {
                val selectedCountFlow = localViewModel?.selectedCount
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, selectedCountFlow)

                // safeUnbox turns a missing value into 0. A null view model therefore means no
                // selection, and the three action views are disabled.
                hasSelection = ViewDataBinding.safeUnbox(selectedCountFlow?.value) > 0

                if ((localDirty and 0x182L) != 0L) {
                    localDirty = if (hasSelection) {
                        localDirty or 0x400000L
                    } else {
                        localDirty or 0x200000L
                    }
                }
                // For example, a selected count of 3 gives alpha 1.0. A count of 0 dims the export
                // view to 0.42.
                selectionAlpha = if (hasSelection) 1.0f else 0.42f
            } else {
                hasSelection = false
            }

            if ((localDirty and 0x184L) != 0L) {
                scanningFlow = localViewModel?.scanning
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, scanningFlow)

                // A null state behaves like schedule 0 and count 0, so it is treated as a scan
                // still in progress.
                scanState = scanningFlow?.value
                val count: Int
                if (scanState != null) {
                    schedule = scanState.schedule
                    count = scanState.count
                } else {
                    schedule = 0
                    count = 0
                }
                // For example, schedule 40 gives scanning true, text "40%", scanFinished false,
                // result panel 8 (GONE) and an empty title. Schedule 100 or more flips all of
                // these: the panel becomes 0 (VISIBLE) and the fixed title text is used.
                scanning = schedule < 100
                scheduleText = schedule.toString() + "%"
                scanFinished = schedule >= 100
                val scannedText = "\u626b\u63cf\u5230" + count
                if ((localDirty and 0x184L) != 0L) {
                    localDirty = if (scanning) {
                        localDirty or 0x1000L or 0x4000L
                    } else {
                        localDirty or 0x800L or 0x2000L
                    }
                }
                resultPanelVisibility = if (scanning) 8 else 0
                titleText = if (scanning) {
                    ""
                } else {
                    "\u6df1\u5ea6\u67e5\u627e"
                }
                // The count hint is a fixed prefix, the scanned count and a fixed suffix. For
                // example, a count of 12 puts the number 12 between the two fixed parts.
                countHint = scannedText + "\u5f20"
            } else {
                // These defaults are used only when the scanning inputs are clean. The view writes
                // that depend on them are skipped under the same 0x184 mask, so the values are
                // never displayed.
                scanning = false
                resultPanelVisibility = 0
                schedule = 0
                countHint = null
                scheduleText = null
                scanState = null
                scanningFlow = null
                scanFinished = false
                titleText = null
            }

            if ((localDirty and 0x188L) != 0L) {
                val allCheckedFlow = localViewModel?.allChecked
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, allCheckedFlow)

                // A missing flow or value unboxes to false, so tabAll is shown unselected.
                allChecked = ViewDataBinding.safeUnbox(allCheckedFlow?.value)
            } else {
                allChecked = false
            }
        } else {
            schedule = 0
            scanning = false
            selectionAlpha = 0.0f
            countHint = null
            titleText = null
            stringVmFreeCount = null
            scanState = null
            scanningFlow = null
            allChecked = false
            hasSelection = false
            scanFinished = false
            resultPanelVisibility = 0
            scheduleText = null
        }

        // This marker is set when the user is VIP and the VIP-tip inputs changed. If only isVip
        // changed, scanning was not recomputed above, so the flow is read again here to give
        // hideVipTip a real value.
        if ((localDirty and 0x800000L) != 0L) {
            if (localViewModel != null) {
                scanningFlow = localViewModel.scanning
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 2, scanningFlow)

            if (scanningFlow != null) {
                scanState = scanningFlow.value
            }
            // If the flow is missing, the scan state from the earlier block (possibly null) is
            // kept. If both are null, schedule stays at its previous value, which is 0 on a path
            // where the scan block did not run.
            if (scanState != null) {
                schedule = scanState.schedule
            }
            scanning = schedule < 100

            if ((localDirty and 0x184L) != 0L) {
                localDirty = if (scanning) {
                    localDirty or 0x1000L or 0x4000L
                } else {
                    localDirty or 0x800L or 0x2000L
                }
            }
        }

        // From here on localIsVip also covers the auditing state.
        if ((localDirty and 0x1d4L) != 0L) {
            if (localIsAuditing) {
                localIsVip = true
            }
            localDirty = if (localIsVip) {
                localDirty or 0x10000L
            } else {
                localDirty or 0x8000L
            }
        } else {
            // Outside the free-tip mask this value is not used. Resetting it only keeps the
            // variable assigned on every path.
            localIsVip = false
        }

        val vipTipVisibility: Int
        if ((localDirty and 0x194L) != 0L) {
            // The VIP tip is hidden for non-VIP users and during a scan. For example, isVip true
            // with schedule 100 shows it (0), and isVip true with schedule 40 hides it (8).
            val hideVipTip = if (notvip) true else scanning
            if ((localDirty and 0x194L) != 0L) {
                localDirty = if (hideVipTip) {
                    localDirty or 0x100000L
                } else {
                    localDirty or 0x80000L
                }
            }
            vipTipVisibility = if (hideVipTip) 8 else 0
        } else {
            vipTipVisibility = 0
        }

        // Marker 0x8000 means the user is neither VIP nor auditing, so the free tip depends on
        // scanning. The scan state is refreshed for the same reason as the VIP case above.
        if ((localDirty and 0x8000L) != 0L) {
            if (localViewModel != null) {
                scanningFlow = localViewModel.scanning
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 2, scanningFlow)

            // The flow's current value takes precedence. Otherwise the state read earlier in this
            // pass is used.
            val latestState = if (scanningFlow != null) scanningFlow.value else scanState
            if (latestState != null) {
                schedule = latestState.schedule
            }
            scanning = schedule < 100

            if ((localDirty and 0x184L) != 0L) {
                localDirty = if (scanning) {
                    localDirty or 0x1000L or 0x4000L
                } else {
                    localDirty or 0x800L or 0x2000L
                }
            }
        }

        if ((localDirty and 0x1d4L) != 0L) {
            // The free tip is hidden if the user is VIP, is auditing, or a scan is running. For
            // example, isVip false, isAuditing false and schedule 100 leaves it visible. Setting
            // isAuditing true hides it regardless of the scan.
            val hideFreeTip = if (localIsVip) true else scanning
            if ((localDirty and 0x1d4L) != 0L) {
                localDirty = if (hideFreeTip) {
                    localDirty or 0x40000L
                } else {
                    localDirty or 0x20000L
                }
            }
            if (!hideFreeTip) {
                freeTipVisibility = 0
            }
        } else {
            freeTipVisibility = 0
        }

        // setOnClick is called with the possibly null listeners. When the page is cleared, the
        // earlier click handlers on these ten views are therefore replaced with null.
        if ((localDirty and 0x120L) != 0L) {
            ViewBindingAdapters.setOnClick(mboundView1, onClickListenerImpl4)
            ViewBindingAdapters.setOnClick(mboundView15, onClickListenerImpl5)
            ViewBindingAdapters.setOnClick(mboundView18, onClickListenerImpl2)
            ViewBindingAdapters.setOnClick(mboundView19, onClickListenerImpl7)
            ViewBindingAdapters.setOnClick(mboundView20, onClickListenerImpl1)
            ViewBindingAdapters.setOnClick(tabFrom, onClickListenerImpl)
            ViewBindingAdapters.setOnClick(tabSize, onClickListenerImpl9)
            ViewBindingAdapters.setOnClick(tabSort, onClickListenerImpl3)
            ViewBindingAdapters.setOnClick(tabTime, onClickListenerImpl8)
            ViewBindingAdapters.setOnClick(tabType, onClickListenerImpl6)
        }

        if ((localDirty and 0x184L) != 0L) {
            // The result panel and the scanning panel are complementary: one is visible exactly
            // when the other is not, both keyed off schedule 100. tabAll and tabSort appear only
            // after the scan finishes.
            mboundView10.visibility = resultPanelVisibility
            ViewBindingAdapters.setVisible(mboundView17, scanFinished)
            ViewBindingAdapters.setVisible(mboundView5, scanning)
            TextViewBindingAdapter.setText(mboundView7, scheduleText)
            splashProgressBar.progress = schedule
            ViewBindingAdapters.setVisible(tabAll, scanFinished)
            ViewBindingAdapters.setVisible(tabSort, scanFinished)
            tvCount.hint = countHint
            TextViewBindingAdapter.setText(tvTitle, titleText)
        }

        if ((localDirty and 0x181L) != 0L) {
            TextViewBindingAdapter.setText(mboundView15, stringVmFreeCount)
        }

        if ((localDirty and 0x1d4L) != 0L) {
            // This block runs separately from the text block above because visibility depends on
            // isVip, isAuditing and scanning, while the text depends only on freeCount.
            mboundView15.visibility = freeTipVisibility
        }

        // These run only on a full rebind. The shadows and the two ViewClickDispatcher callbacks
        // never change afterwards, unlike the page listeners.
        if ((localDirty and 0x100L) != 0L) {
            ViewTransformHelper.applyShadow(-1.0f, mboundView15)
            ViewTransformHelper.applyShadow(-1.0f, mboundView20)
            ViewBindingAdapters.setOnClick(tabAll, mCallback1)
            ViewBindingAdapters.setOnClick(tvStop, mCallback2)
        }

        if ((localDirty and 0x194L) != 0L) {
            mboundView16.visibility = vipTipVisibility
        }

        if ((localDirty and 0x182L) != 0L) {
            // Share, delete and export are enabled together only when at least one item is
            // selected.
            mboundView18.isEnabled = hasSelection
            mboundView19.isEnabled = hasSelection
            mboundView20.isEnabled = hasSelection

            // The alpha is applied only when the build SDK reported by ViewDataBinding is 11 or
            // higher. The enabled flags above are set on every version.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                mboundView20.alpha = selectionAlpha
            }
        }

        if ((localDirty and 0x188L) != 0L) {
            tabAll.isSelected = allChecked
        }
    }

    /**
     * Receives clicks from the two ViewClickDispatcher instances: 1 comes from tabAll and 2 from
     * tvStop. With no view model bound, both cases do nothing.
     */
    final override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        when (sourceId) {
            1 -> {
                val localViewModel = mViewModel
                localViewModel?.run {

                    // Flips allChecked first. The new value is then applied only to items
                    // contained in filteredMediaList, and other items keep their selection.
                    val allCheckedFlow = allChecked
                    allCheckedFlow.value = !allCheckedFlow.value
                    val localIsAllChecked = allCheckedFlow.value

                    // Each matching item is replaced by a copy rather than changed in place, so
                    // the list assigned to the flow differs from the old one and the StateFlow
                    // emits.
                    val currentList = mediaList
                    val oldList = currentList.value
                    val newList = oldList.map { item ->
                        if (filteredMediaList.value.contains(item)) item.copy(isSelected = localIsAllChecked)
                        else item
                    }
                    currentList.value = newList

                    // The selected count is recomputed over the whole list, not just the filtered
                    // items. For example, five selected items outside the filter plus three
                    // filtered items just checked give 8. compareAndSet retries if another writer
                    // changed the count between the read and the write.
                    val selectedCountFlow = selectedCount
                    var selectedCount: Int
                    while (true) {
                        val previousCount = selectedCountFlow.value
                        selectedCount = currentList.value.count { it.isSelected }
                        if (selectedCountFlow.compareAndSet(
                                previousCount,
                                selectedCount
                            )
                        ) break
                    }

                    // filterMedia runs after the list and the count are updated, so whatever it
                    // derives sees the new selection.
                    filterMedia()
                    return@run
                }
            }

            2 -> {
                val localViewModel = mViewModel
                localViewModel?.run {
                    val scanningFlow = scanning

                    // Forcing schedule 100 makes the binding treat the scan as finished. For
                    // example, with 37 items in mediaList the state becomes (100, 37): the result
                    // panel, tabAll and tabSort appear, and the count hint shows 37.
                    scanningFlow.value = RecoverState(100, mediaList.value.size)
                }
            }
        }
    }

    /**
     * Folder filter handler. It groups the current media by each file's parent path and offers one
     * option per distinct parent, labelled by the text after the last '/'. For example, parents
     * "/a/b" and "/a/c" give options labelled "b" and "c", after a leading all-items option with
     * an empty path. The option whose path equals the view model's folderFilter is marked checked
     * before the popup is shown.
     */
    open class OnClickListenerImpl : View.OnClickListener {
        private var value: RecoverFragment? = null

        override fun onClick(view: View) {
            // The listener is attached only after setValue has been given a non-null page, so
            // value is non-null for any click routed through executeBindings.
            val page = value!!
            val localViewModel = page.viewModel

            val previewRecords = localViewModel.mediaList.value

            val parentPathGroups =
                previewRecords.groupBy { item ->
                    item.fileEx.parent
                }

            val filteringOptions = parentPathGroups.keys.map { path ->
                CheckableString(path.substringAfterLast('/'), path)
            }
            val options = listOf(CheckableString("全部", "")) + filteringOptions

            val checked = options.map { optionItem ->
                if (optionItem.sub == localViewModel.folderFilter) optionItem.copy(checked = true)
                else optionItem
            }

            page.showSortPopup(
                view,
                checked,
                FolderFilterCallback(page.viewModel)
            )
        }

        /**
         * Returning null for a null page lets executeBindings hand a null listener to setOnClick
         * in the same assignment.
         */
        fun setValue(value: RecoverFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) {
                null
            } else this
        }
    }

    /**
     * Export handler. It checks that the fragment has a context, then asks for
     * MANAGE_EXTERNAL_STORAGE on Android R (API 30) and later, or WRITE_EXTERNAL_STORAGE before
     * that. ExportPermissionCallback receives the outcome.
     */
    open class OnClickListenerImpl1 : View.OnClickListener {
        private var value: RecoverFragment? = null

        override fun onClick(view: View) {
            val page = value!!
            // Throws if the fragment is no longer attached.
            page.requireContext()
            val needed = listOf(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) "android.permission.MANAGE_EXTERNAL_STORAGE"
                else "android.permission.WRITE_EXTERNAL_STORAGE"
            )

            page.requestPermission(
                needed,
                "导出图片/视频需要授予本应用存储卡写入权限",
                ExportPermissionCallback(page)
            )
        }

        fun setValue(value: RecoverFragment?): OnClickListenerImpl1? {
            this.value = value
            return if (value == null) {
                null
            } else this
        }
    }

    /**
     * Share handler. If getSelectedList returns null nothing happens. Otherwise checkQuota
     * receives the number of selected items and a ShareMediaAction for that selection.
     */
    open class OnClickListenerImpl2 : View.OnClickListener {
        private var value: RecoverFragment? = null

        override fun onClick(view: View) {
            val page = value!!
            val selection = page.viewModel.getSelectedList()

            if (selection != null) {
                page.checkQuota(selection.size, ShareMediaAction(page, selection))
            }
        }

        fun setValue(value: RecoverFragment?): OnClickListenerImpl2? {
            this.value = value
            return if (value == null) {
                null
            } else this
        }
    }

    /**
     * Sort handler. It marks the tapped tab selected and configures a full-width, full-height
     * bottom dialog with corner radius 10, dim 0.2 and gravity mode 1, cancelable from outside,
     * then applies BottomDialogConfigurer.
     */
    open class OnClickListenerImpl3 : View.OnClickListener {
        private var value: RecoverFragment? = null

        override fun onClick(view: View) {
            val page = value!!

            view.isSelected = true

            val configurer = BottomDialogConfigurer(view, page)

            val bottomDialog = CommonBottomDialog<DialogBottomBinding>()
            bottomDialog.cornerRadius = 10.0f
            bottomDialog.widthScale = 1.0f
            bottomDialog.dimAmount = 0.2f
            bottomDialog.heightScale = 1.0f
            bottomDialog.gravityMode = 1
            bottomDialog.cancelOnTouchOutside = true
            bottomDialog.cancelable = true
            // The current time in milliseconds is used as the fragment tag, so each show call uses
            // a tag that differs from the previous one.
            bottomDialog.showTag = System.currentTimeMillis().toString()

            configurer.invoke(bottomDialog)

            val shownDialog = bottomDialog.dialog
            // The dialog is shown only if it has no dialog yet or that dialog is not showing. Any
            // exception thrown by show is caught by runCatching and not rethrown.
            if (shownDialog == null || !shownDialog.isShowing) {
                runCatching { bottomDialog.show(page.childFragmentManager, bottomDialog.showTag) }
                    .onFailure { e -> e.toString() }
            }
        }

        fun setValue(value: RecoverFragment?): OnClickListenerImpl3? {
            this.value = value
            return if (value == null) {
                null
            } else this
        }
    }

    /**
     * The back view's click simply calls showBindDialog on the bound page.
     */
    open class OnClickListenerImpl4 : View.OnClickListener {
        private var value: RecoverFragment? = null

        override fun onClick(view: View) {
            value!!.showBindDialog()
        }

        fun setValue(value: RecoverFragment?): OnClickListenerImpl4? {
            this.value = value
            return if (value == null) {
                null
            } else this
        }
    }

    /**
     * Reward handler. It fills a DialogContent with a tip, two numbered lines of text, left and
     * right button labels and a close button, then shows it on the page through bindDialog with
     * GainDialogConfigurer.
     */
    open class OnClickListenerImpl5 : View.OnClickListener {
        private var value: RecoverFragment? = null

        override fun onClick(view: View) {
            val page = value!!
            val dialogContent = DialogContent(
                tip = "您可以通过两种方式来获得机会:",
                content = "1、每看一次广告可以免费获得导出/删除/分享4张图\n2、成为会员,享受不限量无广告等特权",
                labelL = "看广告",
                labelR = "成为会员",
                showClose = true
            )

            val configurer = GainDialogConfigurer(dialogContent, page)

            bindDialog(configurer).show(page)
        }

        fun setValue(value: RecoverFragment?): OnClickListenerImpl5? {
            this.value = value
            return if (value == null) {
                null
            } else this
        }
    }

    /**
     * Type filter handler. It builds three fixed options and checks the one whose text equals the
     * view model's typeFilter. No option is checked if typeFilter matches none of them.
     * FileTypeSelectHandler receives the user's choice.
     */
    open class OnClickListenerImpl6 : View.OnClickListener {
        private var value: RecoverFragment? = null

        override fun onClick(view: View) {
            val page = value!!
            val localViewModel = page.viewModel
            val options = listOf("全部", "图片", "视频")

            val checked = options.map { optionItem ->
                CheckableString(
                    optionItem,
                    checked = optionItem == localViewModel.typeFilter
                )
            }

            page.showSortPopup(
                view,
                checked, FileTypeSelectHandler(page.viewModel)
            )
        }

        fun setValue(value: RecoverFragment?): OnClickListenerImpl6? {
            this.value = value
            return if (value == null) {
                null
            } else this
        }
    }

    open class OnClickListenerImpl7 : View.OnClickListener {
        private var value: RecoverFragment? = null

        override fun onClick(view: View) {
            val page = value!!
            // Throws if the fragment is no longer attached.
            page.requireContext()
            val needed = listOf(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) "android.permission.MANAGE_EXTERNAL_STORAGE"
                else "android.permission.WRITE_EXTERNAL_STORAGE"
            )

            val onResult = RecoverClickAction(page)

            page.requestPermission(
                needed,
                "删除图片需要授予本应用对应权限",
                onResult
            )
        }

        fun setValue(value: RecoverFragment?): OnClickListenerImpl7? {
            this.value = value
            return if (value == null) {
                null
            } else this
        }
    }

    /**
     * Time filter handler. It offers five fixed options and checks the one equal to timeFilter.
     * FileTypeSelectHandler is not used here; TimeSelectHandler receives the page itself rather
     * than the view model.
     */
    open class OnClickListenerImpl8 : View.OnClickListener {
        private var value: RecoverFragment? = null

        override fun onClick(view: View) {
            val page = value!!
            val localViewModel = page.viewModel
            val options = listOf("全部", "7天内", "1个月内", "1年内", "自定义")

            val filterOptions = options.map { optionItem ->
                CheckableString(
                    optionItem,
                    checked = optionItem == localViewModel.timeFilter
                )
            }

            // The last option's label is rewritten only when it is also the active filter. %tF
            // renders customStart and customEnd as year-month-day, joined by " ~ ". copy keeps the
            // checked flag set by the previous map.
            val checked = filterOptions.map { optionItem ->
                if (optionItem.text == "自定义" && localViewModel.timeFilter == "自定义") {
                    val dateRange = String.format(
                        optionItem.text + " (%tF ~ %tF)",
                        localViewModel.customStart,
                        localViewModel.customEnd
                    )
                    optionItem.copy(text = dateRange)
                } else {
                    optionItem
                }
            }

            page.showSortPopup(
                view,
                checked,
                TimeSelectHandler(page)
            )
        }

        fun setValue(value: RecoverFragment?): OnClickListenerImpl8? {
            this.value = value
            return if (value == null) {
                null
            } else this
        }
    }

    /**
     * Size filter handler. It offers six fixed size bands and checks the one equal to the view
     * model's sizeFilter. SizeSelectHandler receives the choice.
     */
    open class OnClickListenerImpl9 : View.OnClickListener {
        private var value: RecoverFragment? = null

        override fun onClick(view: View) {
            val page = value!!
            val localViewModel = page.viewModel

            val options = listOf(
                "全部",
                "10KB以下",
                "10-100KB",
                "100KB-1M",
                "1M-10M",
                "10M以上",
            )

            val checked = options.map { optionItem ->
                CheckableString(
                    optionItem,
                    checked = optionItem == localViewModel.sizeFilter
                )
            }

            page.showSortPopup(
                view,
                checked,
                SizeSelectHandler(page.viewModel)
            )
        }

        fun setValue(value: RecoverFragment?): OnClickListenerImpl9? {
            this.value = value
            return if (value == null) {
                null
            } else this
        }
    }

    companion object {

        /**
         * No included layouts exist, so mapBindings receives null for them.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds = SparseIntArray()

        /**
         * These three views have ids but no binding tags. The map places them in slots 21, 22 and
         * 23, which the primary constructor casts to ConstraintLayout, TextView and RecyclerView
         * respectively.
         */
        init {
            sViewsWithIds.put(R.id.iv_anim, 21)
            sViewsWithIds.put(R.id.tv_scanning, 22)
            sViewsWithIds.put(R.id.rv_list, 23)
        }
    }
}
