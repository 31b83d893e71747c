// Stand-in for FragNav (com.ncapdevi.fragnav), which no registry reached here serves: written from
// the app's callers. Hosts one fragment stack per tab in a container: switching tabs shows the top
// of that tab's stack (its root fragment the first time), pushing and popping work on the current
// tab's stack, and the stacks (as fragment tags) survive recreation through the saved state.
// HomeActivity drives the tab switch itself, so the members it needs are public.
package com.ncapdevi.fragnav

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.ncapdevi.fragnav.tabhistory.CurrentTabHistoryController
import com.ncapdevi.fragnav.tabhistory.CurrentTabStrategy
import com.ncapdevi.fragnav.tabhistory.FragNavTabHistoryController
import com.ncapdevi.fragnav.tabhistory.NavigationStrategy
import java.util.Stack

class FragNavController(val fragmentManager: FragmentManager, @IdRes private val containerId: Int) {

    interface RootFragmentListener {
        fun getNumberOfRootFragments(): Int

        fun getRootFragment(index: Int): Fragment
    }

    interface TransactionListener {
        fun onTabTransaction(fragment: Fragment?, index: Int)

        fun onFragmentTransaction(fragment: Fragment?, transactionType: TransactionType)
    }

    enum class TransactionType { PUSH, POP, REPLACE }

    var rootFragmentListener: RootFragmentListener? = null
    var rootFragments: List<Fragment>? = null
    var transactionListener: TransactionListener? = null
    var defaultTransactionOptions: FragNavTransactionOptions? = null

    /** What a tab switch does to the fragment it leaves: DETACH, HIDE or REMOVE. */
    var fragmentHideStrategy = DETACH
    var navigationStrategy: NavigationStrategy = CurrentTabStrategy()

    /** The stacks of the tabs, as the tags of their fragments. */
    val fragmentStacks: MutableList<Stack<String>> = ArrayList()
    var currentStackIndex = NO_TAB
    var mCurrentFrag: Fragment? = null
    private var tagCount = 0

    val fragNavPopController: FragNavPopController = object : FragNavPopController {
        override fun tryPopFragments(popDepth: Int, transactionOptions: FragNavTransactionOptions?): Int =
            tryPopFragmentsFromCurrentStack(popDepth, transactionOptions)
    }

    var fragNavTabHistoryController: FragNavTabHistoryController = CurrentTabHistoryController(fragNavPopController)

    private val numberOfTabs: Int
        get() = rootFragments?.size ?: rootFragmentListener?.getNumberOfRootFragments() ?: 0

    /** The fragment shown now: the top of the current tab's stack. */
    val currentFrag: Fragment?
        get() {
            mCurrentFrag?.let { if (it.isAdded && !it.isDetached) return it }
            val tag = fragmentStacks.getOrNull(currentStackIndex)?.lastOrNull() ?: return null
            mCurrentFrag = fragmentManager.findFragmentByTag(tag)
            return mCurrentFrag
        }

    /** True when the current tab shows its root fragment. */
    val isRootFragment: Boolean
        get() = (fragmentStacks.getOrNull(currentStackIndex)?.size ?: 0) <= 1

    /** Makes the tab stacks and shows tab [index], or restores them from [savedInstanceState]. */
    fun initialize(index: Int = TAB1, savedInstanceState: Bundle? = null) {
        if (savedInstanceState != null && restoreFromBundle(savedInstanceState)) {
            fragNavTabHistoryController.restoreFromBundle(savedInstanceState)
            return
        }
        fragmentStacks.clear()
        repeat(numberOfTabs) { fragmentStacks.add(Stack()) }
        if (index >= fragmentStacks.size) {
            throw IndexOutOfBoundsException("Starting index cannot be larger than the number of stacks")
        }
        currentStackIndex = index
        fragNavTabHistoryController.switchTab(index)
        val ft = createTransactionWithOptions(defaultTransactionOptions, false, false)
        mCurrentFrag = addPreviousFragment(ft, true)
        commitTransaction(ft, defaultTransactionOptions)
        transactionListener?.onTabTransaction(currentFrag, currentStackIndex)
    }

    fun switchTab(index: Int, transactionOptions: FragNavTransactionOptions? = defaultTransactionOptions) {
        if (index >= fragmentStacks.size) {
            throw IndexOutOfBoundsException("Can't switch to a tab that hasn't been initialized, Index : $index, current stack size : ${fragmentStacks.size}.")
        }
        if (currentStackIndex == index) return
        val ft = createTransactionWithOptions(transactionOptions, index < currentStackIndex, true)
        currentFrag?.let { removeCurrentFragment(ft, it) }
        currentStackIndex = index
        fragNavTabHistoryController.switchTab(index)
        mCurrentFrag = addPreviousFragment(ft, fragmentHideStrategy == DETACH || fragmentHideStrategy == REMOVE)
        commitTransaction(ft, transactionOptions)
        transactionListener?.onTabTransaction(currentFrag, currentStackIndex)
    }

    fun pushFragment(fragment: Fragment?, transactionOptions: FragNavTransactionOptions? = defaultTransactionOptions) {
        if (fragment == null || currentStackIndex == NO_TAB) return
        val ft = createTransactionWithOptions(transactionOptions, false, true)
        currentFrag?.let { removeCurrentFragment(ft, it) }
        val tag = generateTag(fragment)
        fragmentStacks[currentStackIndex].push(tag)
        ft.add(containerId, fragment, tag)
        commitTransaction(ft, transactionOptions)
        mCurrentFrag = fragment
        transactionListener?.onFragmentTransaction(fragment, TransactionType.PUSH)
    }

    /** Puts [fragment] in place of the top of the current tab's stack. */
    fun replaceFragment(fragment: Fragment, transactionOptions: FragNavTransactionOptions? = defaultTransactionOptions) {
        val stack = fragmentStacks.getOrNull(currentStackIndex) ?: return
        val ft = createTransactionWithOptions(transactionOptions, false, true)
        if (stack.isNotEmpty()) {
            fragmentManager.findFragmentByTag(stack.pop())?.let { ft.remove(it) }
        }
        val tag = generateTag(fragment)
        stack.push(tag)
        ft.add(containerId, fragment, tag)
        commitTransaction(ft, transactionOptions)
        mCurrentFrag = fragment
        transactionListener?.onFragmentTransaction(fragment, TransactionType.REPLACE)
    }

    /** Back within the tabs' history; false when there was nothing to go back to. */
    fun popFragment(transactionOptions: FragNavTransactionOptions? = defaultTransactionOptions): Boolean =
        fragNavTabHistoryController.popFragment(transactionOptions)

    private fun tryPopFragmentsFromCurrentStack(popDepth: Int, transactionOptions: FragNavTransactionOptions?): Int {
        val stack = fragmentStacks.getOrNull(currentStackIndex) ?: return 0
        val depth = minOf(popDepth, stack.size - 1)
        if (depth <= 0) return 0
        val ft = createTransactionWithOptions(transactionOptions, true, true)
        repeat(depth) {
            fragmentManager.findFragmentByTag(stack.pop())?.let { ft.remove(it) }
        }
        mCurrentFrag = addPreviousFragment(ft, fragmentHideStrategy != HIDE)
        commitTransaction(ft, transactionOptions)
        transactionListener?.onFragmentTransaction(mCurrentFrag, TransactionType.POP)
        return depth
    }

    private fun removeCurrentFragment(ft: FragmentTransaction, fragment: Fragment) {
        when (fragmentHideStrategy) {
            DETACH -> ft.detach(fragment)
            REMOVE -> ft.remove(fragment)
            else -> ft.hide(fragment)
        }
    }

    /**
     * Shows the top of the current tab's stack again (attached or shown, as [isAttach] says), or,
     * when the tab has none yet, adds its root fragment.
     */
    fun addPreviousFragment(ft: FragmentTransaction, isAttach: Boolean): Fragment? {
        val stack = fragmentStacks[currentStackIndex]
        if (stack.isNotEmpty()) {
            val fragment = fragmentManager.findFragmentByTag(stack.peek())
            if (fragment != null) {
                if (isAttach) ft.attach(fragment) else ft.show(fragment)
                return fragment
            }
            stack.pop()
        }
        val root = rootFragments?.getOrNull(currentStackIndex) ?: rootFragmentListener?.getRootFragment(currentStackIndex) ?: return null
        val tag = generateTag(root)
        stack.push(tag)
        ft.add(containerId, root, tag)
        return root
    }

    /**
     * Of the options, this stub applies only the shared elements, and it gives any animated
     * transaction the platform's open or close transition by direction. FragNav itself also
     * applies the options' custom animations, transition and transition style.
     */
    fun createTransactionWithOptions(transactionOptions: FragNavTransactionOptions?, isPopping: Boolean, animated: Boolean): FragmentTransaction {
        val ft = fragmentManager.beginTransaction()
        if (animated) {
            ft.setTransition(if (isPopping) FragmentTransaction.TRANSIT_FRAGMENT_CLOSE else FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
        }
        transactionOptions?.sharedElements?.forEach { (view, name) -> ft.addSharedElement(view, name) }
        return ft
    }

    /** Commits and runs the transaction now, so the fragments can be found by tag at once. */
    fun commitTransaction(ft: FragmentTransaction, transactionOptions: FragNavTransactionOptions?) {
        if (transactionOptions?.allowStateLoss == true) {
            ft.commitAllowingStateLoss()
        } else {
            ft.commit()
        }
        fragmentManager.executePendingTransactions()
    }

    private fun generateTag(fragment: Fragment): String = fragment.javaClass.name + ++tagCount

    fun onSaveInstanceState(outState: Bundle?) {
        if (outState == null) return
        outState.putInt(EXTRA_TAG_COUNT, tagCount)
        outState.putInt(EXTRA_SELECTED_TAB_INDEX, currentStackIndex)
        outState.putInt(EXTRA_STACK_COUNT, fragmentStacks.size)
        fragmentStacks.forEachIndexed { i, stack -> outState.putStringArrayList(EXTRA_FRAGMENT_STACK + i, ArrayList(stack)) }
        fragNavTabHistoryController.onSaveInstanceState(outState)
    }

    private fun restoreFromBundle(savedInstanceState: Bundle): Boolean {
        val stackCount = savedInstanceState.getInt(EXTRA_STACK_COUNT, -1)
        if (stackCount < 0) return false
        tagCount = savedInstanceState.getInt(EXTRA_TAG_COUNT, 0)
        fragmentStacks.clear()
        for (i in 0 until stackCount) {
            val stack = Stack<String>()
            savedInstanceState.getStringArrayList(EXTRA_FRAGMENT_STACK + i)?.let { stack.addAll(it) }
            fragmentStacks.add(stack)
        }
        currentStackIndex = savedInstanceState.getInt(EXTRA_SELECTED_TAB_INDEX, TAB1)
        mCurrentFrag = null
        return true
    }

    companion object {
        const val NO_TAB = -1
        const val TAB1 = 0
        const val DETACH = 0
        const val HIDE = 1
        /**
         * FragNav also defines DETACH_ON_NAVIGATE_HIDE_ON_SWITCH as 2, and this stub lacks it. A
         * strategy of 2 here falls to the hide branch of removeCurrentFragment, so a push hides
         * the current fragment instead of detaching it.
         */
        const val REMOVE = 3

        private const val EXTRA_TAG_COUNT = "FragNavController:tagCount"
        private const val EXTRA_SELECTED_TAB_INDEX = "FragNavController:selectedTabIndex"
        private const val EXTRA_STACK_COUNT = "FragNavController:stackCount"
        private const val EXTRA_FRAGMENT_STACK = "FragNavController:stack"
    }
}
