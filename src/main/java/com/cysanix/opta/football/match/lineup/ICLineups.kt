/*
 * Keeps the lineups repository for one match in a shared object and returns a new lineups
 * fragment. Injection later builds the view-model factory from that repository, together with the
 * RxJava computation scheduler and the Android main-thread scheduler.
 */
package com.cysanix.opta.football.match.lineup

import com.cysanix.opta.football.core.models.Match
import com.cysanix.opta.football.match.lineup.data.LineupsRepository
import com.cysanix.opta.football.match.lineup.main.master.LineupsFragment
import com.cysanix.opta.football.match.lineup.main.master.LineupsViewModelFactory
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object ICLineups {

    /**
     * Replaced on every getLineups call, and reading it before the first call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var lineupsRepository: LineupsRepository

    fun getLineups(match: Match) : LineupsFragment {
        lineupsRepository = LineupsRepository(match)
        return LineupsFragment.newInstance()
    }

    internal object Injection {

        fun provideLineupsViewModelFactory(): LineupsViewModelFactory {

            return LineupsViewModelFactory(
                lineupsRepository,
                Schedulers.computation(),
                AndroidSchedulers.mainThread()
            )
        }
    }
}
