/*
 * Supplies a client id string, read from the app's own string resources, to any class in the
 * singleton component that injects a String qualified as fsClientId.
 */
package com.cysanix.football.brentford.di

import android.content.Context
import com.cysanix.football.brentford.R
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Named

/** The club app's settings shared by its screens (client ids from resources). */
@Module
@InstallIn(SingletonComponent::class)
object AppModule {
    /**
     * Unscoped, so the resource is read again for each injection. The qualifier text at each
     * injection site must match fsClientId exactly, or Dagger finds no binding.
     */
    @Provides
    @Named("fsClientId")
    fun fsClientId(@ApplicationContext context: Context): String = context.getString(R.string.fs_client_id)
}
