/*
 * Hosts the login flow in a navigation host fragment and keeps the title bar in step with the
 * current destination. onCreate gets the NavController first, then registers title bar and
 * destination listeners, and only then sets the graph. Because of that order, the listener already
 * sees the first destination. The left button and the system back key both finish the activity on
 * the interest page. The start page depends on whether the launching intent has an "intent_data"
 * bundle.
 */
package com.welmenia.media.center.ui.activity

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.welmenia.media.center.R
import com.welmenia.media.center.databinding.LoginActivityBinding
import com.welmenia.media.extensions.toText
import com.welmenia.media.style.base.BaseActivity
import com.welmenia.media.widget.toolbar.OnSimpleTitleBarListener

/**
 * 登录Activity.
 */
class LoginActivity : BaseActivity(R.layout.login_activity) {
    private val binding by viewBinding<LoginActivityBinding>()

    /**
     * This is assigned in onCreate. Calling withNav before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The cast throws ClassCastException if the nav_fragment_host container holds anything
        // other than a NavHostFragment.
        val fragment =
            supportFragmentManager.findFragmentById(R.id.nav_fragment_host) as NavHostFragment
        navController = fragment.navController
        onTitleBarEvent()
        startDestination()
    }

    fun withNav(): NavController {
        return navController
    }

    /**
     * 标题栏事件。
     */
    private fun onTitleBarEvent() {

        binding.bar.let {
            it.showTitleBarLightCompat()
            it.setOnTitleBarListener(object : OnSimpleTitleBarListener() {

                override fun onLeftClick(v: View) {
                    if (navController.currentDestination?.id == R.id.login_interest) {
                        this@LoginActivity.finish()
                    }
                    // Outside the main login page, a successful pop only steps back within the
                    // flow. On the login page, or when nothing is left to pop, the activity
                    // finishes.
                    if (navController.currentDestination?.id != R.id.login_loginfragment && navController.popBackStack()) {
                        return
                    }
                    finish()
                }
            })
        }

        // Only the unable-to-get-code page gets a title, and it is shown in bold. Every other
        // destination gets an empty title.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            binding.bar.setTitle(
                when (destination.id) {
                    R.id.login_unablegetcodefragment -> {
                        binding.bar.titleView.typeface = Typeface.DEFAULT_BOLD
                        R.string.txt_unable_solution.toText()
                    }
                    else -> ""
                }
            )
        }
    }

    override fun onBackPressed() {
        // On the interest page, finish is requested, and super still handles the back press
        // afterward.
        if (navController.currentDestination?.id == R.id.login_interest) {
            finish()
        }
        super.onBackPressed()
    }

    /**
     * 配置nav_graph起始页面。
     */
    private fun startDestination() {

        val navGraph = navController.navInflater.inflate(R.xml.login_nav_graph)
        // With the extra, the flow starts at phone check login. Without it, the flow starts at the
        // login fragment.
        val startDestination =
            if (intent?.hasExtra("intent_data") == true) R.id.login_check_phone_login else R.id.login_loginfragment
        navGraph.setStartDestination(startDestination)
        // The same "intent_data" bundle becomes the start destination's arguments. It is null when
        // the extra is absent.
        navController.setGraph(navGraph, intent?.getBundleExtra("intent_data"))
    }
}
