package com.fenridex.fenridex_app

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import com.fenridex.fenridex_app.data.api.TokenManager
import com.fenridex.fenridex_app.databinding.NavHeaderMainBinding
import com.google.android.material.navigation.NavigationView

/**
 * Host of the View-based screens (ui/customer, ui/vendor): a drawer whose menu items are the
 * destinations of the `mobile_navigation` graph, a toolbar, and a header showing the stored user.
 */
class DrawerHostActivity : AppCompatActivity() {

    private lateinit var appBarConfiguration: AppBarConfiguration

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))

        val drawerLayout = findViewById<DrawerLayout>(R.id.drawer_layout)
        val navView = findViewById<NavigationView>(R.id.nav_view)!!
        val navHost = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment
        val navController = navHost.navController

        // Every drawer item is a top-level destination, so each shows the drawer toggle.
        appBarConfiguration = AppBarConfiguration(navView.menu, drawerLayout)
        setupActionBarWithNavController(navController, appBarConfiguration)
        navView.setupWithNavController(navController)

        val header = NavHeaderMainBinding.bind(navView.getHeaderView(0))
        header.textHeaderName.text = TokenManager.getName(this)
        header.textHeaderEmail.text = TokenManager.getEmail(this)
        header.textHeaderRole.text = TokenManager.getRole(this).orEmpty()
    }

    override fun onSupportNavigateUp(): Boolean {
        val navController = findNavController(R.id.nav_host_fragment_content_main)
        return navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()
    }
}
