/*
 * Ties a PlayerController to the activity's lifecycle. prepare() runs on every onStart, so it can
 * run more than once for one instance, and release() runs in onDestroy before the superclass's
 * teardown.
 */
package base

import androidx.appcompat.app.AppCompatActivity
import player.PlayerController

/** A player screen of data D on player P: its controller prepares on start and is released on destroy. */
abstract class BasePlayerActivity<D, P> : AppCompatActivity() {
    abstract val controller: PlayerController

    override fun onStart() {
        super.onStart()
        controller.prepare()
    }

    override fun onDestroy() {
        controller.release()
        super.onDestroy()
    }
}
