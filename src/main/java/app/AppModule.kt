/*
 * Holds what the player screens need: a Factory built from a base URL and a Navigation, kept in
 * Providers.factory. The Factory makes one Retrofit PlayService, with Gson bodies and RxJava2 call
 * results. It hands that service to every PlayerViewModel its ViewModelProvider.Factory creates,
 * and it gives back the Navigation it was built with.
 */
package app

import android.app.Activity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.cysanix.dice.video.core.data.play.PlayService
import playback.PlayerViewModel
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/** The DICE player's dependencies; the app sets Providers.factory at start. */
object AppModule {
    object Providers {
        /**
         * lateinit: reading it before it is assigned throws UninitializedPropertyAccessException.
         */
        lateinit var factory: Factory
    }

    /** Builds the DICE API client on baseUrl; navigation names the activity the player notification opens. */
    class Factory(baseUrl: String, private val navigation: Navigation) {
        /**
         * Created once per Factory and shared by every view model it creates.
         */
        private val playService = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(PlayService::class.java)

        /**
         * Each creation request makes a new PlayerViewModel; whether one is reused is up to the
         * ViewModelStore.
         */
        fun viewModelFactory(): ViewModelProvider.Factory = viewModelFactory {
            initializer { PlayerViewModel(playService) }
        }

        fun navigation() = navigation
    }

    interface Navigation {
        fun activityClass(): Class<out Activity>
    }
}
