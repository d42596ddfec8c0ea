/*
 * Keeps a heading and a version string in private LiveData; the version starts as a fixed literal.
 */
package com.cysanix.football.brentford.ui.about

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class AboutViewModel : ViewModel() {

    private val headingLiveData = MutableLiveData<String>()
    private val versionLiveData = MutableLiveData<String>().apply {
        value = "2.6.1"
    }

}
