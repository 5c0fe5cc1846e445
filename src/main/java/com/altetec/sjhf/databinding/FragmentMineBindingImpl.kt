/*
 * Binds the "mine" profile screen to a MineFragment page and a MineViewModel, and wires its click
 * actions. Setters and LiveData change callbacks only set bits in a shared dirty-flag word under a
 * lock and request a rebind. executeBindings later takes and clears those bits, reads the three
 * observed LiveData values (update available, user, user time) and writes text, visibility, images
 * and listeners only for the groups whose bits are set. Five included item bindings form the menu
 * rows; they get static titles once, get their click listeners from the page, and are bound after
 * this binding. Seven small listener classes each hold the page and run one action: VIP,
 * login/account, update check, agreement, privacy, contact and feedback.
 */
package com.altetec.sjhf.databinding

import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope

import com.ahzy.base.util.Navigator
import com.ahzy.base.widget.QMUIRadiusImageView
import com.ahzy.common.AhzyLib
import com.ahzy.common.IAhzyParamsProvider
import com.ahzy.common.LoginHandler
import com.ahzy.common.data.bean.LoginChannel
import com.ahzy.common.data.bean.User
import com.ahzy.common.module.mine.AhzyMineViewModel
import com.ahzy.common.module.mine.AppUpdateBlock
import com.ahzy.common.module.mine.VipClickCallback
import com.ahzy.common.module.mine.accountsetting.AccountSettingFragment
import com.ahzy.common.module.mine.feedback.FeedbackFragment
import com.ahzy.common.module.mine.httplog.HttpLogActivity
import com.ahzy.common.module.web.WebPageFragment
import com.ahzy.common.module.wechatlogin.LoginLaunchBlock
import com.ahzy.common.module.wechatlogin.LoginResultCallback
import com.ahzy.common.module.wechatlogin.WeChatLoginActivity
import com.ahzy.common.util.AppUrls
import com.ahzy.common.util.ReviewModeUtil
import com.altetec.sjhf.BR
import com.anythink.nativead.api.ATNativeAdView
import com.altetec.sjhf.module.mine.MineFragment
import com.altetec.sjhf.module.mine.MineViewModel
import com.qmuiteam.qmui.layout.QMUIButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.altetec.sjhf.R

import adapter.ViewBindingAdapters

import toast.ToastUtil

import java.text.SimpleDateFormat
import java.util.Date
import java.util.regex.Pattern

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FragmentMineBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : FragmentMineBinding(component, view, 3, bindings[18] as ATNativeAdView?) {

    /**
     * Maps the inflated layout into 19 slots: tagged views 0–12, the five included item bindings
     * at 13–17, and the ad view with an id at 18.
     */
    constructor(component: DataBindingComponent?, view: View) : this(
        component,
        view,
        ViewDataBinding.mapBindings(component, view, 19, sIncludes, sViewsWithIds)
    )

    /**
     * Dirty bits: 1 = oIsNeedUpdate changed, 2 = oUser changed, 4 = oUserTime changed, 8 = page
     * set, 0x10 = view model set, 0x20 = full invalidate. Higher bits are only added inside
     * executeBindings to record which branch was taken. The initial -1 is replaced by exactly 0x20
     * in invalidateAll during init.
     */
    private var mDirtyFlags: Long = -1
    /**
     * The listener objects are cached in these fields and reused across rebinds; each rebind only
     * points them at the current page.
     */
    private var mPageOnClickAgreementAndroidViewViewOnClickListener: OnClickListenerImpl4? = null
    private var mPageOnClickContactAndroidViewViewOnClickListener: OnClickListenerImpl3? = null
    private var mPageOnClickFeedbackAndroidViewViewOnClickListener: OnClickListenerImpl5? = null
    private var mPageOnClickLoginAndroidViewViewOnClickListener: OnClickListenerImpl2? = null
    private var mPageOnClickPolicyAndroidViewViewOnClickListener: OnClickListenerImpl1? = null
    private var mPageOnClickUpdateAndroidViewViewOnClickListener: OnClickListenerImpl6? = null
    private var mPageOnClickVipAndroidViewViewOnClickListener: OnClickListenerImpl? = null
    /**
     * Each root-level view is kept in a field, and its layout tag is cleared once the view has
     * been located.
     */
    private val mboundView0 = (bindings[0] as FrameLayout)
        .also { it.tag = null }
    private val mboundView1 = (bindings[1] as LinearLayout)
        .also { it.tag = null }
    private val mboundView10 = (bindings[10] as QMUIButton)
        .also { it.tag = null }
    private val mboundView11 = (bindings[11] as TextView)
        .also { it.tag = null }
    private val mboundView12 = (bindings[12] as QMUIRoundLinearLayout)
        .also { it.tag = null }
    /**
     * Registering each included row as a contained binding links it to this binding, so its
     * rebinds are handled together with this one.
     */
    private val mboundView121: FragmentMineItemBinding = (bindings[13] as FragmentMineItemBinding)
        .also { setContainedBinding(it) }
    private val mboundView122: FragmentMineItemBinding = (bindings[14] as FragmentMineItemBinding)
        .also { setContainedBinding(it) }
    private val mboundView123: FragmentMineItemBinding = (bindings[15] as FragmentMineItemBinding)
        .also { setContainedBinding(it) }
    private val mboundView124: FragmentMineItemBinding = (bindings[16] as FragmentMineItemBinding)
        .also { setContainedBinding(it) }
    private val mboundView125: FragmentMineItemBinding = (bindings[17] as FragmentMineItemBinding)
        .also { setContainedBinding(it) }
    private val mboundView2 = (bindings[2] as QMUIRadiusImageView)
        .also { it.tag = null }
    private val mboundView3 = (bindings[3] as TextView)
        .also { it.tag = null }
    private val mboundView4 = (bindings[4] as ImageView)
        .also { it.tag = null }
    private val mboundView5 = (bindings[5] as TextView)
        .also { it.tag = null }
    private val mboundView6 = (bindings[6] as FrameLayout)
        .also { it.tag = null }
    private val mboundView7 = (bindings[7] as TextView)
        .also { it.tag = null }
    private val mboundView8 = (bindings[8] as TextView)
        .also { it.tag = null }
    private val mboundView9 = (bindings[9] as TextView)
        .also { it.tag = null }

    /**
     * Tags the root so the binding can be found from the view, then marks everything dirty so the
     * first pass binds every view.
     */
    init {
        setRootTag(view)
        invalidateAll()
    }

    /**
     * Returns false for variable ids this layout does not declare, so the caller can tell that the
     * value was not applied.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        return when (variableId) {
            BR.page -> {
                setPage(value as MineFragment?)
                true
            }
            BR.viewModel -> {
                setViewModel(value as MineViewModel?)
                true
            }
            else -> false
        }
    }

    /**
     * The field is assigned before the dirty bit is set, so the pass that requestRebind schedules
     * reads the new page.
     */
    override fun setPage(mPage: MineFragment?) {
        this.mPage = mPage
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 8L
        }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    /**
     * Bit 0x10 matches the masks 0x31, 0x32 and 0x34, so a new view model causes all three
     * LiveData values to be re-read and re-registered.
     */
    override fun setViewModel(mViewModel: MineViewModel?) {
        this.mViewModel = mViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    /**
     * Assigns rather than ORs, leaving only bit 0x20, which every later mask includes; the child
     * rows are invalidated too, so they also rebind fully.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 32
        }
        mboundView121.invalidateAll()
        mboundView122.invalidateAll()
        mboundView123.invalidateAll()
        mboundView124.invalidateAll()
        mboundView125.invalidateAll()
        requestRebind()
    }

    /**
     * Returns true if this binding or any of the five rows still has unapplied changes.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return mboundView121.hasPendingBindings() || mboundView122.hasPendingBindings() || mboundView123.hasPendingBindings() || mboundView124.hasPendingBindings() || mboundView125.hasPendingBindings()
    }

    /**
     * Only fieldId 0, a change of the whole LiveData value, marks bit 1; any other id returns
     * false and does not cause a rebind.
     */
    private fun onChangeViewModelOIsNeedUpdate(
        data_IsNeedUpdate: MutableLiveData<Boolean>?,
        index: Int
    ): Boolean {
        if (index != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }
        return true
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        mboundView121.lifecycleOwner = lifecycleOwner
        mboundView122.lifecycleOwner = lifecycleOwner
        mboundView123.lifecycleOwner = lifecycleOwner
        mboundView124.lifecycleOwner = lifecycleOwner
        mboundView125.lifecycleOwner = lifecycleOwner
    }

    /**
     * The index is the slot used when registering: 0 is oIsNeedUpdate, 1 is oUser and 2 is
     * oUserTime. Any other slot is ignored.
     */
    @Suppress("UNCHECKED_CAST")
    public override fun onFieldChange(index: Int, value: Any?, fieldId: Int): Boolean {
        if (index == 0) {
            return onChangeViewModelOIsNeedUpdate(
                value as androidx.lifecycle.MutableLiveData<Boolean>?,
                fieldId
            )
        }
        if (index == 1) {
            return onChangeViewModelOUser(
                value as androidx.lifecycle.MutableLiveData<User>?,
                fieldId,
            )
        }
        if (index != 2) {
            return false
        }
        return onChangeViewModelOUserTime(
            value as androidx.lifecycle.MutableLiveData<Long>?,
            fieldId
        )
    }

    /**
     * Marks bit 4, which only the expiry-date text (mask 0x34) depends on.
     */
    private fun onChangeViewModelOUserTime(data_UserTime: MutableLiveData<Long>?, index: Int): Boolean {
        if (index != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 4L
        }
        return true
    }

    /**
     * Marks bit 2, which drives every user-dependent view through the 0x32 mask.
     */
    private fun onChangeViewModelOUser(data_User: MutableLiveData<User>?, index: Int): Boolean {
        if (index != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2L
        }
        return true
    }

    /**
     * Dirty bits are copied and cleared under the lock, so a change that arrives while binding
     * sets fresh bits and schedules another pass instead of being lost.
     */
    public override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val mPage: MineFragment? = this.mPage
        val mViewModel: MineViewModel? = this.mViewModel
        // 0x32 = full invalidate, view model or user change. For example, a user change alone
        // gives 0x2 and 0x32 = 0x2, so the review-mode choice is recorded: 0x8000 in review mode,
        // 0x4000 otherwise.
        val userFlags = dirtyFlags and 0x32L
        if (userFlags != 0L) {
            if (userFlags != 0L) {
                dirtyFlags = dirtyFlags or (if (ReviewModeUtil.isReviewMode()) 0x8000L else 0x4000L)
            }
            if ((dirtyFlags and 0x20L) != 0L) {
                dirtyFlags = dirtyFlags or (if (ReviewModeUtil.isReviewMode()) 0x20000L else 0x10000L)
            }
        }
        var onClickVip: OnClickListenerImpl? = null
        var onClickPolicy: OnClickListenerImpl1? = null
        var onClickLogin: OnClickListenerImpl2? = null
        var onClickContact: OnClickListenerImpl3? = null
        var onClickAgreement: OnClickListenerImpl4? = null
        var onClickFeedback: OnClickListenerImpl5? = null
        var onClickUpdate: OnClickListenerImpl6? = null
        // 0x28 = page set or full invalidate. Listeners are filled only for a non-null page;
        // otherwise all seven stay null and the click handlers are cleared further down.
        if ((dirtyFlags and 0x28L) != 0L && mPage != null) {
            var vipListener = mPageOnClickVipAndroidViewViewOnClickListener
            if (vipListener == null) {
                vipListener = OnClickListenerImpl()
                mPageOnClickVipAndroidViewViewOnClickListener = vipListener
            }
            onClickVip = vipListener.setValue(mPage)
            var policyListener = mPageOnClickPolicyAndroidViewViewOnClickListener
            if (policyListener == null) {
                policyListener = OnClickListenerImpl1()
                mPageOnClickPolicyAndroidViewViewOnClickListener = policyListener
            }
            onClickPolicy = policyListener.setValue(mPage)
            var loginListener = mPageOnClickLoginAndroidViewViewOnClickListener
            if (loginListener == null) {
                loginListener = OnClickListenerImpl2()
                mPageOnClickLoginAndroidViewViewOnClickListener = loginListener
            }
            onClickLogin = loginListener.setValue(mPage)
            var contactListener = mPageOnClickContactAndroidViewViewOnClickListener
            if (contactListener == null) {
                contactListener = OnClickListenerImpl3()
                mPageOnClickContactAndroidViewViewOnClickListener = contactListener
            }
            onClickContact = contactListener.setValue(mPage)
            var agreementListener = mPageOnClickAgreementAndroidViewViewOnClickListener
            if (agreementListener == null) {
                agreementListener = OnClickListenerImpl4()
                mPageOnClickAgreementAndroidViewViewOnClickListener = agreementListener
            }
            onClickAgreement = agreementListener.setValue(mPage)
            var feedbackListener = mPageOnClickFeedbackAndroidViewViewOnClickListener
            if (feedbackListener == null) {
                feedbackListener = OnClickListenerImpl5()
                mPageOnClickFeedbackAndroidViewViewOnClickListener = feedbackListener
            }
            onClickFeedback = feedbackListener.setValue(mPage)
            var updateListener = mPageOnClickUpdateAndroidViewViewOnClickListener
            if (updateListener == null) {
                updateListener = OnClickListenerImpl6()
                mPageOnClickUpdateAndroidViewViewOnClickListener = updateListener
            }
            onClickUpdate = updateListener.setValue(mPage)
        }
        // Defaults used when a value is not re-read in this pass: false, null or 0.
        var isNeedUpdate = false
        var vipTitle: String?
        var statusText: String?
        var notLoggedIn: Boolean
        var notVip: Boolean
        var userTime: Long
        var avatarUrl: String?
        var userData: LiveData<User>?
        var user: User?
        var isVip: Boolean
        // 0x37 covers any LiveData change plus view model and full invalidate; with none of these
        // set, every derived value keeps its default.
        if ((dirtyFlags and 0x37L) != 0L) {
            val updateFlags = dirtyFlags and 0x31L
            if (updateFlags != 0L) {
                val needUpdateData: LiveData<Boolean>? = mViewModel?.oIsNeedUpdate
                // Re-registering the slot makes it observe the current view model's LiveData; with
                // a null view model the slot observes nothing.
                updateLiveDataRegistration(0, needUpdateData)
                // safeUnbox turns a missing value into false, so no value reads as no update
                // available.
                isNeedUpdate = ViewDataBinding.safeUnbox(needUpdateData?.value)
                if (updateFlags != 0L) {
                    // 0x800 records that an update is available and 0x400 that none is; 0x400
                    // later selects the version text.
                    dirtyFlags = if (isNeedUpdate) dirtyFlags or 0x800L else dirtyFlags or 0x400L
                }
            }
            if ((dirtyFlags and 0x32L) != 0L) {
                userData = mViewModel?.oUser
                updateLiveDataRegistration(1, userData)
                user = userData?.value
                notLoggedIn = user == null
                if ((dirtyFlags and 0x4000L) != 0L) {
                    // Only outside review mode: 0x200 records that nobody is logged in, 0x100 that
                    // a user exists, and 0x100 later selects the user's nickname.
                    dirtyFlags = if (notLoggedIn) dirtyFlags or 0x200L else dirtyFlags or 0x100L
                }
                // A null user counts as not VIP with no avatar, so the screen shows the
                // basic-version texts and the placeholder image.
                if (user != null) {
                    isVip = user.mStatus
                    avatarUrl = user.avatarUrl
                } else {
                    isVip = false
                    avatarUrl = null
                }
                notVip = !isVip
                if ((dirtyFlags and 0x32L) != 0L) {
                    dirtyFlags = if (notVip) dirtyFlags or 0x80L or 0x2000L else dirtyFlags or 0x40L or 0x1000L
                }
                // The non-VIP title invites an upgrade to the premium version; the VIP title says
                // the user already is a premium member.
                vipTitle = if (notVip) {
                    ("升级纯净尊享版享受更多专属特权")
                } else {
                    ("您已是尊享版会员")
                }
                // Status line: "currently basic version, upgrade to premium" versus "currently
                // premium member version".
                statusText = if (notVip) {
                    ("当前为基础版，升级到尊享版")
                } else {
                    ("当前为会员尊享版")
                }
            } else {
                // No user-related bit is set, so the user views are not touched in this pass and
                // these values are only placeholders.
                isVip = false
                user = null
                notVip = false
                notLoggedIn = false
                userData = null
                avatarUrl = null
                vipTitle = null
                statusText = null
            }
            if ((dirtyFlags and 0x34L) != 0L) {
                val userTimeData: LiveData<Long>? = mViewModel?.oUserTime
                updateLiveDataRegistration(2, userTimeData)
                userTime = ViewDataBinding.safeUnbox(userTimeData?.value)
            } else {
                userTime = 0L
            }
        } else {
            avatarUrl = null
            statusText = null
            notLoggedIn = false
            isVip = false
            notVip = false
            isNeedUpdate = false
            user = null
            userData = null
            userTime = 0L
            vipTitle = null
        }
        var nickName: String?
        var versionDesc: String?
        if ((dirtyFlags and 0x500L) != 0L) {
            if ((dirtyFlags and 0x400L) != 0L) {
                val versionName: String? = mViewModel?.versionName
                // The version name is followed by "is already the latest version".
                versionDesc = versionName + "已是最新版本"
            } else {
                versionDesc = null
            }
            if ((dirtyFlags and 0x100L) != 0L) {
                if (mViewModel != null) {
                    userData = mViewModel.oUser
                }
                updateLiveDataRegistration(1, userData)
                if (userData != null) {
                    user = userData.value
                }
                nickName = user?.nickName
            } else {
                nickName = null
            }
        } else {
            versionDesc = null
            nickName = null
        }
        // Nickname precedence comes from the order of these assignments. The logged-in nickname is
        // set first, "log in now" replaces it when nobody is logged in outside review mode, and in
        // review mode the app name replaces either one.
        if ((dirtyFlags and 0x4000L) != 0L) {
            if (notLoggedIn) {
                nickName = "立即登录"
            }
        } else {
            nickName = null
        }
        // 0x31 = full invalidate, view model or update flag change. When an update exists, the row
        // text becomes "app has an update" instead of the latest-version text.
        val versionFlags = dirtyFlags and 0x31L
        if (versionFlags != 0L) {
            if (isNeedUpdate) {
                versionDesc = "应用有更新"
            }
        } else {
            versionDesc = null
        }
        val userBindFlags = dirtyFlags and 0x32L
        if (userBindFlags != 0L) {
            // In review mode the app name replaces the user's nickname
            if (ReviewModeUtil.isReviewMode()) {
                nickName = mboundView3.resources.getString(R.string.app_name)
            }
        } else {
            nickName = null
        }
        // Runs only on a full invalidate. In review mode the header row is disabled and views 5
        // and 6 are hidden. The five rows get icons and titles: version update, user agreement,
        // privacy policy, contact us, feedback.
        if ((dirtyFlags and 0x20L) != 0L) {
            mboundView1.isEnabled = !ReviewModeUtil.isReviewMode()
            mboundView121.setImgRes(R.drawable.mine_update)
            mboundView121.title = "版本更新"
            mboundView122.setImgRes(R.drawable.mine_agreement)
            mboundView122.title = "用户协议"
            mboundView123.setImgRes(R.drawable.mine_privacy)
            mboundView123.title = "隐私政策"
            mboundView124.setImgRes(R.drawable.mine_contact)
            mboundView124.title = "联系我们"
            mboundView125.setImgRes(R.drawable.mine_feedback)
            mboundView125.title = "意见反馈"
            ViewBindingAdapters.setVisible(mboundView5, !ReviewModeUtil.isReviewMode())
            ViewBindingAdapters.setVisible(mboundView6, !ReviewModeUtil.isReviewMode())
        }
        // Routing: the header row opens login, views 10 and 6 open the VIP action, and rows
        // 121–125 run update check, agreement, privacy, contact and feedback in that order.
        if ((dirtyFlags and 0x28L) != 0L) {
            ViewBindingAdapters.setOnClick(mboundView1, onClickLogin)
            ViewBindingAdapters.setOnClick(mboundView10, onClickVip)
            mboundView121.root.setOnClickListener(onClickUpdate)
            mboundView122.root.setOnClickListener(onClickAgreement)
            mboundView123.root.setOnClickListener(onClickPolicy)
            mboundView124.root.setOnClickListener(onClickContact)
            mboundView125.root.setOnClickListener(onClickFeedback)
            ViewBindingAdapters.setOnClick(mboundView6, onClickVip)
        }
        if (userBindFlags != 0L) {
            // The upgrade button (10) is shown only to non-VIP users and view 11 only to VIP
            // users. Views 7 and 8 below follow the same split.
            ViewBindingAdapters.setVisible(mboundView10, notVip)
            ViewBindingAdapters.setVisible(mboundView11, isVip)
            val context: Context
            val placeholderRes: Int
            // The placeholder avatar depends on review mode; the actual image comes from
            // avatarUrl, which is null when no user is logged in.
            if (ReviewModeUtil.isReviewMode()) {
                context = mboundView2.context
                placeholderRes = R.drawable.mine_avatar_review
            } else {
                context = mboundView2.context
                placeholderRes = R.drawable.mine_avatar_default
            }
            ViewBindingAdapters.loadImage(mboundView2, avatarUrl, AppCompatResources.getDrawable(context, placeholderRes), null)
            TextViewBindingAdapter.setText(mboundView3, nickName)
            // The indicator in view 4 is shown only while nobody is logged in.
            ViewBindingAdapters.setVisible(mboundView4, notLoggedIn)
            TextViewBindingAdapter.setText(mboundView5, statusText)
            ViewBindingAdapters.setVisible(mboundView7, notVip)
            ViewBindingAdapters.setVisible(mboundView8, isVip)
            TextViewBindingAdapter.setText(mboundView9, vipTitle)
        }
        if (versionFlags != 0L) {
            mboundView121.desc = versionDesc
        }
        // 0x34 = full invalidate, view model or user time change. userTime is read as epoch
        // milliseconds and formatted in the device's default locale and time zone as "premium
        // version (yyyy-MM-dd expiry)". When it was not read in this pass, the default of 0 is
        // used.
        if ((dirtyFlags and 0x34L) != 0L) {
            val date = Date(userTime)
            mboundView8.text = SimpleDateFormat("尊享版 （yyyy-MM-dd到期）").format(date)
        }
        // The rows are bound after this binding has pushed titles, icons, descriptions and
        // listeners into them, so they show the new values in the same pass.
        ViewDataBinding.executeBindingsOn(mboundView121)
        ViewDataBinding.executeBindingsOn(mboundView122)
        ViewDataBinding.executeBindingsOn(mboundView123)
        ViewDataBinding.executeBindingsOn(mboundView124)
        ViewDataBinding.executeBindingsOn(mboundView125)
    }

    /**
     * VIP button action: a logged-in user gets the VIP callback at once, while anyone else is sent
     * through login first.
     */
    class OnClickListenerImpl : View.OnClickListener {

        /**
         * The page this listener acts on; it is set by setValue on every rebind. onClick asserts
         * it is non-null.
         */
        private var value: MineFragment? = null

        @Suppress("UNCHECKED_CAST")
        override fun onClick(view: View) {
            val hInnerView = value!!
            val successCallback = VipClickCallback(hInnerView)
            // If no user is logged in, a "please log in to use this feature" toast is shown and a
            // blank fragment is added without UI to receive the login result. The callback carries
            // successCallback, so the VIP action can run after a successful login.
            val context = hInnerView.requireContext()
            if (!AhzyLib.isLoggedIn(context)) {
                ToastUtil.show(hInnerView, "请登录后使用该功能~")
                val loginContext: Context = hInnerView.requireContext()
                val childFragmentManager: FragmentManager = hInnerView.childFragmentManager
                // Invisible helper fragment that receives the login activity result
                val fragment = Fragment()
                childFragmentManager.beginTransaction().add(fragment, "loginActivityResultFragment").commit()
                // registerForActivityResult is only allowed before a fragment reaches CREATED.
                // commit() runs later, so registering here is still in time, and launchWhenCreated
                // waits for CREATED before starting the login.
                val launcher = fragment.registerForActivityResult(
                    ActivityResultContracts.StartActivityForResult(),
                    LoginResultCallback(fragment, childFragmentManager, successCallback, null)
                )
                fragment.lifecycleScope.launchWhenCreated(
                    LoginLaunchBlock(launcher, loginContext, null, null) as (suspend CoroutineScope.() -> Unit)
                )
            } else {
                successCallback.invoke()
            }
        }

        /**
         * Returns null for a null page, so the binding installs no listener rather than one that
         * would fail on click.
         */
        fun setValue(value: MineFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Opens the privacy policy URL in a web page titled "privacy policy".
     */
    class OnClickListenerImpl1 : View.OnClickListener {

        private var value: MineFragment? = null

        override fun onClick(view: View) {
            val h = value!!
            val privacyUrl = AppUrls.privacyUrl
            WebPageFragment.Launcher.start(h, privacyUrl, "隐私政策")
        }

        fun setValue(value: MineFragment?): OnClickListenerImpl1? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Header-row action: a logged-in user goes to account settings. Anyone else starts login with
     * the WeChat and QQ channels.
     */
    class OnClickListenerImpl2 : View.OnClickListener {

        private var value: MineFragment? = null

        override fun onClick(view: View) {
            val h = value!!
            val context = h.requireContext()
            if (!AhzyLib.isLoggedIn(context)) {
                val loginTypeList = listOf(LoginChannel.WECHAT, LoginChannel.QQ)
                if (loginTypeList.isEmpty()) {
                    throw Exception("loginTypeList must not empty")
                }
                // A configured login handler takes over the login. Otherwise WeChatLoginActivity
                // is started for result with request code 1102, and the channel names are passed
                // as an extra under the key "login_channel_list".
                val loginHandler: LoginHandler? = AhzyLib.config.loginHandler
                if (loginHandler != null) {
                    loginHandler.login(h, loginTypeList)
                } else {
                    val navigator = Navigator(h)
                    navigator.requestCode = 1102
                    // putExtras takes alternating key and value entries, so this two-element array
                    // carries one pair: the key and the list of channel names.
                    val extras = arrayOfNulls<Any>(2)
                    extras[0] = "login_channel_list"
                    val channelNames = ArrayList<String>(loginTypeList.size)
                    for (channel in loginTypeList) {
                        channelNames.add(channel.name)
                    }
                    extras[1] = channelNames
                    navigator.putExtras(extras)
                    navigator.startActivity(WeChatLoginActivity::class.java, null)
                }
            } else {
                Navigator(h).startFragment(AccountSettingFragment::class.java)
            }
        }

        fun setValue(value: MineFragment?): OnClickListenerImpl2? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Contact action: it checks the configured email, then either opens the HTTP log (test
     * channel) or copies the address to the clipboard.
     */
    class OnClickListenerImpl3 : View.OnClickListener {

        private var value: MineFragment? = null

        override fun onClick(view: View) {
            val hInnerView = value!!

            var y = false
            // A non-empty email must match the pattern. A mismatch, or an exception while
            // matching, leaves y false and throws "email address configured incorrectly". An empty
            // or missing email skips the check.
            val x = (hInnerView.getViewModel() as AhzyMineViewModel).oEmail.value
            if (!x.isNullOrEmpty()) {
                val emailAddress = (hInnerView.getViewModel() as AhzyMineViewModel).oEmail.value
                if (!emailAddress.isNullOrEmpty()) {
                    try {
                        val p = Pattern.compile(
                            "^[A-Za-z0-9]+([._\\-]*[a-z0-9])*@([a-z0-9]+[-a-z0-9]*[a-z0-9]+.){1,63}[a-z0-9]+$"
                        )
                        val m = p.matcher(emailAddress)
                        y = m.matches()
                    } catch (e: Exception) {
                    }
                }
                if (!y) {
                    throw IllegalArgumentException("邮箱地址配置有误")
                }
            }

            // The application must implement IAhzyParamsProvider, or this cast throws
            // ClassCastException before any action is taken.
            val application: Application = hInnerView.requireActivity().application
            (application as IAhzyParamsProvider).isDebug()
            // The test channel opens the HTTP log instead of copying the address
            if (AhzyLib.getChannel(hInnerView.requireActivity().application) == "test") {
                Navigator(hInnerView).startActivity(HttpLogActivity::class.java, null)
            } else {
                val emailAddress = (hInnerView.getViewModel() as AhzyMineViewModel).oEmail.value
                if (emailAddress != null) {
                    // The address is copied as plain text labelled "code", and then an "email
                    // address copied" toast is shown.
                    val context = hInnerView.requireContext()
                    (context.getSystemService("clipboard") as ClipboardManager).setPrimaryClip(
                        ClipData.newPlainText("code", emailAddress)
                    )
                }
                ToastUtil.show(hInnerView, "已复制邮箱地址")
            }
        }

        fun setValue(value: MineFragment?): OnClickListenerImpl3? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Opens the user agreement URL in a web page titled "user agreement".
     */
    class OnClickListenerImpl4 : View.OnClickListener {

        private var value: MineFragment? = null

        override fun onClick(view: View) {
            val h = value!!
            val userUrl = AppUrls.userUrl
            WebPageFragment.Launcher.start(h, userUrl, "用户协议")
        }

        fun setValue(value: MineFragment?): OnClickListenerImpl4? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Opens the feedback screen as a new fragment page.
     */
    class OnClickListenerImpl5 : View.OnClickListener {

        private var value: MineFragment? = null

        override fun onClick(view: View) {
            val h = value!!
            Navigator(h).startFragment(FeedbackFragment::class.java)
        }

        fun setValue(value: MineFragment?): OnClickListenerImpl5? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Update-row action: when oIsNeedUpdate holds true, the app update block runs through the
     * page's launch. A false or missing value shows "already the latest version".
     */
    class OnClickListenerImpl6 : View.OnClickListener {

        private var value: MineFragment? = null

        @Suppress("UNCHECKED_CAST")
        override fun onClick(view: View) {
            val hInnerView = value!!

            if ((hInnerView.getViewModel() as AhzyMineViewModel).oIsNeedUpdate.value == true) {
                hInnerView.launch(
                    block = AppUpdateBlock(hInnerView, null) as (suspend CoroutineScope.() -> Unit)
                )
            } else {
                ToastUtil.show(hInnerView, "当前已是最新版本")
            }
        }

        fun setValue(value: MineFragment?): OnClickListenerImpl6? {
            this.value = value
            return if (value == null) null else this
        }
    }

    companion object {
        /**
         * View 12, the round container, holds five copies of the fragment_mine_item layout, bound
         * into slots 13–17 in the same order as the rows update, agreement, privacy, contact and
         * feedback.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts? = ViewDataBinding.IncludedLayouts(19).apply {
            setIncludes(
                12, arrayOf(
                    "fragment_mine_item",
                    "fragment_mine_item",
                    "fragment_mine_item",
                    "fragment_mine_item",
                    "fragment_mine_item"
                ), intArrayOf(
                    13,
                    14,
                    15,
                    16,
                    17
                ), intArrayOf(
                    R.layout.fragment_mine_item,
                    R.layout.fragment_mine_item,
                    R.layout.fragment_mine_item,
                    R.layout.fragment_mine_item,
                    R.layout.fragment_mine_item
                )
            )
        }
        /**
         * The ad view is found by its id rather than by a tag and is placed in slot 18, which the
         * constructor hands to the superclass.
         */
        private val sViewsWithIds: SparseIntArray? = SparseIntArray().apply {
            put(R.id.ad_view, 18)
        }
    }
}
