/*
 * Supplies LineupsViewModel to ViewModelProvider with the stored repository and two schedulers;
 * modelClass is ignored, and every call returns a new LineupsViewModel cast to T.
 */
package com.cysanix.opta.football.match.lineup.main.master

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.cysanix.opta.football.match.lineup.data.LineupsRepository

import io.reactivex.Scheduler

class LineupsViewModelFactory(
  private val lineupsRepository: LineupsRepository,
  private val computationScheduler: Scheduler,
  private val uiScheduler: Scheduler
) : ViewModelProvider.Factory {
  override fun <T : ViewModel> create(modelClass: Class<T>): T =
    LineupsViewModel(lineupsRepository, computationScheduler, uiScheduler) as T
}
