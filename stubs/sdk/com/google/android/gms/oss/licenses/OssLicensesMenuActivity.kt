// Stand-in for Google Play services OSS licences (play-services-oss-licenses): the licences screen, here listing nothing but its title.
package com.google.android.gms.oss.licenses

import android.app.Activity
import android.os.Bundle
import android.widget.TextView

class OssLicensesMenuActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = activityTitle
        setContentView(TextView(this).apply { text = activityTitle })
    }

    companion object {
        private var activityTitle: String = "Open source licences"

        @JvmStatic
        fun setActivityTitle(title: String) {
            activityTitle = title
        }
    }
}
