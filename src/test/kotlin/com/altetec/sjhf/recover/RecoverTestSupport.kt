/*
 * Base class for the recover tests. Before each test it grants the media and all-files
 * permissions. It also creates sized, back-dated files under the Robolectric storage root and
 * opens RecoverFragment the way the app does, through its Launcher and a FragmentContainerActivity
 * built from the captured intent. Waiting works by polling: idleUntil advances the main looper in
 * short steps until a condition holds. The view helpers find entries, dialogs, tabs and popup
 * options by their visible text.
 */
package com.altetec.sjhf.recover

import android.Manifest
import android.os.Environment
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.ahzy.base.util.FragmentContainerActivity
import com.altetec.sjhf.R
import com.altetec.sjhf.data.bean.MediaWarp
import com.altetec.sjhf.module.recover.RecoverFragment
import org.junit.Assert.fail
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.io.RandomAccessFile
import java.time.Duration

/**
 * One day in milliseconds, as a Long so that multiplying it by an Int day count cannot overflow.
 */
const val DAY = 24 * 60 * 60 * 1000L

/** Shared by the recover tests: real files under the external storage root, and the screen opened as the app opens it. */
abstract class RecoverTestSupport {
    val app get() = RuntimeEnvironment.getApplication()
    /**
     * Taken once per test instance, so file ages and the tests' time-range arithmetic share one
     * reference point.
     */
    val now = System.currentTimeMillis()

    @Before
    fun grant() = shadowOf(app).grantPermissions(
        Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
        Manifest.permission.MANAGE_EXTERNAL_STORAGE
    )


    /** A file of [size] bytes under the storage root, last modified [daysAgo] days ago. */
    fun file(path: String, size: Long, daysAgo: Int = 0): File =
        File(Environment.getExternalStorageDirectory(), path).apply {
            parentFile!!.mkdirs()
            // Sets the length without writing any content, so even 50 MB files are cheap to
            // create.
            RandomAccessFile(this, "rw").use { it.setLength(size) }
            setLastModified(now - daysAgo * DAY)
        }

    /** Opens Recover for [label] from a running activity, as Home does, and waits until its scan and list are done. */
    fun open(label: String, waitForScan: Boolean = true): RecoverFragment {
        // Robolectric does not really start activities. The launcher's intent is read back from
        // the host's shadow, and the container activity is built from that intent.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        RecoverFragment.Launcher.startRecover(host, label)
        val activity = Robolectric.buildActivity(FragmentContainerActivity::class.java, shadowOf(host).nextStartedActivity)
            .setup().get()
        // single() fails the test unless exactly one RecoverFragment is attached.
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<RecoverFragment>().single()
        // Done means the scan is at 100, at least one dialog is attached, and the adapter shows
        // exactly the filtered list.
        if (waitForScan) idleUntil {
            fragment.viewModel.scanning.value.schedule >= 100 && fragment.dialogs().isNotEmpty() &&
                fragment.listed() == fragment.viewModel.filteredMediaList.value
        }
        return fragment
    }

    fun idleUntil(condition: () -> Boolean) {
        // Each round advances 10 ms of looper time, then sleeps 5 ms of real time so background
        // scan work can progress. The test fails after 400 rounds.
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            if (condition()) return
            Thread.sleep(5)
        }
        fail("timed out")
    }

    /**
     * One looper round, since the condition is met at once.
     */
    fun idle() = idleUntil { true }

    @Suppress("UNCHECKED_CAST")
    fun RecoverFragment.listed(): List<MediaWarp> = (dataBind.rvList.adapter as CommonAdapter<MediaWarp>).currentList

    fun RecoverFragment.titles() = listed().map { it.titleEx }

    /** The item view of the listed entry titled [title]. */
    fun RecoverFragment.item(title: String): View {
        val rv = dataBind.rvList
        // Every position must already have a bound view holder; the !! throws for any position
        // that is not laid out.
        return (0 until rv.adapter!!.itemCount).map { rv.findViewHolderForAdapterPosition(it)!!.itemView }
            .first { it.findViewById<TextView>(R.id.tv_title).text == title }
    }

    fun RecoverFragment.tapItem(title: String) {
        item(title).performClick()
        // A click changes the view model's list, and the adapter applies the change
        // asynchronously, so this waits for the two to match.
        idleUntil { listed() == viewModel.filteredMediaList.value }
    }

    /** The selection indicator's drawable resource of the entry titled [title]. */
    fun RecoverFragment.mark(title: String) =
        shadowOf(((item(title) as ViewGroup).getChildAt(1) as ImageView).drawable).createdFromResId

    /** The view of the dialog shown last over this screen. */
    fun RecoverFragment.topDialog(): View = childFragmentManager.fragments.filterIsInstance<DialogFragment>().last().requireView()

    fun RecoverFragment.dialogs() = childFragmentManager.fragments.filterIsInstance<DialogFragment>()

    /** Taps the screen's view showing [text] (a tab, an action). */
    fun RecoverFragment.tap(text: String) {
        // When the text sits directly inside one of the filter tabs, the click goes to the tab,
        // which holds the listener.
        requireView().find(text).let { (if (it.parent is ViewGroup && (it.parent as View).id in TABS) it.parent as View else it).performClick() }
        idle()
    }

    /** Picks [text] in the filter popup that is showing. */
    fun pickOption(text: String) {
        val list = shadowOf(app).latestPopupWindow.contentView.findViewById<RecyclerView>(R.id.v_interface_lis)
        idle()
        list.option(text).performClick()
        idle()
    }

    fun RecyclerView.option(text: String): View =
        (0 until adapter!!.itemCount).map { findViewHolderForAdapterPosition(it)!!.itemView }.first { (it as TextView).text.startsWith(text) }

    fun View.find(text: String): View = all().first { it is TextView && it.text.toString() == text }

    /**
     * Checks each view's own visibility only, not its ancestors'.
     */
    fun View.texts(): List<String> = all().filter { it is TextView && it.visibility == View.VISIBLE }.map { (it as TextView).text.toString() }

    /**
     * Pre-order walk over this view and all its descendants.
     */
    private fun View.all(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } } ?: emptyList())

    private val TABS = listOf(R.id.tab_from, R.id.tab_time, R.id.tab_size, R.id.tab_type)
}
