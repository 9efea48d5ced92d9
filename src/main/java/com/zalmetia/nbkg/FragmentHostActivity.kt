/*
 * Extends another package's host activity: the window is painted white before fragment loading is
 * passed to the superclass, and back navigation either closes the activity or puts the stored
 * fragment back into the container through a replace transaction.
 */
package com.zalmetia.nbkg

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import androidx.fragment.app.Fragment

class FragmentHostActivity : com.daldavel.stats.FragmentHostActivity()
{

    override fun loadFragment(): Boolean
    {
        // Set before the superclass loads the fragment, so the fragment's views draw over a white
        // window.
        window.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        return super.loadFragment()
    }

    // Shows the stored fragment again unless it is already in the container; otherwise closes the activity.
    override fun popBackOrFinish()
    {
        val fragmentManager = supportFragmentManager
        val fragment = this.fragment

        if (fragment == null || fragmentManager.findFragmentById(containerId) == fragment)
            finish()
        else
        {
            // The superclass property is read again with a null check, since Kotlin can't
            // smart-cast it from the earlier check.
            val current = this.fragment
            if (current != null) showFragment(current)
        }

    }

    fun showFragment(fragment: Fragment)
    {
        val fragmentManager = supportFragmentManager

        // Replace removes whatever fragment is in the container, and the fragment is tagged with
        // its class name; commit runs later, not right away.
        fragmentManager.beginTransaction()
                .replace(containerId, fragment, fragment.javaClass.name)
                .commit()

    }

}
