/*
 * Extends Fragment with a host lookup that reports failures to Crashlytics, camera, GPS and
 * internet checks, back-press handling and error snackbars. The snackbar calls chain from
 * showErrorWithRetry to showErrorSnackbarDefault to showErrorSnackbar, and each step fills in one
 * argument: a view-model retry, then a no-op dismiss action. showErrorSnackbar builds the message,
 * picks a retry or OK button, and attaches a SnackbarLifecycleObserver so an offline error retries
 * itself when the network returns.
 */
package app.ui

import android.Manifest
import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.catalogue.model2.ErrorData
import app.catalogue.model2.Failure
import app.config2.NetworkStateMonitor
import com.ncapdevi.fragnav.FragNavController
import app.injection.AnalyticsProvider
import com.google.android.material.snackbar.Snackbar
import com.dorritor.sg.catalogue.R
import com.google.firebase.crashlytics.FirebaseCrashlytics
import viewmodel.UseCaseViewModel

/**
 * Returns the activity's analyticsTracker when the activity is an AnalyticsProvider, and null when
 * it is not or the fragment has no activity.
 */
fun Fragment.getHostOrReport(): FragNavController? {
    try {
        return (activity as? AnalyticsProvider)?.analyticsTracker
    } catch (e: Exception) {
        // Report details about the host activity and fragment history, then rethrow.
        val lifecycleState = requireActivity().lifecycle.currentState
        // The recorded exception carries the activity class, its lifecycle state, the fragment
        // names from findFragmentList and up to ten running tasks, and keeps e as its cause.
        FirebaseCrashlytics.getInstance().recordException(
            IllegalStateException(
                "activity class is ${requireActivity().javaClass.simpleName}, " +
                        "activity current lifecycle: $lifecycleState, " +
                        "fragment history: ${findFragmentList()?.joinToString {
                            it.javaClass.simpleName
                        }?.ifEmpty {
                            "not found"
                        } ?: "fragment manager is null"}, " +
                        "stack activities: ${(requireContext().getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager)
                            ?.getRunningTasks(10)
                            ?.joinToString { runningTask ->
                                "${runningTask.numActivities} (${runningTask.topActivity}, " +
                                        "${runningTask.baseActivity})"
                            } ?: "not found"}", e
            )
        )
        throw e
    }
}

/**
 * Only checks the current grant and never asks for the permission.
 */
fun Fragment.hasCameraPermission(): Boolean =
    ContextCompat.checkSelfPermission(
        requireContext(),
        Manifest.permission.CAMERA
    ) == PackageManager.PERMISSION_GRANTED

fun Fragment.isGpsEnabled(): Boolean {
    val locationManager = requireContext().getSystemService(
        Context.LOCATION_SERVICE
    ) as LocationManager
    // Reports only the GPS provider, not network-based location.
    return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
}

fun Fragment.isConnected(): Boolean {
    val connectivityManager = requireContext().getSystemService(ConnectivityManager::class.java)!!
    // A null active network or missing capabilities gives false, and only the internet capability
    // is tested, not whether it is validated.
    return connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ?: false
}

/**
 * Throws ClassCastException when the host activity is not an AppCompatActivity.
 */
fun Fragment.requireCallbackHost(): AppCompatActivity = requireActivity() as AppCompatActivity

/**
 * The callback is tied to this fragment's lifecycle. When shouldHandle returns true the press is
 * consumed. When it returns false the callback disables itself for good and passes the press on.
 */
fun Fragment.handleBackPress(shouldHandle: () -> Boolean) {
    val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (!shouldHandle()) {
                // Disabling before onBackPressed is needed, or the dispatcher would hand the press
                // straight back to this callback.
                isEnabled = false
                requireActivity().onBackPressed()
            }
        }
    }
    requireActivity().onBackPressedDispatcher.addCallback(this, callback)
}

// Returns null when the fragment has no fragment manager.
private fun Fragment.findFragmentList(): List<Fragment>? {
    val manager = fragmentManager ?: return null
    // Maps each back-stack entry id through findFragmentById, and an empty back stack (range
    // 0..-1) falls back to all fragments. Nulls are dropped after that check, so ids that all
    // resolve to null give an empty list, not the fallback.
    return (0..manager.backStackEntryCount.dec()).map { i ->
        manager.getBackStackEntryAt(i).id.let {
            manager.findFragmentById(it)
        }
    }.ifEmpty { manager.fragments }.filterNotNull()
}

/**
 * The action button calls viewModel.retry(), and dismissal runs no extra action.
 */
fun Fragment.showErrorWithRetry(
    errorData: ErrorData,
    containerView: View,
    viewModel: UseCaseViewModel,
    stockHandler: NetworkStateMonitor
) = showErrorSnackbarDefault(
    errorData,
    containerView,
    stockHandler = stockHandler,
    onRetryClick = { viewModel.retry() }
)

fun Fragment.showErrorSnackbarDefault(
    errorData: ErrorData,
    containerView: View,
    stockHandler: NetworkStateMonitor,
    onRetryClick: () -> Unit
) {
    showErrorSnackbar(
        errorData,
        containerView,
        stockHandler,
        onRetryClick,
        UnitAction
    )
}

/**
 * Shows nothing when errorMessageRes is null. The snackbar stays until it is dismissed, and
 * dismissAction runs after any dismissal except replacement by a newer snackbar.
 */
fun Fragment.showErrorSnackbar(
    errorData: ErrorData,
    containerView: View,
    stockHandler: NetworkStateMonitor,
    onRetryClick: () -> Unit,
    dismissAction: () -> Unit
) {
    // The message resource gets errorCode as its format argument. With userVisibleOrigin a second
    // line is added, so source S and code 7 add a line reading S: 7.
    val text = errorData.errorMessageRes?.let {
        StringBuilder()
            .append(resources.getString(it, errorData.errorCode))
            .apply {
                with(errorData) {
                    if (userVisibleOrigin) {
                        append('\n')
                        val source = origin.source; val code = origin.code
                        append("$source: $code")
                    }
                }
            }
            .toString()
    }

    if (text != null) {
        // Before the view exists the fragment's own lifecycle is used, since viewLifecycleOwner
        // throws when there is no view.
        val lifecycle = if (view == null) this.lifecycle else viewLifecycleOwner.lifecycle
        val snackbar = Snackbar.make(containerView, text, Snackbar.LENGTH_INDEFINITE)
        snackbar.view
            .apply {
                val resId = errorData.buttonTextRes
                // A resolution button needs both hasResolution and buttonTextRes, or else OK just
                // closes the snackbar. Snackbar dismisses itself after any action click, so
                // dismissAction also follows a retry.
                if (errorData.hasResolution && resId != null) {
                    findViewById<TextView>(R.id.snackbar_action)!!.isAllCaps = false
                    snackbar.setAction(resId) {
                        onRetryClick()
                    }
                } else {
                    findViewById<TextView>(R.id.snackbar_action)!!.isAllCaps = false
                    snackbar.setAction(R.string.text_ok) {
                        snackbar.dismiss()
                    }
                }
            }
        val lifecycleObserver = SnackbarLifecycleObserver(stockHandler) {
            // Only OFFLINE errors react when the network returns: they retry and close the
            // snackbar.
            if (errorData.errorType == Failure.FailureType.OFFLINE) {
                onRetryClick.invoke()
                snackbar.dismiss()
            }
        }
        // Adding the observer replays onCreate, which starts the availability subscription. The
        // subscription stops at the first onPause and is not renewed on resume.
        lifecycle.addObserver(lifecycleObserver)
        snackbar.addCallback(
            object : Snackbar.Callback() {
                override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                    lifecycle.removeObserver(lifecycleObserver)
                    lifecycleObserver.disposables.clear()
                    // DISMISS_EVENT_CONSECUTIVE means a newer snackbar replaced this one.
                    if (event != Snackbar.Callback.DISMISS_EVENT_CONSECUTIVE) {
                        dismissAction()
                    }
                }
            }
        )
        snackbar.show()
    }
}
