package com.dorritor.ja.catalogue

import android.Manifest
import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import app.config2.CountryCode
import app.payment2.PaymentMode
import app.preferences.SharedPreferencesRegionStore
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.hardware.biometrics.BiometricManager
import android.net.ConnectivityManager
import android.net.Uri
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.AdapterView
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.test.platform.app.InstrumentationRegistry
import androidx.viewpager.widget.ViewPager
import app.scan.ProductScanFragment
import app.storemode2.StoreModeFragment
import com.dorritor.ja.catalogue.notification.FcmService
import com.dorritor.ja.catalogue.view.mobile.home.HomeActivity
import com.google.firebase.messaging.RemoteMessage
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.dorritor.sg.catalogue.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.quamenix.selnolin.screens.onboarding.OnboardingActivity as PayOnboardingActivity
import com.quamenix.selnolin.screens.paycard.PaymentCardFragment
import com.quamenix.selnolin.screens.cardlist.CardListActivity
import com.quamenix.selnolin.screens.registration.bankaccount.BankRegistrationActivity
import com.quamenix.selnolin.screens.registration.bankaccount.DPayRegistrationActivity
import com.quamenix.selnolin.screens.registration.creditcard.CardRegistrationActivity
import endpoint.ApiEnvironment
import membership.BankAccount
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowNetworkCapabilities
import server.ApiServer
import java.net.URL
import java.time.Duration

/** The in-app wallet, reached from the member tab's pay card, and in-store mode's check-out, against the API server stand-in. */
@RunWith(AppStartTest.Runner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PayJourneyTest {
    companion object {
        private lateinit var server: ApiServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = ApiServer.startLocal()
            // An install whose stored region is Japan, as the region screen stores it.
            AppStartTest.Environment.beforeStart = { app ->
                SharedPreferencesRegionStore(app.getSharedPreferences("region_data", Context.MODE_PRIVATE)).setValue(CountryCode.JP.code)
            }
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.stop()
            AppStartTest.Environment.beforeStart = null
            System.clearProperty(ApiEnvironment.LocalEnvironment.SETTING)
        }
    }

    /** The first launch on Wi-Fi (the wallet checks for a network); returns home. */
    private fun firstLaunchOnWifi(): HomeActivity {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        return Journey.firstLaunch()
    }

    /** The first launch, then the member tab; returns its pay card. */
    private fun openPayCard(home: HomeActivity = firstLaunchOnWifi()): PaymentCardFragment {
        home.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId = R.id.navigation_member
        Journey.idle(3)
        val card = home.getFragNavController().currentFrag!!.childFragmentManager.fragments.single() as PaymentCardFragment
        // In Japan the member tab shows the pay card.
        assertTrue(cardView(card).isShown)
        return card
    }

    /** The pay card as the member tab shows it. */
    private fun cardView(card: PaymentCardFragment): View = Journey.views(card.requireView()).first { it is CardView }

    /** The wallet as the stand-in holds it (status, default method, cards, bank accounts). */
    private fun wallet(): String =
        URL("http://" + System.getProperty(ApiServer.SETTING) + "/jp/api/native-app/v5/ja/selnolin/payment-options").readText()

    /** Lets the taps' timed steps (debounce, throttle, ripple delay) run. */
    private fun settle() {
        repeat(8) {
            Thread.sleep(100)
            Journey.idle(0)
        }
        Journey.idle(1)
    }

    /** The next screen started, once the tap's timed steps have run. */
    private fun awaitStarted(screen: Class<*>): Intent {
        repeat(50) {
            Journey.idle(0)
            if (shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null) return Journey.nextStarted(screen)
            Thread.sleep(100)
        }
        return Journey.nextStarted(screen)
    }

    /** The screen draws its frames for a second, as a pager's slide runs. */
    private fun drawFrames(activity: Activity) {
        val root = activity.window.decorView
        val frame = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        repeat(25) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(40))
            root.draw(Canvas(frame))
        }
    }

    /**
     * From the member card: the introduction's Start, the onboarding pages, the last page's Start;
     * then the card's SMS verification (the phone number, the code the phone sign-in sent); it
     * closes to the list of payment methods.
     */
    private fun signUp(card: PaymentCardFragment): CardListActivity {
        // Not signed up yet: the card's tap opens the wallet's introduction. The app reads the wallet once before its
        // device signs in, which the stand-in answers for the member signed in last (an earlier test's): the card waits
        // for the read after the sign-in.
        assertTrue(Journey.waitFor { card.viewModel.displayMode.get() == PaymentMode.MODE_PAY_UNREGISTERED })
        cardView(card).performClick()
        return signUp(awaitStarted(PayOnboardingActivity::class.java))
    }

    /** From the wallet's introduction [intro] on, as [signUp] goes. */
    private fun signUp(intro: Intent): CardListActivity {
        val pay = Robolectric.buildActivity(PayOnboardingActivity::class.java, intro).setup().get()
        Journey.idle(2)
        assertTrue(Journey.texts(pay).contains("About payments"))
        Journey.tap(pay, "Start")
        settle()
        assertTrue(Journey.texts(pay).contains("Pay in store\nwith your phone."))
        // The user swipes through the four pages; the last one offers the start.
        val pager = Journey.views(pay.window.decorView).filterIsInstance<ViewPager>().single()
        for (page in 1..3) {
            pager.setCurrentItem(page, true)
            drawFrames(pay)
        }
        settle()
        Journey.tap(pay, "Start")
        settle()
        assertTrue(pay.isFinishing)
        // Signed up, the card goes on to the SMS verification.
        val sms = Robolectric.buildActivity(PayOnboardingActivity::class.java, awaitStarted(PayOnboardingActivity::class.java)).setup().get()
        settle()
        assertTrue(Journey.texts(sms).contains("SMS authentication"))
        Journey.views(sms.window.decorView).filterIsInstance<EditText>().first { it.isShown }.setText("09012345678")
        settle()
        Journey.tap(sms, "Send")
        settle()
        assertEquals("SMS sent.", ShadowToast.getTextOfLatestToast())
        // The phone sign-in's message carries the code.
        val message = ShadowLog.getLogsForTag("PhoneAuthProvider").last().msg
        assertTrue(message, message.startsWith("SMS to +8109012345678: "))
        val code = Regex("\\d{6}").find(message.substringAfter(": "))!!.value
        Journey.views(sms.window.decorView).filterIsInstance<EditText>().last { it.isShown }.setText(code)
        settle()
        Journey.tap(sms, "Verify")
        // The device is registered; the step closes to the list of payment methods.
        val list = Robolectric.buildActivity(CardListActivity::class.java, awaitStarted(CardListActivity::class.java)).setup().get()
        settle()
        assertTrue(Journey.waitFor { "Add a payment method" in Journey.texts(list) })
        assertTrue(sms.isFinishing)
        assertEquals("Verified.", ShadowToast.getTextOfLatestToast())
        return list
    }

    @Test
    fun signUpFromTheMemberCard() {
        val list = signUp(openPayCard())
        assertTrue(wallet().contains("\"status\":\"enable\""))
        assertTrue(Journey.texts(list).contains("Add a payment method"))
    }

    @Test
    fun theCardStillSeesTheNetworkGoAfterTheAppWasInTheBackgroundTwice() {
        val card = openPayCard()
        assertTrue(Journey.waitFor { card.viewModel.displayMode.get() == PaymentMode.MODE_PAY_UNREGISTERED })
        // The app goes to the background and comes back, twice: home and the card stop and start again.
        val system = InstrumentationRegistry.getInstrumentation()
        repeat(2) { for (step in listOf(system::callActivityOnPause, system::callActivityOnStop, system::callActivityOnStart, system::callActivityOnResume)) step(card.requireActivity()) }
        // The Wi-Fi goes away, as the device reports it to the registered callbacks.
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance())
        shadowOf(connectivity).networkCallbacks.forEach { it.onLost(connectivity.activeNetwork!!) }
        assertTrue(Journey.waitFor { card.viewModel.displayMode.get() == PaymentMode.MODE_PAYMENT_NETWORK_ERROR })
    }

    /** A new member signs up from the member card: the SMS step ends on the list of payment methods. */
    private fun openCardList(card: PaymentCardFragment = openPayCard()): CardListActivity = signUp(card)

    @Test
    fun theSettingsTabQuitsTheWallet() {
        val list = openCardList()
        // The list's tabs: the payment methods and the settings, which a finger switches to.
        val settings = Journey.views(list.window.decorView).first { it is TextView && it.isShown && it.text.toString() == "Settings" }
        touch(settings)
        settle()
        Journey.tap(list, "Stop using payments")
        settle()
        // The pay setting's detail: suspend, or stop using payments after a confirmation.
        assertTrue(Journey.texts(list).contains("Suspend payments"))
        Journey.views(list.window.decorView).last { it is TextView && it.isShown && it.text.toString() == "Stop using payments" }.performClick()
        settle()
        assertTrue(dialogTexts(list).contains("Stop using payments?"))
        tapInDialog(list, "Withdraw")
        assertTrue(Journey.waitFor { list.isFinishing })
        assertTrue(wallet().contains("\"status\":\"unregistered\""))
    }

    /** A finger's tap on [view]: down, then up. */
    private fun touch(view: View) {
        val time = android.os.SystemClock.uptimeMillis()
        val location = IntArray(2).also { view.getLocationInWindow(it) }
        val x = location[0] + view.width / 2f
        val y = location[1] + view.height / 2f
        for (action in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP)) {
            val event = android.view.MotionEvent.obtain(time, time, action, x, y, 0)
            view.rootView.dispatchTouchEvent(event)
            event.recycle()
        }
    }

    @Test
    fun managePaymentMethods() {
        val list = openCardList()
        Journey.tap(list, "Add a payment method")
        settle()
        // The kinds of payment method the member can still add.
        val options = dialogTexts(list)
        assertTrue(options.containsAll(listOf("Credit card", "Bank account")))
    }

    @Test
    fun registerABankAccount() {
        val card = openPayCard()
        val list = openCardList(card)
        registerBankAccount(list)
        list.finish()
        // Back on the pay card: the new method is the one payments use.
        useRegisteredMethod(card, "OK")
        assertTrue(wallet().contains("\"designatedCode\":\"B"))
        // The pay card pays with the bank account: its bank's name and number.
        assertEquals("First Bank****567", (card.viewModel.defaultCard.get() as BankAccount).formattedAccount)
    }

    @Test
    fun registeringACreditCardAddsIt() {
        val card = openPayCard()
        val list = openCardList(card)
        registerCreditCard(list)
        list.finish()
        useRegisteredMethod(card, "OK")
        assertTrue(wallet().contains("\"designatedCode\":\"C"))
    }

    /** From the list of payment methods: a card, registered through its form once it is complete; the list then shows it. */
    private fun registerCreditCard(list: CardListActivity) {
        val screen = submitCreditCard(list, "4111111111111111")
        val form = screen.get()
        // The payment SDK stand-in holds the card; the form closes and the list shows it.
        assertTrue(Journey.waitFor { form.isFinishing })
        screen.pause().stop().destroy()
        assertTrue(wallet().contains("\"maskedCreditCardNo\":\"************1111\""))
        assertTrue(Journey.texts(list).toString(), Journey.waitFor { Journey.texts(list).any { it.endsWith("1111") } })
    }

    /** From the list of payment methods: the credit card form, filled in with the card [number]; Register is tapped once the card is complete. */
    private fun submitCreditCard(list: CardListActivity, number: String): ActivityController<CardRegistrationActivity> {
        assertTrue(Journey.waitFor { "Add a payment method" in Journey.texts(list) })
        Journey.tap(list, "Add a payment method")
        settle()
        tapInDialog(list, "Credit card")
        val screen = Robolectric.buildActivity(CardRegistrationActivity::class.java, awaitStarted(CardRegistrationActivity::class.java)).setup()
        val form = screen.get()
        settle()
        val fields = Journey.views(form.window.decorView).filterIsInstance<EditText>()
        val register = Journey.views(form.window.decorView).first { it is TextView && it.text.toString() == "Register" }
        fields[0].setText(number)
        fields[1].setText("1230")
        fields[2].setText("123")
        settle()
        // Without the holder's name the card is incomplete: Register takes no tap.
        assertFalse(register.isEnabled)
        fields[3].setText("TARO YAMADA")
        settle()
        Journey.tap(form, "Register")
        return screen
    }

    @Test
    fun aCardItsCompanyRefusesShowsTheErrorAndTheFormStaysOpen() {
        val list = openCardList()
        val form = submitCreditCard(list, "4000000000000002").get()
        // The payment SDK stand-in refuses the card with a code of no listed kind: the form says so and stays open.
        assertTrue(Journey.waitFor { "This card cannot be used." in dialogTexts(form) })
        assertFalse(form.isFinishing)
        assertFalse(wallet().contains("maskedCreditCardNo"))
    }

    @Test
    fun choosingAnotherMethodMakesItTheOneInUse() {
        val list = openCardList()
        registerBankAccount(list)
        registerCreditCard(list)
        // The card, activated last, is the method in use: its row leads the list.
        assertTrue(wallet().contains("\"designatedCode\":\"C"))
        assertEquals(listOf("****1111", "****567"), methodRows(list))
        // The bank account's row offers its options: paying with it, or removing it.
        Journey.tap(list, "****567")
        settle()
        assertTrue(dialogTexts(list).containsAll(listOf("First Bank****567", "Pay with this method", "Remove")))
        tapInDialog(list, "Pay with this method")
        // The sheet closes; the bank account is the method in use and leads the list.
        assertTrue(Journey.waitFor { wallet().contains("\"designatedCode\":\"B") })
        assertTrue(Journey.waitFor { methodRows(list) == listOf("****567", "****1111") })
        assertTrue(dialogTexts(list).isEmpty())
    }

    /** The numbers of the payment methods the list shows, in its order. */
    private fun methodRows(list: CardListActivity) = Journey.texts(list).filter { it.startsWith("****") }

    /**
     * In-store mode is on (the server's Remote Config). Home's Scan opens the scanner, whose camera reads a
     * store's QR code (its six-digit id): the check-in dialog names the store, and its Check in opens store mode
     * there. The camera reads an item's tag (its EPC), and the item goes into the self-checkout basket. Check out asks
     * a device without payments to set them up: the payments sign-up with its SMS code, and a bank account; back in
     * store mode the registration is confirmed, and Check out sends the basket. The member tab's pay card then shows
     * the payment code. On the next launch, home's check-in entry goes straight back to store mode.
     */
    @Test
    fun inStoreModeChecksInAndChecksOutTheBasket() {
        remoteConfig("personal_check_out_enabled" to "true")
        Shadow.extract<ShadowBiometricManager>(RuntimeEnvironment.getApplication().getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        val home = firstLaunchOnWifi()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        Journey.scanMenu(home).performIdentifierAction(R.id.scan, 0)
        Journey.idle(2)
        val scanner = home.getFragNavController().currentFrag as ProductScanFragment
        Journey.camera(scanner.requireView(), "010102", BarcodeFormat.QR_CODE)
        val store = "(Closes 19:00 on 31 Dec) Shinjuku"
        assertTrue(Journey.waitFor { dialogTexts(home).contains(store) })
        tapInDialog(home, "Check in")
        assertTrue(Journey.waitFor { home.getFragNavController().currentFrag is StoreModeFragment })
        val storeMode = home.getFragNavController().currentFrag as StoreModeFragment
        assertTrue(Journey.texts(home).toString(), store in Journey.texts(home))

        // The tag of the white XL crew neck T-shirt: its EPC names the company 4910000 and the item 10000.
        Journey.camera(storeMode.requireView(), "30352BAEC009C40000000001", BarcodeFormat.QR_CODE)
        assertTrue(Journey.texts(home).toString(), Journey.waitFor { "Cotton Crew Neck T-Shirt" in Journey.texts(home) })
        assertTrue(Journey.texts(home).containsAll(listOf("$store (1)", "00 White", "Quantity: 1")))

        // Without payments, Check out offers to set them up: the sign-up with its SMS code, then a bank account.
        Journey.tap(home, "Check out")
        tapInDialog(home, "Pay settings")
        val intro = awaitStarted(PayOnboardingActivity::class.java)
        assertTrue(intro.getBooleanExtra("isLandingPage", false))
        val list = signUp(intro)
        registerBankAccount(list)
        list.finish()
        // Back in store mode, the registration is confirmed; Check out sends the basket to the stand-in.
        assertTrue(Journey.waitFor { dialogTexts(home).contains("Your payment method is registered.") })
        tapInDialog(home, "OK")
        Journey.tap(home, "Check out")
        assertTrue(Journey.waitFor { ShadowLog.getLogsForTag("OkHttp").any { it.msg.startsWith("<-- 200 OK") && "/baskets/personal-checkout/mine/l3s" in it.msg } })
        // At the self-checkout the member shows the pay card's payment code (a fingerprint is enrolled): it pays with the bank account.
        val card = openPayCard(home)
        assertEquals("02", awaitCode(card) { it.startsWith("2!") }.split("!")[5])

        // The next launch: home offers the check-in entry in place of Scan, and it leads back to store mode.
        Journey.launch()
        val again = Robolectric.buildActivity(HomeActivity::class.java, Journey.nextStarted(HomeActivity::class.java)).setup().get()
        assertTrue(Journey.waitFor { Journey.scanMenu(again).findItem(R.id.scan_check_in).isVisible })
        assertFalse(Journey.scanMenu(again).findItem(R.id.scan).isVisible)
        Journey.scanMenu(again).performIdentifierAction(R.id.scan_check_in, 0)
        assertTrue(Journey.waitFor { again.getFragNavController().currentFrag is StoreModeFragment })
        assertTrue(Journey.texts(again).toString(), Journey.waitFor { Journey.texts(again).containsAll(listOf("$store (1)", "Cotton Crew Neck T-Shirt")) })
    }

    /** Firebase Remote Config as the app reads it gets [values], as the server sends them. */
    private fun remoteConfig(vararg values: Pair<String, String>) {
        val config = FirebaseRemoteConfig.getInstance()
        val task = config.setDefaultsAsync(config.all.mapValues { it.value.asString() } + values)
        assertTrue(Journey.waitFor { task.isComplete } && task.isSuccessful)
    }

    /** Firebase outlives the test's app in this JVM: the next app starts with no values but its own defaults. */
    @After
    fun clearRemoteConfig() {
        val task = FirebaseRemoteConfig.getInstance().setDefaultsAsync(emptyMap<String, Any>())
        Journey.waitFor { task.isComplete }
    }

    /** The pay card's dialog after a registration: it offers the new method, and [answer] takes it. */
    private fun useRegisteredMethod(card: PaymentCardFragment, answer: String) {
        val home = card.requireActivity()
        assertTrue(Journey.waitFor { dialogTexts(home).contains("Registered") })
        tapInDialog(home, answer)
        settle()
    }

    /** From the list of payment methods, the bank account's form opens at the stand-in's banks. */
    private fun openBankList(list: CardListActivity): ActivityController<BankRegistrationActivity> {
        assertTrue(Journey.waitFor { "Add a payment method" in Journey.texts(list) })
        Journey.tap(list, "Add a payment method")
        settle()
        tapInDialog(list, "Bank account")
        val screen = Robolectric.buildActivity(BankRegistrationActivity::class.java, awaitStarted(BankRegistrationActivity::class.java)).setup()
        settle()
        assertTrue(Journey.texts(screen.get()).containsAll(listOf("First Bank", "Harbour Bank")))
        return screen
    }

    @Test
    fun theBankListTakesTapsAgainAfterBackFromABanksTerms() {
        val banks = openBankList(openCardList()).get()
        Journey.tap(banks, "First Bank")
        settle()
        assertTrue(Journey.texts(banks).contains("Agree to the terms of First Bank to register."))
        // Back from the terms makes the list's view anew; it still opens the next bank's terms.
        banks.onBackPressedDispatcher.onBackPressed()
        settle()
        Journey.tap(banks, "Harbour Bank")
        settle()
        assertTrue(Journey.texts(banks).contains("Agree to the terms of Harbour Bank to register."))
    }

    /** From the list of payment methods: First Bank's account, registered through its form; the list then shows it. */
    private fun registerBankAccount(list: CardListActivity) {
        val screen = openBankList(list)
        val banks = screen.get()
        Journey.tap(banks, "First Bank")
        settle()
        assertTrue(Journey.texts(banks).contains("Agree to the terms of First Bank to register."))
        Journey.tap(banks, "Agree")
        settle()
        val fields = Journey.views(banks.window.decorView).filterIsInstance<EditText>()
        fields[0].setText("ヤマダ")
        fields[1].setText("タロウ")
        fields[3].setText("123")
        fields[4].setText("1234567")
        Journey.tap(banks, "Select")
        settle()
        tapInDialog(banks, "Savings account")
        tapInDialog(banks, "OK")
        // The form is complete: Register takes the tap.
        val register = Journey.views(banks.window.decorView).first { it is TextView && it.text.toString() == "Register" }
        assertTrue(register.isClickable)
        Journey.tap(banks, "Register")
        // The stand-in holds First Bank's account; the form closes and the list shows its bank and number.
        assertTrue(Journey.waitFor { banks.isFinishing })
        screen.pause().stop().destroy()
        assertTrue(wallet().contains("\"bankCode\":\"0001\""))
        settle()
        assertTrue(Journey.texts(list).containsAll(listOf("First Bank", "****567")))
    }

    @Test
    fun aRegisteredMethodShowsThePaymentCode() {
        // A phone with a fingerprint enrolled: it unlocks the payment code.
        Shadow.extract<ShadowBiometricManager>(RuntimeEnvironment.getApplication().getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        val card = openPayCard()
        val list = openCardList(card)
        registerBankAccount(list)
        list.finish()
        useRegisteredMethod(card, "OK")
        // Back on the pay card: its QR code holds just the member id, under a lock.
        val memberId = awaitCode(card) { true }
        assertFalse(memberId.contains("!"))
        val lock = Journey.views(card.requireView()).first { it.id == R.id.lockIcon }.parent as View
        assertEquals(View.VISIBLE, lock.visibility)
        lock.performClick()
        settle()
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        // The fingerprint opens the payment code: the member, the one-time token the payment SDK stand-in issued, the bank account.
        val code = awaitCode(card) { it.startsWith("2!") }.split("!")
        assertEquals(memberId, code[1])
        assertTrue(code[3].matches(Regex("\\d{20}")))
        assertEquals("02", code[5])
        assertEquals(View.GONE, lock.visibility)
    }

    @Test
    fun aPaymentResultPushOpensItsResult() {
        val list = openCardList()
        registerBankAccount(list)
        list.finish()
        // The store read the payment code; the payment's result comes as a push, whose tap opens it on the member tab.
        val app = RuntimeEnvironment.getApplication()
        Robolectric.buildService(FcmService::class.java).create().get().onMessageReceived(RemoteMessage.Builder("sender@fcm.googleapis.com").setData(mapOf(
            "m" to "M4001", "push_id" to "4001", "title" to "Payment complete", "body" to "Paid 1,990 yen.",
            "url" to "exampleapp://membership?payComplete=true&body=Paid%201%2C990%20yen%20at%20the%20store.")).build())
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.last()
        assertEquals("Payment complete", notification.extras.getString(Notification.EXTRA_TITLE))
        val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(notification.contentIntent).savedIntent).setup().get()
        Journey.idle(2)
        assertTrue(Journey.waitFor { dialogTexts(home).contains("Paid 1,990 yen at the store.") })
    }

    /** From the list of payment methods: the carrier billing option, which opens the carrier's pages. */
    private fun openCarrierRegistration(list: CardListActivity): DPayRegistrationActivity {
        Journey.tap(list, "Add a payment method")
        settle()
        tapInDialog(list, "Register d Pay")
        val dpay = Robolectric.buildActivity(DPayRegistrationActivity::class.java, awaitStarted(DPayRegistrationActivity::class.java)).setup().get()
        settle()
        return dpay
    }

    @Test
    fun registeringCarrierBillingAddsIt() {
        val card = openPayCard()
        val list = openCardList(card)
        val dpay = openCarrierRegistration(list)
        // The carrier's sign-in page, asked for an authorization code sent back to the app's redirect.
        val web = Journey.views(dpay.window.decorView).filterIsInstance<WebView>().single()
        val authorize = Uri.parse(shadowOf(web).lastLoadedUrl)
        assertEquals("/cgi8/oidc/authorize", authorize.path)
        assertEquals("code", authorize.getQueryParameter("response_type"))
        val redirect = authorize.getQueryParameter("redirect_uri")
        // The carrier signs the member in and sends the page back with a code; the app keeps it from loading.
        val client = shadowOf(web).webViewClient
        assertTrue(client.shouldOverrideUrlLoading(web, pageRequest(Uri.parse("$redirect?code=ac-7&state=" + authorize.getQueryParameter("state")))))
        settle()
        // The carrier's payment page accepts the payment token and completes with its settlement token.
        client.onPageFinished(web, "https://payment1.smt.docomo.ne.jp/smph/reception_completion#sStkn=st%2F42")
        assertTrue(Journey.waitFor { dpay.isFinishing })
        assertTrue(wallet().contains("\"dPayCode\":\"st/42\""))
        // The list shows the carrier's row, its d Pay mark.
        settle()
        assertTrue(Journey.views(list.window.decorView).any {
            it is ImageView && it.isShown && it.drawable != null && shadowOf(it.drawable).createdFromResId == R.drawable.lib_payment_ic_dpay_account_payment
        })
        list.finish()
        useRegisteredMethod(card, "OK")
    }

    @Test
    fun cancellingAtTheCarrierShowsTheError() {
        val list = openCardList()
        val dpay = openCarrierRegistration(list)
        val web = Journey.views(dpay.window.decorView).filterIsInstance<WebView>().single()
        // The member cancels on the carrier's sign-in page, which ends on its cancellation page.
        shadowOf(web).webViewClient.onPageFinished(web, "https://id.smt.docomo.ne.jp/cgi8/oidc/authentication_cancellation")
        settle()
        assertTrue(dialogTexts(dpay).contains("d Pay could not be registered."))
        assertTrue(wallet().contains("\"dPays\":[]"))
        // OK goes back; trying again asks the carrier with a state and nonce of its own.
        tapInDialog(dpay, "OK")
        val again = Journey.views(openCarrierRegistration(list).window.decorView).filterIsInstance<WebView>().single()
        val first = Uri.parse(shadowOf(web).lastLoadedUrl)
        val second = Uri.parse(shadowOf(again).lastLoadedUrl)
        assertNotEquals(first.getQueryParameter("state"), second.getQueryParameter("state"))
        assertNotEquals(first.getQueryParameter("nonce"), second.getQueryParameter("nonce"))
    }

    /** The page's request for [url], as the web view hands it to its client. */
    private fun pageRequest(url: Uri) = object : WebResourceRequest {
        override fun getUrl() = url
        override fun isForMainFrame() = true
        override fun isRedirect() = true
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    /** What the QR code on the pay card reads, or null while it shows none. */
    private fun shownCode(card: PaymentCardFragment): String? {
        val image = Journey.views(card.requireView()).first { it.id == R.id.thumbnail } as ImageView
        val bitmap = (image.drawable as? BitmapDrawable)?.bitmap ?: return null
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        return try { QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source))).text } catch (e: ReaderException) { null }
    }

    /** The pay card's QR code, once it reads and [done] holds for it (a read that fails is tried again). */
    private fun awaitCode(card: PaymentCardFragment, done: (String) -> Boolean): String {
        var code: String? = null
        assertTrue(Journey.waitFor { shownCode(card)?.also { code = it }?.let(done) == true })
        return code!!
    }

    /** [shown] and the fragments they hold, at any depth. */
    private fun fragments(shown: List<Fragment>): List<Fragment> = shown.flatMap { listOf(it) + fragments(it.childFragmentManager.fragments) }

    /** The texts of the dialogs [activity]'s screens show. */
    private fun dialogTexts(activity: FragmentActivity): List<String> =
        fragments(activity.supportFragmentManager.fragments)
            .filterIsInstance<DialogFragment>().mapNotNull { it.dialog?.window?.decorView }
            .flatMap { Journey.views(it) }.filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }

    /** Taps [label] in the dialog [activity] shows, as a finger would. */
    private fun tapInDialog(activity: FragmentActivity, label: String) {
        val dialogs = fragments(activity.supportFragmentManager.fragments).filterIsInstance<DialogFragment>()
        val root = dialogs.mapNotNull { it.dialog?.window?.decorView }.first { root -> Journey.views(root).any { it is TextView && it.text.toString() == label } }
        var target: View = Journey.views(root).first { it is TextView && it.isShown && it.text.toString() == label }
        // A row of the dialog's list is tapped through its list.
        val list = generateSequence(target.parent) { it.parent }.filterIsInstance<AdapterView<*>>().firstOrNull()
        if (list != null) {
            while (target.parent !== list) target = target.parent as View
            val position = list.getPositionForView(target)
            assertTrue("$label can't be tapped", list.performItemClick(target, position, list.getItemIdAtPosition(position)))
        } else {
            var clickable: View? = target
            while (clickable != null && !clickable.isClickable) clickable = clickable.parent as? View
            assertTrue("$label can't be tapped", clickable!!.performClick())
        }
        settle()
    }

}
