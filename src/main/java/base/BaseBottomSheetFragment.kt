package base

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belralin.icutils.utils.BottomSheetHelper
import com.belralin.icutils.utils.CoroutineDispatchers
import com.cysanix.bridge.core.ICBridge
import com.cysanix.bridge.core.usecase.LoadPollBlockUseCase
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import datasource.BridgeDataSource

/**
 * A bottom sheet that opens fully expanded and hides the keyboard on dismiss. Its view models are
 * built with their constructor's dependencies (dispatchers, the Bridge data source, the poll loader).
 */
abstract class BaseBottomSheetFragment : BottomSheetDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = BottomSheetHelper.createDialog(this)

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        BottomSheetHelper.handleDismiss(this)
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val constructor = modelClass.constructors.single()
                val dispatchers = CoroutineDispatchers()
                val args = constructor.parameterTypes.map { type ->
                    when (type) {
                        CoroutineDispatchers::class.java -> dispatchers
                        BridgeDataSource::class.java -> ICBridge.bridgeRepository
                        LoadPollBlockUseCase::class.java -> LoadPollBlockUseCase(ICBridge.bridgeRepository, dispatchers)
                        else -> error("No ${type.name} for ${modelClass.name}")
                    }
                }
                return modelClass.cast(constructor.newInstance(*args.toTypedArray()))!!
            }
        }
}
